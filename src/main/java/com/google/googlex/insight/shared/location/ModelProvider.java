/*
 * Declares the three lookups a model source must supply: cluster keys for a list of E7 longitudes,
 * a cluster's level selector model, and one level's model, each able to fail with IOException.
 */
package com.google.googlex.insight.shared.location;

import com.google.googlex.insight.levels.Model;
import com.google.googlex.insight.shared.data.ClusterKey;
import com.google.googlex.insight.shared.data.LevelKey;

import java.io.IOException;
import java.util.List;

/**
 * Provides cluster keys, level selector models and level models.
 */
public interface ModelProvider {
  public List<ClusterKey> getClusterKeys(List<Long> longitudeE7s) throws IOException;

  public Model.LevelSelectorModelProto getLevelSelectorModel(ClusterKey cluster) throws IOException;

  public Model.LevelModelProto getLevelModel(LevelKey level) throws IOException;
}
