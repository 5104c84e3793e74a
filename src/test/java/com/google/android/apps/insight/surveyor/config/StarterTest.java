/*
 * Runs Starter against the StandInServer held by a class rule. An account and auth token are
 * placed in the shadow AccountManager first. Afterwards the state must hold that token, the user,
 * and the level map of the user's first shared map key.
 */
package com.google.android.apps.insight.surveyor.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.os.Looper;

import com.google.googlex.insight.shared.data.MapKey;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import standin.StandInServer;
import standin.StandInServerRule;

@RunWith(RobolectricTestRunner.class)
public class StarterTest {
    /**
     * A class rule keeps one server for every test in the class.
     */
    @ClassRule public static final StandInServerRule STAND_IN = new StandInServerRule();

    @Test
    public void startLoadsUserAndLevelsFromServer() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Account account = new Account("walker@example.com", "com.google");
        shadowOf(AccountManager.get(activity)).addAccount(account);
        // The token is stored under this token type; state.getAuthToken later matches it only if
        // Starter requests the same type.
        AccountManager.get(activity).setAuthToken(account, "Your floor plans", StandInServer.TOKEN);
        SurveyorState state = SurveyorApplication.getState(activity);
        state.setAccount(account);

        Starter starter = new Starter(activity, state);
        starter.start();
        // Starter finishes off the main thread, so the loop alternates idling with 10 ms sleeps,
        // up to 500 rounds (about 5 s), and stops early once started; a timeout is not asserted
        // here but surfaces in the checks below.
        for (int i = 0; i < 500 && !starter.isStarted(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // The error is passed as the assertion message, so a failure shows what Starter reported.
        assertFalse(String.valueOf(starter.getError()), starter.isError());
        assertEquals(StandInServer.TOKEN, state.getAuthToken());
        MapKey shared = MapKey.parseKey(state.getUser().getSharedMapKeyList().get(0));
        assertEquals("Stand-in Mall", state.getLevelMap(shared).getVenueTitle());
        assertEquals("G", state.getLevelMap(shared).getFloorNameShort());
    }
}
