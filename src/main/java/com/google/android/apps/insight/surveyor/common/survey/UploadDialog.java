/*
 * Dialog that uploads a chosen set of surveys and shows progress and outcome. show() hands the
 * dialog, as the AuthenticatedAction, to an AuthenticatedExecutor. run(authToken) passes the list
 * to SurveyManager.uploadSurveys with this dialog as the progress listener, and onUploadProgress
 * moves each update onto the UI thread. handleSuccess and handleFailure show the result; failures
 * pick a message by exception type and by counting surveys flagged uploaded. The OK button stays
 * disabled until one of these runs and only dismisses.
 */
package com.google.android.apps.insight.surveyor.common.survey;

import android.accounts.Account;
import android.accounts.AccountsException;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.apps.insight.common.StyledString;
import com.google.android.apps.insight.common.net.AccessDeniedException;
import com.google.android.apps.insight.common.net.AuthenticatedAction;
import com.google.android.apps.insight.common.net.AuthenticatedExecutor;
import com.google.android.apps.insight.surveyor.R;
import com.google.android.apps.insight.surveyor.common.FloorPlansConnection;
import com.google.common.base.Preconditions;
import com.google.googlex.insight.shared.data.MapKey;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class UploadDialog extends Dialog implements AuthenticatedAction,
    SurveyUploader.UploadProgressListener {
  private static final String TAG = "UploadDialog";

  private final TextView text;
  private final ProgressBar progress;
  private final Button okButton;

  private final Activity parent;
  private final List<Survey> surveys;
  private final SurveyManager sm;
  private final Account account;
  private final FloorPlansConnection store;

  /**
   * Private; the three factories choose which surveys go in. Each checkNotNull throws
   * NullPointerException on a null argument.
   */
  private UploadDialog(List<Survey> surveys, Activity parent,
                      Account account, SurveyManager sm,
                      FloorPlansConnection store) {
    super(parent);
    this.parent = Preconditions.checkNotNull(parent);
    this.surveys = Preconditions.checkNotNull(surveys);
    this.sm = Preconditions.checkNotNull(sm);
    this.account = Preconditions.checkNotNull(account);
    this.store = Preconditions.checkNotNull(store);
    LayoutInflater inflater = (LayoutInflater) parent.getSystemService(
        Context.LAYOUT_INFLATER_SERVICE);
    setContentView(inflater.inflate(
        R.layout.upload_dialog,
        (ViewGroup) findViewById(R.id.uploaddialog_layout)));
    // A one-survey list gets the singular title.
    setTitle(surveys.size() == 1 ? "Uploading walk..." : "Uploading walks...");
    this.text = (TextView) findViewById(R.id.upload_text);
    this.progress = (ProgressBar) findViewById(R.id.upload_progress);
    this.okButton = (Button) findViewById(R.id.upload_ok);
    progress.setMax(100);
    progress.setProgress(0);
    // Disabled so the dialog can't be closed with OK while the upload runs; both outcome handlers
    // enable it.
    okButton.setEnabled(false);
    okButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        dismiss();
      }
    });
  }

  public static UploadDialog newUploadAll(
      Activity parent, Account account, SurveyManager sm, FloorPlansConnection store) {
    // Every uploadable survey known to the manager.
    List<Survey> surveys = sm.getUploadableSurveys();
    return new UploadDialog(surveys, parent, account, sm, store);
  }

  public static UploadDialog newUploadAllForMap(
      Activity parent, Account account, SurveyManager sm, MapKey map,
      FloorPlansConnection store) {
    // Only the uploadable surveys that belong to the given map.
    List<Survey> surveys = sm.getUploadableSurveys(map);
    return new UploadDialog(surveys, parent, account, sm, store);
  }

  public static UploadDialog newUploadOne(
      Activity parent, Account account, SurveyManager sm, Survey survey,
      FloorPlansConnection store) {
    // A one-element list holding the given survey.
    List<Survey> surveys = new ArrayList<Survey>();
    surveys.add(survey);
    return new UploadDialog(surveys, parent, account, sm, store);
  }

  @Override
  public void show() {
    super.show();
    // Initial text, replaced by updateProgress once the uploader reports.
    text.setText(new StyledString().append("Uploading...").size(15).bold().white());

    // Authenticator takes care of splitting onto another thread
    AuthenticatedExecutor authenticator = new AuthenticatedExecutor(
        parent, account, "Your floor plans");
    authenticator.execute(this);
  }

  // Background upload thread: uploads everything.
  @Override
  public void run(String authToken) throws AccessDeniedException, IOException {
    // A false result is turned into an IOException so that the failure path, with its per-survey
    // count, reports it.
    if (!sm.uploadSurveys(authToken, surveys, store, this)) {
      throw new IOException("Not all surveys were successful.");
    }
  }


  // Success on background upload thread.
  @Override
  public void handleSuccess() {
    // Forced to 100 on success whatever ratio was last reported.
    progress.setProgress(100);
    int count = surveys.size();
    // For example, 3 surveys give "All 3 walks uploaded."
    String t = count == 1 ? "Walk uploaded" : "All " + count + " walks uploaded.";
    text.setText(new StyledString(t).green());
    okButton.setEnabled(true);
  }

  // Failure on background upload thread.
  @Override
  public void handleFailure(Exception e) {
    int count = surveys.size();
    // Relies on SurveyUploader flagging each survey uploaded as soon as it finishes, so partial
    // runs can be counted.
    int uploaded = getNumberUploaded();
    int failed = count - uploaded;
    if (e instanceof AccessDeniedException) {
      text.setText(new StyledString().append(account.name + " didn't work. Check your account.").red());
      if (Log.isLoggable(TAG, Log.DEBUG)) {
        Log.d(TAG, "Upload failure", e);
      }
    } else if (e instanceof AccountsException) {
      text.setText(new StyledString().append(
          "Unknown account problem. Please check your Android account configuration.").red());
    } else if (failed <= 0) {
      Log.e(TAG, "Exception but all " + surveys + " uploaded", e);
      handleSuccess();
    } else {
      // For example, 3 of 4 uploaded sets the bar to 75 and reads "1 of 4 walks failed."
      progress.setProgress((uploaded * 100) / count);
      text.setText(new StyledString().append(
          failed + " of " + count + " walks failed. Please try again later.").red());
      Log.e(TAG, "", e);
    }
    // Reached from every branch, so the user can always close the dialog after a failure.
    okButton.setEnabled(true);
  }

  private int getNumberUploaded() {
    int result = 0;
    for (Survey s : surveys) {
      if (s.isUploaded()) {
        result++;
      }
    }
    return result;
  }

  // Callback from uploader on background thread.  Delegates to UI thread.
  @Override
  public void onUploadProgress(final float completedRatio, final String message) {
    // The uploader calls back on its worker thread, and views may only be changed on the UI
    // thread.
    parent.runOnUiThread(new Runnable() {
      @Override public void run() {
        updateProgress(completedRatio, message);
      }
    });
  }

  // Runs on UI thread.
  public void updateProgress(float completedRatio, String message) {
    text.setText(new StyledString()
        .append("Uploading...").size(15).bold().white()
        .append("\n" + message).size(10).gray());
    // A ratio of 0.25 becomes 25 on the 0..100 bar.
    progress.setProgress((int) (100 * completedRatio));
  }
}
