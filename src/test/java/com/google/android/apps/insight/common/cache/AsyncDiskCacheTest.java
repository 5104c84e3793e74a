/*
 * Checks that CachingImageTileLoader caps its queue of pending disk writes. A background AsyncTask
 * blocks on a latch, so none of the loader's writes can run while 21 tiles are loaded from an
 * in-memory loader that records each bitmap it returns. Afterwards the first recorded bitmap
 * should have been let go and the second still held, meaning the queue kept the newer tiles. The
 * latch is only opened after the assertions.
 */
package com.google.android.apps.insight.common.cache;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.google.android.apps.insight.common.util.BitmapReference;
import com.google.android.apps.insight.common.worldview.CachingImageTileLoader;
import com.google.android.apps.insight.common.worldview.ImageTileLoader;
import com.google.googlex.insight.shared.base.TilePosition;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class AsyncDiskCacheTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  /** Panning faster than tiles are written: past 20 queued writes the oldest is dropped. */
  @Test
  public void fullWriteQueueDropsOldestTile() throws Exception {
    // Holds every tile the network loader hands out, in request order, so index 0 is the tile for
    // x = 0.
    final List<BitmapReference> loaded = new ArrayList<>();
    ImageTileLoader net = new ImageTileLoader() {
      @Override public BitmapReference loadTile(TilePosition p) {
        BitmapReference tile =
            new BitmapReference(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        loaded.add(tile);
        return tile;
      }
    };
    CachingImageTileLoader loader =
        new CachingImageTileLoader(net, folder.newFolder(), 1024 * 1024);
    // The writes wait behind another background task.
    final CountDownLatch busy = new CountDownLatch(1);
    new AsyncTask<Void, Void, Void>() {
      @Override protected Void doInBackground(Void... v) {
        try {
          busy.await();
        } catch (InterruptedException e) {
          throw new RuntimeException(e);
        }
        return null;
      }
    }.execute();

    // 21 loads is one more than the 20 queued writes allowed by the javadoc, so exactly one tile,
    // the x = 0 one, should be dropped. Each tile is released right away, so only a queued write
    // still holds it.
    for (int x = 0; x < 21; x++) {
      loader.loadTile(new TilePosition(x, 0, 18)).release();
    }
    assertNull(loaded.get(0).get());
    assertNotNull(loaded.get(1).get());
    // Released after the checks, because a write that ran earlier could change which tiles are
    // still held.
    busy.countDown();
  }
}
