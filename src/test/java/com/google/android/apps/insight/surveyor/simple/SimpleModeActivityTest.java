/*
 * Checks SimpleModeActivity, the package's launcher screen: its launch button, the advanced link
 * to MyFloorsListActivity behind a confirmation dialog, the prerequisite dialogs, the account
 * chooser, and the help and about menu items. setUp meets every prerequisite: an account, location
 * consent, and enabled GPS and network providers. It then starts the screen from the package's
 * launch intent, so each test begins on the landing screen and can break one condition at a time.
 * resumeAndTapDialog pauses and resumes the controller, relying on resume to re-check
 * prerequisites, and reports which dialog it answered.
 */
package com.google.android.apps.insight.surveyor.simple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.apps.insight.surveyor.R;
import com.google.android.apps.insight.surveyor.common.utils.GoogleLocationSettingHelper;
import com.google.android.apps.insight.surveyor.config.SurveyorApplication;
import com.google.android.apps.insight.surveyor.config.SurveyorState;
import com.google.geostore.base.proto.proto2api.Featureid;
import com.google.googlex.insight.floorplans.Floorplans;
import com.google.android.apps.insight.surveyor.myfloors.MyFloorsListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The landing screen of the launcher and its two ways on. */
@RunWith(RobolectricTestRunner.class)
public class SimpleModeActivityTest {
  /**
   * The controller is kept so tests can pause and resume the same activity instance.
   */
  private ActivityController<SimpleModeActivity> controller;
  private SimpleModeActivity activity;

  @Before
  public void setUp() {
    // Every prerequisite of the landing and loading screens holds.
    Application app = RuntimeEnvironment.getApplication();
    Account account = new Account("surveyor@example.com", "com.google");
    shadowOf(AccountManager.get(app)).addAccount(account);
    SurveyorApplication.getState(app).setAccount(account);
    GoogleLocationSettingHelper.setUseLocationForServices(app);
    LocationManager locationManager =
        (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);

    // Asserting that the launch intent resolves to this activity ties the test to the manifest's
    // launcher entry.
    Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    assertEquals(SimpleModeActivity.class.getName(), launcher.getComponent().getClassName());
    controller = Robolectric.buildActivity(SimpleModeActivity.class, launcher).setup();
    activity = controller.get();
  }

  @Test
  public void launchButtonShowsVenueLoadingScreen() {
    activity.findViewById(R.id.simple_launch_button).performClick();
    // Idling runs the posted fragment change before its views are checked.
    shadowOf(Looper.getMainLooper()).idle();

    assertTrue(activity.getSupportFragmentManager()
        .findFragmentById(R.id.simple_mode_fragment_container) instanceof FeatureLoadingFragment);
    assertTrue(activity.findViewById(R.id.simple_feature_loading_fetching_bar).isShown());
  }

  @Test
  public void advancedLinkOpensMyFloorsOnlyAfterContinue() {
    activity.findViewById(R.id.simple_landing_advanced_launch_label).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Before the dialog is confirmed, no activity may have been started.
    assertNull(shadowOf(activity).getNextStartedActivity());

    ((AlertDialog) ShadowDialog.getLatestDialog())
        .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(MyFloorsListActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void unmetPrerequisitesShowTheirDialogsUntilMet() {
    Application app = RuntimeEnvironment.getApplication();
    // Clearing this preferences file removes the location consent that setUp recorded, so the
    // consent dialog appears first.
    app.getSharedPreferences("google_location_setting", Context.MODE_PRIVATE).edit().clear()
        .commit();
    LocationManager locationManager =
        (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
    shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);

    // The checks come in a fixed order: consent, then GPS, then network location. Tapping the
    // consent dialog's button grants consent, the GPS dialog's button opens location settings, and
    // 0 means that no dialog appears once all are met.
    assertEquals(R.string.simple_no_location_consent_dialog_title, resumeAndTapDialog());
    assertEquals(R.string.simple_no_gps_dialog_title, resumeAndTapDialog());
    assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS,
        shadowOf(activity).getNextStartedActivity().getAction());
    shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    assertEquals(R.string.simple_no_network_location_dialog_title, resumeAndTapDialog());
    shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    assertEquals(0, resumeAndTapDialog());

    // The scan screen also needs Wi-Fi, which its dialog turns on.
    WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    wifiManager.setWifiEnabled(false);
    // Any feature id serves here; selecting one and moving to the scan fragment brings in the
    // Wi-Fi requirement.
    activity.onFeatureSelected(Floorplans.NearbyFeatureProto.newBuilder()
        .setFeatureId(Featureid.FeatureIdProto.newBuilder().setCellId(1).setFprint(2))
        .build());
    activity.getTransitionManager().moveToScanInsideFragment();
    assertEquals(R.string.simple_no_wifi_dialog_title, resumeAndTapDialog());
    // The Wi-Fi dialog's positive button switches Wi-Fi on, after which the scan proceeds.
    assertTrue(wifiManager.isWifiEnabled());
    assertTrue(activity.findViewById(R.id.simple_scan_in_progress_layout).isShown());
    // Cancels the survey the scan screen started.
    activity.getSurveyManager().cancelSurvey();
  }

  @Test
  public void accountChooserSetsTheAccount() {
    SurveyorState state = SurveyorApplication.getState(activity);
    // With no account, resuming launches the account chooser for a result; the result carries only
    // an account name, which must become the state's account.
    state.setAccount(null);
    controller.pause().resume();
    shadowOf(Looper.getMainLooper()).idle();
    Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;

    shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK,
        new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "surveyor@example.com"));

    assertEquals("surveyor@example.com", state.getAccount().name);
  }

  @Test
  public void aboutScreenAndHelpLink() {
    // performIdentifierAction returns true only when the menu handles the item.
    assertTrue(SimpleScanFlowTest.menuOf(R.id.simple_mode_menu_help,
        activity.getWindow().getDecorView()).performIdentifierAction(R.id.simple_mode_menu_help, 0));
    Intent help = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, help.getAction());
    assertTrue(help.getData().toString().startsWith("http"));

    SimpleScanFlowTest.menuOf(R.id.simple_mode_menu_about, activity.getWindow().getDecorView())
        .performIdentifierAction(R.id.simple_mode_menu_about, 0);
    Intent about = shadowOf(activity).getNextStartedActivity();
    // Robolectric does not start the recorded intent, so the about screen is built from it
    // directly.
    SimpleAboutActivity aboutActivity =
        Robolectric.buildActivity(SimpleAboutActivity.class, about).setup().get();
    String version =
        ((TextView) aboutActivity.findViewById(R.id.simple_about_app_version)).getText().toString();
    assertTrue(version, version.contains("1.0"));
    TextView dataCollection =
        (TextView) aboutActivity.findViewById(R.id.simple_about_data_collection_information);
    // The data-collection text must hold exactly one clickable link, which opens a view intent.
    ClickableSpan[] links = ((Spanned) dataCollection.getText())
        .getSpans(0, dataCollection.length(), ClickableSpan.class);
    assertEquals(1, links.length);
    links[0].onClick(dataCollection);
    assertEquals(Intent.ACTION_VIEW, shadowOf(aboutActivity).getNextStartedActivity().getAction());
    // Each of the privacy, terms and legal views must open a view intent when clicked.
    for (int id : new int[] {
        R.id.simple_about_privacy, R.id.simple_about_terms, R.id.simple_about_legal}) {
      aboutActivity.findViewById(id).performClick();
      assertEquals(Intent.ACTION_VIEW, shadowOf(aboutActivity).getNextStartedActivity().getAction());
    }
    // The licence text must come from an HTML file bundled in the app's assets.
    assertEquals("file:///android_asset/html/os_licenses.html", shadowOf(
        (WebView) aboutActivity.findViewById(R.id.simple_about_os_licenses_web_view))
        .getLastLoadedUrl());
  }

  /** Pauses and resumes the screen, taps the shown dialog's positive button; its title or 0. */
  private int resumeAndTapDialog() {
    // Clearing earlier dialogs ensures that getLatestDialog can only return one shown by this
    // resume.
    ShadowDialog.reset();
    controller.pause().resume();
    shadowOf(Looper.getMainLooper()).idle();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    // Returns 0 when no dialog is showing, the matching title's string id when one matches, and -1
    // for an unknown title; contentEquals compares the CharSequence title with the resource text.
    if (dialog == null || !dialog.isShowing()) {
      return 0;
    }
    CharSequence title = shadowOf(dialog).getTitle();
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    for (int id : new int[] {R.string.simple_no_location_consent_dialog_title,
        R.string.simple_no_gps_dialog_title, R.string.simple_no_network_location_dialog_title,
        R.string.simple_no_wifi_dialog_title}) {
      if (activity.getString(id).contentEquals(title)) {
        return id;
      }
    }
    return -1;
  }
}
