/*
 * Keeps every entry in memory in an access-ordered map bounded by item count and persists the
 * whole map to one file. The file is read once at construction. put marks the map unsaved and
 * records when it first became so, and both get and put call ensureFlushed, which queues
 * saveCacheFile on a background queue. saveCacheFile copies the map while holding this and writes
 * the copy without the lock, so callers are not blocked by disk writes.
 */
package com.google.android.apps.insight.common.cache;

import com.google.android.apps.insight.common.BackgroundQueue;
import com.google.android.apps.insight.common.NetUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Persists objects to a file in the form of an LRU map.
 * This persist objects in a single file:
 *  HEADER
 *      [INT] - number of items.
 *
 *  (ITEM)           | (ITEM)
 *      [STRING] - key
 *      [INT]    - length
 *      [BYTE[]] - data
 **/
public class MapFileCache<K, V> implements LRUCache<K, V> {
  /**
   * Milliseconds after the first unsaved change during which ensureFlushed still queues saves.
   */
  private final long maxItemAge;
  private final LinkedHashMap<String, V> cache;
  private final File cacheFile;
  private final CacheSerializer<K, V> serializer;
  private final BackgroundQueue<String> saver = new BackgroundQueue<String>();

  /**
   * isSaved false means the map has changes not yet written; dirtyTime is when that state began.
   */
  private boolean isSaved = true;
  private long dirtyTime = 0L;

  public MapFileCache(File file, int capacity, long maxAgeMs, CacheSerializer<K, V> serializer) {
    this.cacheFile = file;
    this.maxItemAge = maxAgeMs;
    this.serializer = serializer;
    this.cache = new LinkedHashMap<String, V>(100 /* capacity */, 1.1f /* loadFactor */, true /* LRU */) {
      @Override protected boolean removeEldestEntry(Map.Entry<String, V> eldest) {
        // Evicts the least recently used entry once the count passes capacity, so with capacity
        // 1000 the 1001st distinct key pushes out one entry.
        return size() > capacity;
      }
    };

    if (file.exists()) {
      readCacheFile();
    }
  }

  public MapFileCache(File file, CacheSerializer<K, V> serializer) {
    // Defaults to 1000 items and a 10000 ms age limit.
    this(file, 1000, 10000L, serializer);
  }

  @Override public synchronized V get(K key) {
    ensureFlushed();
    return cache.get(serializer.toString(key));
  }

  @Override public synchronized void put(K key, V value) {
    cache.put(serializer.toString(key), value);
    // dirtyTime is set only on the change from saved to unsaved, so it keeps the time of the
    // oldest pending change.
    if (isSaved) {
      dirtyTime = System.currentTimeMillis();
    }
    isSaved = false;
    ensureFlushed();
  }

  @Override public synchronized void clear() {
    saver.cancelAll();
    cache.clear();
    cacheFile.delete();
    isSaved = true;
  }

  private synchronized void ensureFlushed() {
    if (!isSaved) {
      long currentTime = System.currentTimeMillis();
      // With dirtyTime 5000 and maxItemAge 10000, saves are queued only while the clock reads
      // 15000 or less.
      if (dirtyTime + maxItemAge >= currentTime) {
        saver.execute("", new Runnable() {
          @Override public void run() {
            saveCacheFile();
          }});
      }
    }
  }

  private void saveCacheFile() {
    Map<String, V> cacheCopy = new HashMap<String, V>();
    DataOutputStream out = null;

    synchronized (this) {
      // A later queued run finds isSaved already true and writes nothing, so several queued saves
      // cost one write.
      if (isSaved) {
        return;
      }
      cacheCopy.putAll(cache);
      // Marking saved before writing lets a put during the write set isSaved false again and queue
      // another save.
      isSaved = true;
    }

    try {
      out = new DataOutputStream(new FileOutputStream(cacheFile));
      out.writeInt(cacheCopy.size());
      for (Map.Entry<String, V> entry : cacheCopy.entrySet()) {
        ByteArrayOutputStream bufferSteam = new ByteArrayOutputStream();
        // Each value is buffered first so its byte length can be written ahead of it.
        serializer.writeValue(bufferSteam, entry.getValue());
        byte[] data = bufferSteam.toByteArray();
        out.writeUTF(entry.getKey());
        out.writeInt(data.length);
        out.write(data, 0, data.length);
      }
    } catch (IOException ex) {
      // On failure isSaved is set back to false, so a later access can queue another save.
      synchronized (this) {
        isSaved = false;
      }
      ex.printStackTrace(System.err);
    } finally {
      NetUtils.close(out);
    }
  }

  private void readCacheFile() {
    DataInputStream in = null;

    try {
      in = new DataInputStream(new FileInputStream(cacheFile));
      int length = in.readInt();
      for (int i = 0; i < length; ++i) {
        String key = in.readUTF();
        int itemLength = in.readInt();
        byte[] data = new byte[itemLength];
        in.readFully(data);
        ByteArrayInputStream bufferStream = new ByteArrayInputStream(data);
        V value = serializer.readValue(bufferStream);
        // Entries go through the bounded map, so a file with more items than capacity keeps only
        // the last ones read.
        cache.put(key, value);
      }
    } catch (IOException ex) {
      ex.printStackTrace(System.err);
      // Any read error drops every entry already loaded, leaving an empty cache rather than a
      // partial one.
      cache.clear();
    } finally {
      NetUtils.close(in);
    }
  }

  public void saveCacheForTest() {
    saveCacheFile();
  }

  public void resetForTest() {
    saver.cancelAll();
    cache.clear();
    // saveCacheFile writes only when changes are pending; the file is deleted afterwards either
    // way.
    saveCacheFile();
    cacheFile.delete();
  }
}
