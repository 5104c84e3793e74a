package com.google.android.apps.insight.surveyor.config;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.apps.insight.common.TestableDialogBuilder;
import com.google.android.apps.insight.common.net.AuthenticatedAction;
import com.google.android.apps.insight.common.net.AuthenticatedExecutor;
import com.google.android.apps.insight.surveyor.AccountListActivity;
import com.google.android.apps.insight.surveyor.R;
import com.google.android.apps.insight.surveyor.common.FloorPlansConnection;
import com.google.android.apps.insight.surveyor.utils.Uris;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Class for managing the process of starting up the state
 * of the surveyor app, including account management and fetching tasks.
 */
public class Starter {
    private static final String TAG = "Starter";
    /**
     * Request code for the account picker; onActivityResult only claims results that carry this
     * code.
     */
    private static final int SET_ACCOUNT_CODE = 137;

    /** The parent activity of the starter. */
    private final Activity parent;

    /** The current surveyor state, cannot be changed once constructed. */
    private final SurveyorState state;

    /** True while starting, cleared once started in either success or failure. */
    private boolean isStarting = false;

    /** True if the state has been started in either success or failure. */
    private boolean isStarted = false;

    /**
     * The list of tasks the state needs to complete before starting.
     */
    private List<Callable<?>> tasks = new ArrayList<Callable<?>>();

    /**
     * Error which has occurred, indicates isStarted and not isStarting,
     * but not complete success. */
    private Throwable error = null;

    /** Create starter for the given parent activity and state. */
    public Starter(Activity parent, SurveyorState state) {
        this.parent = parent;
        this.state = state;
    }

    @Override
    public String toString() {
        return "Starter{" +
                "isStarting=" + isStarting +
                ", isStarted=" + isStarted +
                ", tasks=" + tasks +
                ", error=" + error +
                '}';
    }

    /**
     * Add a task to perform after account setup.
     */
    public synchronized void addTask(Callable<?> task) {
        tasks.add(task);
    }

    /** True if the state has been started. */
    public synchronized boolean isStarted() {
        return isStarted;
    }

    /** True if the state is starting. */
    public synchronized boolean isStarting() {
        return isStarting;
    }

    /** True if the state had encountered an error and not finished. */
    public synchronized boolean isError() {
        return error != null;
    }

    public synchronized Throwable getError() {
        return error;
    }

    /** Start the setup of an account and async tasks.  Does nothing if already starting. */
    public synchronized void start() {
        // Ignored while a start is in flight or after one has finished, with or without an error;
        // retry() clears isStarted first. Without an account, the picker runs first and auth
        // follows from onActivityResult.
        if (!isStarting && !isStarted) {
            if (state.getAccount() == null) {
                startAccount();
            } else {
                startAuth();
            }
        }
    }

    /** Restart start the process.  Does nothing if already starting. */
    public synchronized void retry() {
        // isStarting is left as is, so a retry during an in-flight start does nothing.
        isStarted = false;
        error = null;
        start();
    }

    /**
     * Handle the activity result, should be called from the start activity
     * or errors can be reported in a bad way.  Returns true if the request
     * code was one that was appropriate for the starter.
     */
    public synchronized boolean onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == SET_ACCOUNT_CODE) {

            // In the case where an account is now set start requesting
            // information from the server.
            if (resultCode == Activity.RESULT_OK) {
                startAuth();
            } else {

                // If the result was not ok and no account is set something is wrong.
                if (state.getAccount() == null) {
                    handleError(new Exception("Failed to set account."));
                }
            }
            // The code is claimed even when nothing was done, such as a non-OK result while an
            // account is already set.
            return true;
        } else {
            return false;
        }
    }

    /** Launch the account selection activity. */
    private synchronized void startAccount() {
        // Set before launching, so a start() that arrives before the result does not open a second
        // picker.
        isStarting = true;

        Intent intent = new Intent(parent, AccountListActivity.class);
        parent.startActivityForResult(intent, SET_ACCOUNT_CODE);
    }


    /** Start connecting to the server to get the user. */
    private synchronized void startAuth() {
        isStarting = true;

        new AuthenticatedExecutor(parent, state.getAccount(), "Your floor plans")
            .execute(new AuthenticatedAction() {
                @Override
                public void run(String authToken)
                        throws IOException, FloorPlansConnection.AppTooOldException {
                    // Both caches are cleared before the fetch, so the user record and maps are
                    // reloaded for this token.
                    state.getStore().clearUserCache();
                    state.getStore().clearMapsCache();
                    state.setUserInfo(authToken, state.getStore().getUser(authToken));
                }

                @Override
                public void handleFailure(Exception cause) {
                    // Token and user are cleared together, so no earlier token or user remains
                    // after a failed fetch.
                    state.setUserInfo(null, null);
                    Log.e(TAG, "Failed to get user record", cause);
                    handleError(cause);
                }

                @Override
                public void handleSuccess() {
                    // Tasks start only after setUserInfo has stored the token, because
                    // configureCurrentMap loads maps with it.
                    startTasks();
                    state.notifyChanged();
                }
              }
            );

    }

    /** Fetch the map state and any extra tasks specified by the caller. */
    private synchronized void startTasks() {

        // Configure the current map and run the tasks in the background.
        AsyncTask<Void, Void, Void> getMapsTask = new AsyncTask<Void,Void, Void>() {
            @Override protected Void doInBackground(Void... params) {
                try {
                    // The map is configured before the caller's tasks. The first exception skips
                    // the remaining tasks and is kept in error.
                    state.configureCurrentMap();
                    for (Callable<?> c : tasks) {
                        c.call();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Failed to start", e);
                    error = e;
                }
                return null;
            }

            @Override protected void onPostExecute(Void result) {
                // AsyncTask runs onPostExecute on the UI thread, so handleStarted and handleError,
                // and any dialog they show, run there.
                if (!isError()) {
                    handleStarted();
                } else {
                    handleError(error);
                }
            }
        };
        getMapsTask.execute();
    }

    /** Clear state and notify that the state is initialized. */
    private synchronized void handleStarted() {
        // Once started, start() does nothing until retry() clears isStarted.
        isStarting = false;
        isStarted = true;
        error = null;
        state.notifyStarted();
    }

    /** Show a fail message and retry dialog if appropriate. */
    private synchronized void handleError(Throwable error) {
        isStarting = false;
        // A failure also counts as started, so start() stays a no-op until retry().
        isStarted = true;
        this.error = error;

        // A finishing activity cannot show a dialog, so listeners are told that start has ended;
        // getError still reports the cause.
        if (parent.isFinishing()) {
            state.notifyStarted();
        } else {

             // If the app is too old for the server, notify the user how to
             // upgrade.
            if(error instanceof FloorPlansConnection.AppTooOldException) {
                showUpgradeRequiredDialog(parent, state.getPreferences());
            } else {
                showFailDialog();
            }
        }
    }

    /** Show a dialog for handling a failure in getting data. */
    private void showFailDialog() {
        // Retry runs the whole start again from the account check. Cancel only tells listeners
        // that start has ended, and the error stays set.
        DialogInterface.OnClickListener retryListener = new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                retry();
            }
        };
        DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                state.notifyStarted();
            }
        };
        TestableDialogBuilder builder = new TestableDialogBuilder(parent);
        AlertDialog dialog = builder
            .setCanceledOnTouchOutside(true)
            .setTitle(R.string.servererror_title)
            .setMessage(R.string.servererror_message)
            .setPositiveButton(R.string.servererror_retry, retryListener)
            .setNegativeButton(R.string.servererror_cancel, okListener)
            .create();
        dialog.show();
    }

    /**
     * Show a dialog asking for the app to be upgraded, usually because the app
     * is too old for the server to understand.
     */
    public static void showUpgradeRequiredDialog(final Activity activity,
                final SurveyorPreferences preferences) {
         TestableDialogBuilder b = new TestableDialogBuilder(activity);
         b.setTitle(R.string.upgrade_title);
         b.setMessage(R.string.upgrade_message);
         b.setPositiveButton(R.string.upgrade_ok,
                 new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        Intent intent = Uris.getUpgradeIntent(preferences, activity);
                        activity.startActivity(intent);
                    }
                 });
         // Quit has no click action; leaving the dialog by any button or cancel reaches onDismiss.
         b.setNegativeButton(R.string.upgrade_quit, null);
         // Every dismissal, including the one after the upgrade intent is launched, finishes the
         // activity and ends the process.
         b.setOnDismissListener(
                 new DialogInterface.OnDismissListener() {
                    @Override public void onDismiss(DialogInterface dialog) {
                        // Gracefully quit without crashing.
                        activity.finish();
                        // Ends the whole process, not just this activity.
                        System.exit(0);
                    }
                 });
         b.show();
    }
}
