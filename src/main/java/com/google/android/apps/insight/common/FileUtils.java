package com.google.android.apps.insight.common;

import java.io.File;
import java.io.IOException;

/**
 * Utilities for files and directories.
 */
public final class FileUtils {

  private FileUtils() {
  }

  /**
   * Deletes the file, or the directory and everything in it. A missing file is not an error.
   */
  public static void deleteAll(File file) throws IOException {
    File[] children = file.listFiles();
    if (children != null) {
      for (File child : children) {
        deleteAll(child);
      }
    }
    if (!file.delete() && file.exists()) {
      throw new IOException("Cannot delete " + file);
    }
  }

  /** Returns the total length of the file, or of all files in the directory and below it. */
  public static long computeTotalSize(File file) {
    long size = 0;
    File[] children = file.listFiles();
    if (children != null) {
      for (File child : children) {
        size += computeTotalSize(child);
      }
    } else {
      size = file.length();
    }
    return size;
  }
}
