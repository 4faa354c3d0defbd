/*
 * Drives one scheduled ride from creation to the chat with its driver. A schedule is created and
 * accepted through the server's stub endpoints, and the passenger signs in and goes from the
 * schedule list to the ride's detail, then to the chat. The test checks that a sent message is
 * held under the schedule's chat and reported to the back end with the schedule's id. It then
 * checks that the driver's reply, name and car show on the chat screen.
 */
package br.com.veltezo.passenger.presentation.ui.schedule.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.StandIns;
import br.com.veltezo.passenger.presentation.ui.chat.ChatActivity;
import br.com.veltezo.passenger.presentation.ui.chat.ChatSteps;
import br.com.veltezo.passenger.presentation.ui.schedule.list.ScheduleListActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScheduleChatTest {

    @Test
    public void chatAboutAScheduledRideReachesItsDriver() {
        StandIns.Passenger passenger = StandIns.newPassenger();
        // The ride is five hours ahead (5 × 3 600 000 ms), built like ScheduleRuns.schedule, and
        // the list row is found by its origin text.
        String schedule = "{\"cpf\":\"" + passenger.cpf + "\",\"date\":" + (System.currentTimeMillis() + 5 * 3600_000L)
                + ",\"origin\":{\"latitude\":-23.5646,\"longitude\":-46.6527},\"originDescription\":\"Av. Paulista, 1000\""
                + ",\"destination\":{\"latitude\":-23.5535,\"longitude\":-46.6566},\"destinationDescription\":\"Rua Augusta, 500\"}";
        String id = JsonParser.parseString(StandIns.stub("POST", "/_stub/schedule", schedule)).getAsJsonObject().get("id").getAsString();
        // Accepted so the detail screen has a driver to show and to chat with; the wait on tvName
        // relies on it.
        StandIns.stub("POST", "/_stub/schedule/" + id + "/accept", "{}");
        Activity main = StandIns.signIn(passenger);
        main.findViewById(R.id.navSchedule).performClick();
        ScheduleListActivity list = ChatSteps.next(main, ScheduleListActivity.class, 5000).get();
        ChatSteps.click(list, "Av. Paulista, 1000");
        DetailScheduleActivity detail = ChatSteps.next(list, DetailScheduleActivity.class, 5000).get();
        StandIns.idleUntil(() -> "Ana".equals(((TextView) detail.findViewById(R.id.tvName)).getText().toString()), 10000);
        detail.findViewById(R.id.tvCallChat).performClick();
        ActivityController<ChatActivity> chat = ChatSteps.next(detail, ChatActivity.class, 5000);

        ChatSteps.send(chat.get(), "Estarei no portão");
        StandIns.idleUntil(() -> ChatSteps.messages(chat.get()).contains("Estarei no portão"), 10000);
        // Exactly one entry is held under this chat type and schedule id, so the send stored the
        // message once.
        assertEquals(1, ChatSteps.held("chat_type_sheduler", id).getAsJsonArray("firebase").size());
        // The back end learns which schedule the message is about, so it can tell that schedule's driver.
        JsonArray told = ChatSteps.notifications();
        // The last element of the notification list is taken as the one this send produced.
        JsonObject notification = told.get(told.size() - 1).getAsJsonObject();
        assertEquals("scheduler", notification.get("chat").getAsString());
        assertEquals(id, notification.get("schedulerId").getAsString());
        assertEquals("Estarei no portão", notification.get("message").getAsString());

        // The reply uses the same chat type and id, and the open screen must show it with no
        // action by the passenger.
        ChatSteps.driverSays("chat_type_sheduler", id, "{\"body\":\"Combinado, até amanhã\",\"userName\":\"Ana\"}");
        StandIns.idleUntil(() -> ChatSteps.messages(chat.get()).contains("Combinado, até amanhã"), 10000);
        // The header shows the driver's full name and car, not just the first name given as
        // userName in the reply.
        assertTrue(StandIns.texts(chat.get().getWindow().getDecorView()).containsAll(List.of("Ana Souza", "Fiat Uno / Prata ABC1D23")));
        ChatSteps.close(chat);
    }
}
