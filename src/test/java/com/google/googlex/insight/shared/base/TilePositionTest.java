/*
 * Checks which tiles TilePosition.getTilesInRect returns for a world rectangle at a given zoom,
 * using world units in which one zoom 2 tile is 2^36 wide.
 */
package com.google.googlex.insight.shared.base;

import static org.junit.Assert.assertEquals;

import com.google.common.collect.ImmutableSet;

import org.junit.Test;

public class TilePositionTest {
  /**
   * Four tiles of this width span the 2^38-wide world at zoom 2.
   */
  private static final long TILE_Z2 = 1L << 36;

  @Test
  public void tilesCoveringARectAtAZoom() {
    // Starts half-way into tile (1, 0) and ends half-way into tile (2, 1).
    WorldRect rect = new WorldRect(WorldPoint.fromWorld(TILE_Z2 + TILE_Z2 / 2, TILE_Z2 / 2),
        TILE_Z2, TILE_Z2);
    // x runs from 1.5 to 2.5 tiles and y from 0.5 to 1.5, so the rect touches two columns and two
    // rows, giving four tiles.
    assertEquals(ImmutableSet.of(new TilePosition(1, 0, 2), new TilePosition(2, 0, 2),
        new TilePosition(1, 1, 2), new TilePosition(2, 1, 2)),
        TilePosition.getTilesInRect(rect, 2));
    // At zoom 0 one tile covers the whole world.
    assertEquals(ImmutableSet.of(new TilePosition(0, 0, 0)), TilePosition.getTilesInRect(rect, 0));

    // The XYZ tile of a point, as the tile servers number them: x eastwards, y southwards.
    WorldPoint p = WorldPoint.fromGeo(374219980, -1220840920);
    assertEquals(ImmutableSet.of(new TilePosition(5271, 12706, 15)),
        TilePosition.getTilesInRect(new WorldRect(p, 1, 1), 15));
  }

  @Test
  public void aTileCoversOnlyItselfAndTheWorldEdgeBoundsTheTiles() {
    TilePosition tile = new TilePosition(5, 9, 4);
    assertEquals(ImmutableSet.of(tile), TilePosition.getTilesInRect(tile.getWorldRect(), 4));

    WorldRect beyond = new WorldRect(WorldPoint.fromWorld(-5, -5), 1L << 39, 1L << 39);
    // The rect starts 5 units outside the top-left corner and reaches past the far edges, yet at
    // zoom 1 only the 2 x 2 tiles inside the world come back.
    assertEquals(4, TilePosition.getTilesInRect(beyond, 1).size());
    assertEquals(0, TilePosition.getTilesInRect(WorldRect.EMPTY, 3).size());
  }
}
