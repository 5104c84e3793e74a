package com.google.android.apps.insight.common.cache;

/** An interface for objects of a specific type to be serialized, deserialized, and canceled. */
public interface AsyncCacheSerializer<K, V> extends CacheSerializer<K, V> {
  /**
   * Called by AsyncDiskCache for a value whose queued save is dropped before it runs.
   */
  void cancelValue(V value);
}
