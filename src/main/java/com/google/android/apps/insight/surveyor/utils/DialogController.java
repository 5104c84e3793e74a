package com.google.android.apps.insight.surveyor.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.CheckBox;

import com.google.android.apps.insight.common.TestableDialogBuilder;
import com.google.android.apps.insight.surveyor.R;
import com.google.android.apps.insight.surveyor.config.SurveyorPreferences;

/**
 * The base functionality of every dialog controller we need.
 */
public abstract class DialogController {
  protected final Activity parent;
  private final SurveyorPreferences.NotifyingBooleanPref enabledPref;
  private final boolean defaultShowAgain;

  private boolean showingDialog;

  public DialogController(
      Activity parent, SurveyorPreferences.NotifyingBooleanPref enabledPref,
      boolean defaultShowAgain) {
    this.parent = parent;
    this.enabledPref = enabledPref;
    this.defaultShowAgain = defaultShowAgain;
  }

  /**
   * Shows the dialog if it is enabled, not already showing and the parent
   * activity is not finishing.
   */
  public void maybeShow() {
    // Any one of the three conditions skips showing; the flag stops a second dialog while one is
    // already open.
    if (!enabledPref.isSet() || showingDialog || parent.isFinishing()) {
      return;
    } 
    showDialog();
    showingDialog = true;
  }

  /**
   * Show the dialog to the user, based on what the child wants to show.
   */
  protected abstract void showDialog();

  /**
   * Attaches a checkbox to the builder plus an on dismiss listener that stores
   * the state of the box. Note that calling this method will cause the
   * {@link TestableDialogBuilder}'s on dismiss listener to be replaced.
   */
  protected void addCheckBox(TestableDialogBuilder builder) {
    final CheckBox checkBox = (CheckBox) parent.getLayoutInflater().
        inflate(R.layout.checkbox, null);
    checkBox.setText(R.string.intro_dont_show_again);
    // The box means "don't show again", so it starts checked only when defaultShowAgain is false.
    checkBox.setChecked(!defaultShowAgain);
    DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialog) {
        // A checked box stores false, so later maybeShow calls return early; leaving it unchecked
        // stores true.
        boolean enable = !checkBox.isChecked();
        enabledPref.set(enable);
        // Only this listener clears the flag, so a controller whose dialog skips addCheckBox shows
        // it at most once.
        showingDialog = false;
      }
    };
    builder.setView(checkBox);
    builder.setOnDismissListener(dismissListener);
  }
}
