package com.google.android.apps.insight.surveyor.common.survey;

import android.content.Context;
import android.os.PowerManager;

import com.google.android.apps.insight.common.FileUtils;
import com.google.android.apps.insight.common.net.AccessDeniedException;
import com.google.android.apps.insight.surveyor.common.FloorPlansConnection;
import com.google.android.apps.insight.surveyor.common.widgets.Toasts;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.googlex.insight.shared.base.WorldPoint;
import com.google.googlex.insight.shared.data.MapKey;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Handles all the functions and operations on a survey.
 */
public class SurveyManager {
  /** Application context. */
  private final Context context;
  /** List of all the surveys that are in the storage. */
  private final List<Survey> surveys;
  /** Set of SurveyUploaders for surveys that are currently being uploaded. */
  private final Set<SurveyUploader> currentUploads;
  /** Null if no survey is in progress. */
  private Survey current;

  public SurveyManager(Context context) {
    this.current = null;
    this.context = context;
    this.surveys = new ArrayList<Survey>();
    this.currentUploads = new HashSet<SurveyUploader>();
    // The directories are created before rescan() so the scan and isHealthy() can find them.
    this.getSurveyInternalDir().mkdirs();
    File externalDir = this.getSurveyExternalDir();
    if (externalDir != null) {
      externalDir.mkdirs();
    }
    // Loads every readable summary into surveys. current stays null, so an unfinished walk resumes
    // only through recoverLatestSurvey().
    this.rescan();
  }

  /** Deletes all survey files that can be located. */
  public static void clearSurveys(Context context) throws IOException {
    // The in-memory list of an existing manager is not refreshed here.
    FileUtils.deleteAll(getSurveyInternalDir(context));
    File externalDir = getSurveyExternalDir(context);
    if (externalDir != null) {
      FileUtils.deleteAll(externalDir);
    }
  }

  public synchronized Survey getCurrent() {
    return current;
  }

  /** @return an unmodifiable view of the loaded surveys. */
  public synchronized Collection<Survey> getSurveys() {
    return Collections.unmodifiableCollection(surveys);
  }

  /** @return {@code true} iff the survey directories are healthy. */
  public synchronized boolean isHealthy() {
    return getSurveyInternalDir().isDirectory() && getSurveyExternalDir().isDirectory();
  }

  /** @return {@code true} iff a survey is currently in progress. */
  public synchronized boolean isSurveying() {
    return current != null;
  }

  /** @return {@code true} iff there are pins in the current survey. */
  public synchronized boolean hasPins() {
    return this.getPinCount() > 0;
  }

  /** @return {@code true} iff a survey is currently being recorded. */
  public synchronized boolean isRecording() {
    return current != null && current.isRecording();
  }

  /** @return {@code true} iff a survey exists, but it is paused. */
  public synchronized boolean isPaused() {
    return current != null && current.isPaused();
  }

  /** @return the survey pin list, or an empty list if there is no current survey. */
  public synchronized PinList getPins() {
    // Without a current survey this is a fresh empty list, and changes to it are not kept.
    return current != null ? current.getPinList() : new PinList();
  }

  /** @return the current number of valid pins in the active Survey, if it exists */
  public synchronized int getPinCount() {
    return getPins().getPinCount();
  }

  /** @return the most recent pin, or {@code null} if there are no pins */
  public synchronized @Nullable WorldPoint getMostRecentPin() {
    return getPins().getMostRecentPin();
  }

  /** Starts a survey recording marked locations and floor levels into a map coordinate space. */
  public synchronized Survey startMapSurvey(
      @Nullable MapKey map, boolean isFastGyro, String appVersion) {
    Survey survey = null;
    // Returns null when a walk is already in progress, when map is null, or when creation fails; a
    // failure also shows an error toast.
    if (!isSurveying() && map != null) {
      String prefix = map.toString();
      try {
        Survey newSurvey = Survey.create(
            getSurveyInternalDir(), getSurveyExternalDir(), map, prefix);
        survey = startSurvey(newSurvey, isFastGyro, appVersion, true);
      } catch (IOException e) {
        showError("Error starting walk.", e);
      }
    }
    return survey;
  }

  /**
   * Starts a survey recording marked locations and floor levels without an underlying map
   * coordinate space.
   *
   * @param featureId the feature ID associated with this survey
   */
  public synchronized Survey startMaplessSurvey(
      String featureId, boolean isFastGyro, String appVersion) {
    Survey survey = null;
    // Checked before the in-progress test, so a null or empty id throws IllegalArgumentException
    // even while another walk runs.
    Preconditions.checkArgument(!Strings.isNullOrEmpty(featureId));
    if (!isSurveying()) {
      String prefix = "fID_" + featureId;
      try {
        Survey newSurvey = Survey.create(
            getSurveyInternalDir(), getSurveyExternalDir(), featureId, prefix);
        survey = startSurvey(newSurvey, isFastGyro, appVersion, false);
      } catch (IOException e) {
        showError("Error starting walk.", e);
      }
    }
    return survey;
  }

  private synchronized Survey startSurvey(
      Survey survey, boolean isFastGyro, String appVersion, boolean showToast)
      throws IOException {
    // The survey becomes current and joins the list before start(). getLog() is non-null only once
    // start() has succeeded.
    this.current = survey;
    current.setFastGyro(isFastGyro);
    surveys.add(current);
    try {
      current.start(context);
    } catch (IOException e) {
      surveys.remove(survey);
      current = null;
      throw e;
    }
    current.getLog().logNote("metadata_surveyor_version", appVersion);
    if (showToast) {
      showMessage("Now recording...");
    }
    return current;
  }

  public synchronized void cancelSurvey(boolean showToast) {
    if (this.isSurveying()) {
      this.cancelSurvey(this.current, showToast);
    }
  }

  public synchronized void cancelSurvey(Survey survey, boolean showToast) {
    try {
      // finish() closes the collector before the files are removed. If finish() throws, nothing is
      // deleted and the survey stays listed and current.
      survey.finish();
      survey.delete();
      surveys.remove(survey);
      if (survey.equals(current)) {
        current = null;
      }
      if (showToast) {
        showMessage("Walk deleted.");
      }
    } catch (IOException e) {
      showError("Error deleting walk.", e);
    }
  }

  public synchronized void closeSurvey() {
    if (this.isSurveying()) {
      try {
        current.finish();
        // The finished survey stays in the list, so getUploadableSurveys() now returns it.
        current = null;
      } catch (IOException e) {
        showError("Error finishing walk.", e);
      }
    }
  }

  public synchronized void pauseSurvey(boolean showToast) {
    if (this.isRecording()) {
      // isRecording() guarantees a non-null collector here.
      current.getCollector().pause();
      if (showToast) {
        showMessage("Recording paused");
      }
    }
  }

  public synchronized void resumeSurvey(boolean showToast) {
    if (this.isPaused()) {
      current.getCollector().resume();
      if (showToast) {
        showMessage("Recording resumed");
      }
      // A heuristic for semi-automatically stitching surveys:
      // Add the most recent pin and a paired undo to insert a gap, without
      // actually modifying the pin list.
      WorldPoint pin = this.getMostRecentPin();
      // Trace with pins [A, B]: two adds give [A, B, B, B], and two undos restore [A, B] with
      // lastUndoCount 2, so the next user pin is preceded by a gap. Each step is also logged and
      // saved; the survey's own methods keep listeners from taking these for user pins.
      if (pin != null) {
        try {
          current.addPin(pin);
          current.addPin(pin);
          current.undoPin();
          current.undoPin();
        } catch (IOException e) {
          showError("Try marking location again.", e);
        }
      }
    }
  }

  /** @return the finished surveys that have not been uploaded yet. */
  public synchronized List<Survey> getUploadableSurveys() {
    List<Survey> uploadList = new ArrayList<Survey>();
    for (Survey s : surveys) {
      if (s.isFinished() && !s.isUploaded()) {
        uploadList.add(s);
      }
    }
    return uploadList;
  }

  /** @return the finished surveys on the given map that have not been uploaded yet. */
  public synchronized List<Survey> getUploadableSurveys(MapKey mapKey) {
    List<Survey> uploadList = new ArrayList<Survey>();
    for (Survey s : surveys) {
      // Mapless surveys have no map, so they never match.
      if (s.isFinished() && !s.isUploaded() && s.getMap() != null && s.getMap().equals(mapKey)) {
        uploadList.add(s);
      }
    }
    return uploadList;
  }

  /**
   * Uploads each survey found by the list.
   *
   * @param authToken the token to use to authenticate the user
   * @param uploadList the list of surveys to upload
   * @param connection the connection to upload the data
   * @param progress the listener notified of upload progress
   * @throws AccessDeniedException if the upload was denied access
   * @return true if every survey upload completed successfully; false otherwise
   */
  public boolean uploadSurveys(String authToken, List<Survey> uploadList,
      FloorPlansConnection connection,
      @Nullable SurveyUploader.UploadProgressListener progress) throws
      AccessDeniedException {
    // Acquire a lock to keep the device on while uploading.
    PowerManager pwr = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    // SCREEN_DIM_WAKE_LOCK keeps the device awake with the screen dimmed. It is released in the
    // finally block even when the upload throws.
    PowerManager.WakeLock wakeLock = pwr.newWakeLock(
        PowerManager.SCREEN_DIM_WAKE_LOCK, "surveyor.upload");

    boolean success;
    try {
      wakeLock.acquire();

      // Upload the walks from the list of potential surveys.
      SurveyUploader uploader = new SurveyUploader(
          context, authToken, connection, uploadList, progress);
      // This method is not synchronized on the manager, so other calls proceed during a long
      // upload. currentUploads has its own lock so that cancelUploads() can reach the uploader.
      synchronized (currentUploads) {
        currentUploads.add(uploader);
      }
      try {
        success = uploader.upload();
      } finally {
        synchronized (currentUploads) {
          currentUploads.remove(uploader);
        }
      }
    } finally {
      // Let the screen go back to sleep and reload the survey list.
      wakeLock.release();
      // Rebuilds the list from the summaries on disk as new Survey objects (the walk in progress
      // keeps its own), whether or not the upload succeeded. Every rebuilt survey reports
      // isUploaded() as false.
      this.rescan();
    }
    return success;
  }

  /** Cancel all current uploads. */
  public void cancelUploads() {
    synchronized (currentUploads) {
      // Holding the set's lock also keeps uploadSurveys() from adding or removing entries
      // mid-iteration.
      for (SurveyUploader uploader : currentUploads) {
        uploader.cancel();
      }
    }
  }

  public synchronized boolean addPin(WorldPoint p) {
    boolean added = false;
    // Returns false while paused or stopped, and when saving fails; a failed save also shows an
    // error toast.
    if (this.isRecording()) {
      try {
        this.current.addPin(p);
        added = true;
      } catch (IOException e) {
        showError("Try marking location again.", e);
      }
    }
    return added;
  }

  public synchronized void undoPin() {
    if (this.isRecording()) {
      try {
        this.current.undoPin();
      } catch (IOException e) {
        showError("Try marking location again.", e);
      }
    }
  }

  public synchronized void startSurveyNote() {
    if (this.isRecording()) {
      // Notes are dropped while paused or when no walk is in progress.
      this.current.getLog().logNote("markerStart", "MARKER_START");
    }
  }

  public synchronized void finishSurveyNote(String text) {
    if (this.isRecording()) {
      this.current.getLog().logNote("markerEnd", text);
    }
  }


  // Library functions.

  private File getSurveyInternalDir() {
    return getSurveyInternalDir(context);
  }

  /** Returns the directory that locally stored walks are saved to. */
  private static File getSurveyInternalDir(Context context) {
    // App-private storage holds the summaries. Log files live in the external directory and are
    // found through the absolute path stored in each summary.
    return context.getDir("surveys", Context.MODE_PRIVATE);
  }

  private File getSurveyExternalDir() {
    return getSurveyExternalDir(context);
  }

  /** Returns the directory that uploadable walks reside in. */
  private static File getSurveyExternalDir(Context context) {
    return context.getExternalFilesDir("/surveys");
  }

  private synchronized void rescan() {
    // Clearing first means surveys whose summaries fail to load drop out of the list.
    surveys.clear();

    if (!getSurveyInternalDir().isDirectory()) {
      showMessage("Can't access internal list of walks.");
    }
    File externalDir = getSurveyExternalDir();
    if (externalDir == null || !externalDir.isDirectory()) {
      showMessage("Can't access walks on SD Card.  Please ensure the SD card is mounted.");
    }

    // listFiles returns null if the internal directory can't be read.
    File[] files = getSurveyInternalDir().listFiles();
    if (files != null) {
      for (File f : files) {
        // Only the internal directory is scanned. A summary that fails restore() is logged and
        // skipped, never deleted.
        if (f.getName().endsWith(".summary")) {
          try {
            // The walk in progress keeps its object, so closing it also finishes the listed walk.
            Survey survey = Survey.restore(f);
            surveys.add(current != null && f.equals(current.getSummaryFile()) ? current : survey);
          } catch (IOException e) {
            e.printStackTrace(System.err);
          }
        }
      }
    }
  }

  public synchronized Survey getLatestSurvey() {
    Survey latest = null;
    for (Survey s : surveys) {
      // The strict comparison keeps the earlier-listed survey on equal timestamps. Returns null
      // when no surveys are loaded.
      if (latest == null || latest.getTimestamp() < s.getTimestamp()) {
        latest = s;
      }
    }
    return latest;
  }

  private synchronized boolean recoverSurvey(Survey survey) {
    boolean recovered = false;
    // Only an unfinished survey already in the list is recovered.
    if (surveys.contains(survey) && !survey.isFinished()) {
      try {
        current = survey;
        current.start(context);
        // Started and paused at once, so recording continues only after resumeSurvey().
        current.getCollector().pause();
        recovered = true;
      } catch (IOException e) {
        showError("Found unfinished walk, but could not load it.", e);
        // Reset so that a failed recovery leaves no survey in progress.
        current = null;
      }
    }
    return (recovered);
  }

  /** @return the recovered survey in a paused state, or {@code null} if none was recovered */
  public synchronized Survey recoverLatestSurvey() {
    Survey latest = null;
    // Returns null while a walk is in progress. Otherwise it picks the newest unfinished walk of a
    // map; mapless simple-mode scans share the folders but are no map walk to resume.
    if (!this.isSurveying()) {
      for (Survey s : surveys) {
          if (!s.isFinished() && s.getMap() != null) {
            if (latest == null || latest.getTimestamp() < s.getTimestamp()) {
              latest = s;
            }
          }
      }
      if (latest == null || !recoverSurvey(latest)) {
        latest = null;
      }
    }
    return latest;
  }

  public synchronized void resumeSurvey() {
    this.resumeSurvey(true);
  }

  public synchronized void pauseSurvey() {
    this.pauseSurvey(true);
  }

  public synchronized void cancelSurvey() {
    this.cancelSurvey(true);
  }

  public synchronized void cancelSurvey(Survey survey) {
    this.cancelSurvey(survey, true);
  }

  private void showMessage(String text) {
    Toasts.showToast(context, text);
  }

  private void showError(String prefix, Exception e) {
    Toasts.showFailureToast(context, prefix, e);
  }
}
