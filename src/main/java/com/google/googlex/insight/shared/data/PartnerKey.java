/*
 * Identifies a partner by a lower-case string that build validates once against the form # plus
 * [a-z0-9_]. Equality, hashing and ordering all use that stored string.
 */
package com.google.googlex.insight.shared.data;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

/**
 * Unique identifier for a partner: a # followed by one or more characters
 * from a-z, 0-9 and _.
 */
public class PartnerKey implements Comparable<PartnerKey> {
  
  private String key;

  private PartnerKey(String key) {
    this.key = key;
  }

  @Override public int hashCode() {
    return Objects.hashCode(key);
  }

  @Override public String toString() {
    return key;
  }

  @Override public boolean equals(Object thatObject) {
    return !(thatObject instanceof PartnerKey) ? 
        false : key.equals(((PartnerKey)thatObject).key);
  }

  public static PartnerKey build(String key) {
    // Lowercasing first means "#Acme_1" is stored as "#acme_1", so keys that differ only in case
    // are equal.
    String s = key.toLowerCase();
    Preconditions.checkNotNull(s, "Partner key cannot be null");
    // The length and space checks run before isValid only to give a more specific message; isValid
    // alone would reject both cases.
    Preconditions.checkArgument(s.length() > 1, "Partner key [" + s + "]: " + 
        "must contain at least one character after the intial #");
    Preconditions.checkArgument(!s.contains(" "), "Partner key [" + s + "]: " +
        "should not contain spaces");
    Preconditions.checkArgument(isValid(s), "Partner key [" + s + "]: " +
        "first character must be #, and remaining characters must be from " +
        "a-z, 0-9, and _");
    
    return new PartnerKey(s);
  }
  
  public static boolean isValid(String key) {
    return (key == null) ? false : key.toLowerCase().matches("#[a-z0-9_]+");
  }
  /**
   * Plain string order on the lowercased keys.
   */
  @Override public int compareTo(PartnerKey thatKey) {
    return this.key.compareTo(thatKey.key);
  }
}
