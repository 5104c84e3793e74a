/*
 * Keeps cache files in one directory with an access-ordered index from file name to File and a
 * running byte total, so the least recently used file is evicted first. Subclasses decide when
 * writeCache runs by implementing saveItem, which put calls with the key's file name. Writers and
 * readers of a key lock the same indexed File object, and the index and byte total are guarded by
 * this. Eviction happens only inside index.put, through removeEldestEntry calling ensureCacheSize.
 */
package com.google.android.apps.insight.common.cache;

import android.util.Log;

import com.google.android.apps.insight.common.NetUtils;
import com.google.android.apps.insight.common.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/** A general disk cache which implements the write and read logic for persisting objects. */
abstract class BaseDiskCache<K, V> implements LRUCache<K, V> {
  private static final String TAG = "BaseDiskCache";
  private final File cacheDir;
  private final long maxCacheSize;
  private final CacheSerializer<K, V> serializer;
  /**
   * Ordered by access, so its eldest entry is the least recently read or written file.
   */
  private final LinkedHashMap<String, File> index;
  /**
   * Sum of the lengths of indexed files; it is only changed while holding this.
   */
  private long cacheSize;
  
  public BaseDiskCache(File cacheDir, long maxCacheSize, CacheSerializer<K, V> serializer) {
    index = new LinkedHashMap<String, File>(11, 0.75f, true /* access order */) {
      @Override protected boolean removeEldestEntry(Map.Entry<String, File> eldest) {
        // Runs after each index.put and evicts at most one eldest file per call, and only while
        // the total is over the limit.
        return ensureCacheSize(eldest.getValue());
      }
    };

    cacheSize = 0;
    this.cacheDir = cacheDir;
    this.maxCacheSize = maxCacheSize;
    this.serializer = serializer;

    if (!cacheDir.exists()) {
      cacheDir.mkdirs();
    }
    // Also catches the case where mkdirs failed or the path is an ordinary file.
    if (!cacheDir.isDirectory()) {
      throw new RuntimeException("Error: " + cacheDir + " is not a directory.");
    }
    
    // Seeds the index and byte total from files left by an earlier run, in the order listFiles
    // returns them.
    acquireCacheDirectory();
  }

  @Override public synchronized void clear() {
    index.clear();
    File[] files = cacheDir.listFiles();
    if (files != null) {
      for (File file : files) {
        file.delete();
      }
    }
    cacheSize = 0L;
  }
  
  @Override public void put(K keyObject, final V value) {
    // Save it to disk in the way the subclass chooses.
    final String key = toFilename(keyObject);
    // Key objects are turned into file names before the subclass sees them, so saveItem and
    // writeCache work only with names.
    saveItem(key, value);
  }

  protected abstract void saveItem(final String key, final V value);
  
  protected void writeCache(String key, V value) {
    File imgFile = new File(cacheDir, key);

    // Add to index before writting. If an exception is thrown, we remove it.
    synchronized (this) {
      // Reuse the indexed file object so readers and writers of a key lock the same object.
      File existing = index.get(key);
      if (existing != null) {
        imgFile = existing;
      }
      // Indexing before the write means a concurrent get can find the file while it is still being
      // written; it then waits on the same File lock.
      index.put(key, imgFile);
    }

    // Synchronize on the file so we don't try to read and write simulatenously.
    synchronized (imgFile) {
      synchronized (this) {
        // Removes the old length before overwriting, so a 300-byte file replaced by a 500-byte one
        // changes the total by net +200; a missing file has length 0.
        cacheSize -= imgFile.length();
      }
      boolean success = false;
      FileOutputStream out = null;
      try {
        out = new FileOutputStream(imgFile);
        serializer.writeValue(out, value);
        success = true;
        
        logDebug("WRITE   : " + imgFile);
      } catch (IOException ex) {
        // A failed write deletes the partial file and drops it from the index, so later reads miss
        // instead of reading corrupt data.
        imgFile.delete();
        synchronized (this) {
          index.remove(key);
        }

        if (Log.isLoggable(TAG, Log.INFO)) {
          Log.i(TAG, "WRITABRT: " + imgFile + ", " + ex);
        }
      } finally {
        NetUtils.close(out);
      }
  
      synchronized (this) {
        if (success) {
          // Only a successful write adds the new length back, matching the subtraction made before
          // writing.
          cacheSize += imgFile.length();
        }
      }
    }
  }

  @Override public V get(K keyObject) {
    String key  = toFilename(keyObject);
    File imgFile = null;
    V result = null;
    
    synchronized (this) {
      // This lookup also moves the key to the most recently used end.
      imgFile = index.get(key);
    }

    if (imgFile == null) {
      logDebug("MISS    : " + key);            
    } else {
      // Synchronize on the file so we don't try to read and write simultaeously.
      synchronized (imgFile) {
        FileInputStream in = null;
        try {
          logDebug("HIT     : " + imgFile);
          in = new FileInputStream(imgFile);
          result = serializer.readValue(in);
        } catch (IOException ex) {
          synchronized (this) {
            index.remove(key);
            // The length is subtracted before delete, because a deleted file reports length 0.
            cacheSize -= imgFile.length();
          }
          imgFile.delete();
        } finally {
          NetUtils.close(in);                
        }
      }
    }

    return result;
  }
  
  private synchronized boolean ensureCacheSize(File eldestFile) {
    // The total is checked before the new file is written, so with a 1000-byte limit and 1200
    // bytes held the eldest file goes.
    boolean evict = cacheSize > maxCacheSize;

    if (evict) {
      if (eldestFile.exists()) {
        cacheSize -= eldestFile.length();
        eldestFile.delete();
      }
      logDebug("Evicted: " + eldestFile + " (" + cacheSize + ")");
    }

    return evict;
  }
  
  private synchronized void acquireCacheDirectory() {
    File[] files = cacheDir.listFiles();
    if (files == null) {
      throw new RuntimeException("Error: " + cacheDir + " is not a directory.");
    }
    
    for (File file : files) {
      index.put(file.getName(), file);
      cacheSize += file.length();
      logDebug("ACQUIRE : " + file.getName());
    }
  }

  private String toFilename(K keyObject) {
    String key = serializer.toString(keyObject);
    // The ".cache" suffix is added after StringUtils builds the name, so every cache file name
    // ends with it.
    return StringUtils.toFilename(key) + ".cache";
  }
  
  private void logDebug(String msg) {
    if (Log.isLoggable(TAG, Log.DEBUG)) {
      Log.d(TAG, msg);
    }
  }
}
