/*
 * Builds the shared outside-scan instructions screen. A subclass supplies four resource ids, for
 * the action bar title, the image, the heading text and the instruction text, and this class
 * inflates one common layout and fills it with them. Whatever the subclass, the start button leads
 * to the transition manager's outside-scan step.
 */
package com.google.android.apps.insight.surveyor.simple;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.insight.surveyor.R;

/**
 * Base class for sub-fragments containing instructions for the outside portion of a scan.
 * Subclasses contain info on how to image specific kinds of store fronts.
 */
public abstract class OutsideInstructionsBaseFragment extends SimpleModeFragment {
  public static final String TAG = "OutsideInstructionsFragment";

  /**
   * Each getter must return a valid resource id of the matching kind, because the values go
   * straight to setActionBarTitle, setImageResource and setText.
   */
  protected abstract int getActionBarTitleResource();

  protected abstract int getImageResource();

  protected abstract int getTitleResource();

  protected abstract int getInstructionsResource();

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Runs the SimpleModeFragment setup first; its returned view is ignored in favour of the
    // layout inflated here.
    super.onCreateView(layoutInflater, container, savedInstanceState);
    setActionBarTitle(getActionBarTitleResource());

    // Inflate the instructions layout.
    View view = layoutInflater.inflate(
        R.layout.simple_outside_instructions, container, /* attachToRoot= */ false);

    // Start scan button.
    Button startScanButton = (Button) view.findViewById(R.id.simple_outside_instructions_button);
    startScanButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onStartScanButtonClick();
      }
    });

    // Instructions.
    ImageView image = (ImageView) view.findViewById(R.id.simple_outside_instructions_image);
    image.setImageResource(getImageResource());
    TextView description1 = ((TextView) view.findViewById(
        R.id.simple_outside_instructions_description1));
    // TextView.setText(int) treats its argument as a string resource id, so these getters must
    // name string resources, not numbers to print.
    description1.setText(getTitleResource());

    TextView description2 = ((TextView) view.findViewById(
        R.id.simple_outside_instructions_description2));
    description2.setText(getInstructionsResource());

    return view;
  }

  private void onStartScanButtonClick() {
    getTransitionManager().moveToScanOutsideFragment();
  }
}
