package com.google.android.location.data;

/**
 * A latitude and longitude in degrees times 1E7.
 */
public class LatLng {
	public final int latE7;
	public final int lngE7;

	public LatLng(int latE7, int lngE7) {
		this.latE7 = latE7;
		this.lngE7 = lngE7;
	}
}
