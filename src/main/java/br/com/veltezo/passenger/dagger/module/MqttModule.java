/*
 * Dagger module configuring MQTT: connect options, offline-buffer options and a VelteZoMqtt client
 * built from a Context, SharedPreferences, Gson and AppHelper, each provider marked @Singleton.
 */
package br.com.veltezo.passenger.dagger.module;

import android.content.Context;
import android.content.SharedPreferences;

import br.com.veltezo.passenger.presentation.helper.AppHelper;
import br.com.veltezo.passenger.storage.net.VelteZoMqtt;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;

@Module
public class MqttModule {

  @Provides
  @Singleton
  MqttConnectOptions providesMqttConnectOptions() {
    final MqttConnectOptions mqConnectOptions = new MqttConnectOptions();
    // A clean session drops earlier subscriptions on every connect; Paho reconnects automatically
    // and pings the broker after 60 idle seconds.
    mqConnectOptions.setCleanSession(true);
    mqConnectOptions.setAutomaticReconnect(true);
    mqConnectOptions.setKeepAliveInterval(60);

    return mqConnectOptions;
  }

  @Provides
  @Singleton
  DisconnectedBufferOptions providesDisconnectedBufferOptions() {
    final DisconnectedBufferOptions disconnectedBufferOptions = new DisconnectedBufferOptions();
    // With buffering off, nothing published while disconnected is queued; the size of 5000 and the
    // persist and delete-oldest flags only matter once buffering is enabled.
    disconnectedBufferOptions.setBufferEnabled(false);
    disconnectedBufferOptions.setBufferSize(5000);
    disconnectedBufferOptions.setPersistBuffer(false);
    disconnectedBufferOptions.setDeleteOldestMessages(false);

    return disconnectedBufferOptions;
  }

  @Provides
  @Singleton
  VelteZoMqtt providesVelteZoMqtt(Context context, SharedPreferences sharedPreferences, Gson gson,
                                        AppHelper appHelper) {
    return new VelteZoMqtt(context, sharedPreferences, gson, appHelper);
  }
}
