package com.google.android.apps.insight.common.cache;

/** An interface for the Least Recently Used cache algorithm. */
public interface LRUCache <K, V> {
  void clear();
  /**
   * The shown implementations return null when nothing is stored for the key.
   */
  V get(K key);
  void put(K key, V value);
}
