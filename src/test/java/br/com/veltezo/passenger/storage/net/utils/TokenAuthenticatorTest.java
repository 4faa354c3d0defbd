/*
 * Tests how the app reacts when its OAuth tokens stop working. In the first test, tokens are
 * expired after sign-in; an API call must still succeed, and the stored authorization and refresh
 * token must both change. In the second, the server sessions are ended so the refresh is refused.
 * Opening the rides screen then shows the unauthorized dialog, and confirming it must lead to Home
 * with the passenger's stored ids gone.
 */
package br.com.veltezo.passenger.storage.net.utils;

import static br.com.veltezo.passenger.presentation.ui.access.AccessSteps.dialogShowing;
import static br.com.veltezo.passenger.presentation.ui.access.AccessSteps.preferences;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.StandIns;
import br.com.veltezo.passenger.presentation.ui.access.AccessSteps;
import br.com.veltezo.passenger.presentation.ui.access.HomeActivity;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;
import br.com.veltezo.passenger.presentation.ui.history.YourRidesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TokenAuthenticatorTest {

    @Test
    public void expiredTokenIsRefreshedAndTheCallRepeated() {
        StandIns.Passenger passenger = StandIns.newPassenger();
        BaseActivity main = (BaseActivity) StandIns.signIn(passenger);
        // Both tokens are read before expiring so the test can check that they were replaced.
        String authorization = main.getAuthorization();
        String refresh = preferences(main).getString("oauth-refresh-token", null);
        StandIns.stub("POST", "/_stub/expire-tokens", "{}");

        // This call is made with the now-expired authorization and must still return the user, so
        // the token was refreshed and the call was sent again.
        assertEquals(passenger.email, main.getApi().getUser(authorization).blockingGet().getLogin().email);

        assertNotEquals(authorization, main.getAuthorization());
        assertNotEquals(refresh, preferences(main).getString("oauth-refresh-token", null));
        // The new authorization is accepted by the server.
        assertEquals(200, AccessSteps.status("GET", "/me", main.getAuthorization()));
    }

    @Test
    public void refusedRefreshEndsTheSessionOnTheScreen() {
        Activity main = StandIns.signIn(StandIns.newPassenger());
        AccessSteps.host();
        StandIns.stub("POST", "/_stub/end-sessions", "{}");

        main.findViewById(R.id.navYourRides).performClick();
        Activity rides = AccessSteps.nextOf(main, YourRidesActivity.class);
        // The dialog is found by its unauthorized message.
        AlertDialog expired = (AlertDialog) dialogShowing(rides.getString(R.string.error_unauthorized));
        expired.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Activity home = AccessSteps.nextOf(rides, HomeActivity.class);

        // Ending the session removes the passenger id and refresh token from preferences.
        assertFalse(preferences(home).contains("passenger-id"));
        assertFalse(preferences(home).contains("oauth-refresh-token"));
    }
}
