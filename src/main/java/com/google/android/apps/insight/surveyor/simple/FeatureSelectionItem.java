/*
 * Holds a NearbyFeatureProto for a selection list and passes name and address reads through to it;
 * getFeature returns that same proto object.
 */
package com.google.android.apps.insight.surveyor.simple;

import com.google.googlex.insight.floorplans.Floorplans.NearbyFeatureProto;

/** Wraps a nearby feature for display in a selection list. */
public class FeatureSelectionItem {
  private final NearbyFeatureProto feature;

  public FeatureSelectionItem(NearbyFeatureProto feature) {
    this.feature = feature;
  }

  /**
   * Returns the feature name, so list widgets that label rows with toString show the name.
   */
  @Override
  public String toString() {
    return feature.getName();
  }

  public String getName() {
    return feature.getName();
  }

  public String getFormattedAddress() {
    return feature.getFormattedAddress();
  }

  public NearbyFeatureProto getFeature() {
    return feature;
  }
}
