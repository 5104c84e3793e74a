/*
 * Signals unknown flag names; the list constructor passes the list's string form, e.g. [a, b], to
 * the single-name constructor's message.
 */
package com.google.common.flags;

import java.util.List;

/** An unrecognized flag was supplied. */
public final class UnrecognizedFlagException extends FlagException {
  private static final long serialVersionUID = 43980234589L;

  public UnrecognizedFlagException(String flagName) {
    super("Unrecognized flag(s): " + FlagDescription.checkNotNull(flagName));
  }

  public UnrecognizedFlagException(List<String> flagNames) {
    this(FlagDescription.checkNotNull(flagNames).toString());
  }
}
