/*
 * Pairs a Survey with the latest upload progress it received as an UploadProgressListener. Each
 * onUploadProgress call overwrites the stored ratio and message, row views read them when they
 * bind, and reset returns both to an empty message and a zero ratio.
 */
package com.google.android.apps.insight.surveyor.simple;

import com.google.android.apps.insight.surveyor.common.survey.Survey;
import com.google.android.apps.insight.surveyor.common.survey.SurveyUploader;

/** Wraps a {@link Survey} and keeps track of its upload progress. */
public class FeatureUploadItem implements SurveyUploader.UploadProgressListener {
  private String progressMessage = "";
  /**
   * Fraction of the upload done; FeatureUploadItemView treats exactly 0 as not started and shows
   * the file size instead of a percentage.
   */
  private float completedRatio = 0;
  private final Survey survey;

  public FeatureUploadItem(Survey survey) {
    this.survey = survey;
  }

  @Override
  public void onUploadProgress(float completedRatio, String message) {
    progressMessage = message;
    this.completedRatio = completedRatio;
  }

  public Survey getSurvey() {
    return survey;
  }

  public String getProgressMessage() {
    return progressMessage;
  }

  public float getCompletedRatio() {
    return completedRatio;
  }

  public void reset() {
    progressMessage = "";
    completedRatio = 0;
  }
}
