package com.google.android.apps.insight.common.worldview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import com.google.googlex.insight.shared.base.TilePosition;
import com.google.googlex.insight.shared.base.WorldPoint;
import com.google.googlex.insight.shared.base.WorldRect;

/**
 * Draws a grid, starting at an origin, stretching to 3x3 meter squares.
 */
public class GeoGridTileSet implements TileSet {
  private static final float GRID_SIZE_METERS = 3.0f;
  private static final int GRID_ALPHA = 100;
  private final WorldPoint origin;

  public GeoGridTileSet(WorldPoint origin) {
    this.origin = origin;
  }

  public int getMaxZoom() {
    return 32;
  }

  public int getMinZoom() {
    // Below zoom 19 TileLayer treats the set as invisible and draws no grid.
    return 19;
  }

  public WorldRect getBounds() {
    return null;
  }

  public void prepare(WorldView v, TilePosition tile) {
    // empty
  }

  public void release(WorldView v, TilePosition tile) {
    // empty
  }

  public void drawTile(Canvas c, WorldView v, TilePosition p, RectF canvasPosition) {
    Paint paint = new Paint();
    paint.setColor(Color.CYAN);
    paint.setStyle(Paint.Style.STROKE);
    paint.setAlpha(GRID_ALPHA);

    // Size in pixels of a grid square.
    double gridPixels = GRID_SIZE_METERS / v.getMetersPerPixel();
    // Example: at 0.5 m/px a 3 m square is 6 px, so lines sit at origin.x + 6k.
    PointF pixelOrigin = v.toScreenCoordinates(origin);

    // Find the range of grid lines, evenly spaced from the origin, that cross
    // this tile.
    WorldRect worldRect = p.getWorldRect();
    PointF topLeft = v.toScreenCoordinates(worldRect.getTopLeft());
    PointF bottomRight = v.toScreenCoordinates(worldRect.getBottomRight());
    long lowGridX = toGridCoord(topLeft.x, pixelOrigin.x, gridPixels);
    long highGridX = toGridCoord(bottomRight.x, pixelOrigin.x, gridPixels);
    long lowGridY = toGridCoord(topLeft.y, pixelOrigin.y, gridPixels);
    long highGridY = toGridCoord(bottomRight.y, pixelOrigin.y, gridPixels);

    // Vertical lines (x-axis) put x-coordinate on left and right, and y on top
    // and bottom.
    for (long gridX = lowGridX; gridX <= highGridX; ++gridX) {
      float x = (float) fromGridCoord(gridX, pixelOrigin.x, gridPixels);
      // Lines span only this tile's canvas rectangle, so neighbouring tiles draw their own
      // segments.
      c.drawLine(x, canvasPosition.top, x, canvasPosition.bottom, paint);
    } // end for each vertical line on x axis.

    // Horizontal lines (y-axis) put y-coordinate on top and bottom, and x on
    // left and right.
    for (long gridY = lowGridY; gridY <= highGridY; ++gridY) {
      float y = (float) fromGridCoord(gridY, pixelOrigin.y, gridPixels);
      c.drawLine(canvasPosition.left, y, canvasPosition.right, y, paint);
    } // end for each horizontal line on y axis.
  } // end drawTile()

  private long toGridCoord(double coordinate, double origin, double gridSize) {
    return Math.round((coordinate - origin) / gridSize);
  }

  private double fromGridCoord(long gridCoordinate, double origin, double gridSize) {
    return (gridCoordinate * gridSize) + origin;
  }
}
