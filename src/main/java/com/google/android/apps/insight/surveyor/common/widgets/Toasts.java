/*
 * Static helpers that show long-duration toasts: plain messages at the bottom of the screen,
 * failure messages centred and also logged with their exception when one is given.
 */
package com.google.android.apps.insight.surveyor.common.widgets;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

public class Toasts {
  private static final String TAG = "Toasts";
  /**
   * Private, so the class is used only through its static methods.
   */
  private Toasts() {}
  public static void showToast(Context c, String message) {
    Toast toast = Toast.makeText(c, message, Toast.LENGTH_LONG);
    toast.setGravity(Gravity.BOTTOM, 0, 0);
    toast.show();
  }

  public static void showFailureToast(Context c, Exception e) {
    // Uses the exception's own message as the toast text.
    showFailureToast(c, e.getMessage(), e);
  }

  public static void showFailureToast(Context c, String message, Exception e) {
    // With a null exception, only the toast is shown and nothing is logged.
    if (e != null)
      Log.e(TAG, message, e);
    Toast toast = Toast.makeText(c, message, Toast.LENGTH_LONG);
    toast.setGravity(Gravity.CENTER, 0, 0);
    toast.show();
  }
}
