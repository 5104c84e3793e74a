/*
 * Identifies content by author fingerprint, creation time and the MD5 digest of its bytes, written
 * as hex:hex:base64. The build methods hash the user id, clear the sign bit of the time and digest
 * the data. parseKey decodes the text form that toString produces, so the two round-trip.
 */
package com.google.googlex.insight.shared.data;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.util.CharBase64;
import com.google.googlex.insight.shared.util.ByteUtils;
import com.google.protobuf.ByteString;

/**
 * <p>The image key has the form [user]:[datetime]:[md5sum].
 *
 * <p>The user is a hash of the user id, and the md5 sum is written in Base 64.
 */

public class ImageKey extends BaseAuthorKey {

  /** An MD5 sum on the keyed content */
  public final ByteString md5;

  protected ImageKey(long userFingerprint, long createTime, ByteString md5) {
    super(userFingerprint, createTime);
    this.md5 = md5;
  }

  /**
   * Takes a raw user id and time and applies the same hashing and masking that the build methods
   * rely on.
   */
  protected ImageKey(String userId, long rawCreateTime, ByteString md5) {
    this(hashUserId(userId), hashCreateTime(rawCreateTime), md5);
  }

  /**
   * Expects exactly three colon-separated parts; as toString writes them, neither the hex fields
   * nor the Base64 digest contain ':'.
   */
  public static ImageKey parseKey(String keyString) {
    String[] parts = keyString.split(":");
    Preconditions.checkArgument(parts.length == 3);
    return new ImageKey(
        parseUserFingerprint(parts[0]), parseCreateTime(parts[1]), parseMD5(parts[2]));
  }

  public static ImageKey build(String userId, long createTime, byte[] imageData) {
    ByteString md5 = ByteString.copyFrom(ByteUtils.md5(imageData));
    return new ImageKey(userId, createTime, md5);
  }

  public static ImageKey build(String userId, long createTime, ByteString imageData) {
    ByteString md5 = ByteUtils.md5(imageData);
    return new ImageKey(userId, createTime, md5);
  }

  @VisibleForTesting static final ByteString parseMD5(String md5InBase64) {
    return ByteString.copyFrom(CharBase64.decode(md5InBase64));
  }

  @Override public int hashCode() {
    return Objects.hashCode(userFingerprint, createTime, md5);
  }

  /**
   * Accepts any ImageKey, subclasses included, and compares all three fields.
   */
  @Override public boolean equals(Object thatObject) {
    boolean result = false;
    if (thatObject instanceof ImageKey) {
      ImageKey that = (ImageKey)thatObject;
      if (md5.equals(that.md5) && userFingerprint == that.userFingerprint
          && createTime == that.createTime) {
        result = true;
      }
    }
    return result;
  }

  @Override public String toString() {
    return super.toString() + ":" + CharBase64.encode(md5.toByteArray());
  }

}
