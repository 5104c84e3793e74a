package com.google.android.location.utils.logging;

/**
 * Logging utility for registering loggers and logging messages.
 */
public final class Logger {
  /**
   * Level codes for isLoggable; the values match those of android.util.Log.
   */
  public static final int DEBUG = 3;
  public static final int INFO = 4;
  public static final int WARN = 5;
  public static final int ERROR = 6;

  /**
   * Only static members; no instances.
   */
  private Logger() {
  }

  /**
   * Registers a {@code LoggerInterface} responsible for logging the call
   * methods through this class.
   *
   * @param newLoggerImplementation the logger implementation to set
   */
  public static synchronized void registerLogger(LoggerInterface newLoggerImplementation) {
    // Passing null turns logging off again.
    loggerImplementation = newLoggerImplementation;
  }

  /**
   * Null until registerLogger runs. While null, every message is dropped and isLoggable reports
   * false.
   */
  private static volatile LoggerInterface loggerImplementation;

  /**
   * Sends a debugging message to a logger implementation (if one is registered).
   *
   * @param tag used to identify the source of a log message
   * @param msg to be logged
   */
  public static void d(String tag, String msg) {
    LoggerInterface logger = loggerImplementation;
    if (logger != null) {
      logger.d(tag, msg);
    }
  }

  /**
   * Sends an info message to a logger implementation (if one is registered).
   *
   * @param tag used to identify the source of a log message
   * @param msg to be logged
   */
  public static void i(String tag, String msg) {
    LoggerInterface logger = loggerImplementation;
    if (logger != null) {
      logger.i(tag, msg);
    }
  }

  /**
   * Sends an warning message to a logger implementation (if one is registered).
   *
   * @param tag used to identify the source of a log message
   * @param msg to be logged
   */
  public static void w(String tag, String msg) {
    LoggerInterface logger = loggerImplementation;
    if (logger != null) {
      logger.w(tag, msg);
    }
  }

  /**
   * Sends an error message to a logger implementation (if one is registered).
   *
   * @param tag used to identify the source of a log message
   * @param msg to be logged
   */
  public static void e(String tag, String msg) {
    LoggerInterface logger = loggerImplementation;
    if (logger != null) {
      logger.e(tag, msg);
    }
  }

  /**
   * Sends an error message to a logger implementation (if one is registered).
   *
   * @param tag used to identify the source of a log message
   * @param msg to be logged
   * @param tr An exception to log.
   */
  public static void e(String tag, String msg, Throwable tr) {
    LoggerInterface logger = loggerImplementation;
    if (logger != null) {
      logger.e(tag, msg, tr);
    }
  }

  /** Checks whether the logger is set to log a given level. */
  public static boolean isLoggable(String tag, int level) {
    // False with no logger, so callers can skip building costly messages.
    LoggerInterface logger = loggerImplementation;
    return logger != null ? logger.isLoggable(tag, level) : false;
  }

  /** Gets the current logger, or null if no logger is registered. */
  public static LoggerInterface getLogger() {
    return loggerImplementation;
  }
}
