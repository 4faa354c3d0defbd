/*
 * Runs the support (ATM) chat end to end under Robolectric: a passenger signs in, a finished ride
 * is created through the /_stub control calls, and the support chat is opened from the help centre
 * and closed again. The chat history screen then lists that chat, and tapping its row reopens
 * ChatActivity. The support team's side is played by ChatSteps.driverSays, and what reached the
 * server is read back with ChatSteps.held and notified. The second test switches the chat-provider
 * toggle to PubNub and restores it to Firebase in a finally block, so later tests see the default
 * provider.
 */
package br.com.veltezo.passenger.presentation.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.recyclerview.widget.RecyclerView;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.StandIns;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AtmChatMessagesActivityTest {

    @Test
    public void aSupportChatOpenedInHelpIsListedAndOpens() {
        BaseActivity main = (BaseActivity) StandIns.signIn(StandIns.newPassenger());
        // Four advances is the same count that finishedRide in the help tests uses to take a ride
        // to its end, so the rides list can show it as "Finalizada", which supportChatFromHelp
        // waits for.
        long rideId = ChatSteps.ride(main, 4);
        ChatSteps.close(ChatSteps.supportChatFromHelp(main));
        // Opening the chat told the support team which ride it is about.
        assertTrue(notified("atm", rideId, ""));

        main.findViewById(R.id.navAtmChatMessages).performClick();
        // The history screen is started from the intent that the drawer tap queued on the main
        // screen.
        AtmChatMessagesActivity list = ChatSteps.next(main, AtmChatMessagesActivity.class, 5000).get();
        RecyclerView rows = list.findViewById(R.id.rvAtmChatMessageHistory);
        StandIns.idleUntil(() -> rows.getChildCount() == 1, 5000);
        // The single row shows a name and the day label, in view order.
        assertEquals(List.of("Ana Souza", "Hoje"), StandIns.texts(rows.getChildAt(0)));

        // The empty string forces string concatenation rather than numeric addition: a passenger
        // id of 12 gives the channel "12501", not 513.
        String channel = main.getPassengerId() + "" + ChatSteps.DRIVER_ID;
        // The support message is posted before the row is tapped, so the chat screen must load it
        // from the channel's history rather than only through live updates.
        ChatSteps.driverSays("chat_type_atm", channel, "{\"body\":\"Olá, aqui é a central. Como podemos ajudar?\",\"userName\":\"Central\"}");
        rows.getChildAt(0).performClick();
        ActivityController<ChatActivity> screen = ChatSteps.next(list, ChatActivity.class, 5000);
        ChatActivity chat = screen.get();
        assertTrue(StandIns.texts(chat.getWindow().getDecorView()).contains("Ana Souza"));
        StandIns.idleUntil(() -> ChatSteps.messages(chat).contains("Olá, aqui é a central. Como podemos ajudar?"), 10000);

        ChatSteps.send(chat, "Esqueci meu guarda-chuva no carro");
        StandIns.idleUntil(() -> ChatSteps.messages(chat).contains("Esqueci meu guarda-chuva no carro"), 10000);
        // Index 0 is the support message posted above and index 1 is the passenger's, which must
        // carry isPassenger true.
        JsonArray held = ChatSteps.held("chat_type_atm", channel).getAsJsonArray("firebase");
        assertTrue(held.get(1).getAsJsonObject().get("isPassenger").getAsBoolean());
        assertTrue(notified("atm", rideId, "Esqueci meu guarda-chuva no carro"));
        ChatSteps.close(screen);
    }

    @Test
    public void withThePubNubToggleTheSupportChatTalksOnPubNubAsThePassenger() {
        StandIns.stub("PUT", "/_stub/toggles", "{\"chat-provider\":\"pubnub\"}");
        try {
            BaseActivity main = (BaseActivity) StandIns.signIn(StandIns.newPassenger());
            ChatSteps.locate();
            // The toggle is awaited on the main screen before the ride and chat are created, so
            // the chat opens with PubNub already chosen.
            StandIns.idleUntil(() -> main.getFeatureToggleByKey("chat-provider") != null, 10000);
            long rideId = ChatSteps.ride(main, 4);
            ChatSteps.close(ChatSteps.supportChatFromHelp(main));
            main.findViewById(R.id.navAtmChatMessages).performClick();
            AtmChatMessagesActivity list = ChatSteps.next(main, AtmChatMessagesActivity.class, 5000).get();
            RecyclerView rows = list.findViewById(R.id.rvAtmChatMessageHistory);
            StandIns.idleUntil(() -> rows.getChildCount() == 1, 5000);

            // On PubNub the chat's channel is the ride's.
            String channel = String.valueOf(rideId);
            ChatSteps.driverSays("chat_type_atm", channel, "{\"body\":\"Olá, aqui é a central.\",\"userName\":\"Central\"}");
            rows.getChildAt(0).performClick();
            ActivityController<ChatActivity> screen = ChatSteps.next(list, ChatActivity.class, 5000);
            ChatActivity chat = screen.get();
            StandIns.idleUntil(() -> ChatSteps.messages(chat).contains("Olá, aqui é a central."), 10000);
            ChatSteps.send(chat, "Esqueci meu guarda-chuva no carro");
            StandIns.idleUntil(() -> ChatSteps.messages(chat).contains("Esqueci meu guarda-chuva no carro"), 10000);
            JsonArray published = ChatSteps.held("chat_type_atm", channel).getAsJsonArray("pubnub");
            // The last published entry is taken because the passenger's message was published
            // after the support message.
            JsonObject mine = published.get(published.size() - 1).getAsJsonObject();
            assertEquals(String.valueOf(main.getPassengerId()), mine.get("uuid").getAsString());
            // pn_gcm.notification is the push part of the PubNub payload; its title is built from
            // the sender's name.
            JsonObject shown = mine.getAsJsonObject("message").getAsJsonObject("pn_gcm").getAsJsonObject("notification");
            assertEquals("Esqueci meu guarda-chuva no carro", shown.get("body").getAsString());
            assertEquals("Mensagem de Ana Souza", shown.get("title").getAsString());
            // Nothing may be written to the Firebase channel (passenger id plus driver id) while
            // PubNub is chosen.
            assertEquals(0, ChatSteps.held("chat_type_atm", main.getPassengerId() + "" + ChatSteps.DRIVER_ID).getAsJsonArray("firebase").size());

            // A second support message after the passenger's checks that the open screen still
            // receives live messages on the ride channel.
            ChatSteps.driverSays("chat_type_atm", channel, "{\"body\":\"Vamos falar com o motorista.\",\"userName\":\"Central\"}");
            StandIns.idleUntil(() -> ChatSteps.messages(chat).contains("Vamos falar com o motorista."), 10000);
            ChatSteps.close(screen);
        } finally {
            // Restores the default provider even when an assertion above fails.
            StandIns.stub("PUT", "/_stub/toggles", "{\"chat-provider\":\"firebase\"}");
        }
    }

    /**
     * Scans every chat notification the app sent and needs all four to match: chat type, a
     * non-null rideId, the same id and the exact message text.
     */
    static boolean notified(String chat, long rideId, String message) {
        for (JsonElement e : ChatSteps.notifications()) {
            JsonObject n = e.getAsJsonObject();
            // isJsonNull is checked before getAsLong because Gson's JsonNull throws on getAsLong;
            // a notification without a ride is skipped rather than failing the scan.
            if (chat.equals(n.get("chat").getAsString()) && !n.get("rideId").isJsonNull() && n.get("rideId").getAsLong() == rideId && message.equals(n.get("message").getAsString())) {
                return true;
            }
        }
        return false;
    }
}
