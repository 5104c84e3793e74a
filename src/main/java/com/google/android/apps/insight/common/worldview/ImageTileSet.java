package com.google.android.apps.insight.common.worldview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

import com.google.android.apps.insight.common.util.BitmapReference;
import com.google.googlex.insight.shared.base.TilePosition;
import com.google.googlex.insight.shared.base.WorldRect;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

/**
 * A {@link TileSet} of images from an {@link ImageTileLoader}.
 * <p/>
 * Prepared tiles are loaded on this set's own threads, since loaders may use the network, and the
 * view is invalidated as each arrives. Releasing a tile cancels its pending load or releases its
 * bitmap, so the load queue never holds more than the prepared tiles. A tile that is not loaded
 * yet is drawn from the finest loaded coarser tile covering it.
 */
public class ImageTileSet implements TileSet {
  private static final String TAG = "ImageTileSet";
  private static final int LOADER_THREADS = 2;
  /** Idle loader threads end after this time. */
  private static final long LOADER_KEEP_ALIVE_SECONDS = 5;

  private final ImageTileLoader loader;
  private final int minZoom;
  private final int maxZoom;
  @Nullable
  private final WorldRect bounds;
  private final ThreadPoolExecutor executor;
  private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

  /** Loaded tiles; each reference is owned by this set until released. Guarded by this. */
  private final Map<TilePosition, BitmapReference> tiles =
      new HashMap<TilePosition, BitmapReference>();
  /** Prepared tiles not loaded yet, with their queued loads. Guarded by this. */
  private final Map<TilePosition, Runnable> pending = new HashMap<TilePosition, Runnable>();

  /**
   * @param bounds the area that has tiles, or null for the whole world
   */
  public ImageTileSet(ImageTileLoader loader, int minZoom, int maxZoom,
      @Nullable WorldRect bounds) {
    this.loader = loader;
    this.minZoom = minZoom;
    this.maxZoom = maxZoom;
    this.bounds = bounds;
    this.executor = new ThreadPoolExecutor(LOADER_THREADS, LOADER_THREADS,
        LOADER_KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    this.executor.allowCoreThreadTimeOut(true);
  }

  @Override
  public synchronized void prepare(final WorldView view, final TilePosition tile) {
    if (tiles.containsKey(tile) || pending.containsKey(tile)) {
      return;
    }
    Runnable load = new Runnable() {
      @Override
      public void run() {
        load(view, tile, this);
      }
    };
    pending.put(tile, load);
    executor.execute(load);
  }

  private void load(WorldView view, TilePosition tile, Runnable load) {
    BitmapReference image;
    try {
      image = loader.loadTile(tile);
    } catch (IOException e) {
      Log.w(TAG, "Failed to load tile " + tile, e);
      synchronized (this) {
        if (pending.get(tile) == load) {
          pending.remove(tile);
        }
      }
      return;
    }
    synchronized (this) {
      if (pending.get(tile) != load) {
        // Released while loading.
        image.release();
        return;
      }
      pending.remove(tile);
      tiles.put(tile, image);
    }
    view.postInvalidate();
  }

  @Override
  public synchronized void release(WorldView view, TilePosition tile) {
    Runnable load = pending.remove(tile);
    if (load != null) {
      // A load already running sees that it is no longer pending and releases its image.
      executor.remove(load);
    }
    BitmapReference image = tiles.remove(tile);
    if (image != null) {
      image.release();
    }
  }

  @Override
  public synchronized void drawTile(Canvas canvas, WorldView view, TilePosition tile, RectF pos) {
    // Looks for the tile itself, then for ever coarser tiles that cover it.
    for (int zoomOut = 0; zoomOut <= tile.zoom - minZoom; zoomOut++) {
      BitmapReference image = tiles.get(
          new TilePosition(tile.x >> zoomOut, tile.y >> zoomOut, tile.zoom - zoomOut));
      Bitmap bitmap = (image != null) ? image.get() : null;
      if (bitmap != null) {
        // The tile's part of the coarser image: one of 2^zoomOut columns and rows.
        long parts = 1L << zoomOut;
        long column = tile.x & (parts - 1);
        long row = tile.y & (parts - 1);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Rect src = new Rect((int) (column * w / parts), (int) (row * h / parts),
            (int) ((column + 1) * w / parts), (int) ((row + 1) * h / parts));
        canvas.save();
        if (bounds != null) {
          canvas.clipRect(view.toScreenCoordinates(bounds));
        }
        canvas.drawBitmap(bitmap, src, pos, paint);
        canvas.restore();
        return;
      }
    }
  }

  @Override
  public int getMaxZoom() {
    return maxZoom;
  }

  @Override
  public int getMinZoom() {
    return minZoom;
  }

  @Override
  public WorldRect getBounds() {
    return bounds;
  }
}
