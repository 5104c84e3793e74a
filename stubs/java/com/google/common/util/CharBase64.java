// Stand-in for the CharBase64 utility of Google's internal common library, which no registry
// serves. Keys use the web-safe alphabet ('-' and '_' for '+' and '/'), which needs no escaping in
// URLs or file names and contains no ':' (the key separator), with '=' padding. It hands on to
// Guava's BaseEncoding.
package com.google.common.util;

import com.google.common.io.BaseEncoding;

public final class CharBase64 {
  private static final BaseEncoding ENCODING = BaseEncoding.base64Url();

  private CharBase64() {
  }

  /** Encodes the bytes as padded web-safe base64. */
  public static String encode(byte[] source) {
    return ENCODING.encode(source);
  }

  /**
   * Decodes web-safe base64, with or without padding; throws IllegalArgumentException on any
   * other character.
   */
  public static byte[] decode(String source) {
    return ENCODING.decode(source);
  }
}
