package com.google.android.apps.insight.sensorlog;

import android.hardware.SensorEvent;
import android.location.Location;
import android.net.wifi.ScanResult;
import android.os.SystemClock;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.util.Log;

import com.google.android.apps.insight.common.StringUtils;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

/**
 * A {@link SensorLog} that writes one line of tab-separated text per event to a stream.
 * <p/>
 * Every line starts with the UTC time and the elapsed realtime of writing, in milliseconds,
 * followed by the event type and its fields. Free text is kept on one line.
 */
public class TextFileSensorLog implements SensorLog {
  private static final String TAG = "TextFileSensorLog";
  private static final char SEPARATOR = '\t';

  private final String logPath;
  /** Null once closed; later events are dropped. */
  private Writer writer;

  /**
   * @param out the stream the lines are written to, closed by {@link #close()}
   * @param logPath the path of the log, named in error messages
   * @param fileHeader written as the first line unless empty
   */
  public TextFileSensorLog(OutputStream out, String logPath, String fileHeader) {
    this.writer = new BufferedWriter(new OutputStreamWriter(out, Charset.forName("UTF-8")));
    this.logPath = logPath;
    if (!fileHeader.isEmpty()) {
      write(clean(fileHeader), true);
    }
  }

  @Override
  public void logGpsPosition(Location pos) {
    write(location(line("GPS"), pos), true);
  }

  @Override
  public void logNetworkPosition(Location pos) {
    write(location(line("NETWORK"), pos), true);
  }

  @Override
  public void logLastKnownPosition(Location lastKnownPost) {
    write(location(line("LAST_KNOWN"), lastKnownPost), true);
  }

  @Override
  public void logSensorEvent(SensorEvent sensorEvent) {
    StringBuilder b = line("SENSOR");
    field(b, sensorEvent.sensor.getType());
    field(b, sensorEvent.timestamp);
    field(b, sensorEvent.accuracy);
    for (float value : sensorEvent.values) {
      field(b, value);
    }
    // Sensor events are the bulk of the log, so they are left to the buffer.
    write(b, false);
  }

  @Override
  public void logWifiScan(Iterable<ScanResult> scanResults) {
    StringBuilder b = line("WIFI");
    for (ScanResult result : scanResults) {
      field(b, result.BSSID);
      field(b, result.level);
      field(b, result.frequency);
      field(b, clean(result.SSID));
    }
    write(b, true);
  }

  /**
   * The int is the signal strength that {@code CellularScanner} passes (GSM ASU or CDMA dBm, -9999
   * when unknown); the network type is read from the TelephonyManager.
   */
  @Override
  public void logTelephonyScan(CellLocation myCellLocation, int networkType,
      TelephonyManager telManager) {
    StringBuilder b = line("CELL");
    field(b, telManager.getNetworkType());
    field(b, networkType);
    field(b, telManager.getNetworkOperator());
    if (myCellLocation instanceof GsmCellLocation) {
      GsmCellLocation gsm = (GsmCellLocation) myCellLocation;
      field(b, "gsm");
      field(b, gsm.getLac());
      field(b, gsm.getCid());
    } else if (myCellLocation instanceof CdmaCellLocation) {
      CdmaCellLocation cdma = (CdmaCellLocation) myCellLocation;
      field(b, "cdma");
      field(b, cdma.getBaseStationId());
      field(b, cdma.getBaseStationLatitude());
      field(b, cdma.getBaseStationLongitude());
      field(b, cdma.getSystemId());
      field(b, cdma.getNetworkId());
    } else {
      field(b, clean(String.valueOf(myCellLocation)));
    }
    write(b, true);
  }

  @Override
  public void logNote(String header, String note) {
    StringBuilder b = line("NOTE");
    field(b, clean(header));
    field(b, clean(note));
    write(b, true);
  }

  /**
   * Survey passes the pin's latitude and longitude in E7, so they are written as such.
   */
  @Override
  public void logManualPosition(long correctUtcMs, long timeMs) {
    StringBuilder b = line("PIN");
    field(b, correctUtcMs);
    field(b, timeMs);
    write(b, true);
  }

  @Override
  public void logUndoManualPosition() {
    write(line("UNDO_PIN"), true);
  }

  @Override
  public void logPredictedPosition(long timestampUtcMs, long elapsedRealtimeMs, float accuracyM) {
    StringBuilder b = line("PREDICTED");
    field(b, timestampUtcMs);
    field(b, elapsedRealtimeMs);
    field(b, accuracyM);
    write(b, true);
  }

  @Override
  public void logGpsNmeaData(long elapsedRealtimeMs, String nmeaMessage) {
    StringBuilder b = line("NMEA");
    field(b, elapsedRealtimeMs);
    field(b, clean(nmeaMessage.trim()));
    write(b, true);
  }

  @Override
  public synchronized void close() {
    if (writer != null) {
      try {
        writer.close();
      } catch (IOException e) {
        Log.e(TAG, "Failed to close " + logPath, e);
      }
      writer = null;
    }
  }

  private static StringBuilder line(String type) {
    StringBuilder b = new StringBuilder();
    b.append(System.currentTimeMillis());
    field(b, SystemClock.elapsedRealtime());
    field(b, type);
    return b;
  }

  private static StringBuilder location(StringBuilder b, Location pos) {
    field(b, pos.getProvider());
    field(b, pos.getTime());
    field(b, pos.getLatitude());
    field(b, pos.getLongitude());
    // Missing values are left empty.
    field(b, pos.hasAccuracy() ? String.valueOf(pos.getAccuracy()) : "");
    field(b, pos.hasAltitude() ? String.valueOf(pos.getAltitude()) : "");
    field(b, pos.hasBearing() ? String.valueOf(pos.getBearing()) : "");
    field(b, pos.hasSpeed() ? String.valueOf(pos.getSpeed()) : "");
    return b;
  }

  private static void field(StringBuilder b, Object value) {
    b.append(SEPARATOR).append(value);
  }

  /** Keeps free text inside its field and line. */
  private static String clean(String text) {
    return text == null ? "" : StringUtils.toSingleLine(text).replace(SEPARATOR, ' ');
  }

  private synchronized void write(CharSequence line, boolean flush) {
    if (writer != null) {
      try {
        writer.append(line).append('\n');
        if (flush) {
          writer.flush();
        }
      } catch (IOException e) {
        Log.e(TAG, "Failed to write to " + logPath, e);
      }
    }
  }
}
