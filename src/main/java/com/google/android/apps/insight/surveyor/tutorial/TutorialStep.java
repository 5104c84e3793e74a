package com.google.android.apps.insight.surveyor.tutorial;

/**
 * A step of the tutorial.
 */
public interface TutorialStep {
  /**
   * Updates the UI with all visible elements for this step.
   *
   * <p>This is called when the tutorial should be shown for the step,
   * such as when the activity has just been created or resumed,
   * no matter how long ago the previous step was.
   *
   *  <p>This may be called multiple times for the same step.
   */
  void updateUi();

  /**
   * Returns true if the survey should be started and resumed automatically
   * when this step is shown.
   */
  boolean shouldResumeAutomatically();

  /**
   * Callback when the tutorial button is clicked.
   */
  void onButtonClicked();

  /**
   * Callback when the position marks are added to the current location.
   */
  void onPositionMarked();
}
