package com.google.googlex.insight.shared.base;

import com.google.android.location.data.LatLngUtils;

/**
 * An immutable point of the world map. The world is a Web-Mercator square of 2^38 units with
 * (0, 0) at the north-west corner and y growing southwards, so that one unit is one tile pixel at
 * zoom 30 and a tile pixel at zoom z is 2^(30 - z) units.
 */
public final class WorldPoint {
  /** Side of the world square in world units: 256 pixels times 2^30. */
  static final long WORLD_SIZE = 1L << 38;

  /** The zoom at which one tile pixel is one world unit. */
  static final int UNIT_ZOOM = 30;

  private final long x;
  private final long y;

  private WorldPoint(long x, long y) {
    this.x = x;
    this.y = y;
  }

  public static WorldPoint fromWorld(long x, long y) {
    return new WorldPoint(x, y);
  }

  /** Takes latitude and longitude in degrees times 10^7. */
  public static WorldPoint fromGeo(int latE7, int lngE7) {
    return fromLocation(latE7 / LatLngUtils.E7, lngE7 / LatLngUtils.E7);
  }

  /** Takes latitude and longitude in degrees. */
  public static WorldPoint fromLocation(double lat, double lng) {
    double sinLat = Math.sin(Math.toRadians(lat));
    double mercatorY = 0.5 * Math.log((1 + sinLat) / (1 - sinLat));
    return new WorldPoint(Math.round((lng / 360 + 0.5) * WORLD_SIZE),
        Math.round((0.5 - mercatorY / (2 * Math.PI)) * WORLD_SIZE));
  }

  /** Converts tile pixels at the given zoom to world units. */
  public static long fromTilePixels(long pixels, int zoom) {
    return zoom <= UNIT_ZOOM ? pixels << (UNIT_ZOOM - zoom) : pixels >> (zoom - UNIT_ZOOM);
  }

  /** Converts world units to tile pixels at the given zoom, rounding down. */
  static long toTilePixels(long units, int zoom) {
    return zoom <= UNIT_ZOOM ? units >> (UNIT_ZOOM - zoom) : units << (zoom - UNIT_ZOOM);
  }

  /** Returns the highest zoom at which the given world size fits in the given screen pixels. */
  public static int getZoomToFit(long worldSize, long screenPixels) {
    int zoom = UNIT_ZOOM;
    while (zoom > 0 && fromTilePixels(screenPixels, zoom) < worldSize) {
      zoom--;
    }
    return zoom;
  }

  public long getX() {
    return x;
  }

  public long getY() {
    return y;
  }

  double getLatitude() {
    double mercatorY = (0.5 - (double) y / WORLD_SIZE) * 2 * Math.PI;
    return Math.toDegrees(Math.atan(Math.sinh(mercatorY)));
  }

  double getLongitude() {
    return ((double) x / WORLD_SIZE - 0.5) * 360;
  }

  public int getLatitudeE7() {
    return (int) Math.round(getLatitude() * LatLngUtils.E7);
  }

  public int getLongitudeE7() {
    return (int) Math.round(getLongitude() * LatLngUtils.E7);
  }

  public long getTilePixelsX(int zoom) {
    return toTilePixels(x, zoom);
  }

  public long getTilePixelsY(int zoom) {
    return toTilePixels(y, zoom);
  }

  public WorldPoint plus(long dx, long dy) {
    return new WorldPoint(x + dx, y + dy);
  }

  public WorldPoint plusTilePixels(long dx, long dy, int zoom) {
    return plus(fromTilePixels(dx, zoom), fromTilePixels(dy, zoom));
  }

  /** Moves by degrees times 10^7; a positive latitude change moves north. */
  public WorldPoint plusE7(int latE7, int lngE7) {
    return fromLocation(getLatitude() + latE7 / LatLngUtils.E7,
        getLongitude() + lngE7 / LatLngUtils.E7);
  }

  /** Moves by metres along the world axes: east for positive dx, south for positive dy. */
  public WorldPoint plusMeters(double dx, double dy) {
    double unitsPerMeter = WORLD_SIZE
        / (2 * Math.PI * LatLngUtils.EARTH_RADIUS_METERS * Math.cos(Math.toRadians(getLatitude())));
    return plus(Math.round(dx * unitsPerMeter), Math.round(dy * unitsPerMeter));
  }

  /** Returns the distance in metres. */
  public double getDistanceFrom(WorldPoint other) {
    return LatLngUtils.distanceInM(getLatitude() * LatLngUtils.E7, getLongitude() * LatLngUtils.E7,
        other.getLatitude() * LatLngUtils.E7, other.getLongitude() * LatLngUtils.E7);
  }

  @Override public boolean equals(Object o) {
    if (!(o instanceof WorldPoint)) {
      return false;
    }
    WorldPoint that = (WorldPoint) o;
    return x == that.x && y == that.y;
  }

  @Override public int hashCode() {
    return (int) (x ^ (x >>> 32)) * 31 + (int) (y ^ (y >>> 32));
  }

  @Override public String toString() {
    return "WorldPoint(" + x + ", " + y + ")";
  }
}
