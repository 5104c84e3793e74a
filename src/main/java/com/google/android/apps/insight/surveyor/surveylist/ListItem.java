package com.google.android.apps.insight.surveyor.surveylist;

import android.content.Context;
import android.view.View;

import com.google.android.apps.insight.common.StringUtils;
import com.google.android.apps.insight.common.StyledString;
import com.google.android.apps.insight.surveyor.surveylist.ItemComparator.Order;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * Base class for all items that can be displayed in the entries list.
 */
abstract class ListItem {
  protected final Context context;
  private final StyledString text;

  protected ListItem(Context context) {
    this.context = Preconditions.checkNotNull(context, "context");
    this.text = new StyledString();
  }

  /** Which order class this item falls under. */
  abstract public Order getOrder();

  /** Returns the start time of this item, or 0 if it has none. */
  abstract public long getStartTime();

  /** If true, this item is not modifiable. */
  abstract public boolean isFinished();

  protected abstract void updateText();

  /**
   * Text is rebuilt on every call, so current values such as pin counts show. The same
   * StyledString is returned and overwritten by the next call.
   */
  public CharSequence getText() {
    this.updateText();
    return text;
  }

  protected void setText(String title, int titleAppearance) {
    // Cleared first because the same StyledString is reused across calls.
    this.text.clear();
    this.text.append(title)
        .appearance(context, titleAppearance)
        .bold();
    // The date line appears only for items with a nonzero start time.
    if (this.getStartTime() != 0) {
      this.text.append("\n" + StringUtils.formatDateTime(context, getStartTime()))
          .appearance(context, android.R.style.TextAppearance_Medium);
    }
  }

  /**
   * A null subtitle leaves only the title and the optional date line.
   */
  protected void setText(String title, int titleAppearance, @Nullable String subTitle) {
    this.setText(title, titleAppearance);

    if (subTitle != null) {
      this.text.append("\n" + subTitle)
          .appearance(context, android.R.style.TextAppearance_Small);
    }
  }

  /** Resource value of the icon displayed on the action button. */
  @Nullable abstract public Integer getActionButtonResource();

  abstract public boolean isEnabled();

  @Nullable abstract public View.OnClickListener getActionClickListener();

  /** Resource for the delete button. */
  @Nullable abstract public Integer getDeleteButtonResource();

  /** Callback for when the delete button is clicked. */
  abstract public void onDeleteButtonClick();
}
