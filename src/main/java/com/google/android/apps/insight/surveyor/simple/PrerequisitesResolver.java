package com.google.android.apps.insight.surveyor.simple;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.google.android.apps.insight.common.TestableDialogBuilder;
import com.google.android.apps.insight.surveyor.R;
import com.google.android.apps.insight.surveyor.common.utils.GoogleLocationSettingHelper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.common.base.Preconditions;

/**
 * Checks, and prompts the user (via dialogs), if any prerequisites haven't been met. Visually
 * communicates which states are illegal and the steps necessary for the user to correct it.
 */
public class PrerequisitesResolver {
  /** A listener to notify of prerequiste events. A prerequiste may be canceled or fulfilled. */
  interface PrerequisitesListener {
    void onPrerequisitesCanceled();
    void onPrerequisitesFulfilled();
  }

  /**
   * code to uniquely associate with onActivityResult from the intent returned by
   * AccountSelector.getChooseAccountIntent()
   */
  private static final int ACCOUNT_CHOOSER_REQUEST = 1000;

  /** code to uniquely associate with onActivityResult from GooglePlayServicesUtil. */
  private static final int PLAY_SERVICES_DIALOG_REQUEST = 3000;

  private static final String TAG = "PrerequisitesResolver";

  /**
   * The Activity which this PrerequisitesCheck is associated to, used for checking Android
   * requirements.
   */
  private Activity activity;

  /** The WifiManager 'service' which is used to check WiFi availability/state. */
  private WifiManager wifiManager;

  /** The manager used to obtain location information using various providers and methods. */
  private LocationManager manager;

  /** The account check which is used to ensure the user Google account is set up. */
  private AccountSelector accountSelector;

  /** Flags indicating the requirements which need to be checked. */
  private boolean needBasic;
  private boolean needWifi;
  private boolean needGPS;
  private boolean needNetworkLocation;

  /**
   * All four dependencies are required; null fails fast here rather than during a later check.
   */
  public PrerequisitesResolver(
      Activity activity,
      WifiManager wifiManager,
      LocationManager locationManager,
      AccountSelector accountSelector) {
    this.activity = Preconditions.checkNotNull(activity);
    this.wifiManager = Preconditions.checkNotNull(wifiManager);
    this.manager = Preconditions.checkNotNull(locationManager);
    this.accountSelector = Preconditions.checkNotNull(accountSelector);
  }

  /**
   * Only the account chooser result is acted on. A Play Services result is ignored, and the
   * prerequisites are not re-checked here.
   */
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case ACCOUNT_CHOOSER_REQUEST:
        accountSelector.onChooseAccount(resultCode, data);
        break;

      case PLAY_SERVICES_DIALOG_REQUEST:
        break;

      default:
        Log.w(TAG, "Unknown request code " + requestCode);
        break;
    }
  }

  /**
   * Checks the prerequisites in a fixed order and acts only on the first unmet one: Play Services,
   * account and location consent (only when basic is demanded), then GPS, network location and
   * Wi-Fi. The listener hears onPrerequisitesFulfilled only when none is unmet, so callers must
   * call this again after the user fixes something.
   */
  public void handlePrerequisites(final Fragment fragment, final PrerequisitesListener listener) {
    AlertDialog.Builder dialogBuilder = null;
    Dialog dialog = null;

    if (needBasic && !isPlayServicesEnabled()) {
      dialog = createEnableGooglePlayDialog();
      // A Play Services error that the user cannot recover from shows nothing, and neither
      // listener method is called.
      if (dialog == null) {
        Log.e(TAG, "Could not enable Google Play Services.");
        return;
      }
    } else if (needBasic && !isUserLoggedIn()) {
      // No dialog and no listener call here. The chooser result reaches the fragment, and
      // onActivityResult below handles it only when given ACCOUNT_CHOOSER_REQUEST.
      fragment.startActivityForResult(AccountSelector.getChooseAccountIntent(), ACCOUNT_CHOOSER_REQUEST);
      return;
    } else if (needBasic && !isLocationConsentEnabled()) {
      dialogBuilder = createEnableGoogleDialogBuilder(fragment, listener);
    } else if (needGPS && !isGpsEnabled()) {
      dialogBuilder = createNoGpsDialogBuilder();
    } else if (needNetworkLocation && !isNetworkLocationEnabled()) {
      dialogBuilder = createNoNetworkLocationDialogBuilder();
    } else if (needWifi && !isWifiEnabledOrEnabling()) {
      dialogBuilder = createNoWifiDialogBuilder(fragment, listener);
    } else {
      listener.onPrerequisitesFulfilled();
      return;
    }

    // Only builder-based dialogs get the cancel wiring. The Play Services error dialog is shown as
    // returned, so dismissing it never notifies the listener.
    if (dialogBuilder != null) {
      dialog = getPrerequisitesDialog(dialogBuilder, listener);
    }
    // Never null here: every branch that falls through sets either dialog or dialogBuilder.
    dialog.show();
  }

  /** Adds a prerequisite that the user has entered some basic information into the phone. */
  public PrerequisitesResolver demandBasic() {
    // Returns this so demands can be chained.
    this.needBasic = true;
    return this;
  }

  /** Adds a prerequisite that Wifi is enabled. */
  public PrerequisitesResolver demandWifi() {
    this.needWifi = true;
    return this;
  }

  /** Adds a prerequisite that GPS location services are enabled. */
  public PrerequisitesResolver demandGPS() {
    Log.i(TAG, "Demand GPS");
    this.needGPS = true;
    return this;
  }

  /** Adds a prerequisite that Network location services are enabled. */
  public PrerequisitesResolver demandNetworkLocation() {
    this.needNetworkLocation = true;
    return this;
  }

  /**
   * The Cancel button and a cancel from the dialog itself both report onPrerequisitesCanceled, so
   * the caller sees one outcome either way.
   */
  private Dialog getPrerequisitesDialog(
      AlertDialog.Builder dialogBuilder,
      final PrerequisitesListener listener) {
    // Attach listeners for canceling dialog.
    dialogBuilder.setOnCancelListener(
        new DialogInterface.OnCancelListener() {
          @Override
          public void onCancel(DialogInterface dialog) {
            listener.onPrerequisitesCanceled();
          }
        });

    dialogBuilder.setNegativeButton(
        "Cancel",
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            listener.onPrerequisitesCanceled();
          }
        });

    return dialogBuilder.create();
  }

  private void enableWifi() {
    wifiManager.setWifiEnabled(true);
  }

  private boolean isUserLoggedIn() {
    return accountSelector.getAccount() != null;
  }

  private boolean isPlayServicesEnabled() {
    return GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS;
  }

  private boolean isLocationConsentEnabled() {
    return GoogleLocationSettingHelper.isEnabled(activity);
  }

  private boolean isGpsEnabled() {
    return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
  }

  private boolean isNetworkLocationEnabled() {
    return manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
  }

  /**
   * ENABLING counts as enabled because setWifiEnabled works asynchronously. The re-check right
   * after enableWifi() then passes instead of showing the Wi-Fi dialog again.
   */
  private boolean isWifiEnabledOrEnabling() {
    int wifiState = wifiManager.getWifiState();
    return wifiState == WifiManager.WIFI_STATE_ENABLING
        || wifiState == WifiManager.WIFI_STATE_ENABLED;
  }

  private AlertDialog.Builder createNoWifiDialogBuilder(
      final Fragment fragment,
      final PrerequisitesListener listener) {
    // Enable the Wifi if the user selects the positive button.
    DialogInterface.OnClickListener settingsListener = new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialogInterface, int i) {
        enableWifi();
        // Re-runs the whole chain after the switch, so fulfilment is reported from here. Of the
        // other dialogs only the location consent one re-checks when its button is pressed.
        handlePrerequisites(fragment, listener);
      }
    };

    return new TestableDialogBuilder(activity)
        .setCanceledOnTouchOutside(true)
        .setTitle(R.string.simple_no_wifi_dialog_title)
        .setMessage(R.string.simple_no_wifi_dialog_message)
        .setPositiveButton(R.string.simple_no_wifi_dialog_positive_button, settingsListener);
  }

  private AlertDialog.Builder createNoGpsDialogBuilder() {
    // Starts the settings page for location services if the user selects the positive button.
    DialogInterface.OnClickListener enableListener = new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int id) {
        Intent gpsOptionsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Leaves the app for system location settings. Nothing in this class re-checks when the
        // user comes back.
        activity.startActivity(gpsOptionsIntent);
      }
    };

    // With setCancelable(false) the back key does not cancel this dialog, so the Cancel button is
    // the only way to report cancellation.
    return new TestableDialogBuilder(activity)
        .setCanceledOnTouchOutside(true)
        .setTitle(R.string.simple_no_gps_dialog_title)
        .setMessage(R.string.simple_no_gps_dialog_message)
        .setCancelable(false)
        .setPositiveButton(R.string.simple_no_gps_dialog_positive_button, enableListener);
  }

  private Dialog createEnableGooglePlayDialog() {
    int errorCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity);
    // A dialog comes back only for user-recoverable codes; otherwise null, which
    // handlePrerequisites treats as a dead end.
    return GooglePlayServicesUtil.isUserRecoverableError(errorCode)
        ? GooglePlayServicesUtil.getErrorDialog(errorCode, activity, PLAY_SERVICES_DIALOG_REQUEST)
        : null;
  }

  private AlertDialog.Builder createNoNetworkLocationDialogBuilder() {
    // Starts the settings page for location services if the user selects the positive button.
    DialogInterface.OnClickListener enableListener = new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int id) {
        Intent gpsOptionsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivity(gpsOptionsIntent);
      }
    };

    return new TestableDialogBuilder(activity)
        .setCanceledOnTouchOutside(true)
        .setTitle(R.string.simple_no_network_location_dialog_title)
        .setMessage(R.string.simple_no_network_location_dialog_message)
        .setCancelable(false)
        .setPositiveButton(R.string.simple_no_network_location_dialog_positive_button, enableListener);
  }

  private AlertDialog.Builder createEnableGoogleDialogBuilder(
      final Fragment fragment,
      final PrerequisitesListener listener) {
    // Turns on the use of location for Google services if the user selects the positive button.
    DialogInterface.OnClickListener settingsListener = new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialogInterface, int i) {
        GoogleLocationSettingHelper.setUseLocationForServices(activity);
        handlePrerequisites(fragment, listener);
      }
    };

    return new TestableDialogBuilder(activity)
        .setCanceledOnTouchOutside(true)
        .setTitle(R.string.simple_no_location_consent_dialog_title)
        .setMessage(R.string.simple_no_location_consent_dialog_message)
        .setPositiveButton(R.string.simple_no_location_consent_dialog_positive_button, settingsListener);
  }
}
