package com.google.android.apps.insight.surveyor.simple;

import android.os.SystemClock;
import android.util.Log;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The class which counts down the time to capture frames.  Every 40 milliseconds it notifies
 * listeners so that they can dynamically capture frames.
 *
 */
public class ScanTimer {

  public interface Listener {
    /** Called when the timer is started and provides the total duration. */
    public void onTimerStarted(long totalDurationMillis);

    /**
     * Called every ~40 milliseconds since the start of the timer with elapsed milliseconds so
     * listener can can dynamically capture frames.
     */
    public void onTimerUpdate(long elapsedMillis);

    /** Called every time the timer finishes. */
    public void onTimerFinished();
  }

  /** Simple task which updates {@code scanTimer} object's state every 40 milliseconds. */
  private class ScanTimerTask extends TimerTask {
    /** The moment when this task was started, in milliseconds.  Initialized on first run. */
    private Long startedMillis = null;

    /** The timer this task was scheduled on; ticks are ignored once it is no longer current. */
    private final Timer ownerTimer = timer;

    /**
     * The total number of milliseconds which had elapsed since the effective start of the timer
     * (e.g. the last time the start() method was called).  Needed since this object class will be
     * created every time the Timer is restarted.
     */
    private final long previouslyElapsedMillis;

    ScanTimerTask(long previouslyElapsedMillis) {
      this.previouslyElapsedMillis = previouslyElapsedMillis;
    }

    // From TimerTask.
    @Override
    public void run() {
      synchronized (ScanTimer.this) {
        if (timer != ownerTimer) {
          return;
        }
        // The start is taken on the first run, not at construction, so any delay before the first
        // execution is not counted.
        if (startedMillis == null) {
          startedMillis = now();
        }
        // Adds the time from earlier runs. Stopped at 1200 ms and now 300 ms into this run gives
        // 1500.
        long elapsedMillis = (now() - startedMillis) + previouslyElapsedMillis;
        onUpdate(elapsedMillis);
        // Listeners get the update before the finish. The last reported value can exceed the
        // duration by up to one 40 ms period.
        if (elapsedMillis >= durationMillis) {
          onFinish();
        }
      }
    }
  }

  /** The time which has elapsed since the start of the timer. */
  private long elapsedTimeAtPauseMillis = 0;

  /** Listeners notified of timer events on the UI thread. */
  private final List<Listener> listeners = Lists.newLinkedList();
  private final SimpleModeActivity.UiThreadRunner uiThreadRunner;
  private final long durationMillis;
  private Timer timer;

  public ScanTimer(long durationMillis, SimpleModeActivity.UiThreadRunner uiThreadRunner) {
    this.durationMillis = durationMillis;
    this.uiThreadRunner = uiThreadRunner;
  }

  public synchronized void addListener(Listener listener) {
    listeners.add(Preconditions.checkNotNull(listener));
  }

  public synchronized void removeListener(Listener listener) {
    listeners.remove(listener);
  }

  /** Returns the total amount of time in milliseconds that the timer will represent. */
  public long getDurationMillis() {
    return durationMillis;
  }

  /**
   * Starts the timer from where the timer last left off, or from scratch if the timer represents
   * the first time the ScanTimer has been started.
   */
  public synchronized void start() {
    // Calling start while already running resets the elapsed time to 0. Calling start after stop
    // resumes from the kept elapsed time.
    if (timer != null) {
      reset();
    }
    Log.i("ScanTimer", "Starting scan timer with elapsed millis " + elapsedTimeAtPauseMillis);
    timer = new Timer();
    // The first run is immediate, then it repeats every 40 ms at a fixed rate.
    timer.scheduleAtFixedRate(new ScanTimerTask(elapsedTimeAtPauseMillis), 0, 40);

    // Tell all registered listeners that the timer has been started.
    uiThreadRunner.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        for (Listener listener : listeners) {
          listener.onTimerStarted(durationMillis);
        }
      }
    });
  }

  /**
   * Stops the timer, keeping the amount of time which has elapsed.
   */
  public synchronized void stop() {
    if (timer != null) {
      timer.cancel();
      timer.purge();
      timer = null;
    }
  }

  public synchronized void reset() {
    stop();
    // Clears the kept elapsed time and reports 0 to listeners.
    onUpdate(0);
  }

  private synchronized void onUpdate(final long elapsedMillis) {
    elapsedTimeAtPauseMillis = elapsedMillis;

    // Tell all listeners how much time has elapsed.
    uiThreadRunner.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        for (Listener listener : listeners) {
          listener.onTimerUpdate(elapsedMillis);
        }
      }
    });
  }

  /**
   * Stops the timer and cancels the timer task that is executed, then fires the on-finish
   * events on all listeners.
   */
  private synchronized void onFinish() {
    // The elapsed time stays at its final value, so calling start again without reset finishes on
    // the first tick.
    stop();
    // Tell all listeners that the timer has finished.
    uiThreadRunner.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        for (Listener listener : listeners) {
          listener.onTimerFinished();
        }
      }
    });
  }

  private static long now() {
    // Monotonic and includes deep sleep, so wall-clock changes do not shift the elapsed time.
    return SystemClock.elapsedRealtime();
  }
}
