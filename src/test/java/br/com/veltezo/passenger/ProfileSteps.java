package br.com.veltezo.passenger;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** What a person does on a screen (type, tap, read a dialog) and what the stand-in server holds, for the tests. */
public final class ProfileSteps {

    private ProfileSteps() {
    }

    /** Types into a text field as the keyboard does, one character after another. */
    public static void type(Activity screen, int id, String text) {
        TextView field = screen.findViewById(id);
        field.requestFocus();
        for (char c : text.toCharArray()) {
            field.append(String.valueOf(c));
        }
        StandIns.idleUntil(() -> true, 0);
    }

    public static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        StandIns.idleUntil(() -> true, 0);
    }

    /** Taps the view that shows exactly this text. */
    public static void tapText(Activity screen, String text) {
        View view = withText(screen.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(screen));
        }
        view.performClick();
        StandIns.idleUntil(() -> true, 0);
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = withText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static List<String> texts(Activity screen) {
        return StandIns.texts(screen.getWindow().getDecorView());
    }

    /** Waits until the screen shows the text. */
    public static void waitFor(Activity screen, String text) {
        StandIns.idleUntil(() -> texts(screen).stream().anyMatch(t -> t.contains(text)), 10000);
    }

    /** Taps the row of the list that shows the text. */
    public static void tapRow(RecyclerView list, String text) {
        StandIns.idleUntil(() -> row(list, text) != null, 10000);
        row(list, text).performClick();
        StandIns.idleUntil(() -> true, 0);
    }

    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (StandIns.texts(child).stream().anyMatch(t -> t.contains(text))) {
                return child;
            }
        }
        return null;
    }

    /** Forgets the screens asked for so far (Robolectric hands out the latest first). */
    public static void drain(Activity screen) {
        while (shadowOf(screen).getNextStartedActivity() != null) {
            // drop
        }
    }

    /** Ends the child screen's return to the screen that started it for a result, as Android does. */
    public static void returnTo(Activity parent, Activity child) {
        StandIns.idleUntil(child::isFinishing, 10000);
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        StandIns.idleUntil(() -> true, 0);
    }

    /** The dialog shown last, once it is showing. */
    public static Dialog dialog() {
        StandIns.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000);
        return ShadowDialog.getLatestDialog();
    }

    /** Waits for a showing dialog whose texts include the given one and returns all its texts. */
    public static List<String> dialogWith(String text) {
        List<String>[] texts = new List[1];
        try {
            StandIns.idleUntil(() -> {
                Dialog d = ShadowDialog.getLatestDialog();
                if (d == null || !d.isShowing()) {
                    return false;
                }
                texts[0] = StandIns.texts(d.getWindow().getDecorView());
                return texts[0].stream().anyMatch(t -> t.contains(text));
            }, 10000);
        } catch (AssertionError e) {
            throw new AssertionError("no dialog with \"" + text + "\"; last dialog: " + texts[0]);
        }
        return texts[0];
    }

    public static void answer(int which) {
        Dialog d = dialog();
        View button = d instanceof androidx.appcompat.app.AlertDialog ? ((androidx.appcompat.app.AlertDialog) d).getButton(which)
                : ((android.app.AlertDialog) d).getButton(which);
        button.performClick();
        StandIns.idleUntil(() -> true, 0);
    }

    public static void ok() {
        answer(DialogInterface.BUTTON_POSITIVE);
    }

    /** The passenger as the stand-in server holds it. */
    public static JsonObject serverUser(long id) {
        JsonArray users = JsonParser.parseString(StandIns.stub("GET", "/_stub/state", null)).getAsJsonObject().getAsJsonArray("users");
        for (JsonElement u : users) {
            if (u.getAsJsonObject().get("id").getAsLong() == id) {
                return u.getAsJsonObject();
            }
        }
        throw new AssertionError("no passenger " + id);
    }

    /** The code that the stand-in server sent by SMS or e-mail to the value. */
    public static String sentCode(String value) {
        JsonObject codes = JsonParser.parseString(StandIns.stub("GET", "/_stub/state", null)).getAsJsonObject().getAsJsonObject("activationCodes");
        return codes.get(value).getAsString();
    }

    /** The same account, reached with another e-mail. */
    public static StandIns.Passenger withEmail(StandIns.Passenger passenger, String email) {
        return new StandIns.Passenger(email, passenger.password, passenger.cpf);
    }

    public static android.content.SharedPreferences preferences(Activity screen) {
        return screen.getSharedPreferences(screen.getString(R.string.sp_file), 0);
    }

    public static long passengerId(Activity screen) {
        return preferences(screen).getLong("passenger-id", 0);
    }
}
