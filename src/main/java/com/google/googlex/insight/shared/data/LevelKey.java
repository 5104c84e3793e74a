package com.google.googlex.insight.shared.data;

/**
 * A unique identifier for a level.
 */
public class LevelKey extends BaseFeatureIdKey<LevelKey>  {

  // The outdoor level is represented by a fixed fingerprint with cell id 0.
  public static final LevelKey OUTDOOR = LevelKey.create(0L, 8900619L);

  /**
   * Any pair of longs is accepted; (0, 8900619) is the pair OUTDOOR uses.
   */
  public static LevelKey create(long cellId, long fprint) {
    return new LevelKey(cellId, fprint);
  }  

  /**
   * Takes 0x{cellId}:0x{fprint} in any case and throws IllegalArgumentException otherwise.
   */
  public static LevelKey parse(String key) {
    return new LevelKey(key);
  }

  private LevelKey(long cellId, long fprint) {
    super(cellId, fprint);
  }

  private LevelKey(String key) {
    super(key);
  }

}
