/*
 * Draws a fixed reticle at the centre of the canvas: a circle half a metre in radius, converted to
 * pixels through the view's meters-per-pixel, and four lines from the circle out to the canvas
 * edges. The same shape is drawn twice, first with a wide translucent stroke and then with a
 * narrow one on top. The world rectangle is not used.
 */
package com.google.android.apps.insight.surveyor.common.widgets;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.apps.insight.common.worldview.BaseLayer;
import com.google.android.apps.insight.surveyor.common.PaintUtils;
import com.google.googlex.insight.shared.base.WorldRect;

public class CrosshairLayer extends BaseLayer {

  // Main cross hair
  private static final int COLOR = 0x40A000A0;
  /**
   * Stroke width in pixels of the outer pass.
   */
  private static final float WIDTH = 4;

  // the inner cross hair
  private static final int ALT_COLOR = 0x80FFC0C0;
  /**
   * Stroke width in pixels of the inner pass, drawn over the wider one.
   */
  private static final float ALT_WIDTH = 2;

  /** The radius of the reticle circle, in meters.  */
  public static final float RETICLE_RADIUS_METERS = 0.5f;

  private final Paint line = PaintUtils.createStrokePaint(COLOR);
  private final Paint altLine;

  /** Constructs a new {@link CrosshairLayer}. */
  public CrosshairLayer() {
    this.line.setStrokeWidth(WIDTH);
    this.altLine = PaintUtils.createStrokePaint(ALT_COLOR);
    this.altLine.setStrokeWidth(ALT_WIDTH);
  }

  @Override
  public void draw(Canvas canvas, RectF canvasRect, WorldRect worldRect) {
    // The order matters: the thinner paint goes second so it stays visible on top of the wider
    // stroke.
    drawCrossHair(canvas, canvasRect, line);
    drawCrossHair(canvas, canvasRect, altLine);
  }

  private void drawCrossHair(Canvas canvas, RectF canvasRect, Paint line) {
    float centerCanvasX = (canvasRect.right + canvasRect.left) / 2;
    float centerCanvasY = (canvasRect.top + canvasRect.bottom) / 2;
    // For example, at 0.01 meters per pixel the radius is 0.5 / 0.01 = 50 pixels.
    float reticleRadiusPixels = RETICLE_RADIUS_METERS / (float) view.getMetersPerPixel();

    // Draw a pure circle reticle
    canvas.drawCircle(centerCanvasX, centerCanvasY, reticleRadiusPixels, line);

    // Draw a cross hair through the center
    canvas.drawLine(centerCanvasX, 0, centerCanvasX, centerCanvasY - reticleRadiusPixels, line);
    // Each line stops at the circle's edge, leaving the inside of the reticle clear.
    canvas.drawLine(centerCanvasX, centerCanvasY + reticleRadiusPixels,
        centerCanvasX, canvasRect.bottom, line);
    canvas.drawLine(0, centerCanvasY, centerCanvasX - reticleRadiusPixels,
        centerCanvasY, line);
    canvas.drawLine(centerCanvasX + reticleRadiusPixels, centerCanvasY,
        canvasRect.right, centerCanvasY, line);
  }
}
