/*
 * Puts a CameraView in an activity's layout and fakes a 480×640 surface. It then starts the
 * preview and takes pictures, idling the main looper so Robolectric's shadow camera delivers the
 * callbacks. A second request made while one is pending must be dropped. The camera must preview
 * on the view's holder at orientation 90, with JPEG format and quality 70, and hand over a JPEG of
 * the configured picture size. A new size is then set on the camera from the first callback, and
 * the next picture must come at that size.
 */
package com.google.android.apps.insight.common.sensors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.os.Looper;
import android.widget.FrameLayout;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
public class CameraViewTest {
  @Test
  public void previewStartsAndEachPictureHandsJpegOfPictureSizeToCallback() throws Exception {
    Activity activity = Robolectric.setupActivity(Activity.class);
    FrameLayout layout = new FrameLayout(activity);
    CameraView view = new CameraView(activity);
    layout.addView(view);
    activity.setContentView(layout);
    // Emitted before startPreview, so the view already has a surface of this size when the preview
    // starts.
    shadowOf(view).getFakeSurfaceHolder().emitSurfaceChanged(PixelFormat.OPAQUE, 480, 640);

    view.startPreview();
    List<byte[]> pictures = new ArrayList<>();
    List<Camera> cameras = new ArrayList<>();
    view.takePicture((data, camera) -> {
      pictures.add(data);
      cameras.add(camera);
    });
    // This callback must never run, so after idling pictures still holds one entry.
    view.takePicture((data, camera) -> pictures.add(data)); // Ignored while one is pending.
    // The shadow camera posts its callbacks to the main looper; nothing reaches the lists until it
    // is idled.
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(1, pictures.size());
    ShadowCamera camera = shadowOf(cameras.get(0));
    assertTrue(camera.isPreviewing());
    assertSame(view.getHolder(), camera.getPreviewDisplay());
    assertEquals(90, camera.getDisplayOrientation());
    Camera.Parameters parameters = cameras.get(0).getParameters();
    assertEquals(ImageFormat.JPEG, parameters.getPictureFormat());
    assertEquals(70, parameters.getJpegQuality());
    assertJpeg(parameters.getPictureSize().width, parameters.getPictureSize().height,
        pictures.get(0));

    // The picture ends the preview; once restarted, a second picture comes at the size set now.
    parameters.setPictureSize(640, 480);
    // Applied to the camera the first callback received. The expected 640×480 result shows the
    // view reuses that same camera for its next picture.
    cameras.get(0).setParameters(parameters);
    view.startPreview();
    view.takePicture((data, c) -> pictures.add(data));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2, pictures.size());
    assertJpeg(640, 480, pictures.get(1));
  }

  /**
   * Checks the two start-of-image bytes, then decodes the data with ImageIO. Width and height are
   * compared as one "W×H" string, so a failure shows both dimensions.
   */
  private static void assertJpeg(int width, int height, byte[] data) throws IOException {
    assertEquals((byte) 0xff, data[0]); // JPEG start-of-image marker
    assertEquals((byte) 0xd8, data[1]);
    BufferedImage image = ImageIO.read(new ByteArrayInputStream(data));
    assertEquals(width + "x" + height, image.getWidth() + "x" + image.getHeight());
  }
}
