/*
 * Wraps another TutorialStep so that a chosen view takes focus while the step is shown. The first
 * updateUi records the view's own focusable flags, and every updateUi then forces the view
 * focusable and requests focus. A button click or a marked position puts the recorded flags back
 * before passing the event to the wrapped step.
 */
package com.google.android.apps.insight.surveyor.tutorial;

import android.view.View;

import com.google.common.base.Preconditions;

public final class FocusSettingStep implements TutorialStep {

  private final TutorialStep delegate;
  private final View focusView;

  /**
   * Makes the capture happen only once, so later calls never record the forced true values as the
   * originals.
   */
  private boolean initialized;
  private boolean initialFocusable;
  private boolean initialFocusableInTouchMode;

  public FocusSettingStep(TutorialStep delegate, View focusView) {
    this.delegate = Preconditions.checkNotNull(delegate, "delegate");
    this.focusView = Preconditions.checkNotNull(focusView, "focusView");
  }

  public void updateUi() {
    if (!initialized) {
      initialFocusable = focusView.isFocusable();
      initialFocusableInTouchMode = focusView.isFocusableInTouchMode();
      initialized = true;
    }
    delegate.updateUi();

    // Runs after the delegate's own update, so the focus request comes last.
    focusView.setFocusable(true);
    focusView.setFocusableInTouchMode(true);
    focusView.requestFocus();
  }

  public boolean shouldResumeAutomatically() {
    return delegate.shouldResumeAutomatically();
  }

  /**
   * If this is called before any updateUi, the recorded flags are still false, so the view is left
   * non-focusable.
   */
  public void onButtonClicked() {
    restoreFocusValues();
    delegate.onButtonClicked();
  }

  public void onPositionMarked() {
    restoreFocusValues();
    delegate.onPositionMarked();
  }

  private void restoreFocusValues() {
    // Focus is cleared first, before the view may lose focusability.
    focusView.clearFocus();
    focusView.setFocusable(initialFocusable);
    focusView.setFocusableInTouchMode(initialFocusableInTouchMode);
  }

}
