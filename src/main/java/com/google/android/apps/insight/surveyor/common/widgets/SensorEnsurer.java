package com.google.android.apps.insight.surveyor.common.widgets;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.provider.Settings;
import android.widget.Toast;

import com.google.android.apps.insight.common.TestableDialogBuilder;
import com.google.android.apps.insight.surveyor.common.utils.GoogleLocationSettingHelper;

/**
 * After verifying the presence of sensors (GPS and wifi) either via an alert or toast
 * notifies the registered callback.
 */
public class SensorEnsurer {
  private final Context context;
  private final WifiManager wifiManager;
  private final LocationManager manager;

  public SensorEnsurer(Context context) {
    this.context = context;
    wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
  }

  /**
   * Must run on the UI thread because it shows dialogs directly. It returns false whenever a
   * dialog is shown, and it does not check the Google location setting.
   */
  @Deprecated
  public boolean ensureSensors() {
    if (ensureWifiEnabled(/*showToast*/ true)) {
      // Now that we know we have wifi enabled, check if GPS is enabled.
      if (!isGpsEnabled()) {
        // Prompt the user to enable GPS.
        createNoGpsDialogBuilder().show();
        return false;
      }
    } else {
      // Wi-Fi could not be enabled; prompt the user.
      createNoWifiDialogBuilder().show();
      return false;
    }

    return true;
  }

  /** An interface to notify when all provided sensors are ensured. */
  public interface Callback {
    /** Alerts the callback that sensors are ensured or not. */
    public void onEnsure(boolean isEnsured);
  }

  /** Runs through the sensor ensurence and notifies the callback. */
  public void ensureSensors(Callback callback) {
    // The checks run off the UI thread. Dialogs and the callback come later from onPostExecute on
    // the UI thread.
    new EnsureTask(callback).execute();
  }

  /** Checks that wifi is enabled. Returns whether wifi was sucessfully enabled.
   *  If {@code showToast}, shows a toast telling the user wi-fi is enabling.
   */
  private boolean ensureWifiEnabled(@Deprecated boolean showToast) {
    // Make sure we have wifi enabled.
    boolean enabling = isWifiEnabledOrEnabling();
    // Only requests Wi-Fi and re-reads the state. The ENABLING state counts as success without
    // waiting for ENABLED.
    if (!enabling) {
      wifiManager.setWifiEnabled(true);
      enabling = isWifiEnabledOrEnabling();
      if (enabling && showToast) {
        toastEnablingWifi();
      }
    }
    return enabling;
  }

  private void toastEnablingWifi() {
    Toast.makeText(context, "Enabling Wi-Fi data collection", Toast.LENGTH_SHORT).show();
  }

  private boolean isGoogleLocationEnabled() {
    // When the setting is not enforceable, it counts as enabled. Otherwise only the value 1
    // passes.
    return !GoogleLocationSettingHelper.isEnforceable(context)
        || (GoogleLocationSettingHelper.getUseLocationForServices(context) == 1);
  }

  public boolean isGpsEnabled() {
    return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
  }

  /** Returns whether wifi is enabled or enabling. */
  private boolean isWifiEnabledOrEnabling() {
    int wifiState = wifiManager.getWifiState();
    return wifiState == WifiManager.WIFI_STATE_ENABLING
        || wifiState == WifiManager.WIFI_STATE_ENABLED;
  }

  private AlertDialog.Builder createNoWifiDialogBuilder() {
    DialogInterface.OnClickListener settingsListener = new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialogInterface, int i) {
        Intent settingsIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        context.startActivity(settingsIntent);
      }
    };

    return new TestableDialogBuilder(context)
       .setCanceledOnTouchOutside(true)
       .setTitle("Wi-Fi is off")
       .setMessage("Enable Wi-Fi.")
       .setPositiveButton("Wi-Fi Settings", settingsListener)
       .setNegativeButton("Cancel", null);
  }

  private AlertDialog.Builder createNoGpsDialogBuilder() {
    DialogInterface.OnClickListener enableListener = new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int id) {
        Intent gpsOptionsIntent = new Intent(
                android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        context.startActivity(gpsOptionsIntent);
      }
    };

    return new TestableDialogBuilder(context)
       .setCanceledOnTouchOutside(true)
       .setTitle("GPS not enabled")
       .setMessage("Enable the \"Use GPS satellites\" setting.")
       .setCancelable(false)
       .setPositiveButton("Go to Settings", enableListener)
       .setNegativeButton("Cancel", null);
  }

  private AlertDialog.Builder createEnableGoogleDialogBuilder() {
    DialogInterface.OnClickListener settingsListener = new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialogInterface, int i) {
        // Writes the setting directly rather than opening a settings screen.
        GoogleLocationSettingHelper.setUseLocationForServices(context);
      }
    };

    return new TestableDialogBuilder(context)
        .setCanceledOnTouchOutside(true)
        .setTitle("Cannot access location")
        .setMessage("Please allow Google apps to access your location.")
        .setPositiveButton("Location Settings", settingsListener)
        .setNegativeButton("Cancel", null);
  }

  /** An asynctask that checks the sensors in the background. */
  private final class EnsureTask extends AsyncTask<Void, Void, Void> {
    private final Callback callback;

    /**
     * Read before ensureWifiEnabled so onPostExecute knows whether this task is what turned Wi-Fi
     * on.
     */
    private boolean initialWifiEnabled;
    private AlertDialog.Builder builder;

    private EnsureTask(Callback callback) {
      this.callback = callback;
    }

    @Override
    protected Void doInBackground(Void... ignored) {
      initialWifiEnabled = isWifiEnabledOrEnabling();
      // Checked in order: Wi-Fi, GPS, Google location. Only the first missing one gets a dialog.
      if (!ensureWifiEnabled(false)) {
        builder = createNoWifiDialogBuilder();
      } else if (!isGpsEnabled()) {
        builder = createNoGpsDialogBuilder();
      } else if (!isGoogleLocationEnabled()) {
        builder = createEnableGoogleDialogBuilder();
      }
      // Otherwise sensors are available
      return null;
    }

    @Override
    protected void onPostExecute(Void ignored) {
      // The builder is made in the background but shown here on the UI thread.
      if (builder != null) {
        builder.show();
      } else if (!initialWifiEnabled) {
        // We should toast that wifi is enabling, since all is well and enabling wifi is the only
        // thing we've done.
        toastEnablingWifi();
      }
      // True only when no dialog was needed. The callback is not told what the user later picks in
      // the dialog.
      callback.onEnsure(builder == null);
    }
  }
}
