/*
 * Lists the device's Google accounts, marks the one stored in the shared SurveyorState, and saves
 * whichever account the user taps before finishing with RESULT_OK. If there are no Google
 * accounts, it opens the system add-account flow automatically, but only once per activity
 * instance. A successfully added account is saved and the activity finishes. Otherwise the list is
 * redrawn and re-enabled.
 */
package com.google.android.apps.insight.surveyor;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.app.ListActivity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.apps.insight.common.AccountUtils;
import com.google.android.apps.insight.surveyor.config.SurveyorApplication;
import com.google.android.apps.insight.surveyor.config.SurveyorState;

import java.io.IOException;

import javax.annotation.Nullable;

/**
 * Lets the user choose a Google account.
 */
public class AccountListActivity extends ListActivity {
  private static final String TAG = "AccountListActivity";
  
  /** The current selected {@link Account}, or null if no account is selected. */
  @Nullable private Account account;
  
  /**
   * Replaced on every resume; onListItemClick looks up the tapped account in it by position.
   */
  private ArrayAdapter<Account> adapter;

  private SurveyorState state;

  /** Whether the add-account screen was already opened automatically. */
  private boolean addAccountPrompted;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.account_activity);

    this.state = SurveyorApplication.getState(this);
    // Seeds the selection from stored state so the saved account's radio button is checked on
    // first display.
    this.account = this.state.getAccount();
  }

  @Override
  protected void onResume() {
    super.onResume();
    
    // Re-read on each resume so that an account added through the system flow appears when the
    // user returns.
    Account[] accounts = AccountUtils.getGoogleAccounts(this).toArray(new Account[0]);
    // The flag keeps the add-account screen from reopening on every resume after the user backs
    // out of it and there are still no accounts.
    if (accounts.length == 0 && !this.addAccountPrompted) {
      // If there are no accounts, there isn't anything for the user to choose,
      // and they must manually add an account.
      this.addAccountPrompted = true;
      this.startAddAccount();
    }

    this.adapter = new AccountsAdapter(this, accounts);
    this.setListAdapter(this.adapter);
  }

  @Override
  protected void onListItemClick(ListView l, View v, int position, long id) {
    this.account = this.adapter.getItem(position);
    // Redraws the rows so the radio button follows the new choice.
    this.adapter.notifyDataSetChanged();
    
    this.setAccountAndFinish(this.account);
  }

  /** Writes the new account and closes this Activity. */
  private void setAccountAndFinish(Account account) {
    this.state.setAccount(account);

    this.setResult(RESULT_OK);
    this.finish();
  }

  @ReferencedByLayout
  public void onAddAccountClick(View v) {
    this.startAddAccount();
  }
  
  private void startAddAccount() {
    AccountManager manager = AccountManager.get(this);
    // These nulls request no auth token, features or options. A null handler means AccountManager
    // runs the callback on the main thread.
    String authTokenType = null; // Don't auth just yet.
    String[] requiredFeatures = null;
    Bundle options = null;
    AccountManagerCallback<Bundle> callback = new AddAccountCallback();
    Handler handler = null;

    // Passing the activity lets AccountManager launch the add-account screen itself.
    manager.addAccount("com.google",
        authTokenType, requiredFeatures, options, this, callback, handler);
  }

  private class AddAccountCallback implements AccountManagerCallback<Bundle> {
    @Override
    public void run(AccountManagerFuture<Bundle> future) {
      try {
        // A cancelled or unfinished future skips saving and falls through to the refresh below.
        if (!future.isCancelled() && future.isDone()) {
          Bundle bundle = future.getResult();
          String name = bundle.getString(AccountManager.KEY_ACCOUNT_NAME);
          String type = bundle.getString(AccountManager.KEY_ACCOUNT_TYPE);
          Account addedAccount = new Account(name, type);

          setAccountAndFinish(addedAccount);
          return;
        }
      } catch (OperationCanceledException | AuthenticatorException | IOException x) {
        // Fall through...
      }

      // After a cancel or failure the user stays on this screen and can pick from the list.
      adapter.notifyDataSetChanged();
      getListView().setEnabled(true);
    }
  }

  private class AccountsAdapter extends ArrayAdapter<Account> {
    public AccountsAdapter(Context context, Account[] accounts) {
      // Resource id 0 is enough because getView always inflates its own row layout.
      super(context, 0, accounts);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      // A null convertView means no recycled row is available, so a new one is inflated.
      if (convertView == null) {
        convertView = LayoutInflater.from(getContext()).inflate(
            R.layout.account_item, parent, false);
      }

      Account account = this.getItem(position);
      TextView nameField = (TextView) convertView.findViewById(R.id.account_name);
      nameField.setText(account.name);

      RadioButton selected = (RadioButton) convertView.findViewById(R.id.selected);
      // Accounts are matched by name only, so two accounts of different types with the same name
      // would both show as selected.
      boolean isSelectedAccount = AccountListActivity.this.account != null
          && account.name.equals(AccountListActivity.this.account.name);
      selected.setChecked(isSelectedAccount);

      return convertView;
    }
  }
}
