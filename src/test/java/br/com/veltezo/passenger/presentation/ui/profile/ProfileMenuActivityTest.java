/*
 * Covers the address form and the emergency contact screen, each reached from the profile menu
 * that menu opens. One test runs a CEP lookup that fills the address, saves it, then turns on
 * emergency sharing and saves a contact, checking each field in the server record. The other test
 * stays on the address form to check the mask, which fields a found CEP locks, and the refusals on
 * saving.
 */
package br.com.veltezo.passenger.presentation.ui.profile;

import static br.com.veltezo.passenger.ProfileSteps.passengerId;
import static br.com.veltezo.passenger.ProfileSteps.returnTo;
import static br.com.veltezo.passenger.ProfileSteps.serverUser;
import static br.com.veltezo.passenger.ProfileSteps.tap;
import static br.com.veltezo.passenger.ProfileSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.StandIns;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileMenuActivityTest {

    /** From the profile menu: an address found by its CEP and completed, then an emergency contact shared and saved. */
    @Test
    public void saveAddressAndEmergencyContact() {
        Activity main = StandIns.signIn(StandIns.newPassenger());
        long id = passengerId(main);
        Activity menu = menu(main);

        tap(menu, R.id.itemAddress);
        Activity address = StandIns.next(menu, 5000);
        type(address, R.id.etPostalCode, "01310100");
        // The lookup fills the street in the background; once it shows, only the number is left to
        // type.
        StandIns.idleUntil(() -> "Avenida Paulista".equals(text(address, R.id.etStreet)), 10000);
        type(address, R.id.etNumber, "1000");
        tap(address, R.id.btSave);
        StandIns.idleUntil(address::isFinishing, 10000);
        JsonObject saved = serverUser(id).getAsJsonObject("address");
        // Only the CEP and the number were typed, yet the server holds the masked CEP and the
        // state that the lookup filled in.
        assertEquals("01310-100", saved.get("postalCode").getAsString());
        assertEquals("Avenida Paulista", saved.get("address").getAsString());
        assertEquals("1000", saved.get("number").getAsString());
        assertEquals("SP", saved.get("state").getAsString());
        returnTo(menu, address);

        tap(menu, R.id.itemEmergencyContacts);
        Activity contact = StandIns.next(menu, 5000);
        // Waiting for the phone field's editable text means the screen has finished setting up
        // before the switch is touched.
        StandIns.idleUntil(() -> ((TextView) contact.findViewById(R.id.etPhone)).getEditableText() != null, 5000);
        ((CompoundButton) contact.findViewById(R.id.swEnable)).setChecked(true);
        StandIns.idleUntil(() -> serverUser(id).get("emergencyControl").getAsBoolean(), 10000);
        type(contact, R.id.etName, "Bia Souza");
        type(contact, R.id.etPhone, "11912345678");
        // The phone mask applies here too, and the server keeps the phone in its masked form.
        assertEquals("(11)91234-5678", text(contact, R.id.etPhone));
        type(contact, R.id.etEmail, "bia@example.com");
        tap(contact, R.id.btSave);
        StandIns.idleUntil(contact::isFinishing, 10000);
        JsonObject user = serverUser(id);
        assertEquals("Bia Souza", user.get("emergencyName").getAsString());
        assertEquals("(11)91234-5678", user.get("emergencyPhone").getAsString());
        assertEquals("bia@example.com", user.get("emergencyEmail").getAsString());
        assertTrue(user.get("emergencyControl").getAsBoolean());
    }

    /**
     * The address form: the CEP mask; a CEP found locks the fields it filled, one not found leaves them open; a CEP
     * cut short is refused on saving, and the required fields are marked.
     */
    @Test
    public void addressFormChecks() {
        Activity main = StandIns.signIn(StandIns.newPassenger());
        long id = passengerId(main);
        Activity menu = menu(main);
        tap(menu, R.id.itemAddress);
        Activity address = StandIns.next(menu, 5000);

        // Saving the empty form marks the number layout as required.
        tap(address, R.id.btSave);
        assertEquals("Campo obrigatório", String.valueOf(((com.google.android.material.textfield.TextInputLayout) address.findViewById(R.id.tilNumber)).getError()));

        type(address, R.id.etPostalCode, "13084970");
        assertEquals("13084-970", text(address, R.id.etPostalCode));
        // A CEP that is found fills the city and locks it, while the street stays editable.
        StandIns.idleUntil(() -> "Campinas".equals(text(address, R.id.etCity)), 10000);
        assertFalse(address.findViewById(R.id.etCity).isEnabled());
        assertTrue(address.findViewById(R.id.etStreet).isEnabled());

        ((EditText) address.findViewById(R.id.etPostalCode)).setText("");
        // A CEP that is not found leaves the city empty and unlocks it; polling isEnabled waits
        // for the lookup to end.
        type(address, R.id.etPostalCode, "99999999");
        StandIns.idleUntil(() -> address.findViewById(R.id.etCity).isEnabled(), 10000);
        assertEquals("", text(address, R.id.etCity));

        ((EditText) address.findViewById(R.id.etPostalCode)).setText("");
        // Four digits are too short: saving puts the invalid-CEP error on the field itself, the
        // screen stays open and no address reaches the server.
        type(address, R.id.etPostalCode, "9999");
        type(address, R.id.etStreet, "Rua Um");
        type(address, R.id.etNumber, "10");
        type(address, R.id.etNeighborhood, "Centro");
        type(address, R.id.etCity, "Campinas");
        tap(address, R.id.btSave);
        assertEquals(address.getString(R.string.error_address_cep_invalid),
                String.valueOf(((EditText) address.findViewById(R.id.etPostalCode)).getError()));
        assertFalse(address.isFinishing());
        assertNull(serverUser(id).get("address"));
    }

    /**
     * Taps the drawer's preferences item, which opens the profile menu, and returns that activity.
     */
    private static Activity menu(Activity main) {
        tap(main, R.id.navPreferences);
        return StandIns.next(main, 5000);
    }

    /**
     * Returns the text of the view with the given id as a String; the view must be a TextView,
     * EditText included.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
