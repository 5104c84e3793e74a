package com.google.android.location.localizer;

import com.google.android.location.data.LevelModel;
import com.google.android.location.data.LevelSelector;

import java.util.List;
import java.util.Set;

/**
 * Provides the ModelLocalizerV2 with all the models it needs.
 */
public interface ModelManager {

  /**
   * Returns a {@link LevelSelector} for the given level cluster.
   */
  public LevelSelector getLevelSelector(String cluster);

  /**
   * Returns the {@link LevelModel} for the given levelId. Null is returned if
   * no model is available for the level.
   */
  public LevelModel getLevelModel(String levelId);

  /**
   * Returns a featureId for each AP passed in.
   */
  public List<String> getLevelClusterFeatureId(Set<Long> macs);

}
