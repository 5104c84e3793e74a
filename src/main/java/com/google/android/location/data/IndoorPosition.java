package com.google.android.location.data;

/**
 * Represents a position inside of a building.  This includes an estimated
 * level ID and also the level number.
 */
public class IndoorPosition extends Position {
	/**
	 * Sentinel for levelNumberE3. Compare against it before treating the field as a real level
	 * number.
	 */
	public static final int LEVEL_NUMBER_UNKNOWN = Integer.MIN_VALUE;

	/**
	 * String ID for the cluster containing this position.
	 */
	public final String clusterId;

	/**
	 * String ID for the level containing this position.
	 */
	public final String levelId;

	/**
	 * The level number corresponding to this position, or
	 * LEVEL_NUMBER_UNKNOWN
	 * if no such level number is available.
	 */
	public final int levelNumberE3;

	/**
	 * @param confidence a value between 0 and 100 where 0 means no confidence
	 *                   at all and 100 means the maximum level of confidence.
	 * @param levelNumberE3 level number of this position, times 1000.
	 */
	public IndoorPosition(int latE7, int lngE7, int accuracyMm, int confidence,
						  String clusterId, String levelId, int levelNumberE3) {
		// The coordinates and accuracy are passed through to Position without any range checks.
		super(latE7, lngE7, accuracyMm, confidence);
		this.clusterId = clusterId;
		this.levelId = levelId;
		this.levelNumberE3 = levelNumberE3;
	}

	@Override
	protected String getExtraDebugString() {
		// This text is placed inside the brackets produced by Position.toString, append and dump.
		return ", clusterId=" + clusterId + ", levelId=" + levelId +
				", levelNumberE3=" + levelNumberE3;
	}
}
