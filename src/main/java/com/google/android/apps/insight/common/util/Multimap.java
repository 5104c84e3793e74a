package com.google.android.apps.insight.common.util;

import java.util.Collection;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Interface for a map which may hold several values per key.
 */
public interface Multimap<K, V> {
  Collection<V> get(@Nullable K key);

  /**
   * Null keys and values are allowed by the annotations.
   */
  boolean put(@Nullable K key, @Nullable V value);

  Set<K> keySet();
}
