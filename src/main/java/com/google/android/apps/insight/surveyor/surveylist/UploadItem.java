/*
 * Represents a local survey that is finished but not yet uploaded. It sorts in the UPLOAD group by
 * the survey's timestamp and shows an upload title with the survey's pin count. Its action icon
 * opens an upload dialog for just this survey, and its delete button asks for confirmation.
 */
package com.google.android.apps.insight.surveyor.surveylist;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.insight.surveyor.R;
import com.google.android.apps.insight.surveyor.SurveyControlDialogFactory;
import com.google.android.apps.insight.surveyor.common.survey.Survey;
import com.google.android.apps.insight.surveyor.common.survey.UploadDialog;
import com.google.android.apps.insight.surveyor.config.SurveyorState;
import com.google.common.base.Preconditions;

/** An item in the survey list which represents a {@code Survey} that needs to be uploaded. */
final class UploadItem extends ListItem {
  private final Activity activity;
  private final SurveyorState state;
  private final Survey survey;

  public UploadItem(Activity activity, SurveyorState state, Survey survey) {
    super(activity);
    this.activity = Preconditions.checkNotNull(activity, "activity");
    this.state = Preconditions.checkNotNull(state, "state");
    this.survey = Preconditions.checkNotNull(survey, "survey");
  }

  @Override
  public ItemComparator.Order getOrder() {
    return ItemComparator.Order.UPLOAD;
  }

  @Override
  public long getStartTime() {
    return survey.getTimestamp();
  }

  /**
   * Always finished, so both the factory's finished count and the adapter's finished counts
   * include this row.
   */
  @Override
  public boolean isFinished() {
    return true;
  }

  @Override
  public void updateText() {
    // Formats the survey's pin count into the n_marks string, rebuilding the text from the survey
    // on each call.
    String numMarks = String.format(context.getString(R.string.n_marks), survey.getPinCount());
    setText(context.getString(R.string.upload_walk), R.style.TextAppearanceLarge_Yellow, numMarks);
  }

  @Override
  public Integer getActionButtonResource() {
    return R.drawable.btn_upload;
  }

  @Override
  public boolean isEnabled() {
    return true;
  }

  @Override
  public View.OnClickListener getActionClickListener() {
    // A new listener is made per call. The click reads the account, mark manager and store from
    // state at click time, not when the item is built.
    return new View.OnClickListener() {
        @Override
        public void onClick(View button) {
          UploadDialog.newUploadOne(activity, state.getAccount(),
              state.getMarkManager(), survey, state.getStore()).show();
        }
      };
  }

  @Override
  public Integer getDeleteButtonResource() {
    return R.drawable.btn_delete;
  }

  @Override
  public void onDeleteButtonClick() {
    SurveyControlDialogFactory factory =
        new SurveyControlDialogFactory(activity, state, false);
    factory.createConfirmDeleteDialog(survey).show();
  }

  @Override
  public String toString() {
    return "UploadItem{survey=" + survey + "}";
  }

  @Override
  public boolean equals(Object object) {
    // Equality and hash depend only on the survey, so two items for equal surveys match whatever
    // activity or state they hold.
    if (!(object instanceof UploadItem)) {
      return false;
    }
    UploadItem other = (UploadItem) object;
    return survey.equals(other.survey);
  }

  @Override
  public int hashCode() {
    return survey.hashCode();
  }
}
