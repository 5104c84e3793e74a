package com.google.android.apps.insight.common.sensors;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * A SurfaceView that interfaces with a Camera and some control parameters
 * specific to Insight.
 */
public class CameraView extends SurfaceView implements SurfaceHolder.Callback {
  /**
   * The camera's "scene mode".
   */
  private String sceneMode = Camera.Parameters.SCENE_MODE_AUTO;

  /**
   * The picture quality for pictures.
   */
  private int jpegQuality = 70;

  /**
   * The display orientation, for portrait or landscape.
   */
  private int orientation = 90;

  /**
   * The camera that backs this SurfaceView. It is opened lazily on the first
   * update after the surface has a size, and released on shutdown.
   */
  private Camera camera = null;

  /**
   * If the camera is in preview mode.
   */
  private boolean isPreviewing = false;

  /**
   * Becomes true when takePicture is invoked, and stays until the picture
   * callback has run.
   */
  private boolean isRecording = false;

  /**
   * The cameraViewHolder that paints this view.
   */
  private SurfaceHolder cameraViewHolder = null;

  /**
   * The last width and height received by this surface. If -1, this surface
   * should not attempt to start the camera.
   */
  private int lastWidth = -1, lastHeight = -1;

  public CameraView(Context context) {
    super(context);
    init();
  }

  public CameraView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public CameraView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  /**
   * Registers this view to manage the camera.
   */
  private synchronized void init() {
    cameraViewHolder = getHolder();
    cameraViewHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    cameraViewHolder.addCallback(this);
  }

  /**
   * Sets the camera's scene mode.
   */
  public synchronized void setSceneMode(String mode) {
    sceneMode = mode;
    updateCamera();
  }

  /**
   * Sets the jpeg quality of the image taken.
   */
  public synchronized void setJpegQuality(int quality) {
    jpegQuality = quality;
    updateCamera();
  }

  /**
   * Set the orientation when calling takePicture.
   *
   * @param isPortrait True for portrait orientation, false for landscape.
   */
  public synchronized void setOrientation(boolean isPortrait) {
    // Degrees passed to setDisplayOrientation: 90 for portrait, 0 for landscape.
    orientation = isPortrait ? 90 : 0;
    updateCamera();
  }

  /**
   * Takes a picture. Note, the surface view's camera should not be changed
   * while this picture is taking & recording, as the picture callback would
   * happen on the new camera.
   *
   * @param callback The callback that receives the JPEG data.
   */
  public synchronized void takePicture(final Camera.PictureCallback callback) {
    // Ignored unless a preview is running and no earlier picture is pending, so at most one
    // capture is in flight.
    if ((camera == null) || !isPreviewing || isRecording) {
      return;
    }

    final CameraView view = this;
    isRecording = true;
    // Only the JPEG callback is supplied. The shutter, raw and postview callbacks are null.
    camera.takePicture(null, null, null, new Camera.PictureCallback() {
      @Override
      public void onPictureTaken(byte[] data, Camera camera) {
        // The camera callback locks the view so these flags change atomically with the other
        // synchronized methods.
        synchronized(view) {
          callback.onPictureTaken(data, camera);
          isRecording = false;
          // The camera stops its preview after taking a picture, so startPreview must be called
          // again to resume.
          isPreviewing = false;
        }
      }
    });
  }

  /**
   * Shuts down camera in response to a pause. This needs to always be done or
   * the Camera lock will become unavailable.
   */
  public synchronized void onPause() {
    shutdownCamera();
  }

  /**
   * Starts the preview if not in preview mode.
   */
  public synchronized void startPreview() {
    // Only sets the flag. The preview actually starts in updateCamera, and only once the surface
    // has a size.
    if (!isPreviewing && !isRecording) {
      isPreviewing = true;
      updateCamera();
    }
  }

  /**
   * Stops the preview if in preview mode.
   */
  public synchronized void stopPreview() {
    if ((camera != null) && isPreviewing) {
      camera.stopPreview();
      isPreviewing = false;
    }
  }

  /**
   * Clears the known surface size so the camera is not updated until the
   * surface reports its dimensions.
   */
  @Override
  public synchronized void surfaceCreated(SurfaceHolder holder) {
    // Until surfaceChanged reports a size, updateCamera returns early, so no camera is opened.
    lastWidth = -1;
    lastHeight = -1;
  }

  /**
   * Sets the width and height of the preview for convenience, and updates the
   * camera.
   */
  @Override
  public synchronized void surfaceChanged(SurfaceHolder holder, int format,
      int width, int height) {
    lastWidth = width;
    lastHeight = height;
    updateCamera();
  }

  /**
   * Tells the SurfaceView not to update the camera, as it is about to lose
   * interactivity, and releases the camera.
   */
  @Override
  public synchronized void surfaceDestroyed(SurfaceHolder holder) {
    lastWidth = -1;
    lastHeight = -1;
    // Releasing here means the next surfaceChanged reopens the camera.
    shutdownCamera();
  }

  /**
   * Configures the parameters for the camera. Opens the camera, sets all its
   * settings, and installs a preview display on the cameraViewHolder, starting
   * the preview, if the surface view has been installed.
   */
  private void updateCamera() {
    // Wait to acquire a camera until a surface change has occurred.
    if (lastWidth == -1 || lastHeight == -1) {
      return;
    }

    // Acquire camera.
    if (camera == null) {
      // Opens the first back-facing camera and holds it exclusively until shutdownCamera releases
      // it.
      camera = Camera.open();
    }

    // Configures the parameters.
    Camera.Parameters parameters = camera.getParameters();
    parameters.setSceneMode(sceneMode);
    parameters.setPictureFormat(ImageFormat.JPEG);
    parameters.setJpegQuality(jpegQuality);
    // Every setter reapplies all settings, so the latest scene mode, quality and orientation apply
    // together.
    camera.setParameters(parameters);
    camera.setDisplayOrientation(orientation);

    // Installs preview display.
    try {
      camera.setPreviewDisplay(cameraViewHolder);
      // A surface change alone attaches the display. The preview starts only after startPreview
      // has set the flag.
      if (isPreviewing) {
        camera.startPreview();
      }
    } catch (IOException e) {
      // Wrapped unchecked, so the exception surfaces from whichever setter or surface callback
      // triggered the update.
      throw new RuntimeException("Could not install camera", e);
    }
  }

  /**
   * Releases the camera, stopping the preview first if needed, and sets the
   * camera to null. The method is not synchronized itself; its callers are.
   */
  private void shutdownCamera() {
    if (camera != null) {
      if (isPreviewing) {
        camera.stopPreview();
      }
      camera.release();
    }
    isPreviewing = false;
    // Clearing this means a picture callback that never arrives cannot block later captures.
    isRecording = false;
    camera = null;
  }
}
