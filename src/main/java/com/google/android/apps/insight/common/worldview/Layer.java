package com.google.android.apps.insight.common.worldview;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.google.googlex.insight.shared.base.WorldRect;

/**
 * Interface implemented by objects that can be registered as WorldView layers.
 */
public interface Layer {

  /**
   * Called when this Layer is made visible (registered) to a WorldView.  Can be
   * used by Layer implementations to store references to the current WorldView,
   * request resources, etc.  After this method has been called, the Layer may
   * also be sent calls to its other methods.
   *
   * @param view The WorldView in which this Layer is being registered.
   */
  public void onInstall(WorldView view);

  /**
   * Called when this Layer is removed (unregistered) from a WorldView.
   * Generally clean up operations should be performed here.  After this method
   * is called, no more calls will be made to this Layer's other methods.
   *
   * @param view The WorldView from which this Layer is being unregistered.
   */
  public void onUninstall(WorldView view);

  /**
   * Called to allow this layer to draw onto the canvas.
   *
   * @param c The Canvas which this Layer should draw on
   * @param cRect The rectangle on the Canvas where this Layer should draw,
   *              measured in screen coordinates relative to the canvas.
   * @param wRect The region of the world for which drawing should be done, 
   *              always some subregion of the WorldView's current area, and 
   *              corresponding exactly to the rectangle on the canvas to 
   *              which cRect's (0, 0) point maps.  
   */
  public void draw(Canvas c, RectF cRect, WorldRect wRect);

  /**
   * Handle a key-down event.  Events will be delivered to Layers in order from
   * the top Layer to the bottom until one Layer handles the event or until there
   * are no more Layers.
   *
   * @param keyCode The physical-key code
   * @param event The KeyEvent which has been made
   * @return True to indicate that this event was taken care of and should not be
   *         delivered to lower Layers, false to indicate that the event should
   *         be delivered to more (or the last) Layer.
   */
  public boolean onKeyDown(int keyCode, KeyEvent event);
  
  /**
   * Handle a key-up event.  Events will be delivered to Layers in order from
   * the top Layer to the bottom until one Layer handles the event or until there
   * are no more Layers.
   *
   * @param keyCode The physical-key code
   * @param event The KeyEvent which has been made
   * @return True to indicate that this event was taken care of and should not be
   *         delivered to lower Layers, false to indicate that the event should
   *         be delivered to more (or the last) Layer.
   */
  public boolean onKeyUp(int keyCode, KeyEvent event);

  /**
   * Handle a touch event.  Events will be delivered to Layers in order from
   * the top Layer to the bottom until one Layer handles the event or until there
   * are no more Layers.
   *
   * @param event The MotionEvent which has been made
   * @return True to indicate that this event was taken care of and should not be
   *         delivered to lower Layers, false to indicate that the event should
   *         be delivered to more (or the last) Layer.
   */
  public boolean onTouchEvent(MotionEvent event);

  /**
   * Handle a trackball event.  Events will be delivered to Layers in order from
   * the top Layer to the bottom until one Layer handles the event or until there
   * are no more Layers.
   *
   * @param event The MotionEvent which has been made
   * @return True to indicate that this event was taken care of and should not be
   *         delivered to lower Layers, false to indicate that the event should
   *         be delivered to more (or the last) Layer.
   */
  public boolean onTrackballEvent(MotionEvent event);
}
