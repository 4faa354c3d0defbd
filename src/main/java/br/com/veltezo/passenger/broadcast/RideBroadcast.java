/*
 * Defines four app-local broadcast channels for ride state: the ride itself, the driver's
 * position, a routing update and a plain text message. Each static get...Intent method builds an
 * intent with its own action and extra key. The matching nested receiver filters on that action
 * and reads that extra, so a sender and a receiver pair up only through these private constants.
 * Ride and Routing travel wrapped by Parceler, LatLng goes in directly as a Parcelable, and the
 * message as a String. Receivers register and unregister with their owner's lifecycle through
 * LocalBroadcastReceiver.
 */
package br.com.veltezo.passenger.broadcast;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.LifecycleOwner;

import br.com.veltezo.passenger.domain.mqtt.Routing;
import br.com.veltezo.passenger.domain.ride.Ride;

import com.google.android.gms.maps.model.LatLng;

import io.reactivex.functions.Consumer;

import org.parceler.Parcels;

public class RideBroadcast {

    public static Intent getRideIntent(Ride ride) {
        return new Intent(Actions.RIDE).putExtra(Extras.RIDE, Parcels.wrap(ride));
    }

    public static Intent getDriverLocationIntent(LatLng location) {
        return new Intent(Actions.DRIVER_LOCATION).putExtra(Extras.LOCATION, location);
    }

    public static Intent getRoutingIntent(Routing routing) {
        return new Intent(Actions.ROUTING).putExtra(Extras.ROUTING, Parcels.wrap(routing));
    }

    public static Intent getMessageIntent(String message) {
        return new Intent(Actions.MESSAGE).putExtra(Extras.MESSAGE, message);
    }

    /**
     * The action strings keep the four streams apart: a receiver only gets intents whose action
     * matches its own filter.
     */
    private static class Actions {

        private static final String RIDE = "RideBroadcast.Actions.Ride";
        private static final String DRIVER_LOCATION = "RideBroadcast.Actions.DriverLocation";
        private static final String ROUTING = "RideBroadcast.Actions.Routing";
        private static final String MESSAGE = "RideBroadcast.Actions.Message";
    }

    /**
     * An extra key only needs to be unique within one action's intent. Changing a key means
     * changing both the getter that writes it and the receiver that reads it.
     */
    private static class Extras {
        private static final String RIDE = "RideBroadcast.Extras.Ride";
        private static final String LOCATION = "RideBroadcast.Extras.Location";
        private static final String ROUTING = "RideBroadcast.Extras.Routing";
        private static final String MESSAGE = "RideBroadcast.Extras.Message";
    }

    public static class RideReceiver extends LocalBroadcastReceiver<Ride> {

        public <C extends Context & LifecycleOwner> RideReceiver(C context, Consumer<Ride> consumer) {
            super(context, consumer);
        }

        @Override
        protected IntentFilter getIntentFilter() {
            return new IntentFilter(Actions.RIDE);
        }

        @Override
        protected Ride onReceive(Intent intent) {
            // Reverses the Parceler wrap done in getRideIntent, so both sides must agree on the
            // Ride type.
            return Parcels.unwrap(intent.getParcelableExtra(Extras.RIDE));
        }
    }

    public static class DriverLocationReceiver extends LocalBroadcastReceiver<LatLng> {

        public <C extends Context & LifecycleOwner> DriverLocationReceiver(C context, Consumer<LatLng> consumer) {
            super(context, consumer);
        }

        @Override
        protected IntentFilter getIntentFilter() {
            return new IntentFilter(Actions.DRIVER_LOCATION);
        }

        @Override
        protected LatLng onReceive(Intent intent) {
            // No unwrap is needed here because getDriverLocationIntent stores the LatLng itself as
            // a Parcelable.
            return intent.getParcelableExtra(Extras.LOCATION);
        }
    }


    public static class RoutingReceiver extends LocalBroadcastReceiver<Routing> {


        public <C extends Context & LifecycleOwner> RoutingReceiver(C context, Consumer<Routing> consumer) {
            super(context, consumer);
        }

        @Override
        protected IntentFilter getIntentFilter() {
            return new IntentFilter(Actions.ROUTING);
        }

        @Override
        protected Routing onReceive(Intent intent) {
            // Reverses the Parceler wrap done in getRoutingIntent under the routing extra key.
            return Parcels.unwrap(intent.getParcelableExtra(Extras.ROUTING));
        }
    }

    public static class MessageReceiver extends LocalBroadcastReceiver<String> {


        public <C extends Context & LifecycleOwner> MessageReceiver(C context, Consumer<String> consumer) {
            super(context, consumer);
        }

        @Override
        protected IntentFilter getIntentFilter() {
            return new IntentFilter(Actions.MESSAGE);
        }

        @Override
        protected String onReceive(Intent intent) {
            // getStringExtra returns null when the extra is absent, and that null is passed on to
            // the consumer.
            return intent.getStringExtra(Extras.MESSAGE);
        }
    }
}
