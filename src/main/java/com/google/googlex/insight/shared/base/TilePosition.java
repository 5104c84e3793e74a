package com.google.googlex.insight.shared.base;

import java.util.HashSet;
import java.util.Set;

/**
 * A 256-pixel map tile in the XYZ scheme: at zoom z the world is 2^z by 2^z tiles, numbered from
 * the north-west corner.
 */
public final class TilePosition {
  public final int x;
  public final int y;
  public final int zoom;

  public TilePosition(int x, int y, int zoom) {
    this.x = x;
    this.y = y;
    this.zoom = zoom;
  }

  private static long tileSize(int zoom) {
    return WorldPoint.fromTilePixels(256, zoom);
  }

  public WorldRect getWorldRect() {
    long size = tileSize(zoom);
    return new WorldRect(WorldPoint.fromWorld(x * size, y * size), size, size);
  }

  /** Returns the tiles of the given zoom that overlap the rectangle. */
  public static Set<TilePosition> getTilesInRect(WorldRect rect, int zoom) {
    Set<TilePosition> tiles = new HashSet<TilePosition>();
    getTilesInRect(rect, zoom, tiles);
    return tiles;
  }

  /** Adds the tiles of the given zoom that overlap the rectangle, within the world, to out. */
  public static void getTilesInRect(WorldRect rect, int zoom, Set<TilePosition> out) {
    if (rect.isEmpty()) {
      return;
    }
    long size = tileSize(zoom);
    long last = (1L << zoom) - 1;
    WorldPoint topLeft = rect.getTopLeft();
    long x0 = Math.max(0, Math.floorDiv(topLeft.getX(), size));
    long y0 = Math.max(0, Math.floorDiv(topLeft.getY(), size));
    long x1 = Math.min(last, Math.floorDiv(topLeft.getX() + rect.getWidth() - 1, size));
    long y1 = Math.min(last, Math.floorDiv(topLeft.getY() + rect.getHeight() - 1, size));
    for (long tx = x0; tx <= x1; tx++) {
      for (long ty = y0; ty <= y1; ty++) {
        out.add(new TilePosition((int) tx, (int) ty, zoom));
      }
    }
  }

  @Override public boolean equals(Object o) {
    if (!(o instanceof TilePosition)) {
      return false;
    }
    TilePosition that = (TilePosition) o;
    return x == that.x && y == that.y && zoom == that.zoom;
  }

  @Override public int hashCode() {
    return (x * 31 + y) * 31 + zoom;
  }

  @Override public String toString() {
    return "TilePosition(" + x + ", " + y + ", " + zoom + ")";
  }
}
