package com.google.android.apps.insight.surveyor.simple;

import com.google.android.apps.insight.surveyor.R;
import com.google.geostore.base.proto.proto2api.Featureid;

/**
 * A simple fragment which collects scans and displays scanning intstructions.  Always scans
 * an inside type.
 */
public class ScanInsideFragment extends ScanBaseFragment {
  static final String TAG = "scan_inside_fragment_tag";

  @Override
  protected Featureid.FeatureIdProto getFeatureId() {
    // Inside scans use the feature's own id rather than its outside id.
    return getSelectedFeature().getFeatureId();
  }

  @Override
  protected boolean hasCompletedThisFeature() {
    return hasCompletedInsideScans();
  }

  @Override
  protected int getLayout() {
    return R.layout.simple_scan_inside_fragment;
  }

  @Override
  protected int getActionBarTitleResource() {
    return R.string.simple_scanning_inside_action_bar_title;
  }

  @Override
  protected void moveToOtherScanFragment() {
    // After the inside scans, the flow goes to choosing an outside type.
    getTransitionManager().moveToOutsideTypeSelectionFragment();
  }

  @Override
  protected boolean allowMoreScansAfterCompletion() {
    return false;  // Not allowed to scan multiple rounds of inside scans.
  }
}
