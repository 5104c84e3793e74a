package com.google.android.apps.insight.surveyor.simple;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.apps.insight.surveyor.config.SurveyorState;
import com.google.android.gms.common.AccountPicker;

/**
 * Provides facilities for the selection of the account to use with the app.
 */
public class AccountSelector {
  private static final String TAG = "AccountSelector";

  /**
   * Request code for the intent from getChooseAccountIntent. Results carrying it are expected to
   * be routed to onChooseAccount.
   */
  static final int CHOOSE_ACCOUNT_INTENT_REQUEST = 1000;
  
  private final AccountManager accountManager;
  private final SurveyorState state;

  public AccountSelector(AccountManager accountManager, SurveyorState state) {
    this.accountManager = accountManager;
    this.state = state;
  }

  /**
   * Gets an intent that can be launched to allow the user to select an account.
   */
  public static Intent getChooseAccountIntent() {
    // Only "com.google" accounts are offered, and the true argument makes the picker prompt even
    // when a single account exists.
    return AccountPicker.newChooseAccountIntent(null,
                                                null,
                                                new String[] {"com.google"},
                                                true,
                                                null,
                                                null,
                                                null,
                                                null);
  }

  /**
   * Called when the user has taken some action on the choose account intent.
   */
  public void onChooseAccount(int result, Intent data) {
    // Any result other than RESULT_OK, cancellation included, only logs and leaves the current
    // account unchanged.
    switch (result) {
      case Activity.RESULT_OK:
        String accountName = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        // A name that matches no account of this type yields null, which is still passed to
        // setAccount.
        Account account = getAccountByName(accountName);
        setAccount(account);
        break;
        
      default:
        Log.e(TAG, "Failed to select the account.");
    }
  }

  /**
   * Gets the current selected account.
   */
  public Account getAccount() {
    return state.getAccount();
  }

  /** 
   * Gets the account instance with the provided name.
   * 
   * @return null if there is no account with the provided name. 
   */
  private Account getAccountByName(String accountName) {
    // Uses the same account type as the picker. The first account whose name equals the returned
    // name exactly is chosen.
    Account[] accounts = accountManager.getAccountsByType("com.google");
    for (Account account : accounts) {
      if (account.name.equals(accountName)) {
        return account;
      }
    }
    return null;
  }
  
  /**
   * Sets the account that is to be used for the application.
   */
  private void setAccount(Account account) {
    state.setAccount(account);
  }
}
