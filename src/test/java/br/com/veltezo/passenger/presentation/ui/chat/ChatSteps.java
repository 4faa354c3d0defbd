package br.com.veltezo.passenger.presentation.ui.chat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaRecorder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.StandIns;
import br.com.veltezo.passenger.background.service.RideObserverService;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;
import br.com.veltezo.passenger.presentation.ui.help.HelpActivity;
import br.com.veltezo.passenger.presentation.ui.help.TicketTypeRequestSupportActivity;
import br.com.veltezo.passenger.presentation.ui.history.RideDetailsActivity;
import br.com.veltezo.passenger.presentation.ui.history.YourRidesActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;

/**
 * What the chat tests share: the host's microphone and media player, rides and support chats set up through the
 * stand-in server and the app's screens, the driver's side of a chat (control calls) and what the chat screen shows.
 */
public final class ChatSteps {

    /** The driver that the stand-in's rides get. */
    public static final long DRIVER_ID = 501;

    private ChatSteps() {
    }

    /** The host's microphone: when the app's MediaRecorder stops, the sound it heard is in its output file. */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        public static final byte[] VOICE = "voz do passageiro: estou na portaria".getBytes();

        @Implementation
        @Override
        protected void stop() {
            super.stop();
            try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
                out.write(VOICE);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The host's media players, as the app creates them; each plays whatever file it is given. */
    public static List<ShadowMediaPlayer> speakers() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        return players;
    }

    /** Puts the device somewhere on Av. Paulista, as its location provider reports it. */
    public static void locate() {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(-23.5646);
        location.setLongitude(-46.6527);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(location);
    }

    /** A ride of the passenger that a driver took and that went the given number of steps (1: on the way). */
    public static long ride(BaseActivity main, int steps) {
        String ride = StandIns.stub("POST", "/_stub/ride", "{\"passengerId\":" + main.getPassengerId() + "}");
        long id = JsonParser.parseString(ride).getAsJsonObject().get("id").getAsLong();
        for (int i = 0; i < steps; i++) {
            StandIns.stub("POST", "/_stub/ride/" + id + "/advance", "{}");
        }
        return id;
    }

    /** A ride that a driver took, as the main screen shows it once the app's ride observer hears of it (the pickup). */
    public static long pickup(BaseActivity main) {
        long id = ride(main, 1);
        Robolectric.buildService(RideObserverService.class, RideObserverService.createForceVerifyIntent(main)).create().startCommand(0, 1);
        StandIns.idleUntil(() -> main.findViewById(R.id.ivMessage) != null && main.findViewById(R.id.ivMessage).isShown(), 10000);
        return id;
    }

    /**
     * Opens the support chat about the ride from the help centre, as the passenger does: your rides, the ride, help,
     * "Falar com a central", start chat. Returns the chat screen.
     */
    public static ActivityController<ChatActivity> supportChatFromHelp(Activity main) {
        main.findViewById(R.id.navYourRides).performClick();
        Activity rides = next(main, YourRidesActivity.class, 5000).get();
        RecyclerView list = rides.findViewById(R.id.rvRides);
        View[] ride = new View[1];
        StandIns.idleUntil(() -> (ride[0] = row(list, "Finalizada")) != null, 10000);
        ride[0].performClick();
        Activity details = next(rides, RideDetailsActivity.class, 5000).get();
        details.findViewById(R.id.btHelp).performClick();
        Activity help = next(details, HelpActivity.class, 5000).get();
        RecyclerView types = help.findViewById(R.id.rvTicketTypes);
        StandIns.idleUntil(() -> (ride[0] = row(types, "Falar com a central")) != null, 10000);
        ride[0].performClick();
        Activity request = next(help, TicketTypeRequestSupportActivity.class, 5000).get();
        request.findViewById(R.id.btRequestSupport).performClick();
        return next(request, ChatActivity.class, 10000);
    }

    /** The list row that shows the text, or null. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (StandIns.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    /** Taps the view that shows the text (or its nearest parent that takes taps), once it shows. */
    public static void click(Activity activity, String text) {
        View[] view = new View[1];
        StandIns.idleUntil(() -> (view[0] = showing(activity.getWindow().getDecorView(), text)) != null, 10000);
        View target = view[0];
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) target = (View) target.getParent();
        target.performClick();
    }

    private static View showing(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = showing(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits for the activity to ask for a screen of the type (passing others it asked for) and starts it. */
    public static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type, long timeoutMillis) {
        Intent[] found = new Intent[1];
        StandIns.idleUntil(() -> {
            for (Intent intent; found[0] == null && (intent = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (type.getName().equals(intent.getComponent().getClassName())) found[0] = intent;
            }
            return found[0] != null;
        }, timeoutMillis);
        return Robolectric.buildActivity(type, found[0]).setup();
    }

    /** Leaves the chat with its back arrow; Android then destroys the finished screen. */
    public static void close(ActivityController<ChatActivity> chat) {
        chat.get().findViewById(R.id.back).performClick();
        if (!chat.get().isFinishing()) throw new AssertionError("the chat did not close");
        chat.pause().stop().destroy();
    }

    /** Types the text and taps send. */
    public static void send(Activity chat, String text) {
        ((EditText) chat.findViewById(R.id.messageEditText)).setText(text);
        chat.findViewById(R.id.sendMessageFloatingActionButton).performClick();
    }

    /** Holds the record button for the time, then lets go. */
    public static void record(Activity chat, long millis) {
        View button = chat.findViewById(R.id.sendMessageRecordButton);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        button.dispatchTouchEvent(MotionEvent.obtain(0, millis, MotionEvent.ACTION_UP, 20, 20, 0));
    }

    /** The texts of the chat's messages, in order. */
    public static List<String> messages(Activity chat) {
        return StandIns.texts(chat.findViewById(R.id.messagesListView));
    }

    /** The message views the chat shows now. */
    public static List<View> messageViews(Activity chat) {
        ListView list = chat.findViewById(R.id.messagesListView);
        List<View> views = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) views.add(list.getChildAt(i));
        return views;
    }

    /** The driver's (or the support team's) message, sent from their app on the chat's channel. */
    public static void driverSays(String chatType, String channel, String json) {
        StandIns.stub("POST", "/_stub/chat/" + chatType + "/" + channel, json);
    }

    /** What the server holds for the chat: {"firebase": [...], "pubnub": [...]}. */
    public static JsonObject held(String chatType, String channel) {
        return JsonParser.parseString(StandIns.stub("GET", "/_stub/chat/" + chatType + "/" + channel, null)).getAsJsonObject();
    }

    /** The chat notifications the app sent to the back end. */
    public static JsonArray notifications() {
        return JsonParser.parseString(StandIns.stub("GET", "/_stub/chat/notifications", null)).getAsJsonArray();
    }

    private static final OkHttpClient HTTP = new OkHttpClient();

    /** A recording that the driver's app stores in the chat-audio store; returns its key. */
    public static String driverRecords(byte[] sound) {
        String json = "{\"audio\":\"" + java.util.Base64.getEncoder().encodeToString(sound) + "\"}";
        Request request = new Request.Builder().url("http://127.0.0.1:8089/")
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = HTTP.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("key").getAsString();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The recording that the chat-audio store keeps under the key, Base64 as it answers. */
    public static String stored(String key) {
        Request request = new Request.Builder().url("http://127.0.0.1:8089/" + key).build();
        try (Response response = HTTP.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("audio").getAsString();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
