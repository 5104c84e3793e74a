/*
 * Serves as the tutorial's opening step. Instead of filling the tutorial panel, it hides that
 * panel and the button bar and shows a dialog holding an animated demo room. The survey count
 * picks both the dialog text and the walking pattern, and dismissing the dialog advances the
 * tutorial. The dialog appears at most once per instance, even though updateUi may run repeatedly.
 */
package com.google.android.apps.insight.surveyor.tutorial;

import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.insight.common.TestableDialogBuilder;
import com.google.android.apps.insight.surveyor.MapActivity;
import com.google.android.apps.insight.surveyor.R;
import com.google.android.apps.insight.surveyor.config.SurveyorPreferences;
import com.google.common.base.Preconditions;

/**
 * A particular step in the tutorial.
 */
public class WalkerTutorialStep implements TutorialStep {

  private final MapActivity activity;
  private final View tutorialView;
  private final View buttonBarView;
  private final Handler handler;

  private int surveyCount;
  /**
   * Set after the first dialog, so later updateUi calls only hide the views.
   */
  private boolean hasShownDialog = false;
  private final SurveyorPreferences preferences;

  public WalkerTutorialStep(MapActivity activity, SurveyorPreferences preferences) {
    this.activity = Preconditions.checkNotNull(activity, "activity");
    this.preferences = Preconditions.checkNotNull(preferences, "preferences");
    tutorialView = Preconditions.checkNotNull(
        activity.findViewById(R.id.tutorial), "tutorial view");
    buttonBarView = Preconditions.checkNotNull(
        activity.findViewById(R.id.map_button_bar), "button bar view");
    handler = new Handler();
  }

  /**
   * Read only when the dialog is built and its animation starts, so the count has to be set before
   * the first updateUi to take effect.
   */
  public void setSurveyCount(int surveyCount) {
    this.surveyCount = surveyCount;
  }

  @Override
  public void updateUi() {
    tutorialView.setVisibility(View.GONE);
    buttonBarView.setVisibility(View.GONE);
    showDialog();
  }

  /**
   * The survey is not started while this step is shown.
   */
  @Override
  public boolean shouldResumeAutomatically() {
    return false;
  }

  @Override
  public void onButtonClicked() {
    // Do nothing.
  }

  @Override
  public void onPositionMarked() {
    // Do nothing.
  }

  private void showDialog() {
    if (hasShownDialog) {
      return;
    }
    // Inflate the demo room view.
    final View demoView = activity.getLayoutInflater().inflate(R.layout.demo_room, null);
    // Any dismissal of the dialog advances the tutorial, which is the only way this step moves on,
    // since both callbacks below do nothing.
    DialogInterface.OnDismissListener nextStepListener =
          new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
              activity.advanceTutorial();
            }
          };

    // Set the text, which is the only thing that changes between uses.
    TextView messageView = (TextView) demoView.findViewById(R.id.message);
    CharSequence message = getMessage();
    messageView.setText(message);
    // Show the dialog.
    new TestableDialogBuilder(activity)
        .setOnDismissListener(nextStepListener)
        .setView(demoView)
        .setPositiveButton("OK", null)
        .show();
    // Set right after show() so that a repeat call cannot open a second dialog. The animation is
    // posted to the handler, so it starts on a later pass of the message queue, after show() has
    // returned.
    hasShownDialog = true;
    // Start the walker animations.
    handler.post(new Runnable() {
          @Override
          public void run() {
            walk(demoView);
          }
        });
  }

  private CharSequence getMessage() {
    String message;
    // Only a count of 0 gets the introductory wording; any other count, including a negative one,
    // gets the new-sequence text.
    if (surveyCount == 0) {
      message = "Walk in straight lines to cover an area. Mark your "
          + "location whenever you change direction.";
    } else {
      message = "Use a new sequence of straight-line paths to cover the area. Mark your "
          + "location whenever you change directions.";
    }
    return message;
  }

  private void walk(View demoView) {
    DemoRoomWalker walker = new DemoRoomWalker(activity, demoView, preferences);
    // Counts 0 to 3 each pick a distinct pattern. Any other value, such as 4, falls back to the
    // horizontal pattern used for 0.
    switch (surveyCount) {
      case 0:
        walker.walkHorizontally();
        break;
      case 1:
        walker.walkVertically();
        break;
      case 2:
        walker.walkHorizontallyReversed();
        break;
      case 3:
        walker.walkVerticallyReversed();
        break;
      default:
        walker.walkHorizontally();
    }
  }
}
