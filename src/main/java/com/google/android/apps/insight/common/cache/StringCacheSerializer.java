/*
 * Stores strings under string keys used as they are; values are written as UTF-8 bytes and read
 * back by NetUtils.readStreamString.
 */
package com.google.android.apps.insight.common.cache;

import com.google.android.apps.insight.common.NetUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Persists strings reading onto the disk cache. */
public class StringCacheSerializer implements CacheSerializer<String, String> {
  /**
   * The serializer keeps no state, so one shared instance serves all caches.
   */
  public static final StringCacheSerializer INSTANCE = new StringCacheSerializer();

  @Override public String toString(String key) {
    return key;
  }

  @Override public String readValue(InputStream in) throws IOException {
    return NetUtils.readStreamString(in);
  }

  @Override public void writeValue(OutputStream out, String value) throws IOException {
    // No length or terminator is written; the whole stream is the value.
    out.write(value.getBytes("UTF-8"));
  }
}
