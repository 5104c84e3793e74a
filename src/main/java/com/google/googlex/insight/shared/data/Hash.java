package com.google.googlex.insight.shared.data;

import com.google.common.base.Charsets;
import com.google.common.hash.Hashing;

/**
 * 64-bit fingerprints of strings.
 */
public class Hash {

  /** Returns a 64-bit fingerprint of the UTF-8 bytes of the string. */
  public static long fingerprint(String s) {
    return Hashing.md5().hashString(s, Charsets.UTF_8).asLong();
  }
}
