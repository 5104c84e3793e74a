/*
 * Estimates a position on one building level from wifi scans by running two tree-bag predictors,
 * one giving latitude values and one longitude values, over the same merged signal-strength map.
 * The mean of each prediction array becomes the E7 coordinate. The ground distance spanned by one
 * standard deviation in both coordinates, doubled and converted to millimetres, becomes the
 * accuracy radius. Equality and hashing combine the level number with both predictors.
 */
package com.google.android.location.data;

import com.google.googlex.insight.shared.util.MathUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A {@link LevelModel} that uses two {@link SignalStrengthBagPredictor}s, one
 * for latitude and one for longitude.
 */
public class BagOfTreesLevelModel implements LevelModel {
	// Accuracy in mm assigned when either predictor consists of a single tree,
	// since the spread of its predictions says nothing about the uncertainty.
	public static final int DEFAULT_ACCURACY = 20000;
	// The accuracy radius is taken as two standard deviations.
	public static final float SD_TO_ACCURACY_MULTIPLIER = 2;
	public static final float M_TO_MM = 1000.0f;

	private final int levelNumberE3;
	private final SignalStrengthBagPredictor latPredictor;
	private final SignalStrengthBagPredictor lngPredictor;

	public BagOfTreesLevelModel(SignalStrengthBagPredictor latPredictor,
	                            SignalStrengthBagPredictor lngPredictor, int levelNumberE3) {
		this.latPredictor = latPredictor;
		this.lngPredictor = lngPredictor;
		this.levelNumberE3 = levelNumberE3;
	}

	@Override
	public LevelModelResult computeBestLocation(List<Map<Long, Integer>>
			                                            observations) {
	// Combine results from scans
	Map<Long, Integer> signalStrengths = new HashMap<Long, Integer>();
		// Scans are merged with putAll, so when a MAC address appears in several scans the
		// strength from the latest scan in list order wins rather than being averaged.
		for (Map<Long, Integer> curSS : observations) {
		signalStrengths.putAll(curSS);
	}
	return computeBestLocation(signalStrengths);
	}

	private LevelModelResult computeBestLocation(Map<Long, Integer>
			                                             signalStrengths) {
	float[] latPredictions = latPredictor.computePrediction(signalStrengths);
	float[] lngPredictions = lngPredictor.computePrediction(signalStrengths);

	MathUtils.MeanStdDev useLatLng = MathUtils.computeMeanStdDev(latPredictions);
	MathUtils.MeanStdDev useLngLat = MathUtils.computeMeanStdDev(lngPredictions);

	// Measures from the mean point to a point shifted by one standard deviation in both latitude
	// and longitude, all in E7 units; e.g. a latitude spread alone of 450 E7 units is about 5 m.
	double sdInM = LatLngUtils.distanceInM(useLatLng.mean, useLngLat.mean,
											useLatLng.mean + useLatLng.stdDev,
											useLngLat.mean + useLngLat.stdDev);

	float accuracyInMm;
		if (latPredictor.numTrees() == 1 || lngPredictor.numTrees() == 1) {
		accuracyInMm = DEFAULT_ACCURACY;
	} else {
		// With sdInM of 5 m this gives 5 * 1000 * 2 = 10000 mm; the int cast below drops any
		// fraction.
		accuracyInMm = (float) sdInM * M_TO_MM * SD_TO_ACCURACY_MULTIPLIER;
	}
	LevelModelResult retval =
			new LevelModelResult((int) useLatLng.mean,
					(int) useLngLat.mean, (int) accuracyInMm);
		return retval;
	}

	@Override
	public int getLevelNumberE3() {
		return levelNumberE3;
	}

	@Override
	public boolean equals(Object that) {
		if (this == that) {
			return true;
		}
		if (!(that instanceof BagOfTreesLevelModel)) {
			return false;
		}
		BagOfTreesLevelModel lhs = (BagOfTreesLevelModel) that;
		return (levelNumberE3 == lhs.levelNumberE3) &&
				latPredictor.equals(lhs.latPredictor) &&
				lngPredictor.equals(lhs.lngPredictor);
	}

	@Override
	public int hashCode() {
		int retval = 17;
		retval = retval * 31 + levelNumberE3;
		retval = retval * 31 + latPredictor.hashCode();
		retval = retval * 31 + lngPredictor.hashCode();
		return retval;
	}
}
