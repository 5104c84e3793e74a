/*
 * Opens MyFloorsListActivity, signed in to an account on the server shared by the class, with the
 * floor-list intro turned off. It then drives the About and FAQ entries of its options menu. About
 * is checked for its title and for a first row ending in the installed version name. It must also
 * have an item that starts an ACTION_VIEW intent and an item that opens a data-collection dialog.
 * FAQ is checked for a plain answer dialog and for two walker-demo dialogs whose walker view
 * carries an animation. Each dialog is taken as the latest AlertDialog after the action that opens
 * it.
 */
package com.google.android.apps.insight.surveyor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Menu;
import android.widget.TextView;

import com.google.android.apps.insight.surveyor.config.SurveyorApplication;
import com.google.android.apps.insight.surveyor.config.SurveyorState;
import com.google.android.apps.insight.surveyor.myfloors.MyFloorsListActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;


import standin.StandInServerRule;
import standin.StartApp;

/** The About and FAQ dialogs of the floor list's menu. */
@RunWith(RobolectricTestRunner.class)
public class HelpDialogsTest {
  /**
   * A class rule, so one server serves both tests; every account added through StartApp is tied to
   * it.
   */
  @ClassRule public static final StandInServerRule STAND_IN = new StandInServerRule();

  @Test
  public void aboutShowsVersionLinksAndDataCollection() throws Exception {
    MyFloorsListActivity activity = openFloorList();
    // Menu item ids are offsets from Menu.FIRST. Here +3 opens About, and +4 in the FAQ test opens
    // FAQ.
    shadowOf(activity).clickMenuItem(Menu.FIRST + 3);
    AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(activity.getString(R.string.about_title), shadowOf(about).getTitle().toString());
    String version = activity.getPackageManager()
        .getPackageInfo(activity.getPackageName(), 0).versionName;
    TextView versionRow =
        (TextView) about.getListView().getAdapter().getView(0, null, about.getListView());
    // Only the end is compared, so the row may carry a label before the version name.
    assertTrue(versionRow.getText().toString().endsWith(version));

    // Only the intent's action is checked; the page it would open is not.
    shadowOf(about).clickOnItem(1);
    Intent terms = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, terms.getAction());

    // Opens a dialog on top of About, which then becomes the latest one and must be showing.
    shadowOf(about).clickOnItem(4);
    AlertDialog data = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(activity.getString(R.string.about_datacollection),
        shadowOf(data).getTitle().toString());
    assertTrue(data.isShowing());
  }

  @Test
  public void faqShowsAnswersAndWalkerDemo() throws Exception {
    MyFloorsListActivity activity = openFloorList();
    shadowOf(activity).clickMenuItem(Menu.FIRST + 4);
    AlertDialog faq = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(activity.getString(R.string.faq_title), shadowOf(faq).getTitle().toString());

    shadowOf(faq).clickOnItem(0);
    assertEquals(activity.getString(R.string.faq_whynolocation_message),
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

    // The obstacles answer is the walker demo: the walker starts moving through the room.
    shadowOf(faq).clickOnItem(1);
    // Settled before the latest dialog is read, so the demo has been built and its animation set.
    StartApp.settle();
    AlertDialog demo = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(activity.getString(R.string.faq_obstacles_message),
        ((TextView) demo.findViewById(R.id.message)).getText().toString());
    // A walker view with an animation attached is what the test counts as moving.
    assertNotNull(demo.findViewById(R.id.walker).getAnimation());

    // Why straight lines: its example button opens a second walker demo.
    shadowOf(faq).clickOnItem(2);
    // The positive button of the straight-lines answer is the example button that opens the second
    // demo.
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    StartApp.settle();
    demo = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(activity.getString(R.string.faq_whystraight_2),
        ((TextView) demo.findViewById(R.id.message)).getText().toString());
    assertNotNull(demo.findViewById(R.id.walker).getAnimation());
  }

  /**
   * The account and intro setting are stored before the activity is created, so it starts signed
   * in and skips the intro. Settling before returning lets its startup work finish.
   */
  private MyFloorsListActivity openFloorList() throws InterruptedException {
    SurveyorState state = SurveyorApplication.getState(RuntimeEnvironment.getApplication());
    state.setAccount(StartApp.addAccount(STAND_IN.server));
    state.preferences.myFloorsIntroEnabled.set(false);
    MyFloorsListActivity activity = Robolectric.setupActivity(MyFloorsListActivity.class);
    StartApp.settle();
    return activity;
  }
}
