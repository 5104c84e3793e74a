/*
 * Identifies a cluster by the shared cell-and-fingerprint key; the private constructors leave
 * create and parse as the only ways to obtain one.
 */
package com.google.googlex.insight.shared.data;

/**
 * A unique identifier for a cluster.
 */
public class ClusterKey extends BaseFeatureIdKey<ClusterKey> {

  public static ClusterKey UNKNOWN = ClusterKey.create(0, 0);

  public static ClusterKey create(long cellId, long fprint) {
    return new ClusterKey(cellId, fprint);
  }  

  public static ClusterKey parse(String key) {
    return new ClusterKey(key);
  }

  private ClusterKey(long cellId, long fprint) {
    super(cellId, fprint);
  }

  private ClusterKey(String key) {
    super(key);
  }

}
