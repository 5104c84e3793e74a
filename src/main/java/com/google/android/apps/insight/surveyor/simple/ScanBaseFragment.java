package com.google.android.apps.insight.surveyor.simple;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.format.Time;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.insight.surveyor.R;
import com.google.android.apps.insight.surveyor.common.survey.Survey;
import com.google.android.apps.insight.surveyor.common.survey.SurveyManager;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.geostore.base.proto.proto2api.Featureid;
import com.google.googlex.insight.floorplans.Floorplans;

import java.util.Collection;

public abstract class ScanBaseFragment extends SimpleModeFragment implements ScanTimer.Listener {
  /**
   * Implemented by the Activity, which supplies the dependencies of this fragment.
   */
  public interface ScanDependencyProvider {
    Floorplans.NearbyFeatureProto getSelectedFeature();
    SurveyManager getSurveyManager();
    String getAppVersion();
    ScanTimer getScanTimer();
    SimpleModeSettings getSettings();
  }

  private static enum State {
    SCAN_IN_PROGRESS,
    IN_BETWEEN_SCANS
  }

  private static final boolean USE_FAST_GYRO = false;

  private static final String INTERNAL_TAG = "scan_location_fragment_tag";
  private static final int MAP_MAX_ZOOM_LEVEL = 21;
  private static final int MAP_MIN_ZOOM_LEVEL = 15;
  /**
   * Six inside scans complete the inside part; outside scans come in sets of two per entrance.
   */
  private static final int NUM_SCANS_INSIDE = 6;
  private static final int NUM_SCANS_OUTSIDE_PER_ENTRANCE = 2;

  /** The {@link ScanInProgressView} shown while a scan is in progress. */
  private ScanInProgressView scanInProgressView;

  /** The {@link ScanInBetweenView} shown in-between scans. */
  private ScanInBetweenView scanInBetweenView;

  /** Manages all the scans for a particular survey directory. */
  private SurveyManager surveyManager;

  /** The currently selected feature. */
  private Floorplans.NearbyFeatureProto selectedFeature;

  /** The version of the application. */
  private String appVersion;

  /** A timer which counts the elapsed and remaining time during a scan. */
  private ScanTimer scanTimer;

  /** The settings of the application. */
  private SimpleModeSettings settings;

  /** The number of inside scans completed. */
  private int numInsideCompleted = 0;

  /** The number of outside scans completed. */
  private int numOutsideCompleted = 0;

  /** The static map view shown onscreen. */
  private StaticMapView staticMapView;

  /** Sets the State of the views corresponding to that State. */
  private ViewStateManager generalViewStateManager;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ScanDependencyProvider scanDependencyProvider = ((ScanDependencyProvider) activity);
    selectedFeature = scanDependencyProvider.getSelectedFeature();
    surveyManager = Preconditions.checkNotNull(scanDependencyProvider.getSurveyManager());
    appVersion = Preconditions.checkNotNull(scanDependencyProvider.getAppVersion());
    scanTimer = Preconditions.checkNotNull(scanDependencyProvider.getScanTimer());
    settings = Preconditions.checkNotNull(scanDependencyProvider.getSettings());
    if (selectedFeature == null) {
      Log.i(INTERNAL_TAG, "No feature selected, so moving back to landing screen.");
      getTransitionManager().moveBackToLandingScreen();
      selectedFeature = Floorplans.NearbyFeatureProto.getDefaultInstance();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    setActionBarTitle(getActionBarTitleResource());
    View rootView = inflater.inflate(getLayout(), container, false);

    staticMapView = (StaticMapView) rootView.findViewById(R.id.simple_scan_static_map);
    TextView name = (TextView) rootView.findViewById(R.id.simple_scan_location_name);
    name.setText(selectedFeature.getName());
    TextView address = (TextView) rootView.findViewById(R.id.simple_scan_location_address);
    address.setText(selectedFeature.getFormattedAddress());

    scanInProgressView =
        (ScanInProgressView) rootView.findViewById(R.id.simple_scan_in_progress_layout);
    scanInProgressView.setListener(new ScanInProgressView.Listener() {
      @Override
      public void onPauseButtonClick() {
        pauseScanning();
      }

      @Override
      public void onResumeButtonClick() {
        resumeScanning();
      }
    });

    scanInBetweenView = (ScanInBetweenView) rootView.findViewById(R.id.simple_scan_between_scans_layout);
    scanInBetweenView.setListener(new ScanInBetweenView.Listener() {
      @Override
      public void onContinueScanButtonClick() {
        startScan();
      }

      @Override
      public void onContinueToNextScreenButtonClick() {
        moveToOtherScanFragment();
      }

      @Override
      public void onContinueWithMoreScansButtonClick() {
        startScan();
      }

      @Override
      public void onContinueToUploadButtonClick() {
        getTransitionManager().moveToUploadFragment();
      }
    });
    scanInBetweenView.setAllowMoreScans(allowMoreScansAfterCompletion());
    onNumScansUpdated();

    // Setup the general view state manager.
    generalViewStateManager = new ViewStateManager();
    generalViewStateManager.addState(
        State.SCAN_IN_PROGRESS,
        ImmutableSet.of(rootView.findViewById(R.id.simple_scan_in_progress_layout)));
    generalViewStateManager.addState(
        State.IN_BETWEEN_SCANS,
        ImmutableSet.of(rootView.findViewById(R.id.simple_scan_between_scans_layout)));
    // The screen starts between scans. The in-progress view appears only once a scan starts or
    // resumes after the prerequisites are fulfilled.
    generalViewStateManager.showState(State.IN_BETWEEN_SCANS);

    return rootView;
  }

  @Override
  protected void addPrerequisites(PrerequisitesResolver prerequisitesResolver) {
    prerequisitesResolver
        .demandBasic()
        .demandGPS()
        .demandNetworkLocation()
        .demandWifi();
  }

  @Override
  protected void onFragmentPrerequisitesFulfilled() {
    // Added here and removed in onPause. Keep the two balanced so the timer never updates views of
    // a paused fragment.
    scanTimer.addListener(this);
    scanTimer.addListener(scanInProgressView.getProgressBar());

    // Determine the status of the user on this screen.
    updateNumCompletedScans();

    // Continue any previously in-progress, valid scans.
    if (surveyManager.isSurveying()) {
      Survey current = surveyManager.getCurrent();

      if (isScanForThisFeature(current)) {
        resumeScanning();
      } else {
        // Otherwise, this scan is no longer needed, so delete it.
        surveyManager.cancelSurvey();
        scanTimer.reset();
        if (!hasCompletedThisFeature()) {
          startScan();
        }
      }
    } else if (!hasCompletedThisFeature()) {
      startScan();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    pauseScanning();
    scanTimer.removeListener(scanInProgressView.getProgressBar());
    scanTimer.removeListener(this);
  }

  @Override
  public void onDetach() {
    FragmentActivity activity = getActivity();
    // Discards only when the whole activity is finishing. On any other detach, the open survey
    // stays so it can be resumed later.
    if (activity != null && activity.isFinishing()) {
      // Discard the scan if we're exiting the whole scan view.
      cancelScan();
    }
    super.onDetach();
  }

  @Override
  public void onTimerStarted(long durationMillis) {
  }

  @Override
  public void onTimerUpdate(long elapsedMillis) {
    // Show the user how much time is left in minutes and seconds.
    Time remainingTime = new Time("UTC");
    // Remaining time = duration - elapsed. For example, 300000 ms - 45000 ms = 255000 ms, that is
    // 4 min 15 s.
    remainingTime.set(scanTimer.getDurationMillis() - elapsedMillis);
    scanInProgressView.setRemainingTime(remainingTime);
  }

  @Override
  public void onTimerFinished() {
    // Move back to the scan view after this scan has completed.
    Log.i(INTERNAL_TAG, "Timer finished and now closing scan");
    // The survey is closed before recounting. Only surveys that FeatureUtils reports ready for
    // upload are counted.
    stopScanning();

    // Update the number and type of completed scans.
    updateNumCompletedScans();
    generalViewStateManager.showState(State.IN_BETWEEN_SCANS);

    boolean autoContinue = settings.isAutoContinueScanningEnabled();

    // Moves to upload only when inside and outside are both complete and this screen allows no
    // extra scans. Otherwise a new scan starts automatically only while this feature is incomplete
    // and the setting is on. In all other cases the user continues from the in-between view.
    if (hasCompletedInsideAndOutside() && !allowMoreScansAfterCompletion()) {
      getTransitionManager().moveToUploadFragment();
    } else if (!hasCompletedThisFeature()) {
      if (autoContinue) {
        startScan();
      }
    }
  }

  protected abstract Featureid.FeatureIdProto getFeatureId();

  protected abstract boolean hasCompletedThisFeature();

  protected abstract boolean allowMoreScansAfterCompletion();

  protected abstract void moveToOtherScanFragment();

  protected abstract int getLayout();

  protected abstract int getActionBarTitleResource();

  protected Floorplans.NearbyFeatureProto getSelectedFeature() {
    return selectedFeature;
  }

  protected boolean hasCompletedInsideScans() {
    return this.numInsideCompleted >= NUM_SCANS_INSIDE;
  }

  /**
   * Outside scans count as complete only at an exact nonzero multiple of 2 per entrance. For
   * example, 2 or 4 is complete, while 0 or 3 is not.
   */
  protected boolean hasCompletedOutsideScans() {
    return this.numOutsideCompleted > 0
        && this.numOutsideCompleted % NUM_SCANS_OUTSIDE_PER_ENTRANCE == 0;
  }

  protected boolean hasCompletedInsideAndOutside() {
    return hasCompletedInsideScans() && hasCompletedOutsideScans();
  }

  private boolean isScanForThisFeature(Survey scan) {
    // The survey stores its feature id as a string, so the proto id is converted before comparing.
    return scan.getFeatureId().equals(FeatureUtils.featureIdToString(getFeatureId()));
  }

  /**
   * Callback for when the number of inside, outside, or completed scans have been updated. Should
   * be called whenever any scan data is changed, not just the current scan.
   */
  private void onNumScansUpdated() {
    // The 1-of-1 defaults apply when this screen's feature id is neither the inside nor the
    // outside id, so progress shows as full.
    int numCompleted = 1;
    int numTotal = 1;
    if (isInsideScan()) {
      numCompleted = numInsideCompleted;
      numTotal = NUM_SCANS_INSIDE;
    } else if (isOutsideScan()) {
      if (hasCompletedOutsideScans()) {
        numCompleted = numOutsideCompleted;
      } else {
        // Progress within the current entrance. For example, 3 outside scans gives 1 of 2.
        numCompleted = numOutsideCompleted % NUM_SCANS_OUTSIDE_PER_ENTRANCE;
      }
      numTotal = NUM_SCANS_OUTSIDE_PER_ENTRANCE;
    }

    // The label takes the count modulo the total, so 6 of 6 inside shows 0 of 6. The in-between
    // view gets the raw count.
    scanInProgressView.setProgressLabel(numCompleted % numTotal, numTotal);
    scanInBetweenView.setProgress(numCompleted, numTotal);
    setMapZoomLevel(numCompleted, numTotal);

    if (hasCompletedInsideAndOutside()) {
      scanInBetweenView.setScansAllCompletedState();
    } else if (hasCompletedThisFeature()) {
      scanInBetweenView.setScansCompletedForThisFeatureState();
    } else {
      scanInBetweenView.setScansNotCompletedState();
    }
  }

  private void setMapZoomLevel(int numCompleted, int numTotal) {
    // Worked example, 3 of 6 inside scans done: fraction = 1 - (6 - 3) / 6 = 0.5. The buffer is
    // round(0.5 * 6) = 3, giving zoom 15 + 3 = 18. Counts above numTotal are capped, so zoom stays
    // between 15 and 21. numTotal is always 1, 2 or 6, so it is never zero.
    double mapsCompletedFraction = 1.0 - (double) (numTotal - Math.min(numCompleted, numTotal)) / numTotal;
    int mapZoomBuffer = (int) Math.round(mapsCompletedFraction * (MAP_MAX_ZOOM_LEVEL - MAP_MIN_ZOOM_LEVEL));
    staticMapView.setMapLocation(getSelectedFeature().getLocation(), MAP_MIN_ZOOM_LEVEL + mapZoomBuffer);
  }

  /** Starts a scan for the currently selected feature. */
  private void startScan() {
    startScanning(getFeatureId());
  }

  /**
   * Start a scan for a feature. The featureId dictates whether is an inside or outside scan for the
   * currently selected Feature.
   */
  private void startScanning(Featureid.FeatureIdProto featureId) {
    Log.i(INTERNAL_TAG, "Starting scan for feature with id " + featureId);

    // Start a new survey for that feature id.
    Survey startedScan = surveyManager.startMaplessSurvey(
        FeatureUtils.featureIdToString(featureId), USE_FAST_GYRO, appVersion);
    // A null survey means nothing started. The view stays in the in-between state and the timer is
    // left untouched.
    if (startedScan != null) {
      scanTimer.reset();
      scanTimer.start();
      generalViewStateManager.showState(State.SCAN_IN_PROGRESS);
      scanInProgressView.setResumed();
    }
  }

  private void resumeScanning() {
    Log.i(INTERNAL_TAG, "Resuming feature scan");
    surveyManager.resumeSurvey(USE_FAST_GYRO);
    scanTimer.start();
    generalViewStateManager.showState(State.SCAN_IN_PROGRESS);
    scanInProgressView.setResumed();
  }

  private void pauseScanning() {
    scanTimer.stop();
    // Pausing is skipped when not recording, so a pause button press followed by onPause does not
    // pause the survey twice.
    if (surveyManager.isRecording()) {
      surveyManager.pauseSurvey(USE_FAST_GYRO);
    }
    scanInProgressView.setPaused();
  }

  /** Stops an active scan at the start of a new scan or once the scan is completed. */
  private void stopScanning() {
    Log.i(INTERNAL_TAG, "Stopping feature scan");
    scanTimer.stop();
    scanInProgressView.setPaused();
    if (surveyManager.isSurveying()) {
      surveyManager.closeSurvey();
    }
  }

  private void cancelScan() {
    Log.i(INTERNAL_TAG, "Cancelling feature scan");
    scanTimer.stop();
    scanTimer.reset();
    if (surveyManager.isSurveying()) {
      surveyManager.cancelSurvey(USE_FAST_GYRO);
    }
  }

  /**
   * Recounts from every stored survey instead of incrementing, so deleted or cancelled surveys
   * drop out. A survey matching neither feature id is not counted.
   */
  private void updateNumCompletedScans() {
    Collection<Survey> allSurveys = surveyManager.getSurveys();
    int newNumInside = 0;
    int newNumOutside = 0;

    for (Survey survey : allSurveys) {
      // Only scans which are ready for upload count as completed.
      if (!FeatureUtils.isFeatureScanReadyForUpload(survey)) {
        continue;
      }

      // The inside id is tested first. If both ids give the same string, the survey counts as
      // inside.
      if (FeatureUtils.featureIdToString(selectedFeature.getFeatureId())
          .equals(survey.getFeatureId())) {
        newNumInside++;
      } else if (FeatureUtils.featureIdToString(selectedFeature.getOutsideFeatureId())
          .equals(survey.getFeatureId())) {
        newNumOutside++;
      }
    }

    this.numInsideCompleted = newNumInside;
    this.numOutsideCompleted = newNumOutside;
    onNumScansUpdated();
  }

  private boolean isInsideScan() {
    return selectedFeature.getFeatureId().equals(getFeatureId());
  }

  private boolean isOutsideScan() {
    return selectedFeature.getOutsideFeatureId().equals(getFeatureId());
  }
}
