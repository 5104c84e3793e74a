package com.google.android.apps.insight.common.cache;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** An interface for objects of a specific type to be serialized and deserialized. */
public interface CacheSerializer<K, V> {
  /**
   * The returned string is the entry key, so keys that map to the same string share one entry.
   */
  String toString(K key);
  V readValue(InputStream in) throws IOException;
  void writeValue(OutputStream out, V value) throws IOException;
}
