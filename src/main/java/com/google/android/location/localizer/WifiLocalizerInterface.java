package com.google.android.location.localizer;

import com.google.android.location.data.Position;
import com.google.android.location.data.WifiApPosition;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * An interface for estimating the position given an observation of wifi scans.
 */
public interface WifiLocalizerInterface {
  /**
   * Compares the given wifi model with the observed signals to estimate the
   * position that most closely matches.
   *
   * @param signals - Map from BSSID interpreted as a long to dBm RSSI.
   * @param wifiApPositions - Map from BSSID interpreted as a long to all known
   *        wifi aps in the local area and their positions.
   */
  WifiLocationResult getEstimatedPosition(
      Map<Long, WifiApPosition> wifiApPositions, Map<Long, Integer> signals);

  /**
   * Encapsulates the result of getEstimatedPosition().
   */
  public static class WifiLocationResult {

    /** Empty set to be used for outliers. */
    public static final Set<Long> EMPTY_MAC_SET = Collections.emptySet();

    private final Position position;
    /**
     * ModelLocalizerV2 reports this as cluster confidence plus 100, so 100..109.
     */
    private final int confidence;
    private final Set<Long> outliers;

    /**
     * Outliers are stored as given. getOutliers may return the immutable EMPTY_MAC_SET, which
     * rejects additions.
     */
    public WifiLocationResult(Position position, int confidence, Set<Long> outliers) {
      this.position = position;
      this.confidence = confidence;
      this.outliers = outliers;
    }

    public Position getPosition() {
      return position;
    }

    public int getConfidence() {
      return confidence;
    }

    public Set<Long> getOutliers() {
      return outliers;
    }

    @Override
    public String toString() {
      return "WifiLocationResult [position=" + position + ", confidence=" + confidence
        + ", outliers=" + outliers + "]";
    }
  }
}
