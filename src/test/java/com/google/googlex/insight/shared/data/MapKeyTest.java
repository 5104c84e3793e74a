/*
 * Checks that ImageKey and MapKey parse the colon-separated text form and print it back unchanged,
 * and that a built ImageKey survives printing and parsing.
 */
package com.google.googlex.insight.shared.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MapKeyTest {
  // The MD5 part is web-safe base64, so it may hold '-' and '_'.
  private static final String IMAGE = "1a2b3c4d5e6f7081:0000013f5e6a7b8c:-h9EaY6z2P0iR2yRttsAJQ==";
  private static final String LEVEL = "0x89c25a3b1c0d0e0f:0x8f3c2b1a09080706";

  @Test
  public void keysFromServerTextPrintBackTheSameText() {
    ImageKey image = ImageKey.parseKey(IMAGE);
    assertEquals(IMAGE, image.toString());
    // The web-safe base64 part decodes to 16 bytes, the size of an MD5 digest.
    assertEquals(16, image.md5.size());

    MapKey map = MapKey.parseKey(LEVEL + ":" + IMAGE);
    assertEquals(LEVEL + ":" + IMAGE, map.toString());
    assertEquals(image, map.originalImageKey);
  }

  @Test
  public void builtKeyReadsBack() {
    ImageKey built = ImageKey.build("user@example.com", 1234L, new byte[] {1, 2, 3});
    assertEquals(built, ImageKey.parseKey(built.toString()));
  }
}
