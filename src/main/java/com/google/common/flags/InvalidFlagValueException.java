/*
 * Carries an invalid-flag error; the three-argument constructor also records the flag's name and
 * its command-line value, which getMessage then wraps around the base text.
 */
package com.google.common.flags;

import javax.annotation.Nullable;

/**
 * An invalid value was supplied for a flag.
 */
public class InvalidFlagValueException extends FlagException {
  private static final long serialVersionUID = 2398478978L;
  @Nullable
  String flagName;
  @Nullable
  String flagValue;

  public InvalidFlagValueException(@Nullable String text) {
    super(text);
  }

  public InvalidFlagValueException(@Nullable String text,
                                  @Nullable Throwable cause) {
    super(text, cause);
  }

  public InvalidFlagValueException(@Nullable String text,
                                  String flagName, Flag<?> flag) {
    super(text);
    FlagDescription.checkNotNull(flagName, flag);
    this.flagName = flagName;
    this.flagValue = flag.parsableStringValue();
  }

  /**
   * Only that constructor sets flagName, so e.g. name port, value x and text bad yield: Invalid
   * value for flag port: x (bad).
   */
  @Override @Nullable public String getMessage() {
    String text = super.getMessage();
    if (flagName != null) {
      text = "Invalid value for flag " + flagName + ": " + flagValue + " (" + text + ")";
    }
    return text;
  }
}
