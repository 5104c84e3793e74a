package com.google.googlex.insight.shared.data;

/**
 * A BaseAuthorKey consists of the creator of some object and the date that object was created.
 */
public abstract class BaseAuthorKey {

  /**
   * Keeping the sign bit clear lets the %016x form parse back with Long.parseLong, which rejects
   * 16-digit values such as 8000000000000000.
   */
  public static final long MASK = 0x7fffffffffffffffL;  // all bits set except the sign bit

  /** A hash of the user id of the creator. */
  public final long userFingerprint;

 /**
   * Creation time of the keyed object.
   */
  public final long createTime;

  protected BaseAuthorKey(long userFingerprint, long createTime) {
    this.userFingerprint = userFingerprint;
    this.createTime = createTime;
  }

  /**
   * Parses a string of the form %016x into a long number.
   */
  protected static final long parseUserFingerprint(String s) {
    return Long.parseLong(s, 16);
  }

  protected static final long parseCreateTime(String s) {
    return Long.parseLong(s, 16);
  }

  /**
   * Hashes the given userId into a long number. Only values with the sign bit cleared
   * are returned.
   */
  protected static long hashUserId(String userId) {
    return Hash.fingerprint(userId) & MASK;
  }

  /**
   * Masks out the sign bit of the rawCreateTime in order to return a valid number for a
   * createTime.
   */
  protected static long hashCreateTime(long rawCreateTime) {
    // For example, a raw time of -1 becomes 0x7fffffffffffffff.
    return rawCreateTime & MASK;
  }

  public boolean hasFingerprint(String userId) {
    // Compares against the masked hash, so it matches keys built through hashUserId.
    return userFingerprint == hashUserId(userId);
  }

  @Override public String toString() {
    // Zero-padded, so a fingerprint of 255 prints as 00000000000000ff.
    return String.format("%016x", userFingerprint) + ":" + String.format("%016x", createTime);
  }
}
