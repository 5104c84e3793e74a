/*
 * Logs the current cell location, paired with the last reported signal strength, whenever the
 * telephony service reports a cell or signal change, and also on a handler timer. startCollector
 * registers the listener and starts the timer, and stopCollector undoes both. Each log call
 * reschedules the timer, so run keeps polling every 5000 ms. isCollecting gates all logging and
 * rescheduling.
 */
package com.google.android.apps.insight.common.sensors;

import android.content.Context;
import android.os.Handler;
import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.android.apps.insight.sensorlog.SensorLog;

/**
 * CellularScanner listens to changes in the cellular base stations and logs them.
 */
public class CellularScanner extends PhoneStateListener implements Runnable {
  private static final long MILLIS_BETWEEN_UPDATES = 5000;

  /**
   * Logged as the signal value until the first signal-strength callback arrives.
   */
  private static final int INVALID_SIGNAL_STRENGTH = -9999;

  private final SensorLog sensorLog;
  /*
   * Written by onSignalStrengthsChanged and read when logging, possibly from
   * different threads, hence volatile.
   */
  private volatile int lastRssi = INVALID_SIGNAL_STRENGTH;

  private boolean isCollecting;
  private final TelephonyManager telephonyManager;
  private final Handler handler;

  public CellularScanner(Context context, SensorLog sensorLog) {
    this.sensorLog = sensorLog;
    this.telephonyManager =  (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    // The handler binds to the constructing thread's looper, so the timed scans run on that
    // thread.
    this.handler = new Handler();
  }

  public void startCollector() {
    // Repeated starts while already collecting do nothing.
    if (!isCollecting) {
      isCollecting = true;
      telephonyManager.listen(this,
          PhoneStateListener.LISTEN_SERVICE_STATE | PhoneStateListener.LISTEN_CELL_LOCATION
              | PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
      scheduleNext();
    }
  }

  public void stopCollector() {
    telephonyManager.listen(this, PhoneStateListener.LISTEN_NONE);
    handler.removeCallbacks(this);
    // With the flag cleared, any callback that still arrives logs nothing and does not reschedule.
    isCollecting = false;
  }

  @Override
  public void onCellLocationChanged(CellLocation cellLocation) {
    logCellLocation(cellLocation);
  }

  @Override
  public void onSignalStrengthsChanged(SignalStrength signalStrength) {
    // Holds the GSM strength value on GSM networks and the CDMA dBm value otherwise.
    lastRssi = signalStrength.isGsm()
        ? signalStrength.getGsmSignalStrength() : signalStrength.getCdmaDbm();
    logCellLocation(telephonyManager.getCellLocation());
  }

  @Override
  public void run() {
    logCellLocation(telephonyManager.getCellLocation());
  }

  private void scheduleNext() {
    if (isCollecting) {
      // Removing the pending post first keeps at most one timer queued, so each event-driven log
      // pushes the next periodic scan a full 5000 ms out.
      handler.removeCallbacks(this);
      handler.postDelayed(this, MILLIS_BETWEEN_UPDATES);
    }
  }

  private void logCellLocation(CellLocation cellLocation) {
    if (isCollecting) {
      if (cellLocation != null) {
        sensorLog.logTelephonyScan(cellLocation, lastRssi, telephonyManager);
      } else {
        Log.e("CellularScanner", "cellLocation is null");
      }
      // Rescheduling also after a null location keeps periodic polling alive.
      scheduleNext();
    }
  }
}
