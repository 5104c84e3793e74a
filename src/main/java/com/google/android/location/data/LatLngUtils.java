/*
 * Converts E7 degree coordinates to radians and computes great-circle distance on a sphere of
 * radius 6.367e6 m with the haversine formula.
 */
package com.google.android.location.data;

public class LatLngUtils {
	public static final double EARTH_RADIUS_METERS = 6.367e6;

	public static final double E7 = 1E7;

	private LatLngUtils() {
	}

	/**
	 * Does a reasonable job estimating the distance between two lat/lngs in
	 * E7
	 */
	public static double distanceInM(double fromLatE7, double fromLngE7,
	                                  double toLatE7, double toLngE7) {
		double fromLatRad = degE7ToRad(fromLatE7);
		double fromLngRad = degE7ToRad(fromLngE7);
		double toLatRad = degE7ToRad(toLatE7);
		double toLngRad = degE7ToRad(toLngE7);

		double dlat = Math.sin(0.5 * (toLatRad - fromLatRad));
		double dlng = Math.sin(0.5 * (toLngRad - fromLngRad));

		double x = dlat * dlat + dlng * dlng * Math.cos(fromLatRad) * Math.cos(
				toLatRad);
		// Clamping 1 - x at zero keeps sqrt from returning NaN when rounding pushes x slightly
		// above 1 for near-antipodal points.
		double ang = 2 * Math.atan2(Math.sqrt(x), Math.sqrt(Math.max(0.0,
				1.0 - x)));

		double distance = EARTH_RADIUS_METERS * ang;
		return distance;
	}

	/**
	 * Converts lat/lng in degrees times 1E7 to radians
	 */
	public static double degE7ToRad(double degE7) {
		// E.g. 1e7, one degree, becomes about 0.01745 rad.
		return degE7 / E7 * Math.PI / 180.0;
	}
}
