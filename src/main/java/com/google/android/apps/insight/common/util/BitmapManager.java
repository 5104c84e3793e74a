package com.google.android.apps.insight.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Debug;
import android.util.Log;

import java.io.InputStream;

/**
 * Wrapper for decoding {@link Bitmap} objects. Reports native heap usage
 * when info logging is enabled.
 */
public abstract class BitmapManager {
  /**
   * Heap report is built only when INFO is loggable, since it queries native heap stats on every
   * decode.
   */
  private static String TAG = "BitmapManager";

  private BitmapManager() {}

  /**
   * Decodes the next input stream image into a Bitmap. The new bitmap is
   * returned.
   */
  public static Bitmap decodeStream(InputStream in) {
    if (Log.isLoggable(TAG, Log.INFO)) {
      Log.i(TAG, getNativeHeapReport());
    }
    // Configure a bitmap factory that decodes images into "purgable-space" in
    // the native heap.
    BitmapFactory.Options options = new BitmapFactory.Options();
    // Purgeable pixel memory may be reclaimed by the system and re-decoded when the bitmap is
    // drawn again.
    options.inPurgeable = true;
    // Null when the data cannot be decoded; decodeAndRetain wraps that null in the reference.
    Bitmap image = BitmapFactory.decodeStream(in, null, options);
    return image;
  }

  /**
   * Decodes the bitmap from the given InputStream, wraps it in a BitmapReference,
   * and returns it. This is equivalent to calling
   * {@code new BitmapReference(BitmapManager.decodeStream(in))}.
   */
  public static BitmapReference decodeAndRetain(InputStream in) {
    return new BitmapReference(decodeStream(in));
  }

  public static String getNativeHeapReport() {
    long used = Debug.getNativeHeapAllocatedSize();
    // Integer division truncates: 3,145,727 bytes reports as 3071k.
    long usedK = used / 1024;
    long heap = Debug.getNativeHeapSize();
    long heapK = heap / 1024;
    long free = Debug.getNativeHeapFreeSize();
    long freeK = free / 1024;
    return "Bitmap heap stats: " + usedK + "k / " + heapK + "k (" + used +
        " precisely; " + freeK + "k free)";
  }
}
