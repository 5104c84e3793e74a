package com.google.android.gms.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.playlog.PlayLogger;

/**
 * Passes connection outcomes on to the logger callbacks, reporting only the first outcome while nx
 * is set.
 */
public class db implements GooglePlayServicesClient.ConnectionCallbacks,
        GooglePlayServicesClient.OnConnectionFailedListener {
    private final PlayLogger.LoggerCallbacks nw;
    private de nn;
    // Whether the next connection outcome is still to be reported to the callbacks.
    private boolean nx;

    public db(PlayLogger.LoggerCallbacks loggerCallbacks) {
        this.nw = loggerCallbacks;
        this.nn = null;
        this.nx = true;
    }

    public void a(de client) {
        this.nn = client;
    }

    public void e(boolean notifyPending) {
        this.nx = notifyPending;
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        // nn must be set through a(de) before any callback arrives. Otherwise this throws
        // NullPointerException.
        this.nn.f(false);
        if (this.nx && this.nw != null) {
            this.nw.onLoggerConnected();
        }
        // Cleared so that later reconnects stay silent until e(true) is called.
        this.nx = false;
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        this.nn.f(true);
        if (this.nx && this.nw != null) {
            if (result.hasResolution()) {
                this.nw.onLoggerFailedConnectionWithResolution(result.getResolution());
            } else {
                this.nw.onLoggerFailedConnection();
            }
        }
        this.nx = false;
    }

    @Override
    public void onDisconnected() {
        // Disconnects never reach the callbacks and leave nx as it is.
        this.nn.f(true);
    }
}
