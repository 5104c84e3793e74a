package com.google.android.apps.insight.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import javax.annotation.Nullable;

/**
 * Utility methods for interacting with the user modally.
 *
 */
public class DialogUtils {

	private DialogUtils() {
	}

	/**
	 * Create an uninflated dialog that can be shown to the user with a heading.
	 */
	public static AlertDialog createOkDialog(
			Context context, @Nullable CharSequence title, CharSequence message) {
		// Building through TestableDialogBuilder records the dialog on its test stack. create()
		// does not show it.
		AlertDialog dialog = new TestableDialogBuilder(context).setCanceledOnTouchOutside(true)
				.setTitle(title)
				.setMessage(message)
				.setPositiveButton("OK", null)
				.create();
		return dialog;
	}

	/**
	 * Creates a partially configured {@link AlertDialog.Builder} for
	 * text-entry.
	 */
	@SuppressWarnings("null")
	public static TestableDialogBuilder createTextInputDialog(Context context,
			String defaultValue, String positiveButtonLabel,
			final TextInputListener callback) {
		// The builder is returned neither created nor shown. The caller must add a title or other
		// settings and call show() or create().
		TestableDialogBuilder b = new TestableDialogBuilder(context);
		final EditText input = new EditText(context);
		input.setText(defaultValue);
		b.setView(input);
		b.setPositiveButton(positiveButtonLabel,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface di, int button) {
						// The text is read when the button is clicked, so it reflects the user's
						// edits rather than defaultValue.
						callback.onTextInput(
								input.getText().toString());
					}
				});
		return b;
	}

	/**
	 * Pop up a text entry dialog. The callback is called if the user clicks ok
	 * and the dialog is dismissed otherwise.
	 */
	public static void showTextInputDialog(Context context, String title,
			String defaultValue, String okButtonLabel,
			final TextInputListener callback) {
		AlertDialog.Builder b = createTextInputDialog(context, defaultValue,
				okButtonLabel, callback);
		b.setTitle(title);
		// Cancel has no listener. It only dismisses, and the callback is not called.
		b.setNegativeButton("Cancel", null);
		b.show();
	}

	/**
	 * Pop up a progress (a.k.a. loading) dialog. The dialog should be removed
	 * once the task completes.
	 */
	public static AlertDialog showLoadingDialog(
			Context context, CharSequence title) {
		// No message or progress widget is set, only the title. The dialog is already showing, and
		// the caller must dismiss the returned instance.
		TestableDialogBuilder b = new TestableDialogBuilder(context);
		b.setTitle(title);
		return b.show();
	}

	/**
	 * Presents the user with a dialog with an action button and a 'Cancel'
	 * button.
	 */
	public static AlertDialog showConfirmationDialog(Context context,
			@Nullable CharSequence title,
			CharSequence message,
			String actionLabel,
			final Runnable callback) {
		// This is shown at once. The callback runs only for the action button. Cancel and a touch
		// outside dismiss without calling it.
		return new TestableDialogBuilder(context).setCanceledOnTouchOutside(true)
				.setTitle(title)
				.setMessage(message)
				.setPositiveButton(actionLabel,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								callback.run();
							}
						})
				.setNegativeButton("Cancel", null)
				.show();
	}

	/**
	 * Callback for {@link DialogUtils#showTextInputDialog(Context, String, String, String, TextInputListener)}
	 * .
	 */
	public static interface TextInputListener {
		public void onTextInput(String text);
	}

}
