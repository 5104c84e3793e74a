package com.google.android.apps.insight.common.util;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * A reference to a {@link Bitmap}. Once created, the bitmap should be released
 * when no longer needed.
 *
 */
public class BitmapReference {

  private static final String TAG = "BitmapReference";

  @Nullable
  private final Bitmap bitmap;

  private int referenceCount;

  /**
   * Starts with one reference owned by the creator; each retain() needs a matching release().
   */
  public BitmapReference(@Nullable Bitmap bitmap) {
    this.bitmap = bitmap;
    // This object initially has one reference.
    this.referenceCount = 1;
  }

  @Nullable
  public Bitmap get() {
    return ((bitmap == null) || bitmap.isRecycled()) ? null : bitmap;
  }

  public synchronized void retain() {
    // Throws IllegalStateException once the count has reached zero; a released reference cannot be
    // revived.
    Preconditions.checkState(referenceCount > 0, "Bitmap no longer referenced.");
    ++referenceCount;
  }

  public synchronized void release() {
    Preconditions.checkState(referenceCount > 0, "Bitmap no longer referenced.");
    --referenceCount;
    // Recycles only on the transition to zero; a null bitmap just drops the count.
    if ((referenceCount == 0) && (bitmap != null)) {
      bitmap.recycle();
    }
  }

  @Override
  protected void finalize() throws Throwable {
    // Log an error if referenceCount is not 0.
    if (referenceCount > 0) {
      Log.e(TAG, "Bitmap.finalize(): caller forgot to call release(); referenceCount=" + referenceCount);
    }
    super.finalize();
  }
}
