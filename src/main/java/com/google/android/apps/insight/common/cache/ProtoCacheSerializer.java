/*
 * Stores protocol buffer messages, using string keys as they are. Values are written with writeTo
 * and read by a new builder taken from the default instance given at construction.
 */
package com.google.android.apps.insight.common.cache;

import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Serializes and deserializes a generated proto message. */
public class ProtoCacheSerializer<T extends MessageLite> implements CacheSerializer<String, T> {
  private final T defaultInstance;
  
  public ProtoCacheSerializer(T defautlInstance) {
    this.defaultInstance = defautlInstance;
  }

  @Override public String toString(String key) {
    return key;
  }
  
  @SuppressWarnings("unchecked")
  @Override public T readValue(InputStream in) throws IOException {
    // mergeFrom reads until the stream ends, so each stream must hold exactly one message, as a
    // cache file or a single buffered item does.
    return (T) defaultInstance.newBuilderForType().mergeFrom(in).build();
  }

  @Override public void writeValue(OutputStream out, T value) throws IOException {
    value.writeTo(out);
  }

  public static <T extends MessageLite> ProtoCacheSerializer<T> of(T defaultInstance) {
    return new ProtoCacheSerializer<T>(defaultInstance);
  }
}
