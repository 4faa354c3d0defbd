/*
 * Tests where the splash screen sends the user. A new user goes to HomeActivity, and a signed-in
 * user starting from the launcher goes to MainActivity. When the server reports a newer app
 * version, an update dialog appears. A required update hides the dismiss button and opens the
 * store. An optional one can be dismissed, and the app then goes on to Home. The version is
 * changed for each case and put back in a finally block.
 */
package br.com.veltezo.passenger.presentation.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.StandIns;
import br.com.veltezo.passenger.presentation.ui.access.HomeActivity;
import br.com.veltezo.passenger.presentation.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void newUserReachesWelcomeScreen() {
        StandIns.host();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // A one-slot array lets the polling lambda keep the intent it found, since captured locals
        // must be effectively final.
        Intent[] next = new Intent[1];
        StandIns.idleUntil(() -> (next[0] = shadowOf(splash.get()).getNextStartedActivity()) != null, 10000);
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
    }

    /** The app as the launcher starts it. */
    private static Activity launch() {
        // Resolves the same intent the launcher would send for this package.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return StandIns.start(launcher);
    }

    @Test
    public void signedInUserReachesMainScreenFromTheLauncher() {
        Activity signedIn = StandIns.signIn(StandIns.newPassenger());
        signedIn.finish();
        // getNextStartedActivity removes the intent it returns, so this loop empties the queue
        // left by sign-in before the splash is launched.
        while (shadowOf(signedIn).getNextStartedActivity() != null) {
            // what the sign-in asked for is done
        }
        Activity splash = launch();
        assertTrue(StandIns.next(splash, 10000) instanceof MainActivity);
        // The splash must finish itself after handing over to the main screen.
        assertTrue(splash.isFinishing());
    }

    private static AlertDialog updateDialog(Activity splash) {
        String message = splash.getString(R.string.dialog_new_update_message);
        // Waits until the latest dialog is a showing AlertDialog containing the update message.
        StandIns.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && StandIns.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(message), 10000);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void newerVersionOnTheServerAsksForTheUpdate() {
        StandIns.host();
        try {
            StandIns.stub("PUT", "/_stub/app-version", "{\"version\":\"6.7.0\",\"isRequired\":true}");
            Activity splash = launch();
            AlertDialog required = updateDialog(splash);
            // A required update gives no way to skip it.
            assertFalse(required.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility() == View.VISIBLE);
            required.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            StandIns.idleUntil(() -> true, 0);
            Intent store = shadowOf(splash).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals(Uri.parse("market://details?id=br.com.veltezo.passenger"), store.getData());
            // Nothing else is started after the store intent, so the app does not go on past the
            // required update.
            assertNull(shadowOf(splash).getNextStartedActivity());

            // A newer but optional version still shows the dialog; its negative button lets
            // startup go on to Home.
            StandIns.stub("PUT", "/_stub/app-version", "{\"version\":\"6.6.03\",\"isRequired\":false}");
            splash = launch();
            updateDialog(splash).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            assertTrue(StandIns.next(splash, 10000) instanceof HomeActivity);
        } finally {
            // Puts the server version back so later tests don't get the update dialog.
            StandIns.stub("PUT", "/_stub/app-version", "{\"version\":\"6.6.02\",\"isRequired\":false}");
        }
    }
}
