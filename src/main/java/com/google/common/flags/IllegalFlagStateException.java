package com.google.common.flags;

/**
 * Exception thrown when a Flag value is set after the flag value is read.
 */

public class IllegalFlagStateException extends IllegalStateException {
  private static final long serialVersionUID = 98459854098L;
  /**
   * Filled in by the thrower after construction; empty until then, and shown in getMessage.
   */
  String flagName = "";
  IllegalFlagStateException() {
    super();
  }

  @Override
  public String getMessage() {
    return "Attempt to set flag " + flagName + " after it was read";
  }
}
