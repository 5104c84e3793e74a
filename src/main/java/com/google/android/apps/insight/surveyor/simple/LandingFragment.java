/*
 * First screen of simple mode. It demands basic, GPS and network-location prerequisites, titles
 * the action bar and wires two controls. The launch button moves to the feature loading step
 * through the transition manager. The advanced label first shows a PardonOurDustDialogFragment and
 * starts MyFloorsListActivity only after that dialog's continue button is pressed.
 */
package com.google.android.apps.insight.surveyor.simple;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.apps.insight.surveyor.R;
import com.google.android.apps.insight.surveyor.myfloors.MyFloorsListActivity;

/**
 * {@link SimpleModeFragment} that lets the user choose between simple mode and advanced mode.
 */
public class LandingFragment extends SimpleModeFragment {
  static final String TAG = "landing_fragment_tag";

  @Override
  protected boolean isActionBarHomeButtonEnabled() {
    // We don't want to allow the user to hit the home button on this fragment.
    return false;
  }

  @Override
  protected void addPrerequisites(PrerequisitesResolver prerequisitesResolver) {
    // The three demands are added in one chain, which works because each demand method returns the
    // resolver.
    prerequisitesResolver.demandBasic().demandGPS().demandNetworkLocation();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Runs the SimpleModeFragment setup first; its returned view is ignored in favour of the
    // layout inflated below.
    super.onCreateView(inflater, container, savedInstanceState);
    setActionBarTitle(R.string.simple_landing_action_bar_title);

    View view = inflater.inflate(
        R.layout.simple_landing_fragment, container, /* attachToRoot= */ false);
    Button simpleModeButton = (Button) view.findViewById(R.id.simple_launch_button);
    simpleModeButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onSimpleLaunchButtonClick();
      }
    });
    // The advanced option is a clickable text label, not a button, but it is wired the same way.
    TextView advancedModeLabel = (TextView) view.findViewById(
        R.id.simple_landing_advanced_launch_label);
    advancedModeLabel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onAdvancedLaunchButtonClick();
      }
    });
    return view;
  }

  private void onSimpleLaunchButtonClick() {
    getTransitionManager().moveToFeatureLoadingFragment();
  }

  private void onAdvancedLaunchButtonClick() {
    // Only the dialog's positive button calls this listener; closing the dialog any other way
    // leaves the user on this screen.
    new PardonOurDustDialogFragment().show(
        getFragmentManager(), new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        moveToAdvancedMode();
      }
    });
  }

  private void moveToAdvancedMode() {
    // This fragment is not finished or removed, so going back from the new activity returns here.
    Intent intent = new Intent(getActivity(), MyFloorsListActivity.class);
    startActivity(intent);
  }
}
