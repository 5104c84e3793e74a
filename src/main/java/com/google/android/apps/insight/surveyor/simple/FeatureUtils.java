package com.google.android.apps.insight.surveyor.simple;

import com.google.android.apps.insight.surveyor.common.survey.Survey;
import com.google.geostore.base.proto.proto2api.Featureid;
import com.google.googlex.insight.shared.data.LevelKey;

/**
 * Utility functions shared between Simple Mode classes.
 */
public class FeatureUtils {
  /**
   * Only static helpers; never instantiated.
   */
  private FeatureUtils() {}

  /**
   * Builds a string key from the cell ID and fingerprint, in the same form as the survey feature
   * ID it is compared with.
   */
  public static String featureIdToString(Featureid.FeatureIdProto featureId) {
    LevelKey levelKey = LevelKey.create(featureId.getCellId(), featureId.getFprint());
    return levelKey.toString();
  }

  /** Returns whether the provided {@link Survey} is ready to be uploaded. */
  public static boolean isFeatureScanReadyForUpload(Survey survey) {
    // All four must hold: the survey has a feature ID, is not already uploaded, is finished, and
    // has a non-empty file.
    return (survey.getFeatureId() != null
        && !survey.isUploaded()
        && survey.isFinished()
        && survey.getFileSize() > 0);
  }
}
