/*
 * Signs a passenger in, sets the location, waits for the "chat-provider" toggle and puts a ride
 * into pickup through ChatSteps. Two FCM chat pushes tagged with that ride go to
 * FirebaseMessagingReceived. One body is the key of a recorded voice message and the other is
 * plain text. The shown notifications must be the audio label and the text as sent, exactly one of
 * each.
 */
package br.com.veltezo.passenger.broadcast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import br.com.veltezo.passenger.StandIns;
import br.com.veltezo.passenger.presentation.ui.chat.ChatSteps;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirebaseMessagingReceivedTest {

    @Test
    public void aDriverPushShowsAVoiceMessageKeyAsAudioAndATextAsItIs() {
        BaseActivity main = (BaseActivity) StandIns.signIn(StandIns.newPassenger());
        ChatSteps.locate();
        // Waits up to 10 s for the toggle to load before the pickup begins.
        StandIns.idleUntil(() -> main.getFeatureToggleByKey("chat-provider") != null, 10000);
        long rideId = ChatSteps.pickup(main);

        // With the chat closed, the driver's messages about this ride come as pushes; a voice message carries its key.
        String key = ChatSteps.driverRecords("voz da motorista: cheguei".getBytes());
        // Unlike NotificationServiceTest, the handler is called here on the test thread.
        FirebaseMessagingReceived fcm = Robolectric.buildService(FirebaseMessagingReceived.class).create().get();
        fcm.onMessageReceived(push(rideId, key));
        fcm.onMessageReceived(push(rideId, "Cheguei, estou no carro prata"));

        List<String> shown = new ArrayList<>();
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            shown.add(n.extras.getCharSequence(Notification.EXTRA_TITLE) + ": " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        // The set comparison ignores order; the size check below catches a duplicate notification,
        // which the set alone would hide.
        assertEquals(Set.of("Mensagem de Ana: Mensagem de áudio", "Mensagem de Ana: Cheguei, estou no carro prata"), Set.copyOf(shown));
        assertEquals(2, shown.size());
    }

    /** A chat push as FCM hands it over: the message as notification, tagged with its chat's channel. */
    static RemoteMessage push(long rideId, String body) {
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", "Mensagem de Ana");
        bundle.putString("gcm.n.body", body);
        // The tag is the ride id, matching the chat the pickup opened.
        bundle.putString("gcm.n.tag", String.valueOf(rideId));
        bundle.putString("isPassenger", "false");
        return new RemoteMessage(bundle);
    }
}
