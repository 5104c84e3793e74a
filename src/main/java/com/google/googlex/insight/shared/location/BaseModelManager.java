package com.google.googlex.insight.shared.location;

import com.google.android.location.data.LevelModel;
import com.google.android.location.data.LevelSelector;
import com.google.android.location.localizer.ModelManager;
import com.google.common.annotations.VisibleForTesting;
import com.google.googlex.insight.levels.Model;
import com.google.googlex.insight.shared.data.ClusterKey;
import com.google.googlex.insight.shared.data.LevelKey;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import javax.annotation.Nullable;

/**
 * Contains shared functionality for the {@link BlockingModelManager} and
 * {@link AsyncModelManager}. Those two public classes allow customizability
 * over how the models are loaded.
 * <p>
 * This class provides access to cached models. This class should be extended
 * to specify the method in which the models should be loaded.
 */
abstract class BaseModelManager implements ModelManager {
  
  protected static final int MIN_LEVEL_CLUSTER_CONFIDENCE = 2;
  protected static final int MAC_ADDRESS_MAP_SIZE = 1000;
  protected static final int LEVEL_SELECTOR_MAP_SIZE = 16;
  protected static final int LEVEL_MODEL_MAP_SIZE = 50;

  private static Logger logger =
    Logger.getLogger(BaseModelManager.class.getName());


  protected ModelProvider provider;

  protected final Map<Long, String> macAddressToLevelClusterFeatureId;
  protected Map<String, LevelSelector> featureIdToLevelSelector;
  protected Map<String, LevelModel> featureIdToLevelModel;

  /**
   * @param provider The ModelProvider that loads the models.
   * @param macAddressCache Stores mapping from mac address to cluster id.
   * @param levelSelectorCache Stores mapping from cluster key to selector.
   * @param levelModelCache Stores mapping from level key to level model.
   */
  protected BaseModelManager(ModelProvider provider,
      Map<Long, String> macAddressCache,
      Map<String, LevelSelector> levelSelectorCache,
      Map<String, LevelModel> levelModelCache) {
    this.provider = provider;

    // The maps are kept as given; subclasses choose whether they are synchronized.
    this.macAddressToLevelClusterFeatureId = macAddressCache;
    this.featureIdToLevelSelector = levelSelectorCache;
    this.featureIdToLevelModel = levelModelCache;
  }

  /**
   * Gets the list of mac addresses that are not currently in the cache.
   */
  protected List<Long> getUncachedMacs(Set<Long> macs) {
    List<Long> uncachedMacs = new ArrayList<Long>(macs.size());
    for (long mac : macs) {
      if (!macAddressToLevelClusterFeatureId.containsKey(mac)) {
        uncachedMacs.add(mac);
      }
    }
    return uncachedMacs;
  }

  /**
   * Inserts a mapping from mac addresses to level clusters.
   *
   * @param uncachedMacs The mac addresses to insert.
   */
  protected void insertMacClusterPairs(List<Long> uncachedMacs,
      List<ClusterKey> clusters) {
    // clusters must hold an entry for every mac, matched by index. Unknown clusters are stored as
    // an empty string, so those macs count as cached and are not requested again.
    for (int i = 0; i < uncachedMacs.size(); ++i) {
      String cluster;
      if (ClusterKey.UNKNOWN.equals(clusters.get(i))) {
        cluster = "";
      } else {
        cluster = clusters.get(i).toString();
      }
      macAddressToLevelClusterFeatureId.put(uncachedMacs.get(i), cluster);
    }
  }

  /**
   * @returns The allocated LevelSelector. Null if there is an error in
   *     identifying the data type.
   */
  @Nullable
  @VisibleForTesting
  protected LevelSelector insertLevelSelector(String levelSelectorId,
        @Nullable Model.LevelSelectorModelProto selector) throws IOException {
    // A null or unsupported proto yields null and nothing is cached, so the next lookup asks the
    // provider again.
    LevelSelector levelSelectorModel =
        LearningUtils.createLevelSelector(selector);
    if (levelSelectorModel != null) {
      featureIdToLevelSelector.put(levelSelectorId, levelSelectorModel);
    } else {
      logger.warning("Could not parse level selector model for level " +
          "selector model id: " + levelSelectorId);
    }
    return levelSelectorModel;
  }

  /**
   * @returns The allocated LevelModel. Null if there is an error in identifying
   *     the data type.
   */
  @Nullable
  @VisibleForTesting
  protected LevelModel insertLevelModel(String levelModelId,
      @Nullable Model.LevelModelProto model) throws IOException {
    LevelModel levelModel;

    // Outdoor levels have no level model.
    if (LevelKey.OUTDOOR.toString().equals(levelModelId)) {
      levelModel = null;
    } else {
      levelModel = LearningUtils.createLevelModel(model);
      if (levelModel != null) {
        featureIdToLevelModel.put(levelModelId, levelModel);
      } else {
        logger.warning("Could not parse level model for level model id: " +
            levelModelId);
      }
    }
    return levelModel;
  }


  /**
   * LinkedHashMap that discards elements for size.
   * <p>
   * Uses LinkedHashMap with the access-order flag, so that
   * frequently requested values have low chance of eviction.
   */
  @SuppressWarnings("serial")
  protected static class BoundedHashMap<K, V> extends LinkedHashMap<K, V> {
    private static final float LOAD_FACTOR = 0.75f;
    private static Logger logger =
      Logger.getLogger(BoundedHashMap.class.getName());

    final int capacity;

    protected BoundedHashMap(int capacity) {
      // Passing true selects access order: get and put move an entry to the end, so the eldest
      // entry is the least recently used.
      super(capacity, LOAD_FACTOR, true);
      this.capacity = capacity;
    }

    @Override protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
      // This is called after each insert. Once size passes capacity, the least recently used entry
      // is removed, so the map never holds more than capacity. With a capacity of 16, the 17th
      // distinct key evicts one entry.
      boolean evict = size() > capacity;
      if (evict) {
        logger.warning("Evicted entries from table.");
      }
      return evict;
    }
  }
}
