package com.google.android.apps.insight.surveyor.simple;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

import com.google.android.apps.insight.surveyor.R;

/**
 * Shows a dialog box that the user sees before moving to advanced mode.
 *
 * Requires one fixed listener to answer the dialog result. The only possible dialog result is
 * that the user presses "Continue". Hence we pass a {@link DialogInterface.OnClickListener} into
 * the {@link #show} method.
 */
public class PardonOurDustDialogFragment extends DialogFragment {
  private static final String TAG = "PardonOurDustDialogFragment";

  /**
   * Kept only in a field, so it is null when the framework recreates the dialog, for example after
   * rotation.
   */
  private DialogInterface.OnClickListener listener;

  /**
   * Offers a single positive button and no negative button.
   */
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return new AlertDialog.Builder(getActivity())
        .setTitle(R.string.simple_pardon_our_dust_dialog_title)
        .setMessage(R.string.simple_pardon_our_dust_dialog_text)
        .setPositiveButton(R.string.simple_pardon_our_dust_continue_label,
            new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int whichButton) {
            // A recreated dialog has no listener, so pressing the button then just closes the
            // dialog.
            if (listener != null) {
              listener.onClick(dialog, whichButton);
            }
          }
        }
    ).create();
  }

  /**
   * Navigates to this dialog.
   *
   * @param manager The fragment manager used to show the dialog
   * @param listener An action to trigger on dialog result
   */
  public void show(FragmentManager manager,
      DialogInterface.OnClickListener listener) {
    // Must be set before showing so the button has an action to run.
    this.listener = listener;
    super.show(manager, "PardonOurDustDialogFragment");
  }
}
