package com.google.android.apps.insight.surveyor.config;

/**
 * Interface for listeners of changes to the surveyor state.
 * Callbacks are made on the main UI thread.
 */
public interface Listener {

    /**
     * Called when the surveyor state has started.
     */
    void onStarted();

    /**
     * Called when the surveyor state changed.
     */
    void onStateChanged();
}
