// Stand-in for Play Services' LocationRequest: the priority and interval of the updates a
// LocationClient asks for.
package com.google.android.gms.location;

public final class LocationRequest {
  public static final int PRIORITY_HIGH_ACCURACY = 100;

  private int priority;
  private long intervalMillis;

  private LocationRequest() {
  }

  public static LocationRequest create() {
    return new LocationRequest();
  }

  public LocationRequest setPriority(int priority) {
    this.priority = priority;
    return this;
  }

  public LocationRequest setInterval(long millis) {
    this.intervalMillis = millis;
    return this;
  }

  int getPriority() {
    return priority;
  }

  long getInterval() {
    return intervalMillis;
  }
}
