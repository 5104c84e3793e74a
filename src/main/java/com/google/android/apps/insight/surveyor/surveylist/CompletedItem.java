/*
 * List entry for a finished survey, identified by its survey key. It is disabled and has neither
 * an action nor a delete icon. Its title says the survey is completed, and the key's creation time
 * is shown below the title when that time is nonzero. That time also orders it against other timed
 * items in ItemComparator. Equality and hashing follow the survey key alone.
 */
package com.google.android.apps.insight.surveyor.surveylist;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.android.apps.insight.surveyor.R;
import com.google.android.apps.insight.surveyor.surveylist.ItemComparator.Order;
import com.google.common.base.Preconditions;
import com.google.googlex.insight.shared.data.SurveyKey;

import javax.annotation.Nullable;

/** Stands for the finished surveys */
final class CompletedItem extends ListItem {
  private final SurveyKey surveyKey;

  public CompletedItem(Context context, SurveyKey surveyKey) {
    super(context);
    this.surveyKey = Preconditions.checkNotNull(surveyKey, "surveyKey");
  }

  // Implementation methods.

  @Override public Order getOrder() {
    return Order.COMPLETED;
  }

  @Override public long getStartTime() {
    // A nonzero value here makes ListItem append the formatted date, and ItemComparator sorts by
    // it when the other item's time is also nonzero.
    return surveyKey.createTime;
  }

  @Override public boolean isFinished() {
    return true;
  }

  @Override public void updateText() {
    this.setText(context.getString(R.string.survey_completed),
        R.style.TextAppearanceLarge);
  }

  @Override @Nullable public Integer getActionButtonResource() {
    return null;
  }

  @Override public boolean isEnabled() {
    return false;
  }

  @Override public View.OnClickListener getActionClickListener() {
    // A new listener is built on each call. A tap only shows a short toast saying that nothing is
    // left to do.
    return new View.OnClickListener() {
      @Override public void onClick(View v) {
        String message = context.getString(R.string.nothing_left_to_do);
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
      }
    };
  }

  @Override @Nullable public Integer getDeleteButtonResource() {
    return null;
  }

  @Override public void onDeleteButtonClick() {
    throw new UnsupportedOperationException();
  }

  // Equality and hashing methods.

  @Override public String toString() {
    return "UploadedItem{" +
        "surveyKey=" + surveyKey +
        '}';
  }

  /**
   * Two completed items are equal when their survey keys are equal, matching hashCode.
   */
  @Override public boolean equals(Object object) {
    if (!(object instanceof CompletedItem)) {
      return false;
    }
    CompletedItem that = (CompletedItem) object;
    return this.surveyKey.equals(that.surveyKey);
  }

  @Override public int hashCode() {
    return surveyKey.hashCode();
  }
}
