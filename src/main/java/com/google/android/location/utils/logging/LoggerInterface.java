package com.google.android.location.utils.logging;

/**
 * A logger implementation that {@link Logger} hands its messages to. The level codes of
 * isLoggable are those of {@link Logger}.
 */
public interface LoggerInterface {
  void d(String tag, String msg);

  void i(String tag, String msg);

  void w(String tag, String msg);

  void e(String tag, String msg);

  void e(String tag, String msg, Throwable tr);

  boolean isLoggable(String tag, int level);
}
