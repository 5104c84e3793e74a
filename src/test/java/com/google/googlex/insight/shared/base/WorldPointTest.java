package com.google.googlex.insight.shared.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class WorldPointTest {
  @Test
  public void latLngRoundTripsAndDistancesAreInMetres() {
    WorldPoint p = WorldPoint.fromGeo(374219980, -1220840920);
    assertEquals(374219980, p.getLatitudeE7());
    assertEquals(-1220840920, p.getLongitudeE7());
    assertEquals(p, WorldPoint.fromWorld(p.getX(), p.getY()));

    // 0.001 degrees of latitude on the 6367 km sphere is 111.1 m.
    WorldPoint north = WorldPoint.fromGeo(374229980, -1220840920);
    assertEquals(111.1, p.getDistanceFrom(north), 0.1);
    assertTrue(north.getY() < p.getY());

    // Negative dy moves north, positive dx east.
    WorldPoint moved = p.plusMeters(30, -40);
    assertEquals(50, p.getDistanceFrom(moved), 0.05);
    assertTrue(moved.getLatitudeE7() > p.getLatitudeE7());
    assertTrue(moved.getLongitudeE7() > p.getLongitudeE7());
  }

  @Test
  public void worldIsA2To38SquareCentredOnNullIsland() {
    WorldPoint origin = WorldPoint.fromGeo(0, 0);
    assertEquals(1L << 37, origin.getX());
    assertEquals(1L << 37, origin.getY());
    // The origin is pixel 128 of the single zoom 0 tile.
    assertEquals(128, origin.getTilePixelsX(0));
    assertEquals(1L << 16, WorldPoint.fromTilePixels(256, 22));
  }
}
