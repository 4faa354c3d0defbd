/*
 * Tests promotion codes: adding one from the promotions screen, arriving with one from a
 * notification, and a code the server does not know. For this new passenger the promotions
 * activity opens the code activity by itself, so each test follows two next steps, and returnTo
 * passes the code screen's result back so the list shows the new code.
 */
package br.com.veltezo.passenger.presentation.ui.promo;

import static br.com.veltezo.passenger.ProfileSteps.dialogWith;
import static br.com.veltezo.passenger.ProfileSteps.returnTo;
import static br.com.veltezo.passenger.ProfileSteps.tap;
import static br.com.veltezo.passenger.ProfileSteps.tapRow;
import static br.com.veltezo.passenger.ProfileSteps.type;
import static br.com.veltezo.passenger.ProfileSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.StandIns;
import br.com.veltezo.passenger.domain.notification.Notification;
import br.com.veltezo.passenger.presentation.ui.notification.NotificationDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PromotionsActivityTest {

    /** From the drawer with no subscription yet the code screen opens; the code added is listed with its rules. */
    @Test
    public void addCodeAndSeeItListed() {
        Activity main = StandIns.signIn(StandIns.newPassenger());
        tap(main, R.id.navOffers);
        Activity promotions = StandIns.next(main, 5000);
        // No tap is needed; promotions starts the code screen on its own, and the 10 s allow for
        // its first load.
        Activity code = StandIns.next(promotions, 10000);
        type(code, R.id.etPromotionCode, "bemvinda");
        tap(code, R.id.btValidateCode);
        returnTo(promotions, code);

        waitFor(promotions, "15%");
        waitFor(promotions, "São Paulo");
        // Tapping the code's row shows its rules in a dialog.
        tapRow(promotions.findViewById(R.id.rvCodes), "15%");
        dialogWith("15% de desconto em até 3 viagens");
    }

    /** A notification that carries a code opens the code screen with that code, past the list. */
    @Test
    public void notificationCodeOpensCodeScreen() {
        Activity main = StandIns.signIn(StandIns.newPassenger());
        // Only the title, message, code and type are set; the code field should be prefilled with
        // "DEZOFF".
        Notification notification = new Notification(null, "Desconto", "Use o código DEZOFF.", null, null, null, "DEZOFF", false,
                null, "NOTIFICATION_CENTRAL");
        Activity details = StandIns.start(NotificationDetailsActivity.getCallingIntent(main, notification));
        tap(details, R.id.tvUseCode);
        Activity promotions = StandIns.next(details, 5000);
        // Promotions passes straight on to the code screen, carrying the notification's code.
        Activity code = StandIns.next(promotions, 5000);
        assertEquals(PromotionCodeActivity.class, code.getClass());
        assertEquals("DEZOFF", ((TextView) code.findViewById(R.id.etPromotionCode)).getText().toString());
        tap(code, R.id.btValidateCode);
        returnTo(promotions, code);
        // A city from the new code's rules showing in the list proves the code was added.
        waitFor(promotions, "Campinas");
    }

    /** An unknown code is refused with the server's words and the screen stays for another try; an empty field can't be sent. */
    @Test
    public void unknownCodeRefused() {
        Activity main = StandIns.signIn(StandIns.newPassenger());
        tap(main, R.id.navOffers);
        Activity promotions = StandIns.next(main, 5000);
        Activity code = StandIns.next(promotions, 10000);
        type(code, R.id.etPromotionCode, "X");
        ((TextView) code.findViewById(R.id.etPromotionCode)).setText("");
        assertFalse(code.findViewById(R.id.btValidateCode).isEnabled());

        type(code, R.id.etPromotionCode, "NAOEXISTE");
        tap(code, R.id.btValidateCode);
        // The refusal dialog quotes the code; the result stays 0, RESULT_CANCELED, since the
        // screen did not finish.
        dialogWith("NAOEXISTE");
        assertFalse(code.isFinishing());
        assertEquals(0, shadowOf(code).getResultCode());
    }
}
