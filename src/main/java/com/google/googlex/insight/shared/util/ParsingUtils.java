package com.google.googlex.insight.shared.util;

import com.google.common.base.Preconditions;
import com.google.googlex.insight.levels.Model;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ParsingUtils {

  private ParsingUtils() {}

  /**
   * Parse the mac address to attribute id map proto.
   *
   * @param proto Proto to parse
   * @return Map of mac address to attribute id
   */
  public static Map<Long, Integer> parseMacAddressToAttributeIdMap(
      Model.MacAddressToAttributeIdMapProto proto) {
    Map<Long, Integer> retval = new HashMap<Long, Integer>();
    int len = proto.getMacCount();
    // The two repeated fields are parallel and must have equal length. The assert only runs with
    // assertions enabled; otherwise a shorter attribute list throws IndexOutOfBoundsException. A
    // repeated MAC keeps its last index.
    assert proto.getAttributeIndexCount() == len;
    for (int i = 0; i < len; i++) {
      retval.put(
          proto.getMac(i), proto.getAttributeIndex(i));
    }
    return retval;
  }

  /**
   * Convert the mac address to attribute id map into a proto.
   *
   * @param map Map to convert
   * @return Proto built from the map
   */
  public static Model.MacAddressToAttributeIdMapProto macAddressMapToProto(Map<Long, Integer> map){
    Model.MacAddressToAttributeIdMapProto.Builder builder =
        Model.MacAddressToAttributeIdMapProto.newBuilder();
    for (Map.Entry<Long, Integer> entry: map.entrySet()) {
      // Mac and index are added in the same iteration so the two repeated fields stay aligned.
      // Their order follows the map's iteration order.
      builder.addMac(entry.getKey());
      builder.addAttributeIndex(entry.getValue());
    }
    return builder.build();
  }

  /**
   * Parse the mapping from prediction value to categorical level name.
   *
   * @param proto Proto to parse
   * @return Map of prediction value to level value.
   */
  public static Map<Float, String> parsePredictionToDiscreteValueMap(
      Model.PredictionToDiscreteValueMapProto proto) {
    Map<Float, String> retval = new HashMap<Float, String>();
    int len = proto.getPredictionAsNumberCount();
    assert proto.getDiscreteValueCount() == len;
    for (int i = 0; i < len; i++) {
      // Keys are narrowed to float, so lookups must use float keys. Values that differ only beyond
      // float precision collapse into one entry.
      retval.put(
          (float) proto.getPredictionAsNumber(i), proto.getDiscreteValue(i));
    }
    return retval;
  }

  /**
   * Parse the map of Mac address to integers out of the two column comma
   * separated string.
   *
   * @param csv The input string
   * @return The generated {@link Map}
   */
  public static Map<Long, Integer> parseMacToIntegerCsv(String csv) throws IOException {
    Map<Long, Integer> retval = new HashMap<Long, Integer>();
    // Blank lines are skipped. Columns are not trimmed, so surrounding spaces or a trailing
    // carriage return make a line fail to parse. Example: "ap0123456789ab,7" maps 0x0123456789AB
    // to 7.
    for (String line : csv.split("\n")) {
      if ((line != null) && (!line.trim().equals(""))) {
        String [] parts = line.split(",");
        if (parts.length != 2) {
          throw new IOException("Bad Mac index file line: [" + line + "]");
        }
        // This call is outside the try, so a bad MAC column throws IllegalArgumentException or
        // NumberFormatException rather than IOException. Duplicate MACs keep the last index.
        Long bssid = parseMac(parts[0]);
        try {
          int index = Integer.parseInt(parts[1]);
          retval.put(bssid, index);
        } catch (NumberFormatException e) {
          throw new IOException("Parse error on line: [" + line + "]", e);
        }
      }
    }
    return retval;
  }

  /**
   * Parse the map of floats to string out of the two column comma
   * separated string.
   *
   * @param csv The input string
   * @return The generated {@link Map}
   */
  public static Map<Float, String> parseFloatToStringCsv(String csv) throws IOException {
    Map<Float, String> retval = new HashMap<Float, String>();
    for (String line : csv.split("\n")) {
      if ((line != null) && (!line.trim().equals(""))) {
        // split drops trailing empty strings, so a line like "1.5," has one part and is rejected.
        String [] parts = line.split(",");
        if (parts.length != 2) {
          throw new IOException("Bad Float to Level index file line: [" + line + "]");
        }
        try {
          float key = Float.parseFloat(parts[0]);
          // The value column is stored verbatim, spaces included.
          retval.put(key, parts[1]);
        } catch (NumberFormatException e) {
          throw new IOException("Parse error on line: [" + line + "]", e);
        }
      }
    }
    return retval;
  }

  /**
   * Parse the Mac CSV string into a {@link Long} value.
   *
   * @param csvApString string to parse
   * @return parsed {@link Long}
   */
  public static Long parseMac(String csvApString) {
    // The prefix check is case-sensitive; only lowercase "ap" is accepted.
    Preconditions.checkArgument(csvApString.startsWith("ap"),
        "Bad Mac BSSID: [" + csvApString + "]");
    return parseMacAddress(csvApString.substring(2));    
  }

  /**
   * Parse the 48 bits of the mac address, hex formatted from String to Long
   *
   * @param hexString Mac address as hex
   * @return The parsed {@link Long}
   */
  public static Long parseMacAddress(String hexString) {
    // Twelve hex digits are 48 bits and fit in a long. For example, "ffffffffffff" parses to
    // 281474976710655.
    Preconditions.checkArgument(hexString.length() == 12,
        "Bad Mac BSSID: [" + hexString + "]");
    return Long.parseLong(hexString, 16);
  }
}
