package com.google.android.apps.insight.surveyor.tutorial;

import android.view.View;

import com.google.common.base.Preconditions;

/**
 * A {@link TutorialStep} which hides the tutorial and shows the survey bar
 * view.
 */
public class HideTutorialStep implements TutorialStep {

  private final View tutorialView;
  private final View surveyBarView;

  public HideTutorialStep(View tutorialView, View surveyBarView) {
    this.tutorialView = Preconditions.checkNotNull(tutorialView, "tutorialView");
    this.surveyBarView = Preconditions.checkNotNull(surveyBarView, "surveyBarView");
  }

  /**
   * Repeated calls leave the same state: the tutorial hidden and the survey bar visible.
   */
  public void updateUi() {
    tutorialView.setVisibility(View.GONE);
    surveyBarView.setVisibility(View.VISIBLE);
  }

  /**
   * This step never advances itself. Its button and position callbacks do nothing, so the tutorial
   * ends here.
   */
  public boolean shouldResumeAutomatically() {
    return false;
  }

  public void onButtonClicked() {
    // Nothing happens
  }

  public void onPositionMarked() {
    // Nothing happens
  }
}
