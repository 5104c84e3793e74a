package com.google.googlex.insight.shared.data;

import com.google.common.base.Preconditions;
import com.google.common.primitives.Longs;
import com.google.common.primitives.UnsignedLongs;

import java.util.regex.Pattern;

/**
 * Identifier for a MAC address, parsed from up to 12 hex digits, optionally separated
 * by - or : characters. The MAC address is stored as an (unsigned) long.
 */
public class MacKey implements Comparable<MacKey> {

  public final long mac;

  public static MacKey create(long mac) {
    return new MacKey(mac);
  }  

  private static final Pattern HEX_PATTERN = Pattern.compile("[0-9a-fA-F]{1,12}");

  public static MacKey parse(String key) {
    // Strip out any - or : characters.
    String s = key.replaceAll("[-:]", "");
    // After stripping, one to twelve digits are allowed, so "00:1a:2b:3c:4d:5e" passes and parsed
    // values stay below 2^48.
    Preconditions.checkArgument(HEX_PATTERN.matcher(s).matches(), "Invalid key: %s", s);
    long mac = UnsignedLongs.parseUnsignedLong(s, 16);
    return new MacKey(mac);
  }

  private MacKey(long mac) {
    this.mac = mac;
  }


  @Override public int compareTo(MacKey o) {
    return Longs.compare(mac, o.mac);
  }

  @Override public boolean equals(Object obj) {
    
    boolean result = false;
    if (obj != null && obj.getClass() == this.getClass()) {
      
      MacKey other = (MacKey)obj;
      result = (this.mac == other.mac);
      
    }
    return result;    
  }  

  @Override public int hashCode() {    
    // Agrees with equals, because toString depends only on mac.
    return this.toString().hashCode();    
  }

  @Override public final String toString() {
    // There is no zero padding, so a MAC parsed from 00:00:00:00:00:0a prints as "a".
    return String.format("%x", this.mac);
  }
}
