package com.google.googlex.insight.shared.util;

import com.google.common.annotations.VisibleForTesting;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class WifiUtils {
  /**
   * The address 0 and the address with all 48 low bits set.
   */
  private static final List<Long> INVALID_APS = Arrays.asList(
      new Long(0L), new Long(281474976710655L));
  
  @VisibleForTesting
  static boolean isLocallyAdministered(long mac) {
    // This is bit 41.
    return (mac & 0x20000000000L) > 0;
  }
  
  @VisibleForTesting
  static boolean isMulticast(long mac) {
    // This is bit 40.
    return (mac & 0x10000000000L) > 0;
  }
  
  // Detects portable hotspots by their address prefix.
  @VisibleForTesting
  static boolean isPortableHotspot(long mac){
    // Compare all bits above the low 20 bits.
    return (mac >> 20) == 2203935;
  }

  public static boolean isValid(long mac) {
    // The long is boxed, so contains compares by value.
    return !INVALID_APS.contains(mac) && !isLocallyAdministered(mac) 
        && !isMulticast(mac);
  }
  
  // Maps every AP to the lowest MAC address sharing its label.
  public static Map<Long, Long> normalizeVirtualAp(
      Collection<Map.Entry<Long, Integer>> macToLabelEntries) {
    Map<Integer, Long> indexToApMap = new HashMap<Integer, Long>();
    Iterator<Map.Entry<Long, Integer>> iterator = macToLabelEntries.iterator();
    while (iterator.hasNext()) {
      Map.Entry<Long, Integer> entry = iterator.next();
      // Keeps the lowest MAC per label.
      if (!indexToApMap.containsKey(entry.getValue()) || 
          indexToApMap.get(entry.getValue()) > entry.getKey()) {
        indexToApMap.put(entry.getValue(), entry.getKey());
      }
    }
    // Maps every AP to its corresponding physical AP
    Map<Long, Long> resultMap = new HashMap<>();
    // The collection is iterated a second time, so it must yield the same entries again. Empty
    // input gives an empty map.
    iterator = macToLabelEntries.iterator();
    while (iterator.hasNext()) {
      Map.Entry<Long, Integer> entry = iterator.next();
      // The lowest MAC of each label maps to itself.
      resultMap.put(entry.getKey(), indexToApMap.get(entry.getValue()));
    }
    return resultMap;
  }

  // Treats the AP as a virtual AP and tries to map it to the physical AP.
  public static String virtualApToPhysicalApHeuristic(long mac) {
    // Drops the seventh and the last hex digit of the 12-digit address.
    String macString = String.format("%012x", mac);
    // Keeps hex digits 0-5 and 7-10, so "0123456789ab" gives "012345789a". Values beyond 48 bits
    // format wider than 12 digits, and the kept positions shift.
    return macString.substring(0, 6) + macString.substring(7, 11);
  }

  
  // Utility class, no need for public constructor.
  private WifiUtils() {}
}
