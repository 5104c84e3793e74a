/*
 * String helpers: joining arrays with a delimiter, flattening text to one line or a filename-safe
 * form, describing a duration in coarse units, and formatting a timestamp with the context's date
 * and time formats. The methods are static and independent, except that toFilename builds on
 * toSingleLine and the one-argument joins call the two-argument forms.
 */
package com.google.android.apps.insight.common;

import android.content.Context;

import java.text.DateFormat;
import java.util.Date;

/**
 * String helpers.
 * 
 */
public final class StringUtils {
private StringUtils() {
	}

	/** Simple 'join' for strings. */
	public static <T> String toString(T[] array) {
		return toString(array, ",");
	}
	
	/** Simple 'join' for strings. */
	public static <T> String toString(T[] array, String delimiter) {
		StringBuilder b = new StringBuilder();
		boolean isFirst = true;
		for (T val : array) {
			// The delimiter goes before every element but the first, so an empty array gives ""
			// and one element gives no delimiter.
			b.append(isFirst ? "" : delimiter);
			//noinspection RedundantToStringCall
			b.append(val != null ? val.toString() : "null");
			isFirst = false;
		}
		return b.toString();
	}

	/** Simple 'join' for strings. */
	public static String toString(float[] array) {
		return toString(array, ",");
	}

	/** Simple 'join' for strings */
	public static String toString(float[] array, String delimiter) {
		StringBuilder b = new StringBuilder();
		boolean isFirst = true;
		for (float val : array) {
			b.append(isFirst ? "" : delimiter);
			// Each float gets five decimals, e.g. 1.5f becomes "1.50000".
			b.append(String.format("%4.5f", val));
			isFirst = false;
		}
		return b.toString();
	}
	
	public static String toSingleLine(String input) {
		return input.replaceAll("[\\n\\r\\f]", " ");
	}

	public static String toFilename(String input) {
		// Anything other than a word character, hyphen or dot becomes an underscore, so "a
		// b/c.txt" becomes "a_b_c.txt".
		return toSingleLine(input).replaceAll("[^\\w\\d\\-\\.]", "_");
	}

	 /** Builds a concise, human readable description of a duration */
	public static String formatDuration(long millis) {
	    final long seconds = millis / 1000;
	    final long minutes = seconds / 60;
	    final long hours = seconds / 3600;
	    final long days = seconds / 86400;
	    final long weeks = seconds / 604800;
	    final long months = days / 30;
	    final long years = days / 365;
	    // Checks run from the smallest unit up; 90,000,000 ms is 1500 minutes and 25 hours but 1
	    // day, giving "1 day".
	    return minutes < 1 ? "less than 1 minute"
	        : minutes == 1 ? "1 minute"
	        : minutes < 60 ? (minutes + " minutes")
	        : hours < 2 ? "1 hour"
	        : hours < 24 ? (hours + " hours")
	        : days < 2 ? "1 day"
	        : days < 14 ? (days + " days")
	        : days < 60 ? (weeks + " weeks")
	        : days < 365 ? (months + " months")
	        : years < 2 ? "1 year"
	        : (years + " years");
	}
	
	/**
	 * Formats a timestamp as date and time. Uses the date and time formats as determined by the context.
	 */
	public static String formatDateTime(Context context, long timestamp) {
		DateFormat dateFormatter = android.text.format.DateFormat.getDateFormat(context);
		DateFormat timeFormatter = android.text.format.DateFormat.getTimeFormat(context);
		Date date = new Date(timestamp);
		return dateFormatter.format(date) + " " + timeFormatter.format(date);
	}
}
