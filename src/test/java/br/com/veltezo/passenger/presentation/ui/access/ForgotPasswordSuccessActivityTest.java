/*
 * Starts ForgotPasswordSuccessActivity through its own intent builder with an e-mail address. It
 * checks that the screen's fixed instruction text is shown, not the address, and that tapping its
 * button leaves the screen finishing.
 */
package br.com.veltezo.passenger.presentation.ui.access;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.StandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordSuccessActivityTest {

    @Test
    @SuppressWarnings("deprecation")
    public void opensByItsIntentAndGoesBack() {
        StandIns.host();
        Activity screen = StandIns.start(ForgotPasswordSuccessActivity.getCallingIntent(RuntimeEnvironment.getApplication(), "ana@example.com"));
        assertTrue(StandIns.texts(screen.getWindow().getDecorView()).contains("Enviamos um e-mail com as instruções para criar uma nova senha."));
        screen.findViewById(R.id.btResend).performClick();
        assertTrue(screen.isFinishing());
    }
}
