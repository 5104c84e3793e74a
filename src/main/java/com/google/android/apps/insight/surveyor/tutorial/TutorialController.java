package com.google.android.apps.insight.surveyor.tutorial;

import android.view.View;
import android.widget.Toast;

import com.google.android.apps.insight.surveyor.MapActivity;
import com.google.android.apps.insight.surveyor.R;
import com.google.android.apps.insight.surveyor.common.widgets.SensorEnsurer;
import com.google.android.apps.insight.surveyor.config.SurveyorState;
import com.google.android.apps.insight.surveyor.survey.MarkManager;
import com.google.common.base.Preconditions;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Controller for the tutorial.
 */
public class TutorialController {

  /** Parent activity. */
  private final MapActivity parent;
  private final SurveyorState state;

  /** The tutorial's view. */
  private final View view;
  /** The index of the current tutorial step. */
  private int currentStep = 0;
  /** A generator of tutorial steps. */
  private final TutorialGenerator generator;
  /** The list of remaining tutorial steps. */
  private List<TutorialStep> steps;

  /**
   * Creates a new tutorial controller.  Throws a NullPointerException if the view is null.
   * @param parent The parent activity.
   * @param state The surveyor state.
   */
  public TutorialController(MapActivity parent, SurveyorState state) {
    this.parent = Preconditions.checkNotNull(parent, "parent");
    this.state = Preconditions.checkNotNull(state, "state");
    // The tutorial stays hidden until setVisible(true) is called.
    this.view = Preconditions.checkNotNull(parent.findViewById(R.id.tutorial), "missing view");
    this.view.setVisibility(View.GONE);

    // Generate the steps for the tutorial.
    generator = new TutorialGenerator(parent, state.getMarkManager(), state.getPreferences());
    // The step list is built once from the current pin count; later pins do not rebuild it.
    steps = generator.buildEnabledTutorialSteps();
  }

  public void setSurveyCount(int surveyCount) {
    generator.setSurveyCount(surveyCount);
  }

  public void setVisible(boolean isVisible) {
    view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    // Hiding leaves currentStep untouched, so showing again redraws the same step.
    if (view.getVisibility() == View.VISIBLE) {
      showStep(currentStep);
    }
  }

  public void showNextStep() {
    // Past the last step, showStep ignores the index and currentStep stays on the last step.
    showStep(currentStep + 1);
  }

  /**
   * Returns the current step, or null if the tutorial is over.
   */
  @Nullable
  public TutorialStep getStep() {
    return currentStep >= steps.size() ? null : steps.get(currentStep);
  }

  /**
   * Out-of-range indexes are ignored without changing currentStep. Showing the same step again
   * calls updateUi again.
   */
  private void showStep(int currentStep) {
    if (currentStep < 0 || steps.size() <= currentStep) {
      return; // Invalid step.
    }
    this.currentStep = currentStep;
    TutorialStep step = steps.get(this.currentStep);
    step.updateUi();

    // TODO: See if it's possible to remove the check for isRecording().
    final MarkManager markManager = state.getMarkManager();
    // The recording check keeps a re-shown step from starting a second survey.
    if (step.shouldResumeAutomatically() && !markManager.isRecording()) {
      SensorEnsurer.Callback callback = new SensorEnsurer.Callback() {
        @Override
        public void onEnsure(boolean allSensorsEnabled) {
          if (allSensorsEnabled) {
            markManager.startSurvey();
            markManager.resumeSurvey();
          } else {
            Toast.makeText(parent, "Please try starting walk again.", Toast.LENGTH_LONG).show();
          }
        }
      };
      new SensorEnsurer(parent).ensureSensors(callback);
    }
  }
}
