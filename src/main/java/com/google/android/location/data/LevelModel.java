package com.google.android.location.data;

import java.util.List;
import java.util.Map;

/**
 * Models a particular level and can estimate the best lat/lng from wifi
 * scans.
 */
public interface LevelModel {
	/**
	 * Immutable result. Latitude and longitude are in degrees times 1E7, and accuracy is in
	 * millimetres.
	 */
	public class LevelModelResult {
		public final int latE7;
		public final int lngE7;
		public final int accuracyMm;

		public LevelModelResult(int latE7, int lngE7, int accuracyMm) {
			this.latE7 = latE7;
			this.lngE7 = lngE7;
			this.accuracyMm = accuracyMm;
		}

		@Override
		public String toString() {
			return "LevelModelResult [latE7=" + latE7 + ", lngE7=" + lngE7 +
					", accuracyMm=" + accuracyMm + "]";
		}
	}

	/**
	 * @param observations Multiple wifi scans as maps from MAC addresses to
	 *                     signal strengths.
	 * @return the best estimated position and accuracy from the wifi scans
	 */
	public LevelModelResult computeBestLocation(
			List<Map<Long, Integer>> observations);

	/**
	 * @return the level number for this particular level, times 1000
	 */
	public int getLevelNumberE3();
}
