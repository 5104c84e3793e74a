package com.google.android.apps.insight.surveyor.config;

import android.content.Context;
import android.os.Handler;

import com.google.android.apps.insight.surveyor.common.widgets.Toasts;
import com.google.common.base.Preconditions;

import java.util.HashSet;
import java.util.Set;

/**
 * Class which manages notifications for the surveyor.
 */
class Notifier {

    /** The application context used for creating views or intents. */
    private final Context appContext;

    /** The UI handler used to send notifications on the UI thread. */
    private final Handler handler;

    /** Set of currently registered listeners. */
    private final Set<Listener> listeners = new HashSet<Listener>();

    /**
     * Create the notifier with the handler to use for the UI thread, could be
     * a fake for the test environment.
     */
    public Notifier(Context appContext, Handler handler) {
        this.appContext = appContext;
        // Fails at construction rather than at the first notification.
        this.handler = Preconditions.checkNotNull(handler, "missing handler");
    }

    /**
     * Register a listener to hear changes to the surveyor state.  The listener will be called on
     * the UI thread.  Only strongly references listeners.
     */
    public synchronized void addListener(Listener listener) {
        // A HashSet ignores a listener that is already present, so each listener hears a
        // notification once however often it was added.
        listeners.add(listener);
    }

    /**
     * Unregister a listener from hearing changes to the surveyor state.
     */
    public synchronized void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** Returns a copy of the registered listeners, taken under the lock. */
    private synchronized Set<Listener> snapshotListeners() {
        return new HashSet<Listener>(listeners);
    }

    /**
     * Notify the UI that the surveyor state started.
     */
    public synchronized void notifyStarted() {
        // The listener set is read when the runnable runs on the handler's thread, not at post
        // time. A listener added or removed in between changes who gets called.
        handler.post(new Runnable() {
            @Override public void run() {
                for (Listener listener : snapshotListeners()) {
                    listener.onStarted();
                }
            }
        });
    }

    /**
     * Notify the UI that the surveyor state has or may have changed.
     */
    public synchronized void notifyChanged() {
        handler.post(new Runnable() {
            @Override public void run() {
                for (Listener listener : snapshotListeners()) {
                    listener.onStateChanged();
                }
            }
        });
    }

    /**
     * Notify the user of an error that was not expected.
     */
    public synchronized void notifyError(String msg, Exception e) {
        // Called directly on the calling thread, unlike listener notifications, which are posted
        // through the handler.
        Toasts.showFailureToast(appContext, msg, e);
    }

    /**
     * Display an informational message to the user.
     */
    public synchronized void notifyMessage(String msg) {
        Toasts.showToast(appContext, msg);
    }
}
