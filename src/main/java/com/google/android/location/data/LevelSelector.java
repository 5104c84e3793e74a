/*
 * Turns a tree-bag classifier's output into per-level probabilities. Each prediction value is
 * looked up in a map to a level feature ID and adds an equal share to that level's probability.
 * The nested result type then picks the level with the highest share. When only one level is
 * mapped, the classifier is bypassed.
 */
package com.google.android.location.data;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Selects the level from wifi signal strengths, using a
 * {@link SignalStrengthBagPredictor}.
 */
public class LevelSelector {
	private final Map<Float, String> bagPredictionToFeatureId;

	final SignalStrengthBagPredictor levelClassifier;

	/**
	 * @param levelClassifier             bag classifying the data into levels.
	 * @param bagPredictionToFeatureId map from the bag's prediction to the
	 *                                 level's feature ID
	 */
	public LevelSelector(SignalStrengthBagPredictor levelClassifier,
	                     Map<Float, String> bagPredictionToFeatureId) {
		this.bagPredictionToFeatureId = bagPredictionToFeatureId;
		this.levelClassifier = levelClassifier;
	}

	/**
	 * @return the levels available (the returned collection can't be modified)
	 */
	public Collection<String> getLevels() {
		// A read-only view of the map's values; if two prediction keys map to the same feature ID,
		// that ID appears twice.
		return Collections.unmodifiableCollection(
				bagPredictionToFeatureId.values());
	}

	public LevelResult classify(Map<Long, Integer> signalStrengths) {
		float[] predictions;
		// With a single level its key becomes the sole prediction, so that level gets probability
		// 1.0 whatever the signal strengths are.
		if (bagPredictionToFeatureId.size() == 1) {
			predictions = new float[1];
			predictions[0] =
					bagPredictionToFeatureId.keySet().iterator().next();
		} else {
			predictions = levelClassifier.computePrediction(signalStrengths);
		}
		Map<String, Float> levelProbabilities = new HashMap<String, Float>();
		// Unmapped predictions still count in the denominator but add nothing, so probabilities
		// can sum below 1; e.g. four predictions, two mapping to A, one to B and one unmapped give
		// A 0.5 and B 0.25.
		float probabilityIncrement = 1.0f / predictions.length;
		for (float prediction : predictions) {
			// The boxed prediction must equal a map key exactly as a float; a nearby value finds
			// no level.
			String floor = bagPredictionToFeatureId.get(prediction);
			if (floor != null) {
				Float value;
				if (levelProbabilities.containsKey(floor)) {
					value = levelProbabilities.get(floor);
				} else {
					value = 0.0f;
				}
				levelProbabilities.put(floor, value + probabilityIncrement);
			}
		}
		return new LevelResult(Collections.unmodifiableMap(levelProbabilities));
	}

	public static class LevelResult {
		private final String mostProbableLevel;
		private final float probability;
		private final Map<String, Float> levelProbabilities;

		public LevelResult(Map<String, Float> levelProbabilities) {
			this.levelProbabilities = levelProbabilities;
			String mostProbableLevel = null;
			float probability = -1.0f;
			for (Map.Entry<String, Float> entry : levelProbabilities.entrySet()) {
				// The strict comparison keeps the first maximum seen in HashMap iteration order on
				// ties; an empty map leaves the level null and the probability -1.
				if (entry.getValue() > probability) {
					probability = entry.getValue();
					mostProbableLevel = entry.getKey();
				}
			}
			this.mostProbableLevel = mostProbableLevel;
			this.probability = probability;
		}

		@Override
		public String toString() {
			return "LevelResult [mostProbableLevel=" + mostProbableLevel +
					", probability=" + probability + ", levelProbabilities=" +
					levelProbabilities + "]";
		}

		public String getMostProbableLevel() {
			return mostProbableLevel;
		}

		public float getProbability() {
			return probability;
		}

		public Map<String, Float> getLevelProbabilities() {
			return levelProbabilities;
		}
	}

	@Override
	public boolean equals(Object that) {
		if (this == that) {
			return true;
		}
		if (!(that instanceof LevelSelector)) {
			return false;
		}
		LevelSelector lhs = (LevelSelector) that;
		return bagPredictionToFeatureId.equals(lhs.bagPredictionToFeatureId) &&
				levelClassifier.equals(lhs.levelClassifier);
	}

	@Override
	public int hashCode() {
		int retval = 17;
		retval = retval * 31 + bagPredictionToFeatureId.hashCode();
		retval = retval * 31 + levelClassifier.hashCode();
		return retval;
	}
}
