package com.google.googlex.insight.shared.util;

import com.google.protobuf.ByteString;

import java.io.IOException;
import java.io.PrintStream;
import java.util.zip.GZIPOutputStream;

/**
 * Collection of string utilities.
 *
 */
public final class StringUtils {
  private StringUtils() {}
  
  /**
   * Converts an array of objects into a single comma-separated String.
   */
  public static <T> String toString(T[] values) {
    return toString(values, ",");
  }

  /**
   * Converts an array of objects into a single delimiter-separated String.
   */
  public static <T> String toString(T[] values, String delimiter) {
    StringBuilder builder = new StringBuilder();

    boolean isFirst = true;
    // An empty array gives "", and null elements are written as the text "null".
    for (T value : values) {
      builder
          .append(isFirst ? "" : delimiter)
          .append(value != null ? value.toString() : "null");
      isFirst = false;
    }

    return builder.toString();
  }

  /**
   * Converts an array of floats into a single comma-separated String.
   */
  public static String toString(float[] values) {
    return toString(values, ",");
  }

  /**
   * Converts an array of floats into a single delimiter-separated String.
   * 
   * @param delimiter     The string to use in between instances of array elements
   */
  public static String toString(float[] values, String delimiter) {
    StringBuilder builder = new StringBuilder();

    boolean isFirst = true;
    for (float value : values) {
      builder
          .append(isFirst ? "" : delimiter)
          .append(String.format("%4.5f", value));
      isFirst = false;
    }

    return builder.toString();
  }

  /**
   * Converts a multi-line string into a single line.
   *
   * @param line The string to convert
   */
  public static String toSingleLine(String line) {
    // Each break character becomes one space, so "a\r\nb" becomes "a  b".
    return line.replaceAll("[\\n\\r\\f]", " ");
  }

  /**
   * Guarantees a string is a valid, single-line filename by replacing every character other than
   * word characters, digits, '-' and '.' with an underscore.
   *
   * @param name The name of a filename.
   */
  public static String toFilename(String name) {
    // \w already covers digits and '_'. Other characters, including non-ASCII letters, become '_',
    // so "a b/c.txt" gives "a_b_c.txt".
    return toSingleLine(name).replaceAll("[^\\w\\d\\-\\.]", "_");
  }

  /**
   * Converts a word into one with uppercase initial letter.  Unlike capwords, does not modify a
   * string with multiple words.
   */
  public static String withInitialCaps(String word) {
    if (word.length() == 0) {
      return word;
    }

    // Only the first char is upper-cased with the default locale; the rest is kept as is.
    String result = word.substring(0, 1).toUpperCase();
    if (word.length() > 1) {
      result = result + word.substring(1);
    }
    return result;
  }

  /**
   * Converts a unicode UTF-8 String into a GZIP-compressed ByteString.
   *
   * @param text  String to convert.
   */
  public static ByteString zip(String text) {
    try {
      ByteString.Output output = ByteString.newOutput();
      PrintStream gzippedOutput = new PrintStream(new GZIPOutputStream(output), true, "UTF-8");
      gzippedOutput.print(text);
      // Closing finishes the gzip trailer. It must happen before toByteString, or the bytes are
      // incomplete.
      gzippedOutput.close();
      return output.toByteString();
    } catch (IOException impossible) {
      // UnsupportedEncodingException is the only checked case, and UTF-8 is always supported.
      throw new RuntimeException(impossible);
    }
  }
}
