// Stand-in for Play Services' GooglePlayServicesUtil. The stand-in clients (LocationClient) run on
// the platform alone, so the services are always available; the error calls still answer for any
// other code.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public final class GooglePlayServicesUtil {
  private GooglePlayServicesUtil() {
  }

  public static int isGooglePlayServicesAvailable(Context context) {
    return ConnectionResult.SUCCESS;
  }

  public static boolean isUserRecoverableError(int errorCode) {
    return errorCode != ConnectionResult.SUCCESS;
  }

  /** Returns a dialog telling the user the services are unavailable. */
  public static Dialog getErrorDialog(int errorCode, Activity activity, int requestCode) {
    return new AlertDialog.Builder(activity)
        .setMessage("Google Play services are unavailable (error " + errorCode + ").")
        .setPositiveButton(android.R.string.ok, null)
        .create();
  }
}
