/*
 * Plays a looping demo in which a walker image moves through a list of points and pauses at each
 * one to drop a pin. Each pin appears on a pindrop view when its pause ends. walk() resets the
 * pins and creates a Mover at the first point. It then issues a pin pause there, and for every
 * later point a move followed by a pin pause, before starting the animation. When the animation
 * ends, the whole sequence reruns after five seconds. showCoverage() shows all the points at once
 * instead.
 */
package com.google.android.apps.insight.surveyor.tutorial;

import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

import com.google.android.apps.insight.surveyor.PindropPainter;
import com.google.android.apps.insight.surveyor.R;
import com.google.android.apps.insight.surveyor.config.SurveyorPreferences;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * A controller for {@link Mover}.
 */
final class Walker {

  /**
   * Durations in milliseconds, used for the Mover calls and for the handler delay.
   */
  private interface Duration {
    long PLACE_PIN = 150;
    long PLACE_FIRST_PIN = 1000;
    long FLIP = 150;
    long BETWEEN_SEQUENCES = 5000;
  }

  /**
   * The pin radius is this fraction of the trail width; a line width of 20 gives pins of radius 6.
   */
  private static final float PIN_RADIUS_TRAIL_FRACTION = 0.3f;
  /**
   * Walking speed of 0.4 pixels per millisecond, which is 400 pixels per second.
   */
  private static final float PIXELS_PER_MILLI = 0.4f;
  private final PindropView pindropView;
  private final View demoView;
  private final Handler handler;
  /*
   * The pins visible on the screen.
   */
  private final List<PointF> pins;

  /*
   * The mover being controlled by this instance.
   */
  private Mover mover;

  /**
   * The pins list is handed to the pindrop view once; later changes to it are followed by
   * invalidate() to redraw.
   */
  public Walker(Context context, SurveyorPreferences preferences, View demoView, float lineWidth) {
    this.demoView = Preconditions.checkNotNull(demoView, "demo view");
    handler = new Handler();

    pins = new ArrayList<PointF>();
    pindropView = (PindropView) Preconditions.checkNotNull(
        demoView.findViewById(R.id.pindrop), "pindrop view");
    pindropView.setPainter(new PindropPainter(context.getResources(), preferences));
    pindropView.setLineWidth(lineWidth);
    pindropView.setPinRadius(PIN_RADIUS_TRAIL_FRACTION * lineWidth);
    pindropView.setPoints(pins);
  }

  /**
   * pinDrops must hold at least one point, because get(0) throws on an empty list.
   */
  public void walk(final List<PointF> pinDrops) {
    View image = Preconditions.checkNotNull(demoView.findViewById(R.id.walker), "walker view");
    // Clearing and redrawing removes the previous loop's pins before markers are added again.
    pins.clear();
    pindropView.invalidate();
    mover = new Mover(image, pinDrops.get(0), Duration.PLACE_FIRST_PIN);
    dropMarker();
    for (int i = 1; i < pinDrops.size(); i++) {
      walkTo(pinDrops.get(i));
    }

    // Set after all steps have been issued. The restart calls walk again with the same list, which
    // clears the pins and builds a fresh Mover.
    mover.setListener(new RepeatListener(new Runnable() {
      @Override
      public void run() {
        walk(pinDrops);
      }
    }));
    mover.startAnimation();
  }

  public void showCoverage(List<PointF> pinDrops) {
    pins.clear();
    pins.addAll(pinDrops);
    pindropView.invalidate();
  }

  private void walkBy(float xOffset, float yOffset) {
    boolean goingLeft = xOffset < 0;
    boolean goingRight = mover.isFlipped();
    // Turns only for horizontal moves of more than one pixel where the direction disagrees with
    // isFlipped(). For xOffset -10 with isFlipped() false, goingLeft is true and differs, so the
    // image flips; near-vertical moves keep their orientation.
    if (Math.abs(xOffset) > 1 && goingLeft != goingRight) {
      turnAround();
    }
    double pixels = Math.sqrt(xOffset * xOffset + yOffset * yOffset);
    // Duration is distance divided by speed: an offset of (30, 40) is 50 pixels, which gives 125
    // ms.
    long duration = Math.round(pixels / PIXELS_PER_MILLI);
    mover.translateBy(xOffset, yOffset, duration, null);
    dropMarker();
  }

  private void walkTo(float x, float y) {
    // Offsets are taken from the mover's reported position.
    walkBy(x - mover.getX(), y - mover.getY());
  }

  private void walkTo(PointF coordinate) {
    walkTo(coordinate.x, coordinate.y);
  }

  private void turnAround() {
    mover.flipHorizontally(Duration.FLIP, null);
  }

  private void dropMarker() {
    // The coordinate is captured when the pause is issued. The pin is added only when that
    // zero-distance 150 ms animation ends, so each pin appears after the walker stops.
    Animation.AnimationListener listener = new MarkingListener(mover.getCoordinate());
    mover.translateBy(0f, 0f, Duration.PLACE_PIN, listener);
  }

  private class MarkingListener implements Animation.AnimationListener {

    private final PointF coordinate;

    public MarkingListener(PointF coordinate) {
      this.coordinate = coordinate;
    }

    @Override
    public void onAnimationStart(Animation animation) {
      // Do nothing.
    }

    @Override
    public void onAnimationEnd(Animation animation) {
      pins.add(coordinate);
      pindropView.invalidate();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
      // Do nothing.
    }
  }

  /**
   * Attached to the final animation of a sequence. Its end schedules the next loop on the handler
   * created with this Walker.
   */
  private class RepeatListener implements Animation.AnimationListener {

    private final Runnable runnable;

    public RepeatListener(Runnable runnable) {
      this.runnable = runnable;
    }

    @Override
    public void onAnimationStart(Animation animation) {
      // Do nothing.
    }

    @Override
    public void onAnimationEnd(Animation animation) {
      // Restart the sequence after a pause.
      handler.postDelayed(runnable, Duration.BETWEEN_SEQUENCES);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
      // Do nothing.
    }
  }
}
