package com.google.android.apps.insight.common;

import android.net.wifi.ScanResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Utilities related to WiFi.
 */
public final class WifiUtils {

  private WifiUtils() {
  }

  /**
   * Converts a list of ScanResult values to a map from their MAC address to
   * signal strength.
   */
  public static Map<Long, Integer> convertScanListToSignalStrengths(List<ScanResult> scans) {
    Map<Long, Integer> retval = new HashMap<Long, Integer>(scans.size());
    for (ScanResult scan : scans) {
      // If two scans share a BSSID, the later scan's level overwrites the earlier one.
      retval.put(macColonToLong(scan.BSSID), scan.level);
    }
    return retval;
  }

  /**
   * Converts a MAC address in the form "XX:XX:XX:XX:XX:XX" to long integer.
   */
  public static Long macColonToLong(String bssid) {
    // Colons are stripped and the 12 hex digits fit in a long. For example, "00:00:00:00:01:0a"
    // gives 266. Malformed input throws NumberFormatException.
    return Long.parseLong(bssid.replace(":", ""), 16);
  }

}
