package com.google.googlex.insight.shared.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TimeUtils {
  public static final long MILLIS_PER_HOUR = 3600000;
  public static final long MILLIS_PER_MINUTE = 60000;

  // Simulated time for tests; -1 means the real clock is used.
  private static long simulatedTime = -1;


  /** Sometimes we need to make sure we can change the system time. We can use these methods.
   * setTimeForTest(long) simulates the system clock. resetForTest() returns to the real
   * clock.
   *
   * The simulated time is a fixed value; it only changes through setTimeForTest(long) or
   * sleep(long).
   *
   * getTimeMillis() will return the simulated time if it is set (it will be -1 otherwise, if we
   * are using the real clock).
   *
   * sleep(long) will increase the simulated time value.
   */


  /**
   * Return the system time, or if we are using a simulated time, return that instead.
   */
  public static long getTimeMillis() {
    // -1 is the sentinel, so a simulated time of exactly -1 cannot be set and means the real
    // clock.
    return (simulatedTime != -1) ? simulatedTime : System.currentTimeMillis();
  }

  /**
   * This sleeps for the given value in milliseconds. If we are using simulated time
   * then that value will be added to the current simulated time.
   * @param time The number of milliseconds to "sleep"
   * @throws InterruptedException If we call Thread.sleep(); it can be thrown by that.
   */
  public static void sleep(long time) throws InterruptedException {
    if (simulatedTime != -1)  {
      if (time < 0) {
        // The negative check applies only to simulated time. Thread.sleep rejects negative values
        // on its own with IllegalArgumentException.
        throw new RuntimeException("Cannot sleep for negative time.");
      }
      // No waiting happens here; the call only advances the simulated clock.
      simulatedTime += time;  // Just move the simulated time.
    } else {
      Thread.sleep(time);
    }
  }

  /**
   * This gives a duration as hours:minutes.
   * @param millis The duration in milliseconds
   * @return the formatted duration.
   */
  public static String formatDurationShort(long millis) {
    // For example, 5400000 gives "1:30". Hours are unbounded, and negative input yields strings
    // parseDuration rejects, such as "0:-1" for -60000.
    return String.format("%d:%02d",
        millis / MILLIS_PER_HOUR, (millis % MILLIS_PER_HOUR) / MILLIS_PER_MINUTE);
  }

  /**
   * One or more hour digits, and exactly two minute digits.
   */
  private static final Pattern DURATION_PATTERN = Pattern.compile("^([0-9]+):([0-9][0-9])$");

  /**
   * Converts a string duration (in hours:minutes as by formatDurationShort) to number of 
   * milliseconds.
   */
  public static long parseDuration(String duration) {
    // "0:00" is the shortest string the pattern accepts.
    if (duration == null || duration.length() < 4) {
      throw new IllegalArgumentException("Malformed duration: " + duration);
    }
    Matcher m = DURATION_PATTERN.matcher(duration);
    if (!m.matches()) {
      throw new IllegalArgumentException("Malformed duration: " + duration);
    }
    // Hours too long for a long throw NumberFormatException, which is an IllegalArgumentException.
    long hours  = Long.parseLong(m.group(1));
    long minutes = Long.parseLong(m.group(2));
    // Minutes 60 to 99 pass the pattern and are rejected here, for example "1:75".
    if (hours < 0 || minutes < 0 || minutes >= 60) {
      throw new IllegalArgumentException("Bad duration values: " + duration);
    }
    return (hours * MILLIS_PER_HOUR) + (minutes * MILLIS_PER_MINUTE);
  }


  /**
   * For testing we can set the time.
   * @param time You can set the simulated time. Call resetForTest to reset.
   */
  public static void setTimeForTest(long time) {
    simulatedTime = time;
  }

  /**
   * Allows a test to determine whether we are using simulated time (i.e. not the real clock).
   * @return The simulated time, or -1 if we are using the real, actual clock time.
   */
  public static long getSimulatedTime() {
    return simulatedTime;
  } 

  /**
   * For tests, we reset the clock to the current clock time
   */
  public static void resetForTest() {
    setTimeForTest(-1);
  }
}
