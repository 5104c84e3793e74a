/*
 * Holds an immutable E7 latitude and longitude with accuracy in millimetres and a confidence. A
 * mutable builder assembles one field by field, and a persister writes and reads the four values
 * as ints. Subclasses add text to toString and to the static append and dump formatters by
 * overriding getExtraDebugString. A negative accuracy marks the position as not valid.
 */
package com.google.android.location.data;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.PrintWriter;

public class Position {

	private static final int DEFAULT_CONFIDENCE = 0;

	/**
	 * This is a PositionBuilder so you don't need to create a new Position
	 * every
	 * time something changes. You can just make the changes that need to be
	 * made
	 * and then call {@link #build()}.
	 *
	 */
	public static class PositionBuilder {
		public int latE7;
		public int lngE7;
		public int accuracyMm;
		/**
		 * Confidence is 0 unless set, both here and in the three-argument Position constructor.
		 */
		public int confidence = DEFAULT_CONFIDENCE;

		public PositionBuilder() {
		}

		public PositionBuilder(Position position) {
			this.latE7 = position.latE7;
			this.lngE7 = position.lngE7;
			this.accuracyMm = position.accuracyMm;
			this.confidence = position.confidence;
		}

		/**
		 * Each call creates a new Position from the current field values, so the builder can keep
		 * being changed and reused.
		 */
		public Position build() {
			return new Position(latE7, lngE7, accuracyMm, confidence);
		}

		public PositionBuilder latLng(int latE7, int lngE7) {
			this.latE7 = latE7;
			this.lngE7 = lngE7;
			return this;
		}

		public PositionBuilder latLng(LatLng latLng) {
			// Copies the E7 fields of the given LatLng; a null argument throws
			// NullPointerException.
			return latLng(latLng.latE7, latLng.lngE7);
		}
	}

	/**
	 * To persist Positions.
	 */
	public static final Persistent<Position> SAVER = new Persistent<Position>() {

		@Override
		public Position load(DataInput dataIn) throws IOException {
			PositionBuilder builder = new PositionBuilder();
			// Fields are read in the order save writes them: latitude, longitude, accuracy,
			// confidence; changing either order breaks stored data.
			builder.latE7 = dataIn.readInt();
			builder.lngE7 = dataIn.readInt();
			builder.accuracyMm = dataIn.readInt();
			builder.confidence = dataIn.readInt();

			return builder.build();
		}

		@Override
		public void save(Position position, DataOutput dataOut) throws
				IOException {
			// Only the four base fields are written, so subclass fields must follow these, as the
			// wifi access point persister does.
			dataOut.writeInt(position.latE7);
			dataOut.writeInt(position.lngE7);
			dataOut.writeInt(position.accuracyMm);
			dataOut.writeInt(position.confidence);
		}
	};

	/**
	 * position latitude in E7
	 */
	public final int latE7;

	/**
	 * position longitude in E7
	 */
	public final int lngE7;

	/**
	 * Position accuracy in millimeters
	 */
	public final int accuracyMm;

	/**
	 * Confidence in position (between 0 and 100)
	 */
	public final int confidence;

	public Position(int latE7, int lngE7, int accuracyMm, int confidence) {
		this.latE7 = latE7;
		this.lngE7 = lngE7;
		this.accuracyMm = accuracyMm;
		this.confidence = confidence;
	}

	public Position(int latE7, int lngE7, int accuracyMm) {
		this(latE7, lngE7, accuracyMm, DEFAULT_CONFIDENCE);
	}

	@Override
	public String toString() {
		return "Position [latE7=" + latE7 + ", lngE7=" + lngE7 +
				", accuracyMm=" + accuracyMm + ", confidence=" + confidence +
				getExtraDebugString() + "]";
	}

	/**
	 * Uses shorter labels than toString, tags accuracy with mm, and writes "null" for a null
	 * position instead of throwing.
	 */
	public static void append(StringBuilder sb, Position position) {
		if (position == null) {
			sb.append("null");
		} else {
			sb.append("[");
			sb.append("latE7=");
			sb.append(position.latE7);
			sb.append(", lngE7=");
			sb.append(position.lngE7);
			sb.append(", acc=");
			sb.append(position.accuracyMm);
			sb.append("mm, conf=");
			sb.append(position.confidence);
			sb.append(position.getExtraDebugString());
			sb.append("]");
		}
	}

	/**
	 * Same format as append, printed to the writer.
	 */
	public static void dump(PrintWriter out, Position position) {
		if (position == null) {
			out.print("null");
		} else {
			out.print("[");
			out.print("latE7=");
			out.print(position.latE7);
			out.print(", lngE7=");
			out.print(position.lngE7);
			out.print(", acc=");
			out.print(position.accuracyMm);
			out.print("mm, conf=");
			out.print(position.confidence);
			out.print(position.getExtraDebugString());
			out.print("]");
		}
	}

	protected String getExtraDebugString() {
		return "";
	}

	/**
	 * A non-negative accuracy indicates that the given position (lat, long)
	 * is valid.
	 */
	public boolean isValid() {
		// Zero accuracy still counts as valid; negative values such as the wifi access point
		// markers -1 and -2 do not.
		return accuracyMm >= 0;
	}
}
