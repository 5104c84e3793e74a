package com.google.googlex.insight.shared.base;

/**
 * A position estimated by a localizer: latitude and longitude in degrees times 10^7, accuracy in
 * millimetres, and the cluster and level it lies on.
 */
public class Position {
  public final int latE7;
  public final int lngE7;
  public final int accuracyMm;
  public final String clusterId;
  public final String levelId;

  public Position(int latE7, int lngE7, int accuracyMm, String clusterId, String levelId) {
    this.latE7 = latE7;
    this.lngE7 = lngE7;
    this.accuracyMm = accuracyMm;
    this.clusterId = clusterId;
    this.levelId = levelId;
  }
}
