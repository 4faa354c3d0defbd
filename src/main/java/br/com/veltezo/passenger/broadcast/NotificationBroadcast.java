/*
 * Sends and receives a Notification over the app-local broadcast channel. getIntent wraps the
 * object with Parceler under a private action and extra key. Receiver, through
 * LocalBroadcastReceiver, listens for that action while its owner is alive and unwraps the extra
 * for the consumer.
 */
package br.com.veltezo.passenger.broadcast;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.LifecycleOwner;

import br.com.veltezo.passenger.domain.notification.Notification;

import io.reactivex.functions.Consumer;

import org.parceler.Parcels;

public class NotificationBroadcast {

    private static final String ACTION = "NotificationBroadcast.Action";
    private static final String EXTRA = "NotificationBroadcast.Extra";

    public static Intent getIntent(Notification notification) {
        return new Intent(ACTION).putExtra(EXTRA, Parcels.wrap(notification));
    }

    public static class Receiver extends LocalBroadcastReceiver<Notification> {

        public <C extends Context & LifecycleOwner> Receiver(C context, Consumer<Notification> consumer) {
            super(context, consumer);
        }

        @Override
        protected IntentFilter getIntentFilter() {
            return new IntentFilter(ACTION);
        }

        @Override
        protected Notification onReceive(Intent intent) {
            // Must use the same extra key and Parceler unwrap as getIntent, or the consumer
            // receives null.
            return Parcels.unwrap(intent.getParcelableExtra(EXTRA));
        }
    }
}
