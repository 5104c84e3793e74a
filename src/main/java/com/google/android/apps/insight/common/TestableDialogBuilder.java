package com.google.android.apps.insight.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.google.common.annotations.VisibleForTesting;

import java.util.Stack;

import javax.annotation.Nullable;

/**
 * A dialog builder to support tests that can handle multiple dialogs.
 *
 */
public class TestableDialogBuilder extends AlertDialog.Builder {

	/**
	 * A stack of dialogs that were created by this builder. Dialogs are
	 * removed once dismissed.
	 */
	private static Stack<AlertDialog> dialogs = new Stack<AlertDialog>();

	/**
	 * A callback that will be invoked when the created dialog is dismissed.
	 */
	@Nullable
	private DialogInterface.OnDismissListener dismissListener = null;

	// default
	private Boolean canceledOnTouchOutside = null;

	/**
	 * Creates an instance.
	 */
	public TestableDialogBuilder(Context context) {
		super(context);
	}

	@Override
	public TestableDialogBuilder setOnDismissListener(
			DialogInterface.OnDismissListener dismissListener) {
		// The listener is kept here instead of passed to super so that create() can wrap it with
		// stack cleanup.
		this.dismissListener = dismissListener;
		return this;
	}

	public TestableDialogBuilder setCanceledOnTouchOutside(boolean isSet) {
		this.canceledOnTouchOutside = isSet;
		return this;
	}
	
	@Override
	public AlertDialog create() {
		// Wrap the original dismiss listener so that we can ensure the
		// destroyed dialogs are removed from our stack. We use this stack for
		// tests!
		final AlertDialog alertDialog = super.create();
		// Null leaves the platform default for touches outside the dialog.
		if (canceledOnTouchOutside != null) {
			alertDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
		}
		// The stack is static and shared by every builder, so all dialogs created this way are
		// tracked together.
		dialogs.push(alertDialog);
		// The listener is captured at create time. Later setOnDismissListener calls do not affect
		// dialogs already created.
		final DialogInterface.OnDismissListener listener = dismissListener;
		alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialogInterface) {
				// The dialog leaves the stack before the caller's listener runs.
				TestableDialogBuilder.forget(alertDialog);
				if (listener != null) {
					listener.onDismiss(dialogInterface);
				}
			}
		});
		return alertDialog;
	}

	@Override
	public AlertDialog show() {
		// Going through this class's create() is what puts a shown dialog on the stack and wraps
		// its dismiss listener.
		AlertDialog alertDialog = create();
		alertDialog.show();
		return alertDialog;
	}

	/**
	 * Returns the current dialog, if any. Will return null if none,
	 * but that's okay when it's used by tests.
	 */
	@Nullable
	@VisibleForTesting
	public static AlertDialog getCurrentDialogForTest() {
		AlertDialog retval = null;
		if (!dialogs.isEmpty()) {
			// Make sure it's showing - some dialogs linger. 
			retval = dialogs.peek();
			// Only the top dialog is checked. If it is not showing, null is returned even when a
			// dialog below it is still visible.
			retval = retval.isShowing() ? retval : null;
		}
		return retval;
	}

	/**
	 * Forces the dismissal of all showing dialogs. Must be called from the UI
	 * thread.
	 */
	@VisibleForTesting
	public static void dismissDialogsForTest() {
		for (AlertDialog dialog : dialogs) {
			if (dialog.isShowing()) {
				try {
					dialog.dismiss();
				} catch (IllegalArgumentException exp) {
					// The dialog's window is no longer attached; just warn.
					System.err.println(
							"Warning: dismissed dialog that wasn't live anymore: "
									+ dialog);					
				}
			}
		}
	}

	/**
	 * Removes every occurrence of the dialog from the stack.
	 *
	 * @see #dialogs
	 */
	private static void forget(AlertDialog dialog) {
		// Stack.remove(Object) drops only the first match, so it repeats until no copy remains.
		while (dialogs.remove(dialog)) {
			// Empty by design!
		}
	}
}
