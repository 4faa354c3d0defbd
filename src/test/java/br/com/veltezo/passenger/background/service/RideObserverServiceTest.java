/*
 * Runs RideObserverService directly through a ServiceController, using the intents its static
 * factories build, and records each ride it sends on the local ride broadcast. The test makes a
 * ride on the server and checks the first broadcast carries it with no moment yet. A forced check
 * while nothing changed must add no broadcast. After the server advances the ride, a RIDE_ACCEPTED
 * event must bring a second broadcast with the pickup moment and the driver, and the stop intent
 * must make the service stop itself.
 */
package br.com.veltezo.passenger.background.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import br.com.veltezo.passenger.StandIns;
import br.com.veltezo.passenger.domain.ride.Moment;
import br.com.veltezo.passenger.domain.ride.Ride;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The observer service follows a ride the server holds: it tells the ride screens of it, and of each change. */
@RunWith(RobolectricTestRunner.class)
public class RideObserverServiceTest {

    @Test
    public void heldRideIsBroadcastAgainOnChangeUntilStopped() throws Exception {
        StandIns.host();
        StandIns.Passenger passenger = StandIns.newPassenger();
        // Stays -1 when no user has the passenger's CPF; the loop keeps the id of the last match.
        long passengerId = -1;
        for (JsonElement user : JsonParser.parseString(StandIns.stub("GET", "/_stub/state", null)).getAsJsonObject().getAsJsonArray("users")) {
            if (passenger.cpf.equals(user.getAsJsonObject().get("cpf").getAsString())) passengerId = user.getAsJsonObject().get("id").getAsLong();
        }
        // The ride is created without a driver, which is why the first broadcast has a null
        // moment.
        long rideId = JsonParser.parseString(StandIns.stub("POST", "/_stub/ride", "{\"passengerId\":" + passengerId + "}"))
                .getAsJsonObject().get("id").getAsLong();
        StandIns.signIn(passenger);
        List<Ride> told = new ArrayList<>();
        Application app = RuntimeEnvironment.getApplication();
        // The receiver is registered before the service starts, so the first broadcast is not
        // missed.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                told.add(Parcels.unwrap(intent.getParcelableExtra("RideBroadcast.Extras.Ride")));
            }
        }, new IntentFilter("RideBroadcast.Actions.Ride"));

        Ride requested = new Ride();
        requested.setId(rideId);
        // Start ids then count 2, 3 and 4 on the same instance, the way Android delivers repeated
        // starts to a running service.
        ServiceController<RideObserverService> service =
                Robolectric.buildService(RideObserverService.class, RideObserverService.createStartIntent(app, requested)).create().startCommand(0, 1);
        StandIns.idleUntil(() -> told.size() == 1, 10000);
        assertEquals(rideId, (long) told.get(0).getId());
        assertNull(told.get(0).getMoment());

        // The forced check is given one real second between two idles to finish; the ride is
        // unchanged, so the count must still be 1.
        service.withIntent(RideObserverService.createForceVerifyIntent(app)).startCommand(0, 2);
        StandIns.idleUntil(() -> true, 0);
        Thread.sleep(1000);
        StandIns.idleUntil(() -> true, 0);
        assertEquals(1, told.size());

        // Advancing with an empty body gives the ride a driver on the server; the first name is
        // kept to compare with the broadcast.
        String driver = JsonParser.parseString(StandIns.stub("POST", "/_stub/ride/" + rideId + "/advance", "{}"))
                .getAsJsonObject().getAsJsonObject("driver").get("firstName").getAsString();
        service.withIntent(RideObserverService.createUserEventsIntent(app, "RIDE_ACCEPTED")).startCommand(0, 3);
        StandIns.idleUntil(() -> told.size() == 2, 10000);
        assertEquals(Moment.PICKUP, told.get(1).getMoment());
        assertEquals(driver, told.get(1).getDriver().firstName);

        service.withIntent(RideObserverService.createStopIntent(app)).startCommand(0, 4);
        // The stop intent must end in the service stopping itself, not in being destroyed from
        // outside.
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }
}
