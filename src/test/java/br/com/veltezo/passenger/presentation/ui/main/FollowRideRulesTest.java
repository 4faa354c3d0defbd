/*
 * Covers the ride rules the main screen follows, with a freshly hosted run before each of its
 * three tests. In the first, a ride left without a driver returns the passenger to the estimate
 * with a message. A second ride is then accepted, and cancelling it from the driver's side leads
 * to the map. The second test cancels before any driver, so no fee is shown or held. The third
 * turns watchdog mode on at the server, and a watcher follows another passenger's ride. The toggle
 * is server state, so it is set back after each test.
 */
package br.com.veltezo.passenger.presentation.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.StandIns;
import br.com.veltezo.passenger.presentation.ui.ride.CancellationQuestionsActivity;
import br.com.veltezo.passenger.presentation.ui.ride.PaymentMethodsFragment;
import br.com.veltezo.passenger.presentation.ui.ride.PickupFragment;
import br.com.veltezo.passenger.presentation.ui.ride.RouteFragment;
import br.com.veltezo.passenger.presentation.ui.ride.WaitingFragment;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rules the followed ride rests on: the screen for each status, the fee only with a driver, watchdog mode. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HostGeocoder.class, HostActivity.class, HostContext.class})
public class FollowRideRulesTest {

    @Before
    public void host() {
        RideHost.host();
    }

    @After
    public void watchdogNotAllowed() {
        // @After runs even when a test fails, so a true toggle left by the watchdog test cannot
        // leak into the next test.
        StandIns.stub("PUT", "/_stub/special-toggles", "{\"watchdog-allowed\":false}");
    }

    @Test
    public void noDriverLeadsBackToTheEstimateAndTheDriversCancellationToTheMap() {
        StandIns.Passenger passenger = StandIns.newPassenger();
        long passengerId = RideHost.passengerId(passenger);
        long first = RideHost.rideOf(passengerId);
        MainActivity main = RideHost.signedInOnPaulista(passenger);
        RideHost.idleUntil(() -> RideHost.fragment(main) instanceof WaitingFragment, 10000);

        // A control call that makes the server drop the ride for lack of a driver.
        StandIns.stub("POST", "/_stub/ride/" + first + "/without-driver", "{}");
        // The screen and the message are checked in the same poll, so the dialog must show while
        // the estimate is on screen.
        RideHost.idleUntil(() -> RideHost.fragment(main) instanceof PaymentMethodsFragment
                && RideHost.dialogs().contains("Nenhuma motorista aceitou a sua corrida. Tente novamente."), 10000);
        RideHost.clickInDialog("OK");

        // A fresh ride for the same passenger. One advance (accept) moves it to the pickup screen.
        long second = RideHost.rideOf(passengerId);
        RideHost.advance(second);
        RideHost.idleUntil(() -> RideHost.fragment(main) instanceof PickupFragment, 10000);
        // A driver-side cancel, unlike the passenger-side cancel in the next test.
        StandIns.stub("POST", "/_stub/ride/" + second + "/cancel", "{}");
        RideHost.idleUntil(() -> RideHost.fragment(main) instanceof RouteFragment
                && RideHost.dialogs().contains("A motorista cancelou a corrida."), 10000);
    }

    @Test
    public void rideWithoutDriverIsCancelledWithoutFee() {
        StandIns.Passenger passenger = StandIns.newPassenger();
        long ride = RideHost.rideOf(RideHost.passengerId(passenger));
        MainActivity main = RideHost.signedInOnPaulista(passenger);
        RideHost.idleUntil(() -> RideHost.fragment(main) instanceof WaitingFragment, 10000);

        // The exact text "Cancelar" is matched; withText compares the whole string, so "Cancelar
        // corrida" would not match.
        RideHost.click(main, "Cancelar");
        RideHost.idleUntil(() -> RideHost.dialogs().contains("Deseja cancelar a corrida?"), 10000);
        // startsWith is used because a fee line would end with an amount that is not known here.
        assertTrue(RideHost.dialogs().stream().noneMatch(text -> text.startsWith("Será cobrada")));
        RideHost.clickInDialog("Sim, cancelar");
        CancellationQuestionsActivity questions = RideHost.next(main, CancellationQuestionsActivity.class, 10000);
        RideHost.click(questions, "Pedi por engano");
        RideHost.returnResult(main, questions);
        RideHost.idleUntil(() -> RideHost.dialogs().contains("Corrida cancelada"), 10000);
        RideHost.clickInDialog("OK");
        RideHost.idleUntil(() -> RideHost.fragment(main) instanceof RouteFragment, 10000);
        JsonObject held = RideHost.rides(main).get(0).getAsJsonObject("ride");
        assertEquals("Cancelada", held.get("status").getAsString());
        // A delta of 0 requires the held tax to be exactly zero.
        assertEquals(0.0, held.get("cancellationTax").getAsDouble(), 0);
    }

    @Test
    public void watchdogModeFollowsTheWatchedRideWhenAllowed() {
        // Set on the server before the watcher signs in, so the settled main screen can already
        // see it.
        StandIns.stub("PUT", "/_stub/special-toggles", "{\"watchdog-allowed\":true}");
        StandIns.Passenger watcher = StandIns.newPassenger();
        // The ride belongs to a second new passenger. The watcher's id goes in as watcherId, so
        // the watcher has no ride of their own.
        long watched = RideHost.rideOf(RideHost.passengerId(StandIns.newPassenger()), RideHost.passengerId(watcher));
        MainActivity main = RideHost.signedInOnPaulista(watcher);
        View mode = main.findViewById(R.id.swWatchdogModeEnabled);
        // Without a ride of their own, the watcher stays on the route screen until the switch
        // shows.
        RideHost.idleUntil(() -> mode.getVisibility() == View.VISIBLE && RideHost.fragment(main) instanceof RouteFragment, 10000);

        // Switching the mode on makes the main screen follow the watched ride, and a later advance
        // moves it to pickup.
        mode.performClick();
        RideHost.idleUntil(() -> RideHost.fragment(main) instanceof WaitingFragment, 10000);
        RideHost.advance(watched);
        RideHost.idleUntil(() -> RideHost.fragment(main) instanceof PickupFragment, 10000);
    }
}
