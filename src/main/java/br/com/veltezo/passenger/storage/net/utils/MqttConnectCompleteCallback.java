/*
 * Routes incoming MQTT messages by topic. Driver locations and ride routing are parsed from JSON
 * with Gson and sent as local broadcasts built by RideBroadcast. User events go out as a broadcast
 * limited to this app's package, carrying the raw payload. Topics are compared segment by segment
 * with the MqttConfig patterns, and subclasses must supply connectComplete and connectionLost.
 */
package br.com.veltezo.passenger.storage.net.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import br.com.veltezo.passenger.broadcast.RideBroadcast;
import br.com.veltezo.passenger.domain.mqtt.Routing;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttMessage;

import timber.log.Timber;

public abstract class MqttConnectCompleteCallback implements MqttCallbackExtended {

    private final Context mContext;
    private final Gson mGson;
    private final SharedPreferences mSharedPreferences;

    public MqttConnectCompleteCallback(Context context, Gson gson, SharedPreferences sharedPreferences) {
        mContext = context;
        mGson = gson;
        mSharedPreferences = sharedPreferences;
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) {
        // Decodes the payload with the platform default charset.
        String messageString = new String(message.getPayload());

        Timber.tag(MqttConfig.TAG).d(String.format("Message arrived: %s", messageString));

        if (isTopic(topic, MqttConfig.TOPIC_DRIVER_LOCATION_PATTERN)) {
            try {
                // A malformed or mismatched payload throws, and the message is dropped silently by
                // the empty catch.
                LatLng latLng = mGson.fromJson(messageString, LatLng.class);
                Intent intent = RideBroadcast.getDriverLocationIntent(latLng);
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
            } catch (Exception ignored) {}
        } else if (isTopic(topic, MqttConfig.TOPIC_RIDE_ROUTING_PATTERN)) {
            try {
                Routing routing = mGson.fromJson(messageString, Routing.class);
                Intent intent = RideBroadcast.getRoutingIntent(routing);
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
            } catch (Exception ignored) {}
        } else if (isTopic(topic, MqttConfig.TOPIC_EVENTS_USER)) {
            Intent intent = new Intent("UserEventBroadcast.Action");
            intent.putExtra("UserEventBroadcast.Extra", messageString);
            // setPackage keeps this app-wide broadcast from reaching other apps.
            intent.setPackage(mContext.getPackageName());
            mContext.sendBroadcast(intent);
        }
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) { }

    // Numeric segments of the topic match any placeholder segment of the pattern
    private boolean isTopic(String topic, String pattern) {
        String[] topicSplit = topic.split("/");
        String[] patternSplit = pattern.split("/");

        // The length check makes "driver/17" never match a three-segment ride pattern.
        if (topicSplit.length != patternSplit.length) return false;

        for (int i = 0; i < topicSplit.length; i++) {
            // A numeric segment passes whatever the pattern holds at that position, while any
            // other segment must equal the pattern text. For example, "ride/17/routing" against
            // "ride/%d/routing" matches, but "driver/abc" fails against "driver/%d".
            if (!TextUtils.isDigitsOnly(topicSplit[i]) && !TextUtils.equals(topicSplit[i], patternSplit[i])) {
                return false;
            }
        }

        return true;
    }
}
