package br.com.veltezo.passenger.presentation.ui.access;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.StandIns;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Credentials;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.shadows.ShadowDialog;

/** What a person does on the access screens (type, tap the arrow, read a dialog) and what the stand-in server holds. */
public final class AccessSteps {

    private static final OkHttpClient HTTP = new OkHttpClient();

    private AccessSteps() {
    }

    /** The host's part, with the phone-state prompt of the welcome screen answered too. */
    public static void host() {
        shadowOf(StandIns.host()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /** The text view that shows the text. */
    public static TextView viewWithText(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return (TextView) found.get(0);
    }

    /** Types into a field as the keyboard does, one character after another. */
    public static void type(Activity screen, int id, String text) {
        View view = screen.findViewById(id);
        TextView field = view instanceof TextInputLayout ? ((TextInputLayout) view).getEditText() : (TextView) view;
        field.requestFocus();
        field.setText("");
        for (char c : text.toCharArray()) {
            field.append(String.valueOf(c));
        }
        StandIns.idleUntil(() -> true, 0);
    }

    /** Taps the arrow of the access screen and waits until the next step (of the given class) shows. */
    public static Fragment next(Activity access, Class<? extends Fragment> step) {
        access.findViewById(R.id.fab).performClick();
        return waitForStep(access, step);
    }

    public static Fragment waitForStep(Activity access, Class<? extends Fragment> step) {
        Fragment[] current = new Fragment[1];
        StandIns.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            current[0] = ((AccessActivity) access).getCurrentFragment();
            return step.isInstance(current[0]) && current[0].getView() != null;
        }, 10000);
        return current[0];
    }

    /** Waits until a screen of the class is asked for and starts it; other screens asked for meanwhile (tips) stay closed. */
    public static <T extends Activity> T nextOf(Activity from, Class<T> type) {
        Intent[] next = new Intent[1];
        StandIns.idleUntil(() -> {
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    next[0] = i;
                }
            }
            return next[0] != null;
        }, 10000);
        return type.cast(StandIns.start(next[0]));
    }

    /** Waits for a showing dialog that shows the text and returns it. */
    public static Dialog dialogShowing(String text) {
        StandIns.idleUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && StandIns.texts(d.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text));
        }, 10000);
        return ShadowDialog.getLatestDialog();
    }

    /** Waits for a showing dialog that shows the text and returns all its texts. */
    public static List<String> dialogWith(String text) {
        return StandIns.texts(dialogShowing(text).getWindow().getDecorView());
    }

    public static SharedPreferences preferences(Activity screen) {
        return screen.getSharedPreferences(screen.getString(R.string.sp_file), 0);
    }

    /** What the stand-in server holds about accounts, devices, sessions and codes. */
    public static JsonObject serverState() {
        return JsonParser.parseString(StandIns.stub("GET", "/_stub/state", null)).getAsJsonObject();
    }

    /** The passenger's bearer token, as the passenger's other device gets it from the server. */
    public static String token(StandIns.Passenger passenger) {
        String form = "grant_type=password&username=" + passenger.email + "&password=" + passenger.password;
        Request request = new Request.Builder().url(StandIns.SERVER + "/oauth/token")
                .header("Authorization", Credentials.basic("passenger-app", "local-secret"))
                .post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), form)).build();
        try (Response response = HTTP.newCall(request).execute()) {
            return "Bearer " + JsonParser.parseString(response.body().string()).getAsJsonObject().get("access_token").getAsString();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The status the server answers to a passenger's call made with the authorization. */
    public static int status(String method, String path, String authorization) {
        Request request = new Request.Builder().url(StandIns.SERVER + path).header("Authorization", authorization)
                .method(method, null).build();
        try (Response response = HTTP.newCall(request).execute()) {
            return response.code();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A favourite place that the passenger saved on another device. */
    public static void addFavourite(StandIns.Passenger passenger, String name, double latitude, double longitude) {
        String json = "{\"name\":\"" + name + "\",\"description\":\"" + name + "\",\"type\":\"HOME\","
                + "\"coordinates\":{\"latitude\":" + latitude + ",\"longitude\":" + longitude + "}}";
        Request request = new Request.Builder().url(StandIns.SERVER + "/favorites/add").header("Authorization", token(passenger))
                .put(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = HTTP.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new AssertionError("favourite refused: " + response.code());
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The SMS code that the server made for the phone, as the passenger reads it on the phone. */
    public static String smsCode(String phone) {
        return serverState().getAsJsonObject("activationCodes").get(phone).getAsString();
    }
}
