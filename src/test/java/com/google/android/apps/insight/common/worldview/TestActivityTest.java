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
import com.google.common.collect.ImmutableSet;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import standin.StandInServerRule;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TestActivityTest {
  // The stand-in's satellite tiles, the street overlay's street and the indoor tiles' room.
  private static final int SATELLITE = Color.rgb(40, 90, 40);
  private static final int STREETS = Color.rgb(233, 229, 220);
  private static final int INDOOR = Color.rgb(50, 100, 200);

  @Rule public final StandInServerRule standIn = new StandInServerRule();

  @After
  public void tearDown() {
    System.clearProperty("http.proxyHost");
    System.clearProperty("http.proxyPort");
    System.clearProperty("surveyor.server");
  }

  @Test
  public void showsSatelliteStreetAndIndoorTilesAndZoomsWithItsButtons() throws Exception {
    // Started by its manifest name, as the start command does.
    TestActivity activity = Robolectric.buildActivity(TestActivity.class, new Intent().setClassName(
        RuntimeEnvironment.getApplication(), TestActivity.class.getName())).setup().get();
    WorldView view = activity.findViewById(R.id.test_worldview);

    // The indoor layer draws over the streets layer, which draws over the satellite layer; each
    // shows through the ones above it.
    Set<Integer> layers = ImmutableSet.of(SATELLITE, STREETS, INDOOR);
    assertEquals(layers, awaitColours(view, layers));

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

  /**
   * Draws the view until one drawing shows every colour given (5 s at most); returns those the
   * last drawing shows.
   */
  private static Set<Integer> awaitColours(View view, Set<Integer> colours)
      throws InterruptedException {
    Set<Integer> shown = new HashSet<>();
    for (int i = 0; i < 100 && !shown.equals(colours); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      shown.clear();
      Bitmap bitmap = draw(view);
      int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
      bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
      for (int pixel : pixels) {
        if (colours.contains(pixel)) {
          shown.add(pixel);
        }
      }
      Thread.sleep(50);
    }
    return shown;
  }

  private static Bitmap draw(View view) {
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    return bitmap;
  }
}
