/*
 * Runs simple mode end to end under Robolectric, starting SimpleModeActivity from the launcher
 * intent after setUp signs an account into the shared server rule, turns on both location
 * providers and gives the Wi-Fi shadow one scan result. Tests move through the screens only
 * through helpers: fix and locate hand GPS fixes to the location shadow, scan advances the main
 * looper's clock through a timed scan, and click and clickAction tap a view or menu item and then
 * settle. Each test checks the fragment in the container, the visible views, or the uploads
 * recorded by STAND_IN.server. That server is static for the class, so its uploads are cleared
 * before each test, and tearDown restores the time zone and locale that some tests change.
 */
package com.google.android.apps.insight.surveyor.simple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.preference.PreferenceManager;
import android.widget.ActionMenuView;
import android.widget.LinearLayout;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.widget.SearchView;
import com.google.android.apps.insight.surveyor.R;
import com.google.android.apps.insight.surveyor.common.survey.SurveyManager;
import com.google.googlex.insight.floorplans.Floorplans;
import com.google.android.apps.insight.surveyor.common.utils.GoogleLocationSettingHelper;
import com.google.android.apps.insight.surveyor.config.SurveyorApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;

import standin.StandInServer;
import standin.StandInServerRule;
import standin.StartApp;

/** Simple mode as a user runs it, from the launcher against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SimpleScanFlowTest {
  /**
   * One server serves every test of the class, so state such as its uploads map and token carries
   * from test to test unless a test or setUp resets it.
   */
  @ClassRule public static final StandInServerRule STAND_IN = new StandInServerRule();
  private ActivityController<SimpleModeActivity> controller;
  private SimpleModeActivity activity;

  @Before
  public void setUp() throws Exception {
    // Clears the uploads under the map's own lock so that each test counts its uploads from zero.
    synchronized (STAND_IN.server.uploads) {
      STAND_IN.server.uploads.clear();
    }
    Application app = RuntimeEnvironment.getApplication();
    // The account from StartApp.addAccount becomes the app's account, so venue fetches and uploads
    // run with it.
    SurveyorApplication.getState(app).setAccount(StartApp.addAccount(STAND_IN.server));
    // Marks location use as allowed; consentDialogButtonGoesOnToFindVenues clears this preference
    // to make the consent dialog appear.
    GoogleLocationSettingHelper.setUseLocationForServices(app);
    LocationManager locationManager =
        (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    // Launching with the package's launch intent makes the activity start as it would from the
    // home screen.
    Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // A single access point for every Wi-Fi scan; insideScanFromLandingScreenToUpload looks for
    // this BSSID in the uploaded text.
    ScanResult result = new ScanResult();
    result.SSID = "stand-in";
    result.BSSID = "00:11:22:33:44:55";
    result.level = -60;
    result.frequency = 2412;
    shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE))
        .setScanResults(Arrays.asList(result));
    // setup() takes the activity through create, start and resume, so each test begins on the
    // landing screen.
    controller = Robolectric.buildActivity(SimpleModeActivity.class, launcher).setup();
    activity = controller.get();
  }

  @After
  public void tearDown() {
    // Puts back the defaults that timedScanPausesResumesAndCounts and venueListFiltersAndRefreshes
    // change, so later tests run under UTC and US English.
    TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    Locale.setDefault(Locale.US);
    activity.finish();
    // The controller walks the rest of the lifecycle so nothing from this activity stays running
    // into the next test.
    controller.pause().stop().destroy();
  }

  @Test
  public void insideScanFromLandingScreenToUpload() throws Exception {
    selectMall();
    assertEquals("Stand-in Mall", text(R.id.simple_ready_to_scan_feature_name));
    assertEquals("Bahnhofstrasse 1, 8001 Zurich", text(R.id.simple_ready_to_scan_feature_address));
    assertTrue(activity.findViewById(R.id.simple_static_map_map_view).isShown());

    click(R.id.simple_ready_to_scan_start_inside_button);
    click(R.id.simple_inside_instructions_button);
    // Six inside scans of 300 seconds each; the first starts when the instructions are left, and
    // each later one needs the continue button.
    for (int i = 0; i < 6; i++) {
      if (i > 0) {
        click(R.id.simple_scan_continue_scanning_button);
      }
      scan(300);
    }
    // After the sixth scan the next-screen button leads to the choice of outside type.
    click(R.id.simple_scan_continue_next_screen_button);
    assertTrue(current() instanceof OutsideTypeSelectionFragment);
    // findViewById returns the first card body, so the first outside type is chosen.
    activity.findViewById(R.id.card_body).performClick();
    StartApp.settle();
    click(R.id.simple_outside_instructions_button);
    // Two outside scans, the second one started from the between-scans screen.
    scan(300);
    click(R.id.simple_scan_continue_scanning_button);
    scan(300);
    click(R.id.simple_scan_continue_upload_button);
    assertTrue(String.valueOf(current()), current() instanceof UploadFragment);
    // With Wi-Fi on, the upload screen uploads every finished scan by itself.
    for (int i = 0; i < 40 && STAND_IN.server.uploads.size() < 8; i++) {
      StartApp.settle();
    }
    assertEquals(8, STAND_IN.server.uploads.size());
    // The first recorded upload carries the BSSID from the scan result set up in setUp.
    assertTrue(STAND_IN.server.uploads.values().iterator().next().text()
        .contains("00:11:22:33:44:55"));
  }

  @Test
  public void venuesLoadAfterFixWithNoNetworkAndFailureViews() throws Exception {
    ConnectivityManager connectivity =
        (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
    // Keeps the current network so that it can be restored after the offline check.
    NetworkInfo network = connectivity.getActiveNetworkInfo();
    // With no active network, tapping launch shows the no-network error layout instead of
    // fetching.
    shadowOf(connectivity).setActiveNetworkInfo(null);
    click(R.id.simple_launch_button);
    assertTrue(activity.findViewById(R.id.simple_feature_loading_no_network_error_layout).isShown());

    shadowOf(connectivity).setActiveNetworkInfo(network);
    // With this token the server refuses the fetch, so the retry below fails once a fix arrives.
    STAND_IN.server.token = "expired";
    click(R.id.simple_feature_loading_no_network_error_layout);
    assertTrue(activity.findViewById(R.id.simple_feature_loading_fetching_bar).isShown());
    // A fix with 250 m accuracy is not enough, so the loading screen stays.
    fix(250);
    assertTrue(current() instanceof FeatureLoadingFragment);
    // A 150 m fix is accepted and the fetch is sent, but it fails on the token and the network
    // error layout shows.
    fix(150);
    assertTrue(activity.findViewById(R.id.simple_feature_loading_network_error_layout).isShown());

    // The stand-in sign-in hands out a fresh token again, which the server now accepts.
    STAND_IN.server.token = StandInServer.TOKEN;
    // Signs in again so that the app picks up a token the server accepts before the retry.
    StartApp.addAccount(STAND_IN.server);
    click(R.id.simple_feature_loading_network_error_layout);
    fix(150);
    assertTrue(current() instanceof FeatureSelectionFragment);
  }

  @Test
  public void venuesLoadWhenScreenComesBackWithAPoorFix() throws Exception {
    click(R.id.simple_launch_button);
    // A poor fix is given without settling, so the screen is left while the fix is still recent.
    locate(250, 47.3769, 8.5417);
    // Back within a second of a poor fix: the screen waits for a better one.
    controller.pause().resume();
    StartApp.settle();
    // fix first advances the looper two seconds, and the 150 m fix then lets the venues load.
    fix(150);
    assertTrue(current() instanceof FeatureSelectionFragment);
  }

  @Test
  public void venueListFiltersAndRefreshes() throws Exception {
    click(R.id.simple_launch_button);
    fix(150, 46.2044, 6.1432);  // another city: no venue near, only the list's footer
    ListView venues = (ListView) activity.findViewById(R.id.simple_feature_selection_list);
    // Zero venues plus the footer row the list always carries.
    assertEquals(0 + 1, venues.getCount());
    // Refresh returns to the loading screen, which then waits for a new fix.
    clickAction(R.id.simple_feature_selection_menu_refresh);
    StartApp.settle();
    assertTrue(current() instanceof FeatureLoadingFragment);
    // The default coordinates are near two venues, so the list has two rows plus the footer.
    fix(150);
    venues = (ListView) activity.findViewById(R.id.simple_feature_selection_list);
    assertEquals(2 + 1, venues.getCount());

    clickAction(R.id.simple_feature_selection_menu_search);
    ((SearchView) find(SearchView.class, activity.getWindow().getDecorView()))
        .setQuery("cafe", false);
    StartApp.settle();
    // Only one venue matches "cafe", so one row plus the footer is left.
    assertEquals(1 + 1, venues.getCount());
    Locale.setDefault(new Locale("ar"));  // Arabic-Indic digits
    // The locale is changed before the venue is picked, so the ready-to-scan screen is built under
    // it; tearDown restores US English.
    venues.performItemClick(venues.getChildAt(0), 0, 0);
    StartApp.settle();
    assertEquals("Stand-in Cafe", text(R.id.simple_ready_to_scan_feature_name));
    assertTrue(activity.findViewById(R.id.simple_static_map_map_view).isShown());
  }

  @Test
  public void outsideStoreTypesLeadToTheirInstructions() throws Exception {
    selectMall();
    click(R.id.simple_ready_to_scan_start_outside_button);
    LinearLayout cards = (LinearLayout) activity.findViewById(R.id.simple_card_layout);
    // Titles expected on the three outside-type cards, in the order the cards appear.
    int[] titles = {R.string.simple_outside_type_card_detached_title,
        R.string.simple_outside_type_card_adjacent_title,
        R.string.simple_outside_type_card_multiple_entrances_title};
    for (int i = 0; i < 3; i++) {
      // The layout is looked up again on each pass because going back rebuilds the screen and its
      // cards.
      cards = (LinearLayout) activity.findViewById(R.id.simple_card_layout);
      assertEquals(activity.getString(titles[i]),
          ((TextView) cards.getChildAt(i).findViewById(R.id.card_title)).getText().toString());
      cards.getChildAt(i).findViewById(R.id.card_body).performClick();
      StartApp.settle();
      assertTrue(current() instanceof OutsideInstructionsBaseFragment);
      assertTrue(text(R.id.simple_outside_instructions_description2).length() > 0);
      // Goes back after the first two types only, so the third type's instructions stay open for
      // the button below.
      if (i < 2) {
        activity.onBackPressed();
        StartApp.settle();
      }
    }
    click(R.id.simple_outside_instructions_button);
    assertTrue(current() instanceof ScanOutsideFragment);
  }

  @Test
  public void timedScanPausesResumesAndCounts() throws Exception {
    TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));  // +05:30
    selectMall();
    click(R.id.simple_ready_to_scan_start_outside_button);
    activity.findViewById(R.id.card_body).performClick();
    StartApp.settle();
    click(R.id.simple_outside_instructions_button);
    // The label's format arguments are scan 1 of 2.
    assertEquals(activity.getString(R.string.simple_scan_progress_label, 1, 2),
        text(R.id.simple_scan_progress_label));
    Thread.sleep(100);
    // Advances the looper's clock 45 seconds; of a 300-second scan, 255 seconds (4:15) remain, so
    // the text starts with "4:1".
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(45));
    Thread.sleep(100);
    StartApp.settle();
    String remaining = text(R.id.simple_scan_remaining_time);
    assertTrue(remaining, remaining.startsWith("4:1"));

    // The resumed button is the one shown while running, and tapping it pauses the scan and swaps
    // in the paused button.
    click(R.id.simple_scan_resumed_button);
    assertTrue(activity.findViewById(R.id.simple_scan_paused_button).isShown());
    // Sixty paused seconds of the looper's clock must leave the remaining time as it was.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
    Thread.sleep(100);
    StartApp.settle();
    assertEquals(remaining, text(R.id.simple_scan_remaining_time));
    click(R.id.simple_scan_paused_button);
    assertTrue(activity.findViewById(R.id.simple_scan_resumed_button).isShown());

    // 255 seconds finish the first scan, 300 minus the 45 already run, which opens the
    // between-scans screen.
    scan(255);
    assertTrue(activity.findViewById(R.id.simple_scan_between_scans_layout).isShown());
    click(R.id.simple_scan_continue_scanning_button);
    // The second scan is the last of two, so the next-screen button appears.
    scan(300);
    assertTrue(activity.findViewById(R.id.simple_scan_continue_next_screen_button).isShown());
    // Scanning again starts the round over at scan 1 of 2.
    click(R.id.simple_scan_continue_scan_again_button);
    assertEquals(activity.getString(R.string.simple_scan_progress_label, 1, 2),
        text(R.id.simple_scan_progress_label));
  }

  @Test
  public void uploadScreenDeletesSelectsAllAndRetriesFailedUpload() throws Exception {
    selectMall();
    // Turns off automatic upload on Wi-Fi, so uploads happen only from the menu.
    PreferenceManager.getDefaultSharedPreferences(activity).edit()
        .putBoolean(activity.getString(R.string.simple_auto_upload_on_wifi_pref_key), false)
        .commit();
    // With no finished scans yet, the upload screen shows its empty text.
    activity.getTransitionManager().moveToUploadFragment();
    StartApp.settle();
    assertTrue(activity.findViewById(R.id.simple_upload_no_scans_text).isShown());
    activity.onBackPressed();
    StartApp.settle();

    SurveyManager surveys = activity.getSurveyManager();
    for (int i = 0; i < 2; i++) {
      // Records finished scans straight through the SurveyManager, under the ID of the first
      // nearby feature, with no scanning screen involved.
      surveys.startMaplessSurvey(FeatureUtils.featureIdToString(
          mall().getFeatureId()), false, "v.test");
      surveys.closeSurvey();
      Thread.sleep(1100);  // Scan files are named by the second.
    }
    activity.getTransitionManager().moveToUploadFragment();
    StartApp.settle();
    ListView list = (ListView) activity.findViewById(R.id.simple_upload_list);
    // One row for each of the two closed surveys.
    assertEquals(2, list.getCount());

    // Selecting a row gives the delete action that clickAction finds next.
    list.performItemClick(list.getChildAt(0), 0, 0);
    StartApp.settle();
    clickAction(R.id.simple_upload_menu_delete);
    // The dialog outlives the screen being rebuilt, as on a rotation.
    controller.recreate();
    // recreate builds a new activity instance, so the field must point to it before any lookups.
    activity = controller.get();
    StartApp.settle();
    ((AlertDialog) ShadowDialog.getLatestDialog())
        .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    StartApp.settle();
    list = (ListView) activity.findViewById(R.id.simple_upload_list);
    assertEquals(1, list.getCount());
    // The SurveyManager agrees with the list: one uploadable survey is left.
    assertEquals(1, activity.getSurveyManager().getUploadableSurveys().size());

    clickAction(R.id.simple_menu_upload_select_all);
    StartApp.settle();
    assertEquals(1, list.getCheckedItemCount());
    // With this token the upload is refused, so no upload is recorded.
    STAND_IN.server.token = "expired";
    clickAction(R.id.simple_upload_menu_upload);
    StartApp.settle();
    assertEquals(0, STAND_IN.server.uploads.size());

    STAND_IN.server.token = StandInServer.TOKEN;
    // Restores the accepted token and signs in again before the retry.
    StartApp.addAccount(STAND_IN.server);
    // Selects all again and uploads; the loop allows up to 20 settles for the all-uploaded text.
    clickAction(R.id.simple_menu_upload_select_all);
    clickAction(R.id.simple_upload_menu_upload);
    for (int i = 0; i < 20 && !activity.findViewById(
        R.id.simple_upload_all_scans_uploaded_text).isShown(); i++) {
      StartApp.settle();
    }
    assertTrue(activity.findViewById(R.id.simple_upload_all_scans_uploaded_text).isShown());
    // Only the survey that was not deleted reaches the server.
    assertEquals(1, STAND_IN.server.uploads.size());
  }

  @Test
  public void uploadScreenCancelsUploadInProgressAndGoesOnWithTheOthers() throws Exception {
    selectMall();
    PreferenceManager.getDefaultSharedPreferences(activity).edit()
        .putBoolean(activity.getString(R.string.simple_auto_upload_on_wifi_pref_key), false)
        .commit();
    SurveyManager surveys = activity.getSurveyManager();
    for (int i = 0; i < 3; i++) {
      surveys.startMaplessSurvey(FeatureUtils.featureIdToString(
          mall().getFeatureId()), false, "v.test");
      surveys.closeSurvey();
      Thread.sleep(1100);  // Scan files are named by the second.
    }
    activity.getTransitionManager().moveToUploadFragment();
    StartApp.settle();
    ListView list = (ListView) activity.findViewById(R.id.simple_upload_list);
    // While this latch is closed the server holds the walk's creation, which keeps the first
    // upload in progress.
    STAND_IN.server.holdSurvey = new CountDownLatch(1);
    clickAction(R.id.simple_menu_upload_select_all);
    clickAction(R.id.simple_upload_menu_upload);
    // Waits until the first upload has reached the server, where it is now held.
    for (int i = 0; i < 20 && STAND_IN.server.uploads.isEmpty(); i++) {
      StartApp.settle();
    }
    StartApp.settle();
    TextView status =
        (TextView) list.getChildAt(0).findViewById(R.id.simple_upload_item_text_status);
    // The row being uploaded shows a status text.
    assertTrue(status.getText().length() > 0);

    // Cancelled while the server holds the walk's creation, the upload stops before any data;
    // the other two upload after it, and it stays listed without being tried again.
    list.performItemClick(list.getChildAt(0), 0, 0);
    clickAction(R.id.simple_upload_menu_cancel);
    // Opens the latch only after the cancel, so the held request finishes after the cancellation
    // is made.
    STAND_IN.server.holdSurvey.countDown();
    // Up to 40 settles for the two other uploads to finish and leave the list.
    for (int i = 0; i < 40 && list.getCount() > 1; i++) {
      StartApp.settle();
    }
    StartApp.settle();
    assertEquals(1, list.getCount());
    status = (TextView) list.getChildAt(0).findViewById(R.id.simple_upload_item_text_status);
    assertEquals("", status.getText().toString());
    // Three walks were created on the server, the cancelled one among them.
    assertEquals(3, STAND_IN.server.uploads.size());
    StandInServer.Upload upload = STAND_IN.server.uploads.values().iterator().next();
    // The first recorded upload received no chunks, as the cancel stopped it before any data was
    // sent.
    assertTrue(upload.chunks.isEmpty());

    clickAction(R.id.simple_menu_upload_select_all);
    clickAction(R.id.simple_upload_menu_upload);
    for (int i = 0; i < 20 && !activity.findViewById(
        R.id.simple_upload_all_scans_uploaded_text).isShown(); i++) {
      StartApp.settle();
    }
    assertTrue(activity.findViewById(R.id.simple_upload_all_scans_uploaded_text).isShown());
    // Uploading again completes the same server record instead of creating a fourth, so the count
    // stays 3.
    assertTrue(upload.closed);
    assertEquals(3, STAND_IN.server.uploads.size());
  }

  @Test
  public void consentDialogButtonGoesOnToFindVenues() throws Exception {
    // Clearing these preferences undoes setUseLocationForServices from setUp, so launching shows
    // the consent dialog.
    activity.getSharedPreferences("google_location_setting", Context.MODE_PRIVATE).edit().clear()
        .commit();
    click(R.id.simple_launch_button);
    ((AlertDialog) ShadowDialog.getLatestDialog())
        .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    fix(150);
    assertTrue(current() instanceof FeatureSelectionFragment);
  }

  @Test
  public void encouragementsFitTheInsideScansKept() throws Exception {
    selectMall();
    click(R.id.simple_ready_to_scan_start_inside_button);
    click(R.id.simple_inside_instructions_button);
    List<String> shown = new ArrayList<>();
    // Reads the between-scans text after each of five inside scans; the texts must come in this
    // order.
    for (int i = 0; i < 5; i++) {
      scan(300);
      shown.add(text(R.id.simple_scan_in_between_description));
      click(R.id.simple_scan_continue_scanning_button);
    }
    assertEquals(Arrays.asList("Nice, keep going!", "Great work!", "Halfway there!",
        "Almost there!", "Every scan helps!"), shown);
  }

  @Test
  public void scanScreenOffersNoUploadBeforeWifiCheck() throws Exception {
    ((WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE))
        .setWifiEnabled(false);
    selectMall();
    click(R.id.simple_ready_to_scan_start_inside_button);
    click(R.id.simple_inside_instructions_button);
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    assertTrue(activity.findViewById(R.id.simple_scan_continue_scanning_button).isShown());
    assertFalse(activity.findViewById(R.id.simple_scan_all_completed_layout).isShown());
  }

  /** Taps an item of the action bar or the contextual action bar, or picks it from overflow. */
  private void clickAction(int id) {
    // Idles first so that pending work on the main looper has run before the item is looked up.
    shadowOf(Looper.getMainLooper()).idle();
    // An item shown on the action bar exists as a view under the decor view; one in overflow does
    // not, and is run through its Menu.
    View item = activity.getWindow().getDecorView().findViewById(id);
    if (item != null) {
      item.performClick();
    } else {
      // Fails, naming the resource, if no menu holds the ID or the menu reports that it performed
      // nothing; menuOf returning null would throw instead.
      assertTrue(activity.getResources().getResourceEntryName(id), menuOf(id,
          activity.getWindow().getDecorView()).performIdentifierAction(id, 0));
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Depth-first search for the first ActionMenuView whose menu contains the ID, returning that
   * menu or null if none does.
   */
  static Menu menuOf(int id, View view) {
    if (view instanceof ActionMenuView && ((ActionMenuView) view).getMenu().findItem(id) != null) {
      return ((ActionMenuView) view).getMenu();
    }
    // The instanceof test in the loop condition ends the loop at once for views that have no
    // children.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      Menu menu = menuOf(id, ((ViewGroup) view).getChildAt(i));
      if (menu != null) {
        return menu;
      }
    }
    return null;
  }

  /**
   * Depth-first, parent before children: returns the first view of the given type, or null.
   */
  private static View find(Class<?> type, View view) {
    if (type.isInstance(view)) {
      return view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View found = find(type, ((ViewGroup) view).getChildAt(i));
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  private Floorplans.NearbyFeatureProto mall() {
    // Feature 0 of the nearby features the activity loaded; tests use its ID to start surveys
    // directly.
    return activity.getNearbyFeatures().getFeature(0);
  }

  private void selectMall() throws Exception {
    // Launches, gives a 150 m fix at the default coordinates and picks the first venue row, which
    // leads to the ready-to-scan screen.
    click(R.id.simple_launch_button);
    fix(150);
    ListView venues = (ListView) activity.findViewById(R.id.simple_feature_selection_list);
    venues.performItemClick(venues.getChildAt(0), 0, 0);
    StartApp.settle();
  }

  private void fix(float accuracy) throws Exception {
    // The default coordinates, where the server's venues lie.
    fix(accuracy, 47.3769, 8.5417);  // at the stand-in venues
  }

  private void fix(float accuracy, double lat, double lng) throws Exception {
    locate(accuracy, lat, lng);
    StartApp.settle();
  }

  /** Hands the app a location fix, two seconds of the looper's clock after the last one. */
  private void locate(float accuracy, double lat, double lng) {
    // Advancing two seconds first gives each fix a later time than the one before it.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    Location location = new Location(LocationManager.GPS_PROVIDER);
    location.setLatitude(lat);
    location.setLongitude(lng);
    location.setAccuracy(accuracy);
    location.setTime(System.currentTimeMillis());
    // Both times come from the clocks after the advance, so the fix looks current to the app.
    location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
    LocationManager locationManager = (LocationManager) activity.getSystemService(
        Context.LOCATION_SERVICE);
    shadowOf(locationManager).simulateLocation(location);
    // Idling delivers the simulated fix to the app's listeners.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Runs a scan on for the seconds given, in ten-second steps of the looper's clock. */
  private void scan(int seconds) throws Exception {
    // A scan may only be driven while the in-progress layout shows.
    assertTrue(activity.findViewById(R.id.simple_scan_in_progress_layout).isShown());
    Thread.sleep(100);
    // Runs seconds / 10 + 1 steps, one step past the time asked for: scan(300) advances 31 × 10 =
    // 310 seconds, and scan(255) advances 26 × 10 = 260 seconds.
    for (int i = 0; i <= seconds / 10; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
      Thread.sleep(5);
    }
    StartApp.settle();
  }

  private void click(int id) throws Exception {
    View view = activity.findViewById(id);
    // The assertion message is the resource entry name; the view must exist and be shown before it
    // is tapped.
    assertTrue(activity.getResources().getResourceEntryName(id), view != null && view.isShown());
    view.performClick();
    StartApp.settle();
  }

  private String text(int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  private Fragment current() {
    // The fragment now in the container, used to tell which screen is showing.
    return activity.getSupportFragmentManager()
        .findFragmentById(R.id.simple_mode_fragment_container);
  }
}
