/*
 * Drives the favourite-locations screens from the profile menu. favorites opens the list, addHome
 * goes through the add screen and the place search it opens (pick), and held reads what the server
 * stores for the passenger. The steps come from ProfileSteps (tap, type, tapRow, returnTo,
 * waitFor), and each assertion checks both the screen and the server's /_stub/favorites list. The
 * first test adds, renames and deletes one home. The second saves a second home and confirms the
 * replacement dialog.
 */
package br.com.veltezo.passenger.presentation.ui.favorite;

import static br.com.veltezo.passenger.ProfileSteps.answer;
import static br.com.veltezo.passenger.ProfileSteps.dialogWith;
import static br.com.veltezo.passenger.ProfileSteps.passengerId;
import static br.com.veltezo.passenger.ProfileSteps.returnTo;
import static br.com.veltezo.passenger.ProfileSteps.tap;
import static br.com.veltezo.passenger.ProfileSteps.tapRow;
import static br.com.veltezo.passenger.ProfileSteps.texts;
import static br.com.veltezo.passenger.ProfileSteps.type;
import static br.com.veltezo.passenger.ProfileSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.StandIns;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FavoriteLocationsActivityTest {

    /** From the profile menu: a home found by search is added, renamed and removed, on the server and on the main screen. */
    @Test
    public void addEditRemoveFavourite() {
        Activity main = StandIns.signIn(StandIns.newPassenger());
        long id = passengerId(main);
        Activity favorites = favorites(main);

        addHome(favorites, "Casa");
        // The first favourite saved must be of type HOME, at the latitude of the search
        // prediction, within 1e-6.
        JsonObject home = held(id).get(0).getAsJsonObject();
        assertEquals("HOME", home.get("type").getAsString());
        assertEquals(-23.5646, home.getAsJsonObject("coordinates").get("latitude").getAsDouble(), 1e-6);

        tapRow(favorites.findViewById(R.id.rvLocations), "Casa");
        Activity edit = StandIns.next(favorites, 5000);
        ((EditText) edit.findViewById(R.id.etName)).setText("");
        type(edit, R.id.etName, "Casa da Ana");
        tap(edit, R.id.btSave);
        // returnTo brings the list back once the edit screen finishes, and only then is the
        // renamed row awaited.
        returnTo(favorites, edit);
        waitFor(favorites, "Casa da Ana");
        // Renaming must update the one stored favourite, not add a second.
        assertEquals(1, held(id).size());
        assertEquals("Casa da Ana", held(id).get(0).getAsJsonObject().get("name").getAsString());

        // Stopping and starting the main screen makes it reload, so the renamed favourite shows
        // there too.
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(main);
        waitFor(main, "Casa da Ana");

        // Tapping the row again opens the same kind of screen, whose tvDelete removes the
        // favourite.
        tapRow(favorites.findViewById(R.id.rvLocations), "Casa da Ana");
        Activity remove = StandIns.next(favorites, 5000);
        tap(remove, R.id.tvDelete);
        returnTo(favorites, remove);
        // With no favourites left, the list shows its empty-state text.
        assertEquals(View.VISIBLE, favorites.findViewById(R.id.tvNoLocations).getVisibility());
        assertEquals(0, held(id).size());
    }

    /** A second home, found by the second of two searches on one screen, asks before it replaces the first one, here and on the server. */
    @Test
    public void secondHomeReplacesTheFirst() {
        Activity main = StandIns.signIn(StandIns.newPassenger());
        long id = passengerId(main);
        Activity favorites = favorites(main);
        addHome(favorites, "Casa");

        tap(favorites, R.id.contentAddHome);
        Activity add = StandIns.next(favorites, 5000);
        Activity search = StandIns.next(add, 5000);
        type(search, R.id.etSearch, "Avenida Paulista");
        waitFor(search, "Avenida Paulista, 1000");
        ((EditText) search.findViewById(R.id.etSearch)).setText("");
        type(search, R.id.etSearch, "Rua Augusta");
        tapRow(search.findViewById(R.id.rvLocations), "Rua Augusta, 500");
        returnTo(add, search);
        type(add, R.id.etName, "Casa nova");
        tap(add, R.id.btSave);
        // Saving a second HOME first asks to replace the existing one, and BUTTON_POSITIVE
        // confirms.
        dialogWith("Você já tem um endereço de casa. Deseja substituir?");
        answer(DialogInterface.BUTTON_POSITIVE);
        returnTo(favorites, add);

        waitFor(favorites, "Casa nova");
        // List.contains compares whole strings, so "Casa nova" does not match and this only fails
        // if the old "Casa" row is still shown.
        assertFalse(texts(favorites).contains("Casa"));
        JsonArray held = held(id);
        // After the replacement the server keeps exactly one favourite, the new one.
        assertEquals(1, held.size());
        assertEquals("Casa nova", held.get(0).getAsJsonObject().get("name").getAsString());
    }

    /**
     * Profile menu, then its favourite-locations item; returns the list screen.
     */
    private static Activity favorites(Activity main) {
        tap(main, R.id.navPreferences);
        Activity menu = StandIns.next(main, 5000);
        tap(menu, R.id.itemFavoriteLocations);
        return StandIns.next(menu, 5000);
    }

    /**
     * The add screen opens the place search on its own, which is why pick takes the next activity
     * started from it.
     */
    private static void addHome(Activity favorites, String name) {
        tap(favorites, R.id.contentAddHome);
        Activity add = StandIns.next(favorites, 5000);
        pick(add, "Avenida Paulista", "Avenida Paulista, 1000");
        // etAddress is read through TextView, which EditText extends; it must show the chosen
        // street before the name is typed.
        assertTrue(((TextView) add.findViewById(R.id.etAddress)).getText().toString().contains("Avenida Paulista"));
        type(add, R.id.etName, name);
        tap(add, R.id.btSave);
        returnTo(favorites, add);
        waitFor(favorites, name);
    }

    /** The place search that the add screen opens: typed words, then the prediction tapped. */
    private static void pick(Activity add, String words, String place) {
        Activity search = StandIns.next(add, 5000);
        type(search, R.id.etSearch, words);
        tapRow(search.findViewById(R.id.rvLocations), place);
        returnTo(add, search);
    }

    /**
     * The server's stored favourites for the passenger, in the order they come back.
     */
    private static JsonArray held(long passengerId) {
        return JsonParser.parseString(StandIns.stub("GET", "/_stub/favorites/" + passengerId, null)).getAsJsonArray();
    }
}
