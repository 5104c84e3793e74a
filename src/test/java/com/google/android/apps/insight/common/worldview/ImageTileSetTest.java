/*
 * Tests ImageTileSet with a loader that only has COARSE, the zoom-0 tile, and throws IOException
 * for anything else. Preparing COARSE and the finer FINE starts both loads. awaitDrawn polls until
 * COARSE draws. FINE, whose load fails, is then expected to be drawn from the matching quarter of
 * COARSE, and to draw nothing once COARSE is released. Each draw goes into a fresh transparent
 * 256-pixel bitmap, so sampling one pixel shows whether anything was drawn.
 */
package com.google.android.apps.insight.common.worldview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;

import com.google.android.apps.insight.common.util.BitmapReference;
import com.google.googlex.insight.shared.base.TilePosition;

import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageTileSetTest {
  private static final TilePosition COARSE = new TilePosition(0, 0, 0);
  /**
   * At zoom 1, tile (1, 1) covers the bottom-right quarter of COARSE, which the loader paints
   * blue. Scaling that quarter up gives blue at (10, 10).
   */
  private static final TilePosition FINE = new TilePosition(1, 1, 1);

  /** Serves COARSE as a 256 px tile, red with a blue bottom-right quarter; nothing else. */
  private final ImageTileLoader loader = new ImageTileLoader() {
    @Override
    public BitmapReference loadTile(TilePosition p) throws IOException {
      if (!p.equals(COARSE)) {
        throw new IOException("no tile " + p.zoom);
      }
      Bitmap b = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
      b.eraseColor(Color.RED);
      Paint blue = new Paint();
      blue.setColor(Color.BLUE);
      // Blue covers x and y from 128 to 256, a quarter of the tile; the other three quarters stay
      // red.
      new Canvas(b).drawRect(128, 128, 256, 256, blue);
      return new BitmapReference(b);
    }
  };

  private final WorldView view = new WorldView(RuntimeEnvironment.getApplication());
  private final ImageTileSet set = new ImageTileSet(loader, 0, 24, null);

  @Test
  public void drawsLoadedTileAndFillsMissingFinerTileFromIt() throws Exception {
    // Both tiles are prepared before any draw. FINE's load fails inside the loader, not in the
    // test.
    set.prepare(view, COARSE);
    set.prepare(view, FINE);

    // The loaded tile itself: red top-left, blue bottom-right.
    Bitmap coarse = awaitDrawn(COARSE);
    assertEquals(Color.RED, coarse.getPixel(10, 10));
    assertEquals(Color.BLUE, coarse.getPixel(200, 200));
    // The finer tile failed to load and is drawn from the coarse tile's bottom-right quarter.
    assertEquals(Color.BLUE, draw(FINE).getPixel(10, 10));

    // Once the coarse tile is released, nothing is left to draw the finer one from.
    set.release(view, COARSE);
    assertEquals(Color.TRANSPARENT, draw(FINE).getPixel(10, 10));
  }

  private Bitmap awaitDrawn(TilePosition tile) throws InterruptedException {
    // Up to 100 rounds with 50 ms sleeps, about five seconds in all. Each round idles the main
    // looper first, so a finished load posted there is applied before drawing.
    for (int i = 0; i < 100; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Bitmap out = draw(tile);
      // A fresh bitmap is transparent, so any other colour at (10, 10) means the tile was drawn;
      // once COARSE is in, that colour is red.
      if (out.getPixel(10, 10) != Color.TRANSPARENT) {
        return out;
      }
      Thread.sleep(50);
    }
    throw new AssertionError("tile never drawn");
  }

  private Bitmap draw(TilePosition tile) {
    // A new ARGB_8888 bitmap starts fully transparent. Draws never carry over between calls.
    Bitmap out = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
    set.drawTile(new Canvas(out), view, tile, new RectF(0, 0, 256, 256));
    return out;
  }
}
