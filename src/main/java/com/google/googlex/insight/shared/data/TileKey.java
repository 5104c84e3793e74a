/*
 * Names a map tile by tileset, zoom and x/y position, written as tileset:zoom:x:y. build checks
 * that the tileset is non-empty and that zoom is within 0 to 32, while parseKey reads the text
 * form back. The constructor takes x, y, zoom, but the text puts zoom first.
 */
package com.google.googlex.insight.shared.data;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

/**
 * Key of a map tile, of the form [tileset]:[zoom]:[x]:[y].
 */
public class TileKey {

  public final String tileset;
  public final int x;
  public final int y;
  public final int zoom;

  private TileKey(String tileset, int x, int y, int zoom) { 
    this.tileset = tileset;
    this.x = x;
    this.y = y;
    this.zoom = zoom;
  }

  public static final TileKey parseKey(String keyString) {
    
    // Colons are found from the right, so the tileset may itself contain colons:
    // "roads:night:3:5:7" gives tileset "roads:night", zoom 3, x 5, y 7.
    int cIndex1 = keyString.lastIndexOf(':');
    Preconditions.checkState(cIndex1 != -1);
    
    int cIndex2 = keyString.lastIndexOf(':', cIndex1 - 1);
    Preconditions.checkState(cIndex2 < cIndex1 && cIndex2 != -1);

    int cIndex3 = keyString.lastIndexOf(':', cIndex2 - 1);
    Preconditions.checkState(cIndex3 < cIndex2 && cIndex3 != -1);

    String tileset = keyString.substring(0, cIndex3);
    // Non-numeric fields throw NumberFormatException. Unlike build, this path applies no
    // zoom-range or empty-tileset check.
    int zoom = Integer.parseInt(keyString.substring(cIndex3 + 1, cIndex2));
    int x = Integer.parseInt(keyString.substring(cIndex2 + 1, cIndex1));
    int y = Integer.parseInt(keyString.substring(cIndex1 + 1));
    return new TileKey(tileset, x, y, zoom);
  }  

  public static TileKey build(String tileset, int x, int y, int zoom) {
    Preconditions.checkNotNull(tileset);
    Preconditions.checkState(zoom >= 0 && zoom <= 32);
    Preconditions.checkState(tileset.length() > 0);

    return new TileKey(tileset, x, y, zoom);
  }

  @Override public int hashCode() {
    return Objects.hashCode(tileset, x, y, zoom);
  }

  @Override public boolean equals(Object thatObject) {
    
    boolean result = false;
    if (thatObject instanceof TileKey) {
      TileKey that = (TileKey)thatObject;
      if (tileset.equals(that.tileset) && x == that.x && y == that.y && zoom == that.zoom) {
        
        result = true;
        
      }
    }
    return result;
  }

  @Override public String toString() {
    return tileset + ":" + zoom + ":" + x + ":" + y;
  }
}
