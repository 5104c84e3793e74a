package com.google.googlex.insight.shared.base;

/**
 * An immutable rectangle of the world map, given by its top-left (north-west) corner and its size
 * in world units; see {@link WorldPoint}.
 */
public final class WorldRect {
  public static final WorldRect EMPTY = new WorldRect(WorldPoint.fromWorld(0, 0), 0, 0);

  private final WorldPoint topLeft;
  private final long width;
  private final long height;

  public WorldRect(WorldPoint topLeft, long width, long height) {
    this.topLeft = topLeft;
    this.width = width;
    this.height = height;
  }

  /**
   * Takes the north edge, the west edge and the two spans, in degrees times 10^7.
   */
  public static WorldRect fromE7(long latHiE7, long lngLoE7, long latSpanE7, long lngSpanE7) {
    return fromWorldPoints(WorldPoint.fromGeo((int) latHiE7, (int) lngLoE7),
        WorldPoint.fromGeo((int) (latHiE7 - latSpanE7), (int) (lngLoE7 + lngSpanE7)));
  }

  /** Returns the rectangle spanned by two opposite corners, in any order. */
  public static WorldRect fromWorldPoints(WorldPoint a, WorldPoint b) {
    return new WorldRect(
        WorldPoint.fromWorld(Math.min(a.getX(), b.getX()), Math.min(a.getY(), b.getY())),
        Math.abs(a.getX() - b.getX()), Math.abs(a.getY() - b.getY()));
  }

  public WorldPoint getTopLeft() {
    return topLeft;
  }

  public WorldPoint getBottomRight() {
    return topLeft.plus(width, height);
  }

  public long getWidth() {
    return width;
  }

  public long getHeight() {
    return height;
  }

  public WorldPoint getCenter() {
    return topLeft.plus(width / 2, height / 2);
  }

  public boolean isEmpty() {
    return width <= 0 || height <= 0;
  }

  /** Returns the overlap of the two rectangles, or {@link #EMPTY} if they do not overlap. */
  public WorldRect intersect(WorldRect other) {
    long left = Math.max(topLeft.getX(), other.topLeft.getX());
    long top = Math.max(topLeft.getY(), other.topLeft.getY());
    long right = Math.min(topLeft.getX() + width, other.topLeft.getX() + other.width);
    long bottom = Math.min(topLeft.getY() + height, other.topLeft.getY() + other.height);
    if (right <= left || bottom <= top) {
      return EMPTY;
    }
    return new WorldRect(WorldPoint.fromWorld(left, top), right - left, bottom - top);
  }

  /** The width in tile pixels at the given zoom, measured between the rounded-down edges. */
  public long getWidthTilePixels(int zoom) {
    return getBottomRight().getTilePixelsX(zoom) - topLeft.getTilePixelsX(zoom);
  }

  public long getHeightTilePixels(int zoom) {
    return getBottomRight().getTilePixelsY(zoom) - topLeft.getTilePixelsY(zoom);
  }

  @Override public boolean equals(Object o) {
    if (!(o instanceof WorldRect)) {
      return false;
    }
    WorldRect that = (WorldRect) o;
    return topLeft.equals(that.topLeft) && width == that.width && height == that.height;
  }

  @Override public int hashCode() {
    return topLeft.hashCode() * 31 + (int) (width * 17 + height);
  }

  @Override public String toString() {
    return "WorldRect(" + topLeft + ", " + width + " x " + height + ")";
  }
}
