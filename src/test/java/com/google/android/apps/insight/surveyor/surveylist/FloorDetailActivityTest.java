/*
 * Drives FloorDetailActivity, MyFloorsListActivity and MapActivity under Robolectric against the
 * shared server rule. signIn prepares location, signs in, turns off the intro and tutorial, and
 * keeps the MarkManager, through which tests record, pause and close walks directly on two fixed
 * map keys. Screens are started with launch or open; until then polls the main looper, with short
 * real sleeps between rounds, until a condition holds. Checks read each row's first text line, the
 * progress and upload-button texts, the dialogs found by title, and the uploads the server
 * records.
 */
package com.google.android.apps.insight.surveyor.surveylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.insight.common.worldview.WorldView;
import com.google.android.apps.insight.surveyor.MapActivity;
import com.google.android.apps.insight.surveyor.R;
import com.google.android.apps.insight.surveyor.common.utils.GoogleLocationSettingHelper;
import com.google.android.apps.insight.surveyor.config.SurveyorApplication;
import com.google.android.apps.insight.surveyor.config.SurveyorState;
import com.google.android.apps.insight.surveyor.myfloors.MyFloorsListActivity;
import com.google.android.apps.insight.surveyor.survey.MarkManager;
import com.google.googlex.insight.shared.base.WorldPoint;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;
import standin.StandInServerRule;
import standin.StartApp;

/** The walks of one floor, their upload, and a walk from the floor list to the server. */
@RunWith(RobolectricTestRunner.class)
public class FloorDetailActivityTest {
  /**
   * Two fixed floor keys, parsed once; the floor list shows GROUND as "Floor G" and the detail
   * title shows FIRST as "Floor 1".
   */
  private static final MapKey GROUND = MapKey.parseKey("0x479aa0b000000000:0x1c5d3e2f4a6b7c01:"
      + "00000000075bcd15:0000014a6c3f9e00:AAECAwQFBgcICQoLDA0ODw==");
  private static final MapKey FIRST = MapKey.parseKey("0x479aa0b000000000:0x1c5d3e2f4a6b7c02:"
      + "00000000075bcd15:0000014a6c3f9e01:EBESExQVFhcYGRobHB0eHw==");

  @ClassRule public static final StandInServerRule STAND_IN = new StandInServerRule();
  private SurveyorState state;
  private MarkManager walks;

  @Before
  public void signIn() {
    STAND_IN.server.uploads.clear();  // each test starts from the data's walks
    LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.LOCATION_SERVICE);
    // Location and GPS turned on so the map screen can start a walk.
    shadowOf(locations).setLocationEnabled(true);
    shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    GoogleLocationSettingHelper.setUseLocationForServices(RuntimeEnvironment.getApplication());
    state = SurveyorApplication.getState(RuntimeEnvironment.getApplication());
    state.setAccount(StartApp.addAccount(STAND_IN.server));
    // Intro and tutorial turned off so that the screens open straight to their content.
    state.getPreferences().myFloorsIntroEnabled.set(false);
    state.getPreferences().tutorialEnabled.set(false);
    // Kept in a field so tests can record walks without going through the map screen.
    walks = state.getMarkManager();
  }

  @Test
  public void walkListShowsProgressAndDeletesAfterConfirmation() throws Exception {
    walks.startMapSurvey(FIRST, false, "v.test");
    walks.closeSurvey();
    ListActivity detail = open(FIRST);
    assertEquals(List.of("Walks completed", "Upload walk", "Walk again"), rows(detail));
    assertEquals("3 of 4 tasks done", text(detail, R.id.progress_text));
    Spanned title = (Spanned) ((TextView) detail.findViewById(android.R.id.title)).getText();
    assertTrue(title.toString(), title.toString().startsWith("Stand-in Mall\nFloor 1"));
    // A TextAppearanceSpan must cover the whole title, from 0 to its length.
    assertTrue(Arrays.stream(title.getSpans(0, title.length(), TextAppearanceSpan.class))
        .anyMatch(span -> title.getSpanStart(span) == 0
            && title.getSpanEnd(span) == title.length()));
    assertEquals("Upload 1 walks", text(detail, R.id.upload_button));

    // Row 1 is "Upload walk"; its button asks whether to delete the walk.
    row(detail, 1).findViewById(R.id.button).performClick();
    dialog("Delete walk?").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    // A condition that is already true skips the polling and only idles the looper once.
    until(() -> true);
    assertEquals(1, walks.getUploadableSurveys().size());
    row(detail, 1).findViewById(R.id.button).performClick();
    // The positive button deletes the walk; waits until the list has two rows.
    dialog("Delete walk?").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    until(() -> rows(detail).size() == 2);
    assertEquals(List.of("Walks completed", "Start walk 2"), rows(detail));
    assertEquals("2 of 4 tasks done", text(detail, R.id.progress_text));
    // The upload button is hidden, so text returns null.
    assertEquals(null, text(detail, R.id.upload_button));

    ListActivity ground = open(GROUND);
    assertEquals(List.of("Start walk 1", "Start walk 2"), rows(ground));
    assertTrue(row(ground, 0).findViewById(android.R.id.text1).isEnabled());
    // On a floor with no walks, walk 2 stays disabled until walk 1 is done.
    assertFalse(row(ground, 1).findViewById(android.R.id.text1).isEnabled());
  }

  @Test
  public void uploadsOneWalkThenAllWithProgressAndResult() throws Exception {
    walks.startMapSurvey(GROUND, false, "v.test");
    walks.closeSurvey();
    Thread.sleep(1000);  // walks of one floor started in one second would share a file name
    walks.startMapSurvey(GROUND, false, "v.test");
    walks.closeSurvey();
    // A paused walk on another floor, neither counted among GROUND's uploads nor closed.
    walks.startMapSurvey(FIRST, false, "v.test");
    walks.pauseSurvey(false);
    int before = STAND_IN.server.uploads.size();
    ListActivity detail = open(GROUND);
    assertEquals("Upload 2 walks", text(detail, R.id.upload_button));

    // The row's action icon uploads only that walk, through a dialog that reports the result.
    row(detail, rows(detail).indexOf("Upload walk")).findViewById(R.id.action_icon).performClick();
    Dialog upload = uploadDialog("Walk uploaded");
    assertEquals(100, ((android.widget.ProgressBar) upload.findViewById(R.id.upload_progress))
        .getProgress());
    upload.findViewById(R.id.upload_ok).performClick();
    assertEquals(before + 1, STAND_IN.server.uploads.size());
    until(() -> "Upload 1 walks".equals(text(detail, R.id.upload_button)));

    // The bottom button uploads the one walk that remains.
    detail.findViewById(R.id.upload_button).performClick();
    uploadDialog("Walk uploaded").findViewById(R.id.upload_ok).performClick();
    assertEquals(before + 2, STAND_IN.server.uploads.size());
    until(() -> text(detail, R.id.upload_button) == null);

    // The walk paused before the uploads is still the one the map screen finishes.
    walks.closeSurvey();
    assertEquals(List.of("Walks completed", "Upload walk", "Walk again"), rows(open(FIRST)));
  }

  @Test
  public void resumesTheUnfinishedWalkAfterTheAppRestarts() throws Exception {
    walks.startMapSurvey(GROUND, false, "v.test");
    walks.addPin(WorldPoint.fromGeo(473769000, 85417000));
    walks.pauseSurvey(false);
    // The process ends during the walk, and the app starts again.
    ((SurveyorApplication) RuntimeEnvironment.getApplication()).onCreate();
    // Signs in again and refetches state and the MarkManager from the application after its
    // restart.
    signIn();
    ListActivity detail = open(GROUND);

    row(detail, rows(detail).indexOf("Resume walk")).findViewById(R.id.action_icon).performClick();
    // The resume action starts another activity; waits until one has been requested.
    until(() -> shadowOf(detail).peekNextStartedActivity() != null);
    assertEquals(GROUND, walks.getCurrent().getMap());
    // The resumed walk still has the pin added before the restart.
    assertEquals(1, walks.getPinCount());
  }

  @Test
  public void walkFromTheFloorListReachesTheServerWithItsPins() throws Exception {
    Activity floors = launch(new Intent(RuntimeEnvironment.getApplication(),
        MyFloorsListActivity.class), MyFloorsListActivity.class);
    until(() -> ((ListActivity) floors).getListAdapter() != null);
    ListActivity list = (ListActivity) floors;
    int ground = -1;
    // Finds the row whose title contains "Floor G"; if several match, the last one wins, and -1 is
    // left if none does.
    for (int i = 0; i < list.getListAdapter().getCount(); i++) {
      View row = list.getListAdapter().getView(i, null, list.getListView());
      if (((TextView) row.findViewById(R.id.title)).getText().toString().contains("Floor G")) {
        ground = i;
      }
    }
    list.getListView().performItemClick(null, ground, 0);
    ListActivity detail = (ListActivity) launch(
        shadowOf(floors).getNextStartedActivity(), FloorDetailActivity.class);
    until(() -> detail.getListAdapter() != null);
    row(detail, 0).findViewById(R.id.action_icon).performClick();
    // Waits for either a new activity or a dialog, then requires that no dialog appeared.
    until(() -> shadowOf(detail).peekNextStartedActivity() != null
        || ShadowDialog.getLatestDialog() != null);
    assertEquals(null, ShadowDialog.getLatestDialog());
    Activity map = launch(shadowOf(detail).getNextStartedActivity(), MapActivity.class);
    until(() -> map.findViewById(R.id.start_survey_button).isShown());
    map.findViewById(R.id.start_survey_button).performClick();
    until(() -> walks.isRecording());
    WorldView view = map.findViewById(R.id.map_worldview);
    // Zooms in until level 21, with at most 30 taps, before dropping the two pins.
    for (int i = 0; i < 30 && view.getZoomLevel() < 21; i++) {
      map.findViewById(R.id.map_zoomin).performClick();
    }
    map.findViewById(R.id.map_drop_pin).performClick();
    map.findViewById(R.id.map_drop_pin).performClick();
    assertEquals(2, walks.getPinCount());
    map.findViewById(R.id.map_done).performClick();
    // Confirms the finish dialog; the map screen then finishes.
    dialog("Finish this walk?").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    until(() -> map.isFinishing());

    ListActivity after = open(GROUND);
    row(after, rows(after).indexOf("Upload walk")).findViewById(R.id.action_icon).performClick();
    uploadDialog("Walk uploaded");
    List<StandInServer.Upload> uploads = new ArrayList<>(STAND_IN.server.uploads.values());
    String text = uploads.get(uploads.size() - 1).text();
    assertEquals(GROUND.toString(), uploads.get(uploads.size() - 1).mapKey);
    // Splitting with limit -1 keeps trailing empty pieces, so the pin count is the number of
    // pieces minus one: two pins give three pieces.
    assertEquals(text, 2, text.split("\tPIN\t", -1).length - 1);
  }

  private static ListActivity open(MapKey map) throws InterruptedException {
    // Opens one floor's detail screen and waits until its list adapter is set.
    ListActivity detail = (ListActivity) launch(FloorDetailActivity.createStartIntent(
        RuntimeEnvironment.getApplication(), map), FloorDetailActivity.class);
    until(() -> detail.getListAdapter() != null);
    return detail;
  }

  private static Activity launch(Intent intent, Class<? extends Activity> type)
      throws InterruptedException {
    ActivityController<? extends Activity> controller =
        Robolectric.buildActivity(type, intent).setup();
    // One idle after setup lets queued work on the main looper run.
    until(() -> true);
    return controller.get();
  }

  private static View row(ListActivity detail, int position) {
    // Builds a fresh row view for the position on each call, not the one on screen.
    return detail.getListAdapter().getView(position, null, detail.getListView());
  }

  private static List<String> rows(ListActivity detail) {
    List<String> rows = new ArrayList<>();
    for (int i = 0; i < detail.getListAdapter().getCount(); i++) {
      String text = ((TextView) row(detail, i).findViewById(android.R.id.text1)).getText()
          .toString();
      // Keeps only the first line of each row's text, e.g. "Walks completed".
      rows.add(text.split("\n")[0]);
    }
    return rows;
  }

  private static String text(Activity activity, int id) {
    View view = activity.findViewById(id);
    // Returns null for a hidden view, which lets tests check that the upload button is hidden.
    return view.isShown() ? ((TextView) view).getText().toString() : null;
  }

  private static android.app.AlertDialog dialog(String title) {
    // Returns the first showing AlertDialog with this title, or fails, listing all shown dialogs.
    for (Dialog d : ShadowDialog.getShownDialogs()) {
      if (d.isShowing() && d instanceof android.app.AlertDialog
          && title.equals(String.valueOf(shadowOf(d).getTitle()))) {
        return (android.app.AlertDialog) d;
      }
    }
    throw new AssertionError("No dialog " + title + " in " + ShadowDialog.getShownDialogs());
  }

  /** Waits for the open upload dialog to show the result, and returns it. */
  private static Dialog uploadDialog(String result) throws InterruptedException {
    Dialog upload = ShadowDialog.getLatestDialog();
    TextView text = upload.findViewById(R.id.upload_text);
    // The OK button is enabled once the upload has ended; only then is the result text read.
    until(() -> upload.findViewById(R.id.upload_ok).isEnabled());
    assertEquals(result, text.getText().toString());
    return upload;
  }

  private static void until(BooleanSupplier condition) throws InterruptedException {
    // At most 500 rounds of an idle and a 20 ms sleep, about ten seconds of real time; then one
    // last idle and the check.
    for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
      shadowOf(android.os.Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    shadowOf(android.os.Looper.getMainLooper()).idle();
    assertTrue("timed out", condition.getAsBoolean());
  }
}
