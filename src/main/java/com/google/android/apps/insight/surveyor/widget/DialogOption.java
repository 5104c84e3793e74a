package com.google.android.apps.insight.surveyor.widget;

/**
 * An option that can be added to an option dialog.
 */
public interface DialogOption {
  /**
   * Get the text that will be displayed in the dialog.
   */
  CharSequence getText();

  /**
   * Whether or not this option is currently enabled.
   */
  boolean isEnabled();

  /**
   * Handle a click on this dialog option.
   */
  void onClick();
}
