package com.google.android.apps.insight.common.cache;

import com.google.android.apps.insight.common.BackgroundQueue;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** Saves items to disk using a background queue. */
public class AsyncDiskCache<K, V> extends BaseDiskCache<K, V> {
  /**
   * Held with the async type so cancelValue can be called; the base class sees only
   * CacheSerializer.
   */
  private final AsyncCacheSerializer<K, V> serializer;
  private final BackgroundQueue<String> saveQueue;
  /**
   * Values awaiting a background write, keyed by cache file name; the write task removes its entry
   * after writing.
   */
  private final Map<String, V> saveItems;
  /**
   * -1 means no limit on queued saves.
   */
  private final int maxQueuedItems;

  /**
   * Creates an asynchronous file cache in the given directory.
   * @param cacheDir the directory to store cache files.
   * @param maxCacheSize the maximum number of bytes in the cache.
   * @param maxQueuedItems the maximum number of items in the queue, or -1 to allow unbounded growth.
   * @param serializer the object responsible for reading and writing cache items.
   */
  public AsyncDiskCache(File cacheDir, long maxCacheSize, int maxQueuedItems,
      AsyncCacheSerializer<K, V> serializer) {
    super(cacheDir, maxCacheSize, serializer);
    saveQueue = new BackgroundQueue<String>();
    saveItems = new HashMap<String, V>();
    this.serializer = serializer;
    this.maxQueuedItems = maxQueuedItems;
  }

  /**
   * Creates an asynchronous file cache in the given directory. The cache allows unbounded growth
   * of queued items.
   * @param cacheDir the directory to store cache files.
   * @param maxCacheSize the maximum number of bytes in the cache.
   * @param serializer the object responsible for reading and writing cache items.
   */
  public AsyncDiskCache(File cacheDir, long maxCacheSize, AsyncCacheSerializer<K, V> serializer) {
    this(cacheDir, maxCacheSize, -1, serializer);
  }

  @Override
  public synchronized void clear() {
    super.clear();
    // Queued saves are canceled so none of them writes a file after the directory was emptied.
    saveQueue.cancelAll();
    for (V value : saveItems.values()) {
      serializer.cancelValue(value);
    }
    saveItems.clear();
  }

  @Override
  protected void saveItem(final String key, final V value) {
    // Cancel the oldest queued saves until we're within the limit.
    while (maxQueuedItems != -1 && saveQueue.getSize() >= maxQueuedItems) {
      String canceledKey = saveQueue.cancelNext();
      V canceledValue = saveItems.remove(canceledKey);
      serializer.cancelValue(canceledValue);
    }

    // Insert the saving item.
    saveItems.put(key, value);
    saveQueue.execute(key, new Runnable() {
      @Override public void run() {
        writeCache(key, value);
        // The map is also changed by clear, so removal takes the same instance lock clear holds.
        synchronized (AsyncDiskCache.this) {
          saveItems.remove(key);
        }
      }
    });
  }

  /**
   * Number of saves queued but not yet run.
   */
  public int getQueueSize() {
    return saveQueue.getSize();
  }

  /**
   * Runs queued saves on the calling thread until none remain, so files exist when this returns.
   */
  public void saveCacheForTest() {
    while (!saveQueue.isEmpty()) {
      saveQueue.executeNext();
    }
  }
}
