// Stand-in for Play Services' GooglePlayServicesClient: the callbacks a client such as
// com.google.android.gms.location.LocationClient reports its connection state through.
package com.google.android.gms.common;

import android.os.Bundle;

public interface GooglePlayServicesClient {

  interface ConnectionCallbacks {
    void onConnected(Bundle connectionHint);

    void onDisconnected();
  }

  interface OnConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
  }
}
