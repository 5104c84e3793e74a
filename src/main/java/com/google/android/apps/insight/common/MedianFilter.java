package com.google.android.apps.insight.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;

/**
 * A median, windowing filter for any type of object that can be compared via a
 * {@link Comparator} instance.
 *
 */
public class MedianFilter<T> {

	private final int windowSize;

	@SuppressWarnings("null")
	private T median = null;

	private final LinkedList<T> items;

	private final ArrayList<T> orderedItems;

	private final Comparator<T> comparator;

	/**
	 * Creates an instance with a desired window size. Throws
	 * {@link IllegalArgumentException} if the window size is not odd and
	 * positive.
	 */
	@SuppressWarnings("null")
	public MedianFilter(int windowSize, Comparator<T> comparator) {
		// An odd size gives the full window a single middle element. For example, 5 sorted samples
		// put the median at index 2.
		if (windowSize < 1 || windowSize % 2 == 0) {
			throw new IllegalArgumentException(
					"Window size must be positive and odd");
		}
		this.windowSize = windowSize;
		this.comparator = comparator;
		items = new LinkedList<T>();
		orderedItems = new ArrayList<T>(windowSize);
	}

	/**
	 * Creates an instance with the default window size of 5.
	 */
	public MedianFilter() {
		// A null comparator makes Collections.sort use natural ordering. T must then be
		// Comparable, or next() throws ClassCastException.
		this(5, null);
	}

	/**
	 * Creates an instance with the given window size, using the default
	 * mechanism to rank items. Throws {@link IllegalArgumentException} if the
	 * window size is not positive and odd.
	 */
	public MedianFilter(int windowSize) {
		this(windowSize, null);
	}

	/**
	 * Returns the most recent median value. May be null;
	 */
	public T getMedian() {
		return median;
	}

	/**
	 * Returns the full window size.
	 */
	public int getWindowSize() {
		return windowSize;
	}

	/**
	 * Returns the number of samples from which the median is calculated. Will
	 * never exceed the window size.
	 */
	public int getSize() {
		return items.size();
	}

	/**
	 * Provides the next item in the series.
	 */
	public T next(T nextValue) {
		// Drops the oldest samples so that, after the add, the window holds at most windowSize
		// items.
		while (items.size() >= windowSize) {
			items.remove();
		}
		items.add(nextValue);
		orderedItems.clear();
		orderedItems.addAll(items);
		Collections.sort(orderedItems, comparator);
		// Before the window fills, the count can be even, and size / 2 picks the upper of the two
		// middle values. For example, sorted [1, 3, 7, 9] gives index 2, which is 7.
		median = orderedItems.get(items.size() / 2);
		return median;
	}

}
