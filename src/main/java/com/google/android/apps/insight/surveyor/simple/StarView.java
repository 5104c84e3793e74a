/*
 * Sizes the view to a row of square star slots and paints each slot's star lit or grey.
 * setNumStarsTotal changes the needed width, so it asks for a new layout as well as a redraw,
 * while setNumStarsToggledOn only redraws. onDraw reuses one Path, rebuilt by buildStar for every
 * star just before it is drawn.
 */
package com.google.android.apps.insight.surveyor.simple;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a row of stars, some of them lit, e.g. 2 of 6 for two scans done out of six.
 */
public class StarView extends View {
  /** The star size when the layout leaves it open, in dp. */
  private static final int DEFAULT_STAR_SIZE_DP = 32;
  private static final int LIT_COLOR = Color.rgb(0xFF, 0xBB, 0x33);
  private static final int UNLIT_COLOR = Color.LTGRAY;

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Path star = new Path();
  private int numStarsTotal;
  private int numStarsToggledOn;

  public StarView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setNumStarsTotal(int numStarsTotal) {
    this.numStarsTotal = numStarsTotal;
    requestLayout();
    invalidate();
  }

  public void setNumStarsToggledOn(int numStarsToggledOn) {
    this.numStarsToggledOn = numStarsToggledOn;
    invalidate();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Example: at density 2 a star is 64 px, so 6 stars with no padding ask for 384 by 64 px, and
    // resolveSize then gives way to the parent's limits.
    int starSize = Math.round(DEFAULT_STAR_SIZE_DP * getResources().getDisplayMetrics().density);
    setMeasuredDimension(
        resolveSize(starSize * numStarsTotal + getPaddingLeft() + getPaddingRight(),
            widthMeasureSpec),
        resolveSize(starSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // With no stars nothing is drawn, which also keeps the division by numStarsTotal below from
    // running on zero.
    if (numStarsTotal <= 0) {
      return;
    }
    float width = getWidth() - getPaddingLeft() - getPaddingRight();
    float height = getHeight() - getPaddingTop() - getPaddingBottom();
    // The stars shrink to whichever bound is tighter, e.g. 300 px wide, 64 px high and 6 stars
    // gives min(64, 50) = 50 px.
    float starSize = Math.min(height, width / numStarsTotal);
    // The row is centred in the view.
    float left = getPaddingLeft() + (width - starSize * numStarsTotal) / 2;
    float centerY = getPaddingTop() + height / 2;
    for (int i = 0; i < numStarsTotal; i++) {
      // Stars with an index below the count are lit, so a count above the total lights every star
      // and a count of zero or less lights none.
      paint.setColor(i < numStarsToggledOn ? LIT_COLOR : UNLIT_COLOR);
      // Each star sits at the middle of its slot, and a radius of 0.45 of the slot leaves a small
      // gap between neighbours.
      buildStar(left + starSize * (i + 0.5f), centerY, starSize * 0.45f);
      canvas.drawPath(star, paint);
    }
  }

  /** A five-pointed star, point up, whose inner corners lie at 0.4 of its radius. */
  private void buildStar(float centerX, float centerY, float radius) {
    star.reset();
    for (int corner = 0; corner < 10; corner++) {
      // Corners step by 36 degrees, starting at -90, which points up since screen y grows
      // downward; even corners are the outer points.
      double angle = Math.PI * corner / 5 - Math.PI / 2;
      float r = corner % 2 == 0 ? radius : radius * 0.4f;
      float x = centerX + (float) (r * Math.cos(angle));
      float y = centerY + (float) (r * Math.sin(angle));
      if (corner == 0) {
        star.moveTo(x, y);
      } else {
        star.lineTo(x, y);
      }
    }
    star.close();
  }
}
