/*
 * Drives MapActivity through a survey walk on a floor plan served by the class-wide server.
 * chooseFloor puts the shared SurveyorState where the floor detail screen leaves it: account, map,
 * GPS provider, WiFi and location use all on. Each test opens the screen with open() and acts
 * through click, option, drag and scan, which all settle the app before returning. It then checks
 * MarkManager's recording state, pin count and surveys, the dialogs shown, and the log written for
 * the walk. The tests cover a full walk, pausing and deleting, the tutorial, a floor changed while
 * away, and the tutorial under the GPS dialog.
 */
package com.google.android.apps.insight.surveyor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.apps.insight.common.worldview.WorldView;
import com.google.android.apps.insight.surveyor.common.survey.Survey;
import com.google.android.apps.insight.surveyor.common.utils.GoogleLocationSettingHelper;
import com.google.android.apps.insight.surveyor.config.SurveyorApplication;
import com.google.android.apps.insight.surveyor.config.SurveyorState;
import com.google.android.apps.insight.surveyor.survey.MarkManager;
import com.google.android.apps.insight.surveyor.surveylist.FloorDetailActivity;
import com.google.common.io.CharStreams;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import standin.StandInServerRule;
import standin.StartApp;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapActivityTest {
  /** The floor plan the stand-in shares with its user. */
  private static final MapKey MAP = MapKey.parseKey("0x479aa0b000000000:0x1c5d3e2f4a6b7c01:"
      + "00000000075bcd15:0000014a6c3f9e00:AAECAwQFBgcICQoLDA0ODw==");
  @ClassRule public static final StandInServerRule STAND_IN = new StandInServerRule();

  private final Application app = RuntimeEnvironment.getApplication();
  private SurveyorState state;
  private MapActivity activity;
  private WorldView map;

  /** As the floor detail screen does: the floor is chosen; the sensors and location are on. */
  @Before
  public void chooseFloor() {
    state = SurveyorApplication.getState(app);
    state.setAccount(StartApp.addAccount(STAND_IN.server));
    // Set before open(), so MapActivity starts on this floor.
    state.setMap(MAP);
    // GPS, WiFi and location use are switched on before opening. Only
    // tutorialKeepsScreenOpenUnderGpsDialog turns GPS back off to reach its dialog.
    shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
        .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
    GoogleLocationSettingHelper.setUseLocationForServices(app);
  }

  @Test
  public void walkFloorDropsPinsIntoLogAndClosesWithCoverageDialog() throws Exception {
    // With the tutorial off, no walker demo comes up first, so the start bar is the first thing to
    // use.
    state.preferences.tutorialEnabled.set(false);
    open();
    MarkManager marks = state.getMarkManager();

    // Floor-plan tiles from the stand-in beside the crosshair, the satellite layer around them.
    draw();
    // Only the drawing made after settling is checked; the one before it is discarded.
    StartApp.settle();
    Bitmap shot = draw();
    // Sampled 30 pixels right of and below the centre, where the floor plan should be white. The
    // corner pixel must be the satellite green, the same RGB as TestActivityTest's SATELLITE.
    assertEquals(Color.WHITE, shot.getPixel(map.getWidth() / 2 + 30, map.getHeight() / 2 + 30));
    assertEquals(Color.rgb(40, 90, 40), shot.getPixel(2, 2));

    // The start bar starts the walk.
    TextView start = activity.findViewById(R.id.start_survey_button);
    assertTrue(start.isShown());
    assertEquals(activity.getString(R.string.startbar_start_walking), start.getText());
    // The pin button is disabled until the walk starts; afterwards a tap gives the too-far dialog
    // instead.
    assertFalse(activity.findViewById(R.id.map_drop_pin).isEnabled());
    click(R.id.start_survey_button);
    assertTrue(marks.isRecording());
    assertFalse(start.isShown());

    // Too far out for a pin: the dialog says how many more times to zoom in.
    int zoom = map.getZoomLevel();
    click(R.id.map_drop_pin);
    AlertDialog tooFar = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(tooFar.isShowing());
    // The message is formatted with 21 minus the current zoom. At zoom 17, for example, it asks
    // for 4 more zoom-ins.
    assertEquals(activity.getString(R.string.zoom_in_n_more_times, 21 - zoom),
        shadowOf(tooFar).getMessage().toString());
    tooFar.dismiss();
    assertEquals(0, marks.getPinCount());

    // Zoom in and out, then in to pin level (each tap first completes the previous zoom).
    click(R.id.map_zoomin);
    click(R.id.map_zoomout);
    // Worked trace: zoom-in then zoom-out reads zoom + 1, because the out is still running. The
    // next zoom-in completes the out and reads zoom again.
    assertEquals(zoom + 1, map.getZoomLevel());
    click(R.id.map_zoomin);
    assertEquals(zoom, map.getZoomLevel());
    // Taps until the completed zoom reaches 21, the level from which the pin button drops pins.
    while (map.getZoomLevel() < 21) {
      click(R.id.map_zoomin);
    }

    // Pins, with a WiFi scan between them; pan to the second spot; undo the third.
    click(R.id.map_drop_pin);
    // Recorded right after the first pin. The log must hold a PIN line with exactly this point's
    // E7 latitude and longitude.
    WorldPoint first = map.getCenter();
    scan("00:11:22:33:44:55");
    // Drags 60 pixels right and 30 down, so the second and third pins fall at a new centre.
    drag(100, 100, 160, 130);
    assertNotEquals(first, map.getCenter());
    click(R.id.map_drop_pin);
    // Two pins at the same spot make three in all. One undo leaves two, and the undo button stays
    // enabled.
    click(R.id.map_drop_pin);
    assertEquals(3, marks.getPinCount());
    click(R.id.map_undopindrop);
    assertEquals(2, marks.getPinCount());
    assertTrue(activity.findViewById(R.id.map_undopindrop).isEnabled());

    // The grid setting adds the grid layer.
    assertFalse(map.hasLayer(30));
    // Only the preference changes, with no tap. Settling must be enough for the map to add layer
    // 30.
    state.preferences.gridEnabled.set(true);
    StartApp.settle();
    assertTrue(map.hasLayer(30));

    // Options: FAQ, add note and settings.
    option(0);
    assertEquals(activity.getString(R.string.faq_title),
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    ShadowAlertDialog.getLatestAlertDialog().dismiss();
    option(3);
    AlertDialog note = ShadowAlertDialog.getLatestAlertDialog();
    // The note field is found by searching the dialog's views for the first EditText.
    findEditText(note.getWindow().getDecorView()).setText("stairs blocked");
    note.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    option(4);
    // Only the started intent's target class is checked.
    Intent settings = shadowOf(activity).getNextStartedActivity();
    assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());

    // Done: the coverage dialog closes the walk and returns to the floor detail.
    Survey survey = marks.getCurrent();
    // The survey is taken before Done, so it can still be checked once the walk has ended.
    click(R.id.map_done);
    AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(activity.getString(R.string.doneconfirm_title),
        shadowOf(done).getTitle().toString());
    // The done dialog must include the good-coverage view.
    assertTrue(done.findViewById(R.id.good_coverage) != null);
    done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    StartApp.settle();
    assertTrue(survey.isFinished());
    assertTrue(activity.isFinishing());
    assertEquals(FloorDetailActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

    // The walk's sensors, pins and note are in its encrypted log.
    String log = CharStreams.toString(new InputStreamReader(survey.getLogFile().decrypt(app)));
    // The log file's path is a folder of segment files. Each is read raw as ISO-8859-1, one char
    // per byte. No segment may hold the PIN marker in plain form, while the decrypted log must.
    for (File segment : new File(survey.getLogFile().getAbsolutePath()).listFiles()) {
      String stored = new String(Files.readAllBytes(segment.toPath()), StandardCharsets.ISO_8859_1);
      assertFalse(stored.contains("\tPIN\t"));
    }
    // Records are tab-separated; the scan's BSSID must appear as a WIFI record.
    assertTrue(log, log.contains("\tWIFI\t00:11:22:33:44:55\t"));
    // The PIN record ends with latitude and longitude in E7 form, then a newline.
    assertTrue(log, log.contains("\tPIN\t" + first.getLatitudeE7() + "\t" + first.getLongitudeE7() + "\n"));
    assertTrue(log, log.contains("\tNOTE\tmarkerEnd\tstairs blocked\n"));
    // Exactly one survey for MAP is left to upload: the walk just closed.
    assertEquals(1, marks.getUploadableSurveys(MAP).size());
  }

  @Test
  public void pauseFromOptionsShowsResumeBarAndDeleteEndsWalk() throws Exception {
    state.preferences.tutorialEnabled.set(false);
    open();
    MarkManager marks = state.getMarkManager();
    click(R.id.start_survey_button);
    // Once the walk starts, the pin button is enabled even at the opening zoom.
    assertTrue(activity.findViewById(R.id.map_drop_pin).isEnabled());

    // Index 1 pauses the walk. The start bar comes back with the resume text, and pins are
    // disabled until resumed.
    option(1);
    assertTrue(marks.isPaused());
    TextView resume = activity.findViewById(R.id.start_survey_button);
    assertTrue(resume.isShown());
    assertEquals(activity.getString(R.string.startbar_resume_walk), resume.getText());
    assertFalse(activity.findViewById(R.id.map_drop_pin).isEnabled());
    click(R.id.start_survey_button);
    assertTrue(marks.isRecording());
    assertFalse(resume.isShown());

    Survey survey = marks.getCurrent();
    // Index 2 asks for confirmation before deleting.
    option(2);
    AlertDialog delete = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(activity.getString(R.string.delconfirm_title),
        shadowOf(delete).getTitle().toString());
    delete.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    StartApp.settle();
    // Confirming ends the walk, drops the survey from the list, removes its summary file and
    // closes the screen.
    assertFalse(marks.isSurveying());
    assertFalse(marks.getSurveys().contains(survey));
    assertFalse(survey.getSummaryFile().exists());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void tutorialStepsAdvanceByDemoPinsAndButtonsNotByResume() throws Exception {
    // The tutorial is left at its setting here, so the walker demo is the latest dialog right
    // after open().
    ActivityController<MapActivity> controller = open();
    View tutorial = activity.findViewById(R.id.tutorial);
    TextView message = activity.findViewById(R.id.tutorial_message);
    TextView button = activity.findViewById(R.id.tutorial_button);
    MarkManager marks = state.getMarkManager();

    // The walker demo comes first; closing it shows the first-mark step, which starts the walk.
    AlertDialog demo = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(demo.findViewById(R.id.message).isShown());
    assertFalse(tutorial.isShown());
    demo.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    StartApp.settle();
    assertTrue(tutorial.isShown());
    // The steps are told apart by parts of their text, not by ids.
    assertTrue(message.getText().toString(), message.getText().toString().contains("Tap the"));
    assertTrue(marks.isRecording());
    assertFalse(activity.findViewById(R.id.start_survey_bar).isShown());

    while (map.getZoomLevel() < 21) {
      click(R.id.map_zoomin);
    }
    click(R.id.map_drop_pin);
    String secondMark = message.getText().toString();
    assertTrue(secondMark, secondMark.contains("straight"));

    // Leaving and coming back pauses the walk; resuming it keeps the tutorial on its step.
    controller.pause().resume();
    StartApp.settle();
    assertTrue(marks.isPaused());
    assertFalse(tutorial.isShown());
    click(R.id.start_survey_button);
    assertTrue(marks.isRecording());
    assertTrue(tutorial.isShown());
    assertEquals(secondMark, message.getText().toString());

    // The second mark goes at a different spot from the first; this pin moves the tutorial to its
    // "Great!" step.
    drag(100, 100, 160, 130);
    click(R.id.map_drop_pin);
    assertTrue(message.getText().toString().startsWith("Great!"));
    // Two taps on the tutorial button: the first moves to the "Continue until" step, the second
    // closes the tutorial and brings back the map's button bar.
    click(R.id.tutorial_button);
    assertTrue(message.getText().toString().startsWith("Continue until"));
    click(R.id.tutorial_button);
    assertFalse(tutorial.isShown());
    assertTrue(activity.findViewById(R.id.map_button_bar).isShown());
  }

  @Test
  public void showsTheFloorChosenWhileTheScreenWasAway() throws Exception {
    state.preferences.tutorialEnabled.set(false);
    ActivityController<MapActivity> controller = open();
    controller.pause();
    // A different floor is set while the screen is paused, so only resume can pick it up.
    state.setMap(MapKey.parseKey("0x479aa0b600000000:0x0a0b0c0d0e0f1003:"
        + "00000000075bcd15:0000014a6c3f9e02:ICEiIyQlJicoKSorLC0uLw=="));
    controller.resume();
    StartApp.settle();
    // Centred on the library's bounds, not on those of the floor shown before.
    assertTrue(map.getCenter().getDistanceFrom(WorldPoint.fromGeo(473740000, 85440000)) < 10);
  }

  @Test
  public void tutorialKeepsScreenOpenUnderGpsDialog() throws Exception {
    LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    // GPS is switched off before opening, so the tutorial's first step meets the GPS dialog.
    shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
    ActivityController<MapActivity> controller = open();
    // The positive button of the first dialog after opening moves the tutorial on to the step that
    // needs GPS.
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    StartApp.settle();

    AlertDialog gps = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("GPS not enabled", shadowOf(gps).getTitle().toString());
    assertTrue(gps.isShowing());
    assertFalse(activity.isFinishing());
    assertFalse(state.getMarkManager().isSurveying());

    // Back from the location settings with GPS on, the step starts the walk.
    shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    // GPS is turned on first. Pause and resume then stand for coming back from the location
    // settings.
    controller.pause().resume();
    StartApp.settle();
    assertTrue(state.getMarkManager().isRecording());
  }

  /**
   * Opens the screen from createStartIntent and settles. It stores the activity and its map view
   * for the helpers, then checks the map content is showing.
   */
  private ActivityController<MapActivity> open() throws InterruptedException {
    ActivityController<MapActivity> controller =
        Robolectric.buildActivity(MapActivity.class, MapActivity.createStartIntent(app)).setup();
    activity = controller.get();
    StartApp.settle();
    map = activity.findViewById(R.id.map_worldview);
    assertTrue(activity.findViewById(R.id.map_content).isShown());
    return controller;
  }

  /**
   * Every helper settles after acting, so each check reads the state the action led to.
   */
  private void click(int id) throws InterruptedException {
    activity.findViewById(id).performClick();
    StartApp.settle();
  }

  /**
   * Opens the options dialog and taps the item at the given index of its list.
   */
  private void option(int index) throws InterruptedException {
    click(R.id.map_options);
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
    StartApp.settle();
  }

  /**
   * One gesture: down, a move 50 ms later and an up 100 ms later, all sharing the down time t.
   */
  private void drag(int x0, int y0, int x1, int y1) throws InterruptedException {
    long t = SystemClock.uptimeMillis();
    map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
    map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x1, y1, 0));
    map.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x1, y1, 0));
    StartApp.settle();
  }

  /**
   * Sets a single scan result (signal -50, frequency 2412) on the shadow WifiManager. It then
   * broadcasts SCAN_RESULTS_AVAILABLE_ACTION, so any receiver for it reads that result.
   */
  private void scan(String bssid) throws InterruptedException {
    ScanResult result = new ScanResult();
    result.BSSID = bssid;
    result.SSID = "net";
    result.level = -50;
    result.frequency = 2412;
    shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE))
        .setScanResults(Collections.singletonList(result));
    app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
    StartApp.settle();
  }

  /**
   * Draws the map view into a bitmap of its current size.
   */
  private Bitmap draw() {
    Bitmap bitmap = Bitmap.createBitmap(map.getWidth(), map.getHeight(), Bitmap.Config.ARGB_8888);
    map.draw(new Canvas(bitmap));
    return bitmap;
  }

  /**
   * Depth-first search that returns the first EditText found, or null if there is none.
   */
  private static EditText findEditText(View view) {
    if (view instanceof EditText) {
      return (EditText) view;
    }
    if (view instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        EditText found = findEditText(group.getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
