/*
 * Shows the settings screen built from the preference XML, keeps the app's shared state and
 * preferences, and makes a click on the reset-dialogs entry call resetDialogs on the shared
 * preferences. When the screen is leaving for good, it notifies the state so that other parts can
 * pick up changed settings.
 */
package com.google.android.apps.insight.surveyor;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.view.View;

import com.google.android.apps.insight.surveyor.config.SurveyorApplication;
import com.google.android.apps.insight.surveyor.config.SurveyorPreferences;
import com.google.android.apps.insight.surveyor.config.SurveyorState;

/**
 * Activity for displaying settings.
 */
public class SettingsActivity extends PreferenceActivity {
  /**
   * Surveyor state.
   */
  private SurveyorState state;

  /**
   * Shared preferences.
   */
  private SurveyorPreferences surveyorPreferences;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    addPreferencesFromResource(R.xml.settings);

    setContentView(R.layout.settings_activity);
    state = SurveyorApplication.getState(this);
    surveyorPreferences = SurveyorApplication.getPreferences(this);
  }

  @Override
  protected void onPause() {
    // Only notify when the activity is finishing, not on every pause, so listeners hear about
    // changes once, when the user leaves.
    if (isFinishing()) {
      state.notifyChanged();
    }
    super.onPause();
  }

  @Override
  public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
    String resetDialogs = getString(R.string.reset_dialogs_pref_key);
    // The clicked preference's key is matched against the key string from resources; other
    // preferences fall through to the default handling.
    if (resetDialogs.equals(preference.getKey())) {
      surveyorPreferences.resetDialogs();
    }
    return super.onPreferenceTreeClick(preferenceScreen, preference);
  }

  /**
   * Invoked when the Done button is clicked.
   *
   * @param v the active view
   */
  @ReferencedByLayout
  public void onDoneClick(View v) {
    // Finishing leads to onPause with isFinishing true, which sends the state change notification.
    finish();
  }
}
