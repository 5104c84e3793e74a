package com.google.googlex.insight.shared.data;

import com.google.common.base.Objects;
import com.google.googlex.insight.shared.util.ByteUtils;

import java.math.BigInteger;
import java.util.Random;

/**
 * Specifies a unique invitation, identified by a hex fingerprint derived from
 * the level, the creation time and the invited user's id.
 */
public class InvitationKey {
  private String fingerprint;

  private InvitationKey(String fingerprint) {
    this.fingerprint = fingerprint;
  }

  public static final InvitationKey parseKey(String key) {
    // Any string is wrapped as it is, with no format check.
    return new InvitationKey(key);
  }

  @Override public int hashCode() {
    return Objects.hashCode(fingerprint);
  }

  @Override public String toString() {
    return fingerprint;
  }

  @Override public boolean equals(Object thatObject) {
    // Only the fingerprint strings are compared.
    return !(thatObject instanceof InvitationKey) ? false :
        fingerprint.equals(((InvitationKey) thatObject).fingerprint);
  }

  /**
   * Generate a new InvitationKey.
   *
   * @param levelKey Key of the level for which an invitation is being created.
   *
   * @param createTime Time at which the InvitationKey is generated.  Needs to be unique
   *   per invitation to the same level.
   *
   * @param gaiaId Id of the invited user.
   *
   * @return InvitationKey obtained from an MD5 hash generated from its parameters.
   */
  public static InvitationKey build(LevelKey levelKey, long createTime, long gaiaId) {
    // Use the create time to seed a random number generator, which we then use
    // to turn the timestamp into an invitation-specific number.
    long randFromTimestamp = (new Random(createTime)).nextLong();

    // The same level, user and time always give the same key. Parts are joined without separators,
    // and reordering them changes every key.
    StringBuffer dataToHash = new StringBuffer(levelKey.toString());
    dataToHash.append(Long.toString(gaiaId));
    dataToHash.append(Long.toString(randFromTimestamp));

    // Create a 16 byte fingerprint from this composite string, using MD5
    byte[] md5 = ByteUtils.md5(dataToHash.toString().getBytes());

    // Convert to a hex string, so that the information can be stored as a column in a
    // database.  The 016 pads the result to at least 16 hex digits.
    String fingerprint = String.format("%016x", new BigInteger(1, md5));
    // MD5 is 128 bits, so this usually prints 32 digits; leading zero bits print fewer, but never
    // under 16.
    return new InvitationKey(fingerprint);
  }
}
