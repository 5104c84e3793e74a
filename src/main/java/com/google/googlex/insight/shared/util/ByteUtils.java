package com.google.googlex.insight.shared.util;

import com.google.common.hash.Hashing;
import com.google.protobuf.ByteString;

/**
 * Digests of byte data.
 */
public class ByteUtils {

  /** Returns the 16-byte MD5 digest of the data. */
  public static byte[] md5(byte[] data) {
    return Hashing.md5().hashBytes(data).asBytes();
  }

  public static ByteString md5(ByteString data) {
    return ByteString.copyFrom(md5(data.toByteArray()));
  }
}
