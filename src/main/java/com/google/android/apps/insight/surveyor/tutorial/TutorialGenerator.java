/*
 * Builds the ordered list of tutorial steps and skips the early ones that the number of pins
 * already placed shows are done. The generator resolves the tutorial, title, message and
 * button-bar views once, and uses them in the steps it creates. It keeps a single walker step so
 * that later survey counts still reach it. The two marking steps advance when a position is
 * marked, the two informational steps advance only through their OK button, and every list ends
 * with a step that hides the tutorial.
 */
package com.google.android.apps.insight.surveyor.tutorial;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.insight.common.StyledString;
import com.google.android.apps.insight.surveyor.MapActivity;
import com.google.android.apps.insight.surveyor.R;
import com.google.android.apps.insight.surveyor.config.SurveyorPreferences;
import com.google.android.apps.insight.surveyor.survey.MarkManager;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * Generates the appropriate set of tutorial steps.
 */
public final class TutorialGenerator {

  /**
   * Size passed with the flag drawable when the drawable is placed inline in the message text.
   */
  static final int BUTTON_HEIGHT = 30;

  private final MapActivity activity;
  private final FaqDialogBuilder dialogBuilder;
  private final View tutorialView;
  private TextView titleView;
  private final TextView messageView;
  private final View buttonBarView;
  private final Drawable marker;
  /**
   * The same instance goes into every list built with zero pins, so setSurveyCount calls made
   * after building still change what it shows.
   */
  private WalkerTutorialStep walkerStep;
  private final MarkManager markManager;

  public TutorialGenerator(MapActivity activity, MarkManager markManager,
      SurveyorPreferences preferences) {
    this.activity = Preconditions.checkNotNull(activity, "activity");
    this.markManager = Preconditions.checkNotNull(markManager, "surveyManager");
    this.dialogBuilder = new FaqDialogBuilder(activity, preferences);
    tutorialView = Preconditions.checkNotNull(
        activity.findViewById(R.id.tutorial), "tutorial view");
    titleView = (TextView) Preconditions.checkNotNull(
        tutorialView.findViewById(R.id.tutorial_title), "title view");
    messageView = (TextView) Preconditions.checkNotNull(
        tutorialView.findViewById(R.id.tutorial_message), "message view");
    buttonBarView = Preconditions.checkNotNull(
        activity.findViewById(R.id.map_button_bar), "survey bar view");

    // Loaded once and reused by both marking steps for the inline flag image.
    marker = activity.getResources().getDrawable(R.drawable.ic_flag_btn);
    walkerStep = new WalkerTutorialStep(activity, preferences);
  }

  public void setSurveyCount(int surveyCount) {
    walkerStep.setSurveyCount(surveyCount);
  }

  /**
   * Each threshold drops one more step as pins accumulate. With 0 pins the list is walker, first
   * mark, second mark, green path, continue and hide, which is six steps. With 2 pins it is green
   * path, continue and hide. With 4 or more pins only the hide step remains.
   */
  public List<TutorialStep> buildEnabledTutorialSteps() {
    List<TutorialStep> steps = new ArrayList<TutorialStep>();
    int pinCount = markManager.getPinCount();
    if (pinCount < 1) {
      steps.add(walkerStep);
      steps.add(buildFirstMarkStep());
    }
    if (pinCount < 2) {
      steps.add(buildSecondMarkStep());
    }
    if (pinCount < 3) {
      steps.add(buildGreenPathStep());
    }
    if (pinCount < 4) {
      steps.add(buildContinueStep());
    }
    // Appended unconditionally, so the list is never empty.
    steps.add(new HideTutorialStep(tutorialView, buttonBarView));

    return steps;
  }

  private TutorialStep buildFirstMarkStep() {
    // This step starts the survey automatically when shown and advances on the first position
    // mark. Its title and message contain tappable spans that open explanatory dialogs.
    TutorialStep helpStep = SimpleTutorialStep.builder(activity)
        .resumeAutomatically(true)
        .showControls(true)
        .title(new StyledString("We can't tell where you are yet! ")
            .append("Why?").normal().clickable(titleView, new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                dialogBuilder.createWhyNoLocationDialog().show();
              }
            }))
        .message(new StyledString()
            .append("1. Walk to a corner of a room\n")
            .append("2. Zoom in to your location.  ").append("See tips.\n")
                .clickable(messageView, new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                    dialogBuilder.createFindSelfDialog().show();
                 }
                })
            .append("3. Tap the ")
            .append("flag").imageOnBottom(marker, BUTTON_HEIGHT)
            .append(" button."))
        .positionMarkAdvances(true)
        .build();

    // Found in the button bar rather than in the tutorial view; the help step is wrapped together
    // with this flag button view.
    View flagView = buttonBarView.findViewById(R.id.map_drop_pin);
    return new FocusSettingStep(helpStep, flagView);
  }

  /**
   * Has no button text, so only a position mark can advance this step; the constructor check
   * accepts that because positionMarkAdvances is true.
   */
  private TutorialStep buildSecondMarkStep() {
    return SimpleTutorialStep.builder(activity)
        .showControls(true)
        .message(new StyledString()
            .append("1. Walk in a ")
            .append("straight").bold().underline()
            .append(" line as far as you can without turning.  ")
                .append("Why straight lines?\n").clickable(messageView, new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                    dialogBuilder.createWhyStraightLines().show();
                  }
                })
            .append("2. Zoom in to your new location and press the ")
            .append("flag").imageOnBottom(marker, BUTTON_HEIGHT)
            .append(" button."))
        .buttonText(null)
        .positionMarkAdvances(true)
        .build();
  }

  /**
   * Without position-mark advancing, only the OK button moves past this step.
   */
  private TutorialStep buildGreenPathStep() {
    return SimpleTutorialStep.builder(activity)
        .showControls(true)
        .message("Great!  The green area shows where people will be able to "
            + "see their location in Google Maps.")
        .buttonText("OK")
        .positionMarkAdvances(false)
        .build();
  }

  /**
   * Last step before the hide step; like the green-path step, it advances only through OK.
   */
  private TutorialStep buildContinueStep() {
    return SimpleTutorialStep.builder(activity)
        .showControls(true)
        .message("Continue until you've covered the visitor-accessible "
            + "area in green.  When you're done, tap"
            + " the \"Done\" button below.")
        .buttonText("OK")
        .positionMarkAdvances(false)
        .build();
  }
}
