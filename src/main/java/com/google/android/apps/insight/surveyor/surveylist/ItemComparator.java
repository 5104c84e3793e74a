package com.google.android.apps.insight.surveyor.surveylist;

import java.io.Serializable;
import java.util.Comparator;

/**
 * {@link Comparator} for list items.
 *
 * @see ListItem
 */
final class ItemComparator implements Comparator<ListItem>, Serializable {

  @Override public int compare(ListItem item1, ListItem item2) {
    long start1 = item1.getStartTime();
    long start2 = item2.getStartTime();
    // Time decides only when both items have a nonzero start time. Equal times, or an untimed
    // item, fall back to Order.
    if (start1 != 0 && start2 != 0) {
      if (start1 > start2) {
        return 1;
      } else if (start1 < start2) {
        return -1;
      }
    }
    Order o1 = item1.getOrder();
    Order o2 = item2.getOrder();
    int c = o1.ordinal() - o2.ordinal();
    return c == 0 ? 0 : c;
  }

  /** The order of each entry.  For zero-time entries, these give the order in the list. */
  enum Order {
    /**
     * Declaration order is the sort order because ordinal() is compared: COMPLETED first,
     * ADD_OPTIONAL last.
     */
    COMPLETED(),
    UPLOAD(),
    RESUME(),
    START(),
    ADD_OPTIONAL,
  }
}
