/*
 * Shows the scanning instructions in one of two states, resumed or paused, and switches between
 * them on request. The constructors call init, which inflates the layout, fills both instruction
 * texts from XML attributes, wraps the progress bar and registers each state with its own set of
 * views in a ViewStateManager. The button shown in each state tells the listener to move to the
 * other state, but the switch only happens when the owner calls setPaused or setResumed. Callers
 * drive the timed progress bar through getProgressBar and update the time and label text through
 * the setters.
 */
package com.google.android.apps.insight.surveyor.simple;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.format.Time;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.apps.insight.surveyor.R;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;

/**
 * A view groups which displays scanning instructions.  Has one layout while scanning is in progress
 * and another when paused.
 *
 */
public class ScanInProgressView extends FrameLayout {

  /**
   * A listener whose callbacks are called when the views in this class are clicked.
   */
  public static interface Listener {
    public void onPauseButtonClick();

    public void onResumeButtonClick();
  }

  /**
   * Whether scanning is resumed or paused.
   */
  private enum State {
    RESUMED, PAUSED
  }

  private ViewStateManager viewStateManager;
  private Listener listener;
  private TimedProgressBar progressBar;
  private TextView progressLabel;
  private TextView remainingTimeView;

  public ScanInProgressView(Context context) {
    super(context);
    init(context, null);
  }

  public ScanInProgressView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public ScanInProgressView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context, attrs);
  }

  private void init(Context context, AttributeSet attrs) {
    inflate(context, R.layout.simple_scan_in_progress_layout, this);

    // Index 0 is the paused text and index 1 the resumed text; nullToEmpty turns a missing
    // attribute into empty text, and the TypedArray is recycled once both are read.
    TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ScanInProgressView);
    String pausedDescription = Strings.nullToEmpty(attributes.getString(0));
    String resumedDescription = Strings.nullToEmpty(attributes.getString(1));
    attributes.recycle();

    TextView resumedTextView =
        (TextView) findViewById(R.id.simple_scan_resumed_instructions);
    resumedTextView.setText(resumedDescription);
    TextView pausedTextView =
        (TextView) findViewById(R.id.simple_scan_paused_instructions);
    pausedTextView.setText(pausedDescription);

    // The raw ProgressBar is wrapped once here, and getProgressBar hands out this same wrapper.
    progressBar = new TimedProgressBar((ProgressBar) findViewById(R.id.simple_scan_progress_bar));
    progressLabel = (TextView) findViewById(R.id.simple_scan_progress_label);
    remainingTimeView = (TextView) findViewById(R.id.simple_scan_remaining_time);

    Button pausedButton = (Button) findViewById(R.id.simple_scan_paused_button);
    Button resumedButton = (Button) findViewById(R.id.simple_scan_resumed_button);

    // The button in the paused set asks to resume, so a click reports onResumeButtonClick; with no
    // listener set the click does nothing.
    pausedButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) {
          listener.onResumeButtonClick();
        }
      }
    });

    // The button in the resumed set asks to pause.
    resumedButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) {
          listener.onPauseButtonClick();
        }
      }
    });
    
    // The progress label belongs only to the RESUMED set, so it is tied to the resumed state and
    // not the paused one.
    viewStateManager = new ViewStateManager();
    viewStateManager.addState(
        State.RESUMED,
        ImmutableSet.<View>of(
            resumedButton,
            findViewById(R.id.simple_scan_resumed_man),
            resumedTextView,
            progressLabel));
    viewStateManager.addState(
        State.PAUSED,
        ImmutableSet.<View>of(
            pausedButton,
            findViewById(R.id.simple_scan_paused_man),
            pausedTextView));
    // A new view starts in the resumed state until setPaused is called.
    viewStateManager.showState(State.RESUMED);
  }
  
  public void setListener(Listener listener) {
    this.listener = listener;
  }

  public void setPaused() {
    viewStateManager.showState(State.PAUSED);
  }

  public void setResumed() {
    viewStateManager.showState(State.RESUMED);
  }

  public TimedProgressBar getProgressBar() {
    return progressBar;
  }

  public void setRemainingTime(Time durationMillis) {
    // Only the minute and second fields are used; format("%S") gives zero-padded seconds, so 2
    // minutes 5 seconds becomes "2:05".
    String duration = String.format("%d:%s", durationMillis.minute, durationMillis.format("%S"));
    remainingTimeView.setText(duration);
  }

  /**
   * Sets the label for the current progress bar which details the progress of the picture scans for
   * each feature and scanning type.
   */
  public void setProgressLabel(int scansKept, int numScansRequired) {
    // The count is shown 1-based as the scan now being taken: with 0 scans kept of 5 the label
    // gets 1 and 5.
    progressLabel.setText(
        getContext().getString(
            R.string.simple_scan_progress_label,
            scansKept + 1,
            numScansRequired));
  }
}
