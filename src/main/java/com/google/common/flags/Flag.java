package com.google.common.flags;

import javax.annotation.Nullable;

/**
 * A flag holding a value of type {@code T}, declared as a static field annotated with
 * {@link FlagSpec}.
 */
public class Flag<T> {
  @Nullable private final T value;

  private Flag(@Nullable T value) {
    this.value = value;
  }

  /** Returns a flag whose value is the given default. */
  public static <T> Flag<T> value(@Nullable T defaultValue) {
    return new Flag<T>(defaultValue);
  }

  /** Returns the flag's current value. */
  @Nullable
  public T get() {
    return value;
  }

  /**
   * Returns the value in a form suitable for a command line, or null if the flag has no value.
   */
  @Nullable
  public String parsableStringValue() {
    return value == null ? null : value.toString();
  }
}
