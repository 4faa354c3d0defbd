/*
 * Turns an incoming Firebase push into a local chat notification only when all of these hold: the
 * message has a notification part, push chat is enabled, the notification tag equals the chat
 * channel currently stored in AppHelper, and the data payload does not mark the sender as a
 * passenger. Audio messages are shown with a fixed label in place of their body.
 */
package br.com.veltezo.passenger.broadcast;

import br.com.veltezo.passenger.domain.notification.Notification;
import br.com.veltezo.passenger.presentation.helper.AppHelper;
import br.com.veltezo.passenger.presentation.ui.main.MainActivity;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class FirebaseMessagingReceived extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        RemoteMessage.Notification noti = null;
        if (remoteMessage.getNotification() != null) {
            noti = remoteMessage.getNotification();
        }

        // Starts from an empty map so the isPassenger lookup still has a map to read if getData()
        // returns null.
        Map<String, String> payload = new HashMap<>();
        if (remoteMessage.getData() != null) {
            payload = remoteMessage.getData();
        }

        if (noti != null && payload != null && AppHelper.isEnabledPushChat() && isChannel(noti.getTag()) && !isPassenger(payload)) {
            Notification notification = new Notification();

            String message = noti.getBody();
            if (isKeyAudio(message)) {
                message = "Mensagem de áudio";
            }
            notification.setMessage(message);
            notification.setTitle(noti.getTitle());
            AppHelper.showNotification(notification, MainActivity.context, false);
        }
    }

    private boolean isPassenger(Map<String, String> payload) {
        // parseBoolean returns false for a missing key, so a message without the flag counts as
        // not from a passenger.
        return Boolean.parseBoolean(payload.get("isPassenger"));
    }

    private boolean isKeyAudio(String message) {
        // Any hyphen marks audio: "a-b" splits into two parts and is treated as audio, while "abc"
        // and "abc-" (trailing empty parts are dropped) give one part and keep their text.
        String[] splitMessageAudio = message.split(Pattern.quote("-"));
        return splitMessageAudio.length > 1;
    }

    private boolean isChannel(String tag) {
        return tag != null && tag.equals(AppHelper.currentChannel);
    }
}
