package com.google.android.apps.insight.surveyor.simple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.apps.insight.surveyor.R;
import com.google.android.apps.insight.surveyor.common.utils.GoogleLocationSettingHelper;
import com.google.android.apps.insight.surveyor.config.SurveyorApplication;
import com.google.android.apps.insight.surveyor.myfloors.MyFloorsListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The landing screen of the launcher and its two ways on. */
@RunWith(RobolectricTestRunner.class)
public class SimpleModeActivityTest {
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

    Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    assertEquals(SimpleModeActivity.class.getName(), launcher.getComponent().getClassName());
    activity = Robolectric.buildActivity(SimpleModeActivity.class, launcher).setup().get();
  }

  @Test
  public void launchButtonShowsVenueLoadingScreen() {
    activity.findViewById(R.id.simple_launch_button).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    assertTrue(activity.getSupportFragmentManager()
        .findFragmentById(R.id.simple_mode_fragment_container) instanceof FeatureLoadingFragment);
    assertTrue(activity.findViewById(R.id.simple_feature_loading_fetching_bar).isShown());
  }

  @Test
  public void advancedLinkOpensMyFloorsOnlyAfterContinue() {
    activity.findViewById(R.id.simple_landing_advanced_launch_label).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(shadowOf(activity).getNextStartedActivity());

    ((AlertDialog) ShadowDialog.getLatestDialog())
        .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(MyFloorsListActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }
}
