/*
 * A scanning screen that scans the selected feature's outside feature id and reports completion
 * from the outside scans. When done it moves on to the inside instructions, and it allows more
 * rounds of scans after completion.
 */
package com.google.android.apps.insight.surveyor.simple;

import com.google.android.apps.insight.surveyor.R;
import com.google.geostore.base.proto.proto2api.Featureid;

/**
 * A simple fragment which collects scans and displays scanning intstructions.  Always scans
 * an outside type.
 */
public class ScanOutsideFragment extends ScanBaseFragment {
  static final String TAG = "scan_outside_fragment_tag";

  @Override
  protected Featureid.FeatureIdProto getFeatureId() {
    return getSelectedFeature().getOutsideFeatureId();
  }

  @Override
  protected boolean hasCompletedThisFeature() {
    return hasCompletedOutsideScans();
  }

  @Override
  protected int getLayout() {
    return R.layout.simple_scan_outside_fragment;
  }

  @Override
  protected int getActionBarTitleResource() {
    return R.string.simple_scanning_outside_action_bar_title;
  }

  @Override
  protected void moveToOtherScanFragment() {
    // Outside scanning is followed by the inside instructions screen.
    getTransitionManager().moveToInsideInstructionsFragment();
  }

  @Override
  protected boolean allowMoreScansAfterCompletion() {
    return true;
  }
}
