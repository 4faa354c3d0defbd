/*
 * Rates a finished ride, then the app. The ride is created and run to its end before sign-in, with
 * a named driver, so the feedback screen comes up on its own. There a tag and a comment are given,
 * the driver is favourited, and the ride is rated. The server must then hold the rating, the
 * joined commentary and the favourite, with no lost feedback left. Leaving and coming back to the
 * main screen brings up the app-rating dialog, which leads to a second screen. The review the
 * server finally holds carries that second screen's rating.
 */
package br.com.veltezo.passenger.presentation.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.RatingBar;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.StandIns;
import br.com.veltezo.passenger.presentation.ui.ride.FeedbackActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The finished ride is rated with a comment, its driver made a favourite, then the app itself is rated. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HostGeocoder.class, HostActivity.class, HostContext.class})
public class RateRideTest {

    @Test
    public void finishedRideAndAppAreRated() {
        RideHost.host();
        StandIns.Passenger passenger = StandIns.newPassenger();
        long ride = RideHost.rideOf(RideHost.passengerId(passenger));
        // a driver that the control call names, whose car the stand-in did not know: it moves, and can be favourited
        long driver = 7000 + ride;
        // This control call is the first step (accept) and names the driver. Its id is 7000 plus
        // the ride id, so ride 12 gives 7012, which is the id later looked for among the
        // favourites.
        StandIns.stub("POST", "/_stub/ride/" + ride + "/advance", "{\"driver\":{\"id\":" + driver + ",\"firstName\":\"Rita\","
                + "\"lastName\":\"Neves\",\"rating\":4.7,\"carBrand\":\"Fiat\",\"carModel\":\"Mobi\",\"licensePlate\":\"RIT4N56\"}}");
        assertTrue(JsonParser.parseString(StandIns.stub("POST", "/_stub/ride/" + ride + "/move", "{}")).getAsJsonObject().has("latitude"));
        // Steps 1 to 3 (arrive, board, finish) come after the accept, so the ride is already
        // finished when the passenger signs in.
        for (int step = 1; step < 4; step++) RideHost.advance(ride);
        MainActivity main = RideHost.signedInOnPaulista(passenger);

        FeedbackActivity feedback = RideHost.next(main, FeedbackActivity.class, 10000);
        RideHost.click(feedback, "Simpática");
        RideHost.type(RideHost.first(feedback.getWindow().getDecorView(), android.widget.EditText.class), "Muito gentil");
        RideHost.click(feedback, "Favoritar");
        // Favouriting asks for confirmation in a dialog, and the button only reads "Favoritada"
        // after that.
        RideHost.clickInDialog("OK");
        RideHost.idleUntil(() -> RideHost.withText(feedback.getWindow().getDecorView(), "Favoritada") != null, 10000);
        RideHost.click(feedback, "Avaliar");
        RideHost.idleUntil(feedback::isFinishing, 10000);
        JsonObject held = RideHost.rides(main).get(0);
        // No star is touched on this screen, yet the held rating is expected to be 5.0.
        assertEquals(5.0, held.getAsJsonObject("ride").get("rating").getAsDouble(), 0);
        // The typed comment comes first and the chosen tag second, each ending with a period.
        assertEquals("Muito gentil. Simpática.", held.getAsJsonObject("ride").get("commentary").getAsString());
        // The raw text is compared, so the list must hold exactly this one driver's id.
        assertEquals("[" + driver + "]", StandIns.stub("GET", "/_stub/favorite-drivers/" + main.getPassengerId(), null));
        // null means the endpoint answered with an empty body.
        assertNull(RideHost.call(main, "GET", "/ride/verify-lost-feedback", null));

        // Pause, stop, restart, start and resume the main screen, after which its app-rating
        // dialog is waited for.
        RideHost.comeBackTo(main);
        RideHost.idleUntil(() -> RideHost.dialogWith(R.id.rtRatingApp) != null, 10000);
        AlertDialog rateApp = (AlertDialog) RideHost.dialogWith(R.id.rtRatingApp);
        ((RatingBar) rateApp.findViewById(R.id.rtRatingApp)).setRating(3);
        // A 3-star rating with the positive button leads to the app-feedback screen, which next
        // waits for.
        rateApp.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AvaliationFeedbackActivity appFeedback = RideHost.next(main, AvaliationFeedbackActivity.class, 10000);
        ((RatingBar) appFeedback.findViewById(R.id.rtRatingApp)).setRating(2);
        RideHost.type(appFeedback.findViewById(R.id.etComment), "Mapa lento");
        appFeedback.findViewById(R.id.btFeedback).performClick();
        // The result is handed back only once the feedback screen is finishing.
        RideHost.returnResult(main, appFeedback);
        // The review reaches the server asynchronously, so the test polls the raw list until the
        // comment shows.
        RideHost.idleUntil(() -> StandIns.stub("GET", "/_stub/app-reviews", null).contains("Mapa lento"), 10000);
        JsonObject review = JsonParser.parseString(StandIns.stub("GET", "/_stub/app-reviews", null))
                .getAsJsonObject().getAsJsonObject(String.valueOf(main.getPassengerId()));
        // Reviews are keyed by the passenger id as text. The held rating is the 2 from the second
        // screen, not the 3 from the dialog.
        assertEquals(2, review.get("rating").getAsInt());
    }
}
