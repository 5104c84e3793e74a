package com.google.googlex.insight.shared.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.android.apps.insight.common.levels.HttpLevelStoreConnection;
import com.google.googlex.insight.shared.base.Position;
import com.google.googlex.insight.shared.data.LevelKey;
import com.google.common.collect.ImmutableMap;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.StandInServer;

/** Indoor WiFi localization over the level store stand-in's models (data in stubs/server). */
@RunWith(RobolectricTestRunner.class)
public class ModelIndoorLocalizerTest {
  // The mall's cluster (c1) has a forest level selector and forest level models for G and 1; the
  // library's cluster (c2) has one level whose model is a Gaussian mixture.
  private static final long MALL_AP_1 = 0x1122334455L;
  private static final long MALL_AP_2 = 0xaabbccddeeL;
  private static final long LIBRARY_AP_1 = 0x0a1b2c3d4e01L;
  private static final long LIBRARY_AP_2 = 0x0a1b2c3d4e02L;
  private static final String MALL = "0x479aa0b000000000:0x00000000000000c1";
  private static final String MALL_G = "0x479aa0b000000000:0x1c5d3e2f4a6b7c01";
  private static final String MALL_1 = "0x479aa0b000000000:0x1c5d3e2f4a6b7c02";
  private static final String LIBRARY = "0x479aa0b600000000:0x00000000000000c2";
  private static final String LIBRARY_2 = "0x479aa0b600000000:0x0a0b0c0d0e0f1003";

  @Rule public TemporaryFolder cacheDir = new TemporaryFolder();
  private StandInServer server;
  private HttpLevelStoreConnection store;

  @Before
  public void setUp() throws Exception {
    server = new StandInServer(0);
    store = new HttpLevelStoreConnection("key", cacheDir.getRoot(), server.url());
  }

  @After
  public void tearDown() {
    server.stop();
  }

  @Test
  public void blockingManagerLocatesScansWithForestAndGaussianModels() {
    ModelIndoorLocalizer localizer = new ModelIndoorLocalizer(new BlockingModelManager(store));

    // The mall's selector takes AP 1 above -70 dBm for level G; its forests give the centre.
    assertPosition(473768992, 85417000, 20000, MALL, MALL_G,
        localizer.predictLocation(ImmutableMap.of(MALL_AP_1, -60, MALL_AP_2, -50)));
    assertPosition(473768992, 85417000, 20000, MALL, MALL_1,
        localizer.predictLocation(ImmutableMap.of(MALL_AP_1, -80, MALL_AP_2, -50)));
    // The library's Gaussian mixture picks its west point.
    assertPosition(473740000, 85436000, 2000, LIBRARY, LIBRARY_2,
        localizer.predictLocation(ImmutableMap.of(LIBRARY_AP_1, -46, LIBRARY_AP_2, -74)));
    // One known AP is too little confidence for a cluster.
    assertNull(localizer.predictLocation(ImmutableMap.of(MALL_AP_1, -60, 0x42L, -50)));
  }

  @Test
  public void asyncManagerLocatesOnceTheModelsHaveLoaded() throws Exception {
    ModelIndoorLocalizer localizer = new ModelIndoorLocalizer(new AsyncModelManager(store));
    Map<Long, Integer> scan = ImmutableMap.of(MALL_AP_1, -60, MALL_AP_2, -50);

    // Each call returns at once; the first has nothing loaded yet.
    assertNull(localizer.predictLocation(scan));
    Position position = null;
    for (int i = 0; i < 250 && position == null; i++) {
      Thread.sleep(20);
      position = localizer.predictLocation(scan);
    }
    assertPosition(473768992, 85417000, 20000, MALL, MALL_G, position);
  }

  @Test
  public void oneLevelModelLocalizerLocatesWithOneKnownModel() throws Exception {
    WifiLocalizer localizer = new OneLevelModelLocalizer(
        LIBRARY, LIBRARY_2, store.getLevelModel(LevelKey.parse(LIBRARY_2)));

    assertPosition(473740000, 85444000, 2000, LIBRARY, LIBRARY_2,
        localizer.predictLocation(ImmutableMap.of(LIBRARY_AP_1, -76, LIBRARY_AP_2, -44)));
  }

  private static void assertPosition(int latE7, int lngE7, int accuracyMm, String cluster,
      String level, Position position) {
    assertEquals(latE7, position.latE7);
    assertEquals(lngE7, position.lngE7);
    assertEquals(accuracyMm, position.accuracyMm);
    assertEquals(cluster, position.clusterId);
    assertEquals(level, position.levelId);
  }
}
