/*
 * On each draw, works out which tiles of a TileSet are visible and which to keep prepared. It
 * diffs that prepared set against the previous one, calling release for dropped tiles and prepare
 * for new ones, then draws the visible tiles. The prepared set spans several zoom levels at and
 * below the current one. Uninstalling releases every tile still prepared.
 */
package com.google.android.apps.insight.common.worldview;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.google.common.base.Preconditions;
import com.google.googlex.insight.shared.base.TilePosition;
import com.google.googlex.insight.shared.base.WorldRect;

import java.util.HashSet;
import java.util.Set;

/**
 * A layer that draws the visible tiles of a {@link TileSet} and prepares the
 * tiles of several zoom levels for the visible area.
 */
class TileLayer extends BaseLayer {
  /**
   * Shared by all instances and returned whenever nothing is visible, so it must never be
   * modified.
   */
  private final static Set<TilePosition> EMPTY_SET = new HashSet<TilePosition>(0);

  private final TileSet source;

  private Set<TilePosition> preparedTiles = new HashSet<TilePosition>(0);

  private final int prepareLevels;

  private final int prepareOffset;

  private final WorldRect bound;

  public TileLayer(TileSet source) {
    this(source, 4, 0);
  }

  public TileLayer(TileSet source, int prepareLevels, int prepareOffset) {
    Preconditions.checkArgument(prepareLevels > 0);
    Preconditions.checkArgument(prepareOffset >= 0);

    this.source = source;
    this.prepareLevels = prepareLevels;
    this.prepareOffset = prepareOffset;
    this.bound = source.getBounds();
  }

  @Override
  public void onUninstall(WorldView view) {
    for (TilePosition tile : preparedTiles) {
      source.release(view, tile);
    }
    super.onUninstall(view);
  }

  @Override
  public synchronized void draw(Canvas canvas, RectF cRect, WorldRect wRect) {
    // TODO Technically, this needs only to be check when scrolling
    //  - It shouldn't be that hard to implement.
    WorldRect visibleRect = getVisibleRect();
    Set<TilePosition> visibleTiles = getVisibleTiles(visibleRect);
    Set<TilePosition> newTiles = getPrepareTiles(visibleTiles, visibleRect);

    // Diffing against the previous set means a tile kept from one frame to the next gets neither
    // call.
    for (TilePosition p : this.preparedTiles) {
      if (!newTiles.contains(p)) {
        source.release(view, p);
      }
    }
    for (TilePosition p : newTiles) {
      if (!preparedTiles.contains(p)) {
        source.prepare(view, p);
      }
    }
    this.preparedTiles = newTiles;

    for (TilePosition p : visibleTiles) {
      RectF screenRect = view.toScreenCoordinates(p.getWorldRect());
      source.drawTile(canvas, view, p, screenRect);
    }
  }

  private WorldRect getVisibleRect() {
    WorldRect area;
    // Below the source's minimum zoom the area is empty. Nothing is drawn, and every prepared tile
    // is released on this draw.
    if (this.view.getZoomLevel() < source.getMinZoom()) {
      area = WorldRect.EMPTY;
    } else {
      area = this.view.getArea();
      if (this.bound != null) {
        area = area.intersect(this.bound);
      }
    }
    return area;
  }

  private Set<TilePosition> getVisibleTiles(WorldRect visibleRect) {
    Set<TilePosition> set;
    if (visibleRect.isEmpty()) {
      set = EMPTY_SET;
    } else {
      // Beyond the source's maximum zoom, tiles of that maximum level are used, each covering more
      // of the screen.
      int zoom = Math.min(source.getMaxZoom(), view.getZoomLevel());
      set = TilePosition.getTilesInRect(visibleRect, zoom);
    }
    return set;
  }

  private Set<TilePosition> getPrepareTiles(Set<TilePosition> visibleTiles, WorldRect visibleRect) {
    if (!visibleRect.isEmpty()) {
      int zoom = view.getZoomLevel();

      // Example: zoom 18, offset 0, levels 4 and source zooms 0 to 16 give fromZoom 16 and toZoom
      // 12. That prepares levels 16 down to 12, five levels in all.
      int fromZoom = Math.min(source.getMaxZoom(), zoom - this.prepareOffset);
      int toZoom = Math.max(source.getMinZoom(), fromZoom - this.prepareLevels);

      // TODO optimize the cases where this is ...
      // -- toZoom == fromZoom
      // -- toZoom = visibleZoom - 1
      Set<TilePosition> result = new HashSet<TilePosition>();
      // The i >= 0 test stops the loop at zoom 0 even if getMinZoom returns a negative value.
      for (int i = fromZoom; i >= toZoom && i >= 0; i--) {
        TilePosition.getTilesInRect(visibleRect, i, result);
      }
      visibleTiles = result;
    }
    return visibleTiles;
  }
}
