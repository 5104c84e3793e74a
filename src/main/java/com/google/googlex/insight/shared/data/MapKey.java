/*
 * Ties a level key to the key of the original image, written as the level key's text, a colon,
 * then the image key's text. build rejects null parts, and parseKey rebuilds both parts from the
 * string.
 */
package com.google.googlex.insight.shared.data;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

/**
 * Map keys are of the form {levelKey}:{imageKey}, where the image key is
 * the key for the original image.
 */
public final class MapKey {
  public final LevelKey levelKey;
  public final ImageKey originalImageKey;

  private MapKey(LevelKey parent, ImageKey originalImage) { 
    this.levelKey = parent;
    this.originalImageKey = originalImage; 
  }

  public static MapKey parseKey(String keyString) {
    String[] parts = keyString.split(":");    
    
    // The level key holds one colon and the image key two, so a well-formed key splits into
    // exactly five parts: cell, fingerprint, user, time, md5.
    Preconditions.checkArgument(parts.length == 5, "Bad key: " + keyString);
    
    return new MapKey(
        LevelKey.parse(parts[0] + ":" + parts[1]),
        ImageKey.parseKey(parts[2] + ":" + parts[3] + ":" + parts[4]));
    
  }
  
  public static MapKey build(LevelKey parent, ImageKey sourceImage) {
    Preconditions.checkNotNull(parent);
    Preconditions.checkNotNull(sourceImage);
    
    return new MapKey(parent, sourceImage);
  }

  @Override public int hashCode() {
    return Objects.hashCode(levelKey, originalImageKey);
  }

  @Override public boolean equals(Object thatObject) {
    
    boolean result = false;
    if (thatObject instanceof MapKey) {
      MapKey that = (MapKey)thatObject;
      if (levelKey.equals(that.levelKey) && originalImageKey.equals(that.originalImageKey)) {
        
        result = true;
        
      }
    }
    return result;
  }

  @Override public String toString() {
    // Mirrors parseKey: each part's own toString form, joined by a colon.
    return levelKey + ":" + originalImageKey;
  }
}
