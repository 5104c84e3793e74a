package com.google.android.apps.insight.surveyor.config;

/**
 * Object representing the callback for a server request.
 */
public interface Callback<T> {
    /**
     * Callback for success.
     */
    void onSuccess(T result);

    /**
     * Callback for failure.
     */
    void onFailure(Exception failure);
}
