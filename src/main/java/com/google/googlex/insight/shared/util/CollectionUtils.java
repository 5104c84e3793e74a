package com.google.googlex.insight.shared.util;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Utils for collections.
 */
public class CollectionUtils {
  private CollectionUtils() {}
  
  /**
   * Given a set, sort it and put into a list.
   * 
   * @param s Set of comparable objects
   * @return List with elements in sorted order
   * @param <T> Type of element
   */
  public static <T extends Comparable<? super T>> List<T> sortSet(Set<T> s) {
    // Copies the set so it is left untouched. Elements must be mutually comparable, and a null
    // element makes the sort throw.
    List<T> retval = new ArrayList<T>(s);
    Collections.sort(retval);
    return retval;
  }

  /**
   * Return a List<List<X>> from the items where X has the specified batch size.  The last sublist
   * may not have the same size as the other sublists if the result of the underlying division
   * results in a remainder.
   * @param items The collection of input components to be partitioned
   * @param batchSize The size of the partial lists (at least 1)
   * @return A List of List<X> objects of size batchsize
   * @param <X> The entity being sub-batched.
   */
  public static <X> List<List<X>> toBatches(Iterable<X> items, int batchSize) {
    Preconditions.checkNotNull(items);
    // A non-positive size would leave every batch empty, and the outer loop would never end.
    Preconditions.checkArgument(batchSize > 0, "Batches must have at least 1 item: " + batchSize);
    List<List<X>> result = new ArrayList<List<X>>();
    Iterator<X> iterator = items.iterator();
    // Example: five items in batches of 2 give [a, b], [c, d], [e]. Empty input gives an empty
    // list, never an empty batch.
    while (iterator.hasNext()) {
      List<X> batch = new ArrayList<X>();
      for (int i = 0;iterator.hasNext() && i < batchSize;i++) {
        batch.add(iterator.next());
      }
      result.add(batch);
    }
    return (result);
  }
}
