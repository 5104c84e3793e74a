/*
 * Wraps the base survey manager so that pin, undo, cancel and upload operations are each followed
 * by a change notification on the shared SurveyorState. A pin the superclass accepts also reaches
 * the optional MarkListener. startSurvey reads the account and current map from that same state,
 * and returns null when either is missing. Every method except uploadSurveys is synchronized on
 * this instance, so concurrent pin, undo and cancel calls run one at a time together with their
 * notifications.
 */
package com.google.android.apps.insight.surveyor.survey;

import android.content.Context;

import com.google.android.apps.insight.common.net.AccessDeniedException;
import com.google.android.apps.insight.surveyor.common.FloorPlansConnection;
import com.google.android.apps.insight.surveyor.common.survey.Survey;
import com.google.android.apps.insight.surveyor.common.survey.SurveyManager;
import com.google.android.apps.insight.surveyor.common.survey.SurveyUploader;
import com.google.android.apps.insight.surveyor.config.SurveyorState;
import com.google.googlex.insight.shared.base.WorldPoint;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Extends the {@link SurveyManager} to provide the functionality needed within Surveyor.
 */
public class MarkManager extends SurveyManager {
  public static final float COVERAGE_WIDTH = 3.0f;

  private final SurveyorState state;

  /**
   * Set through setListener; passing null detaches it, and addPin then skips the callback.
   */
  @Nullable private MarkListener listener;

  public MarkManager(Context context, SurveyorState state) {
    super(context);
    this.state = state;
  }

  public void setListener(@Nullable MarkListener listener) {
    this.listener = listener;
  }

  public synchronized Survey startSurvey() {
    if (state.getAccount() == null || state.getCurrentMap() == null) {
      return null;
    }
    // Uses the state's current map and version, then notifies so that listeners see the new
    // survey.
    Survey survey = startMapSurvey(state.getCurrentMap(), false, state.getVersion());
    state.notifyChanged();
    return survey;
  }

  /**
   * A pin the superclass rejects returns false with no state notification and no listener
   * callback.
   */
  @Override public synchronized boolean addPin(WorldPoint position) {
    if (!super.addPin(position)) {
      return false;
    }
    state.notifyChanged();
    if (listener != null) {
      listener.onPositionMarked();
    }
    return true;
  }

  @Override public synchronized void undoPin() {
    super.undoPin();
    state.notifyChanged();
  }

  @Override public synchronized void cancelSurvey(){
    super.cancelSurvey();
    state.notifyChanged();
  }

  @Override public synchronized void cancelSurvey(Survey survey) {
    super.cancelSurvey(survey);
    state.notifyChanged();
  }

  /**
   * Notifies even when the upload reports failure. An AccessDeniedException from the superclass
   * propagates before notifyChanged runs.
   */
  @Override public boolean uploadSurveys(String authToken, List<Survey> surveys,
      FloorPlansConnection floorPlansConnection, SurveyUploader.UploadProgressListener listener)
      throws AccessDeniedException {
    boolean success = super.uploadSurveys(authToken, surveys, floorPlansConnection, listener);
    state.notifyChanged();
    return success;
  }

  public interface MarkListener {
    void onPositionMarked();
  }
}
