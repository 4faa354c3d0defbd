/*
 * Drives the ride history screen end to end under Robolectric against the StandIns server. Each
 * test signs in a new passenger, creates rides through the server's /_stub control calls and opens
 * the history from the main screen's navigation entry. It then checks the list, the ride details
 * and what the server recorded. ride() posts a ride for the id that passengerId() finds by e-mail
 * and then repeats a driver-side step on it. A result from the details screen reaches the list
 * only through returnResult(), and dialogShows() checks dialogs on the latest one.
 */
package br.com.veltezo.passenger.presentation.ui.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.StandIns;
import br.com.veltezo.passenger.domain.ride.Ride;
import br.com.veltezo.passenger.presentation.ui.help.HelpActivity;
import br.com.veltezo.passenger.presentation.ui.history.adapter.HistoryAdapter;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.text.NumberFormat;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.parceler.Parcels;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class YourRidesActivityTest {

    @Test
    public void historyOpensRideDetailsThatSendsReceiptAndOpensHelp() {
        StandIns.Passenger passenger = StandIns.newPassenger();
        Activity main = StandIns.signIn(passenger);
        long passengerId = passengerId(passenger);
        // Four advance calls finish the first ride, and one cancel call ends the second.
        long finished = ride(passengerId, "advance", 4);
        long cancelled = ride(passengerId, "cancel", 1);

        main.findViewById(R.id.navYourRides).performClick();
        Activity rides = StandIns.next(main, 5000);
        RecyclerView list = rides.findViewById(R.id.rvRides);
        idleUntilRows(list, 2);
        // Newest first; the cancelled ride has its own row without the favourite icons.
        assertTrue(StandIns.texts(list.getChildAt(0)).containsAll(List.of("Corrida " + cancelled, "Cancelada")));
        // The check is for null rather than hidden, because the cancelled row's layout has no
        // favourite icon view at all.
        assertNull(list.getChildAt(0).findViewById(R.id.icFavorite));
        assertTrue(StandIns.texts(list.getChildAt(1)).containsAll(List.of("Corrida " + finished, "Finalizada")));

        list.getChildAt(1).performClick();
        Activity details = StandIns.next(rides, 5000);
        List<String> shown = StandIns.texts(details.getWindow().getDecorView());
        // Passing the whole text list as the message shows every text on screen when one is
        // missing. The route label is built from the app's own format string with 2.4 and 9, so
        // the check follows its wording, and the fare uses the default locale's currency format.
        assertTrue(shown.toString(), shown.containsAll(List.of("Corrida " + finished + " - Finalizada", "Beatriz Lima",
                "Av. Paulista, 1000 - Bela Vista, São Paulo", "Rua Augusta, 500 - Consolação, São Paulo",
                details.getString(R.string.lbl_route_info, 2.4f, 9), NumberFormat.getCurrencyInstance().format(14.0))));

        details.findViewById(R.id.tvSendReceipt).performClick();
        // The dialog appears only after the server answers, so the test waits up to 10000 for the
        // success message before it reads the server's record.
        StandIns.idleUntil(() -> dialogShows(details.getString(R.string.dialog_send_receipt_success_message)), 10000);
        // The receipts log must hold an entry that pairs this ride's id with the passenger's
        // e-mail, in that field order.
        assertTrue(StandIns.stub("GET", "/_stub/receipts", null).contains("\"rideId\":" + finished + ",\"email\":\"" + passenger.email + "\""));

        details.findViewById(R.id.btHelp).performClick();
        Intent help = shadowOf(details).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
        // The ride reaches the help screen wrapped with Parceler, so it is unwrapped before its id
        // is compared.
        assertEquals(finished, (long) ((Ride) Parcels.unwrap(help.getParcelableExtra(HelpActivity.EXTRA_RIDE))).getId());
    }

    @Test
    public void aCancelledRideHasNoReceiptAndTheServerSaysWhy() {
        StandIns.Passenger passenger = StandIns.newPassenger();
        Activity main = StandIns.signIn(passenger);
        ride(passengerId(passenger), "cancel", 1);
        main.findViewById(R.id.navYourRides).performClick();
        Activity rides = StandIns.next(main, 5000);
        RecyclerView list = rides.findViewById(R.id.rvRides);
        idleUntilRows(list, 1);

        Activity details = openDetails(rides, list);
        details.findViewById(R.id.tvReceipt).performClick();
        StandIns.idleUntil(() -> dialogShows("Apenas corridas finalizadas geram recibo."), 10000);
        // No receipt entry may carry this passenger's e-mail, so the refused request recorded
        // nothing.
        assertFalse(StandIns.stub("GET", "/_stub/receipts", null).contains("\"email\":\"" + passenger.email));
    }

    @Test
    public void favouringTheDriverInDetailsReloadsTheListAndUnfavouringUndoesIt() {
        StandIns.Passenger passenger = StandIns.newPassenger();
        Activity main = StandIns.signIn(passenger);
        long passengerId = passengerId(passenger);
        ride(passengerId, "advance", 4);
        main.findViewById(R.id.navYourRides).performClick();
        Activity rides = StandIns.next(main, 5000);
        RecyclerView list = rides.findViewById(R.id.rvRides);
        idleUntilRows(list, 1);
        // Before any favouring, the row's alternate favourite icon is hidden.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.icFavoriteAlt).getVisibility());

        Activity details = openDetails(rides, list);
        // Tapping the card shown while the driver is not a favourite adds her, and the screen
        // switches to the cvFavorite card once the call returns.
        details.findViewById(R.id.cvUnfavorite).performClick();
        StandIns.idleUntil(() -> details.findViewById(R.id.cvFavorite).getVisibility() == View.VISIBLE, 10000);
        // The server now lists driver 502, the one every ride() call names, as the passenger's
        // only favourite.
        assertEquals("[502]", StandIns.stub("GET", "/_stub/favorite-drivers/" + passengerId, null));
        returnResult(rides, details);
        // The list reloads from the returned result, so its row shows icFavoriteAlt in place of
        // icFavorite.
        StandIns.idleUntil(() -> list.getChildAt(0).findViewById(R.id.icFavoriteAlt).getVisibility() == View.VISIBLE, 10000);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.icFavorite).getVisibility());

        Activity again = openDetails(rides, list);
        // Opened again, the details screen reads the new state and shows only the card that
        // removes the favourite.
        assertEquals(View.GONE, again.findViewById(R.id.cvUnfavorite).getVisibility());
        again.findViewById(R.id.cvFavorite).performClick();
        StandIns.idleUntil(() -> again.findViewById(R.id.cvUnfavorite).getVisibility() == View.VISIBLE, 10000);
        // Removing the favourite leaves the server's list empty.
        assertEquals("[]", StandIns.stub("GET", "/_stub/favorite-drivers/" + passengerId, null));
        returnResult(rides, again);
        StandIns.idleUntil(() -> list.getChildAt(0).findViewById(R.id.icFavorite).getVisibility() == View.VISIBLE, 10000);
    }

    @Test
    public void aFullPageAsksForTheNextAndAShortPageEndsTheList() {
        StandIns.Passenger passenger = StandIns.newPassenger();
        Activity main = StandIns.signIn(passenger);
        long passengerId = passengerId(passenger);
        // This ride is made first, so it is the oldest, and with newest first it ends up last at
        // index 12.
        long oldest = ride(passengerId, "cancel", 1);
        for (int i = 0; i < 12; i++) {
            ride(passengerId, "cancel", 1);
        }
        main.findViewById(R.id.navYourRides).performClick();
        Activity rides = StandIns.next(main, 5000);
        RecyclerView list = rides.findViewById(R.id.rvRides);
        HistoryAdapter adapter = (HistoryAdapter) list.getAdapter();
        // Waits for the first page to arrive, not for rows to be laid out.
        StandIns.idleUntil(() -> adapter.getItems() != null, 10000);
        // Twelve rides and the loading row below them.
        assertEquals(12, adapter.getItems().size());
        assertEquals(-1, adapter.getItemViewType(12));

        // Scrolling to the loading row makes the list ask for the next page, which holds the one
        // remaining ride.
        list.scrollToPosition(12);
        StandIns.idleUntil(() -> adapter.getItems().size() == 13, 10000);
        // The item count equals the rides alone, because the second page was short and no loading
        // row follows it.
        assertEquals(13, adapter.getItemCount());
        assertEquals(oldest, (long) adapter.getItems().get(12).getId());
    }

    /** Waits for the list to show that many rides (and no loading row, the list being short). */
    static void idleUntilRows(RecyclerView list, int rows) {
        // A loading row could satisfy the child count on its own, so the first child must also not
        // be a ProgressBar.
        StandIns.idleUntil(() -> list.getChildCount() == rows && !(list.getChildAt(0) instanceof ProgressBar), 10000);
    }

    static Activity openDetails(Activity rides, RecyclerView list) {
        // Opens the top row, which is the newest ride.
        list.getChildAt(0).performClick();
        return StandIns.next(rides, 5000);
    }

    /** Goes back from the details screen, whose result Android then hands to the list. */
    static void returnResult(Activity rides, Activity details) {
        details.findViewById(R.id.ivBack).performClick();
        // Robolectric does not pass a finished activity's result to its caller by itself. The
        // result code and intent that the details screen set are therefore handed to the list
        // directly, with a request intent naming RideDetailsActivity.
        shadowOf(rides).receiveResult(new Intent(rides, RideDetailsActivity.class), shadowOf(details).getResultCode(),
                shadowOf(details).getResultIntent());
    }

    static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns true only when the latest dialog is showing and one of its views' texts equals
        // text exactly.
        return dialog != null && dialog.isShowing() && StandIns.texts(dialog.getWindow().getDecorView()).contains(text);
    }

    static long passengerId(StandIns.Passenger passenger) {
        // Reads the server's whole state and returns the id of the user whose login e-mail equals
        // the passenger's, and fails the test when there is no match.
        for (JsonElement user : JsonParser.parseString(StandIns.stub("GET", "/_stub/state", null)).getAsJsonObject().getAsJsonArray("users")) {
            if (passenger.email.equals(user.getAsJsonObject().getAsJsonObject("login").get("email").getAsString())) {
                return user.getAsJsonObject().get("id").getAsLong();
            }
        }
        throw new AssertionError("no passenger " + passenger.email);
    }

    /** The stand-in's driver 502, named in the control calls so that other tests' rides can't keep her busy. */
    static final String DRIVER = "{\"driver\":{\"id\":502,\"firstName\":\"Beatriz\",\"lastName\":\"Lima\",\"rating\":4.8,"
            + "\"carBrand\":\"Renault\",\"carModel\":\"Kwid\",\"carColor\":\"Branco\",\"licensePlate\":\"BRL2E34\"}}";

    /** A ride of the passenger, moved on by the driver's side: advanced (to finished after 4) or cancelled. */
    static long ride(long passengerId, String step, int times) {
        // The POST creates the ride for the passenger, and its JSON reply carries the new ride's
        // id.
        long id = JsonParser.parseString(StandIns.stub("POST", "/_stub/ride", "{\"passengerId\":" + passengerId + "}"))
                .getAsJsonObject().get("id").getAsLong();
        for (int i = 0; i < times; i++) {
            // Each call moves the ride one step with DRIVER as the body, so a times of zero leaves
            // the ride as just created.
            StandIns.stub("POST", "/_stub/ride/" + id + "/" + step, DRIVER);
        }
        return id;
    }
}
