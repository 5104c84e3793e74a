/*
 * Turns a map from MAC address to signal strength into the fixed-length attribute vector a tree
 * bag expects, and returns the bag's prediction array for it. Each MAC address goes to its mapped
 * index, readings sharing an index are averaged, and every index left without a reading is filled
 * with -100.
 */
package com.google.android.location.data;

import com.google.android.location.learning.BagOfTrees;

import java.util.Map;

/**
 * Associates attribute indices in {@link BagOfTrees} with MAC addresses.
 */
public class SignalStrengthBagPredictor {
	private static final float AP_NOT_SEEN = -100;

	/**
	 * Maps MAC address to index into {@link BagOfTrees} attribute vector.
	 */
	private final Map<Long, Integer> macAddressToAttributeIndex;

	private final BagOfTrees bag;

	public SignalStrengthBagPredictor(Map<Long, Integer> macAddressToAttributeIndex,
									  BagOfTrees bag) {
		this.macAddressToAttributeIndex = macAddressToAttributeIndex;
		this.bag = bag;
	}

	public float[] computePrediction(Map<Long, Integer> signalStrengths) {
		float[] attVec = convertSignalStrengthsToAttVec(signalStrengths);

		return bag.computePrediction(attVec);
	}

	public int numTrees() {
		return bag.numTrees();
	}

	float[] convertSignalStrengthsToAttVec(Map<Long, Integer> signalStrengths) {
		// Indexes from the map must lie below attributeVectorSize, or the array write below
		// throws.
		float[] strengths = new float[bag.attributeVectorSize];
		int[] counts = new int[bag.attributeVectorSize];

		for (Map.Entry<Long, Integer> entry : signalStrengths.entrySet()) {
			Integer index =
					macAddressToAttributeIndex.get(entry.getKey());

			Integer signalStrength = entry.getValue();
			// MAC addresses without an index and readings of exactly -100 are skipped; a null
			// strength for a known MAC throws on unboxing.
			if (index == null || signalStrength == AP_NOT_SEEN) {
				continue;
			}
			strengths[index] += signalStrength;
			counts[index]++;
		}
		for (int i = 0; i < strengths.length; i++) {
			if (counts[i] == 0) {
				strengths[i] = AP_NOT_SEEN;
				continue;
			}
			// E.g. two MACs sharing index 3 with -60 and -70 sum to -130 with count 2, giving -65.
			strengths[i] /= counts[i];
		}
		return strengths;
	}

	@Override
	public boolean equals(Object that) {
		if (this == that) {
			return true;
		}
		if (!(that instanceof SignalStrengthBagPredictor)) {
			return false;
		}
		SignalStrengthBagPredictor lhs = (SignalStrengthBagPredictor) that;
		return macAddressToAttributeIndex.equals(lhs
				.macAddressToAttributeIndex) &&
				bag.equals(lhs.bag);
	}

	@Override
	public int hashCode() {
		int retval = 17;
		retval = retval * 31 + macAddressToAttributeIndex.hashCode();
		retval = retval * 31 + bag.hashCode();
		return retval;
	}
}
