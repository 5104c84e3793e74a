package com.google.android.apps.insight.common.worldview;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.Scroller;

import com.google.googlex.insight.shared.base.WorldRect;

/**
 * Implements touch scrolling and flinging support for a WorldView.
 */

// TODO: Implement panning directly with the GestureDetector to avoid the extra
// class.  (Use OnGestureListener, and delegate to super.onDown() and 
// super.onFling() so those methods still work.) 
public class PanningLayer extends BaseLayer {
  /**
   * The upper bound (in pixels) of the scroller's fling range, in both x and
   * y directions.  Flings start at the middle of this range.
   */
  private static final int MAX_FLING_DISTANCE = 1600;
  
  /** Detects any panning move */
  private GestureDetector gestures;
  /** Animates fling actions. */
  private Scroller scroller;
  /** x- & y-values from the most recent computeScrollOffset() call. */
  private int lastFlingX, lastFlingY;
  
  @Override
  public void onInstall(final WorldView view) {
    super.onInstall(view);

    // Scroller and detector exist only between install and uninstall; draw and onTouchEvent need
    // them.
    scroller = new Scroller(view.getContext());
    
    // Set up an onDown/Scroll/Fling listener for this layer.
    gestures = new GestureDetector(view.getContext(), 
        new GestureDetector.SimpleOnGestureListener() {
          /** Capture initial touch event and stop a fling animation. */
          @Override
          public boolean onDown(MotionEvent e) {
            if (!scroller.isFinished()) {
              // Stop any fling motion.
              scroller.abortAnimation();
            }
            // The return value only affects the detector's own result, which onTouchEvent ignores.
            return false;
          }
          
          /** Handles drag events. */
          @Override
          public boolean onScroll(MotionEvent e1, MotionEvent e2,
              float distanceX, float distanceY) {
            // Scroll distances are previous minus current position, so dragging right passes a
            // negative x.
            view.panPixels((int)distanceX, (int)distanceY);
            return true;
          }
          
          @Override
          public boolean onFling(MotionEvent e1, MotionEvent e2, 
                                 float velocityX, float velocityY) {
            scroller.abortAnimation(); // Stop any current fling motion.
            // Use the center of the fling range as the fling's origin.
            lastFlingX = 800;
            lastFlingY = 800;
            // Set up fling animation.  Note -- invert the fling direction given
            // in velocity* and reduce its size -- simply inverting it seemed 
            // too jarring.
            scroller.fling(lastFlingX, lastFlingX, 
                           (int)-velocityX / 2, (int)-velocityY / 2,
                           0, // Minimum x-value.
                           MAX_FLING_DISTANCE, // Maximum x-value.
                           0, // Minimum y-value.
                           MAX_FLING_DISTANCE); // Maximum y-value.
            // Request a new draw to get this fling going!
            view.postInvalidate();
            return false;
          }
        });
    gestures.setIsLongpressEnabled(false); // Long presses are not handled.
  }
  
  @Override
  public void onUninstall(WorldView view) {
    // After uninstall, draw or touch calls would hit these nulls; the Layer contract rules them
    // out.
    scroller = null;
    gestures = null;
    super.onUninstall(view);
  }
  
  @Override
  public void draw(Canvas c, RectF cRect, WorldRect wRect) {
    // If we're animating, run a frame from the scroller and have the View 
    // update.
    if (scroller.computeScrollOffset()) {
      // Pans by the step since the last frame: the scroller moving from 800 to 770 pans -30 px.
      int x = scroller.getCurrX() - lastFlingX;
      int y = scroller.getCurrY() - lastFlingY;
      lastFlingX = scroller.getCurrX();
      lastFlingY = scroller.getCurrY();
      view.panPixels(x, y);
    }
  }
  
  @Override
  public boolean onTouchEvent(MotionEvent e) {
    gestures.onTouchEvent(e);
    // Consumes every touch, so lower layers never receive touch events.
    return true;
  }
}
