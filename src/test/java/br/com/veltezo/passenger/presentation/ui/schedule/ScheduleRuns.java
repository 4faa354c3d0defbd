package br.com.veltezo.passenger.presentation.ui.schedule;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.StandIns;
import br.com.veltezo.passenger.domain.payment.PaymentMethod;
import br.com.veltezo.passenger.presentation.ui.main.MainActivity;
import br.com.veltezo.passenger.presentation.ui.ride.RouteOriginConfirmationActivity;
import br.com.veltezo.passenger.presentation.ui.ride.RouteSelectionActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.savvi.rangedatepicker.CalendarPickerView;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the schedule tests share: schedules and passengers' data made and read on the stand-in server, and a person's
 * steps on the screens (searching places, dialogs, pickers, menus) where Robolectric needs the host's help.
 */
public final class ScheduleRuns {

    public static final double[] PAULISTA = {-23.5646, -46.6527};
    public static final double[] AUGUSTA = {-23.5535, -46.6566};
    public static final long HOUR = 3600_000L;

    private ScheduleRuns() {
    }

    /** A schedule the passenger made on another device, from Av. Paulista to Rua Augusta; returns its id. */
    public static String schedule(StandIns.Passenger passenger, long date) {
        String body = "{\"cpf\":\"" + passenger.cpf + "\",\"date\":" + date
                + ",\"origin\":{\"latitude\":" + PAULISTA[0] + ",\"longitude\":" + PAULISTA[1] + "},\"originDescription\":\"Av. Paulista, 1000\""
                + ",\"destination\":{\"latitude\":" + AUGUSTA[0] + ",\"longitude\":" + AUGUSTA[1] + "},\"destinationDescription\":\"Rua Augusta, 500\"}";
        return JsonParser.parseString(StandIns.stub("POST", "/_stub/schedule", body)).getAsJsonObject().get("id").getAsString();
    }

    /** The passenger's id on the server. */
    public static long userId(StandIns.Passenger passenger) {
        for (JsonElement user : JsonParser.parseString(StandIns.stub("GET", "/_stub/state", null)).getAsJsonObject().getAsJsonArray("users")) {
            if (passenger.cpf.equals(user.getAsJsonObject().get("cpf").getAsString())) {
                return user.getAsJsonObject().get("id").getAsLong();
            }
        }
        throw new AssertionError("no passenger " + passenger.cpf);
    }

    /** The schedule as the server holds it. */
    public static JsonObject stored(String id) {
        for (JsonElement e : all()) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no schedule " + id);
    }

    public static JsonArray all() {
        return JsonParser.parseString(StandIns.stub("GET", "/_stub/schedules", null)).getAsJsonArray();
    }

    /** The passenger's schedules as the server holds them, in the order they were made. */
    public static JsonArray of(StandIns.Passenger passenger) {
        long id = userId(passenger);
        JsonArray mine = new JsonArray();
        for (JsonElement e : all()) {
            if (e.getAsJsonObject().get("passengerId").getAsLong() == id) {
                mine.add(e);
            }
        }
        return mine;
    }

    /** Does the action, then returns the dialog that it shows with the given view (0: any), once it shows. */
    public static Dialog dialog(Runnable action, int viewId) {
        int before = ShadowDialog.getShownDialogs().size();
        action.run();
        Dialog[] shown = new Dialog[1];
        StandIns.idleUntil(() -> {
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            for (int i = before; i < dialogs.size(); i++) {
                if (dialogs.get(i).isShowing() && (viewId == 0 || dialogs.get(i).findViewById(viewId) != null
                        && dialogs.get(i).findViewById(viewId).isShown())) {
                    shown[0] = dialogs.get(i);
                }
            }
            return shown[0] != null;
        }, 10000);
        return shown[0];
    }

    /** The texts of the dialog on top. */
    public static String texts(Dialog dialog) {
        return String.join("\n", StandIns.texts(dialog.getWindow().getDecorView()));
    }

    /** The device's position, as its location provider reports it. */
    public static void locate(double[] point) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(point[0]);
        location.setLongitude(point[1]);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        Shadows.shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(location);
    }

    /** The main screen once it knows where the device is and the features offered there. */
    public static MainActivity located(MainActivity main, double[] point) {
        locate(point);
        StandIns.idleUntil(() -> main.getLastUserLocation() != null && main.getFeatureToggleByKey("schedule-flow") != null
                && main.findViewById(R.id.constraintSchedule) != null && main.findViewById(R.id.constraintSchedule).isShown(), 20000);
        return main;
    }

    /**
     * From the main screen's schedule button: the passenger type chosen in its popup, then the route between the places
     * found with the queries (from Av. Paulista, 1000 when no origin is given); returns the pickup confirmation screen.
     */
    public static Activity route(MainActivity main, int typeButton, String destinationQuery, String destinationRow) {
        return route(main, typeButton, "Paulista 1000", "Avenida Paulista, 1000", destinationQuery, destinationRow);
    }

    public static Activity route(MainActivity main, int typeButton, String originQuery, String originRow, String destinationQuery,
                                 String destinationRow) {
        Dialog type = dialog(main.findViewById(R.id.constraintSchedule)::performClick, typeButton);
        click(type, typeButton);
        return route(main, originQuery, originRow, destinationQuery, destinationRow);
    }

    /** The route chosen on the route selection screen the main screen opened; returns the pickup confirmation screen. */
    public static Activity route(MainActivity main, String originQuery, String originRow, String destinationQuery, String destinationRow) {
        Activity route = next(main, RouteSelectionActivity.class);
        search(route, R.id.etOrigin, originQuery, R.id.rvLocationPredictions, originRow);
        search(route, R.id.etDestination, destinationQuery, R.id.rvLocationPredictions, destinationRow);
        StandIns.idleUntil(route::isFinishing, 5000);
        Shadows.shadowOf(main).receiveResult(route.getIntent(), Shadows.shadowOf(route).getResultCode(), Shadows.shadowOf(route).getResultIntent());
        return next(main, RouteOriginConfirmationActivity.class);
    }

    /** A kiddo the passenger registered (on another device); returns its id. */
    public static String kiddo(StandIns.Passenger passenger, String name, String cpf) {
        String body = "{\"name\":\"" + name + "\",\"cpf\":\"" + cpf + "\",\"birthdate\":\"07/03/2015\","
                + "\"address\":{\"postalCode\":\"01310100\",\"address\":\"Avenida Paulista\",\"number\":\"1000\","
                + "\"neighborhood\":\"Bela Vista\",\"city\":\"São Paulo\",\"state\":\"SP\"}}";
        return JsonParser.parseString(call(passenger, "POST", "/dependent/kiddo", body)).getAsJsonObject().get("id").getAsString();
    }

    /** The driver marked as favourite by the passenger, as the app does from a finished ride's rating. */
    public static void favorite(StandIns.Passenger passenger, long driverId) {
        call(passenger, "PUT", "/favorites/driver/" + driverId, "");
    }

    /** A call of the passenger's own on the server, signed in with its password as another device would; returns the body. */
    static String call(StandIns.Passenger passenger, String method, String path, String json) {
        OkHttpClient http = new OkHttpClient();
        Request login = new Request.Builder().url(StandIns.SERVER + "/oauth/token")
                .header("Authorization", "Basic " + Base64.encodeToString("app:secret".getBytes(), Base64.NO_WRAP))
                .post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
                        "grant_type=password&username=" + passenger.email + "&password=" + passenger.password)).build();
        try (Response token = http.newCall(login).execute()) {
            String bearer = JsonParser.parseString(token.body().string()).getAsJsonObject().get("access_token").getAsString();
            Request request = new Request.Builder().url(StandIns.SERVER + path).header("Authorization", "Bearer " + bearer)
                    .method(method, RequestBody.create(MediaType.parse("application/json"), json)).build();
            try (Response done = http.newCall(request).execute()) {
                if (!done.isSuccessful()) {
                    throw new AssertionError(method + " " + path + " refused: " + done.code());
                }
                return done.body().string();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the screen of this type that the activity asked for (the others it asked for stay unopened). */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] next = new Intent[1];
        StandIns.idleUntil(() -> {
            Intent intent;
            while ((intent = Shadows.shadowOf(from).getNextStartedActivity()) != null) {
                if (type.getName().equals(intent.getComponent().getClassName())) {
                    next[0] = intent;
                    return true;
                }
            }
            return false;
        }, 10000);
        return type.cast(StandIns.start(next[0]));
    }

    /**
     * Taps the field and types into it, then taps the first row the list shows that holds the text and waits for the
     * field to show the place chosen (or the screen to close with it).
     */
    public static void search(Activity activity, int fieldId, String typed, int listId, String row) {
        EditText field = activity.findViewById(fieldId);
        // Android tells the activity where the focus is; Robolectric's activity keeps what it is told.
        activity.getWindow().getDecorView().getViewTreeObserver()
                .addOnGlobalFocusChangeListener((before, now) -> Shadows.shadowOf(activity).setCurrentFocus(now));
        field.requestFocus();
        Shadows.shadowOf(activity).setCurrentFocus(field);
        field.setText(typed);
        RecyclerView[] list = new RecyclerView[1];
        View[] hit = new View[1];
        StandIns.idleUntil(() -> {
            list[0] = activity.findViewById(listId);
            for (int i = 0; list[0] != null && i < list[0].getChildCount(); i++) {
                if (StandIns.texts(list[0].getChildAt(i)).contains(row)) {
                    hit[0] = list[0].getChildAt(i);
                    return true;
                }
            }
            return false;
        }, 15000);
        hit[0].performClick();
        StandIns.idleUntil(() -> activity.isFinishing() || !typed.equals(field.getText().toString()), 10000);
    }

    /** Turns the dial of the time picker that shows on the screen to this time and taps its OK button. */
    public static void pickTime(FragmentActivity activity, int hour, int minute) {
        TimePickerDialog[] picker = new TimePickerDialog[1];
        StandIns.idleUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof TimePickerDialog && f.getView() != null) {
                    picker[0] = (TimePickerDialog) f;
                }
            }
            return picker[0] != null;
        }, 5000);
        View view = picker[0].getView();
        ((RadialPickerLayout) view.findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_time_picker))
                .setTime(new Timepoint(hour, minute));
        view.findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        StandIns.idleUntil(() -> !picker[0].isAdded(), 5000);
    }

    public static void click(Dialog dialog, int viewId) {
        View view = dialog.findViewById(viewId);
        view.performClick();
        StandIns.idleUntil(() -> true, 0);
    }

    /** The row of the list that shows this text, once the list shows it. */
    public static View row(RecyclerView list, String text) {
        View[] row = new View[1];
        StandIns.idleUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (String.join(" ", StandIns.texts(list.getChildAt(i))).contains(text)) {
                    row[0] = list.getChildAt(i);
                }
            }
            return row[0] != null;
        }, 10000);
        return row[0];
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the day in the calendar picker, going to its month first with the picker's arrows (back to the first one, then on). */
    public static void tapDay(CalendarPickerView picker, Date day) {
        for (int months = 0; months < 3; months++) {
            withText(picker, "‹").performClick();
        }
        for (int months = 0; months < 3; months++) {
            View cell = withTag(picker, day);
            if (cell != null) {
                cell.performClick();
                return;
            }
            withText(picker, "›").performClick();
        }
        throw new AssertionError("no day " + day);
    }

    private static View withTag(View view, Object tag) {
        if (tag.equals(view.getTag())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withTag(((ViewGroup) view).getChildAt(i), tag);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Chooses the payment method with this slug in the spinner. */
    public static void pay(Spinner spinner, String slug) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (slug.equals(((PaymentMethod) spinner.getAdapter().getItem(i)).slug)) {
                spinner.setSelection(i);
            }
        }
        StandIns.idleUntil(() -> true, 0);
    }

    /** Taps the row of the popup menu on show that has this title. */
    public static void pickFromMenu(String title) {
        ListView[] list = new ListView[1];
        int[] position = {-1};
        StandIns.idleUntil(() -> {
            PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            list[0] = popup == null || !popup.isShowing() ? null : listIn(popup.getContentView());
            for (int i = 0; list[0] != null && i < list[0].getAdapter().getCount(); i++) {
                if (title.equals(String.valueOf(((MenuItem) list[0].getAdapter().getItem(i)).getTitle()))) {
                    position[0] = i;
                }
            }
            return position[0] >= 0;
        }, 5000);
        list[0].performItemClick(null, position[0], list[0].getAdapter().getItemId(position[0]));
        StandIns.idleUntil(() -> true, 0);
    }

    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
