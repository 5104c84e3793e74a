package com.google.android.apps.insight.surveyor.simple;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import com.google.android.apps.insight.surveyor.R;

/**
 * The simple mode's settings, kept in the app's default shared preferences under keys from string
 * resources.
 */
public class SimpleModeSettings {
  private final SharedPreferences preferences;
  private final String autoContinueScanningKey;
  private final String autoUploadOnWifiKey;

  public SimpleModeSettings(Context context) {
    Resources resources = context.getResources();
    this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    this.autoContinueScanningKey =
        resources.getString(R.string.simple_auto_continue_scanning_pref_key);
    this.autoUploadOnWifiKey = resources.getString(R.string.simple_auto_upload_on_wifi_pref_key);
  }

  /** Whether the next scan starts on its own after one ends. Off by default. */
  public boolean isAutoContinueScanningEnabled() {
    return preferences.getBoolean(autoContinueScanningKey, false);
  }

  /** Whether the upload screen uploads every ready scan while Wi-Fi is on. On by default. */
  public boolean isAutoUploadOnWifiEnabled() {
    return preferences.getBoolean(autoUploadOnWifiKey, true);
  }
}
