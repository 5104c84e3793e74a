package com.google.android.location.data;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Represents the position of a WiFi access point.
 */
public class WifiApPosition extends Position {
	/**
	 * Marker value for accuracy indicating that a position exists but it is
	 * incorrect.
	 */
	public static final int ACCURACY_MARKER_INCORRECT_POSITION = -2;

	/**
	 * Marker value for accuracy indicating that no position exists.
	 */
	public static final int ACCURACY_MARKER_NO_POSITION = -1;

	/**
	 * For ordering of position types
	 */
	public enum PositionType {
		/**
		 * The declaration order defines the ordering from lowest to highest confidence, so
		 * reordering changes any ordinal-based comparison.
		 */
		UNKNOWN, LOW_CONFIDENCE, MEDIUM_CONFIDENCE, HIGH_CONFIDENCE;

		public static PositionType getHighestConfidenceType() {
			return HIGH_CONFIDENCE;
		}
	}

	/**
	 * Default horizontal uncertainty, in mm.
	 */
	public static final int DEFAULT_HORIZONTAL_UNCERTAINTY = 40000;

	/**
	 * The default of 85 falls in the MEDIUM_CONFIDENCE band.
	 */
	private static final int DEFAULT_CONFIDENCE = 85;

	public static final Persistent<WifiApPosition> WIFI_AP_SAVER =
			new Persistent<WifiApPosition>() {
				@Override
				public WifiApPosition load(DataInput dataIn) throws
						IOException {
					// The stream holds the four base Position ints, then horizontal uncertainty,
					// then outlier count. This order must match save().
					try {
						Position p =
								SAVER.load(dataIn);
						int horizontalUncertaintyMm = dataIn.readInt();
						int outlierCount = dataIn.readInt();
						WifiApPosition newPosition =
								new WifiApPosition(p.latE7,
										p.lngE7,
										p.accuracyMm,
										p.confidence,
										horizontalUncertaintyMm);
						// The outlier count is set after construction because no constructor takes
						// it.
						newPosition.outlierCount = outlierCount;
						return newPosition;
					} catch (IOException e) {
						throw e;
					}
				}

				@Override
				public void save(WifiApPosition position, DataOutput dataOut)
						throws IOException {
					try {
						SAVER.save(position, dataOut);
						dataOut.writeInt(position.horizontalUncertaintyMm);
						dataOut.writeInt(position.outlierCount);
					} catch (IOException e) {
						throw e;
					}
				}
			};

	public final int horizontalUncertaintyMm;
	public final PositionType positionType;
	private int outlierCount;

	/**
	 * @param accuracyMm   This value may hold one of the markers
	 *                     {@link #ACCURACY_MARKER_NO_POSITION} and
	 *                     {@link #ACCURACY_MARKER_INCORRECT_POSITION}.
	 * @param confidence A value between 0 and 100 where 0 means no confidence
	 *                   at all and 100 means the maximum level of confidence.
	 */
	public WifiApPosition(int latE7, int lngE7, int accuracyMm,
						  int confidence, int horizontalUncertaintyMm) {
		super(latE7, lngE7, accuracyMm, confidence);
		this.horizontalUncertaintyMm = horizontalUncertaintyMm;
		// The type is derived once from confidence and never updated afterwards.
		this.positionType = findPositionType(confidence);
	}

	// Uses the default confidence and horizontal uncertainty.
	public WifiApPosition(int latE7, int lngE7, int accuracyMm) {
		this(latE7, lngE7, accuracyMm, DEFAULT_CONFIDENCE,
				DEFAULT_HORIZONTAL_UNCERTAINTY);
	}

	/**
	 * Creates a new position specifically marked as a location suspected of
	 * being an outlier.
	 */
	public final static WifiApPosition createOutlierPosition() {
		// Placeholder coordinates 0,0 with the incorrect-position marker make isValid() false. The
		// outlier count starts at 1, so isOutlier() is true.
		WifiApPosition newPos = new WifiApPosition(0, 0,
				ACCURACY_MARKER_INCORRECT_POSITION, DEFAULT_CONFIDENCE,
				DEFAULT_HORIZONTAL_UNCERTAINTY);
		newPos.incrementOutlierCount();
		return newPos;
	}

	/**
	 * To keep track of how many times this position was identified as likely to
	 * be an Outlier. If the count is positive then it has been identified as
	 * potentially incorrect.
	 */
	public final void incrementOutlierCount() {
		outlierCount++;
	}

	public final int getOutlierCount() {
		return outlierCount;
	}

	public final boolean isOutlier() {
		return outlierCount != 0;
	}

	protected PositionType findPositionType(int confidence) {
		// Bands are inclusive. For example, 87 gives MEDIUM_CONFIDENCE, while 79 or 95 gives
		// UNKNOWN. This runs from the constructor, so an override runs before subclass fields are
		// initialised.
		if (80 <= confidence && confidence <= 84) {
			return PositionType.LOW_CONFIDENCE;
		} else if (85 <= confidence && confidence <= 89) {
			return PositionType.MEDIUM_CONFIDENCE;
		} else if (90 <= confidence && confidence <= 94) {
			return PositionType.HIGH_CONFIDENCE;
		}
		return PositionType.UNKNOWN;
	}

	@Override
	public String toString() {
		return "WifiApPosition [" + super.toString() +
				", horizontalUncertaintyMm=" +
				horizontalUncertaintyMm + ", positionType=" + positionType +
				"]";
	}

	public static void append(StringBuilder sb,
	                          WifiApPosition wifiApPosition) {
		if (wifiApPosition == null) {
			sb.append("null");
		} else {
			sb.append("[");
			// The output nests brackets, for example "[[latE7=..., conf=...], Uncert=40000mm,
			// MEDIUM_CONFIDENCE]".
			Position.append(sb, wifiApPosition);
			sb.append(", Uncert=");
			sb.append(wifiApPosition.horizontalUncertaintyMm);
			sb.append("mm, ");
			sb.append(wifiApPosition.positionType);
			sb.append("]");
		}
	}

	public static void dump(PrintWriter out, WifiApPosition wifiApPosition) {
		if (wifiApPosition == null) {
			out.print("null");
		} else {
			out.print("[");
			Position.dump(out, wifiApPosition);
			out.print(", Uncert=");
			out.print(wifiApPosition.horizontalUncertaintyMm);
			out.print("mm, ");
			out.print(wifiApPosition.positionType);
			out.print("]");
		}
	}
}
