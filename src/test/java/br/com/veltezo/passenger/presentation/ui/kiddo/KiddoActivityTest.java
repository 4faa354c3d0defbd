/*
 * Walks the dependant registration screen under Robolectric, where each step is a fragment added
 * to the activity, and checks both the screen and what the server stored. open() enters the screen
 * from a drawer entry, and next() taps the shared next button and lets the new step settle.
 * identify() fills in name, birth date and CPF, while steps() and view() read the fragments in the
 * order they were added. From the kiddos entry the flow runs identification, address, two terms
 * steps and save, and from the seniors entry address leads straight to save. held() reads the
 * server's dependants to show what was saved, or that nothing was.
 */
package br.com.veltezo.passenger.presentation.ui.kiddo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import br.com.veltezo.passenger.Pictures;
import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.StandIns;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class KiddoActivityTest {

    @Test
    public void kiddoAddedWithTermsAndPhotoIsListed() throws IOException {
        StandIns.Passenger passenger = StandIns.newPassenger();
        Activity main = StandIns.signIn(passenger);
        // Granted up front so that the photo pick and crop later in the test go ahead without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        KiddoActivity kiddos = open(main, R.id.navKiddos);
        // On the list step the shared next button starts a new registration.
        assertEquals(kiddos.getString(R.string.lbl_register_new_kiddo), ((TextView) kiddos.findViewById(R.id.btnNext)).getText().toString());

        next(kiddos);
        String cpf = StandIns.newCpf();
        identify(kiddos, "Bia Souza", 2015, 2, 7, cpf);
        next(kiddos);
        View address = view(kiddos, "AddressKiddoFragment");
        ((TextView) address.findViewById(R.id.textPostalCode)).setText("01310100");
        // The address lookup runs after the postal code is typed, so the test waits until it fills
        // the street.
        StandIns.idleUntil(() -> "Avenida Paulista".contentEquals(((TextView) address.findViewById(R.id.textStreet)).getText()), 10000);
        assertTrue(StandIns.texts(address).containsAll(List.of("01310-100", "Bela Vista", "São Paulo")));
        // A street filled in by the lookup is locked against editing.
        assertFalse(address.findViewById(R.id.textStreet).isEnabled());
        ((TextView) address.findViewById(R.id.textAddressNumber)).setText("1000");
        next(kiddos);
        // The first terms step arrives only after the address step's work completes, so the test
        // waits for it instead of assuming it.
        StandIns.idleUntil(() -> steps(kiddos).size() == 4, 10000);
        // A second tap adds a second terms step of the same class, as the step list below shows.
        next(kiddos);
        WebView terms = view(kiddos, "TermOfUseKiddoFragment").findViewById(R.id.webTerms);
        // The term is loaded into the WebView as data, and its text names the kiddo being
        // registered.
        assertTrue(shadowOf(terms).getLastLoadData().data.contains("Eu, Ana Souza, autorizo Bia Souza"));
        next(kiddos);
        assertEquals(List.of("ListKiddosFragment", "AddKiddoIdentificationFragment", "AddressKiddoFragment",
                "TermOfUseKiddoFragment", "TermOfUseKiddoFragment", "SaveKiddoFragment"), steps(kiddos));

        // Pictures.picked and Pictures.cropped answer, in that order, the pick and the crop that
        // tapping the photo item starts.
        view(kiddos, "SaveKiddoFragment").findViewById(R.id.itemPhoto).performClick();
        Pictures.picked(kiddos);
        Pictures.cropped(kiddos);
        next(kiddos);
        // Saving calls the server and uploads the photo, so it gets the longest wait.
        StandIns.idleUntil(() -> dialogShows(kiddos.getString(R.string.kiddo_saved_sucess)), 15000);
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        // Confirming the dialog removes every added step and leaves the list on its own.
        StandIns.idleUntil(() -> steps(kiddos).equals(List.of("ListKiddosFragment")), 5000);
        RecyclerView list = view(kiddos, "ListKiddosFragment").findViewById(R.id.listKiddos);
        StandIns.idleUntil(() -> list.getChildCount() == 1, 10000);
        assertTrue(StandIns.texts(list.getChildAt(0)).containsAll(List.of("Bia Souza", cpf)));

        JsonObject held = held(cpf);
        assertEquals("kiddo", held.get("type").getAsString());
        JsonObject kiddo = held.getAsJsonObject("dependent");
        // DatePicker months count from zero, so the 2 passed to identify() is stored as March and
        // 2015, 2, 7 becomes [2015,3,7].
        assertEquals("[2015,3,7]", kiddo.get("birthdate").toString());
        assertEquals("1000", kiddo.getAsJsonObject("address").get("number").getAsString());
        assertEquals("[1,2]", held.getAsJsonArray("agreed").get(0).getAsJsonObject().get("terms").toString());
        // The uploaded photo is not empty, and the dependant record has a photo value.
        assertTrue(held.getAsJsonObject("photo").get("length").getAsLong() > 0);
        assertFalse(kiddo.get("photo").isJsonNull());
    }

    /** The system recreates the terms step after a rotation with no constructor argument: it still shows the term. */
    @Test
    public void termsStayShownAfterRotation() {
        KiddoActivity kiddos = open(StandIns.signIn(StandIns.newPassenger()), R.id.navKiddos);
        next(kiddos);
        identify(kiddos, "Bia Souza", 2015, 2, 7, StandIns.newCpf());
        next(kiddos);
        View address = view(kiddos, "AddressKiddoFragment");
        ((TextView) address.findViewById(R.id.textPostalCode)).setText("01310100");
        StandIns.idleUntil(() -> "Avenida Paulista".contentEquals(((TextView) address.findViewById(R.id.textStreet)).getText()), 10000);
        ((TextView) address.findViewById(R.id.textAddressNumber)).setText("1000");
        next(kiddos);
        StandIns.idleUntil(() -> steps(kiddos).size() == 4, 10000);
        String shown = shadowOf((WebView) view(kiddos, "TermOfUseKiddoFragment").findViewById(R.id.webTerms)).getLastLoadData().data;

        // ShadowActivity keeps its ActivityController in a private field named controller. Calling
        // recreate() on it destroys and rebuilds the activity as a configuration change would, and
        // restores its fragments from saved state.
        ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(kiddos), "controller");
        controller.recreate();
        // The recreated activity is a new instance, so every view is looked up again on it.
        KiddoActivity rotated = (KiddoActivity) controller.get();
        WebView terms = view(rotated, "TermOfUseKiddoFragment").findViewById(R.id.webTerms);
        // Equal load data shows that the rebuilt terms step found its term without a constructor
        // argument.
        assertEquals(shown, shadowOf(terms).getLastLoadData().data);
    }

    /** A senior has no terms: the address step leads to the photo and save step, which needs a photo. */
    @Test
    public void seniorSkipsTermsAndNeedsPhoto() {
        Activity main = StandIns.signIn(StandIns.newPassenger());
        // Opened from this entry, the same activity serves seniors and shows its own title.
        KiddoActivity seniors = open(main, R.id.navSeniors);
        assertEquals(seniors.getString(R.string.nav_your_seniors), ((TextView) seniors.findViewById(R.id.title)).getText().toString());
        next(seniors);
        String cpf = StandIns.newCpf();
        identify(seniors, "José Lima", 1950, 4, 20, cpf);
        next(seniors);
        View address = view(seniors, "AddressKiddoFragment");
        ((TextView) address.findViewById(R.id.textPostalCode)).setText("13084970");
        // For this postal code the test waits only for the verified mark. It then types street,
        // number and district itself, since the street field is left editable.
        StandIns.idleUntil(() -> address.findViewById(R.id.textCepVerified).getVisibility() == View.VISIBLE, 10000);
        assertTrue(address.findViewById(R.id.textStreet).isEnabled());
        ((TextView) address.findViewById(R.id.textStreet)).setText("Rua Sérgio Buarque de Holanda");
        ((TextView) address.findViewById(R.id.textAddressNumber)).setText("251");
        ((TextView) address.findViewById(R.id.textAddressDistrict)).setText("Cidade Universitária");
        next(seniors);
        // For a senior, no terms step lies between address and save.
        assertEquals(List.of("ListKiddosFragment", "AddKiddoIdentificationFragment", "AddressKiddoFragment", "SaveKiddoFragment"), steps(seniors));
        // The button's label changes to save once the last step is shown.
        StandIns.idleUntil(() -> seniors.getString(R.string.lbl_save_kiddo).contentEquals(((TextView) seniors.findViewById(R.id.btnNext)).getText()), 5000);

        next(seniors);
        // The dialog is checked right after the tap, with no wait.
        assertTrue(dialogShows(seniors.getString(R.string.select_photo_care)));
        // Nothing with this CPF reached the server.
        assertNull(held(cpf));
    }

    /** Name, birth date and CPF are required, and the CPF must have valid check digits. */
    @Test
    public void identificationChecksItsFields() {
        KiddoActivity kiddos = open(StandIns.signIn(StandIns.newPassenger()), R.id.navKiddos);
        next(kiddos);
        View form = view(kiddos, "AddKiddoIdentificationFragment");
        // Tapping next on the empty form marks each required field and stays on this step.
        next(kiddos);
        String required = kiddos.getString(R.string.msg_required_field);
        for (int layout : new int[]{R.id.inputLayoutFullName, R.id.inputLayoutAge, R.id.inputLayoutCpfKiddo}) {
            assertEquals(required, ((TextInputLayout) form.findViewById(layout)).getError().toString());
        }

        String cpf = StandIns.newCpf();
        // Keeps the first ten digits and adds one to the eleventh, wrapping 9 to 0. A last digit
        // of 5 becomes 6, so the check digits no longer match.
        String wrong = cpf.substring(0, 10) + (char) ('0' + (cpf.charAt(10) - '0' + 1) % 10);
        identify(kiddos, "Bia Souza", 2015, 2, 7, wrong);
        // The verified mark stays hidden while the CPF is invalid.
        assertEquals(View.GONE, form.findViewById(R.id.textCpfKiddoVerified).getVisibility());
        next(kiddos);
        assertEquals(kiddos.getString(R.string.msg_invalid_field), ((TextInputLayout) form.findViewById(R.id.inputLayoutCpfKiddo)).getError().toString());
        // There are still two steps, because the invalid CPF blocked the move to the address step.
        assertEquals(2, steps(kiddos).size());

        TextView field = form.findViewById(R.id.textCpfKiddo);
        field.setText(cpf);
        // The mark updates as the text changes, with no tap needed.
        assertEquals(View.VISIBLE, form.findViewById(R.id.textCpfKiddoVerified).getVisibility());
        // Cutting the shown text to 13 characters leaves an incomplete CPF, which hides the mark
        // again.
        field.setText(field.getText().subSequence(0, 13));
        assertEquals(View.GONE, form.findViewById(R.id.textCpfKiddoVerified).getVisibility());
        field.setText(cpf);
        next(kiddos);
        // A valid CPF finally lets the third step, the address, be added.
        assertEquals("AddressKiddoFragment", steps(kiddos).get(2));
    }

    /** The dependant with this CPF as the server holds it, or null. */
    static JsonObject held(String cpf) {
        for (JsonElement d : JsonParser.parseString(StandIns.stub("GET", "/_stub/dependents", null)).getAsJsonArray()) {
            // Matches on the dependant's cpf field and returns the whole record, including type,
            // photo and agreements.
            if (cpf.equals(d.getAsJsonObject().getAsJsonObject("dependent").get("cpf").getAsString())) return d.getAsJsonObject();
        }
        return null;
    }

    /** The dependants' screen from the main screen's drawer, once its list is shown. */
    static KiddoActivity open(Activity main, int entry) {
        main.findViewById(entry).performClick();
        KiddoActivity kiddos = (KiddoActivity) StandIns.next(main, 5000);
        // Waits until the list step is the only fragment, then runs the main looper for 300 ms
        // more so that delayed work settles.
        StandIns.idleUntil(() -> steps(kiddos).equals(List.of("ListKiddosFragment")), 5000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return kiddos;
    }

    /** Taps the screen's next button and lets the step it adds (or the call it makes) settle. */
    static void next(KiddoActivity kiddos) {
        kiddos.findViewById(R.id.btnNext).performClick();
        // The 300 ms of main looper time lets posted or delayed work from the tap run before the
        // caller looks at the steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    static void identify(KiddoActivity kiddos, String name, int year, int month, int day, String cpf) {
        View form = view(kiddos, "AddKiddoIdentificationFragment");
        ((TextView) form.findViewById(R.id.textFullName)).setText(name);
        form.findViewById(R.id.textAge).performClick();
        // Clicking the birth date field opens a DatePickerDialog, which is now the latest dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month counts from zero, as DatePicker does.
        picker.updateDate(year, month, day);
        // The positive button puts the chosen date into the field.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIns.idleUntil(() -> true, 0);
        ((TextView) form.findViewById(R.id.textCpfKiddo)).setText(cpf);
    }

    /** The steps on the screen's back stack, in order. */
    static List<String> steps(KiddoActivity kiddos) {
        List<String> steps = new ArrayList<>();
        for (Fragment f : kiddos.getSupportFragmentManager().getFragments()) {
            // Simple class names let the list be compared with plain strings, and repeats such as
            // the two terms steps are kept.
            steps.add(f.getClass().getSimpleName());
        }
        return steps;
    }

    static View view(KiddoActivity kiddos, String step) {
        List<Fragment> fragments = kiddos.getSupportFragmentManager().getFragments();
        // Searches from the newest fragment, so with two terms steps the later one is returned,
        // and a step that is not present fails the test.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).getClass().getSimpleName().equals(step)) return fragments.get(i).requireView();
        }
        throw new AssertionError(step + " not shown");
    }

    static boolean dialogShows(String text) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog must be showing and hold the text exactly among its views' texts.
        return dialog != null && dialog.isShowing() && StandIns.texts(dialog.getWindow().getDecorView()).contains(text);
    }
}
