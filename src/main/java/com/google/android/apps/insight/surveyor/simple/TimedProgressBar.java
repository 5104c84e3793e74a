/*
 * Mirrors a scan timer on a ProgressBar: the timeout becomes the bar's maximum, elapsed time
 * becomes its progress, and finishing fills the bar.
 */
package com.google.android.apps.insight.surveyor.simple;

import android.widget.ProgressBar;

import com.google.common.base.Preconditions;

/** A progress bar for a timed action. */
public class TimedProgressBar implements ScanTimer.Listener {
    /** Underlying Progress bar. */
    private final ProgressBar progressBar;

    /** Constructor. */
    public TimedProgressBar(ProgressBar progressBar) {
        this.progressBar = Preconditions.checkNotNull(progressBar);
    }

    @Override
    public void onTimerStarted(long timeoutMillis) {
        // Must arrive before updates, because onTimerUpdate clamps against this maximum.
        progressBar.setMax((int) timeoutMillis);
    }

    @Override
    public void onTimerUpdate(long elapsedTimeMillis) {
        // Clamps to the maximum: with max 5000, an update at 6200 ms shows 5000.
        progressBar.setProgress(
                (((int) elapsedTimeMillis) < progressBar.getMax()
                        ? (int) elapsedTimeMillis
                        : progressBar.getMax()));
    }

    @Override
    public void onTimerFinished() {
        progressBar.setProgress(progressBar.getMax());
    }
}
