package com.google.googlex.insight.shared.util;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.CharMatcher;
import com.google.common.base.Joiner;
import com.google.common.base.Optional;
import com.google.common.base.Splitter;
import com.google.common.base.Strings;

import java.util.Iterator;
import java.util.List;

/**
 * Represents a coarse description of the type of phone that is making a request.
 * The description is fairly strict for Android requests, but more permissive for
 * non-Android devices. Android descriptions include the major and minor version
 * numbers of Android (eg. 4.4), while non-Android devices are free-form.
 * <p>
 * Android phone descriptions have the following format:
 *
 * <pre>android/BRAND/PRODUCT/X.Y</pre>
 *
 * where X is the major version of Android, and Y is the minor version of
 * Android. You can use {@link #fromSurveyMetadataDeviceInfo} to try to parse a
 * {@link PhoneType} from a {@code DeviceInfo} in {@code SurveyMetadata}, or you
 * can use {@link #fromAndroidBuildFingerprint} if you have access to
 * {@link android.os.Build.FINGERPRINT} of the phone on which the code runs.
 * Any version parts beyond the minor version are truncated.
 * <p>
 * Examples of Android phone descriptions are:
 *
 * <ul>
 * <li>android/htc/htc_m8wl/4.4
 * <li>android/lge/lge_m8wl/4.4
 * <li>android/htc/htc_m7wl/4.4
 * <li>android/htc/htc_m7wl/4.3
 * <li>android/samsung/gt-i9300_belgr_ind/4.1
 * </ul>
 *
 * For non-Android devices, such as iPhones, the description is free-form and
 * taken from the {@code platform} field of {@code LbsPlatformData}.
 * <p>
 * Some examples of non-Android devices are:
 *
 * <ul>
 * <li>ios/iphone/7.1
 * </ul>
 */
public class PhoneType {
  public static final String ANDROID_PREFIX = "android";
  private static final Splitter DOT_SPLITTER = Splitter.on('.');
  private static final Splitter SPACE_SPLITTER = Splitter.on(' ');
  private static final Splitter SLASH_SPLITTER = Splitter.on('/');
  private static final Splitter COLON_SPLITTER = Splitter.on(':');
  private static final Splitter HYPHEN_SPLITTER = Splitter.on('-');
  private static final Joiner SLASH_JOINER = Joiner.on('/');
  private static final Joiner DOT_JOINER = Joiner.on('.');

  /**
   * Equality and hashing use only this string, so two types are equal exactly when their
   * descriptions match character for character. Case is not normalized here.
   */
  private final String id;

  private PhoneType(String id) {
    this.id = id;
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof PhoneType && id.equals(((PhoneType)obj).id);
  }

  @Override
  public int hashCode() {
    return id.hashCode();
  }

  @Override
  public String toString() {
    return id;
  }

  @VisibleForTesting
  static PhoneType createAndroidPhoneType(String brand, String product, String version) {
    return new PhoneType(SLASH_JOINER.join(ANDROID_PREFIX, brand, product, version));
  }

  private static PhoneType createAndroidPhoneTypeWithoutVersion(String brand, String product) {
    return new PhoneType(SLASH_JOINER.join(ANDROID_PREFIX, brand, product));
  }

  /**
   * Try to get the {@link PhoneType} from the {@code device_info} field of
   * {@code SurveyMetadata}.
   * <p>
   * See notes at {@link #fromAndroidBuildFingerprint}.
   *
   * @param deviceInfo The {@code device_info} field of {@code SurveyMetadata}.
   * @return The coarse {@link PhoneType} if it can be parsed.
   */
  public static Optional<PhoneType> fromSurveyMetadataDeviceInfo(String deviceInfo) {
    String brand = null;
    String product = null;
    String version = null;

    // Scans space-separated tokens for the labels "Brand:", "Product:" and "Release:". Each label
    // takes the next token as its value, the first occurrence wins, and scanning stops once all
    // three are found. Example: "Brand: HTC Product: htc_m8wl Release: 4.4.2" gives
    // android/htc/htc_m8wl/4.4.
    for (Iterator<String> tokens = SPACE_SPLITTER.split(deviceInfo).iterator();
        tokens.hasNext() && (brand == null || product == null || version == null);) {
      String token = tokens.next();
      // Reaching the last token before all three values are found makes the result absent, even if
      // that token is not a label.
      if (!tokens.hasNext()) {
        return Optional.absent();
      }
      if (brand == null && "Brand:".equals(token)) {
        // Consecutive spaces produce empty tokens, so a label must be followed by exactly one
        // space or its value becomes empty.
        brand = tokens.next().toLowerCase();
      } else if (product == null && "Product:".equals(token)) {
        product = tokens.next().toLowerCase();
      } else if (version == null && "Release:".equals(token)) {
        Optional<String> optionalVersion = limitVersionToTwoParts(tokens.next().toLowerCase());
        // A release with fewer than two dot-separated parts rejects the whole input at once.
        if (!optionalVersion.isPresent()) {
          return Optional.absent();
        }
        version = optionalVersion.get();
      }
    }

    return brand == null || product == null || version == null
        ? Optional.<PhoneType>absent()
        : Optional.of(createAndroidPhoneType(brand, product, version));
  }

  /**
   * Parse a {@link PhoneType} from the {@code fingerprint} returned by
   * {@link android.os.Build} on an Android phone. This can be used if you have
   * access to a reference to the current phone on which the program runs.
   * <p>
   * Build.FINGERPRINT for Nexus 4 is, for example:
   *
   * <pre>google/mako/mako:4.3/JWR66Y/769773:user/release-keys</pre>
   *
   * While Build.FINGERPRINT for Motorola Droid 1 is:
   *
   * <pre>verizon/voles/sholes:2.1-update1/ESE81/7:user/ota-rel-keys,release-keys</pre>
   *
   * The {@link PhoneType#fromSurveyMetadataDeviceInfo} can be used to parse a
   * {@link PhoneType} from a {@code DeviceInfo} provided with {@code
   * SurveyMetadata} if the fingerprint is not available.
   *
   * @param fingerprint The fingerprint returned by Build on an Android phone.
   * @return The coarse {@link PhoneType} if it can be parsed.
   */
  public static Optional<PhoneType> fromAndroidBuildFingerprint(String fingerprint) {
    // Example "google/mako/mako:4.3/JWR66Y/769773:user/release-keys": the slash parts give brand
    // google and product mako. The text after the first colon, up to the next slash, is 4.3.
    List<String> fingerprintSplitSlash = SLASH_SPLITTER.splitToList(fingerprint);
    List<String> fingerprintSplitColon = COLON_SPLITTER.splitToList(fingerprint);

    if (fingerprintSplitSlash.size() < 3 || fingerprintSplitColon.size() < 2) {
      return Optional.absent();
    }
    List<String> fingerprintSplitColonSlash =
        SLASH_SPLITTER.splitToList(fingerprintSplitColon.get(1));
    if (fingerprintSplitColonSlash.size() < 1) {
      return Optional.absent();
    }
    // Anything after a hyphen is dropped, so "2.1-update1" becomes 2.1.
    String fullVersion =
        HYPHEN_SPLITTER.split(fingerprintSplitColonSlash.get(0)).iterator().next();
    Optional<String> optionalVersion = limitVersionToTwoParts(fullVersion);
    if (!optionalVersion.isPresent()) {
      return Optional.absent();
    }
    String version = optionalVersion.get();
    // Values are not lowercased here; fromLbsPlatform lowercases before calling in.
    String brand = fingerprintSplitSlash.get(0);
    String product = fingerprintSplitSlash.get(1);
    return Strings.emptyToNull(brand) == null
        || Strings.emptyToNull(product) == null
        || Strings.emptyToNull(version) == null
        ? Optional.<PhoneType>absent()
        : Optional.of(createAndroidPhoneType(brand, product, version));
  }

  /**
   * Parse the platform descriptor passed in {@code LbsPlatformData} in the
   * {@code Request#getRequestPayload} of priams requests, and the response from
   * {@code getLbsPlatform} of {@code PlatformDataProvider}.
   * <p>
   * If the platform data comes from an Android phone, the string will be of the
   * form {@code android/} followed by the build fingerprint.
   *
   * See {@link #fromAndroidBuildFingerprint}.
   * <p>
   * If the platform data comes from an iPhone, the string will be of the form:
   *
   * <pre>ios/iphone/7.1</pre>
   *
   * @param platformRaw The platform string in one of the above formats.
   * @return The coarse {@link PhoneType} if it can be parsed.
   */
  public static Optional<PhoneType> fromLbsPlatform(String platformRaw) {
    // All whitespace, not only line breaks, is removed, and the result is lowercased before the
    // prefix test.
    String platformClean = CharMatcher.WHITESPACE.removeFrom(
      CharMatcher.anyOf("\r\n").removeFrom(
      platformRaw)).toLowerCase();
    if (platformClean.isEmpty()) {
      return Optional.absent();
    }

    if (platformClean.startsWith("android/")) {
      // Skips "android/" (the prefix plus its slash, 8 characters), leaving the fingerprint.
      String fingerprint = platformClean.substring(ANDROID_PREFIX.length() + 1);
      return fromAndroidBuildFingerprint(fingerprint);
    } else {
      // Non-Android strings, for example ios/iphone/7.1, are accepted as free-form ids without
      // further checks.
      return Optional.of(new PhoneType(platformClean));
    }
  }

  /**
   * Wrap the phone type {@link String} in a {@link PhoneType}, asserting that
   * it is a valid phone type. This is generally a bad idea unless the contract
   * is carefully followed. Consider using something like {@link
   * PhoneType#fromSurveyMetadataDeviceInfo} instead.
   *
   * @param fromTypeString The string to wrap.
   * @return The phone type.
   */
  public static PhoneType fromPhoneTypeString(String fromTypeString) {
    // No validation is done; the string becomes the id exactly as given.
    return new PhoneType(fromTypeString);
  }


  /**
   * If this is an Android {@link PhoneType} with a numeric version, this method
   * strips the version. Otherwise, this method returns
   * {@link Optional#absent()}.
   * <p>
   * If an absent value is returned, it is hoped that the original {@link
   * PhoneType} is semantically correct, but that it is not Android or does not
   * have a version.
   *
   * @return The {@link PhoneType} adjusted if necessary.
   */
  public static Optional<PhoneType> stripAndroidVersion(PhoneType withVersion) {
    // Only the prefix is checked here. The slash and numeric checks below decide whether a version
    // is present.
    if (!withVersion.id.startsWith(ANDROID_PREFIX)) {
      return Optional.absent();
    }

    List<String> withVersionSplitSlash = SLASH_SPLITTER.splitToList(withVersion.id);
    if (withVersionSplitSlash.size() < 4) {
      return Optional.absent();
    }
    // Example: android/htc/htc_m8wl/4.4 becomes android/htc/htc_m8wl. The fourth part must start
    // with two integer parts; anything after them is ignored.
    List<String> versionSplitDot = DOT_SPLITTER.splitToList(withVersionSplitSlash.get(3));
    if (versionSplitDot.size() < 2) {
      return Optional.absent();
    }
    try {
      Integer.parseInt(versionSplitDot.get(0));
      Integer.parseInt(versionSplitDot.get(1));
    } catch (NumberFormatException e) {
      return Optional.absent();
    }

    String brand = withVersionSplitSlash.get(1);
    String product = withVersionSplitSlash.get(2);
    return Optional.of(createAndroidPhoneTypeWithoutVersion(brand, product));
  }

  /**
   * Keeps the first two dot-separated parts: "4.4.2" gives 4.4, while "4" or "4." give absent. The
   * parts are not checked to be numeric.
   */
  private static Optional<String> limitVersionToTwoParts(String originalVersion) {
    Iterator<String> versionSplitDot = DOT_SPLITTER.split(originalVersion).iterator();
    if (!versionSplitDot.hasNext()) {
      return Optional.absent();
    }
    String part1 = versionSplitDot.next();
    if (!versionSplitDot.hasNext()) {
      return Optional.absent();
    }
    String part2 = versionSplitDot.next();
    return !part1.isEmpty() && !part2.isEmpty()
        ? Optional.of(DOT_JOINER.join(part1, part2))
            : Optional.<String>absent();
  }
}
