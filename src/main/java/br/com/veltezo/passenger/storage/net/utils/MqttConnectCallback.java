/*
 * Base Paho action listener that logs failed actions at debug level under the MQTT tag; subclasses
 * supply onSuccess.
 */
package br.com.veltezo.passenger.storage.net.utils;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

import timber.log.Timber;

public abstract class MqttConnectCallback implements IMqttActionListener {

    @Override
    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
        Timber.tag(MqttConfig.TAG).d(exception, "Fail to execute action.");
    }
}
