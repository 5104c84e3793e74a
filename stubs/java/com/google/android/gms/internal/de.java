// Stand-in for Play Services' com.google.android.gms.internal.de, the logger client: db tells it
// through setDisconnected(boolean) whether its connection is down.
package com.google.android.gms.internal;

public class de {
    private boolean disconnected = true;

    public void setDisconnected(boolean disconnected) {
        this.disconnected = disconnected;
    }
}
