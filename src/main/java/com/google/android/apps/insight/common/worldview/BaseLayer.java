/*
 * Gives each Layer callback a do-nothing default so a subclass overrides only what it needs. The
 * event handlers return false, so events pass on to lower layers.
 */
package com.google.android.apps.insight.common.worldview;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.google.googlex.insight.shared.base.WorldRect;

/**
 * Provides empty implementations of all layer methods which subclasses may
 * selectively override.
 */
public abstract class BaseLayer implements Layer {
  /** The WorldView to which we are attached. */
  protected WorldView view = null;

  @Override
  public void onInstall(WorldView view) {
    // A subclass that overrides onInstall or onUninstall should call super. Otherwise view stays
    // null, or keeps pointing at the old WorldView after uninstall.
    this.view = view;
  }

  @Override
  public void onUninstall(WorldView view) {
    this.view = null;
  }

  @Override
  public void draw(Canvas c, RectF cRect, WorldRect wRect) {}

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent e) {
    return false;
  }

  @Override
  public boolean onKeyUp(int keyCode, KeyEvent e) {
    return false;
  }

  @Override
  public boolean onTouchEvent(MotionEvent e) {
    return false;
  }

  @Override
  public boolean onTrackballEvent(MotionEvent e) {
    return false;
  }
}
