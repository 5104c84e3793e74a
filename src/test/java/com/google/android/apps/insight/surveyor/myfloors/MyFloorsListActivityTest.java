/*
 * Exercises MyFloorsListActivity against the StandInServer from a class rule: the floor list with
 * walk progress, uploading finished walks, the screen for a user with no floors, the welcome
 * intro, a retry after a server error, and a minimum-version gate. Each test signs in through the
 * @Before method and prepares walks through SurveyManager or changes server fields. It then opens
 * the screen with launch, which waits through until for the list to load or the screen to finish.
 * until alternates idling the main looper with short sleeps because server calls complete on other
 * threads and post back. Server fields a test changes are restored in finally blocks, since every
 * test in the class shares the server.
 */
package com.google.android.apps.insight.surveyor.myfloors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ListActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.android.apps.insight.surveyor.R;
import com.google.android.apps.insight.surveyor.common.survey.SurveyManager;
import com.google.android.apps.insight.surveyor.config.SurveyorApplication;
import com.google.android.apps.insight.surveyor.config.SurveyorState;
import com.google.android.apps.insight.surveyor.surveylist.FloorDetailActivity;
import com.google.googlex.insight.floorplans.Floorplans;
import com.google.googlex.insight.shared.data.MapKey;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import standin.StandInServer;
import standin.StandInServerRule;
import standin.StartApp;

/** The floors list and its upload, intro, server error and upgrade gate. */
@RunWith(RobolectricTestRunner.class)
public class MyFloorsListActivityTest {
  /**
   * Keys of two levels the server knows; the first test expects them listed as Floor G and Floor
   * 1.
   */
  static final MapKey GROUND = MapKey.parseKey("0x479aa0b000000000:0x1c5d3e2f4a6b7c01:"
      + "00000000075bcd15:0000014a6c3f9e00:AAECAwQFBgcICQoLDA0ODw==");
  static final MapKey FIRST = MapKey.parseKey("0x479aa0b000000000:0x1c5d3e2f4a6b7c02:"
      + "00000000075bcd15:0000014a6c3f9e01:EBESExQVFhcYGRobHB0eHw==");

  @ClassRule public static final StandInServerRule STAND_IN = new StandInServerRule();
  /**
   * Application-wide state, given a fresh account from the server before each test.
   */
  private SurveyorState state;

  @Before
  public void signIn() {
    state = SurveyorApplication.getState(RuntimeEnvironment.getApplication());
    state.setAccount(StartApp.addAccount(STAND_IN.server));
  }

  @Test
  public void listsFloorsNewestFirstWithProgressWalkInProgressAndUploadCount() throws Exception {
    // The ground-floor walk is closed and the first-floor walk left open, giving one uploadable
    // walk and one walk in progress; starting FIRST later puts it on top of the newest-first list.
    state.getMarkManager().startMapSurvey(GROUND, false, "v.test");
    state.getMarkManager().closeSurvey();
    state.getMarkManager().startMapSurvey(FIRST, false, "v.test");
    ListActivity activity = launch();

    ListAdapter floors = activity.getListAdapter();
    // Two walked floors plus one venue row that shows no progress text.
    assertEquals(3, floors.getCount());
    assertRow(activity, 0, "Floor 1", "2 of 4 tasks done", true);
    assertRow(activity, 1, "Floor G", "1 of 4 tasks done", false);
    assertRow(activity, 2, "Stand-in Library", null, false);
    // Only the closed GROUND walk counts, so the button reads 1.
    assertEquals("Upload 1 walks", text(activity, R.id.upload_button));

    // Clicking row 0 must open the detail screen for FIRST, the newest walk.
    activity.getListView().performItemClick(null, 0, 0);
    Intent detail = shadowOf(activity).getNextStartedActivity();
    assertEquals(FloorDetailActivity.class.getName(), detail.getComponent().getClassName());
    assertEquals(FIRST.toString(), detail.getStringExtra("map"));
  }

  @Test
  public void uploadsFromTheListAndKeepsListingAfterASimpleModeScan() throws Exception {
    // A separate manager records a mapless walk with a key outside the user's floors; relaunching
    // at the end checks that this walk adds no row and does not break listing.
    SurveyManager simpleMode = new SurveyManager(RuntimeEnvironment.getApplication());
    simpleMode.startMaplessSurvey("0x479aa0b000000000:0x1c5d3e2f4a6b7c99", false, "v.test");
    simpleMode.closeSurvey();
    state.getMarkManager().startMapSurvey(GROUND, false, "v.test");
    state.getMarkManager().closeSurvey();
    ListActivity activity = launch();
    // Counting uploads first makes the check exact even though earlier tests used the same server.
    int before = STAND_IN.server.uploads.size();

    activity.findViewById(R.id.upload_button).performClick();
    Dialog upload = ShadowDialog.getLatestDialog();
    // The dialog's OK button becomes enabled once the upload finishes, so waiting on it waits for
    // the upload.
    until(() -> upload.findViewById(R.id.upload_ok).isEnabled());
    assertEquals("Walk uploaded", ((TextView) upload.findViewById(R.id.upload_text)).getText()
        .toString());
    assertEquals(before + 1, STAND_IN.server.uploads.size());
    // The reduce keeps the last value the uploads map yields, read here as the newest upload.
    assertEquals(GROUND.toString(),
        STAND_IN.server.uploads.values().stream().reduce((a, b) -> b).get().mapKey);

    assertEquals(3, launch().getListAdapter().getCount());
  }

  @Test
  public void userWithoutFloorsSeesEmailInstructions() throws Exception {
    // The user is replaced with one holding a default UserProto, so no floors come back; finally
    // restores the original for the other tests.
    Floorplans.UserAndLevelsProto user = STAND_IN.server.user;
    STAND_IN.server.user =
        user.toBuilder().setUser(Floorplans.UserProto.getDefaultInstance()).build();
    try {
      ListActivity activity = launch();
      assertEquals(0, activity.getListAdapter().getCount());
      assertTrue(activity.findViewById(R.id.empty_text).isShown());
      assertEquals("No walks to upload", text(activity, R.id.upload_text));
      ((android.view.ViewGroup) activity.findViewById(android.R.id.empty)).getChildAt(1)
          .performClick();
      assertEquals(Intent.ACTION_CHOOSER,
          shadowOf(activity).getNextStartedActivity().getAction());
    } finally {
      STAND_IN.server.user = user;
    }
  }

  @Test
  public void introShowsUntilStartedWithDontShowAgainAndQuitCloses() throws Exception {
    ListActivity activity = launch();
    // Tapping the positive button starts the screen and records that the intro is not to be shown
    // again, so the next launch shows no Welcome dialog.
    dialog("Welcome").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(activity.isFinishing());
    launch();
    assertNull(dialog("Welcome"));

    // Resetting dialogs brings the intro back, and its negative button must close the screen.
    state.getPreferences().resetDialogs();
    activity = launch();
    dialog("Welcome").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void serverErrorOffersRetryThatLoadsTheFloors() throws Exception {
    // The URL is saved so the server can be rebuilt on the same port, parsed from the text after
    // the last colon; for example a URL ending in ":8080" gives 8080.
    String url = STAND_IN.server.url();
    // The server is down while the screen loads, so the first request fails; it is rebuilt in
    // finally, before the retry is tapped.
    STAND_IN.server.stop();
    ListActivity activity;
    try {
      activity = Robolectric.buildActivity(MyFloorsListActivity.class).setup().get();
      until(() -> dialog("Server error") != null);
    } finally {
      STAND_IN.server =
          new StandInServer(Integer.parseInt(url.substring(url.lastIndexOf(':') + 1)));
    }
    // While the error dialog is up, the list stays hidden.
    assertFalse(activity.getListView().isShown());
    dialog("Server error").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // A separate variable is needed because activity is assigned inside try and so cannot be
    // captured by the lambda.
    ListActivity retried = activity;
    until(() -> retried.getListAdapter() != null);
    assertEquals(3, activity.getListAdapter().getCount());
  }

  @Test
  public void upgradeRequiredStaysInForce() throws Exception {
    // 1000 is set as the server's minimum app version so that the gate trips; finally resets it to
    // 0 for the other tests.
    STAND_IN.server.minAppVersion = 1000;
    try {
      ActivityController<MyFloorsListActivity> controller =
          Robolectric.buildActivity(MyFloorsListActivity.class).setup();
      until(() -> dialog("Update required") != null);
      AlertDialog upgrade = dialog("Update required");
      // Coming back to the screen or refreshing asks the server again and meets the gate again.
      controller.pause().resume();
      // Waiting for a different dialog instance with the same title proves that the resume asked
      // the server again instead of only keeping the old dialog.
      until(() -> ShadowDialog.getShownDialogs().stream().filter(
          d -> d != upgrade && d.isShowing() && isTitled(d, "Update required")).count() > 0);
      assertNull(controller.get().getListAdapter());
      assertFalse(controller.get().getListView().isShown());
    } finally {
      STAND_IN.server.minAppVersion = 0;
    }
  }

  /**
   * Returns once the list adapter exists or the screen is finishing, since quitting from the intro
   * closes the screen before any list loads.
   */
  private static ListActivity launch() throws InterruptedException {
    ListActivity activity = Robolectric.buildActivity(MyFloorsListActivity.class).setup().get();
    until(() -> activity.getListAdapter() != null || activity.isFinishing());
    StartApp.settle();
    return activity;
  }

  /**
   * Builds the row through the adapter directly; the row title is used as the failure message, and
   * a hidden progress view counts as null progress.
   */
  private static void assertRow(ListActivity activity, int position, String title,
      String progress, boolean inProgress) {
    View row = activity.getListAdapter().getView(position, null, activity.getListView());
    String text = ((TextView) row.findViewById(R.id.title)).getText().toString();
    assertTrue(text, text.contains(title));
    assertEquals(text, inProgress, text.contains("Walk in progress"));
    TextView progressText = (TextView) row.findViewById(R.id.progress_text);
    assertEquals(progress, progressText.getVisibility() == View.VISIBLE
        ? progressText.getText().toString() : null);
  }

  static String text(ListActivity activity, int id) {
    View view = activity.findViewById(id);
    // Hidden views give null, so tests can assert that a text is absent.
    return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText().toString() : null;
  }

  /**
   * The shown-dialogs list can still hold dismissed dialogs, hence the isShowing check; returns
   * null when no match is showing.
   */
  static AlertDialog dialog(String title) {
    for (Dialog d : ShadowDialog.getShownDialogs()) {
      if (d.isShowing() && d instanceof AlertDialog && isTitled(d, title)) {
        return (AlertDialog) d;
      }
    }
    return null;
  }

  private static boolean isTitled(Dialog d, String title) {
    // String.valueOf turns a null title into "null", so an untitled dialog never matches.
    return title.equals(String.valueOf(shadowOf(d).getTitle()));
  }

  /** Runs the main looper until the condition holds, while server calls run in the background. */
  static void until(BooleanSupplier condition) throws InterruptedException {
    // Up to 300 rounds of 20 ms, about 6 seconds; the final assert fails with "timed out" if the
    // condition never held.
    for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    assertTrue("timed out", condition.getAsBoolean());
  }
}
