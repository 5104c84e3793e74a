/*
 * Puts a disk cache in front of another ImageTileLoader. loadTile asks the AsyncDiskCache first;
 * on a miss or an unusable bitmap it loads from the delegate and queues that bitmap for
 * write-back. Writing and cancelling run through the serializer callbacks, which encode the bitmap
 * as PNG and drop the cache's extra reference to it. Queue sizes are logged, and the peak is kept
 * in a static counter shared by all instances.
 */
package com.google.android.apps.insight.common.worldview;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.android.apps.insight.common.cache.AsyncCacheSerializer;
import com.google.android.apps.insight.common.cache.AsyncDiskCache;
import com.google.android.apps.insight.common.util.BitmapManager;
import com.google.android.apps.insight.common.util.BitmapReference;
import com.google.googlex.insight.shared.base.TilePosition;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Caches the tiles of another tile loader on the disk through an
 * {@link AsyncDiskCache}, which writes the images back as PNG files.
 */
public class CachingImageTileLoader implements ImageTileLoader {
  private static String TAG = "CachingImageTileLoader";
  private static int MAX_QUEUED_TILES = 20;
  /**
   * Highest queue size seen by reportQueue. It only ever grows, and because it is static it is
   * shared by every instance.
   */
  private static int maxQueuedTileCount = 0;

  private final ImageTileLoader delegate;
  private final AsyncDiskCache<TilePosition, BitmapReference> cache;

  public CachingImageTileLoader(ImageTileLoader delegate, File cacheDir, long cacheSize) {
    this.delegate = delegate;
    cache = new AsyncDiskCache<TilePosition, BitmapReference>(cacheDir, cacheSize, MAX_QUEUED_TILES,
        new AsyncCacheSerializer<TilePosition, BitmapReference>() {
          @Override
          public String toString(TilePosition p) {
            // Gives each tile its file name: zoom 3, x 5, y 2 gives img_3_5_2.png, the same scheme
            // DiskTileLoader uses.
            return "img_" + p.zoom + "_" + p.x + "_" + p.y + ".png";
          }

          @Override
          public BitmapReference readValue(InputStream in) throws IOException {
            BitmapReference image = BitmapManager.decodeAndRetain(in);
            // A failed decode is thrown as an IOException rather than returned as an empty
            // reference.
            if (image.get() == null) {
              throw new IOException("Failed to decode bitmap.");
            }
            return image;
          }

          @Override
          public void writeValue(OutputStream out, BitmapReference b) {
            // PERF: pass a buffered output stream
            if (b.get() != null) {
              b.get().compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Balances the retain done in loadTile before put. It runs even when the bitmap is
            // already recycled and nothing is written.
            b.release();
            reportQueue();
          }

          @Override
          public void cancelValue(BitmapReference b) {
            b.release();
            reportQueue();
          }
        });
  }

  @Override
  public BitmapReference loadTile(TilePosition p) throws IOException {
    BitmapReference image = cache.get(p);

    // image.get() is null when the cached bitmap has been recycled, for example after every holder
    // released it.
    if (image == null || image.get() == null) {
      // Not cached, or the cached bitmap is unusable. Fetch from delegate.
      BitmapReference newImage = delegate.loadTile(p);
      // Pre-emptively increase reference count since cache will hold onto this
      // bitmap until it calls writeValue() or cancelValue();
      newImage.retain();
      cache.put(p, newImage);
      reportQueue();
      image = newImage;
    }

    return image;
  }

  private void reportQueue() {
    int queueSize = cache.getQueueSize();
    if (maxQueuedTileCount < queueSize) {
      maxQueuedTileCount = queueSize;
    }
    if (Log.isLoggable(TAG, Log.INFO)) {
      Log.i(TAG, "Write-back cache queue items: " + queueSize + " ("
          + maxQueuedTileCount + " max)");
    }
  }
}
