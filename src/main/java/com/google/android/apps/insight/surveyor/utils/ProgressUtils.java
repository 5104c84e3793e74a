package com.google.android.apps.insight.surveyor.utils;

/**
 * Utility methods for converting between quantities that measure progress of
 * the Surveyor application.
 */
public class ProgressUtils {
  /**
   * The number of surveys that should be completed.
   */
  public static final int REQUIRED_SURVEY_COUNT = 2;

  private ProgressUtils() {}

  /**
   * Compute the number of tasks that have been completed.
   * 
   * Each completed survey counts as two tasks; each finished survey counts as
   * one task, up to the number of surveys still required.
   */
  public static int computeTaskCount(int finishedCount, int completedCount) {
    int relevantCompletedCount = Math.min(completedCount, REQUIRED_SURVEY_COUNT);
    int maxUploadCount = REQUIRED_SURVEY_COUNT - relevantCompletedCount;
    int relevantUploadCount = Math.min(finishedCount, maxUploadCount);

    // The result ranges from 0 to 4 for non-negative input. For example, completed 1 and finished
    // 3 give 1*2 + min(3, 1) = 3. Negative counts are not clamped.
    return relevantCompletedCount * 2 + relevantUploadCount;
  }
}
