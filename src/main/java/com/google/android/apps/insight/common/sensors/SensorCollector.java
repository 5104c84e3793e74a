package com.google.android.apps.insight.common.sensors;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.OnNmeaMessageListener;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;

import com.google.android.apps.insight.sensorlog.SensorLog;

/**
 * Collects WiFi scans, locations, NMEA, motion sensor events and cell information into a
 * {@link SensorLog} while collecting.
 * <p/>
 * Listeners are registered on the looper of the constructing thread. After {@link #pause()} all
 * of them are removed, so nothing is logged until {@link #resume()}.
 */
public class SensorCollector {
  /** Motion sensors logged, at {@link #SENSOR_RATE}. */
  private static final int[] SENSOR_TYPES = {
    Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_GYROSCOPE, Sensor.TYPE_MAGNETIC_FIELD
  };
  private static final int SENSOR_RATE = SensorManager.SENSOR_DELAY_GAME;
  /** Gyroscope rate after setFastGyro(true). */
  private static final int FAST_GYRO_RATE = SensorManager.SENSOR_DELAY_FASTEST;
  /**
   * The next WiFi scan is requested this long after a scan ends or fails to start, so a failing
   * or throttled scanner is not asked again and again at once.
   */
  private static final long WIFI_SCAN_DELAY_MILLIS = 1000;

  private final Context context;
  private final SensorLog log;
  private final WifiManager wifiManager;
  private final LocationManager locationManager;
  private final SensorManager sensorManager;
  private final CellularScanner cellularScanner;
  private final Handler handler;
  /** An OnNmeaMessageListener, typed loosely for platforms without that class. */
  private Object nmeaListener;

  private boolean fastGyro = false;
  /** Read by the callbacks, which drop events that arrive after pausing. */
  private volatile boolean isCollecting = false;
  private boolean isPaused = false;

  public SensorCollector(Context context, SensorLog log) {
    this.context = context;
    this.log = log;
    this.wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    this.cellularScanner = new CellularScanner(context, log);
    this.handler = new Handler();
  }

  /** Takes effect at the next start() or resume(). */
  public synchronized void setFastGyro(boolean fastGyro) {
    this.fastGyro = fastGyro;
  }

  public synchronized void start() {
    if (!isCollecting) {
      startListening();
    }
  }

  public synchronized void pause() {
    if (isCollecting) {
      stopListening();
      isPaused = true;
    }
  }

  public synchronized void resume() {
    if (isPaused) {
      startListening();
    }
  }

  public synchronized boolean isCollecting() {
    return isCollecting;
  }

  public synchronized boolean isPaused() {
    return isPaused;
  }

  public SensorLog getLog() {
    return log;
  }

  /** Stops collecting and closes the log. */
  public synchronized void close() {
    if (isCollecting) {
      stopListening();
    }
    isPaused = false;
    log.close();
  }

  private void startListening() {
    isCollecting = true;
    isPaused = false;

    context.registerReceiver(wifiReceiver,
        new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
    requestWifiScan.run();

    for (String provider : new String[] {
        LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
      // Not every device has both providers.
      if (locationManager.getAllProviders().contains(provider)) {
        Location last = locationManager.getLastKnownLocation(provider);
        if (last != null) {
          log.logLastKnownPosition(last);
        }
        locationManager.requestLocationUpdates(provider, 0, 0, locationListener);
      }
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      locationManager.addNmeaListener(getNmeaListener(), handler);
    }

    for (int type : SENSOR_TYPES) {
      Sensor sensor = sensorManager.getDefaultSensor(type);
      if (sensor != null) {
        int rate = (type == Sensor.TYPE_GYROSCOPE && fastGyro) ? FAST_GYRO_RATE : SENSOR_RATE;
        sensorManager.registerListener(sensorListener, sensor, rate);
      }
    }

    cellularScanner.startCollector();
  }

  private void stopListening() {
    isCollecting = false;
    context.unregisterReceiver(wifiReceiver);
    handler.removeCallbacks(requestWifiScan);
    locationManager.removeUpdates(locationListener);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      locationManager.removeNmeaListener(getNmeaListener());
    }
    sensorManager.unregisterListener(sensorListener);
    cellularScanner.stopCollector();
  }

  private final Runnable requestWifiScan = new Runnable() {
    @Override
    public void run() {
      if (isCollecting && !wifiManager.startScan()) {
        scheduleWifiScan();
      }
    }
  };

  private void scheduleWifiScan() {
    // Keeps a single pending request.
    handler.removeCallbacks(requestWifiScan);
    handler.postDelayed(requestWifiScan, WIFI_SCAN_DELAY_MILLIS);
  }

  private final BroadcastReceiver wifiReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context c, Intent intent) {
      if (isCollecting) {
        // A failed or throttled scan is broadcast too, without new results.
        if (intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, true)) {
          log.logWifiScan(wifiManager.getScanResults());
        }
        scheduleWifiScan();
      }
    }
  };

  private final LocationListener locationListener = new LocationListener() {
    @Override
    public void onLocationChanged(Location location) {
      if (isCollecting) {
        if (LocationManager.GPS_PROVIDER.equals(location.getProvider())) {
          log.logGpsPosition(location);
        } else {
          log.logNetworkPosition(location);
        }
      }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
  };

  /**
   * Made on first use, since the listener class exists only from Android N on.
   */
  private OnNmeaMessageListener getNmeaListener() {
    if (nmeaListener == null) {
      nmeaListener = new OnNmeaMessageListener() {
        @Override
        public void onNmeaMessage(String message, long timestamp) {
          if (isCollecting) {
            log.logGpsNmeaData(SystemClock.elapsedRealtime(), message);
          }
        }
      };
    }
    return (OnNmeaMessageListener) nmeaListener;
  }

  private final SensorEventListener sensorListener = new SensorEventListener() {
    @Override
    public void onSensorChanged(SensorEvent event) {
      if (isCollecting) {
        log.logSensorEvent(event);
      }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
  };
}
