package com.google.android.gms.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.playlog.PlayLogger;

/**
 * Passes connection outcomes on to the logger callbacks, reporting only the first outcome while
 * notifyPending is set.
 */
public class db implements GooglePlayServicesClient.ConnectionCallbacks,
        GooglePlayServicesClient.OnConnectionFailedListener {
    private final PlayLogger.LoggerCallbacks loggerCallbacks;
    private de client;
    // Whether the next connection outcome is still to be reported to the callbacks.
    private boolean notifyPending;

    public db(PlayLogger.LoggerCallbacks loggerCallbacks) {
        this.loggerCallbacks = loggerCallbacks;
        this.client = null;
        this.notifyPending = true;
    }

    public void setClient(de client) {
        this.client = client;
    }

    public void setNotifyPending(boolean notifyPending) {
        this.notifyPending = notifyPending;
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        // client must be set through setClient(de) before any callback arrives. Otherwise this
        // throws NullPointerException.
        this.client.setDisconnected(false);
        if (this.notifyPending && this.loggerCallbacks != null) {
            this.loggerCallbacks.onLoggerConnected();
        }
        // Cleared so that later reconnects stay silent until setNotifyPending(true) is called.
        this.notifyPending = false;
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        this.client.setDisconnected(true);
        if (this.notifyPending && this.loggerCallbacks != null) {
            if (result.hasResolution()) {
                this.loggerCallbacks.onLoggerFailedConnectionWithResolution(result.getResolution());
            } else {
                this.loggerCallbacks.onLoggerFailedConnection();
            }
        }
        this.notifyPending = false;
    }

    @Override
    public void onDisconnected() {
        // Disconnects never reach the callbacks and leave notifyPending as it is.
        this.client.setDisconnected(true);
    }
}
