/*
 * Keys an uploaded GTML document with ImageKey's fields, hashing and string form, but builds and
 * parses it as its own type. build digests the raw data through ImageKey.build and copies the
 * result, while buildFromMd5 takes a digest that is already computed. Both hash the author and
 * clear the sign bit of the time.
 */
package com.google.googlex.insight.shared.data;

import com.google.common.base.Preconditions;
import com.google.protobuf.ByteString;

/**
 * The key for a GTML upload, of the form [user]:[datetime]:[md5sum], where the
 * md5 sum is written in Base 64.
 * Unlike the superclass, it only equals other GtmlUploadKeys.
 */

public class GtmlUploadKey extends ImageKey {

  private GtmlUploadKey(long userFingerprint, long createTime, ByteString md5) {
    super(userFingerprint, createTime, md5);
  }

  /**
   * Only matches another GtmlUploadKey, so it is never equal to a plain ImageKey with the same
   * fields.
   */
  @Override
  public boolean equals(Object thatObject) {
    boolean result = false;
    if (thatObject instanceof GtmlUploadKey) {
      GtmlUploadKey that = (GtmlUploadKey)thatObject;
      if (md5.equals(that.md5) && userFingerprint == that.userFingerprint
          && createTime == that.createTime) {
        result = true;
      }
    }
    return result;
  }

  public static GtmlUploadKey build(String author, long createTime, ByteString gtmlData) {
    ImageKey imageKey = ImageKey.build(author, createTime, gtmlData);
    return new GtmlUploadKey(imageKey.userFingerprint, imageKey.createTime, imageKey.md5);
  }

  public static GtmlUploadKey buildFromMd5(String author, long createTime, ByteString md5) {
    return new GtmlUploadKey(hashUserId(author), hashCreateTime(createTime), md5);
  }

  public static GtmlUploadKey parseKey(String keyString) {
    String[] parts = keyString.split(":");
    Preconditions.checkArgument(parts.length == 3);
    return new GtmlUploadKey(
        parseUserFingerprint(parts[0]), parseCreateTime(parts[1]), parseMD5(parts[2]));
  }
}
