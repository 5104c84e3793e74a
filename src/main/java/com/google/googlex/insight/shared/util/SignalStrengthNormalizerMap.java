package com.google.googlex.insight.shared.util;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Joiner;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Splitter;
import com.google.common.base.Throwables;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * SignalStrenghtNormalizerMap is a helper class that is used to access
 * SignalStrengthNormalizers. SignalStrengrthNormalizers operate on a per phone/per OS level.
 * Therefore, we need to keep track of multiple SignalStrengthNormalizers. In particular, we use a
 * map of PhoneType --> Normalizer. Instances are created from a model file through fromReader.
 * The order of the map should not matter since keys are distinct.
 *
 */
public class SignalStrengthNormalizerMap {
  private static final String COMMENT_LINE_PREFIX = "#";
  private static final Splitter COMMA_SPLITTER = Splitter.on(',');
  private static final Joiner SLASH_JOINER = Joiner.on('/');

  // Map from PhoneType to a SignalStrenghtNormalizer.
  // All phone/OS types that are seen in the corresponding input file
  private Map<PhoneType, SignalStrengthNormalizer> normalizerMap =
      new HashMap<PhoneType, SignalStrengthNormalizer>();

  // Map from phone type without android versions to Normalizer. Best normalizer (i.e. the one with
  // the lowest error) will map to that.
  private Map<PhoneType, NormalizerAndError> normalizerMapWithoutVersions =
      new HashMap<PhoneType, NormalizerAndError>();

  /**
   * Returns a SignalStrengthNormalizerMap based on a normalization model file.
   *
   * @param reader modelfileReader     A reader for a file with normalization models organized line
   *               by line.
   * @param addAndroidPrefix      If set to true, then all PhoneTypes will be prefixed by an
   *                              "android/" string.
   * @return a new SignalStregthNormlizerMap based on the input model file.
   */
  public static SignalStrengthNormalizerMap fromReader(BufferedReader reader,
                                                       boolean addAndroidPrefix)
      throws IOException {
    // The reader is consumed to the end but never closed here. IOException from it propagates, and
    // a malformed line aborts construction with a runtime exception.
    return new SignalStrengthNormalizerMap(reader, addAndroidPrefix);
  }

  /**
   * Private Constructor that is called by the public static fromReader method.
   */
  private SignalStrengthNormalizerMap(BufferedReader reader, boolean addAndroidPrefix)
      throws IOException {
    addNormalizersFromFile(reader, addAndroidPrefix);
  }

  /**
   * Returns a SignalStrengthNormalizer instance corresponding to a PhoneType.
   *
   * @returns a SignalStrengthNormalizer instance if the PhoneType can be mapped to a normalizer.
   *          Otherwise returns null.
   */
  @Nullable
  public SignalStrengthNormalizer getNormalizer(PhoneType phoneType) {
    // First try with given phone type, then try to strip off the version.
    SignalStrengthNormalizer normalizer = normalizerMap.get(phoneType);

    // An exact PhoneType entry always wins over the lowest-error entry for the same device without
    // version, even if its own error is higher.
    if (normalizer == null) {
      Optional<PhoneType> optionalWithoutVersion =
          PhoneType.stripAndroidVersion(phoneType);

      if (optionalWithoutVersion.isPresent()) {
        PhoneType withoutVersion = optionalWithoutVersion.get();
        NormalizerAndError normalizerAndError =
            normalizerMapWithoutVersions.get(withoutVersion);

        if (normalizerAndError != null) { // got it, return
          normalizer = normalizerAndError.signalStrengthNormalizer;
        } else { // no normalizer for that kind of device even not considering the OS
          // version.
          normalizer = null;
        }
      } else { // can't convert to phone type without version.
        // Types that stripAndroidVersion cannot reduce get no fallback, only an exact match.
        normalizer = null;
      }
    }

    return normalizer;
  }

  /**
   * Returns the number of normalizers in this map.
   */
  public int getNumberOfNormalizers() {
    // Counts distinct exact PhoneTypes. Lines repeating a type count once, and the entries without
    // version are not counted.
    return normalizerMap.size();
  }

  /**
   * Adds a sinal strength normalizer and keeps track of the best normalizer for the phone type
   * without its android version.
   *
   * @param withVersion           PhoneType
   * @param sinalStrengthNormalizer the normalizer for that phone type
   * @param error                 the error of the normalizer
   */
  @VisibleForTesting
  void addNormalizer(
      PhoneType withVersion,
      SignalStrengthNormalizer sinalStrengthNormalizer,
      double error) {
    // A repeated PhoneType replaces the earlier normalizer here, while the map without version
    // keeps the lowest error seen. So the two maps can hold different normalizers for the same
    // device.
    normalizerMap.put(withVersion, sinalStrengthNormalizer);

    // Keep track of best normalizer without version:
    Optional<PhoneType> optionalWithoutVersion = PhoneType.stripAndroidVersion(withVersion);
    if (optionalWithoutVersion.isPresent()) {
      PhoneType withoutVersion = optionalWithoutVersion.get();

      NormalizerAndError normalizerAndError = normalizerMapWithoutVersions.get(withoutVersion);
      // Strict comparison, so on equal error the entry read first is kept.
      if ((normalizerAndError == null) || (error < normalizerAndError.error)) {
        // this is new normalizer, or best one for that kind.
        normalizerMapWithoutVersions.put(withoutVersion,
            new NormalizerAndError(sinalStrengthNormalizer, error));
      }
    }
  }

  /**
   * Parses the given normalizer file to create all the corresponding signal strength normalizers.
   * Lines starting with '#' are comments. Every other line has five comma-separated columns:
   * PhoneType, coefficient, offset, error and one further column that is not used.
   *
   * @param reader A reader for a normalization model file.
   */
  private void addNormalizersFromFile(BufferedReader reader, boolean addAndroidPrefix)
      throws IOException {
    String currentLine;
    // Only lines whose first non-blank character is '#' are skipped. An empty line fails the
    // column check below.
    while ((currentLine = reader.readLine()) != null) {
      // if the line starts with a comment sign, we just proceed to the next one
      if (currentLine.trim().startsWith(COMMENT_LINE_PREFIX))
        continue;

      if (addAndroidPrefix) {
        // The prefix is joined before splitting, so it lands only on the PhoneType column. For
        // example "x,1,2,3,y" becomes "android/x,1,2,3,y".
        currentLine = SLASH_JOINER.join("android", currentLine);
      }

      List<String> lineSplitComma = COMMA_SPLITTER.splitToList(currentLine);
      // Exactly five fields are required even though the fifth is never read. A trailing comma or
      // a missing column throws IllegalStateException.
      Preconditions.checkState(lineSplitComma.size() == Columns.EXPECTED_NUM_COLUMNS,
          "Wrong number of columns when parsing Normalizers File. Line: " + currentLine);

      String toParse = lineSplitComma.get(Columns.PHONETYPE);
      PhoneType phoneType = PhoneType.fromPhoneTypeString(toParse);
      // A type string that fromPhoneTypeString cannot parse aborts the whole file with
      // NullPointerException.
      Preconditions.checkNotNull(phoneType,
                                 "Unable to parse Phone Type when parsing Normalizers File. Line: " +
                                 currentLine);

      double coefficient;
      double offset;
      double error;
      try {
        coefficient = Double.parseDouble(lineSplitComma.get(Columns.COEFF));
        offset = Double.parseDouble(lineSplitComma.get(Columns.OFFSET));
        error = Double.parseDouble(lineSplitComma.get(Columns.ERROR));

        SignalStrengthNormalizer sinalStrengthNormalizer = 
            new SignalStrengthNormalizer(coefficient, offset);
        addNormalizer(phoneType, sinalStrengthNormalizer, error);
      } catch (NumberFormatException e) {
        // The unchecked exception is rethrown unchanged, so one bad number stops parsing.
        // Normalizers added from earlier lines are lost with the unfinished map.
        Throwables.propagate(
            new NormalizationModelParseException(
                "Problem parsing numbers in normalization model. Line: " + currentLine));
      }
    }
  }

  /**
   * Exception thrown when the line cannot be parsed properly. Means that the normalization model
   * file is malformated.
   */
  private class NormalizationModelParseException extends RuntimeException {
    public NormalizationModelParseException(String message) {
      super(message);
    }
  }

  /**
   * Pair of a SignalStrengthNormalizer and its associated error, any metric consistent across all
   * entries in normalizerMapWithoutVersion. Therefore, we can compare any pair of
   * NormalizerAndError by comparing their error.
   */
  private class NormalizerAndError {
    final SignalStrengthNormalizer signalStrengthNormalizer;
    final double error;

    NormalizerAndError(SignalStrengthNormalizer signalStrengthNormalizer, double error) {
      this.signalStrengthNormalizer = signalStrengthNormalizer;
      this.error = error;
    }
  }

  // Identifies the index of the different columns in the model file. Use constants instead of
  // hard-coding them.
  private static final class Columns {
    private static final int PHONETYPE = 0;
    private static final int COEFF = 1;
    private static final int OFFSET = 2;
    private static final int ERROR = 3;
    /**
     * One more than the highest index read, because the model file carries an extra unread column.
     */
    private static final int EXPECTED_NUM_COLUMNS = 5;
  }
}
