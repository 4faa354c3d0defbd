package br.com.veltezo.passenger.presentation.ui.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.StandIns;
import br.com.veltezo.passenger.background.service.MqttService;
import br.com.veltezo.passenger.background.service.PushHost;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;
import br.com.veltezo.passenger.presentation.ui.ride.PaymentMethodsFragment;
import br.com.veltezo.passenger.presentation.ui.ride.RouteOriginConfirmationActivity;
import br.com.veltezo.passenger.presentation.ui.ride.RouteSelectionActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.Field;
import java.text.NumberFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import okhttp3.Credentials;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.shadows.ShadowDialog;

/**
 * The host's part for the ride jobs (with the shadows HostGeocoder, HostActivity and HostContext, which the test
 * classes name in their {@code @Config}): where the device is, the clock going on as time passes, the services the
 * app starts or binds run as Android runs them, results handed back, the focus followed; then what a person does on
 * the screens, and the stand-in server's control calls and answers that the tests read.
 */
final class RideHost {

    private static final OkHttpClient HTTP = new OkHttpClient();
    private static long sLastIdle;

    private RideHost() {
    }

    // region The host

    /** The host's part at a test's start: StandIns.host(), and paho's MQTT service created for the app's binding. */
    static void host() {
        StandIns.host();
        HostContext.FOREGROUND_STARTS.clear();
        sLastIdle = System.currentTimeMillis();
        PushHost.bindMqtt();
    }

    /** Puts the device at the point, with the address its geocoder finds there. */
    static void place(double latitude, double longitude, String addressLine) {
        HostGeocoder.know(latitude, longitude, addressLine);
        PushHost.place(latitude, longitude);
    }

    /** Runs the main looper (its clock following the real one) and the started services until the condition holds. */
    static void idleUntil(BooleanSupplier condition, long timeoutMillis) {
        StandIns.idleUntil(() -> {
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - sLastIdle));
            sLastIdle = now;
            PushHost.runServices(HostContext.FOREGROUND_STARTS);
            return condition.getAsBoolean();
        }, timeoutMillis);
    }

    /** Waits for the activity to ask for a screen of the type (passing over others it asked for), then starts it. */
    static <T extends Activity> T next(Activity from, Class<T> type, long timeoutMillis) {
        Intent[] found = new Intent[1];
        idleUntil(() -> (found[0] = startedOfType(from, type)) != null, timeoutMillis);
        T screen = type.cast(StandIns.start(found[0]));
        // The activity's current focus follows the focused view, as Android's window does.
        View decor = screen.getWindow().getDecorView();
        shadowOf(screen).setCurrentFocus(decor.findFocus());
        decor.getViewTreeObserver().addOnGlobalFocusChangeListener((old, now) -> shadowOf(screen).setCurrentFocus(now));
        return screen;
    }

    /** The screen of the type that the activity asked for so far (others it asked for are passed over), or null. */
    static Intent startedOfType(Activity from, Class<? extends Activity> type) {
        for (Intent intent = shadowOf(from).getNextStartedActivity(); intent != null; intent = shadowOf(from).getNextStartedActivity()) {
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) return intent;
        }
        return null;
    }

    /** Hands the result of a finished screen to the one that asked for it, as Android does. */
    static void returnResult(Activity caller, Activity finished) {
        idleUntil(finished::isFinishing, 10000);
        HostActivity shadow = (HostActivity) shadowOf(finished);
        shadowOf(caller).receiveResult(finished.getIntent(), shadow.finishResultCode(), shadow.finishResultIntent());
    }

    /** Another screen comes in front of the activity and leaves again: Android stops it, then brings it back. */
    static void comeBackTo(Activity activity) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnStop(activity);
        instrumentation.callActivityOnRestart(activity);
        instrumentation.callActivityOnStart(activity);
        instrumentation.callActivityOnResume(activity);
    }

    /** Signs the passenger in at Av. Paulista and returns the settled main screen. */
    static MainActivity signedInOnPaulista(StandIns.Passenger passenger) {
        place(-23.5646, -46.6527, "Av. Paulista, 1000 - Bela Vista, São Paulo - SP, 01310-100, Brasil");
        MainActivity main = (MainActivity) StandIns.signIn(passenger);
        ready(main);
        return main;
    }

    /**
     * Waits until the main screen has settled as a person would see it: the map with the ride sheet, the feature
     * toggles of the place loaded (once the device knows where it is), and the passenger's events followed via MQTT.
     */
    static void ready(MainActivity main) {
        boolean located = ((LocationManager) main.getSystemService(Context.LOCATION_SERVICE))
                .getLastKnownLocation(LocationManager.GPS_PROVIDER) != null;
        idleUntil(() -> fragment(main) != null && (!located || main.getFeatureToggleByKey("on-demand-flow") != null)
                && subscribed(main), 15000);
    }

    /** Whether the broker has the app's subscription to the passenger's events (read from the app's MQTT service). */
    private static boolean subscribed(MainActivity main) {
        Service mqtt = PushHost.running(MqttService.class);
        if (mqtt == null) return false;
        try {
            Field topics = MqttService.class.getDeclaredField("mSubscribedTopics");
            topics.setAccessible(true);
            return ((Set<?>) topics.get(mqtt)).contains("events/user/" + main.getPassengerId());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    // endregion

    // region What a person does and sees

    /** The visible view that shows exactly this text, or null. */
    static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first view of the type in the tree, or null. */
    static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view showing the text (or its nearest clickable parent) on the screen, once it shows. */
    static void click(Activity activity, String text) {
        View[] view = new View[1];
        idleUntil(() -> (view[0] = withText(activity.getWindow().getDecorView(), text)) != null, 10000);
        tap(view[0]);
    }

    /** Taps the view showing the text in the dialog that shows it. */
    static void clickInDialog(String text) {
        View[] view = new View[1];
        idleUntil(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && (view[0] = withText(dialog.getWindow().getDecorView(), text)) != null) return true;
            }
            return false;
        }, 10000);
        tap(view[0]);
    }

    private static void tap(View view) {
        while (!view.isClickable() && !view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    /** Taps the text field (it takes the focus, as a tap does) and types the text. */
    static void type(View field, String text) {
        field.requestFocus();
        ((TextView) field).setText(text);
    }

    /** Drags the map view by the given pixels, as a finger does. */
    static void drag(View map, float dx, float dy) {
        long down = SystemClock.uptimeMillis();
        float x = map.getWidth() / 2f, y = map.getHeight() / 2f;
        map.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            map.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16, MotionEvent.ACTION_MOVE, x + dx * step / 10, y + dy * step / 10, 0));
        }
        map.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    /** Drags the ride sheet of the main screen fully open. */
    static void expandSheet(MainActivity main) {
        BottomSheetBehavior.from(main.findViewById(R.id.flContent)).setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /** The texts of the dialogs showing now. */
    static List<String> dialogs() {
        List<String> texts = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) texts.addAll(StandIns.texts(dialog.getWindow().getDecorView()));
        }
        return texts;
    }

    /** The showing dialog that holds the view, or null. */
    static Dialog dialogWith(int viewId) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) return dialog;
        }
        return null;
    }

    /** The ride screen the main screen shows. */
    static Fragment fragment(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.flContent);
    }

    /** The map that the screen's map view delivered. */
    static GoogleMap map(BaseActivity activity) {
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        idleUntil(() -> map[0] != null, 5000);
        return map[0];
    }

    static String money(double value) {
        return NumberFormat.getCurrencyInstance().format(value);
    }

    /** From the main screen's "Para onde vamos?", picks the destination the list shows (typing it first when given). */
    static void chooseDestination(MainActivity main, String typed, String shown) {
        click(main, "Para onde vamos?");
        RouteSelectionActivity selection = next(main, RouteSelectionActivity.class, 10000);
        if (typed != null) type(selection.findViewById(R.id.etDestination), typed);
        click(selection, shown);
        returnResult(main, selection);
        idleUntil(() -> fragment(main) instanceof PaymentMethodsFragment, 10000);
    }

    /** On the estimate, calls the ride and confirms the pickup where the pin is. */
    static void callAndConfirmPickup(MainActivity main) {
        main.findViewById(R.id.btCall).performClick();
        RouteOriginConfirmationActivity pickup = next(main, RouteOriginConfirmationActivity.class, 10000);
        idleUntil(() -> ((TextView) pickup.findViewById(R.id.tvDescription)).getText().length() > 0, 10000);
        pickup.findViewById(R.id.btReady).performClick();
        returnResult(main, pickup);
    }

    // endregion

    // region The stand-in server

    /** The id the server gave the passenger. */
    static long passengerId(StandIns.Passenger passenger) {
        for (JsonElement user : JsonParser.parseString(StandIns.stub("GET", "/_stub/state", null)).getAsJsonObject().getAsJsonArray("users")) {
            if (passenger.cpf.equals(user.getAsJsonObject().get("cpf").getAsString())) return user.getAsJsonObject().get("id").getAsLong();
        }
        throw new AssertionError("no passenger " + passenger.email);
    }

    /** A ride the passenger asked for, from Av. Paulista, 1000 to MASP, as the server holds it; its id. */
    static long rideOf(long passengerId) {
        return rideOf(passengerId, null);
    }

    /** The same, watched over by another passenger in watchdog mode. */
    static long rideOf(long passengerId, Long watcherId) {
        String ride = "{\"passengerId\":" + passengerId + ",\"watcherId\":" + watcherId + ",\"origin\":\"Av. Paulista, 1000 - Bela Vista, São Paulo - SP\","
                + "\"passengerOrigin\":{\"latitude\":-23.5646,\"longitude\":-46.6527},\"destination\":\"MASP\","
                + "\"passengerDestination\":{\"latitude\":-23.5614,\"longitude\":-46.6559}}";
        return JsonParser.parseString(StandIns.stub("POST", "/_stub/ride", ride)).getAsJsonObject().get("id").getAsLong();
    }

    /** The driver's app takes the ride's next step (accept, arrive, board, finish); the ride as the server holds it. */
    static JsonObject advance(long rideId) {
        return JsonParser.parseString(StandIns.stub("POST", "/_stub/ride/" + rideId + "/advance", "{}")).getAsJsonObject();
    }

    /** The passenger's rides the server holds, oldest first. */
    static List<JsonObject> rides(BaseActivity activity) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(StandIns.stub("GET", "/_stub/rides", null)).getAsJsonArray()) {
            if (e.getAsJsonObject().get("passengerId").getAsLong() == activity.getPassengerId()) mine.add(e.getAsJsonObject());
        }
        return mine;
    }

    /** A call with the app's own token, as the app would make it; the answer, or null when it has no body. */
    static JsonElement call(BaseActivity activity, String method, String path, String json) {
        return send(activity.getAuthorization(), method, path, json);
    }

    /** A call as the passenger from another device (a token of its own). */
    static JsonElement asPassenger(StandIns.Passenger passenger, String method, String path, String json) {
        Request login = new Request.Builder().url(StandIns.SERVER + "/oauth/token").header("Authorization", Credentials.basic("app", "secret"))
                .post(new FormBody.Builder().add("grant_type", "password").add("username", passenger.email)
                        .add("password", passenger.password).build()).build();
        try (Response response = HTTP.newCall(login).execute()) {
            String token = JsonParser.parseString(response.body().string()).getAsJsonObject().get("access_token").getAsString();
            return send("Bearer " + token, method, path, json);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static JsonElement send(String authorization, String method, String path, String json) {
        RequestBody body = json == null ? (method.equals("GET") ? null : RequestBody.create(null, new byte[0]))
                : RequestBody.create(MediaType.parse("application/json"), json);
        Request request = new Request.Builder().url(StandIns.SERVER + path).header("Authorization", authorization).method(method, body).build();
        try (Response response = HTTP.newCall(request).execute()) {
            String text = response.body() == null ? "" : response.body().string();
            return text.isEmpty() ? null : JsonParser.parseString(text);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    // endregion
}
