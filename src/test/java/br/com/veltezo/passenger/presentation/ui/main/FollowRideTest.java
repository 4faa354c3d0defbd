/*
 * Follows a passenger's ride as the driver's side moves it through each step, checking the screen
 * after each one. Each advance waits for the matching fragment. After the accept, a move call
 * places the car, and the test waits for a map marker at that spot. The last step, finish, opens
 * the feedback screen, which must name the accepting driver, and the main screen falls back to the
 * route.
 */
package br.com.veltezo.passenger.presentation.ui.main;

import static org.junit.Assert.assertTrue;

import br.com.veltezo.passenger.StandIns;
import br.com.veltezo.passenger.presentation.ui.ride.FeedbackActivity;
import br.com.veltezo.passenger.presentation.ui.ride.PickupArrivalFragment;
import br.com.veltezo.passenger.presentation.ui.ride.PickupFragment;
import br.com.veltezo.passenger.presentation.ui.ride.RouteFragment;
import br.com.veltezo.passenger.presentation.ui.ride.WaitingFragment;
import br.com.veltezo.passenger.presentation.ui.ride.WithPassengerFragment;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The main screen follows the passenger's ride through its moments, as the driver's app moves it on. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HostGeocoder.class, HostActivity.class, HostContext.class})
public class FollowRideTest {

    @Test
    public void rideIsFollowedFromWaitingToFeedback() {
        RideHost.host();
        StandIns.Passenger passenger = StandIns.newPassenger();
        long ride = RideHost.rideOf(RideHost.passengerId(passenger));
        MainActivity main = RideHost.signedInOnPaulista(passenger);
        RideHost.idleUntil(() -> RideHost.fragment(main) instanceof WaitingFragment, 10000);

        // The first advance is the accept. Its answer holds the driver, who is kept so the
        // feedback screen's name can be checked later.
        JsonObject driver = RideHost.advance(ride).getAsJsonObject("driver");
        RideHost.idleUntil(() -> RideHost.fragment(main) instanceof PickupFragment, 10000);
        // The move answer gives the car's new coordinates. The marker must sit at exactly that
        // LatLng, because equals compares the doubles exactly.
        JsonObject moved = JsonParser.parseString(StandIns.stub("POST", "/_stub/ride/" + ride + "/move", "{}")).getAsJsonObject();
        LatLng car = new LatLng(moved.get("latitude").getAsDouble(), moved.get("longitude").getAsDouble());
        RideHost.idleUntil(() -> RideHost.map(main).getMarkers().stream().anyMatch(m -> m.isVisible() && car.equals(m.getPosition())), 10000);

        RideHost.advance(ride);
        RideHost.idleUntil(() -> RideHost.fragment(main) instanceof PickupArrivalFragment, 10000);
        RideHost.advance(ride);
        RideHost.idleUntil(() -> RideHost.fragment(main) instanceof WithPassengerFragment, 10000);
        // The fourth advance (finish). next skips any other screens the main screen asked for
        // until the feedback one appears.
        RideHost.advance(ride);
        FeedbackActivity feedback = RideHost.next(main, FeedbackActivity.class, 10000);
        assertTrue(StandIns.texts(feedback.getWindow().getDecorView())
                .contains(driver.get("firstName").getAsString() + " " + driver.get("lastName").getAsString()));
        RideHost.idleUntil(() -> RideHost.fragment(main) instanceof RouteFragment, 10000);
    }
}
