package com.google.common.flags;

/**
 * Who a flag's documentation is shown to; written to and read from flag XML by its name.
 */
public enum DocLevel {
  PUBLIC
}
