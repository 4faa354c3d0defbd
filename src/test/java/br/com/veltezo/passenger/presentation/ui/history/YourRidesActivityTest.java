package br.com.veltezo.passenger.presentation.ui.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.StandIns;
import br.com.veltezo.passenger.domain.ride.Ride;
import br.com.veltezo.passenger.presentation.ui.help.HelpActivity;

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
        long finished = ride(passengerId, "advance", 4);
        long cancelled = ride(passengerId, "cancel", 1);

        main.findViewById(R.id.navYourRides).performClick();
        Activity rides = StandIns.next(main, 5000);
        RecyclerView list = rides.findViewById(R.id.rvRides);
        StandIns.idleUntil(() -> list.getChildCount() == 2, 10000);
        // Newest first; the cancelled ride has its own row without the favourite icons.
        assertTrue(StandIns.texts(list.getChildAt(0)).containsAll(List.of("Corrida " + cancelled, "Cancelada")));
        assertNull(list.getChildAt(0).findViewById(R.id.icFavorite));
        assertTrue(StandIns.texts(list.getChildAt(1)).containsAll(List.of("Corrida " + finished, "Finalizada")));

        list.getChildAt(1).performClick();
        Activity details = StandIns.next(rides, 5000);
        List<String> shown = StandIns.texts(details.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Corrida " + finished + " - Finalizada", "Ana Souza",
                "Av. Paulista, 1000 - Bela Vista, São Paulo", "Rua Augusta, 500 - Consolação, São Paulo",
                details.getString(R.string.lbl_route_info, 2.4f, 9), NumberFormat.getCurrencyInstance().format(14.0))));

        details.findViewById(R.id.tvSendReceipt).performClick();
        StandIns.idleUntil(() -> StandIns.stub("GET", "/_stub/receipts", null).contains("\"rideId\":" + finished), 10000);
        JsonElement receipt = JsonParser.parseString(StandIns.stub("GET", "/_stub/receipts", null)).getAsJsonArray().get(0);
        assertEquals(passenger.email, receipt.getAsJsonObject().get("email").getAsString());
        StandIns.idleUntil(() -> dialogShows(details.getString(R.string.dialog_send_receipt_success_message)), 5000);

        details.findViewById(R.id.btHelp).performClick();
        Intent help = shadowOf(details).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
        assertEquals(finished, (long) ((Ride) Parcels.unwrap(help.getParcelableExtra(HelpActivity.EXTRA_RIDE))).getId());
    }

    static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && StandIns.texts(dialog.getWindow().getDecorView()).contains(text);
    }

    static long passengerId(StandIns.Passenger passenger) {
        for (JsonElement user : JsonParser.parseString(StandIns.stub("GET", "/_stub/state", null)).getAsJsonObject().getAsJsonArray("users")) {
            if (passenger.email.equals(user.getAsJsonObject().getAsJsonObject("login").get("email").getAsString())) {
                return user.getAsJsonObject().get("id").getAsLong();
            }
        }
        throw new AssertionError("no passenger " + passenger.email);
    }

    /** A ride of the passenger, moved on by the driver's side: advanced (to finished after 4) or cancelled. */
    static long ride(long passengerId, String step, int times) {
        long id = JsonParser.parseString(StandIns.stub("POST", "/_stub/ride", "{\"passengerId\":" + passengerId + "}"))
                .getAsJsonObject().get("id").getAsLong();
        for (int i = 0; i < times; i++) {
            StandIns.stub("POST", "/_stub/ride/" + id + "/" + step, "{}");
        }
        return id;
    }
}
