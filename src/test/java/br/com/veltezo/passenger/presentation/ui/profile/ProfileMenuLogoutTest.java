/*
 * Checks that logging out from the profile menu undoes sign-in on both sides: the server drops the
 * device registration and revokes the token, and the app clears the passenger from its database
 * and preferences. The id and the token are read before logout and serve afterwards as references
 * for the server checks.
 */
package br.com.veltezo.passenger.presentation.ui.profile;

import static br.com.veltezo.passenger.presentation.ui.access.AccessSteps.preferences;
import static br.com.veltezo.passenger.presentation.ui.access.AccessSteps.serverState;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.StandIns;
import br.com.veltezo.passenger.presentation.ui.access.AccessSteps;
import br.com.veltezo.passenger.presentation.ui.access.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileMenuLogoutTest {

    @Test
    public void logOutUnregistersTheDeviceRevokesTheTokenAndClearsTheData() {
        Activity main = StandIns.signIn(StandIns.newPassenger());
        AccessSteps.host();
        // Read before logout, because logout removes both keys from the preferences.
        String id = String.valueOf(preferences(main).getLong("passenger-id", 0));
        String authorization = preferences(main).getString("oauth-authorization", null);
        assertTrue(serverState().getAsJsonObject("devices").has(id));

        main.findViewById(R.id.navPreferences).performClick();
        Activity menu = AccessSteps.nextOf(main, ProfileMenuActivity.class);
        menu.findViewById(R.id.tvLogout).performClick();
        HomeActivity home = AccessSteps.nextOf(menu, HomeActivity.class);

        assertFalse(serverState().getAsJsonObject("devices").has(id));
        // The old token gets 401 from /me, so it was revoked on the server and not only dropped
        // from the device.
        assertEquals(401, AccessSteps.status("GET", "/me", authorization));
        assertNull(home.getDbHelper().getUser());
        assertFalse(preferences(home).contains("passenger-id"));
        assertFalse(preferences(home).contains("oauth-authorization"));
        assertFalse(preferences(home).contains("current-login-password"));
    }
}
