/*
 * Localizes within a single known level by running a LevelModel built once from a level-model
 * proto. The cluster and level ids given at construction go into every returned Position instead
 * of being chosen from the scan. Both predictLocation forms feed a single scan to the model.
 */
package com.google.googlex.insight.shared.location;

import com.google.android.location.data.LevelModel;
import com.google.googlex.insight.levels.Model;
import com.google.googlex.insight.shared.base.Position;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Facade to the actual localizer proxied to the model itself.
 */
public class OneLevelModelLocalizer implements WifiLocalizer {
  private static final Logger logger =
      Logger.getLogger(OneLevelModelLocalizer.class.getCanonicalName());
  private final String levelId;
  private final String clusterId;
  private LevelModel model;
  private final Model.LevelModelProto modelProto;

  public OneLevelModelLocalizer(String clusterId, String levelId, Model.LevelModelProto modelProto) {
    this.levelId = levelId;
    this.clusterId = clusterId;
    this.modelProto = modelProto;
    try {
      this.model = LearningUtils.createLevelModel(modelProto);
    } catch (IOException e) {
      // The failure is only logged, so construction still succeeds, and later predictLocation
      // calls return null while model is null.
      logger.log(Level.SEVERE, "IOException while parse model level proto", e);
    }
  }

  @Override
  public Position predictLocation(Map<Long, Integer> signalStrengthMap) {
    if (model == null) {
      return null;
    }
    // computeBestLocation takes a list of scans, so the single map is wrapped in a one-element
    // list.
    List<Map<Long, Integer>> wifiInput = new ArrayList<Map<Long, Integer>>();
    wifiInput.add(signalStrengthMap);
    LevelModel.LevelModelResult lmr = model.computeBestLocation(wifiInput);
    logger.config("Level Model Result is " + lmr);
    Position p =
        new Position(
            lmr.latE7,
            lmr.lngE7,
            lmr.accuracyMm,
            clusterId,
            levelId);
    return p;
  }

  @Override
  public Position predictLocation(List<Map<Long, Integer>> wifis) {
    // Always just do the last one for now.
    if (wifis == null || wifis.isEmpty()) {
      return null;
    }
    // Only the last scan of the list is used, the same rule ModelIndoorLocalizer follows.
    return predictLocation(wifis.get(wifis.size() - 1));
  }
}
