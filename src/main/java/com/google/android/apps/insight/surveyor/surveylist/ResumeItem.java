/*
 * List entry for a survey that still needs to be finished. It is enabled, its walk button uses the
 * listener given at construction (which may be null), and it has a delete button that opens a
 * confirmation dialog for this survey. Its start time is the survey's timestamp, so ListItem shows
 * that date when it is nonzero and ItemComparator sorts the entry by time against other timed
 * items. The subtitle shows the survey's pin count. Equality and hashing delegate to the survey.
 */
package com.google.android.apps.insight.surveyor.surveylist;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.insight.surveyor.R;
import com.google.android.apps.insight.surveyor.SurveyControlDialogFactory;
import com.google.android.apps.insight.surveyor.common.survey.Survey;
import com.google.android.apps.insight.surveyor.config.SurveyorState;
import com.google.android.apps.insight.surveyor.surveylist.ItemComparator.Order;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * Entry for a {@link Survey} that needs to be finished.
 */
final class ResumeItem extends ListItem {
  private final Activity activity;
  private final SurveyorState state;
  private final Survey survey;
  @Nullable private final View.OnClickListener actionClickListener;

  public ResumeItem(Activity activity, SurveyorState state, Survey survey,
      @Nullable View.OnClickListener actionClickListener) {
    super(activity);
    this.activity = Preconditions.checkNotNull(activity, "activity");
    this.state = Preconditions.checkNotNull(state, "state");
    this.survey = Preconditions.checkNotNull(survey, "survey");
    this.actionClickListener = actionClickListener;
  }

  // Implementation methods.

  @Override public Order getOrder() {
    return Order.RESUME;
  }

  @Override public long getStartTime() {
    return survey.getTimestamp();
  }

  @Override public boolean isFinished() {
    return false;
  }

  @Override public void updateText() {
    // Read again on each getText call, so the label follows pins added since the item was created.
    String marks =
        String.format(
            context.getString(R.string.n_marks),
            survey.getPinCount());
    this.setText(context.getString(R.string.resume_walk),
        R.style.TextAppearanceLarge_Red,
        marks);
  }

  @Override @Nullable public Integer getActionButtonResource() {
    return R.drawable.btn_walk;
  }

  @Override public boolean isEnabled() {
    return true;
  }

  @Override @Nullable public View.OnClickListener getActionClickListener() {
    return actionClickListener;
  }

  @Override @Nullable public Integer getDeleteButtonResource() {
    return R.drawable.btn_delete;
  }

  @Override public void onDeleteButtonClick() {
    // A new factory and dialog are built on each click. Deleting happens only through the
    // confirmation dialog this opens.
    SurveyControlDialogFactory factory =
        new SurveyControlDialogFactory(activity, state, false);
    factory.createConfirmDeleteDialog(survey).show();
  }

  // Equality and hashing methods.

  @Override public String toString() {
    return "ResumeItem{" +
        "survey=" + survey +
        '}';
  }

  /**
   * Two resume items are equal when their surveys are equal, matching hashCode.
   */
  @Override public boolean equals(Object object) {
    if (!(object instanceof ResumeItem)) {
      return false;
    }
    ResumeItem that = (ResumeItem) object;
    return this.survey.equals(that.survey);
  }

  @Override public int hashCode() {
    return survey.hashCode();
  }
}
