package com.google.android.apps.insight.surveyor;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;

import com.google.android.apps.insight.common.TestableDialogBuilder;
import com.google.android.apps.insight.surveyor.common.survey.Survey;
import com.google.android.apps.insight.surveyor.config.SurveyorState;
import com.google.android.apps.insight.surveyor.tutorial.DemoRoomWalker;
import com.google.common.base.Preconditions;

/**
 * Factory responsible for creating the dialogs for confirming survey stops, as well as confirming
 * survey deletions.
 */
public class SurveyControlDialogFactory {
  /**
   * State object.
   */
  private final SurveyorState state;

  /**
   * Parent activity that these dialogues were created in.
   */
  private final Activity parent;

  /**
   * Whether closing or deleting a survey finishes the parent activity.
   */
  private final boolean finishParent;

  /**
   * Handler used for posting deferred work.
   */
  private final Handler handler;

  /**
   * Creates a new SurveyControlDialogFactory.
   *
   * @param parent the activity that this factory produces dialogues for
   * @param state state object for the current context
   * @param finishParent whether closing or deleting a survey will finish the
   * parent activity.
   */
  public SurveyControlDialogFactory(Activity parent, SurveyorState state, boolean finishParent) {
    this.state = Preconditions.checkNotNull(state, "state");
    this.parent = Preconditions.checkNotNull(parent, "parent");
    this.finishParent = finishParent;
    // Handler() binds to the looper of the calling thread, so the factory must be built on a
    // thread that has one. Posted work runs on that thread.
    this.handler = new Handler();
  }

  /**
   * Presents a confirmation dialogue asking whether to use the current survey as is.
   *
   * @return a dialog
   */
  public Dialog showConfirmCloseDialog() {
    // With a null root, the layout params of the inflated root element are ignored.
    View dialogView = parent.getLayoutInflater().inflate(R.layout.coverage_dialog, null);
    final View goodCoverage = dialogView.findViewById(R.id.good_coverage);
    final View badCoverage = dialogView.findViewById(R.id.bad_coverage);
    TestableDialogBuilder builder = new TestableDialogBuilder(parent);
    builder.setTitle(R.string.doneconfirm_title);
    builder.setView(dialogView);

    builder.setPositiveButton(R.string.doneconfirm_ok, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        closeSurvey();
      }
    });

    // A null listener means the negative button only dismisses the dialog.
    builder.setNegativeButton(R.string.doneconfirm_cancel, null);
    builder.setCanceledOnTouchOutside(true);
    Dialog dialog = builder.create();
    dialog.show();

    // Post the demo room drawing to the handler so it runs after the dialog is shown.
    handler.post(new Runnable() {
      @Override
      public void run() {
        // Both walkers share the same preferences object from the state.
        new DemoRoomWalker(parent, goodCoverage, state.preferences).showGoodCoverage();
        new DemoRoomWalker(parent, badCoverage, state.preferences).showBadCoverage();
      }
    });

    return dialog;
  }

  /**
   * Creates and returns a new confirmation dialog for deleting the given survey.
   * @param survey whose deletion will be confirmed via the dialogue
   * @return a dialog that will delete the given survey on user confirmation
   */
  public Dialog createConfirmDeleteDialog(final Survey survey) {
    // Unlike the close dialog, this one is only created. The caller has to show it.
    return new TestableDialogBuilder(parent)
        .setCanceledOnTouchOutside(true)
        .setTitle(R.string.delconfirm_title)
        .setMessage(R.string.delconfirm_message)
        .setPositiveButton(R.string.delconfirm_ok, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            deleteSurvey(survey);
          }
        })
        .setNegativeButton(R.string.delconfirm_cancel, null)
        .create();
  }

  /**
   * Creates and returns a confirmation dialog for deleting the current survey.
   * @return a dialog to delete the current survey
   */
  public Dialog createConfirmDeleteDialog() {
    // The survey is fixed when the dialog is created, not when the user confirms.
    Survey current = state.getMarkManager().getCurrent();
    return createConfirmDeleteDialog(current);
  }

  /**
   * Closes the survey.
   */
  private void closeSurvey() {
    state.getMarkManager().closeSurvey();
    if (finishParent) {
      // The parent is finished only when this factory was built with finishParent set.
      parent.finish();
    }
  }

  /**
   * Deletes the survey.
   * @param survey to delete
   */
  private void deleteSurvey(Survey survey) {
    // Deletion is done by cancelling the given survey through the mark manager.
    state.getMarkManager().cancelSurvey(survey);
    if (finishParent) {
      parent.finish();
    }
  }
}
