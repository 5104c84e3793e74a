/*
 * Debug TileSet that loads nothing: prepare and release do nothing. drawTile writes each tile's
 * grid indices, its top-left corner as E7 longitude and latitude, and its zoom in white text, then
 * outlines the tile.
 */
package com.google.android.apps.insight.common.worldview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.googlex.insight.shared.base.TilePosition;
import com.google.googlex.insight.shared.base.WorldPoint;
import com.google.googlex.insight.shared.base.WorldRect;

/**
 * Draws coordinate axes tiles, for debugging map rendering.
 * 
 */
public class CoordTileSet implements TileSet {
  public int getMaxZoom() {
    return 32;
  }

  public int getMinZoom() {
    return 0;
  }

  public WorldRect getBounds() {
    // Null bounds, which TileLayer reads as no limit, so it skips intersecting the visible area.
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
    paint.setColor(Color.WHITE);
    paint.setTextSize(12);
    paint.setFakeBoldText(true);
    float x = canvasPosition.left + 1;
    // The first baseline is 12 pixels down, equal to the text size, so the first line sits inside
    // the tile; each later line is 15 pixels lower.
    float y = canvasPosition.top + 12;
    WorldRect r = p.getWorldRect();
    WorldPoint ul = r.getTopLeft();
    c.drawText("X:" + p.x, x, y, paint);
    c.drawText("Y:" + p.y, x, y + 15, paint);
    c.drawText("Lng1:" + ul.getLongitudeE7(), x, y + 30, paint);
    c.drawText("Lat1:" + ul.getLatitudeE7(), x, y + 45, paint);
    c.drawText("Zoom: " + p.zoom, x, y + 60, paint);
    // Draw edges.
    paint.setColor(0x80FFFF00);
    paint.setStyle(Paint.Style.STROKE);
    c.drawRect(canvasPosition, paint);
  }
}
