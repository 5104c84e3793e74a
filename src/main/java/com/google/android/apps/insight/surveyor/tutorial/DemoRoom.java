/*
 * Lays out a simple room inside an ImageView and paints it into a bitmap set on that view. The
 * room has an outer rectangle kept near a fixed aspect ratio, a bar rising from the bottom wall, a
 * quarter-ellipse wall cutting the top-right corner, and a couch drawable. All sizes come from the
 * view's current pixel size and from the trail width, a tenth of the room height. The public
 * getters turn each obstacle into the rectangle or curve a walker's centre can follow, inset by
 * the walker margin plus half a trail width so a trail of that width stays off the walls.
 */
package com.google.android.apps.insight.surveyor.tutorial;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.google.android.apps.insight.surveyor.R;
import com.google.common.base.Preconditions;

/**
 * Data holder which holds the screen geometry for the demo room and draws it into the room image.
 */
final class DemoRoom {
  /**
   * The approximate aspect ratio (long side divided by short side) of the {@code roomImage}.
   */
  private static final float ASPECT_RATIO = 1.36f;

  /**
   * Margin on all sides of the image from which to layout the demo room, in number of pixels.
   */
  private static final float PADDING = 10;

  /** The margin between the edge of the room and the walker, in number of pixels. */
  private static final int WALKER_X_MARGIN = 2;
  private static final int WALKER_Y_MARGIN = 0;

  private static final int WALL_COLOR = 0xFFFF00FF;
  private static final int WALL_WIDTH = 4;
  private static final int FLOOR_COLOR = 0xFFFFFFFF;
  private static final int OUTSIDE_COLOR = 0xFF808080;
  private static final float COUCH_ASPECT_RATIO = 1680f / 840f;

  /** Trail width expressed as a proportion of room height. */
  static final float TRAIL_WIDTH_FRACTION = 0.1f;

  private final ImageView roomImage;
  private final Drawable couch;
  private final RectF bounds;
  private final float trailWidth;
  private final RectF barBounds;
  private final RectF curvedWallBounds;
  private final Rect couchBounds;
  private final RectF walkerBounds;

  /**
   * Fields are set in dependency order: bounds, then trailWidth from its height, the bar from
   * trailWidth, the couch from the bar, and the walker bounds last. The view must already have a
   * nonzero size, because everything reads its width and height, and Bitmap.createBitmap throws
   * for a zero dimension.
   */
  public DemoRoom(Context context, ImageView roomImage) {
    this.roomImage = Preconditions.checkNotNull(roomImage, "roomImage");
    this.couch = context.getResources().getDrawable(R.drawable.couch);
    bounds = getBounds();
    trailWidth = TRAIL_WIDTH_FRACTION * getRoomHeight();
    barBounds = getBarBounds();
    curvedWallBounds = getCurvedWallBounds();
    couchBounds = getCouchBounds();
    walkerBounds = getWalkerBounds();
    roomImage.setImageBitmap(buildRoomImage());
  }

  public float getTrailWidth() {
    return trailWidth;
  }

  /**
   * Builds a new rect from bounds on each call: the room inset on all four sides. Example with a
   * 400×300 view: left is 12.32 + 2 + 13.8 = 28.12 and top is 12 + 0 + 13.8 = 25.8.
   */
  public RectF getWalkerBounds() {
    float left = getSpotToRightOf(bounds.left);
    float top = getSpotBelow(bounds.top);
    float right = getSpotToLeftOf(bounds.right);
    float bottom = getSpotAbove(bounds.bottom);
    return new RectF(left, top, right, bottom);
  }

  /**
   * Traces around the bar: left of its left edge, above its top, right of its right edge, and down
   * to the walker's usual bottom line.
   */
  public RectF getWalkerBarBounds() {
    float left = getSpotToLeftOf(barBounds.left);
    float top = getSpotAbove(barBounds.top);
    float right = getSpotToRightOf(barBounds.right);
    return new RectF(left, top, right, walkerBounds.bottom);
  }

  /**
   * Spans from just left of the curved wall's leftmost point to the walker's right line.
   * Vertically it runs from the walker's top line to just below the wall's lowest point.
   */
  public RectF getWalkerCurvedWallBounds() {
    float left = getSpotToLeftOf(curvedWallBounds.left);
    float bottom = getSpotBelow(curvedWallBounds.bottom);
    return new RectF(left, walkerBounds.top, walkerBounds.right, bottom);
  }

  public RectF getWalkerCouchBounds() {
    float left = getSpotToLeftOf(couchBounds.left);
    float top = getSpotAbove(couchBounds.top);
    float right = getSpotToRightOf(couchBounds.right);
    // The bottom is pulled up by a further 0.2 trail widths.
    float bottom = getSpotBelow(couchBounds.bottom) - 0.2f * trailWidth;
    return new RectF(left, top, right, bottom);
  }

  public float getXToLeftOfCurvedWall(float y) {
    // Samples the wall 0.4 trail widths above y, where this quarter ellipse lies further left,
    // then steps left by the margin and half a trail.
    return getSpotToLeftOf(getCurvedWallX(y - 0.4f * trailWidth));
  }

  public float getYBelowCurvedWall(float x) {
    // Samples the wall 0.4 trail widths right of x, where it hangs lower, then steps down by the
    // margin and half a trail.
    return getSpotBelow(getCurvedWallY(x + 0.4f * trailWidth));
  }

  /** Create the room geometry to fill the room image completely */
  private RectF getBounds() {
    // WALL_WIDTH / 2 is integer division giving 2, so padding is 12; the wall stroke is centred on
    // the outline, and half of it lies outside bounds. Example with a 400×300 view: width is 376,
    // height 276, and the ratio of about 1.362 exceeds 1.36, so width becomes 276 × 1.36 = 375.36.
    // Centred, that gives left 12.32, right 387.68, top 12 and bottom 288.
    float padding = PADDING + WALL_WIDTH / 2;
    float width = roomImage.getWidth() - 2 * padding;
    float height = roomImage.getHeight() - 2 * padding;
    float ratio = width / height;
    if (ratio > ASPECT_RATIO) {
      width = height * ASPECT_RATIO;
    } else {
      height = width / ASPECT_RATIO;
    }
    float left = 0.5f * (roomImage.getWidth() - width);
    float right = 0.5f * (roomImage.getWidth() + width);
    float top = 0.5f * (roomImage.getHeight() - height);
    float bottom = 0.5f * (roomImage.getHeight() + height);
    return new RectF(left, top, right, bottom);
  }

  private RectF getBarBounds() {
    // The bar starts 1.8 trail widths in from the left wall and its top sits 79% of the room
    // height below the room top. It is 8% of the room width wide and stands on the bottom wall.
    float left = bounds.left + 1.8f * trailWidth;
    float top = bounds.top + 0.79f * getRoomHeight();
    float right = left + 0.08f * getRoomWidth();
    return new RectF(left, top, right, bounds.bottom);
  }

  private RectF getCurvedWallBounds() {
    // The ellipse is centred on the room's top-right corner, with a horizontal radius of 40% of
    // the room width and a vertical radius of 2.8 trail widths. Its bounds are mirrored across the
    // right and top edges, so only its bottom-left quarter lies inside the room.
    float left = bounds.left + 0.6f * getRoomWidth();
    float right = bounds.right + (bounds.right - left);
    float bottom = bounds.top + 2.8f * trailWidth;
    float top = bounds.top - (bottom - bounds.top);
    return new RectF(left, top, right, bottom);
  }

  private Rect getCouchBounds() {
    float left = barBounds.left + 1.5f * trailWidth;
    float top = bounds.top + 3.5f * trailWidth;
    // The couch is twice as wide as it is tall, with a height of 12% of the room height. Its
    // corners are rounded to whole pixels because Drawable.setBounds takes an integer Rect.
    final float couchHeight = 0.12f * getRoomHeight();
    float right = left + 2 * couchHeight;
    float bottom = top + couchHeight;
    return new Rect(Math.round(left), Math.round(top), Math.round(right), Math.round(bottom));
  }

  private float getSpotToRightOf(float x) {
    return x + WALKER_X_MARGIN + 0.5f * trailWidth;
  }

  private float getSpotBelow(float y) {
    return y + WALKER_Y_MARGIN + 0.5f * trailWidth;
  }

  private float getSpotToLeftOf(float x) {
    return x - WALKER_X_MARGIN - 0.5f * trailWidth;
  }

  private float getSpotAbove(float y) {
    return y - WALKER_Y_MARGIN - 0.5f * trailWidth;
  }

  private float getRoomWidth() {
    return bounds.right - bounds.left;
  }

  private float getRoomHeight() {
    return bounds.bottom - bounds.top;
  }

  private float getCurvedWallWidth() {
    return bounds.right - curvedWallBounds.left;
  }

  private float getCurvedWallHeight() {
    return curvedWallBounds.bottom - bounds.top;
  }

  private float getCurvedWallX(float y) {
    double yRel = y - bounds.top;
    double width = getCurvedWallWidth();
    double height = getCurvedWallHeight();
    // Solves the ellipse equation for the wall's x at height y, measured from the top-right
    // corner. Below the wall's lowest point the square root gets a negative argument and the
    // result is NaN.
    double xRel = width * Math.sqrt(1 - yRel * yRel / height / height);
    return bounds.right - (float)xRel;
  }

  private float getCurvedWallY(float x) {
    double xRel = bounds.right - x;
    double width = getCurvedWallWidth();
    double height = getCurvedWallHeight();
    // The same ellipse solved for y at a given x. Left of the wall's leftmost point the result is
    // NaN.
    double yRel = height * Math.sqrt(1 - xRel * xRel / width / width);
    return bounds.top + (float)yRel;
  }

  private Path buildRoomPath() {
    Path path = new Path();
    // Runs from the top-left down the left wall, along the bottom to the bar, up over the bar and
    // down again, along the rest of the bottom, up the right wall, and closes along the top. The
    // curved wall is not part of this path.
    path.moveTo(bounds.left, bounds.top);
    path.lineTo(bounds.left, bounds.bottom);
    path.lineTo(barBounds.left, barBounds.bottom);
    path.lineTo(barBounds.left, barBounds.top);
    path.lineTo(barBounds.right, barBounds.top);
    path.lineTo(barBounds.right, barBounds.bottom);
    path.lineTo(bounds.right, bounds.bottom);
    path.lineTo(bounds.right, bounds.top);
    path.close();
    return path;
  }

  private Bitmap buildRoomImage() {
    Paint floorPaint = new Paint();
    floorPaint.setColor(FLOOR_COLOR);
    Paint wallPaint = new Paint();
    wallPaint.setColor(WALL_COLOR);
    wallPaint.setStrokeWidth(WALL_WIDTH);
    wallPaint.setStyle(Paint.Style.STROKE);
    wallPaint.setStrokeCap(Paint.Cap.SQUARE);
    Paint outsidePaint = new Paint();
    outsidePaint.setColor(OUTSIDE_COLOR);
    outsidePaint.setStrokeWidth(WALL_WIDTH);
    outsidePaint.setStyle(Paint.Style.FILL_AND_STROKE);
    Path path = buildRoomPath();
    Bitmap bitmap =
        Bitmap.createBitmap(roomImage.getWidth(), roomImage.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    // Drawing order matters. The outside colour fills everything, then the floor and straight
    // walls are drawn. The filled oval then repaints the top-right corner in the outside colour
    // over those walls. The arc from 90° sweeping 90°, the bottom-left quarter in Android's
    // clockwise angles, then draws the curved wall, and the couch goes on top.
    canvas.drawRect(0, 0, roomImage.getWidth(),
        roomImage.getHeight(), outsidePaint);
    canvas.drawPath(path, floorPaint);
    canvas.drawPath(path, wallPaint);
    canvas.drawOval(curvedWallBounds, outsidePaint);
    canvas.drawArc(curvedWallBounds, 90, 90, false, wallPaint);
    couch.setBounds(couchBounds);
    couch.draw(canvas);
    return bitmap;
  }
}
