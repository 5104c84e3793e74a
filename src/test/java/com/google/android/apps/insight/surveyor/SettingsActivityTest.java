/*
 * Drives the settings screen under Robolectric by clicking its first three list rows, then checks
 * that the tutorial and grid preferences flipped, that the floors intro was re-enabled by a dialog
 * reset announced in a toast, and that the done handler finishes the activity.
 */
package com.google.android.apps.insight.surveyor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import com.google.android.apps.insight.surveyor.config.SurveyorApplication;
import com.google.android.apps.insight.surveyor.config.SurveyorPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
  @Test
  public void tapsToggleTutorialAndGridAndResetDialogs() {
    SurveyorPreferences preferences =
        SurveyorApplication.getPreferences(RuntimeEnvironment.getApplication());
    // The intro flag is cleared before the screen starts, so its later true value can only come
    // from the reset row.
    preferences.myFloorsIntroEnabled.set(false);
    SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
    ListView list = activity.getListView();
    // Starting values are asserted first so the flips after the clicks prove a change rather than
    // a default.
    assertTrue(preferences.tutorialEnabled.isSet());
    assertFalse(preferences.gridEnabled.isSet());

    // Positions 0, 1 and 2 are taken to be tutorial, grid and reset dialogs in that order;
    // reordering the settings rows breaks these clicks.
    shadowOf(list).performItemClick(0);
    shadowOf(list).performItemClick(1);
    shadowOf(list).performItemClick(2);
    // Idling the main looper runs work the clicks posted, such as the toast, before anything is
    // asserted.
    shadowOf(Looper.getMainLooper()).idle();

    assertFalse(preferences.tutorialEnabled.isSet());
    assertTrue(preferences.gridEnabled.isSet());
    assertTrue(preferences.myFloorsIntroEnabled.isSet());
    assertEquals("Dialogs reset", ShadowToast.getTextOfLatestToast());
    // A null view is passed, so the test relies on onDoneClick not touching its argument.
    activity.onDoneClick(null);
    assertTrue(activity.isFinishing());
  }
}
