/*
 * Connects one chat screen to a PubNub channel through the shared static client in AppHelper. The
 * constructor registers this object as the client's listener and subscribes, start loads past
 * messages, and publish sends a MessageChat wrapped in a pn_gcm push payload. Both history entries
 * and live messages are unwrapped from that same payload shape back into MessageChat objects and
 * handed to the MessageCallback. unsubscribe ends the session: it sets the close flag, detaches
 * the listener and turns push chat back on. A disconnect status starts a timer thread that
 * reconnects once the app reports connectivity.
 */
package br.com.veltezo.passenger.background.service;

import br.com.veltezo.passenger.domain.chat.MessageChat;
import br.com.veltezo.passenger.presentation.helper.AppHelper;
import br.com.veltezo.passenger.presentation.ui.chat.adapter.ChatInterface;
import br.com.veltezo.passenger.presentation.ui.chat.adapter.MessageCallback;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pubnub.api.PubNub;
import com.pubnub.api.callbacks.PNCallback;
import com.pubnub.api.callbacks.SubscribeCallback;
import com.pubnub.api.enums.PNStatusCategory;
import com.pubnub.api.models.consumer.PNPublishResult;
import com.pubnub.api.models.consumer.PNStatus;
import com.pubnub.api.models.consumer.history.PNHistoryItemResult;
import com.pubnub.api.models.consumer.history.PNHistoryResult;
import com.pubnub.api.models.consumer.pubsub.PNMessageResult;
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult;
import com.pubnub.api.models.consumer.pubsub.PNSignalResult;
import com.pubnub.api.models.consumer.pubsub.objects.PNMembershipResult;
import com.pubnub.api.models.consumer.pubsub.objects.PNSpaceResult;
import com.pubnub.api.models.consumer.pubsub.objects.PNUserResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class PubNubService extends SubscribeCallback implements ChatInterface {

    private String channelName;
    private MessageCallback messageCallback;
    private BaseActivity activity;
    private Gson gson;
    /**
     * Volatile because it is written on the caller's thread by unsubscribe and read on the Timer
     * thread in verifyConnectivity.
     */
    private volatile boolean isClose;

    public PubNubService(String channelName, MessageCallback messageCallback, BaseActivity baseActivity) {
        this.channelName = channelName;
        this.messageCallback = messageCallback;
        this.activity = baseActivity;
        gson = new Gson();
        isClose = false;

        // Push chat is turned off while this chat is open; unsubscribe turns it back on, so the
        // two calls come in pairs.
        AppHelper.disablePushChat();

        // The listener is added before subscribing so that the first status and message events
        // after subscribing reach this object.
        AppHelper.pubNub.addListener(this);
        // withPresence also subscribes to presence events, which arrive in presence().
        AppHelper.pubNub.subscribe()
            .withPresence()
            .channels(Collections.singletonList(channelName))
            .execute();
    }

    @Override
    public void unsubscribe(String channelName) {
        isClose = true;

        if(AppHelper.pubNub != null){
            AppHelper.pubNub.removeListener(this);
            // unsubscribeAll leaves every channel on the shared client, not only this chat's
            // channel.
            AppHelper.pubNub.unsubscribeAll();
        }

        AppHelper.enablePushChat();
    }

    @Override
    public void publish(MessageChat messageChat) {
        Map notificationMessage = new HashMap();
        notificationMessage.put("body", messageChat.getText());
        notificationMessage.put("time", messageChat.getTime());
        notificationMessage.put("isPassenger", messageChat.isPassenger());
        notificationMessage.put("audio", messageChat.isAudio());
        notificationMessage.put("recordTime", messageChat.getRecordTime());
        // The channel name is used as the notification tag.
        notificationMessage.put("tag", channelName);
        notificationMessage.put("title", "Mensagem de " + messageChat.getUserName());

        Map dataMessage = new HashMap();
        dataMessage.put("isPassenger", messageChat.isPassenger());

        Map gcmMessage = new HashMap();
        gcmMessage.put("notification", notificationMessage);
        gcmMessage.put("data", dataMessage);

        Map pushMessage = new HashMap();
        pushMessage.put("pn_gcm",gcmMessage);

        sendMessage(pushMessage);
    }

    private void sendMessage(Object messageChat) {
        AppHelper.pubNub.publish().message(messageChat).
                channel(channelName).
                async(new PNCallback<PNPublishResult>() {
                    @Override
                    public void onResponse(PNPublishResult result, PNStatus status) {
                        System.out.println(status);
                        if (status.isError()) {
                            // The publish callback may run off the UI thread, so the error dialog
                            // is posted to the activity's UI thread.
                            activity.runOnUiThread(() -> activity.showErrorDialog(status.getErrorData().getThrowable()));
                        }
                    }
                });
    }

    @Override
    public void start() {
        // On error nothing is delivered to messageCallback, so the screen gets no history for that
        // call.
        AppHelper.pubNub.history().channel(channelName).async(new PNCallback<PNHistoryResult>() {
            @Override
            public void onResponse(PNHistoryResult result, PNStatus status) {
                if (!status.isError()) {
                    List<MessageChat> messages = convertMesssages(result.getMessages());
                    messageCallback.getMessages(messages);
                }
            }
        });
    }

    private List<MessageChat> convertMesssages(List<PNHistoryItemResult> pnMessages) {
        List<MessageChat> messageChats = new ArrayList<>();

        for (PNHistoryItemResult pnMessage : pnMessages) {
            MessageChat messageChat = createMessageChat(pnMessage.getEntry().getAsJsonObject());
            // Entries that are not pn_gcm notifications give null and are skipped, so the list
            // holds only chat messages in history order.
            if(messageChat != null)
                messageChats.add(messageChat);
        }

        return messageChats;
    }

    @Override
    public void message(PubNub pubnub, PNMessageResult message) {
        // Live payloads go through the same unwrapping as history entries before they reach
        // receiveMessage.
        if(message != null){
            MessageChat messageChat = createMessageChat(message.getMessage().getAsJsonObject());
            messageCallback.receiveMessage(messageChat);
        }
    }

    private MessageChat createMessageChat(JsonObject jsonObject) {
        Map<String,Object> messageChatMap = getMessageChat(jsonObject);

        if(messageChatMap != null) {
            String text = (String) messageChatMap.get("body");
            String time = (String) messageChatMap.get("time");
            // Gson reads JSON numbers into a Map as Double, so a recordTime published as 12 comes
            // back as 12.0 and longValue() returns 12.
            Double recordTime = (Double) messageChatMap.get("recordTime");
            boolean isPassenger = (boolean) messageChatMap.get("isPassenger");
            // A missing audio key is treated as a text message (false).
            boolean isAudio = messageChatMap.containsKey("audio") ? (boolean) messageChatMap.get("audio") : false;

            MessageChat messageChat = new MessageChat();
            messageChat.setText(text);
            messageChat.setTime(time);
            messageChat.setAudio(isAudio);
            if(recordTime != null)
                messageChat.setRecordTime(recordTime.longValue());
            messageChat.setPassenger(isPassenger);

            return messageChat;
        }

        return null;
    }

    // Extracts the "pn_gcm" -> "notification" payload; null if the message has another shape
    private Map<String, Object> getMessageChat(JsonObject jsonObject) {
        try {
            // Any shape mismatch is caught below and returns null: a missing pn_gcm key, a non-map
            // value, or a failed cast.
            Map<String, Object> jsonMap = gson.fromJson(jsonObject, Map.class);
            Map<String,Object> gcmMap = (Map<String, Object>) jsonMap.get("pn_gcm");
            Map<String, Object> messages = (Map<String, Object>) gcmMap.get("notification");
            return messages;
        } catch (Exception e){
            return null;
        }
    }

    @Override
    public void status(PubNub pubnub, PNStatus status) {
        // Only the two disconnect categories start polling. Other statuses, such as connected or
        // reconnected, are ignored.
        if (PNStatusCategory.PNDisconnectedCategory.equals(status.getCategory()) || PNStatusCategory.PNUnexpectedDisconnectCategory.equals(status.getCategory())) {
            verifyConnectivity();
        }
    }

    @Override
    public void presence(PubNub pubnub, PNPresenceEventResult result) {
        System.out.println(result);
    }

    @Override
    public void signal(PubNub pubnub, PNSignalResult pnSignalResult) {
        System.out.println(pnSignalResult);
    }

    @Override
    public void user(PubNub pubnub, PNUserResult pnUserResult) {
        System.out.println(pnUserResult);
    }

    @Override
    public void space(PubNub pubnub, PNSpaceResult pnSpaceResult) {
        System.out.println(pnSpaceResult);
    }

    @Override
    public void membership(PubNub pubnub, PNMembershipResult pnMembershipResult) {
        System.out.println(pnMembershipResult);
    }

    // Polls every second until connected (then reconnects) or the chat is closed
    private void verifyConnectivity() {
        // Each disconnect status creates its own Timer. The first check runs at once and later
        // checks run one second after the previous one. A timer stops when reconnect is issued or
        // when isClose is seen, so a timer from a closed chat ends on its next tick.
        final Timer timerConnect = new Timer();
        timerConnect.schedule(new TimerTask() {
            @Override
            public void run() {

                if (activity.getAppHelper().isConnected()) {
                    // reconnect acts on the shared static client, so it affects every subscription
                    // on that client, not only this channel.
                    AppHelper.pubNub.reconnect();
                    timerConnect.cancel();
                } else if (isClose){
                    timerConnect.cancel();
                }
            }
        }, 0, 1000);
    }
}
