package com.google.android.apps.insight.sensorlog;

import android.hardware.SensorEvent;
import android.location.Location;
import android.net.wifi.ScanResult;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;

import java.io.Closeable;

/**
 * Interface for logging sensor data.
 */
public interface SensorLog extends Closeable {

  /**
   * Logs GPS position updates.
   * @param pos the position update. May contain normal fixes, or any of the other possible updates
   *        such as the cached location, locations from other providers, etc.
   */
  void logGpsPosition(Location pos);

  /**
   * Logs network position updates. The semantics are identical to GPS positions.
   * @param pos the position update
   */
  void logNetworkPosition(Location pos);

  /**
   * Logs sensor event data.
   * @param sensorEvent the Sensor data.
   */
  void logSensorEvent(SensorEvent sensorEvent);

  /**
   * Logs a Wifi scan.
   * @param scanResults the Wifi scan.
   */
  void logWifiScan(Iterable<ScanResult> scanResults);

  /**
   * Logs the telephony state of the device.
   *
   * @param myCellLocation CellLocation
   * @param networkType the device network from TelephonyManager.getNetworkType()
   * @param telManager the device TelephonyManager
   */
  void logTelephonyScan(CellLocation myCellLocation, int networkType,
      TelephonyManager telManager);

  /**
   * Logs a last known position update.
   * @param lastKnownPost last known position.
   */
  void logLastKnownPosition(Location lastKnownPost);

  /**
   * Logs a note taken by the user.
   * @param header Short title for the note.
   * @param note the note.
   */
  void logNote(String header, String note);

  /**
   * Logs a position-marking of 'correct' at the specified timestamp.
   * @param correctUtcMs the UTC time where the user should have been
   */
  void logManualPosition(long correctUtcMs, long timeMs);

  /**
   * Logs the undoing of a previously submitted manual 'correct' position
   * update.
   */
  void logUndoManualPosition();

  /**
   * Logs a predicted position.
   * @param timestampUtcMs the UTC time of the predicted position, in milliseconds.
   * @param elapsedRealtimeMs the elapsed time of the predicted position, in milliseconds.
   * @param accuracyM the accuracy of the predicted position, in meters.
   */
  void logPredictedPosition(long timestampUtcMs, long elapsedRealtimeMs, float accuracyM);
  
  /**
   * Logs a message received from the GPS/GNSS device. 
   * @param elapsedRealtimeMs the elapsed time (from SystemClock.elapsedRealtime())
   *                          that the message was received.
   * @param nmeaMessage the NMEA message produced by the GPS/GNSS device.
   */
  void logGpsNmeaData(long elapsedRealtimeMs, String nmeaMessage);

  /**
   * Closes the underlying log. Implied by {@link Closeable}, however
   * overridden here to avoid throwing IOException.
   */
  @Override
  void close();
}
