/*
 * Identifies a feature by two 64-bit parts, a cell id and a fingerprint, which round-trip through
 * the text form 0x{16 hex}:0x{16 hex}: toString writes that form and the string constructor reads
 * it back. Subclasses pass themselves as X, so compareTo only takes keys of the same subclass, and
 * equals also requires the exact same runtime class.
 */
package com.google.googlex.insight.shared.data;

import com.google.common.base.Preconditions;
import com.google.common.primitives.UnsignedLongs;

import java.util.regex.Pattern;

/**
 * A feature ID is of the form 0x{cellId}:0x{fprint}, where both parts are
 * written as 16-digit unsigned hex numbers.
 */
public abstract class BaseFeatureIdKey<X extends BaseFeatureIdKey<X>>
    implements Comparable<X> {
  public final long cellId;
  public final long fprint;

  protected BaseFeatureIdKey(long cellId, long fprint) {
    this.cellId = cellId;
    this.fprint = fprint;
  }

  private static final Pattern FEATURE_ID_PATTERN =
      Pattern.compile("0x[0-9a-f]{16}:0x[0-9a-f]{16}");

  /**
   * Matching on the lowercased key accepts upper-case hex digits and an 0X prefix. The parts are
   * read as unsigned, so 0xffffffffffffffff is stored as -1.
   */
  protected BaseFeatureIdKey(String key) {
    Preconditions.checkArgument(FEATURE_ID_PATTERN.matcher(key.toLowerCase())
        .matches(), "Invalid key: %s", key);  

    String[] parts = key.toLowerCase().split(":");
    long cellId = UnsignedLongs.parseUnsignedLong(
        parts[0].replace("0x", ""), 16);
    long fprint = UnsignedLongs.parseUnsignedLong(
        parts[1].replace("0x", ""), 16);

    this.cellId = cellId;
    this.fprint = fprint;
  }

  @Override public boolean equals(Object obj) {
    
    boolean result = false;
    if (obj != null && obj.getClass() == this.getClass()) {
      
      BaseFeatureIdKey<?> other = (BaseFeatureIdKey<?>)obj;
      result = (this.cellId == other.cellId) && (this.fprint == other.fprint);
      
    }
    return result;    
  }  

  @Override public int hashCode() {    
    return this.toString().hashCode();    
  }

  @Override public final String toString() {
    return String.format("0x%016x:0x%016x", this.cellId, this.fprint);
  }

  /**
   * Orders by cellId, then fprint, as signed longs, so a part parsed from ffffffffffffffff (-1)
   * sorts before 0.
   */
  @Override public int compareTo(X o) {
    return (cellId == o.cellId)
        ? ((fprint == o.fprint)
            ? 0
            : new Long(fprint).compareTo(o.fprint))
        : new Long(cellId).compareTo(o.cellId);
  }
}
