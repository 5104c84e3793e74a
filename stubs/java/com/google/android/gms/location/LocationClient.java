// Stand-in for Play Services' LocationClient, over the platform's LocationManager. connect()
// reports onConnected on the main thread; a high-accuracy request listens to the GPS and network
// providers, any other request to the network provider alone.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.GooglePlayServicesClient;

import java.util.HashMap;
import java.util.Map;

public class LocationClient implements GooglePlayServicesClient {
  private final LocationManager locationManager;
  private final ConnectionCallbacks callbacks;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Map<LocationListener, android.location.LocationListener> listeners =
      new HashMap<LocationListener, android.location.LocationListener>();
  private boolean connecting;
  private boolean connected;

  /**
   * failedListener is dropped: unlike the library client, this one never calls onConnectionFailed.
   */
  public LocationClient(Context context, ConnectionCallbacks callbacks,
      OnConnectionFailedListener failedListener) {
    this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    this.callbacks = callbacks;
  }

  public synchronized void connect() {
    if (connected || connecting) {
      return;
    }
    connecting = true;
    handler.post(new Runnable() {
      @Override public void run() {
        synchronized (LocationClient.this) {
          if (!connecting) {
            return;
          }
          connecting = false;
          connected = true;
        }
        callbacks.onConnected(null);
      }
    });
  }

  public synchronized void disconnect() {
    for (android.location.LocationListener platformListener : listeners.values()) {
      locationManager.removeUpdates(platformListener);
    }
    listeners.clear();
    connecting = false;
    connected = false;
  }

  public synchronized boolean isConnected() {
    return connected;
  }

  /**
   * Unlike the library client, which throws IllegalStateException when not connected, this
   * registers listeners whether or not connect() has finished.
   */
  public synchronized void requestLocationUpdates(LocationRequest request,
      final LocationListener listener) {
    removeLocationUpdates(listener);
    android.location.LocationListener platformListener = new android.location.LocationListener() {
      @Override public void onLocationChanged(Location location) {
        listener.onLocationChanged(location);
      }
    };
    listeners.put(listener, platformListener);
    if (request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY) {
      locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getInterval(),
          0, platformListener, Looper.getMainLooper());
    }
    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
        request.getInterval(), 0, platformListener, Looper.getMainLooper());
  }

  public synchronized void removeLocationUpdates(LocationListener listener) {
    android.location.LocationListener platformListener = listeners.remove(listener);
    if (platformListener != null) {
      locationManager.removeUpdates(platformListener);
    }
  }
}
