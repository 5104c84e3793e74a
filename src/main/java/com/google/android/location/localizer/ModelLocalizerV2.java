package com.google.android.location.localizer;

import com.google.android.location.data.IndoorPosition;
import com.google.android.location.data.LevelModel;
import com.google.android.location.data.LevelSelector;
import com.google.android.location.data.Position;
import com.google.android.location.data.WifiApPosition;
import com.google.android.location.utils.logging.Logger;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implementation of WifiLocalizerInterface {@link WifiLocalizerInterface}.
 * This class performs the following operations in order.
 * <ul>
 * <li>First it performs cluster matching. That is it figures out what building
 * model(s) match the given wifi scans</li>
 * <li>Secondly it performs level matching only on the best matching model(s)</li>
 * </ul>
 *
 */

public class ModelLocalizerV2 implements WifiLocalizerInterface {
  private static final String TAG = "ModelLocalizerV2";

  public static final String NON_CLUSTER_MAC_ADDRESS = "";

  private final ModelManager modelManager;

  // Observed APs used for the LevelClusterMatch must have a signal above
  // this threshold.
  private final int minClusterMatchApDb;
  // Minimum confidence for a cluster match to be used.
  private final int minLevelClusterConfidence;

  private static final int DEFAULT_MIN_LEVEL_CLUSTER_CONFIDENCE = 2;
  // Offset added to the reported confidences.
  private static final int CONFIDENCE_OFFSET = 100;

  /**
   * Constructs a Model Localizer. Model Manager provides the level cluster
   * feature ids, level selectors, and level models
   */
  public ModelLocalizerV2(ModelManager modelManager) {
    // Integer.MIN_VALUE keeps every AP whose reading is above it, so only a reading of exactly
    // Integer.MIN_VALUE is dropped. A cluster needs confidence 2 by default.
    this(modelManager, Integer.MIN_VALUE, DEFAULT_MIN_LEVEL_CLUSTER_CONFIDENCE);
  }

  /**
   * Constructs a Model Localizer.
   *
   * @param minClusterMatchApDb - APs with a signal at or below this value are
   *        not used for cluster matching. Setting as Integer.MIN_VALUE
   *        results in no filter.
   * @param minLevelClusterConfidence - Threshold for the most confident model
   *        cluster to be included in the position estimate.
   */
  public ModelLocalizerV2(ModelManager modelManager, int minClusterMatchApDb,
      int minLevelClusterConfidence) {
    this.modelManager = modelManager;
    this.minClusterMatchApDb = minClusterMatchApDb;
    this.minLevelClusterConfidence = minLevelClusterConfidence;
  }

  /**
   * Applies the level models to the map of WifiSignals to return an estimated
   * WifiLocationResult.
   *
   * <p>
   *
   * The incoming signals are expressed in dBm. WifiAps are APs that have a
   * known physical location; they are not used by this localizer.
   *
   * <p>
   *
   * A null return result indicates that an estimate could not be returned.
   */
  @Override
  public WifiLocationResult getEstimatedPosition(Map<Long, WifiApPosition> accessPoints,
      Map<Long, Integer> signals) {
    WifiLocationResult result = null;

    LevelClusterMatchResult search =
        getLevelClusterMatch(signals);
    // Null both when no feature id matched and when the best cluster's confidence is under
    // minLevelClusterConfidence.
    String cluster = search.getBestMatchCluster();

    if (cluster == null) {
      return result;
    }

    LevelSelector.LevelResult some = getLevelSelectorResult(cluster, signals);

    if (some == null) {
      return result;
    }

    String maxLevel = some.getMostProbableLevel();

    LevelModel model = modelManager.getLevelModel(maxLevel);
    if (model == null) {
      Logger.i(TAG, "No model for level: " + maxLevel);
      return result;
    }

    // computeBestLocation takes a list of scans, so the single scan is wrapped in a one-element
    // list.
    List<Map<Long, Integer>> hold = new LinkedList<Map<Long, Integer>>();
    hold.add(signals);
    LevelModel.LevelModelResult position = model.computeBestLocation(hold);
    Logger.d(TAG, "Level Model Result is: " +  position);

    // Level probability is scaled to about 0..9 and offset. For example, 0.72 gives round(6.2) =
    // 6, reported as 106; 1.0 gives 109; 0 gives 99.
    Position estimatedPosition = new IndoorPosition(position.latE7,
        position.lngE7, position.accuracyMm,
        Math.round(some.getProbability() * 10.0F - 1.0F) + CONFIDENCE_OFFSET,
        cluster, maxLevel, model.getLevelNumberE3());

    // Cluster confidence 0..9 becomes 100..109. No outliers are ever reported here.
    result = new WifiLocationResult(estimatedPosition, search.getConfidence()
        + CONFIDENCE_OFFSET, WifiLocationResult.EMPTY_MAC_SET);

    return result;
  }

  /**
   * Performs level cluster matching. This method looks up all the APs in the
   * set of MACs and finds the level clusters.
   */
  public LevelClusterMatchResult getLevelClusterMatch(
      Map<Long, Integer> signals) {
    // The shared empty set stands in until the first AP passes the filter, checked by identity. A
    // scan with no usable AP allocates nothing and passes the immutable empty set on.
    Set<Long> macs = WifiLocationResult.EMPTY_MAC_SET;
    for (Map.Entry<Long, Integer> signal : signals.entrySet()) {
      // Strictly greater, so an AP exactly at the threshold is excluded.
      if (signal.getValue() > minClusterMatchApDb) {
        if (macs == WifiLocationResult.EMPTY_MAC_SET) {
          macs = new HashSet<Long>();
        }
        macs.add(signal.getKey());
      }
    }

    Map<String, Integer> matchCounts = new HashMap<String, Integer>();
    LevelClusterMatchResult result;

    List<String> featureIds = modelManager.getLevelClusterFeatureId(macs);
    // Count the matches per featureId.
    for (String featureId : featureIds) {
      // Consider empty strings or nulls as an unknown cluster, so do not count it.
      if (featureId != null && !NON_CLUSTER_MAC_ADDRESS.equals(featureId)) {
        int count = matchCounts.containsKey(featureId) ? matchCounts
            .get(featureId) : 0;
        matchCounts.put(featureId, ++count);
      }
    }

    // Read-only view; this method keeps no other reference to matchCounts.
    result = new LevelClusterMatchResult(
        minLevelClusterConfidence, Collections.unmodifiableMap(matchCounts));
    Logger.d(TAG, "Cluster result is: " + result);
    if (result.getBestMatchCluster() == null) {
      Logger.d(TAG, "Required cluster confidence " + minLevelClusterConfidence
          + ", found " + result.getConfidence());
    }
    return result;
  }

  /**
   * Level Matches against the best LevelSelector.
   */
  public LevelSelector.LevelResult getLevelSelectorResult(String cluster,
      Map<Long, Integer> signals) {
    LevelSelector.LevelResult result = null;
    // May return null, which getEstimatedPosition treats as no estimate.
    LevelSelector currentLevelSelector = modelManager.getLevelSelector(cluster);
    if (currentLevelSelector == null) {
      Logger.i(TAG, "No level selector for cluster: " + cluster);
    } else {
      result = currentLevelSelector.classify(signals);
      Logger.d(TAG, "Level model result is: " + result);
    }
    return result;
  }

  /**
   * Encapsulates the result of level cluster matching.
   */
  public static class LevelClusterMatchResult {

    private final int minConfidence;
    private final Map<String, Integer> matchCounts;

    private final String bestMatchCluster;
    private final int numMatchingMacs;
    private final int confidence;

    public LevelClusterMatchResult(int minConfidence,
        Map<String, Integer> matchCounts) {
      String bestMatchCluster = null;
      // Starting at -1 lets any count win. With an empty map the best cluster stays null,
      // numMatchingMacs is -1 and confidence is 0.
      int maxCount = -1;
      int totalCount = 0;
      for (Map.Entry<String, Integer> entry : matchCounts.entrySet()) {
        Integer count = entry.getValue();
        totalCount += count;
        // Strictly greater, so on equal counts the cluster met first in the map's iteration order
        // wins.
        if (count > maxCount) {
          bestMatchCluster = entry.getKey();
          maxCount = count;
        }
      }

      // Maximum confidence is 9
      int confidence =
          Math.max(Math.min(maxCount - (totalCount - maxCount), 9), 0);

      // Confidence above is the best count minus all other counts, clamped to 0..9. Counts A=5,
      // B=2 give 3; A=12 alone gives 9; A=3, B=4 give 1 for B.
      this.minConfidence = minConfidence;
      this.matchCounts = matchCounts;
      this.bestMatchCluster = bestMatchCluster;
      this.numMatchingMacs = maxCount;
      this.confidence = confidence;
    }

    /**
     * Returns the best matching cluster or null if the confidence is below the
     * threshold.
     */
    public String getBestMatchCluster() {
      // With the default threshold 2, a lone cluster seen by one AP gets confidence 1 and yields
      // null. toString still shows the unfiltered cluster.
      return confidence >= minConfidence ? bestMatchCluster : null;
    }

    public int getNumMatchingMacs() {
      return numMatchingMacs;
    }

    public int getConfidence() {
      return confidence;
    }

    public int getClusterCount() {
      // Only feature ids other than null and NON_CLUSTER_MAC_ADDRESS are counted, so this is the
      // number of distinct clusters seen.
      return matchCounts.keySet().size();
    }

    @Override
    public String toString() {
      return "LevelClusterMatchResult [bestMatchCluster=" + bestMatchCluster
          + ", numMatchingAps=" + numMatchingMacs + ", confidence="
          + confidence + ", matchCounts=" + matchCounts + "]";
    }

  }

}
