/*
 * Carries a SimpleRide request over the app-local broadcast channel. getIntent wraps it with
 * Parceler under a request action, and RideRequestReceiver filters on that action and unwraps the
 * extra for its consumer.
 */
package br.com.veltezo.passenger.broadcast;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.LifecycleOwner;

import br.com.veltezo.passenger.domain.ride.SimpleRide;

import io.reactivex.functions.Consumer;

import org.parceler.Parcels;

public class RideRequestBroadcast {

    public static Intent getIntent(SimpleRide ride) {
        return new Intent(Actions.RIDE).putExtra(Extras.RIDE, Parcels.wrap(ride));
    }

    private static class Actions {
        /**
         * This action differs from RideBroadcast's ride action. As a result, RideRequestReceiver
         * and RideReceiver never get each other's intents, even though the extra key string is the
         * same in both classes.
         */
        private static final String RIDE = "RideBroadcast.Actions.RideRequest";
    }

    private static class Extras {
        private static final String RIDE = "RideBroadcast.Extras.Ride";
    }

    public static class RideRequestReceiver extends LocalBroadcastReceiver<SimpleRide> {

        public <C extends Context & LifecycleOwner> RideRequestReceiver(C context, Consumer<SimpleRide> consumer) {
            super(context, consumer);
        }

        @Override
        protected IntentFilter getIntentFilter() {
            return new IntentFilter(Actions.RIDE);
        }

        @Override
        protected SimpleRide onReceive(Intent intent) {
            return Parcels.unwrap(intent.getParcelableExtra(Extras.RIDE));
        }
    }
}
