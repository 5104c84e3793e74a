package com.google.android.apps.insight.surveyor;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.google.android.apps.insight.surveyor.common.PaintUtils;
import com.google.android.apps.insight.surveyor.config.SurveyorPreferences;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * Paints the pin artifacts on the screen.
 */
public class PindropPainter {
  /**
   * Line color, translucent green.
   */
  private static final int LINE_COLOR = 0x2000ff00;

  /**
   * Alternate line color, translucent blue.
   */
  private static final int ALT_LINE_COLOR = 0x200000ff;

  /**
   * Color of the first pin dot.
   */
  private static final int PIN_COLOR1 = 0x600000ff;

  /**
   * Color of the second pin dot.
   */
  private static final int PIN_COLOR2 = 0x60ffffff;

  /**
   * Color of the most recent pin. The inner disk.
   */
  private static final int CURRENT_PIN_DISK_COLOR = 0xa088c7fd;

  /**
   * Color of the most recent pin. The outer rim.
   */
  private static final int CURRENT_PIN_OUTER_RING_COLOR = 0xc00000a0;

  /**
   * Color of the most recent pin. The inner rim.
   */
  private static final int CURRENT_INNER_RING_COLOR = 0xa00000ff;

  /**
   * Paint for lines between the pin points.
   */
  private final Paint line;

  /**
   * Paint for lines between the pin points, dashed in the gaps of {@link #line}.
   */
  private final Paint altLine;

  /**
   * Paint describing the first pin dot.
   */
  private final Paint pinDot1;

  /**
   * Paint describing the second pin dot.
   */
  private final Paint pinDot2;

  /**
   * Paint describing the outer ring around the most recent pin.
   */
  private final Paint currentPinOuterRing;

  /**
   * Paint describing the inner ring around the most recent pin.
   */
  private final Paint currentPinInnerRing;

  /**
   * Paint describing the disk in the most recent pin.
   */
  private final Paint currentPinDisk;

  /**
   * Flag displayed on top of the pin.
   */
  private final Drawable flag;

  /**
   * Shared preferences object.
   */
  private final SurveyorPreferences preferences;

  /**
   * Creates a new object.
   *
   * @param resources resources from which the pin image will be loaded
   * @param preferences surveyor preferences
   */
  public PindropPainter(Resources resources, SurveyorPreferences preferences) {
    this.preferences = Preconditions.checkNotNull(preferences, "preferences");

    line = PaintUtils.createFillPaint(LINE_COLOR);
    line.setStrokeCap(Paint.Cap.ROUND);
    // Dashes 5 px on and 5 px off from phase 0. altLine uses phase 5 so its dashes fill these
    // gaps, and each segment alternates green and blue every 5 px.
    line.setPathEffect(new DashPathEffect(new float[] { 5, 5 }, 0));
    altLine = PaintUtils.createFillPaint(ALT_LINE_COLOR);
    altLine.setPathEffect(new DashPathEffect(new float[] { 5, 5 }, 5));

    pinDot1 = PaintUtils.createStrokePaint(PIN_COLOR1);
    pinDot2 = PaintUtils.createStrokePaint(PIN_COLOR2);
    // With round caps, drawPoint paints a disk whose diameter is the stroke width instead of a
    // square.
    pinDot1.setStrokeCap(Paint.Cap.ROUND);
    pinDot2.setStrokeCap(Paint.Cap.ROUND);

    currentPinOuterRing = PaintUtils.createStrokePaint(CURRENT_PIN_OUTER_RING_COLOR);
    currentPinInnerRing = PaintUtils.createStrokePaint(CURRENT_INNER_RING_COLOR);
    currentPinDisk = PaintUtils.createFillPaint(CURRENT_PIN_DISK_COLOR);
    flag = resources.getDrawable(R.drawable.flag);
  }

  /**
   * Paints pins using the given canvas.
   *
   * @param c the canvas to paint on
   * @param r rectangle bounds as returned by the projection. It's used for
   *          detecting if the lines end within the screen or not.
   * @param pins a list of points describing the pins visible on the
   *          current screen.
   * @param lineWidth the width of the pin's line
   * @param pinRadius the radius of the pins
   */
  public void draw(Canvas c, RectF r, List<PointF> pins, float lineWidth, float pinRadius) {
    // Lines go first so the pin markers are painted over the line ends.
    drawLines(c, r, pins, pinRadius, lineWidth);
    drawPins(c, r, pins, pinRadius);
  }

  /**
   * Draws the lines between the pins on the context canvas.
   *
   * @param c the canvas used for drawing
   * @param r rectangular bounds for the projector
   * @param pins a collection of visible pin locations
   * @param pinRadius radius of the pins
   * @param lineWidth width of lines
   */
  private void drawLines(Canvas c, RectF r, List<PointF> pins, float pinRadius, float lineWidth) {
    // Colors are restored on every call, so a color change made to these paints between draws does
    // not carry over.
    line.setColor(LINE_COLOR);
    altLine.setColor(ALT_LINE_COLOR);
    line.setStrokeWidth(lineWidth);
    altLine.setStrokeWidth(lineWidth);

    PointF prevSP = null;
    for (PointF sp : pins) {
      // A null entry breaks the polyline. prevSP becomes null too, so [a, null, b] draws no line
      // at all.
      if (sp != null && prevSP != null) {
        // This is a coarse test that only rejects segments wholly beyond one edge. Some segments
        // that miss the screen near a corner are still drawn.
        if (contains(r, sp, prevSP)) {
          // the line (prevSP-sp) may intersect the screen, so draw the line.
          c.drawLine(prevSP.x, prevSP.y, sp.x, sp.y, line);
          c.drawLine(prevSP.x, prevSP.y, sp.x, sp.y, altLine);
        }
      }
      prevSP = sp;
    }
  }

  /**
   * Draws the markers for the pins on the context canvas.
   *
   * @param c the canvas used for drawing
   * @param r rectangular bounds for the projector
   * @param pins a collection of visible pin locations
   * @param pinRadius radius of the pins
   */
  private void drawPins(Canvas c, RectF r, List<PointF> pins, float pinRadius) {
    // pinDot1 is a disk of radius pinRadius. pinDot2 on top has radius 0.875 * pinRadius, leaving
    // a rim in the first color. For pinRadius 8 the widths are 16 and 14, a 1 px rim.
    pinDot1.setStrokeWidth(pinRadius * 2);
    pinDot2.setStrokeWidth(pinRadius * 1.75f);

    // Skip null pins.
    List<PointF> points = new ArrayList<PointF>();
    for (PointF pin : pins) {
      if (pin != null) {
        points.add(pin);
      }
    }
    
    int pinsSize = points.size();
    // The last non-null pin is the most recent one. On an empty list this is -1, so the loop does
    // not run and no current pin is drawn.
    int currentPinIndex = pinsSize - 1;
    
    for (int i = 0; i < currentPinIndex; i++) {
      PointF sp = points.get(i);
      if (contains(r, sp, pinRadius)) {
        c.drawPoint(sp.x, sp.y, pinDot1);
        c.drawPoint(sp.x, sp.y, pinDot2);
      }
    }

    if (currentPinIndex >= 0) {
      PointF sp = points.get(currentPinIndex);
      // The most recent pin is drawn even when it lies outside r.
      drawMostRecentPin(c, sp, pinRadius);
    }
  }

  /**
   * Draws the most recent pin.
   * 
   * @param c the canvas used for drawing
   * @param sp the position on screen
   * @param pinRadius the radius of the pin
   */
  private void drawMostRecentPin(Canvas c, PointF sp, float pinRadius) {
    // Disk first, then both rings on top of its edge.
    c.drawCircle(sp.x, sp.y, pinRadius, currentPinDisk);
    c.drawCircle(sp.x, sp.y, pinRadius, currentPinOuterRing);
    // The inner ring is 1 px smaller than the outer ring, so both rims stay visible.
    c.drawCircle(sp.x, sp.y, pinRadius - 1, currentPinInnerRing);

    if (preferences.tutorialEnabled.isSet()) {
      int spx = Math.round(sp.x);
      int spy = Math.round(sp.y);
      // Puts the flag's bottom-left corner on the pin center, so the image sits above and to the
      // right of it.
      flag.setBounds(spx, spy - flag.getIntrinsicHeight(), spx + flag.getIntrinsicWidth(), spy);
      flag.draw(c);
    }
  }

  /**
   * Returns {@code true} iff the point p is contained within bounds. The point contains a certain
   * radius.
   * 
   * @param r general rectangular bounds containing points. if {@code null}, contains will
   *        return {@code true}
   * @param p the point
   * @param radius of the dot
   * @return {@code true} if the point is contained within bounds, or {@code false} otherwise
   */
  private static boolean contains(RectF r, PointF p, float radius) {
    if (r == null) {
      return true;
    }
    // The bounds are widened by radius, so a dot whose center is just off screen but whose edge
    // reaches it still counts as contained.
    return (r.left <= p.x + radius) && (p.x - radius <= r.right)
        && (r.top <= p.y + radius) && (p.y - radius <= r.bottom);
  }

  /**
   * Returns {@code false} if the line (p1-p2) lies entirely on one side of the rectangular bounds,
   * {@code true} otherwise.
   *
   * @param r rectangular bounds of a projection. If {@code null}, contains will return
   *        {@code true}.
   * @param p1 one end of the line
   * @param p2 the other end of the line
   * @return {@code true} if the line may intersect the bounds, or {@code false} otherwise
   */
  private static boolean contains(RectF r, PointF p1, PointF p2) {
    // A segment is rejected only when both ends are beyond the same edge. A null r accepts
    // everything.
    return (r == null) ||
      !(p1.x < r.left && p2.x < r.left) &&
      !(r.right < p1.x && r.right < p2.x) &&
      !(p1.y < r.top && p2.y < r.top) &&
      !(r.bottom < p1.y && r.bottom < p2.y);
  }
}
