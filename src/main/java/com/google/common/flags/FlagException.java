package com.google.common.flags;

import javax.annotation.Nullable;

/**
 * A problem with flag values supplied to a program.
 */
public class FlagException extends Exception {
  private static final long serialVersionUID = 1L;

  public FlagException(@Nullable String text) {
    super(text);
  }

  public FlagException(@Nullable String text, @Nullable Throwable cause) {
    super(text, cause);
  }
}
