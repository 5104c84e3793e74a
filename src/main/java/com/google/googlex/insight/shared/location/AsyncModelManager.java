package com.google.googlex.insight.shared.location;

import com.google.android.location.data.LevelModel;
import com.google.android.location.data.LevelSelector;
import com.google.googlex.insight.levels.Model;
import com.google.googlex.insight.shared.data.ClusterKey;
import com.google.googlex.insight.shared.data.LevelKey;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.logging.Logger;

/**
 * Asynchronously load model components from a {@link ModelProvider}. Caches
 * results. Will return a null or empty placeholder until data is available.
 * <p>
 * Non-critical errors are logged but not propagated.
 */
public class AsyncModelManager extends BaseModelManager {
  private static Logger logger =
    Logger.getLogger(AsyncModelManager.class.getName());

  private final AsynchronousLoader loader;

  public AsyncModelManager(ModelProvider provider) {
    super(provider,
          AsyncModelManager.<Long, String>newMap(MAC_ADDRESS_MAP_SIZE),
          AsyncModelManager.<String, LevelSelector>newMap(
              LEVEL_SELECTOR_MAP_SIZE),
          AsyncModelManager.<String, LevelModel>newMap(LEVEL_MODEL_MAP_SIZE));

    // This runs after super, so the caches and the provider are already set when the loader
    // threads start. The level queues hold 10 ids and the mac queue 100.
    loader = new AsynchronousLoader(10);
  }

  /**
   * Each cache is wrapped in a synchronized map because the loader threads write to it while
   * callers read. With access order, even get reorders entries, so reads need the lock too.
   */
  private static final <K, V> Map<K, V> newMap(int capacity) {
    return Collections.synchronizedMap(
        new BaseModelManager.BoundedHashMap<K, V>(capacity));
  }

  /**
   * Get the level cluster ids of the given mac addresses. Uncached mac
   * addresses are queued for download.
   *
   * @param macs The mac addresses to be considered.
   * @return The cluster id of each mac address, in iteration order. Empty
   *         string if not yet known.
   */
  @Override
  public List<String> getLevelClusterFeatureId(Set<Long> macs) {
    // Uncached macs are queued before the lookup below, so on this call they come back as empty
    // strings. A later call sees them once the mac thread has stored them.
    List<Long> uncachedMacs = getUncachedMacs(macs);

    if (uncachedMacs.size() > 0) {
      loader.addMacAddressesToDownloadQueue(uncachedMacs);
    }

    // For now, return a placeholder until the model is loaded.
    List<String> result = new ArrayList<String>(macs.size());
    // There is one entry per mac, in the set's iteration order. A mac stored with an unknown
    // cluster also yields an empty string.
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

  @Override
  public LevelSelector getLevelSelector(String levelClusterKey) {
    LevelSelector selector =
        featureIdToLevelSelector.get(levelClusterKey);
    // A miss returns null at once. Every miss logs a warning and asks for a queued download, which
    // is skipped if the id is already waiting.
    if (selector == null) {
      // The selector is not cached. Download the level in the background.
      logger.warning("Level cluster cache unavailable for " + levelClusterKey);
      loader.addToLevelSelectorDownloadQueue(levelClusterKey);
    }
    return selector;
  }

  @Override
  public LevelModel getLevelModel(String levelModelKey) {
    LevelModel model = featureIdToLevelModel.get(levelModelKey);
    if (model == null) {
      logger.warning("Level model cache MISS for " + levelModelKey);
      loader.addToLevelModelDownloadQueue(levelModelKey);
    }

    return model;
  }

  /**
   * Asynchronous loader, responsible for loading data from the model provider,
   * and caching the results.
   */
  private class AsynchronousLoader {
    private static final int LOAD_FACTOR_MULTIPLIER_MAC = 10;
    private static final int MAX_MAC_QUERY_SIZE = 30;
    // Amount of time (in milliseconds) to wait for additional mac addresses
    // before sending the query.
    private static final long MAC_QUEUE_DELAY = 50;

    private final LinkedBlockingQueue<String> levelSelectorsToLoad;
    private final LinkedBlockingQueue<String> levelModelsToLoad;
    private final LinkedBlockingQueue<Long> macsToLoad;

    private final Thread levelSelectorLoader;
    private final Thread levelModelLoader;
    private final Thread macLoader;

    private AsynchronousLoader(int loadCapacity) {
      levelSelectorsToLoad = new LinkedBlockingQueue<String>(loadCapacity);
      levelModelsToLoad = new LinkedBlockingQueue<String>(loadCapacity);

      // Adjust the capacity to account for our batching macs.
      macsToLoad = new LinkedBlockingQueue<Long>(
          loadCapacity * LOAD_FACTOR_MULTIPLIER_MAC);

      levelSelectorLoader = new Thread(new Runnable() {
        @Override public void run() {
          while (true) {
            try {
              // take blocks until an id arrives. An interrupt is only logged and the loop goes on,
              // so the thread runs for the life of the process.
              String levelSelectorId = levelSelectorsToLoad.take();
              logger.info("Asynchronously downloading " + levelSelectorId);
              Model.LevelSelectorModelProto proto =
                  provider.getLevelSelectorModel(ClusterKey.parse(
                      levelSelectorId));
              insertLevelSelector(levelSelectorId, proto);
            } catch (InterruptedException e) {
              // This is possible, but shouldn't be an error.
              logger.warning("Interrupted while downloading Level Selector");
            } catch (IOException e) {
              // Log at warning.
              logger.warning("Interrupted while downloading Level Model");
              logger.warning(e.toString());
            }
          }
        }});

      levelModelLoader = new Thread(new Runnable() {
        @Override public void run() {
          while (true) {
            try {
              String levelModelId = levelModelsToLoad.take();
              logger.info("Asynchronously downloading " + levelModelId);

              Model.LevelModelProto proto = provider.getLevelModel(
                  LevelKey.parse(levelModelId));
              insertLevelModel(levelModelId, proto);
            } catch (InterruptedException e) {
              // This is possible, but shouldn't be an error.
              logger.warning("Interrupted while downloading Level Model");
            } catch (IOException e) {
              // Log at warning.
              logger.warning("Interrupted while downloading Level Model");
              logger.warning(e.toString());
            }
          }
        }});

      // On an IOException the batch is dropped without caching. Those macs still count as uncached
      // and are queued again by the next lookup.
      macLoader = new Thread(new Runnable() {
        @Override public void run() {
          while (true) {
            try {
              List<Long> macsToGet = takeMacAddressesFromDownloadQueue();
              // Asynchronously load the mac addresses.
              List<ClusterKey> clusterKeys =
                  provider.getClusterKeys(macsToGet);
              insertMacClusterPairs(macsToGet, clusterKeys);
            } catch (IOException e) {
              logger.warning("Could not get cluster keys.");
              e.printStackTrace();
            }
          }
        }
      });

      // Load models in the background.
      levelSelectorLoader.setDaemon(true);
      // Daemon threads do not keep the JVM alive.
      levelModelLoader.setDaemon(true);
      macLoader.setDaemon(true);

      levelSelectorLoader.start();
      levelModelLoader.start();
      macLoader.start();
    }

    private void addMacAddressesToDownloadQueue(List<Long> macAddresses) {
      // There is no check against macs already waiting, so a mac asked for twice before it loads
      // can sit in the queue twice. When the queue is full, later macs are dropped.
      for (Long mac : macAddresses) {
        // If the queue is too long, new items will be ignored.
        boolean result = macsToLoad.offer(mac);
        if (result == false) {
          logger.warning("mac download queue too long.");
        }
      }
    }

    private List<Long> takeMacAddressesFromDownloadQueue() {
      List<Long> result = new ArrayList<Long>(MAX_MAC_QUERY_SIZE);
      try {
        // Sleeping first lets macs queued during the pause go out with the one taken next. Each
        // batch holds at most 30 macs. If interrupted, the batch holds only what drainTo finds,
        // possibly none.
        Thread.sleep(MAC_QUEUE_DELAY);
        result.add(macsToLoad.take());
      } catch (InterruptedException e) {}

      // Drain the remainder.
      macsToLoad.drainTo(result, MAX_MAC_QUERY_SIZE - 1);
      return result;
    }

    private void addToLevelSelectorDownloadQueue(String levelSelector) {
      // An id already waiting is not queued twice. An id the loader thread has already taken is no
      // longer in the queue and can be queued again.
      if (levelSelectorsToLoad.contains(levelSelector)) {
        logger.fine("level " + levelSelector + " already in queue.");
      } else {
        boolean result = levelSelectorsToLoad.offer(levelSelector);
        if (result == false) {
          logger.warning("Level selectors queue too long.");
        }
      }
    }

    private void addToLevelModelDownloadQueue(String level) {
      if (levelModelsToLoad.contains(level)) {
        logger.fine("level " + level + " already in queue.");
      } else {
        boolean result = levelModelsToLoad.offer(level);
        if (result == false) {
          logger.warning("Level queue too long.");
        }
      }
    }
  }
}
