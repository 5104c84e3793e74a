package com.google.common.flags;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Reflective read view of a flag.
 *
 * <p>This interface generalizes the {@code Flag<T>} interface, allowing a uniform
 * interface to {@code Flag<T>} when {@code T} isn't known statically.
 *
 */
public interface FlagInfo {
  /**
   * Returns names by which this flag's value may be set: the primary name and the alternative
   * name, if any.
   */
  List<String> names();

  /**
   * Returns {@code true} if this flag's value may be set with an alternative name.
   */
  boolean hasAltName();

  /**
   * Returns the documentation for this flag.
   */
  String doc();

  /**
   * Returns a string giving this flag's value in a form suitable
   * for use on a command line.
   *
   * @return null is returned if the flag is not set.
   */
  @Nullable
  String parsableStringValue();

  /**
   * Get the current value of this flag.
   */
  @Nullable
  Object value();

  /**
   * Get the default value of this flag.
   */
  @Nullable
  Object defaultValue();

  /**
   * Returns a string description of the type of the flag value.
   */
  String type();

  /**
   * Get the class containing this flag.
   */
  String containerClass();

  /**
   * Returns true if the flag has been accessed.
   */
  boolean accessed();
}
