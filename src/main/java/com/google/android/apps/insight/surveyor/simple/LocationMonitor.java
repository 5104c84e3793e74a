package com.google.android.apps.insight.surveyor.simple;

import android.app.Activity;
import android.content.IntentSender;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.location.LocationClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;

/**
 * Monitors device location via a {@link LocationClient} and notifies when the device location
 * changes.
 */
public class LocationMonitor
    implements LocationListener, GooglePlayServicesClient.ConnectionCallbacks,
    GooglePlayServicesClient.OnConnectionFailedListener {

  private static final String TAG = "LocationMonitor";

  /**
   * Also serves as the staleness limit in getLocation().
   */
  private static final long UPDATE_INTERVAL_MILLIS = 1000;

  private static final LocationRequest REQUEST = LocationRequest.create()
      .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
      .setInterval(UPDATE_INTERVAL_MILLIS);

  // Identifies the ResolutionActivity result in onActivityResult.
  static final int CONNECTION_FAILURE_RESOLUTION_REQUEST = 2000;

  /**
   * Records whether updates are wanted. It can be true while the client is still connecting, and
   * onConnected() then registers the request.
   */
  private boolean isEnabled = false;

  private final LocationClient locationClient;

  private final Activity activity;

  private Location location;
  private LocationUpdateListener listener;

  /** Used to notify location updates from {@link LocationMonitor}. */
  interface LocationUpdateListener {
    void onLocationUpdateReceived(Location location);
  }

  /**
   * Starts connecting right away, but no updates are requested until startLocationUpdates() is
   * called.
   */
  public LocationMonitor(Activity activity) {
    this.activity = activity;
    locationClient = new LocationClient(activity, this, this);
    locationClient.connect();
  }

  @Override
  public void onLocationChanged(Location location) {
    // The latest fix is kept even while no listener is set, so getLocation() still works.
    this.location = location;
    if (listener != null) {
      listener.onLocationUpdateReceived(location);
    }
  }

  @Override
  public void onConnectionFailed(ConnectionResult connectionResult) {
    // Check if an error resolvable by the user has occurred
    if (connectionResult.hasResolution()) {
      // Start an Activity that tries to resolve the error
      try {
        // The result comes back to the activity with this request code and should be passed to
        // onFailureResolution().
        connectionResult.startResolutionForResult(activity, CONNECTION_FAILURE_RESOLUTION_REQUEST);
      } catch (IntentSender.SendIntentException e) {
        Log.e(TAG, "Resolution intent canceled", e);
      }
    } else {
      // Not resolvable
      Log.e(TAG, "Could not connect to Google Play Services");
    }
  }

  @Override
  public void onConnected(Bundle bundle) {
    // Takes the same lock as start and stop, so registering here cannot interleave with a change
    // to the requested state.
    synchronized (locationClient) {
      if (isEnabled) {
        locationClient.requestLocationUpdates(REQUEST, this);
      }
    }
  }

  @Override
  public void onDisconnected() {}

  /**
   * Reconnects only when the user resolved the problem; any other result leaves the client
   * disconnected.
   */
  public void onFailureResolution(int resultCode) {
    switch (resultCode) {
      case Activity.RESULT_OK:
        locationClient.connect();
        break;
      default:
        break;
    }
  }

  /**
   * Calling this again while already enabled does nothing. If the client is not connected yet,
   * connect() runs and onConnected() makes the request, because isEnabled is set under the same
   * lock.
   */
  public void startLocationUpdates() {
    if (!isEnabled) {
      synchronized (locationClient) {
        if (locationClient.isConnected()) {
          locationClient.requestLocationUpdates(REQUEST, this);
        } else {
          locationClient.connect();
        }
        isEnabled = true;
      }
    }
  }

  /**
   * Removes the request only if the client is connected. Updates stop and isEnabled becomes false
   * either way.
   */
  public void stopLocationUpdates() {
    if (isEnabled) {
      synchronized (locationClient) {
        if (locationClient.isConnected()) {
          locationClient.removeLocationUpdates(this);
        }
      }
      isEnabled = false;
    }
  }

  public void disconnectClient() {
    locationClient.disconnect();
  }

  /** Set the {@link LocationUpdateListener} for location updates. */
  public synchronized void setListener(LocationUpdateListener listener) {
    this.listener = listener;
  }

  /** Notifies the {@link LocationMonitor} to stop listening to updates. */
  public synchronized void removeListener() {
    listener = null;
  }

  /** Returns whether we are listening for location updates from the {@link LocationClient}. */
  public boolean isLocationEnabled() {
    return isEnabled;
  }

  /**
   * Returns the last reported location. Returns null if no location was reported or if the
   * newest location reading is stale.
   */
  public Location getLocation() {
    return !isLocationTooOld(location) ? location : null;
  }

  /**
   * A fix counts as stale when it is more than UPDATE_INTERVAL_MILLIS old by wall-clock time; for
   * example, a fix 1500 ms old gives null.
   */
  private static boolean isLocationTooOld(Location location) {
    return location == null
        || (System.currentTimeMillis() - location.getTime()) > UPDATE_INTERVAL_MILLIS;
  }
}
