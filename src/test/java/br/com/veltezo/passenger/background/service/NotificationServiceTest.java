/*
 * Robolectric tests of what the passenger app does with incoming pushes. Each test signs a
 * passenger in through StandIns and builds rides on the server through its /_stub endpoints.
 * OneSignal pushes then go in through PushHost.push, and FCM chat messages go straight to
 * FirebaseMessagingReceived. The outcome is read from the shadow NotificationManager, split by
 * whether a notification uses the app's own channel, and from the service starts the app queued.
 * signedIn drains the starts made at launch, so any later start in the queue was caused by a push.
 */
package br.com.veltezo.passenger.background.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.StandIns;
import br.com.veltezo.passenger.broadcast.FirebaseMessagingReceived;
import br.com.veltezo.passenger.domain.ride.Ride;
import br.com.veltezo.passenger.presentation.ui.chat.ChatActivity;
import br.com.veltezo.passenger.presentation.ui.main.MainActivity;
import br.com.veltezo.passenger.presentation.ui.ride.PickupFragment;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {

    /** A ride push starts the ride observer with the pushed ride, the main screen follows it, and the driver's chat pushes show. */
    @Test
    public void ridePushStartsObserverForThatRide() {
        StandIns.Passenger passenger = StandIns.newPassenger();
        // The cast is needed because the test reads the main screen's fragment manager and its
        // current ride.
        MainActivity main = (MainActivity) signedIn(passenger);
        // The ride JSON returned by the server becomes the push payload, so the app receives the
        // same ride the server holds.
        JsonObject ride = accepted(passengerId(passenger));
        long rideId = ride.get("id").getAsLong();

        // The app handles a RIDE_ACCEPTED push by starting the ride observer and does not show the
        // push itself; it is shown later on OneSignal's channel, as asserted below.
        PushHost.push("VelteZo", "Sua motorista está a caminho", push("RIDE_ACCEPTED", ride));
        // signedIn already drained the launch starts, so the first queued start is the one this
        // push caused.
        Intent start = shadowOf(app()).getNextStartedService();
        assertEquals(RideObserverService.class.getName(), start.getComponent().getClassName());
        assertEquals(rideId, (long) ((Ride) Parcels.unwrap(start.getParcelableExtra("RideObserverService.Extras.RIDE"))).getId());
        // Robolectric only records the start request, so the test runs the service itself with
        // start id 1 for the broadcast to reach the main screen.
        Robolectric.buildService(RideObserverService.class, start).create().startCommand(0, 1);
        // Waits up to 5000 ms for the content frame to switch to PickupFragment once the observer
        // reports the ride.
        StandIns.idleUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.flContent) instanceof PickupFragment, 5000);
        assertEquals(rideId, (long) main.getRide().getId());

        // So far only the accepted push is shown, and it is on OneSignal's channel, not the app's.
        assertEquals(List.of("Sua motorista está a caminho"), shownTexts(false));
        fcm(String.valueOf(rideId), "Estou chegando");
        // A chat message tagged with a ride the passenger is not following, "999", must not appear
        // among the app's notifications.
        fcm("999", "Outra corrida");
        assertEquals(List.of("Estou chegando"), shownTexts(true));
    }

    /** Chat pushes show the app's notifications; support-chat pushes keep one chat per driver; other types are OneSignal's to show. */
    @Test
    public void typeDecidesWhatAPushDoes() {
        StandIns.Passenger passenger = StandIns.newPassenger();
        Activity main = signedIn(passenger);
        JsonObject ride = accepted(passengerId(passenger));
        // A scheduled chat's payload holds only a string id and no ride.
        JsonObject schedule = new JsonObject();
        schedule.addProperty("id", "agenda-7");

        JsonObject chat = push("CHAT_MESSAGE_TO_PASSENGER", ride);
        chat.addProperty("title", "Motorista");
        chat.addProperty("message", "Já estou na porta");
        PushHost.push("Motorista", "Já estou na porta", chat);
        PushHost.push("Agendamento", "Chego às 7h", push("SCHEDULER_CHAT_MESSAGE_TO_PASSENGER", schedule));
        // Two support-chat pushes for the same ride, and so the same driver, are both shown but
        // later fill one row of the chat history.
        PushHost.push("Suporte", "Encontramos o seu guarda-chuva", push("ATM_CHAT_MESSAGE_TO_PASSENGER", ride));
        PushHost.push("Suporte", "Pode buscar amanhã", push("ATM_CHAT_MESSAGE_TO_PASSENGER", ride));
        // SURVEY is not a type the app handles, so OneSignal shows it after the timeout
        // PushHost.push lets pass.
        PushHost.push("VelteZo", "Pesquisa", push("SURVEY", ride));
        // shownTexts sorts the texts, so this list is in alphabetical order, not the order of the
        // pushes.
        assertEquals(List.of("Chego às 7h", "Encontramos o seu guarda-chuva", "Já estou na porta", "Pode buscar amanhã"), shownTexts(true));
        assertEquals(List.of("Pesquisa"), shownTexts(false));
        // PushHost.opens finds the notification by its text and returns the last intent of its tap
        // stack, which is the screen the tap lands on.
        assertEquals("chat_type_sheduler", PushHost.opens(Notification.EXTRA_TEXT, "Chego às 7h").getStringExtra(ChatActivity.CHAT_TYPE));
        assertEquals("chat_type_atm", PushHost.opens(Notification.EXTRA_TEXT, "Encontramos o seu guarda-chuva").getStringExtra(ChatActivity.CHAT_TYPE));
        Intent opened = PushHost.opens(Notification.EXTRA_TEXT, "Pode buscar amanhã");
        assertEquals("chat_type_atm", opened.getStringExtra(ChatActivity.CHAT_TYPE));
        // The support chat opens with the ride from the push, unwrapped by Parceler from the RIDE
        // extra.
        assertEquals(ride.get("id").getAsLong(), (long) ((Ride) Parcels.unwrap(opened.getParcelableExtra(ChatActivity.RIDE))).getId());
        Intent service;
        // Drains every queued start; chat pushes must not start ride observing, so no start may
        // carry the ride extra.
        while ((service = shadowOf(app()).getNextStartedService()) != null) {
            assertFalse(service.hasExtra("RideObserverService.Extras.RIDE"));
        }

        main.findViewById(R.id.navAtmChatMessages).performClick();
        // The click opens the support-chat history screen, which is awaited for up to 5000 ms.
        Activity chats = StandIns.next(main, 5000);
        RecyclerView list = chats.findViewById(R.id.rvAtmChatMessageHistory);
        StandIns.idleUntil(() -> list.getChildCount() > 0, 5000);
        // Two pushes from one driver give a single history row.
        assertEquals(1, list.getChildCount());
        String driver = ride.getAsJsonObject("driver").get("firstName").getAsString();
        // The failure message prints all texts of the row; the row passes if any of them contains
        // the driver's first name.
        assertTrue(StandIns.texts(list.getChildAt(0)).toString(), StandIns.texts(list.getChildAt(0)).stream().anyMatch(t -> t.contains(driver)));
    }

    /** The app handles no push while no passenger is signed in, nor one without data: OneSignal shows them as they came. */
    @Test
    public void pushesNeedASignedInPassengerAndData() {
        // No passenger is signed in while this first push arrives.
        StandIns.host();
        // Gson stores the null payload as JSON null, so the push has a type but no payload.
        JsonObject news = push("NOTIFICATION_CENTRAL", null);
        news.addProperty("title", "Novidade");
        news.addProperty("message", "Carros maiores");
        PushHost.push("VelteZo", "Carros maiores", news);
        Activity main = signedIn(StandIns.newPassenger());
        // With null additional data PushHost leaves out the "a" entry, so the push carries no data
        // at all.
        PushHost.push("VelteZo", "Sem dados", null);
        assertEquals(List.of(), shownTexts(true));
        assertEquals(List.of("Carros maiores", "Sem dados"), shownTexts(false));
        // The count badge stays hidden, because the push that arrived before sign-in was not
        // counted.
        assertEquals(View.GONE, main.findViewById(R.id.tvNotificationCount).getVisibility());
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The GPS fix is set before sign-in, so it is already there when the main screen starts.
     */
    static Activity signedIn(StandIns.Passenger passenger) {
        PushHost.place(-23.5614, -46.6559);
        Activity main = StandIns.signIn(passenger);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the home tips the main screen opens on its start
        }
        while (shadowOf(app()).getNextStartedService() != null) {
            // the MQTT subscription and the ride check of the main screen's start: not what these tests follow
        }
        return main;
    }

    /**
     * Scans the users in the server's state for the passenger's CPF and returns that user's id,
     * failing the test when there is no match.
     */
    static long passengerId(StandIns.Passenger passenger) {
        for (JsonElement user : JsonParser.parseString(StandIns.stub("GET", "/_stub/state", null)).getAsJsonObject().getAsJsonArray("users")) {
            if (passenger.cpf.equals(user.getAsJsonObject().get("cpf").getAsString())) return user.getAsJsonObject().get("id").getAsLong();
        }
        throw new AssertionError("no passenger " + passenger.email);
    }

    /** A ride of the passenger that a driver of its own accepted, as the server holds it. */
    static JsonObject accepted(long passengerId) {
        // Creates a ride for the passenger and keeps only its id for the advance call.
        long id = JsonParser.parseString(StandIns.stub("POST", "/_stub/ride", "{\"passengerId\":" + passengerId + "}")).getAsJsonObject().get("id").getAsLong();
        // The driver id is 9000 plus the ride id, so each ride has its own driver: for ride 12 the
        // driver id is 9012.
        String driver = "{\"driver\":{\"id\":" + (9000 + id) + ",\"firstName\":\"Dora\",\"lastName\":\"Alves\",\"rating\":4.9,"
                + "\"carBrand\":\"Fiat\",\"carModel\":\"Argo\",\"carColor\":\"Prata\",\"licensePlate\":\"DOR4A56\"}}";
        // Advancing with this driver returns the ride JSON the server now holds, including the
        // driver object the tests read back.
        return JsonParser.parseString(StandIns.stub("POST", "/_stub/ride/" + id + "/advance", driver)).getAsJsonObject();
    }

    /**
     * Builds the push data the app reads: a type and its payload, where a null payload becomes
     * JSON null.
     */
    static JsonObject push(String type, JsonObject payload) {
        JsonObject data = new JsonObject();
        data.addProperty("type", type);
        data.add("payload", payload);
        return data;
    }

    /** A chat message that the driver's app sent through FCM, tagged with its chat's channel, handed to the app's service. */
    static void fcm(String channel, String body) {
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Motorista");
        message.putString("gcm.n.body", body);
        // The tag carries the chat's channel, which is the ride id as a string.
        message.putString("gcm.n.tag", channel);
        message.putString("isPassenger", "false");
        FirebaseMessagingReceived service = Robolectric.buildService(FirebaseMessagingReceived.class).create().get();
        // The handler runs on its own thread, as FCM calls onMessageReceived off the main thread,
        // and the join waits at most 5000 ms.
        Thread thread = new Thread(() -> service.onMessageReceived(new RemoteMessage(message)));
        thread.start();
        try {
            thread.join(5000);
        } catch (InterruptedException e) {
            // An interrupt while waiting fails the test instead of being ignored.
            throw new AssertionError(e);
        }
    }

    static List<Notification> shown() {
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    /** The texts of the notifications shown by the app itself, or else by OneSignal (its group summaries left out). */
    static List<String> shownTexts(boolean byApp) {
        // With byApp true only the app's channel is kept, and with false every other channel is
        // kept. For example, the SURVEY push shows on OneSignal's channel and so appears in
        // shownTexts(false). Sorting makes the checks independent of posting order.
        String appChannel = app().getString(R.string.notification_channel_id);
        return shown().stream()
                .filter(n -> appChannel.equals(n.getChannelId()) == byApp && (n.flags & Notification.FLAG_GROUP_SUMMARY) == 0)
                .map(n -> String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT))).sorted().collect(Collectors.toList());
    }
}
