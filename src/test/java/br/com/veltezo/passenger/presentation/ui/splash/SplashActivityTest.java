package br.com.veltezo.passenger.presentation.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import br.com.veltezo.passenger.StandIns;
import br.com.veltezo.passenger.presentation.ui.access.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void newUserReachesWelcomeScreen() {
        StandIns.host();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent[] next = new Intent[1];
        StandIns.idleUntil(() -> (next[0] = shadowOf(splash.get()).getNextStartedActivity()) != null, 10000);
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
    }
}
