/*
 * Sets up accounts of type "com.google" on Robolectric's shadow AccountManager and opens
 * AccountListActivity. The user's choice is read back through the app's SurveyorState. In one test
 * two accounts are listed with the current one checked; clicking the other must store it, set
 * RESULT_OK and finish. In the other test there are no accounts but a registered authenticator.
 * The add-account request must be made once and survive a pause and resume. Tapping the add
 * control and then adding an account must make the activity adopt it.
 */
package com.google.android.apps.insight.surveyor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.ListActivity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.google.android.apps.insight.surveyor.config.SurveyorApplication;
import com.google.android.apps.insight.surveyor.config.SurveyorState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAccountManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** The accounts screen: pick one of the Google accounts, or add one. */
@RunWith(RobolectricTestRunner.class)
public class AccountListActivityTest {
  /**
   * Taken from the application, not the activity. So setting the account before launch decides
   * which row starts checked, and the activity's choice can be read here afterwards.
   */
  private final SurveyorState state =
      SurveyorApplication.getState(RuntimeEnvironment.getApplication());
  private final ShadowAccountManager accounts =
      shadowOf(AccountManager.get(RuntimeEnvironment.getApplication()));

  @Test
  public void picksAnotherAccount() {
    Account first = new Account("first@example.com", "com.google");
    Account second = new Account("second@example.com", "com.google");
    accounts.addAccount(first);
    accounts.addAccount(second);
    state.setAccount(first);
    ListActivity activity = Robolectric.buildActivity(AccountListActivity.class).setup().get();

    assertEquals(2, activity.getListAdapter().getCount());
    assertTrue(checked(activity, 0));
    assertFalse(checked(activity, 1));
    // Clicks position 1 with id 1 and no row view, which is enough for the activity to pick the
    // second account.
    activity.getListView().performItemClick(null, 1, 1);

    assertEquals(second, state.getAccount());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void addsAnAccountWhenThereIsNone() {
    // With an authenticator for "com.google" and no accounts, the activity has an account type to
    // ask to add.
    accounts.addAuthenticator("com.google");
    ActivityController<AccountListActivity> controller =
        Robolectric.buildActivity(AccountListActivity.class).setup();
    // The user returns from the add-account screen without adding one and picks nothing.
    controller.pause().resume();
    assertFalse(controller.get().isFinishing());
    // The add-account screen opened by itself once, not again on the way back.
    List<?> prompts = ReflectionHelpers.getField(accounts, "addAccountOptionsList");
    // The count comes from the shadow's private addAccountOptionsList field, read by reflection.
    // Its length is the number of add-account requests made.
    assertEquals(1, prompts.size());

    ((ViewGroup) controller.get().getListView().getParent()).getChildAt(1).performClick();
    // Added only after the tap, then the main looper is idled. The activity must pick up an
    // account that did not exist when it asked to add one.
    Account added = new Account("new@example.com", "com.google");
    accounts.addAccount(added);
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(added, state.getAccount());
    assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).getResultCode());
  }

  /**
   * Builds the row for the position through the adapter and reads its R.id.selected radio button.
   */
  private static boolean checked(ListActivity activity, int position) {
    return ((RadioButton) activity.getListAdapter().getView(position, null,
        activity.getListView()).findViewById(R.id.selected)).isChecked();
  }
}
