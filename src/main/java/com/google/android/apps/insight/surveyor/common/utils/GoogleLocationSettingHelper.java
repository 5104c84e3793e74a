package com.google.android.apps.insight.surveyor.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the user's consent to the use of location for Google services. The consent is
 * kept in the app's own preferences, so it is always enforceable and starts out not given.
 */
public final class GoogleLocationSettingHelper {

  /** The setting's value when location may be used. */
  private static final int USE_LOCATION_FOR_SERVICES_ON = 1;

  /** The value before the user gives consent. */
  private static final int USE_LOCATION_FOR_SERVICES_OFF = 0;

  private static final String PREFERENCES_NAME = "google_location_setting";

  private static final String USE_LOCATION_FOR_SERVICES = "use_location_for_services";

  private GoogleLocationSettingHelper() {
  }

  private static SharedPreferences getPreferences(Context context) {
    return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
  }

  /** Returns whether the setting exists and must be on before location is used. */
  public static boolean isEnforceable(Context context) {
    return true;
  }

  /** Returns the setting's value: 1 when location may be used. */
  public static int getUseLocationForServices(Context context) {
    return getPreferences(context).getInt(
        USE_LOCATION_FOR_SERVICES, USE_LOCATION_FOR_SERVICES_OFF);
  }

  /** Turns the setting on. */
  public static void setUseLocationForServices(Context context) {
    getPreferences(context).edit()
        .putInt(USE_LOCATION_FOR_SERVICES, USE_LOCATION_FOR_SERVICES_ON).commit();
  }

  /** Returns whether location may be used: the setting is on, or it is not enforced. */
  public static boolean isEnabled(Context context) {
    return !isEnforceable(context)
        || getUseLocationForServices(context) == USE_LOCATION_FOR_SERVICES_ON;
  }
}
