/*
 * Runs a ride chat between passenger and driver during a pickup, with ChatSteps.Microphone
 * shadowing recording so the recorded bytes are known. The test sends a text, receives a driver
 * message, then records and plays a voice note. It checks the channel's stored entries in order,
 * the notification that carries the text, and the last media player from ChatSteps.speakers().
 */
package br.com.veltezo.passenger.presentation.ui.ride;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;
import android.view.View;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.StandIns;
import br.com.veltezo.passenger.presentation.ui.chat.ChatActivity;
import br.com.veltezo.passenger.presentation.ui.chat.ChatSteps;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ChatSteps.Microphone.class)
public class RideChatTest {

    @Test
    public void textAndVoiceWithTheDriverFromThePickup() throws Exception {
        // Fetched before the chat opens; the last player in it at the end is the one that plays
        // the note.
        List<ShadowMediaPlayer> speakers = ChatSteps.speakers();
        BaseActivity main = (BaseActivity) StandIns.signIn(StandIns.newPassenger());
        long rideId = ChatSteps.pickup(main);
        main.findViewById(R.id.ivMessage).performClick();
        ActivityController<ChatActivity> screen = ChatSteps.next(main, ChatActivity.class, 5000);
        ChatActivity chat = screen.get();
        assertTrue(StandIns.texts(chat.getWindow().getDecorView()).containsAll(List.of("Ana Souza", "Fiat Uno / Prata ABC1D23")));
        // The chat channel is named by the ride id as a string.
        String channel = String.valueOf(rideId);

        ChatSteps.send(chat, "Estou na portaria");
        StandIns.idleUntil(() -> ChatSteps.messages(chat).contains("Estou na portaria"), 10000);
        // Entry 0 of the channel is the passenger's text, marked as from the passenger and
        // carrying the passenger's name.
        JsonObject mine = ChatSteps.held("chat_type_ride", channel).getAsJsonArray("firebase").get(0).getAsJsonObject();
        assertTrue(mine.get("isPassenger").getAsBoolean());
        assertEquals("Ana Souza", mine.get("userName").getAsString());
        JsonArray told = ChatSteps.notifications();
        // The newest notification is the one for this message and carries the ride id and the
        // text.
        JsonObject notification = told.get(told.size() - 1).getAsJsonObject();
        assertEquals(rideId, notification.get("rideId").getAsLong());
        assertEquals("Estou na portaria", notification.get("message").getAsString());

        // The driver's message goes into the same channel; both its body and its time must show.
        ChatSteps.driverSays("chat_type_ride", channel, "{\"body\":\"Chego em 2 minutos\",\"time\":\"10:02\"}");
        StandIns.idleUntil(() -> ChatSteps.messages(chat).containsAll(List.of("Chego em 2 minutos", "10:02")), 10000);

        ChatSteps.record(chat, 3000);
        // Three entries means the text, the driver's reply and the voice note, so the note is at
        // index 2.
        StandIns.idleUntil(() -> ChatSteps.held("chat_type_ride", channel).getAsJsonArray("firebase").size() == 3, 10000);
        JsonObject voice = ChatSteps.held("chat_type_ride", channel).getAsJsonArray("firebase").get(2).getAsJsonObject();
        assertTrue(voice.get("audio").getAsBoolean() && voice.get("isPassenger").getAsBoolean());
        // recordTime is in milliseconds: a 3000 ms recording gives 3 after integer division.
        assertEquals(3, voice.get("recordTime").getAsLong() / 1000);
        // The body holds a storage key rather than the audio; the stored value is Base64 and
        // decodes to the microphone's bytes.
        String key = voice.get("body").getAsString();
        assertArrayEquals(ChatSteps.Microphone.VOICE, Base64.decode(ChatSteps.stored(key), Base64.DEFAULT));

        // The voice message shows with its length and plays what was recorded, fetched by its key.
        View[] play = new View[1];
        // The play button is looked up on the newest message view, and the one-element array lets
        // the lambda hand it out; the poll waits until a click listener is attached.
        StandIns.idleUntil(() -> {
            List<View> views = ChatSteps.messageViews(chat);
            play[0] = views.get(views.size() - 1).findViewById(R.id.play);
            return play[0] != null && play[0].hasOnClickListeners();
        }, 10000);
        // The note's length shows as "00:03".
        assertTrue(ChatSteps.messages(chat).contains("00:03"));
        play[0].performClick();
        ShadowMediaPlayer speaker = speakers.get(speakers.size() - 1);
        assertEquals(ShadowMediaPlayer.State.STARTED, speaker.getState());
        // Playback uses a file in the external cache named by the key plus ".aac", and its bytes
        // must equal the recorded ones.
        String played = chat.getExternalCacheDir() + "/" + key + ".aac";
        assertEquals(DataSource.toDataSource(played), speaker.getDataSource());
        assertArrayEquals(ChatSteps.Microphone.VOICE, Files.readAllBytes(Paths.get(played)));
        ChatSteps.close(screen);
    }
}
