package com.google.android.apps.insight.surveyor;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.apps.insight.surveyor.common.widgets.SensorEnsurer;
import com.google.android.apps.insight.surveyor.config.SurveyorState;
import com.google.android.apps.insight.surveyor.survey.MarkManager;
import com.google.common.base.Preconditions;

/**
 * Toolbar that's displayed when the survey is paused/has not started surveying yet.
 */
public class StartSurveyBar {
  /** The bar that's displayed when the survey is paused/has not started surveying yet. */
  private final View bar;

  /**
   * Button for either starting the survey or continuing it.
   */
  private final Button resumeButton;

  /**
   * Text in the bar.
   */
  private final TextView messageText;

  /**
   * State object.
   */
  private final SurveyorState state;

  /**
   * Original element.
   */
  private final MapActivity parent;

  /**
   * Creates the starting bar.
   * @param parent original activity
   * @param state original state
   */
  public StartSurveyBar(MapActivity parent, SurveyorState state) {
    this.state = state;
    this.parent = parent;
    // Fails at construction if the layout lacks any of these views, not on a later click.
    bar = Preconditions.checkNotNull(parent.findViewById(R.id.start_survey_bar));
    messageText = Preconditions.checkNotNull(bar.findViewById(R.id.start_survey_message));
    resumeButton = Preconditions.checkNotNull(bar.findViewById(R.id.start_survey_button));
    // The bar starts out hidden until show() is called.
    hide();
  }

  /**
   * Returns {@code true} iff the underlying bar is displayed.
   * @return shown?
   */
  public boolean isShown() {
    // INVISIBLE also counts as not shown.
    return bar.getVisibility() == View.VISIBLE;
  }

  /**
   * Shows the start bar.
   */
  public void show() {
    final MarkManager markManager = state.getMarkManager();

    // Update the start bar text appropriately.
    String message;
    if (markManager.hasPins()) {
      message = parent.getString(R.string.startbar_message_nonfirst_mark);
    } else {
      message = parent.getString(R.string.startbar_message_first_mark);
    }
    messageText.setText(message);

    String label;
    if (markManager.isSurveying()) {
      label = parent.getString(R.string.startbar_resume_walk);
    } else {
      label = parent.getString(R.string.startbar_start_walking);
    }
    resumeButton.setText(label);

    // A new callback and click listener are made on each show(), replacing the previous ones and
    // capturing the mark manager current at that time.
    SensorEnsurer.Callback callback = new SensorEnsurer.Callback() {
      @Override
      public void onEnsure(boolean enabled) {
        // If the sensors are not enabled, nothing starts and the bar stays visible.
        if (enabled) {
          // Start comes before resume. The bar hides only after both.
          markManager.startSurvey();
          markManager.resumeSurvey();
          hide();
        }
      }
    };
    resumeButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        SensorEnsurer ensurer = new SensorEnsurer(bar.getContext());
        ensurer.ensureSensors(callback);
      }
    });

    bar.setVisibility(View.VISIBLE);
  }

  /**
   * Hides the start bar.
   */
  public void hide() {
    bar.setVisibility(View.GONE);
  }
}
