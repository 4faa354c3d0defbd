package br.com.veltezo.passenger.background.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import br.com.veltezo.passenger.StandIns;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** The MQTT service keeps every request it gets while it is still connecting to the broker. */
@RunWith(RobolectricTestRunner.class)
public class MqttServiceTest {

    @Test
    public void subscriptionAskedWhileConnectingOutlivesLaterRequests() {
        Application app = StandIns.host();
        // Android creates paho's service for the client's binding.
        org.eclipse.paho.android.service.MqttService paho =
                Robolectric.buildService(org.eclipse.paho.android.service.MqttService.class).create().get();
        // The app's bind to paho's service gets this binder, so the client connects in-process.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, org.eclipse.paho.android.service.MqttService.class), paho.onBind(new Intent()));
        List<String> events = new ArrayList<>();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                events.add(intent.getStringExtra("UserEventBroadcast.Extra"));
            }
        }, new IntentFilter("UserEventBroadcast.Action"), Context.RECEIVER_NOT_EXPORTED);

        // A nanoTime suffix gives each run its own topic, so nothing left from an earlier run can
        // satisfy the check.
        String topic = "events/user/" + System.nanoTime();
        ServiceController<MqttService> mqtt = Robolectric.buildService(MqttService.class).create();
        mqtt.withIntent(MqttService.createSubscribeIntent(app, topic)).startCommand(0, 1);
        // This second request arrives while the first is still waiting on the connection.
        mqtt.withIntent(MqttService.createPublishIntent(app, "monitor/nav", "{}")).startCommand(0, 2);

        StandIns.idleUntil(() -> {
            // Publishes again on each pass until an event arrives, since the subscription may not
            // be in place when an earlier message goes out.
            if (events.isEmpty()) StandIns.stub("POST", "/_stub/mqtt", "{\"topic\":\"" + topic + "\",\"payload\":\"RIDE_ACCEPTED\"}");
            return !events.isEmpty();
        }, 10000);
        assertEquals("RIDE_ACCEPTED", events.get(0));
    }
}
