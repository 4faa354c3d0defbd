/*
 * Exercises the personal data screens: changing the phone or the e-mail with a code, the pending
 * state left when a code is sent but not typed, photo upload and the choice of avatar.
 * personalData opens the screen from the drawer; startChange then opens the change activity for
 * one field, replaces the value and asks for a code, and typeCode types back the code that
 * sentCode returns for that value, one digit per field. Results are checked in the server record,
 * in the shared preferences and in the views, after returnTo has passed the finished screen's
 * result back to the screen that started it.
 */
package br.com.veltezo.passenger.presentation.ui.profile;

import static br.com.veltezo.passenger.ProfileSteps.dialogWith;
import static br.com.veltezo.passenger.ProfileSteps.drain;
import static br.com.veltezo.passenger.ProfileSteps.ok;
import static br.com.veltezo.passenger.ProfileSteps.passengerId;
import static br.com.veltezo.passenger.ProfileSteps.preferences;
import static br.com.veltezo.passenger.ProfileSteps.returnTo;
import static br.com.veltezo.passenger.ProfileSteps.sentCode;
import static br.com.veltezo.passenger.ProfileSteps.serverUser;
import static br.com.veltezo.passenger.ProfileSteps.tap;
import static br.com.veltezo.passenger.ProfileSteps.tapText;
import static br.com.veltezo.passenger.ProfileSteps.type;
import static br.com.veltezo.passenger.ProfileSteps.withEmail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.StandIns;
import br.com.veltezo.passenger.presentation.ui.access.HomeActivity;
import br.com.veltezo.passenger.presentation.ui.main.MainActivity;

import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PersonalDataActivityTest {

    /** From the drawer: a new phone gets a code by SMS; the code typed back changes the phone here and on the server. */
    @Test
    public void changePhoneWithCode() {
        Activity main = StandIns.signIn(StandIns.newPassenger());
        Activity personal = personalData(main);
        Activity change = startChange(personal, R.id.etPhone, "11912345678");
        // The mask turns the 11 digits into "(11)91234-5678", and sentCode looks up the code by
        // that masked form.
        assertEquals("(11)91234-5678", text(change, R.id.etDataCPD));
        dialogWith("Enviamos um código por SMS para o novo telefone.");
        typeCode(change, sentCode("(11)91234-5678"));
        tap(change, R.id.btnSendOrValidateCodeCPD);
        // The change screen closes itself once the code is accepted; polling isFinishing for up to
        // 10 s covers the server round trip.
        StandIns.idleUntil(change::isFinishing, 10000);

        // The server keeps the phone as bare digits, though the screen shows it masked.
        assertEquals("11912345678", serverUser(passengerId(main)).get("phone").getAsString());
        returnTo(personal, change);
        // Personal data also finishes on the returned result, and
        // "validation-code-personal-data-check" is read with default true, so false means the
        // pending flag was written false and not merely absent.
        assertTrue(personal.isFinishing());
        assertFalse(preferences(main).getBoolean("validation-code-personal-data-check", true));
    }

    /** A code sent and not yet typed stays pending when the screens close: the other field is held back until it ends. */
    @Test
    public void pendingValidationKeptAcrossScreens() {
        Activity main = StandIns.signIn(StandIns.newPassenger());
        Activity personal = personalData(main);
        Activity change = startChange(personal, R.id.etPhone, "11955554444");
        dialogWith("Enviamos um código");
        // Closing without typing the code leaves the validation pending, which the rest of this
        // test depends on.
        change.finish();
        returnTo(personal, change);

        // While the phone change is pending, tapping the e-mail field only shows a dialog; the
        // next started intent may be null or another screen, but not the change screen.
        tap(personal, R.id.etEmail);
        dialogWith("Finalize ou cancele a alteração pendente de Telefone");
        Intent started = shadowOf(personal).getNextStartedActivity();
        assertTrue(started == null || !started.getComponent().getClassName().equals(ChangePersonalDataActivity.class.getName()));

        // Opening the phone field again resumes the pending change: the number that was sent, the
        // button in its "Validar" state and the code fields enabled.
        tap(personal, R.id.etPhone);
        Activity resumed = StandIns.next(personal, 5000);
        assertEquals("(11)95555-4444", text(resumed, R.id.etDataCPD));
        assertEquals("Validar", text(resumed, R.id.btnSendOrValidateCodeCPD));
        assertTrue(resumed.findViewById(R.id.etValidationOneCPD).isEnabled());
        // Cancelling disables the code fields and puts the button back to sending by SMS, which
        // ends the pending change.
        tap(resumed, R.id.tvCancelValidationCodeCPD);
        assertFalse(resumed.findViewById(R.id.etValidationOneCPD).isEnabled());
        assertEquals("Enviar código por SMS", text(resumed, R.id.btnSendOrValidateCodeCPD));
        resumed.finish();
        returnTo(personal, resumed);

        tap(personal, R.id.etEmail);
        // With nothing pending, the e-mail field opens the change screen.
        assertEquals(ChangePersonalDataActivity.class, StandIns.next(personal, 5000).getClass());
    }

    /** A new e-mail validated by its code is the account's login from then on, and the app logs out. */
    @Test
    public void emailChangeEndsInLogout() {
        StandIns.Passenger passenger = StandIns.newPassenger();
        Activity main = StandIns.signIn(passenger);
        long id = passengerId(main);
        Activity personal = personalData(main);
        // Prefixing "novo" gives an address that differs from the passenger's current one.
        String email = "novo" + passenger.email;
        Activity change = startChange(personal, R.id.etEmail, email);
        dialogWith("Enviamos um código para o novo e-mail.");
        typeCode(change, sentCode(email));
        tap(change, R.id.btnSendOrValidateCodeCPD);
        dialogWith("Seus dados foram alterados. Entre novamente.");
        // Confirming the dialog logs the app out, and the next screen is the home activity.
        ok();

        assertEquals(HomeActivity.class, StandIns.next(change, 10000).getClass());
        drain(change);
        assertEquals(email, serverUser(id).getAsJsonObject("login").get("email").getAsString());
        // Signing in with the new e-mail reaches the main activity, so the server now accepts it
        // as the login.
        assertEquals(MainActivity.class, StandIns.signIn(withEmail(passenger, email)).getClass());
    }

    /** A photo picked and cropped is uploaded, kept by the server and shown from there; an avatar chosen is shown and kept. */
    @Test
    public void photoAndAvatar() throws IOException {
        Activity main = StandIns.signIn(StandIns.newPassenger());
        long id = passengerId(main);
        // Granting camera and storage on the application beforehand lets the photo tap go straight
        // to the picker, with no permission request first.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity personal = personalData(main);

        tap(personal, R.id.cvPhoto);
        // The picker is started for a result with a chooser intent; receiveResult hands the cached
        // picture back as a gallery would.
        ShadowActivity.IntentForResult picker = shadowOf(personal).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.getAction());
        shadowOf(personal).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(photo(personal)));
        Activity crop = StandIns.next(personal, 5000);
        // Cropping returns to personal data, which uploads the result; the poll waits up to 10 s
        // for the server record to gain a photo field.
        tapText(crop, "Recortar");
        returnTo(personal, crop);
        StandIns.idleUntil(() -> serverUser(id).has("photo"), 10000);
        // The name kept in the record must be the one the photo stub reports for this passenger
        // id.
        assertEquals(serverUser(id).get("photo").getAsString(),
                JsonParser.parseString(StandIns.stub("GET", "/_stub/photos/" + id, null)).getAsJsonObject().get("name").getAsString());
        // the screen shows the picture that was sent, as the image host serves it back
        ImageView shown = personal.findViewById(R.id.ivPhoto);
        // The picture is fetched from the image host in the background, so the poll waits until a
        // bitmap is shown whose middle pixel matches PHOTO within sentColour's tolerance.
        StandIns.idleUntilPictures(() -> shown.getDrawable() instanceof BitmapDrawable
                && sentColour(((BitmapDrawable) shown.getDrawable()).getBitmap()), 10000);

        tap(personal, R.id.ivAvatar);
        Activity avatars = StandIns.next(personal, 5000);
        // Moving to the next avatar and selecting it picks ic_avatar_2, and the "avatar"
        // preference stores that drawable id.
        tap(avatars, R.id.ivNext);
        tap(avatars, R.id.btSelect);
        returnTo(personal, avatars);
        assertEquals(R.drawable.ic_avatar_2, preferences(main).getInt("avatar", 0));
        assertEquals(R.drawable.ic_avatar_2, shadowOf(((ImageView) personal.findViewById(R.id.ivAvatar)).getDrawable()).getCreatedFromResId());
    }

    /**
     * An avatar kept from before that is no longer offered is dropped by the avatar screen (the preference becomes 0,
     * "none chosen"); the personal data screen then opens without an avatar.
     */
    @Test
    public void noAvatarChosen() {
        Activity main = StandIns.signIn(StandIns.newPassenger());
        // ic_home is a drawable that the avatar screen does not offer, so opening that screen
        // resets the preference.
        preferences(main).edit().putInt("avatar", R.drawable.ic_home).apply();
        Activity personal = personalData(main);
        tap(personal, R.id.ivAvatar);
        Activity avatars = StandIns.next(personal, 5000);
        // Reading with default -1 tells a stored 0 apart from a missing key.
        assertEquals(0, preferences(main).getInt("avatar", -1));
        avatars.finish();
        returnTo(personal, avatars);
        // Finishing this screen makes personalData open a new one, which reads the reset
        // preference while setting up.
        personal.finish();

        Activity again = personalData(main);
        assertNull(((ImageView) again.findViewById(R.id.ivAvatar)).getDrawable());
    }

    /**
     * Taps the drawer's personal data item and returns the activity it started within 5000 ms.
     */
    private static Activity personalData(Activity main) {
        tap(main, R.id.navPersonalData);
        return StandIns.next(main, 5000);
    }

    /**
     * Opens the change activity from the given field, replaces its value and taps send; the code
     * request is then under way, and callers wait for its dialog with dialogWith.
     */
    private static Activity startChange(Activity personal, int field, String value) {
        tap(personal, field);
        Activity change = StandIns.next(personal, 5000);
        ((EditText) change.findViewById(R.id.etDataCPD)).setText("");
        type(change, R.id.etDataCPD, value);
        tap(change, R.id.btnSendOrValidateCodeCPD);
        return change;
    }

    /**
     * Types one character of the code into each of the four fields in order; the code needs at
     * least four characters or substring throws.
     */
    private static void typeCode(Activity change, String code) {
        int[] fields = {R.id.etValidationOneCPD, R.id.etValidationTwoCPD, R.id.etValidationThreeCPD, R.id.etValidationFourCPD};
        for (int i = 0; i < 4; i++) {
            type(change, fields[i], code.substring(i, i + 1));
        }
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A picture in the app's cache, as the gallery would give it: one colour, PHOTO. */
    private static Uri photo(Activity screen) throws IOException {
        File file = new File(screen.getCacheDir(), "galeria.jpg");
        Bitmap picture = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        picture.eraseColor(PHOTO);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * The colour of the picture that is sent, looked for again on screen; JPEG shifts it a little,
     * so sentColour compares with a tolerance.
     */
    private static final int PHOTO = 0xFF2E7D32;

    /** Whether the middle of the picture has the colour of the photo sent (JPEG keeps it within a few steps). */
    private static boolean sentColour(Bitmap bitmap) {
        // Alpha is ignored and the three channel differences are summed: a pixel 5 off in red, 3
        // in green and 6 in blue sums to 14 and passes, while a sum of 24 or more fails.
        int pixel = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        return Math.abs(Color.red(pixel) - Color.red(PHOTO)) + Math.abs(Color.green(pixel) - Color.green(PHOTO))
                + Math.abs(Color.blue(pixel) - Color.blue(PHOTO)) < 24;
    }
}
