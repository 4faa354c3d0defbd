/*
 * Runs a ride through to a cancellation that costs a fee. A new passenger's ride is created on the
 * server before sign-in, and the driver's side moves it on until the driver has arrived. The
 * passenger then cancels from the open sheet and sees the fee, which the test reads from the
 * server's own endpoint. A reason is chosen on the questions screen and its result is handed back
 * to the main screen. The server's copy of the ride must then hold the status, the reason and that
 * same fee.
 */
package br.com.veltezo.passenger.presentation.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.veltezo.passenger.StandIns;
import br.com.veltezo.passenger.presentation.ui.ride.CancellationQuestionsActivity;
import br.com.veltezo.passenger.presentation.ui.ride.PickupArrivalFragment;
import br.com.veltezo.passenger.presentation.ui.ride.RouteFragment;
import br.com.veltezo.passenger.presentation.ui.ride.WaitingFragment;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The passenger cancels a ride whose driver has arrived, pays the fee and tells why. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HostGeocoder.class, HostActivity.class, HostContext.class})
public class CancelRideTest {

    @Test
    public void arrivedDriverIsCancelledWithFeeAndReason() {
        // Must come first: it resets the foreground-start record and the looper clock base, and
        // binds the MQTT service that later waits depend on.
        RideHost.host();
        StandIns.Passenger passenger = StandIns.newPassenger();
        long ride = RideHost.rideOf(RideHost.passengerId(passenger));
        MainActivity main = RideHost.signedInOnPaulista(passenger);
        RideHost.idleUntil(() -> RideHost.fragment(main) instanceof WaitingFragment, 10000);
        // Each advance is one driver-side step, so two steps (accept, then arrive) lead to the
        // arrival screen.
        RideHost.advance(ride);
        RideHost.advance(ride);
        RideHost.idleUntil(() -> RideHost.fragment(main) instanceof PickupArrivalFragment, 10000);

        // withText only finds views whose whole chain is VISIBLE, so the sheet is opened before
        // the button is looked for.
        RideHost.expandSheet(main);
        RideHost.click(main, "Cancelar corrida");
        // The fee comes from the server at the Paulista point for this ride. call returns null on
        // an empty body, and getAsDouble would then fail.
        double fee = RideHost.call(main, "GET", "/configuration/cancellation/allrides?latitude=-23.5646&longitude=-46.6527&rideId=" + ride, null).getAsDouble();
        // List.contains needs an exact element, so the text must match money(fee), the
        // default-locale currency format, character for character.
        RideHost.idleUntil(() -> RideHost.dialogs().contains("Será cobrada uma taxa de cancelamento de " + RideHost.money(fee)), 10000);
        RideHost.clickInDialog("Sim, cancelar");
        CancellationQuestionsActivity questions = RideHost.next(main, CancellationQuestionsActivity.class, 10000);
        RideHost.click(questions, "Mudei de ideia");
        RideHost.returnResult(main, questions);

        RideHost.idleUntil(() -> RideHost.dialogs().contains("Corrida cancelada"), 10000);
        RideHost.clickInDialog("OK");
        RideHost.idleUntil(() -> RideHost.fragment(main) instanceof RouteFragment, 10000);
        JsonObject held = RideHost.rides(main).get(0).getAsJsonObject("ride");
        assertEquals("Cancelada", held.get("status").getAsString());
        assertEquals("Mudei de ideia", held.get("cancellationQuestion").getAsString());
        // A positive fee keeps the next check from passing with a zero tax on both sides.
        assertTrue(fee > 0);
        assertEquals(fee, held.get("cancellationTax").getAsDouble(), 0.001);
    }
}
