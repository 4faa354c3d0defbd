/*
 * Drives the payment screens end to end under Robolectric, starting from a newly signed-in
 * passenger and acting on the views through the shared step helpers. Every test reaches the
 * payment screen from the drawer; addForm follows that path up to the card form, and fillCard
 * types a full card into a form that is already open. The assertions check the views and also the
 * passenger record read back with serverUser, so a card saved or removed must show in that
 * record's paymentMethod flag as well as in the list.
 */
package br.com.veltezo.passenger.presentation.ui.payment;

import static br.com.veltezo.passenger.ProfileSteps.dialogWith;
import static br.com.veltezo.passenger.ProfileSteps.ok;
import static br.com.veltezo.passenger.ProfileSteps.passengerId;
import static br.com.veltezo.passenger.ProfileSteps.serverUser;
import static br.com.veltezo.passenger.ProfileSteps.tap;
import static br.com.veltezo.passenger.ProfileSteps.tapRow;
import static br.com.veltezo.passenger.ProfileSteps.texts;
import static br.com.veltezo.passenger.ProfileSteps.type;
import static br.com.veltezo.passenger.ProfileSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.EditText;


import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.StandIns;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {

    /** From the drawer: add a card, see it listed by brand and last digits, remove it; another method opens its details. */
    @Test
    public void addThenRemoveCard() {
        Activity main = StandIns.signIn(StandIns.newPassenger());
        long id = passengerId(main);
        tap(main, R.id.navPayment);
        Activity payment = StandIns.next(main, 5000);
        // The method list has loaded once the cash row shows, so the add link can be tapped after
        // this.
        waitFor(payment, "Dinheiro");

        tap(payment, R.id.tvAddCreditCard);
        // The expiry is typed as six raw digits, month then four-digit year, and the field masks
        // them; the saved card is then listed by brand and last four digits, "VISA1111" for this
        // number.
        fillCard(payment, "4111111111111111", "082030");
        tap(payment, R.id.btSaveCredentialCard);
        waitFor(payment, "VISA1111");
        // The flag turning true shows that the save reached the server and did more than add a row
        // to the list.
        assertTrue(serverUser(id).get("paymentMethod").getAsBoolean());

        // The card's row opens its details in the same activity; there the btSaveCredentialCard
        // button removes the card after the dialog that ok() confirms.
        tapRow(payment.findViewById(R.id.rvPaymentsOptions), "VISA1111");
        waitFor(payment, "ANA SOUZA");
        assertEquals(R.drawable.ic_visa, shadowOf(payment.findViewById(R.id.ivBrand).getBackground()).getCreatedFromResId());
        tap(payment, R.id.btSaveCredentialCard);
        ok();
        // The list offers "Cartão de crédito" again once no card is left, so waiting up to 10 s
        // for that text lets the removal finish before the server flag is read.
        StandIns.idleUntil(() -> texts(payment).contains("Cartão de crédito"), 10000);
        assertFalse(serverUser(id).get("paymentMethod").getAsBoolean());

        tapRow(payment.findViewById(R.id.rvPaymentsOptions), "Dinheiro");
        // Cash opens its own details activity, unlike a card, whose details show inside the
        // payment screen.
        Activity details = StandIns.next(payment, 5000);
        assertTrue(texts(details).contains("Pagamento em dinheiro"));
    }

    /**
     * The number and expiry masks, the brand icon from the first digits, the short expiry completed on leaving its
     * field; empty fields are marked and nothing is sent.
     */
    @Test
    public void cardFormMasksAndBrand() {
        Activity payment = addForm();
        EditText number = payment.findViewById(R.id.etNumberCreditCard);
        // The mask groups the sixteen digits in fours; the brand icon is the right-hand compound
        // drawable, index 2, which iconOf reads.
        type(payment, R.id.etNumberCreditCard, "5555444433331111");
        assertEquals("5555 4444 3333 1111", number.getText().toString());
        assertEquals(R.drawable.ic_mastercard, iconOf(number));
        number.setText("");
        // Two digits are enough for the brand: "41" already brings up the Visa icon.
        type(payment, R.id.etNumberCreditCard, "41");
        assertEquals(R.drawable.ic_visa, iconOf(number));
        number.setText("");
        // An empty field clears the icon slot, which iconOf would report as 0.
        assertNull(number.getCompoundDrawables()[2]);

        EditText validity = payment.findViewById(R.id.etValidityData);
        // "0830" is masked to "08/30" while typing; moving focus to the CCV field expands the
        // two-digit year, giving "08/2030".
        type(payment, R.id.etValidityData, "0830");
        assertEquals("08/30", validity.getText().toString());
        payment.findViewById(R.id.etCcv).requestFocus();
        assertEquals("08/2030", validity.getText().toString());

        number.setText("");
        validity.setText("");
        // Number and expiry are cleared, and name and CCV were never typed, so saving marks all
        // four layouts with the same required-field error.
        tap(payment, R.id.btSaveCredentialCard);
        for (int field : new int[]{R.id.tilNumberCreditCard, R.id.tilName, R.id.tilValidityData, R.id.tilCcv}) {
            assertEquals("Campo obrigatório", String.valueOf(((TextInputLayout) payment.findViewById(field)).getError()));
        }
        // The add fragment is still current, so the form did not close and nothing was sent.
        assertTrue(((PaymentActivity) payment).getCurrentFragment() instanceof PaymentMethodAddFragment);
    }

    /** The server's refusals: an expired card (422 with its reason) and the card operator out of reach (502). */
    @Test
    public void refusedCardsShowTheirDialogs() {
        Activity payment = addForm();
        // January 2020 has passed, so the server refuses the card with 422 and the dialog shows
        // its reason.
        fillCard(payment, "4111111111111111", "012020");
        tap(payment, R.id.btSaveCredentialCard);
        dialogWith("Data de validade inválida.");

        // The stub call takes the card operator offline so the next save gets 502; the finally
        // block puts it back online even when an assertion fails, so later tests are not affected.
        StandIns.stub("PUT", "/_stub/card-operator", "{\"online\":false}");
        try {
            ((EditText) payment.findViewById(R.id.etValidityData)).setText("");
            type(payment, R.id.etValidityData, "082030");
            tap(payment, R.id.btSaveCredentialCard);
            dialogWith("Não foi possível falar com a operadora do cartão.");
        } finally {
            StandIns.stub("PUT", "/_stub/card-operator", "{\"online\":true}");
        }
    }

    /**
     * Signs in a new passenger, opens the payment screen and taps the add link. It returns the
     * activity once the number field exists, polling for up to 5000 ms because the form appears
     * after the tap rather than at once.
     */
    private static Activity addForm() {
        Activity main = StandIns.signIn(StandIns.newPassenger());
        tap(main, R.id.navPayment);
        Activity payment = StandIns.next(main, 5000);
        waitFor(payment, "Dinheiro");
        tap(payment, R.id.tvAddCreditCard);
        StandIns.idleUntil(() -> payment.findViewById(R.id.etNumberCreditCard) != null, 5000);
        return payment;
    }

    /**
     * Waits for the form, then types the given number and expiry, a fixed holder name and a
     * three-digit CCV; the strings are raw digits and the fields apply their masks.
     */
    private static void fillCard(Activity payment, String number, String expiry) {
        StandIns.idleUntil(() -> payment.findViewById(R.id.etNumberCreditCard) != null, 5000);
        type(payment, R.id.etNumberCreditCard, number);
        type(payment, R.id.etName, "ANA SOUZA");
        type(payment, R.id.etValidityData, expiry);
        type(payment, R.id.etCcv, "123");
    }

    /**
     * Returns the resource id the field's right-end drawable was created from, or 0 when there is
     * no icon, so assertEquals can compare an absent icon with a drawable id.
     */
    private static int iconOf(EditText field) {
        Drawable icon = field.getCompoundDrawables()[2];
        return icon == null ? 0 : shadowOf(icon).getCreatedFromResId();
    }
}
