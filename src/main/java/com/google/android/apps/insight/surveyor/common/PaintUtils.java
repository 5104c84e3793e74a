package com.google.android.apps.insight.surveyor.common;

import android.graphics.Paint;

/**
 * Builds the paints used to draw on the map. Callers set widths and caps themselves.
 */
public final class PaintUtils {

  private PaintUtils() {
  }

  /** Returns a new paint that fills shapes with the given ARGB colour. */
  public static Paint createFillPaint(int argb) {
    Paint paint = new Paint();
    paint.setColor(argb);
    paint.setStyle(Paint.Style.FILL);
    return paint;
  }

  /** Returns a new paint that draws outlines in the given ARGB colour. */
  public static Paint createStrokePaint(int argb) {
    Paint paint = new Paint();
    paint.setColor(argb);
    paint.setStyle(Paint.Style.STROKE);
    return paint;
  }
}
