/*
 * Checks that the app reports user activity over MQTT. A Paho client subscribes to every monitor/
 * topic on the local broker and stores each topic and payload it receives. The test then signs in
 * with MQTT bound, taps the news item, and waits until a tap event, a screen-resume event and the
 * feed's HTTP call have all arrived. The event helper is the only reader of the received list and
 * takes the same lock as the callback that writes it.
 */
package br.com.veltezo.passenger.presentation.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.StandIns;
import br.com.veltezo.passenger.background.service.PushHost;
import br.com.veltezo.passenger.presentation.ui.feed.FeedActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TelemetryTest {

    /** With the app connected to the broker, a tap, the screen it opens and that screen's HTTP call reach the monitor topics. */
    @Test
    public void tapsScreensAndCallsArePublishedOnMonitorTopics() throws Exception {
        // Written on Paho's callback thread and read on the test thread, so every access
        // synchronizes on the list itself.
        List<String[]> received = new ArrayList<>();
        // MemoryPersistence keeps the client's in-flight state in memory, so no files are left
        // after the run.
        MqttClient monitor = new MqttClient("tcp://127.0.0.1:1883", "elk-reader", new MemoryPersistence());
        monitor.connect();
        // "#" is the MQTT multi-level wildcard, so monitor/action, monitor/nav and monitor/http
        // all arrive through this one subscription.
        monitor.subscribe("monitor/#", (topic, message) -> {
            synchronized (received) {
                received.add(new String[]{topic, new String(message.getPayload(), StandardCharsets.UTF_8)});
            }
        });
        try {
            StandIns.host();
            PushHost.bindMqtt();
            BaseActivity main = (BaseActivity) StandIns.signIn(StandIns.newPassenger());
            // Publishing only starts once the app has recorded its broker connection in shared
            // preferences.
            PushHost.idleUntil(() -> main.getSharedPreferences().getBoolean("mqtt-client-connected", false), 10000);
            // Drains the queued start intents so that the next started screen after the tap is the
            // news feed.
            while (shadowOf(main).getNextStartedActivity() != null) {
                // the home tips the main screen opens on its start
            }
            main.findViewById(R.id.navNews).performClick();
            StandIns.next(main, 5000);

            // The view id appears in resource-name form followed by the activity class, as the
            // monitor event text expects.
            String clicked = "CLICKED: br.com.veltezo.passenger:id/navNews (class " + main.getClass().getName() + ").";
            String resumed = "RESUMED: " + FeedActivity.class.getName() + ".";
            // All three events must be present at once; the HTTP one is matched on its endpoint,
            // and "?" marks where the query string starts.
            PushHost.idleUntil(() -> event("monitor/action", clicked, received) != null && event("monitor/nav", resumed, received) != null
                    && event("monitor/http", "/feed/data/app?", received) != null, 20000);
            JsonObject tap = event("monitor/action", clicked, received);
            assertEquals(main.getPassengerId(), tap.get("passengerId").getAsLong());
            assertEquals("Android", tap.getAsJsonObject("extras").getAsJsonObject("device").get("platform").getAsString());
            JsonObject http = event("monitor/http", "/feed/data/app?", received);
            assertEquals(200, http.get("statusCode").getAsInt());
            // Only a non-negative duration is required, since a fast local call can take 0 ms.
            assertTrue(http.get("duration").getAsLong() >= 0);
        } finally {
            // Disconnects the monitor even when an assertion fails, so the next test can connect
            // again.
            monitor.disconnect();
        }
    }

    /** The first message on the topic whose event (or endpoint) has the text. */
    static JsonObject event(String topic, String text, List<String[]> received) {
        // Parses every message whatever its topic, taking "event" when present and otherwise
        // "endpoint". It returns the first match in arrival order, or null if none matches yet.
        synchronized (received) {
            for (String[] message : received) {
                JsonObject json = JsonParser.parseString(message[1]).getAsJsonObject();
                String what = json.has("event") ? json.get("event").getAsString() : json.get("endpoint").getAsString();
                if (message[0].equals(topic) && what.contains(text)) {
                    return json;
                }
            }
        }
        return null;
    }
}
