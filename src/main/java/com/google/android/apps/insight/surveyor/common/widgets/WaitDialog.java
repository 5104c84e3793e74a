package com.google.android.apps.insight.surveyor.common.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.os.AsyncTask;
import android.widget.TextView;

import com.google.android.apps.insight.common.net.AccessDeniedException;
import com.google.android.apps.insight.common.net.AuthenticatedAction;
import com.google.android.apps.insight.common.net.AuthenticatedExecutor;
import com.google.android.apps.insight.surveyor.R;
import com.google.common.base.Preconditions;

/**
 * Shows a "wait" dialog while a task runs in the background.
 */
public class WaitDialog extends Dialog {
  private final TextView text;

  /**
   * Creates a non-cancelable wait dialog showing the given message.
   * @param parent Provides context for allocating the dialog
   * @param message The message to print.
   */
  private WaitDialog(Activity parent, String message) {
    super(parent);
    Preconditions.checkNotNull(parent, "missing parent");
    // Customize the basic details.
    setContentView(R.layout.wait_dialog);
    setTitle("Please wait...");
    // Neither Back nor an outside touch closes it. Only the end of the background work does.
    setCancelable(false);
    setCanceledOnTouchOutside(false);
    text = (TextView) findViewById(R.id.message_text);
    text.setText(message);
  }

  /**
   * Runs some task in the background, but pops up a wait dialog until the background task completes.
   * @param parent Provides context for allocating the dialog
   * @param message The message to print.
   */
  public static void runBackground(Activity parent, String message, final Runnable runnable) {
    // The AsyncTask must be created and executed on the UI thread.
    final WaitDialog dialog = new WaitDialog(parent, message);

    AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
      // Shown before the background work starts and dismissed on the UI thread when it ends.
      @Override protected void onPreExecute() {
        dialog.show();
      }

      @Override protected Void doInBackground(Void... nothing) {
        runnable.run();
        return null;
      }

      @Override protected void onPostExecute(Void a) {
        dialog.dismiss();
      }
    };
    task.execute();
  }

  public static void runBackground(
      Activity parent, String message, final AuthenticatedExecutor executor,
      final AuthenticatedAction action) {
    final WaitDialog dialog = new WaitDialog(parent, message);
    // Shown before the executor starts. Both wrappers dismiss it before delegating, so the
    // action's handlers run with it already closed.
    dialog.show();
    executor.execute(new AuthenticatedAction() {
      @Override public void run(String authToken) throws AccessDeniedException, Exception {
        action.run(authToken);
      }

      @Override public void handleFailure(Exception e) {
        dialog.dismiss();
        action.handleFailure(e);
      }

      @Override public void handleSuccess() {
        dialog.dismiss();
        action.handleSuccess();
      }
    });
  }
}
