/*
 * Shows the indoor-scan tips screen and, when its button is pressed, hands control to the
 * transition manager's inside-scan step; it keeps no state of its own.
 */
package com.google.android.apps.insight.surveyor.simple;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.apps.insight.surveyor.R;

/**
 * A {@link SimpleModeFragment} that presents the user with tips on how to take a good indoor scan.
 */
public class InsideInstructionsFragment extends SimpleModeFragment {

  public static final String TAG = "InsideInstructionsFragment";

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Runs the SimpleModeFragment setup first; its returned view is ignored because this fragment
    // returns its own inflated layout.
    super.onCreateView(layoutInflater, container, savedInstanceState);
    setActionBarTitle(R.string.simple_inside_instructions_action_bar_title);

    // attachToRoot is false because the fragment framework adds the returned view to the container
    // itself; attaching it here too would give the view two parents.
    View view = layoutInflater.inflate(
        R.layout.simple_inside_instructions, container, /* attachToRoot= */ false);
    Button startScanButton = (Button) view.findViewById(R.id.simple_inside_instructions_button);
    startScanButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onStartScanButtonClick();
      }
    });
    return view;
  }

  private void onStartScanButtonClick() {
    getTransitionManager().moveToScanInsideFragment();
  }
}
