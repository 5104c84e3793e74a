/*
 * Declares a source of map tiles, wrapped by WorldView in a TileLayer, with per-tile prepare,
 * release and draw hooks, plus its zoom range and world bounds.
 */
package com.google.android.apps.insight.common.worldview;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.google.googlex.insight.shared.base.TilePosition;
import com.google.googlex.insight.shared.base.WorldRect;

public interface TileSet {
  
  public void prepare(WorldView view, TilePosition tile);
  public void release(WorldView view, TilePosition tile);
  
  public void drawTile(Canvas canvas, WorldView view, TilePosition tile, RectF pos);

  /** Return the maximum zoom level. */
  public int getMaxZoom();

  /** Return the minimum zoom level. */
  public int getMinZoom();
  
  public WorldRect getBounds();
  
}
