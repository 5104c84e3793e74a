/*
 * Shows the feature chosen on the host activity (its name, formatted address and a map around its
 * location) and offers two buttons that hand navigation to the transition manager, one to the
 * inside-scan instructions and one to the outside type selection. The feature is read once in
 * onAttach and reused by onCreateView, so attach must run before the views are built. Only the
 * basic prerequisites are requested here.
 */
package com.google.android.apps.insight.surveyor.simple;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.apps.insight.surveyor.R;
import com.google.googlex.insight.floorplans.Floorplans;

public class ReadyToScanFragment extends SimpleModeFragment {
  /**
   * Implemented by the Activity, which supplies the dependencies of this fragment.
   */
  public interface ReadyToScanDependencyProvider {
    Floorplans.NearbyFeatureProto getSelectedFeature();
  }

  static final String TAG = "ready_to_scan_fragment_tag";

  /** The zoom level at which we want to display the map. */
  private static final int MAP_ZOOM_LEVEL = 17;

  private Floorplans.NearbyFeatureProto selectedFeature;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // The cast requires the host activity to implement ReadyToScanDependencyProvider; any other
    // host fails here with a ClassCastException.
    selectedFeature = ((ReadyToScanDependencyProvider) getActivity()).getSelectedFeature();
    if (selectedFeature == null) {
      Log.i(TAG, "No feature selected, so moving back to landing screen.");
      getTransitionManager().moveBackToLandingScreen();
      // Falling back to the default proto lets onCreateView still fill its views while the move to
      // the landing screen happens; name and address are then default values.
      selectedFeature = Floorplans.NearbyFeatureProto.getDefaultInstance();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    setActionBarTitle(R.string.simple_ready_to_scan_action_bar_title);
    View rootView = inflater.inflate(R.layout.simple_ready_to_scan_fragment, container, false);

    Button startInsideButton =
        (Button) rootView.findViewById(R.id.simple_ready_to_scan_start_inside_button);
    startInsideButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        onStartInsideButtonClick();
      }
    });

    Button startOutsideButton =
        (Button) rootView.findViewById(R.id.simple_ready_to_scan_start_outside_button);
    startOutsideButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        onStartOutsideButtonClick();
      }
    });

    TextView featureName = (TextView) rootView.findViewById(R.id.simple_ready_to_scan_feature_name);
    TextView featureAddress =
        (TextView) rootView.findViewById(R.id.simple_ready_to_scan_feature_address);
    featureName.setText(selectedFeature.getName());
    featureAddress.setText(selectedFeature.getFormattedAddress());

    StaticMapView staticMapView =
        (StaticMapView) rootView.findViewById(R.id.simple_ready_to_scan_map_view);
    // The zoom stays at 17 here, whereas the scan screens vary it between 15 and 21 with scan
    // progress.
    staticMapView.setMapLocation(selectedFeature.getLocation(), MAP_ZOOM_LEVEL);
    return rootView;
  }

  @Override
  protected void addPrerequisites(PrerequisitesResolver prerequisitesResolver) {
    // Only needBasic is set, so the resolver checks Play services, the account and location
    // consent but not GPS, network location or Wi-Fi, which the scan screens also demand.
    prerequisitesResolver.demandBasic();
  }

  private void onStartInsideButtonClick() {
    getTransitionManager().moveToInsideInstructionsFragment();
  }

  private void onStartOutsideButtonClick() {
    getTransitionManager().moveToOutsideTypeSelectionFragment();
  }
}
