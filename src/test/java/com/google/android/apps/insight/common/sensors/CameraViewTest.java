package com.google.android.apps.insight.common.sensors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CameraViewTest.JpegCamera.class)
public class CameraViewTest {
  /**
   * Robolectric's camera, which answers only the three-callback takePicture; this one also answers
   * the four-callback form CameraView calls, handing a JPEG on the main looper as a camera does.
   */
  @Implements(Camera.class)
  public static class JpegCamera extends ShadowCamera {
    @RealObject private Camera camera;

    @Implementation
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
        Camera.PictureCallback postview, final Camera.PictureCallback jpeg) throws IOException {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "jpg", out);
      new Handler(Looper.getMainLooper()).post(() -> jpeg.onPictureTaken(out.toByteArray(), camera));
    }
  }

  @Test
  public void previewStartsAndPictureHandsJpegToCallback() {
    Activity activity = Robolectric.setupActivity(Activity.class);
    FrameLayout layout = new FrameLayout(activity);
    CameraView view = new CameraView(activity);
    layout.addView(view);
    activity.setContentView(layout);
    shadowOf(view).getFakeSurfaceHolder().emitSurfaceChanged(PixelFormat.OPAQUE, 480, 640);

    view.startPreview();
    List<byte[]> pictures = new ArrayList<>();
    List<Camera> cameras = new ArrayList<>();
    view.takePicture((data, camera) -> {
      pictures.add(data);
      cameras.add(camera);
    });
    view.takePicture((data, camera) -> pictures.add(data)); // Ignored while one is pending.
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(1, pictures.size());
    assertEquals((byte) 0xff, pictures.get(0)[0]); // JPEG start-of-image marker
    assertEquals((byte) 0xd8, pictures.get(0)[1]);
    ShadowCamera camera = shadowOf(cameras.get(0));
    assertTrue(camera.isPreviewing());
    assertSame(view.getHolder(), camera.getPreviewDisplay());
    assertEquals(90, camera.getDisplayOrientation());
    Camera.Parameters parameters = cameras.get(0).getParameters();
    assertEquals(ImageFormat.JPEG, parameters.getPictureFormat());
    assertEquals(70, parameters.getJpegQuality());
  }
}
