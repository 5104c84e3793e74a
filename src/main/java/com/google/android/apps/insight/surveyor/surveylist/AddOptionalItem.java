/*
 * List entry offering to walk the floor again. It is always enabled, shows a large title with a
 * hint line, uses the walk icon and forwards taps to the listener checked non-null at
 * construction. It has no delete button. Its start time is always 0, so ItemComparator always
 * orders it by ADD_OPTIONAL, the last order class, and it sorts after every other item type.
 */
package com.google.android.apps.insight.surveyor.surveylist;

import android.content.Context;
import android.view.View;

import com.google.android.apps.insight.surveyor.R;
import com.google.android.apps.insight.surveyor.surveylist.ItemComparator.Order;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/** Adds an item that indicates to the user that they could add an optional survey. */
final class AddOptionalItem extends ListItem {
  /**
   * Every instance equals every other, because equals checks only the type, so all instances share
   * one constant hash taken from the class name.
   */
  private static final int HASH_CODE = AddOptionalItem.class.getName().hashCode();

  private final View.OnClickListener actionClickListener;

  public AddOptionalItem(Context context, View.OnClickListener actionClickListener) {
    super(context);

    this.actionClickListener =
        Preconditions.checkNotNull(actionClickListener, "actionClickListener");
  }

  // Implementation methods.

  @Override public Order getOrder() {
    return Order.ADD_OPTIONAL;
  }

  @Override public long getStartTime() {
    // Zero also stops ListItem.setText from adding a date line under the title.
    return 0;
  }

  @Override public boolean isFinished() {
    return false;
  }

  @Override public void updateText() {
    this.setText(context.getString(R.string.surveylist_walk_again),
        android.R.style.TextAppearance_Large,
        context.getString(R.string.surveylist_walk_again_hint));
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
    return null;
  }

  @Override public void onDeleteButtonClick() {
    // Throws because this item offers no delete button resource.
    throw new UnsupportedOperationException();
  }

  // Equality and hashing methods.

  @Override public String toString() {
    return "AddOptionalItem{}";
  }

  @Override public boolean equals(Object object) {
    return object instanceof AddOptionalItem;
  }

  @Override public int hashCode() {
    return HASH_CODE;
  }
}
