package com.google.android.apps.insight.common;

import com.google.common.base.Charsets;
import com.google.common.io.ByteStreams;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Utilities for streams and URLs.
 */
public final class NetUtils {

  private NetUtils() {
  }

  /**
   * Closes the stream if it is not null. A failure to close is ignored, so this can run in a
   * finally block.
   */
  public static void close(Closeable closeable) {
    if (closeable != null) {
      try {
        closeable.close();
      } catch (IOException e) {
        // Nothing more can be done with the stream.
      }
    }
  }

  /** Reads the stream to its end. */
  public static byte[] readStreamBytes(InputStream in) throws IOException {
    return ByteStreams.toByteArray(in);
  }

  /** Reads the stream to its end as UTF-8 text. */
  public static String readStreamString(InputStream in) throws IOException {
    return new String(readStreamBytes(in), Charsets.UTF_8);
  }

  /** Encodes the text as UTF-8 for a URL query component. */
  public static String uriEncode(String text) {
    try {
      return URLEncoder.encode(text, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      // Every Java platform supports UTF-8.
      throw new AssertionError(e);
    }
  }
}
