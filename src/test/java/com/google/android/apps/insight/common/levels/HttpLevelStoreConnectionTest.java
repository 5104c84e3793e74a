/*
 * Runs each kind of HttpLevelStoreConnection lookup twice. The first pass goes against a server
 * built with port 0. The second pass stops that server and opens a fresh connection over the same
 * cache folder, expecting the same answers. Lookups covered are levels, a level tile read through
 * a disk tile cache, cluster keys for access points, the level selector model and the level model.
 * AsyncTask work is made to run inline, so every file the first pass saves exists before the
 * server goes away.
 */
package com.google.android.apps.insight.common.levels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Color;
import com.google.android.apps.insight.common.worldview.CachingImageTileLoader;
import com.google.android.apps.insight.common.worldview.ImageTileLoader;
import com.google.common.collect.ImmutableList;
import com.google.googlex.insight.shared.base.TilePosition;
import com.google.googlex.insight.shared.data.ClusterKey;
import com.google.googlex.insight.shared.data.LevelKey;
import java.io.File;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import standin.StandInServer;

/** The level-store client against the stand-in (data in stubs/server), then with it down. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HttpLevelStoreConnectionTest {
  private static final LevelKey MALL_G = LevelKey.parse("0x479aa0b000000000:0x1c5d3e2f4a6b7c01");
  private static final ClusterKey MALL = ClusterKey.parse("0x479aa0b000000000:0x00000000000000c1");
  /**
   * Queried together with UNKNOWN_AP. The answer is expected in request order: MALL for this one,
   * ClusterKey.UNKNOWN for the other.
   */
  private static final long MALL_AP = 0x1122334455L;
  private static final long UNKNOWN_AP = 0x42L;
  private static final int TILE = Color.rgb(200, 220, 255); // The stand-in's level tiles.

  @Rule public TemporaryFolder cacheDir = new TemporaryFolder();

  @Test
  public void servesLevelsTilesAndClustersThenFallsBackToDiskCaches() throws Exception {
    // The caches' background saves run on the caller's thread, so the files are written when
    // the stand-in stops.
    ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    // The real address comes only from server.url(), so it is read before stop() for the second
    // connection to reuse.
    StandInServer server = new StandInServer(0);
    HttpLevelStoreConnection store =
        new HttpLevelStoreConnection("key", cacheDir.getRoot(), server.url());

    // The first pass fills the caches. Each answer here is checked again on the second pass,
    // except the null lookup below.
    assertEquals(3, store.getAllLevels().size());
    assertEquals("G", store.getLevel(MALL_G).getGeoData().getFloorNameShort());
    // A key that is not in the store gives null rather than an exception.
    assertNull(store.getLevel(LevelKey.create(1L, 2L)));
    // Sampled at pixel (9, 9) of the tile at (1, 0, 1). The load goes through tiles(), so it also
    // writes the tile under the cache root.
    assertEquals(TILE, tiles(store).loadTile(new TilePosition(1, 0, 1)).get().getPixel(9, 9));
    assertEquals(ImmutableList.of(MALL, ClusterKey.UNKNOWN),
        store.getClusterKeys(ImmutableList.of(MALL_AP, UNKNOWN_AP)));
    assertEquals(2, store.getLevelSelectorModel(MALL).getLevelKeyMap().getDiscreteValueCount());
    assertEquals(0, store.getLevelModel(MALL_G).getLevelNumberE3());
    // Kept so the new connection points at the same address, which no longer answers, and has to
    // fall back on its files.
    String url = server.url();
    server.stop();

    // A new connection over the same folder answers from the caches alone.
    store = new HttpLevelStoreConnection("key", cacheDir.getRoot(), url);
    // The second connection has only what the first one saved under cacheDir to answer from.
    assertEquals(3, store.getAllLevels().size());
    assertEquals("G", store.getLevel(MALL_G).getGeoData().getFloorNameShort());
    assertEquals(TILE, tiles(store).loadTile(new TilePosition(1, 0, 1)).get().getPixel(9, 9));
    assertEquals(ImmutableList.of(MALL, ClusterKey.UNKNOWN),
        store.getClusterKeys(ImmutableList.of(MALL_AP, UNKNOWN_AP)));
    assertEquals(2, store.getLevelSelectorModel(MALL).getLevelKeyMap().getDiscreteValueCount());
    assertEquals(0, store.getLevelModel(MALL_G).getLevelNumberE3());
  }

  /** The level's tiles, kept on disk as a map screen keeps them. */
  private ImageTileLoader tiles(LevelStoreConnection store) {
    // The tile cache sits in a "tiles" folder under the connection's own root. So the second call,
    // with a new loader, finds the files the first call wrote. The limit 1 << 20 is the same
    // 1,048,576 that AsyncDiskCacheTest passes.
    return new CachingImageTileLoader(new LevelStoreTileLoader(store, MALL_G),
        new File(cacheDir.getRoot(), "tiles"), 1 << 20);
  }
}
