package com.google.googlex.insight.shared.location;

import com.google.android.location.data.LevelModel;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Pair;
import com.google.geostore.base.proto.proto2api.Point;
import com.google.googlex.insight.levels.Model;
import com.google.googlex.insight.models.Gaussian;
import com.google.android.location.data.LatLngUtils;
import com.google.googlex.insight.shared.util.ParsingUtils;
import com.google.googlex.insight.shared.util.WifiUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Multi-dimensional Gaussian distribution based localization. Each location
 * in a level has a list of Gaussian distributions representing the Receive
 * Signal Strength (RSS) of every AP. The returned location is the one among
 * the top scoring candidates that is closest to the other top candidates.
 */
public class GaussianMixtureLevelModel implements LevelModel {

  private static final int AP_NOT_SEEN_RSSI = -100;
  private static final float DEFAULT_RSSI_MEAN = -100f;
  private static final float DEFAULT_RSSI_VAR = 1f;
  // The mimium accuracy of a location estimate
  private static final int MIN_ACCURACY_IN_MM = 2000;
  // Select first N candidates from all candidate locations.
  private static final int TOP_CANDIDATE_SIZE = 10;
  // Number of nearest peers used in evaluating a candidate's distance score.
  private static final int EVALUATION_PEER_SIZE = 5;

  private final Gaussian.GaussianMixtureLevelModelProto levelModel;
  // The mapping from virtual AP id to normalized AP id.
  private final Map<Long, Long> virtualToNormalizedMap;
  private final int levelNumberE3;


  public GaussianMixtureLevelModel(Model.LevelModelProto proto)
      throws IOException {
    // Throws IOException if the model bytes do not parse.
    this.levelModel = Gaussian.GaussianMixtureLevelModelProto.parseFrom(
        proto.getLatLngModel().getModelData());
    Map<Long, Integer> macMap =
        ParsingUtils.parseMacAddressToAttributeIdMap(proto.getMacMap());
    // Virtual AP macs are mapped to a normalized mac before the Gaussian lookup in
    // computeProbability.
    this.virtualToNormalizedMap = WifiUtils.normalizeVirtualAp(
        macMap.entrySet());
    this.levelNumberE3 = proto.getLevelNumberE3();
  }

  @Override
  public int getLevelNumberE3() {
    return levelNumberE3;
  }

  /**
   * Computes probability when using observations to match each location model
   * in this level model and select the most likely matched location.
   */
  @Override
  public LevelModelResult computeBestLocation(
      List<Map<Long, Integer>> observations) {
    // Every point model in the level is scored, and selectMatchedResult reads the first entry, so
    // the level needs at least one point model.
    List<Pair<Double, Gaussian.GaussianMixtureModelProto>>
        scoreAndModels = new ArrayList<
            Pair<Double, Gaussian.GaussianMixtureModelProto>>();
    for (Gaussian.GaussianMixtureModelProto model :
        levelModel.getPointModelList()) {
      scoreAndModels.add(
          Pair.of(computeProbability(model, observations), model));
    }

    Pair<Double, Gaussian.GaussianMixtureModelProto> result =
        selectMatchedResult(scoreAndModels);

    // Accuracy in mm is sqrt(|score|) * 1000, with a minimum of 2000. A score of -16 gives 4000; a
    // score of -2 gives 1414, which is raised to 2000.
    return new LevelModelResult(
        result.getSecond().getLocation().getLatE7(),
        result.getSecond().getLocation().getLngE7(),
        // Accuracy derived from the score of the selected location.
        Math.max(MIN_ACCURACY_IN_MM,
            (int) (Math.sqrt(Math.abs(result.getFirst())) * 1e3)));
  }

  /**
   * This gives a normalized probability score
   */
  @VisibleForTesting
  double computeProbability(Gaussian.GaussianMixtureModelProto model,
      List<Map<Long, Integer>> observations) {
    Map<Long, Gaussian.GaussianParamProto> macToGassianParamMap =
        new HashMap<Long, Gaussian.GaussianParamProto>();
    for (Gaussian.GaussianParamProto param :
        model.getGaussianParamList()) {
      macToGassianParamMap.put(param.getMac(), param);
    }
    // The score is the average log-likelihood over every reading in every scan. Readings equal to
    // -100 are skipped. APs without a Gaussian at this point use mean -100 and variance 1, which
    // heavily penalizes a strong reading: -70 there scores about -450.9.
    double logScore = 0.0;
    int counter = 0;
    for (Map<Long, Integer> signalStrengths : observations) {
      for (Map.Entry<Long, Integer> entry : signalStrengths.entrySet()) {
        int rssi = entry.getValue().intValue();
        if (rssi == AP_NOT_SEEN_RSSI) {
          continue;
        }
        long mac = entry.getKey();
        // Macs not in the map are looked up as they are.
        if (virtualToNormalizedMap.containsKey(mac)) {
          mac = virtualToNormalizedMap.get(entry.getKey());
        }
        ++counter;
        logScore +=
            macToGassianParamMap.containsKey(mac) ?
                compueLogGaussianProb(rssi,
                    macToGassianParamMap.get(mac).getMean(),
                    macToGassianParamMap.get(mac).getVariance()) :
                compueLogGaussianProb(rssi,
                    DEFAULT_RSSI_MEAN, DEFAULT_RSSI_VAR);
      }
    }
    if (counter == 0) {
      return Double.NEGATIVE_INFINITY;
    }
    return logScore / (double) counter;
  }

  @VisibleForTesting
  double compueLogGaussianProb(float rssi, float mean, float var) {
    // This is the log of the normal density: -(rssi - mean)^2 / (2 var) - ln(sqrt(2 pi var)). var
    // must be positive. For rssi equal to mean and var 1 it is about -0.919.
    return
        -Math.pow(rssi - mean, 2) / 2.0 / var
        - Math.log(Math.sqrt(2 * Math.PI * var));
  }

  @VisibleForTesting
  Pair<Double, Gaussian.GaussianMixtureModelProto>
      selectMatchedResult(List<Pair<Double,
          Gaussian.GaussianMixtureModelProto>> scoreAndCandidateList) {
    // Sort locations based on their scores and only consider the top N
    // candidates.
    Collections.sort(scoreAndCandidateList,
        new Comparator<Pair<Double, Gaussian.GaussianMixtureModelProto>>() {
          @Override
          public int compare(Pair<Double,
              Gaussian.GaussianMixtureModelProto> l,
              Pair<Double, Gaussian.GaussianMixtureModelProto> r) {
            return Double.compare(r.getFirst(), l.getFirst());
          }
        });
    // The caller's list is sorted in place, highest score first. With fewer than 10 candidates,
    // the top scorer wins.
    if (scoreAndCandidateList.size() < TOP_CANDIDATE_SIZE) {
      return scoreAndCandidateList.get(0);
    } else {
      // We select the matched result that is "central" to all other top
      // candidates. Accumulate the distance between current candidate and other
      // peers. Then select the smallest sum.
      double minDist = Double.MAX_VALUE;
      int selected = -1;
      // Among the top 10, the winner is the one whose 5 nearest peers, out of the other 9, have
      // the smallest summed distance.
      for (int i = 0; i < TOP_CANDIDATE_SIZE; ++i) {
        List<Pair<Double, Integer>> distAndOrderList =
            new ArrayList<Pair<Double, Integer>>();
        for (int j = 0; j < TOP_CANDIDATE_SIZE; ++j) {
          // Skip the distance to itself.
          if (i == j) {
            continue;
          }
          final double dist = getDistance(
              scoreAndCandidateList.get(i).getSecond().getLocation(),
              scoreAndCandidateList.get(j).getSecond().getLocation());
          distAndOrderList.add(Pair.of(dist, j));
        }
        Collections.sort(distAndOrderList,
            new Comparator<Pair<Double, Integer>>() {
              public int compare(Pair<Double, Integer> l,
                  Pair<Double, Integer> r) {
                return Double.compare(l.getFirst(), r.getFirst());
              }
            });

        double sum = 0L;
        for (int j = 0; j < EVALUATION_PEER_SIZE; ++j) {
          sum += distAndOrderList.get(j).getFirst();
        }
        // The strict comparison keeps the higher-scoring candidate on a tie.
        if (sum < minDist) {
          minDist = sum;
          selected = i;
        }
      }
      return scoreAndCandidateList.get(selected);
    }
  }

  @VisibleForTesting
  double getDistance(Point.PointProto proto1, Point.PointProto proto2) {
    return LatLngUtils.distanceInM(proto1.getLatE7(), proto1.getLngE7(),
        proto2.getLatE7(), proto2.getLngE7());
  }
}
