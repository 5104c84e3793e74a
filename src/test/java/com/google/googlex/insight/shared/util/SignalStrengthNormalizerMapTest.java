/*
 * Loads a table of phone type, coefficient, offset, error and sample count from text. It then
 * checks which normalizer a phone gets from its build fingerprint, and what that normalizer does
 * to signal values.
 */
package com.google.googlex.insight.shared.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.common.collect.ImmutableMap;
import java.io.BufferedReader;
import java.io.StringReader;
import org.junit.Test;

public class SignalStrengthNormalizerMapTest {
  private static final String MODEL = "# phone type, coefficient, offset, error, samples\n"
      + "htc/htc_m8wl/4.4,1.1,2.0,3.5,100\n"
      + "htc/htc_m8wl/4.3,1.0,-1.0,2.0,80\n";

  @Test
  public void normalizesByPhoneTypeFallingBackToBestOfOtherVersions() throws Exception {
    SignalStrengthNormalizerMap map = SignalStrengthNormalizerMap.fromReader(
        new BufferedReader(new StringReader(MODEL)), true /* addAndroidPrefix */);

    // This phone matches the 4.4 line exactly. For AP 2 the result is 1.1 * -91 + 2 = -98.1,
    // truncated toward zero to -98.
    PhoneType m8 = PhoneType.fromAndroidBuildFingerprint(
        "htc/htc_m8wl/htc_m8wl:4.4.2/KOT49H/342877.4:user/release-keys").get();
    // 1.1 * -65 + 2 = -69.5, truncated.
    assertEquals(ImmutableMap.of(1L, -69, 2L, -98),
        map.getNormalizer(m8).normalize(ImmutableMap.of(1L, -65, 2L, -91)));
    // No 4.2 line: the version with the lowest error (4.3) serves.
    PhoneType m8Old = PhoneType.fromAndroidBuildFingerprint(
        "htc/htc_m8wl/htc_m8wl:4.2/JDQ39/1:user/release-keys").get();
    // The 4.3 line gives 1.0 * -65 - 1.0 = -66.
    assertEquals(-66, map.getNormalizer(m8Old).normalize(-65));
    // A phone type that has no line in the table, in any version, gets null.
    assertNull(map.getNormalizer(PhoneType.fromLbsPlatform("ios/iphone/7.1").get()));
  }
}
