package com.google.android.apps.insight.surveyor.simple;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.WifiManager;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragment;
import com.google.android.apps.insight.surveyor.config.SurveyorApplication;

/**
 * Base of the fragments hosted by {@link SimpleModeActivity}. On each resume it checks the
 * prerequisites the fragment adds and calls {@link #onFragmentPrerequisitesFulfilled} once they
 * hold.
 */
public class SimpleModeFragment extends SherlockFragment {
  /** The resolver of the current resume; it also receives the account chooser's result. */
  private PrerequisitesResolver prerequisitesResolver;

  /** Whether the action bar's home button acts as Up on this screen. */
  protected boolean isActionBarHomeButtonEnabled() {
    return true;
  }

  /** Adds the prerequisites this screen needs; none by default. */
  protected void addPrerequisites(PrerequisitesResolver prerequisitesResolver) {
  }

  /** Called once per resume when every prerequisite holds. */
  protected void onFragmentPrerequisitesFulfilled() {
  }

  /** Returns true if the fragment handled Back (or Up) itself. */
  public boolean onBackPressed() {
    return false;
  }

  protected void setActionBarTitle(int titleResource) {
    getSherlockActivity().getSupportActionBar().setTitle(titleResource);
  }

  protected SimpleModeActivity.TransitionManager getTransitionManager() {
    return ((SimpleModeActivity) getActivity()).getTransitionManager();
  }

  @Override
  public void onResume() {
    super.onResume();
    ActionBar actionBar = getSherlockActivity().getSupportActionBar();
    actionBar.setHomeButtonEnabled(isActionBarHomeButtonEnabled());
    actionBar.setDisplayHomeAsUpEnabled(isActionBarHomeButtonEnabled());

    Activity activity = getActivity();
    Context context = activity.getApplicationContext();
    prerequisitesResolver = new PrerequisitesResolver(
        activity,
        (WifiManager) context.getSystemService(Context.WIFI_SERVICE),
        (LocationManager) context.getSystemService(Context.LOCATION_SERVICE),
        new AccountSelector(AccountManager.get(activity), SurveyorApplication.getState(activity)));
    addPrerequisites(prerequisitesResolver);
    prerequisitesResolver.handlePrerequisites(this, new PrerequisitesResolver.PrerequisitesListener() {
      /** The Wi-Fi and consent dialogs re-run the checks, so fulfilment can come more than once. */
      private boolean fulfilled = false;

      @Override
      public void onPrerequisitesCanceled() {
        // The screen stays as it is; the checks run again on the next resume.
      }

      @Override
      public void onPrerequisitesFulfilled() {
        if (!fulfilled) {
          fulfilled = true;
          onFragmentPrerequisitesFulfilled();
        }
      }
    });
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Null only when the activity was recreated while the chooser was open.
    if (prerequisitesResolver != null) {
      prerequisitesResolver.onActivityResult(requestCode, resultCode, data);
    }
  }
}
