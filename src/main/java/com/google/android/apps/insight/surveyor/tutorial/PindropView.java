/*
 * Custom view that draws pins and the lines between them by passing its stored points, line width
 * and pin radius to a PindropPainter. The setters only store values and do not invalidate, so
 * callers must trigger a redraw themselves.
 */
package com.google.android.apps.insight.surveyor.tutorial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.insight.surveyor.PindropPainter;

import java.util.List;

/**
 * A view for drawing pins and the lines between them.
 */
public class PindropView extends View {

  private List<PointF> points;

  private float lineWidth;

  private float pinRadius;

  private PindropPainter painter;

  /* Required support constructors.*/

  public PindropView(Context context) {
    super(context);
  }

  public PindropView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PindropView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // Nothing is drawn until a painter is set. The points may still be null here and are passed on
    // unchanged, with null as the second argument.
    if (painter != null) {
      painter.draw(canvas, null, points, lineWidth, pinRadius);
    }
  }

  public void setPainter(PindropPainter painter) {
    this.painter = painter;
  }

  public void setLineWidth(float lineWidth) {
    this.lineWidth = lineWidth;
  }

  public void setPinRadius(float pinRadius) {
    this.pinRadius = pinRadius;
  }

  public void setPoints(List<PointF> points) {
    this.points = points;
  }
}
