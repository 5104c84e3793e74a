package com.google.android.apps.insight.common.worldview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import com.google.android.apps.insight.common.R;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TestActivityTest {
  // The stand-in's satellite and street tiles.
  private static final int SATELLITE = Color.rgb(40, 90, 40);
  private static final int STREETS = Color.rgb(233, 229, 220);

  private StandInServer server;

  @Before
  public void setUp() throws Exception {
    server = StandInServer.start();
  }

  @After
  public void tearDown() {
    server.stop();
    System.clearProperty("http.proxyHost");
    System.clearProperty("http.proxyPort");
    System.clearProperty("surveyor.server");
  }

  @Test
  public void showsSatelliteAndStreetTilesAndZoomsWithItsButtons() throws Exception {
    // Started by its manifest name, as the start command does.
    TestActivity activity = Robolectric.buildActivity(TestActivity.class, new Intent().setClassName(
        RuntimeEnvironment.getApplication(), TestActivity.class.getName())).setup().get();
    WorldView view = activity.findViewById(R.id.test_worldview);

    // The streets layer draws over the satellite layer.
    assertEquals(STREETS, awaitCentrePixel(view, STREETS));
    view.removeStreetsLayer();
    assertEquals(SATELLITE, awaitCentrePixel(view, SATELLITE));

    int zoom = view.getZoomLevel();
    click(view, activity.findViewById(R.id.test_zoom_in));
    assertEquals(zoom + 1, view.getZoomLevel());
    click(view, activity.findViewById(R.id.test_zoom_out));
    assertEquals(zoom, view.getZoomLevel());
  }

  /**
   * Clicks, then lets the half-second zoom animation run to its end. Robolectric runs view
   * animations without a draw pass, so the end that pass would report is reported here.
   */
  private static void click(WorldView view, View button) {
    button.performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertTrue(view.getAnimation().hasEnded());
    view.onAnimationEnd();
  }

  private static int awaitCentrePixel(WorldView view, int expected) throws InterruptedException {
    int pixel = 0;
    for (int i = 0; i < 100 && pixel != expected; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Bitmap bitmap = draw(view);
      pixel = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
      Thread.sleep(50);
    }
    return pixel;
  }

  private static Bitmap draw(View view) {
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    return bitmap;
  }
}
