// Stand-in for Play Services' PlayLogger: only its callbacks interface, which db notifies of
// connection outcomes.
package com.google.android.gms.playlog;

import android.app.PendingIntent;

public class PlayLogger {

    public interface LoggerCallbacks {
        void onLoggerConnected();

        void onLoggerFailedConnection();

        void onLoggerFailedConnectionWithResolution(PendingIntent resolution);
    }
}
