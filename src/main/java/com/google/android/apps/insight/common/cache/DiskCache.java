package com.google.android.apps.insight.common.cache;

import java.io.File;

/** Synchronously saves items to disk when they are added to the cache. */
public class DiskCache<K, V> extends BaseDiskCache<K, V> {
  public DiskCache(File cacheDir, long maxCacheSize, CacheSerializer<K, V> serializer) {
    super(cacheDir, maxCacheSize, serializer);
  }

  /**
   * Writes on the caller's thread, so put returns only after the file is written or the write
   * failed.
   */
  @Override protected void saveItem(String key, V value) {
    writeCache(key, value);
  }
}
