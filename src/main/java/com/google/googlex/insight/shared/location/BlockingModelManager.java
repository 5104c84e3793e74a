package com.google.googlex.insight.shared.location;

import com.google.android.location.data.LevelModel;
import com.google.android.location.data.LevelSelector;
import com.google.googlex.insight.levels.Model;
import com.google.googlex.insight.shared.data.ClusterKey;
import com.google.googlex.insight.shared.data.LevelKey;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Synchronously loads components. Caches to improve performance.
 * <p>
 * Use this on a background thread, as it may block.
 */
public class BlockingModelManager extends BaseModelManager {
  private static Logger logger =
    Logger.getLogger(BlockingModelManager.class.getName());

  public BlockingModelManager(ModelProvider provider) {
    // These are plain maps without locking. With access order even get changes the map, so calls
    // on one instance must not overlap.
    super(provider,
        new BaseModelManager.BoundedHashMap<Long, String>(MAC_ADDRESS_MAP_SIZE),
        new BaseModelManager.BoundedHashMap<String, LevelSelector>(
            LEVEL_SELECTOR_MAP_SIZE),
        new BaseModelManager.BoundedHashMap<String, LevelModel>(
            LEVEL_MODEL_MAP_SIZE));
  }

  /**
   * @param macs the signals from the current level.
   * @return The cluster identifier of each mac. If unknown, will be the empty
   *     string.
   */
  @Override
  public List<String> getLevelClusterFeatureId(Set<Long> macs) {
    List<Long> uncachedMacs = getUncachedMacs(macs);

    // The provider is skipped when every mac is cached. On failure nothing is stored, so these
    // macs return empty strings now and are fetched again on the next call.
    if (uncachedMacs.size() > 0) {
      List<ClusterKey> clusterKeys;
      try {
        clusterKeys = provider.getClusterKeys(uncachedMacs);
        insertMacClusterPairs(uncachedMacs, clusterKeys);
      } catch (IOException e) {
        logger.warning("Could not load cluster keys");
        e.printStackTrace();
      }
    }

    List<String> result = new ArrayList<String>(macs.size());
    for (Long m : macs) {
      String id = macAddressToLevelClusterFeatureId.get(m);
      if (id == null) {
        result.add("");
      } else {
        result.add(id);
      }
    }

    return result;
  }

  /**
   * Get the level selector associated with the cluster.
   *
   * @param levelClusterKey Identifies the cluster corresponding to the level.
   * @return Null if the selector could not be loaded.
   */
  @Override
  public LevelSelector getLevelSelector(String levelClusterKey) {
    LevelSelector selector = featureIdToLevelSelector.get(levelClusterKey);
    // Failures are not cached, so each call for a missing selector blocks on the provider again.
    if (selector == null) {
      // The level selector is not cached. Download the level.
      selector = downloadLevelSelectorNow(levelClusterKey);

      if (selector == null) {
        logger.warning("Could not load level selector for " + levelClusterKey);
      }
    }

    return selector;
  }

  /**
   * Get the lat-lng level model associated with the level.
   *
   * @param levelModelKey Identifies the level.
   * @return Null if the level is outdoors or the model could not be loaded.
   */
  @Override
  public LevelModel getLevelModel(String levelModelKey) {
    LevelModel model = featureIdToLevelModel.get(levelModelKey);
    if (model == null) {
      // Get the model from the provider.
      model = downloadLevelModelNow(levelModelKey);

      // Outdoor keys return null without a warning, since they have no level model.
      if (model == null && !LevelKey.OUTDOOR.toString().equals(levelModelKey)) {
        logger.warning("Could not load level model for " + levelModelKey);
      }
    }

    return model;
  }

  /**
   * @param currentLevel The level that needs to be downloaded.
   * @returns The loaded LevelModel. Null if failed.
   */
  private LevelModel downloadLevelModelNow(String currentLevel) {
    LevelModel model = null;
    // The outdoor key never reaches the provider.
    if (!LevelKey.OUTDOOR.toString().equals(currentLevel)) {
      try {
        Model.LevelModelProto proto =  provider.getLevelModel(
            LevelKey.parse(currentLevel));
        model = insertLevelModel(currentLevel, proto);
      } catch (IOException e) {
        logger.warning("Could not download level model: " + currentLevel);
        logger.warning(e.toString());
      }
    }

    return model;
  }

  /**
   * @param bestMatchCluster The cluster to be downloaded.
   * @returns The loaded LevelSelector. Null if failed.
   */
  private LevelSelector downloadLevelSelectorNow(String bestMatchCluster) {
    LevelSelector selector;
    try {
      Model.LevelSelectorModelProto proto =
          provider.getLevelSelectorModel(ClusterKey.parse(bestMatchCluster));
      selector = insertLevelSelector(bestMatchCluster, proto);
    } catch (IOException e) {
      logger.warning("Could not download level selector: " + bestMatchCluster);
      logger.warning(e.toString());
      selector = null;
    }
    return selector;
  }
}
