/*
 * Listens for incoming SMS broadcasts and joins the parts of a message into one text. It forwards
 * that text to the listener given to setListener only when the text starts with a fixed
 * activation-code prefix. The listener gets the whole body, prefix included, and must pull the
 * code out itself.
 */
package br.com.veltezo.passenger.presentation.ui.access.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

public class SmsBroadcastReceiver extends BroadcastReceiver {

    private static final String PATTERN_SMS_LADY = "Seu codigo de ativacao VelteZo:";

    private Listener listener;

    public SmsBroadcastReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) {
            SmsMessage[] msgs = Telephony.Sms.Intents.getMessagesFromIntent(intent);
            String strMessage = "";
            // A long message arrives as several SmsMessage parts in order, and appending each body
            // rebuilds the full text. With no parts, the text stays empty and fails the prefix
            // check below.
            if (msgs != null && msgs.length > 0) {
                for (SmsMessage msg : msgs) {
                    strMessage += msg.getMessageBody();
                }
            }

            if (strMessage.startsWith(PATTERN_SMS_LADY)) {
                // A receiver with no listener set yet still reads matching messages but drops
                // them.
                if (listener != null) {
                    listener.onTextReceived(strMessage);
                }
            }
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onTextReceived(String text);
    }
}
