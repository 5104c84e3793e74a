/*
 * Ties one walk's encrypted sensor log, its properties summary file, its pin list and the map or
 * feature it covers. The create overloads name both files from a prefix plus a time stamp, refuse
 * to overwrite existing files and write the summary at once; restore rebuilds a Survey from that
 * summary. The start method opens the log and a SensorCollector. Pin changes and finish write
 * through that collector's log, and save then rewrites the whole summary. addPin needs start to
 * have run first.
 */
package com.google.android.apps.insight.surveyor.common.survey;

import android.content.Context;
import android.text.format.DateFormat;

import com.google.android.apps.insight.common.crypto.EncryptedFile;
import com.google.android.apps.insight.common.sensors.SensorCollector;
import com.google.android.apps.insight.sensorlog.SensorLog;
import com.google.android.apps.insight.sensorlog.TextFileSensorLog;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.googlex.insight.shared.base.WorldPoint;
import com.google.googlex.insight.shared.data.MapKey;
import com.google.googlex.insight.shared.data.SurveyKey;
import com.google.googlex.insight.shared.util.StringUtils;
import com.google.googlex.insight.shared.util.TimeUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Properties;
import java.util.TimeZone;

import javax.annotation.Nullable;

/**
 * Represents a single recorded walk on a map or a feature, with its pins, log file and
 * summary file.
 * <p/>
 * A {@code Survey} throws an {@link java.io.IOException} upon attempting operations that would
 * otherwise corrupt the underlying log file or summary file.
 */
public class Survey {
  /**
   * Lives in the external directory passed to create, while the summary lives in the internal one.
   */
  private final EncryptedFile logFile;
  private final File summaryFile;
  private final SurveyableKey surveyable;
  private final long timestamp;
  private final PinList pins;

  /**
   * Null until start and again after finish closes it; isRecording, isPaused, undoPin and getLog
   * all check it for null first.
   */
  @Nullable
  private SensorCollector collector;
  private boolean isFinished;
  /**
   * Kept only in memory: save never writes it, so a Survey rebuilt by restore reports false.
   */
  private boolean isUploaded;
  /**
   * Null until setKey or a summary with a surveykey entry; save leaves that entry out while it is
   * null.
   */
  private SurveyKey key;
  /**
   * Read only by start, so it must be set beforehand to reach the collector.
   */
  private boolean fastGyro;

  private Survey(EncryptedFile logFile, File summaryFile, SurveyableKey surveyable,
      long timestamp, PinList pins) {
    this.collector = null;
    this.logFile = logFile;
    this.summaryFile = summaryFile;
    this.isFinished = false;
    this.isUploaded = false;
    this.surveyable = surveyable;
    this.key = null;
    this.timestamp = timestamp;
    this.pins = pins;
    this.fastGyro = false;
  }

  private static Survey create(File internalDir, File externalDir,
      SurveyableKey subjectKey, String prefix) throws IOException {
    // The internal directory is created even when the call then fails for lack of external
    // storage.
    internalDir.mkdirs();
    if (externalDir == null) {
      throw new IOException("No external storage for the walk's log.");
    }
    externalDir.mkdirs();

    long timestamp = TimeUtils.getTimeMillis();
    // The name holds the time to the second in a fixed GMT-8 zone, so two walks with the same
    // prefix created within one second produce the same name and the second create throws below.
    Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT-8"));
    c.setTimeInMillis(timestamp);
    String filename = StringUtils.toFilename(prefix + "--"
        + DateFormat.format("yyyyMMddkkmmss", c).toString());
    EncryptedFile logFile = new EncryptedFile(externalDir, filename + ".txt");
    File summary = new File(internalDir, filename + ".summary");

    if (logFile.exists() || summary.exists()) {
      throw new IOException("Cannot overwrite existing file: " + logFile.getAbsolutePath());
    }

    Survey survey = new Survey(logFile, summary, subjectKey, timestamp, new PinList());
    // Saving at once means a summary exists, and rescan can list the walk, before start is ever
    // called.
    survey.save();
    return survey;
  }

  public static Survey create(File internalDir, File externalDir,
      MapKey map, String prefix) throws IOException {
    return Survey.create(internalDir, externalDir, new SurveyableKey(map), prefix);
  }

  public static Survey create(File internalDir, File externalDir,
      String featureId, String prefix) throws IOException {
    return Survey.create(internalDir, externalDir, new SurveyableKey(featureId), prefix);
  }

  /**
   * Initializes a survey from the given {@code summaryFile}.
   *
   * @param summaryFile a valid summary file as returned by {@link #getSummaryFile()}
   */
  public static Survey restore(File summaryFile) throws IOException {
    Properties p = new Properties();
    FileInputStream in = new FileInputStream(summaryFile);
    try {
      p.load(in);
    } finally {
      in.close();
    }

    // The XOR demands exactly one of map and featureid; a summary holding both or neither is
    // rejected, while surveykey is optional.
    if (!p.containsKey(LOGFILE_PROPERTY)
        || !(p.containsKey(MAP_PROPERTY) ^ p.containsKey(FEATURE_ID_PROPERTY))
        || !p.containsKey(TIMESTAMP_PROPERTY)
        || !p.containsKey(FINISHED_PROPERTY)
        || !p.containsKey(PINS_PROPERTY)) {
      throw new IOException("Malformed summary file: " + summaryFile.getAbsolutePath());
    }

    try {
      EncryptedFile logFile = new EncryptedFile(p.getProperty(LOGFILE_PROPERTY));
      // Can throw a {@code NumberFormatException}, a kind of {@code IllegalArgumentException}.
      long timestamp = Long.parseLong(p.getProperty(TIMESTAMP_PROPERTY));
      // parseBoolean never throws; any value other than "true", ignoring case, reads as false.
      boolean isFinished = Boolean.parseBoolean(p.getProperty(FINISHED_PROPERTY));
      String surveyKeyString = p.getProperty(SURVEYKEY_PROPERTY);
      // Throws IOException for an odd item count, or NumberFormatException for a bad coordinate,
      // which the catch below turns into IOException.
      PinList pins = PinList.decode(p.getProperty(PINS_PROPERTY), summaryFile);
      Survey survey;

      if (p.containsKey(MAP_PROPERTY)) {
        // Loading map survey
        MapKey map = MapKey.parseKey(p.getProperty(MAP_PROPERTY));
        survey = new Survey(
            logFile, summaryFile, new SurveyableKey(map), timestamp, pins);
      } else if (p.containsKey(FEATURE_ID_PROPERTY)) {
        // Loading mapless survey
        String featureId = p.getProperty(FEATURE_ID_PROPERTY);
        survey = new Survey(
            logFile, summaryFile, new SurveyableKey(featureId), timestamp, pins);
      } else {
        throw new UnsupportedOperationException(
            "Attempting to restore an unsupported survey type");
      }

      // Applied after construction because the constructor always starts with isFinished false.
      survey.isFinished = isFinished;

      if (surveyKeyString != null) {
        survey.key = SurveyKey.parseKey(surveyKeyString);
      } else {
        survey.key = null;
      }

      return survey;
    } catch (NumberFormatException e) {
      // Callers receive only IOException, so one catch covers both malformed and unparsable
      // summaries.
      e.printStackTrace(System.err);
      throw new IOException("Failed to parse summary file: " + summaryFile.getAbsolutePath());
    }
  }

  public EncryptedFile getLogFile() {
    return logFile;
  }

  @VisibleForTesting
  public File getSummaryFile() {
    return summaryFile;
  }

  public MapKey getMap() {
    return surveyable.mapKey;
  }

  public String getFeatureId() {
    return surveyable.featureId;
  }

  public SurveyKey getKey() {
    return key;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public synchronized boolean isFinished() {
    return isFinished;
  }

  public boolean isUploaded() {
    return isUploaded;
  }

  void setUploaded() {
    this.isUploaded = true;
  }

  public synchronized boolean isRecording() {
    return (collector != null && collector.isCollecting());
  }

  public synchronized boolean isPaused() {
    return (collector != null && collector.isPaused());
  }

  /**
   * Reports 0 rather than failing when the log file does not exist yet.
   */
  public synchronized long getFileSize() {
    return (logFile.exists()) ? logFile.length() : 0;
  }

  /**
   * Opens the encrypted log stream, writes the survey name and, for feature walks, the place id
   * into it, then starts collecting with the chosen fastGyro setting.
   */
  public synchronized void start(Context context) throws IOException {
    // Initialize the output stream from the underlying {@code file}.
    OutputStream stream = logFile.encrypt(context, true);

    SensorLog log = new TextFileSensorLog(stream, logFile.getAbsolutePath(), "");

    // Start the collector.
    log.logNote("metadata_surveyName", logFile.getAbsolutePath());
    surveyable.log(log);
    collector = new SensorCollector(context, log);
    collector.setFastGyro(isFastGyro());
    collector.start();
  }

  /**
   * The pin is added to the list and logged as a manual position before save, so the log and the
   * summary both carry it; collector must be non-null here.
   */
  public synchronized void addPin(WorldPoint p) throws IOException {
    pins.add(p);
    collector.getLog().logManualPosition(p.getLatitudeE7(), p.getLongitudeE7());
    save();
  }

  public synchronized void undoPin() throws IOException {
    // Without a collector or without any real pin this does nothing, so no undo is logged that the
    // list could not apply.
    if (collector != null && pins.hasPins()) {
      collector.getLog().logUndoManualPosition();
      pins.undo();
      save();
    }
  }

  public synchronized PinList getPinList() {
    return pins;
  }

  public synchronized int getPinCount() {
    return pins.getPinCount();
  }

  public synchronized SensorLog getLog() {
    return collector != null ? collector.getLog() : null;
  }

  @Nullable
  public synchronized SensorCollector getCollector() {
    return collector;
  }

  public synchronized void setKey(SurveyKey key) throws IOException {
    this.key = key;
    save();
  }

  public synchronized void finish() throws IOException {
    // Repeat calls do nothing; a never-started survey is still marked finished and saved.
    if (!isFinished) {
      if (collector != null) {
        collector.getLog().logNote("finish", "survey has completed normally.");
        collector.close();
        collector = null;
      }
      isFinished = true;
      save();
    }
  }

  /**
   * Return values of both deletes are ignored, so a file that cannot be removed raises no error.
   */
  public synchronized void delete() throws IOException {
    summaryFile.delete();
    logFile.delete();
  }

  /**
   * Rebuilds every property from current state rather than patching the old file, so a restore
   * sees exactly the fields held at that moment.
   */
  private synchronized void save() throws IOException {
    Properties p = new Properties();
    p.setProperty(LOGFILE_PROPERTY, logFile.getAbsolutePath());
    surveyable.save(p);
    p.setProperty(TIMESTAMP_PROPERTY, Long.toString(timestamp));
    p.setProperty(PINS_PROPERTY, pins.encode());
    p.setProperty(FINISHED_PROPERTY, Boolean.toString(isFinished));
    if (key != null) {
      p.setProperty(SURVEYKEY_PROPERTY, key.toString());
    }

    // Write the summary file out.
    File tempFile = new File(summaryFile.getParent(), summaryFile.getName() + ".tmp");
    FileOutputStream out = new FileOutputStream(tempFile, false);
    try {
      p.store(out, "Survey summary file.");
    } finally {
      out.close();
    }
    if (!tempFile.renameTo(summaryFile)) {
      throw new IOException("Failed to replace summary file: " + summaryFile.getAbsolutePath());
    }
  }

  public void setFastGyro(boolean fastGyro) {
    this.fastGyro = fastGyro;
  }

  public boolean isFastGyro() {
    return fastGyro;
  }

  private static final String LOGFILE_PROPERTY = "logfile";
  private static final String MAP_PROPERTY = "map";
  private static final String FEATURE_ID_PROPERTY = "featureid";
  private static final String TIMESTAMP_PROPERTY = "timestamp";
  private static final String PINS_PROPERTY = "pins";
  private static final String FINISHED_PROPERTY = "finished";
  private static final String SURVEYKEY_PROPERTY = "surveykey";

  @Override
  public String toString() {
    return "Survey{" + surveyable + ", timestamp=" + timestamp + ", pins=" + pins
        + ", key=" + key + "}";
  }

  /**
   * Each constructor sets exactly one field non-null, which toString, save and log use to tell a
   * map walk from a feature walk.
   */
  private static class SurveyableKey {
    final MapKey mapKey;
    final String featureId;

    SurveyableKey(MapKey mapKey) {
      this.mapKey = Preconditions.checkNotNull(mapKey);
      this.featureId = null;
    }

    SurveyableKey(String featureId) {
      this.mapKey = null;
      this.featureId = Preconditions.checkNotNull(featureId);
    }

    @Override
    public String toString() {
      return mapKey != null ? "map=" + mapKey : "featureId=" + featureId;
    }

    void save(Properties properties) {
      if (mapKey != null) {
        properties.setProperty(Survey.MAP_PROPERTY, mapKey.toString());
      } else {
        properties.setProperty(Survey.FEATURE_ID_PROPERTY, featureId);
      }
    }

    /**
     * Map walks add no note here; only a feature id is recorded in the log.
     */
    void log(SensorLog log) {
      if (featureId != null) {
        log.logNote("metadata_place_id", featureId);
      }
    }
  }
}
