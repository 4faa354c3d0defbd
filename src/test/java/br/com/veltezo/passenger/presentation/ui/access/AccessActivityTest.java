/*
 * Drives AccessActivity's step fragments through AccessSteps the way a person would, against the
 * test server, and checks which step follows each input. The identifier typed in the first step
 * decides the path: a known CPF leads to the password step, an unknown one to personal data. Each
 * test builds a fresh passenger or CPF through StandIns so accounts do not collide. Server state
 * is read back through AccessSteps.serverState.
 */
package br.com.veltezo.passenger.presentation.ui.access;

import static br.com.veltezo.passenger.presentation.ui.access.AccessSteps.dialogWith;
import static br.com.veltezo.passenger.presentation.ui.access.AccessSteps.next;
import static br.com.veltezo.passenger.presentation.ui.access.AccessSteps.serverState;
import static br.com.veltezo.passenger.presentation.ui.access.AccessSteps.type;
import static br.com.veltezo.passenger.presentation.ui.access.AccessSteps.waitForStep;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.StandIns;
import br.com.veltezo.passenger.presentation.ui.access.steps.ChoosePasswordFragment;
import br.com.veltezo.passenger.presentation.ui.access.steps.EmailFragment;
import br.com.veltezo.passenger.presentation.ui.access.steps.PasswordFragment;
import br.com.veltezo.passenger.presentation.ui.access.steps.PersonalDataFragment;
import br.com.veltezo.passenger.presentation.ui.access.steps.PhoneValidationFragment;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AccessActivityTest {

    /**
     * Grants the phone-state permission, starts the access screen from its own intent and waits
     * until the e-mail step is on screen, so typing can begin.
     */
    private static Activity access() {
        AccessSteps.host();
        Activity access = StandIns.start(AccessActivity.getCallingIntent(RuntimeEnvironment.getApplication()));
        waitForStep(access, EmailFragment.class);
        return access;
    }

    /**
     * Inserts the CPF punctuation; for example 11144477735 becomes 111.444.777-35. The e-mail step
     * accepts this masked form as an identifier.
     */
    private static String cpfMasked(String cpf) {
        return cpf.substring(0, 3) + "." + cpf.substring(3, 6) + "." + cpf.substring(6, 9) + "-" + cpf.substring(9);
    }

    @Test
    public void forgotPasswordShowsTheAddressTheServerMailed() {
        StandIns.Passenger passenger = StandIns.newPassenger();
        Activity access = access();
        type(access, R.id.tilEmail, cpfMasked(passenger.cpf));
        next(access, PasswordFragment.class);
        assertTrue(access.findViewById(R.id.tvForgotPassword).isShown());
        access.findViewById(R.id.tvForgotPassword).performClick();

        // The confirmation dialog is found by its title text; its yes button sends the recovery
        // request.
        Dialog ask = AccessSteps.dialogShowing("Recuperar senha");
        ask.findViewById(R.id.btYesPasswordRecovery).performClick();

        String sent = access.getString(R.string.msg_password_recovery_mail_sent, passenger.email);
        StandIns.idleUntil(() -> StandIns.texts(access.getWindow().getDecorView()).contains(sent), 10000);
        // The last recovery mail the server recorded must go to the passenger's address, the same
        // one shown in the message.
        JsonArray mails = serverState().getAsJsonArray("recoveryMails");
        assertEquals(passenger.email, mails.get(mails.size() - 1).getAsString());
    }

    @Test
    public void emailStepAsksForThePasswordOnlyWhenTheAccountExists() {
        StandIns.Passenger passenger = StandIns.newPassenger();
        Activity access = access();
        type(access, R.id.tilEmail, cpfMasked(passenger.cpf));
        next(access, PasswordFragment.class);

        access = access();
        String cpf = StandIns.newCpf();
        type(access, R.id.tilEmail, cpf);
        next(access, PersonalDataFragment.class);
        // The unknown CPF is carried into personal data, masked and locked, while the e-mail field
        // stays open to be filled in.
        assertEquals(cpfMasked(cpf), ((TextView) access.findViewById(R.id.etCpf)).getText().toString());
        assertFalse(access.findViewById(R.id.tilCpf).isEnabled());
        assertTrue(access.findViewById(R.id.tilEmail).isEnabled());
    }

    @Test
    public void personalDataStepRefusesAKnownCpfAndSkipsTheCodeWhenNoSmsWasSent() {
        StandIns.Passenger passenger = StandIns.newPassenger();
        Activity access = access();
        String cpf = StandIns.newCpf();
        // Builds the phone from the CPF to keep it unique: a CPF starting 12345678 gives
        // (21)91234-5678.
        String phone = "(21)9" + cpf.substring(0, 4) + "-" + cpf.substring(4, 8);
        type(access, R.id.tilEmail, "outra" + cpf + "@example.com");
        next(access, PersonalDataFragment.class);
        type(access, R.id.tilNome, "Joana");
        type(access, R.id.tilSobrenome, "Dias");
        // The existing passenger's CPF is typed here so the server refuses the sign-up as a
        // duplicate.
        type(access, R.id.etCpf, passenger.cpf);
        type(access, R.id.etTelefone, phone.replaceAll("\\D", ""));
        access.findViewById(R.id.fab).performClick();
        dialogWith(access.getString(R.string.msg_cpf_duplicated_signup_title));
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(((AccessActivity) access).getCurrentFragment() instanceof PersonalDataFragment);

        type(access, R.id.etCpf, cpf);
        next(access, PhoneValidationFragment.class);
        // Adds one to the real code and keeps four digits, so 0042 becomes 0043 and 9999 wraps to
        // 0000; the result therefore always differs from the real code.
        String wrong = String.format("%04d", (Integer.parseInt(AccessSteps.smsCode(phone)) + 1) % 10000);
        int[] digits = {R.id.etValidationOne, R.id.etValidationTwo, R.id.etValidationThree, R.id.etValidationFour};
        for (int i = 0; i < 4; i++) {
            type(access, digits[i], wrong.substring(i, i + 1));
        }
        access.findViewById(R.id.fab).performClick();
        dialogWith(access.getString(R.string.error_activation_code_invalid));
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(((AccessActivity) access).getCurrentFragment() instanceof PhoneValidationFragment);

        // Turns off the server's SMS check; the finally block turns it back on so later tests get
        // the code step again.
        StandIns.stub("PUT", "/_stub/sms-check", "{\"enabled\":false}");
        try {
            // On the code step this view leads back to personal data; with the check off, the same
            // phone goes straight on to choosing a password.
            access.findViewById(R.id.tvForgotPassword).performClick();
            waitForStep(access, PersonalDataFragment.class);
            type(access, R.id.etTelefone, phone.replaceAll("\\D", ""));
            next(access, ChoosePasswordFragment.class);
        } finally {
            StandIns.stub("PUT", "/_stub/sms-check", "{\"enabled\":true}");
        }
    }
}
