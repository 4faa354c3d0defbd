/*
 * Runs the access steps from the welcome screen in three cases: a full sign-in, a refused
 * password, and a sign-up with SMS code and terms followed by a sign-in. Each test reads the
 * results where the app keeps them, in MainActivity's database and DAO session and in the shared
 * preferences file. It then compares them with the test server's state. Data placed on the server
 * beforehand, such as a favourite, shows whether sign-in brings it to the device.
 */
package br.com.veltezo.passenger.presentation.ui.access;

import static br.com.veltezo.passenger.presentation.ui.access.AccessSteps.dialogWith;
import static br.com.veltezo.passenger.presentation.ui.access.AccessSteps.next;
import static br.com.veltezo.passenger.presentation.ui.access.AccessSteps.preferences;
import static br.com.veltezo.passenger.presentation.ui.access.AccessSteps.serverState;
import static br.com.veltezo.passenger.presentation.ui.access.AccessSteps.type;
import static br.com.veltezo.passenger.presentation.ui.access.AccessSteps.waitForStep;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.TextView;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.StandIns;
import br.com.veltezo.passenger.domain.access.User;
import br.com.veltezo.passenger.domain.favorite.FavoriteLocation;
import br.com.veltezo.passenger.presentation.ui.access.steps.ChoosePasswordFragment;
import br.com.veltezo.passenger.presentation.ui.access.steps.EmailFragment;
import br.com.veltezo.passenger.presentation.ui.access.steps.PasswordFragment;
import br.com.veltezo.passenger.presentation.ui.access.steps.PersonalDataFragment;
import br.com.veltezo.passenger.presentation.ui.access.steps.PhoneValidationFragment;
import br.com.veltezo.passenger.presentation.ui.main.MainActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /** The welcome screen's button opens the access steps, with the e-mail step first. */
    private static Activity access() {
        // Grants the phone-state permission that the welcome screen asks for before its button is
        // tapped.
        AccessSteps.host();
        Activity home = StandIns.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        home.findViewById(R.id.btAccess).performClick();
        Activity access = StandIns.follow(home);
        waitForStep(access, EmailFragment.class);
        return access;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void signInStoresProfileFavouritesAndDevice() {
        StandIns.Passenger passenger = StandIns.newPassenger();
        // The favourite is saved on the server with the passenger's token before the app signs in,
        // so finding it later shows that sign-in downloads favourites.
        AccessSteps.addFavourite(passenger, "Casa", -23.5614, -46.6559);
        Activity access = access();
        type(access, R.id.tilEmail, passenger.email);
        next(access, PasswordFragment.class);
        type(access, R.id.tilPassword, passenger.password);
        access.findViewById(R.id.fab).performClick();

        Activity main = StandIns.next(access, 10000);

        assertTrue(main instanceof MainActivity);
        User user = ((MainActivity) main).getDbHelper().getUser();
        assertEquals(passenger.email, user.getLogin().email);
        // The id kept under passenger-id must match the stored user's id; 0 is only the default
        // for a missing key.
        assertEquals(user.getId().longValue(), preferences(main).getLong("passenger-id", 0));
        // The typed password must not be left in preferences after sign-in.
        assertFalse(preferences(main).contains("current-login-password"));
        List<FavoriteLocation>[] favourites = new List[1];
        // Favourites arrive after the main screen starts, so the DAO is polled for up to 5 s; the
        // one-element array lets the lambda hand the loaded list out.
        StandIns.idleUntil(() -> !(favourites[0] = ((MainActivity) main).getDaoSession().getFavoriteLocationDao().loadAll()).isEmpty(), 5000);
        assertEquals("Casa", favourites[0].get(0).getName());
        // Devices on the server are keyed by user id; the entry for this user must carry version
        // 6.6.02.
        JsonObject device = serverState().getAsJsonObject("devices").getAsJsonObject(String.valueOf(user.getId()));
        assertEquals("6.6.02", device.get("appVersion").getAsString());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheAppsMessage() {
        StandIns.Passenger passenger = StandIns.newPassenger();
        Activity access = access();
        type(access, R.id.tilEmail, passenger.email);
        next(access, PasswordFragment.class);
        type(access, R.id.tilPassword, passenger.password + "x");
        access.findViewById(R.id.fab).performClick();

        // The refusal dialog must carry both the app's error message and its title.
        assertTrue(dialogWith(access.getString(R.string.error_auth)).contains(access.getString(R.string.error_auth_title)));
        // No screen is started and no authorization is stored, so a failed sign-in leaves the app
        // signed out.
        assertNull(shadowOf(access).getNextStartedActivity());
        assertFalse(preferences(access).contains("oauth-authorization"));
    }

    @Test
    public void signUpWithSmsCodeAndTermsThenSignIn() {
        String cpf = StandIns.newCpf();
        String email = "nova" + cpf + "@example.com";
        // The e-mail and phone are built from the fresh CPF so each run uses unused values; for
        // example, CPF 12345678901 gives (11)91234-5678.
        String phone = "(11)9" + cpf.substring(0, 4) + "-" + cpf.substring(4, 8);
        Activity access = access();
        type(access, R.id.tilEmail, email);
        next(access, PersonalDataFragment.class);
        type(access, R.id.tilNome, "Maria");
        type(access, R.id.tilSobrenome, "Silva");
        type(access, R.id.etCpf, cpf);
        type(access, R.id.etTelefone, phone.replaceAll("\\D", ""));
        next(access, PhoneValidationFragment.class);

        // Reads the code the server generated for this phone, as if from the SMS, and types one
        // digit into each field.
        String code = AccessSteps.smsCode(phone);
        int[] digits = {R.id.etValidationOne, R.id.etValidationTwo, R.id.etValidationThree, R.id.etValidationFour};
        for (int i = 0; i < 4; i++) {
            type(access, digits[i], code.substring(i, i + 1));
        }
        next(access, ChoosePasswordFragment.class);
        type(access, R.id.tilPassword, "minhaSenha1");
        type(access, R.id.tilPasswordConfirmation, "minhaSenha1");
        access.findViewById(R.id.fab).performClick();
        Activity terms = StandIns.next(access, 10000);

        TextView allow = AccessSteps.viewWithText(terms, terms.getString(R.string.lbl_terms));
        ClickableSpan[] links = ((Spanned) allow.getText()).getSpans(0, allow.length(), ClickableSpan.class);
        // Span 0 opens the use terms; the title on the opened screen confirms which link was hit.
        links[0].onClick(allow);
        Activity read = StandIns.next(terms, 10000);
        assertEquals("Termos de uso", ((TextView) read.findViewById(R.id.termTitleTextView)).getText().toString());
        // Agreeing stays blocked until the box is checked.
        assertFalse(terms.findViewById(R.id.btAgree).isEnabled());
        ((CheckBox) terms.findViewById(R.id.cbAgree)).setChecked(true);
        terms.findViewById(R.id.btAgree).performClick();

        // After agreeing, the app returns to the access screen at the e-mail step.
        Activity again = StandIns.next(terms, 10000);
        waitForStep(again, EmailFragment.class);
        assertFalse(preferences(again).contains("current-login-password"));
        JsonObject created = null;
        for (JsonElement u : serverState().getAsJsonArray("users")) {
            if (email.equals(u.getAsJsonObject().getAsJsonObject("login").get("email").getAsString())) {
                created = u.getAsJsonObject();
            }
        }
        // The server keeps the CPF as bare digits but the phone in its masked form.
        assertEquals(cpf, created.get("cpf").getAsString());
        assertEquals(phone, created.get("phone").getAsString());

        // No e-mail is typed again: the step already holds the new address, so the arrow goes
        // straight to the password.
        next(again, PasswordFragment.class);
        type(again, R.id.tilPassword, "minhaSenha1");
        again.findViewById(R.id.fab).performClick();
        Activity main = StandIns.next(again, 10000);
        // The first name typed at sign-up is what the local database stores for the signed-in
        // user.
        assertEquals("Maria", ((MainActivity) main).getDbHelper().getUser().getFirstName());
    }
}
