/*
 * Passes a UserEvent through the app-local broadcast channel as a Serializable extra instead of
 * through Parceler; Receiver filters on the same action and casts the extra back.
 */
package br.com.veltezo.passenger.broadcast;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.LifecycleOwner;

import br.com.veltezo.passenger.domain.events.UserEvent;

import io.reactivex.functions.Consumer;

public class UserEventBroadcast {

    private static final String ACTION = "UserEventBroadcast.Action";
    private static final String EXTRA = "UserEventBroadcast.Extra";

    public static Intent getIntent(UserEvent event) {
        return new Intent(ACTION).putExtra(EXTRA, event);
    }

    public static class Receiver extends LocalBroadcastReceiver<UserEvent> {

        public <C extends Context & LifecycleOwner> Receiver(C context, Consumer<UserEvent> consumer) {
            super(context, consumer);
        }

        @Override
        protected IntentFilter getIntentFilter() {
            return new IntentFilter(ACTION);
        }

        @Override
        protected UserEvent onReceive(Intent intent) {
            // The cast holds as long as only getIntent fills this extra. Any other Serializable
            // under this key would throw ClassCastException, which LocalBroadcastReceiver logs
            // instead of passing to the consumer.
            return (UserEvent) intent.getSerializableExtra(EXTRA);
        }
    }
}
