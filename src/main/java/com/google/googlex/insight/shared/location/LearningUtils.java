/*
 * Builds level models and level selectors from model protos, unpacking each gzipped forest of
 * trees into a BagOfTrees. createLevelModel checks for forest-based latitude and longitude models
 * first, then for a Gaussian mixture lat-lng model, and returns null when neither fits.
 * createLevelSelector accepts only a forest model. Both return null for a null proto, and let
 * decoding IOExceptions reach the caller.
 */
package com.google.googlex.insight.shared.location;

import com.google.android.location.data.BagOfTreesLevelModel;
import com.google.android.location.data.LevelModel;
import com.google.android.location.data.LevelSelector;
import com.google.android.location.data.SignalStrengthBagPredictor;
import com.google.android.location.learning.BagOfTrees;
import com.google.googlex.insight.levels.Model;
import com.google.googlex.insight.shared.util.ParsingUtils;
import com.google.protobuf.ByteString;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.annotation.Nullable;

/**
 * Helper functions for creating {@link LevelModel LevelModels} and
 * {@link LevelSelector LevelSelectors}.
 */
public class LearningUtils {
  /**
   * Parse a gzipped forest of trees.
   * @return Instance of {@link BagOfTrees}.
   */
  private static BagOfTrees loadTree(ByteString modelBytes)
      throws IOException {
    // The bytes are gunzipped lazily as BagOfTrees.read pulls from the stream.
    DataInputStream in = new DataInputStream(
        new GZIPInputStream(
            new BufferedInputStream(
                new ByteArrayInputStream(modelBytes.toByteArray()))));
    try {
      return BagOfTrees.read(in);
    } finally {
      // Closing the outer DataInputStream also closes the streams it wraps, whether read succeeds
      // or throws.
      in.close();
    }
  }

  @Nullable
  public static LevelModel createLevelModel(
      @Nullable Model.LevelModelProto proto) throws IOException {
    LevelModel levelModel = null;
    if (proto != null) {
      // Both axes must be forests; if only one is, control falls through to the Gaussian mixture
      // check.
      if (proto.hasLatitudeModel() &&
          proto.getLatitudeModel().getType() ==
              Model.ModelType.FOREST_OF_REGRESSION_TREES &&
          proto.hasLongitudeModel() &&
          proto.getLongitudeModel().getType() ==
              Model.ModelType.FOREST_OF_REGRESSION_TREES) {
        // Support loading of BagOfTrees LevelModels.
        Map<Long, Integer> macMap =
            ParsingUtils.parseMacAddressToAttributeIdMap(proto.getMacMap());
        // Both predictors share one macMap, so a MAC gets the same attribute id for latitude and
        // longitude.
        BagOfTrees latBag = loadTree(proto.getLatitudeModel().getModelData());
        BagOfTrees lngBag = loadTree(proto.getLongitudeModel().getModelData());
        levelModel = new BagOfTreesLevelModel(
            new SignalStrengthBagPredictor(macMap, latBag),
            new SignalStrengthBagPredictor(macMap, lngBag),
            proto.getLevelNumberE3());
      } else if (proto.hasLatLngModel() &&
          proto.getLatLngModel().getType() ==
              Model.ModelType.GAUSSIAN_MIXTURE_MODEL) {
        // Support loading of GaussianMixture LevelModels.
        levelModel = new GaussianMixtureLevelModel(proto);
      }
    }
    // Null here makes BaseModelManager log the failure and leave the cache unchanged.
    return levelModel;
  }

  @Nullable
  public static LevelSelector createLevelSelector(
      @Nullable Model.LevelSelectorModelProto proto) throws IOException {
    LevelSelector selector = null;
    // The null check comes first, so a null proto short-circuits to a null selector.
    if (proto != null && proto.hasModel() &&
        proto.getModel().getType() ==
            Model.ModelType.FOREST_OF_REGRESSION_TREES) {
      Map<Long, Integer> macMap =
          ParsingUtils.parseMacAddressToAttributeIdMap(proto.getMacMap());
      BagOfTrees floorPredictor = loadTree(proto.getModel().getModelData());
      // The tree predictor is paired with the parsed level key map from the proto.
      selector = new LevelSelector(
          new SignalStrengthBagPredictor(macMap, floorPredictor),
          ParsingUtils.parsePredictionToDiscreteValueMap(
              proto.getLevelKeyMap()));
    }
    return selector;
  }

  /**
   * The private constructor leaves only the static helpers usable.
   */
  private LearningUtils() {}
}
