/*
 * Generic list entry for starting something new, built from a title, an optional subtitle, an
 * enabled flag and an optional action listener. It always uses the walk icon and has no delete
 * button. Its start time is always 0, so no date line is shown, and ItemComparator places it by
 * its START order: after COMPLETED, UPLOAD and RESUME items whose comparison falls back to order,
 * and before ADD_OPTIONAL. Equality and hashing use the title, subtitle and enabled flag, but not
 * the listener.
 */
package com.google.android.apps.insight.surveyor.surveylist;

import android.content.Context;
import android.view.View;

import com.google.android.apps.insight.surveyor.R;
import com.google.android.apps.insight.surveyor.surveylist.ItemComparator.Order;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * Generic item for the "do a new x" entries.
 */
final class StartItem extends ListItem {
  private final String title;
  @Nullable private final String subtitle;
  private final boolean enabled;
  @Nullable private final View.OnClickListener actionClickListener;

  public StartItem(Context context, String title, @Nullable String subtitle, boolean enabled,
      @Nullable View.OnClickListener actionClickListener) {
    super(context);

    // Only the title must be non-null. The subtitle line is left out when the subtitle is null.
    this.title = Preconditions.checkNotNull(title, "title");
    this.subtitle = subtitle;
    this.enabled = enabled;
    this.actionClickListener = actionClickListener;
  }

  // Implementation methods.

  @Override public Order getOrder() {
    return Order.START;
  }

  @Override public long getStartTime() {
    return 0;
  }

  @Override public boolean isFinished() {
    return false;
  }

  @Override public void updateText() {
    this.setText(title, R.style.TextAppearanceLarge_Red, subtitle);
  }

  @Override @Nullable public Integer getActionButtonResource() {
    return R.drawable.btn_walk;
  }

  @Override public boolean isEnabled() {
    return enabled;
  }

  @Override @Nullable public View.OnClickListener getActionClickListener() {
    return actionClickListener;
  }

  @Override @Nullable public Integer getDeleteButtonResource() {
    return null;
  }

  @Override public void onDeleteButtonClick() {
    throw new UnsupportedOperationException();
  }

  // Equality and hashing methods.

  @Override public String toString() {
    return title + ": " + subtitle + "(" + enabled + ")";
  }

  @Override public boolean equals(Object obj) {
    if (!(obj instanceof StartItem)) {
      return false;
    }
    StartItem that = (StartItem) obj;
    // The null-aware subtitle check makes two items with null subtitles equal when their titles
    // and flags also match.
    return this.title.equals(that.title)
        && this.enabled == that.enabled
        && (this.subtitle != null ? this.subtitle.equals(that.subtitle) : that.subtitle == null);
  }

  @Override public int hashCode() {
    // Combines the fields the way equals compares them. For example, a null subtitle with enabled
    // true gives 961 times the title hash plus 1.
    int result = title.hashCode();
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    result = 31 * result + (enabled ? 1 : 0);
    return result;
  }
}
