package com.google.android.apps.insight.surveyor.tutorial;

import android.graphics.PointF;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * Helper class for moving a single view around.  Movements are queued and
 * run in sequence.  Multiple Movers can be used to move multiple objects on
 * the same screen.<p>
 *
 * Example use:
 * <pre>
 * Mover mover = new Mover(image, 0, 0, 0);
 * mover.translateBy(100, 100, 250, null);  // Move down to the right in .25s
 * mover.translateBy(100, -100, 250, null); // Move up to the right in .25s
 * mover.startAnimation(); // Execute the movements above in order
 * </pre>
 */
final class Mover {

  /** Pause between consecutive queued moves, so they don't overlap. */
  private static final long STEP_TRANSITION_MILLIS = 250;

  private final View image;
  private final AnimationSet animationSet;
  private long startOffsetMillis;

  /** Keep track of the object's position so we can translate relatively */
  private float x;

  /** Keep track of the object's position so we can translate relatively */
  private float y;

  private boolean flipped;

  public Mover(View image, float startX, float startY, long startOffsetMillis) {
    this.image = image;

    // Start from the center of the view's current layout position.
    x = image.getLeft() + image.getWidth() * .5f;
    y = image.getTop() + image.getHeight() * .5f;

    this.startOffsetMillis = startOffsetMillis;
    // fillAfter keeps the view at its final queued position once the set ends.
    animationSet = new AnimationSet(true);
    animationSet.setFillAfter(true);
    // Even with zero duration this move advances the offset by STEP_TRANSITION_MILLIS. With a
    // start offset of 0, the first visible move starts at 250 ms.
    translateTo(startX, startY, 0, null);
  }

  public Mover(View image, PointF start, long startOffsetMillis) {
    this(image, start.x, start.y, startOffsetMillis);
  }

  /**
   * Queue a move from the current position to a position relative to the
   * current position.
   */
  public void translateBy(float deltaX,
                          float deltaY,
                          long durationMillis,
                          Animation.AnimationListener listener) {
    TranslateAnimation translation =
        new TranslateAnimation(0, deltaX, 0, deltaY);
    translation.setDuration(durationMillis);
    translation.setAnimationListener(listener);
    // Later moves are relative to the end of the earlier queued ones, which is why the deltas
    // accumulate here.
    x += deltaX;
    y += deltaY;
    addAnimation(translation);
  }

  /**
   * Queue a move from the current position to a position on an absolute scale.
   */
  public void translateTo(float newX, float newY, long durationMillis,
      Animation.AnimationListener listener) {
    translateBy(newX - x, newY - y, durationMillis, listener);
  }

  /**
   * Queue a horizontal flip movement.
   */
  public void flipHorizontally(long durationMillis, Animation.AnimationListener listener) {
    // The pivot is the current tracked centre in view-local coordinates, so the view mirrors in place.
    ScaleAnimation scaleAnimation = new ScaleAnimation(1, -1,
                                                       1, 1, x - image.getLeft(), y - image.getTop());
    scaleAnimation.setDuration(Math.round(durationMillis));
    scaleAnimation.setAnimationListener(listener);
    addAnimation(scaleAnimation);
    flipped = !flipped;
  }

  /**
   * Sets the listener on the whole animation set to be added to the view when
   * {@link #startAnimation()} is called
   */
  public void setListener(Animation.AnimationListener animationListener) {
    animationSet.setAnimationListener(animationListener);
  }

  /** Gets the in-view x-value of the center of the animation. */
  public float getX() {
    return x;
  }

  /** Gets the in-view y-value of the center of the animation. */
  public float getY() {
    return y;
  }

  /** Returns whether or not this view is currently flipped */
  public boolean isFlipped() {
    return flipped;
  }

  /** Returns a {@link PointF} with the coordinates of the animation */
  public PointF getCoordinate() {
    return new PointF(x, y);
  }

  /** Executes the queued movements in sequence. */
  public void startAnimation() {
    image.startAnimation(animationSet);
  }

  /**
   * Gets a new mover starting from this mover's endpoint, and with no beginning
   * delay
   */
  public Mover getSuccessor() {
    // The new Mover recentres from the view's layout, then moves to this endpoint. A zero-duration
    // flip carries over the mirrored state.
    Mover result = new Mover(image, x, y, 0);
    if (flipped) {
      result.flipHorizontally(0, null);
    }

    return result;
  }

  private void addAnimation(Animation animation) {
    animation.setStartOffset(startOffsetMillis);
    // Each step starts after the previous one plus 250 ms. From offset 0, a 500 ms move followed
    // by a 300 ms move starts them at 0 and 750, and the next step at 1300.
    startOffsetMillis += animation.getDuration() + STEP_TRANSITION_MILLIS;
    animationSet.addAnimation(animation);
  }
}
