package br.com.veltezo.passenger;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.squareup.picasso.PicassoProvider;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The host's part in tests: what Android itself would do for the app (manifest providers, permission answers,
 * the main looper), and the control calls of the stand-in server that stubs/run.sh starts.
 */
public final class StandIns {

    public static final String SERVER = "http://127.0.0.1:8088";
    private static final OkHttpClient HTTP = new OkHttpClient();

    private StandIns() {
    }

    /** Creates the manifest's providers as Android does before the app runs, and answers the permission prompts. */
    public static Application host() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(PicassoProvider.class);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_PHONE_STATE);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        return app;
    }

    /** Runs the main looper until the condition holds, letting background calls to the stand-ins finish. */
    public static void idleUntil(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in " + timeoutMillis + " ms");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The same, letting time pass for Picasso, which hands its images over in batches 200 ms apart. */
    public static void idleUntilPictures(BooleanSupplier condition, long timeoutMillis) {
        idleUntil(() -> {
            ShadowSystemClock.advanceBy(Duration.ofMillis(250));
            return condition.getAsBoolean();
        }, timeoutMillis);
    }

    /** Starts the activity that the given one asked for, as Android would; null when it asked for none. */
    public static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : start(next);
    }

    /** Starts the activity that the intent names, through its whole start, as Android would. */
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the activity to ask for another screen, then starts that one. */
    public static Activity next(Activity from, long timeoutMillis) {
        Activity[] next = new Activity[1];
        idleUntil(() -> (next[0] = follow(from)) != null, timeoutMillis);
        return next[0];
    }

    /** The texts that the screen shows, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** A passenger account created on the stand-in server through its public sign-up, as another device would. */
    public static final class Passenger {
        public final String email;
        public final String password;
        public final String cpf;

        Passenger(String email, String password, String cpf) {
            this.email = email;
            this.password = password;
            this.cpf = cpf;
        }
    }

    private static final java.util.concurrent.atomic.AtomicInteger SEQUENCE = new java.util.concurrent.atomic.AtomicInteger(
            (int) (System.nanoTime() % 1000000));

    /** A CPF with valid check digits that no other passenger of this run has. */
    public static String newCpf() {
        String base = String.format("%09d", SEQUENCE.incrementAndGet() * 7 + 100000000);
        int[] d = new int[11];
        for (int i = 0; i < 9; i++) {
            d[i] = base.charAt(i) - '0';
        }
        for (int check = 9; check < 11; check++) {
            int sum = 0;
            for (int i = 0; i < check; i++) {
                sum += d[i] * (check + 1 - i);
            }
            d[check] = (sum * 10) % 11 % 10;
        }
        StringBuilder cpf = new StringBuilder();
        for (int digit : d) {
            cpf.append(digit);
        }
        return cpf.toString();
    }

    public static Passenger newPassenger() {
        String cpf = newCpf();
        Passenger p = new Passenger("p" + cpf + "@example.com", "segredo" + cpf.substring(0, 3), cpf);
        String token = post("/oauth/token", "grant_type=client_credentials", "Basic " + android.util.Base64.encodeToString(
                "app:secret".getBytes(), android.util.Base64.NO_WRAP));
        String bearer = "Bearer " + token.replaceAll(".*\"access_token\":\"([^\"]+)\".*", "$1");
        String signup = "{\"firstName\":\"Ana\",\"lastName\":\"Souza\",\"cpf\":\"" + cpf + "\",\"phone\":\"(11)98765-4321\","
                + "\"login\":{\"email\":\"" + p.email + "\",\"password\":\"" + p.password + "\"}}";
        Request request = new Request.Builder().url(SERVER + "/signup/passenger").header("Authorization", bearer)
                .post(RequestBody.create(MediaType.parse("application/json"), signup)).build();
        try (Response response = HTTP.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new AssertionError("sign-up refused: " + response.code());
            }
        } catch (IOException e) {
            throw new AssertionError("stand-in server not reachable (bash stubs/run.sh start)", e);
        }
        return p;
    }

    private static String post(String path, String form, String authorization) {
        Request request = new Request.Builder().url(SERVER + path).header("Authorization", authorization)
                .post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), form)).build();
        try (Response response = HTTP.newCall(request).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new AssertionError("stand-in server not reachable (bash stubs/run.sh start)", e);
        }
    }

    /** Signs the passenger in through the app's own access screens and returns the main screen it reaches. */
    public static Activity signIn(Passenger passenger) {
        host();
        Activity access = start(new Intent(RuntimeEnvironment.getApplication(),
                br.com.veltezo.passenger.presentation.ui.access.AccessActivity.class));
        idleUntil(() -> access.findViewById(R.id.tilEmail) != null, 5000);
        ((com.google.android.material.textfield.TextInputLayout) access.findViewById(R.id.tilEmail)).getEditText().setText(passenger.email);
        access.findViewById(R.id.fab).performClick();
        idleUntil(() -> access.findViewById(R.id.tilPassword) != null, 10000);
        ((com.google.android.material.textfield.TextInputLayout) access.findViewById(R.id.tilPassword)).getEditText().setText(passenger.password);
        access.findViewById(R.id.fab).performClick();
        Activity main = next(access, 10000);
        // the main screen opens its tips at once: the person closes them
        CLOSED_AT_START.clear();
        for (Intent opened; (opened = shadowOf(main).getNextStartedActivity()) != null; ) {
            CLOSED_AT_START.add(opened);
        }
        return main;
    }

    /** The screens that the main screen opened at once on the last signIn, which the person closed. */
    public static final List<Intent> CLOSED_AT_START = new ArrayList<>();

    /** A control call of the stand-in server; returns the body. */
    public static String stub(String method, String path, String json) {
        RequestBody body = json == null ? null : RequestBody.create(MediaType.parse("application/json"), json);
        Request request = new Request.Builder().url(SERVER + path).method(method, body).build();
        try (Response response = HTTP.newCall(request).execute()) {
            return response.body() == null ? "" : response.body().string();
        } catch (IOException e) {
            throw new AssertionError("stand-in server not reachable (bash stubs/run.sh start)", e);
        }
    }
}
