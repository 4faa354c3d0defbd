/*
 * Fills the four @Inject fields of MqttService from four Providers. The constructor and create
 * only store the providers, so nothing is fetched until injectMembers runs. injectMembers then
 * calls get on each provider once, in the order connect options, buffer options, preferences,
 * Gson, and assigns each result straight to its field; the fields are protected, which lets this
 * same-package class write them. Each static inject* method sets one field and needs no instance
 * of this class.
 */
package br.com.veltezo.passenger.background.service;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;

public final class MqttService_MembersInjector implements MembersInjector<MqttService> {
  private final Provider<MqttConnectOptions> mMqttConnectOptionsProvider;

  private final Provider<DisconnectedBufferOptions> mDisconnectedBufferOptionsProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<Gson> mGsonProvider;

  public MqttService_MembersInjector(
      Provider<MqttConnectOptions> mMqttConnectOptionsProvider,
      Provider<DisconnectedBufferOptions> mDisconnectedBufferOptionsProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider, Provider<Gson> mGsonProvider) {
    this.mMqttConnectOptionsProvider = mMqttConnectOptionsProvider;
    this.mDisconnectedBufferOptionsProvider = mDisconnectedBufferOptionsProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<MqttService> create(
      Provider<MqttConnectOptions> mMqttConnectOptionsProvider,
      Provider<DisconnectedBufferOptions> mDisconnectedBufferOptionsProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider, Provider<Gson> mGsonProvider) {
    return new MqttService_MembersInjector(mMqttConnectOptionsProvider, mDisconnectedBufferOptionsProvider, mSharedPreferencesProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(MqttService instance) {
    // A fresh get per injection, so whether instances are shared between services depends on each
    // provider's scope.
    injectMMqttConnectOptions(instance, mMqttConnectOptionsProvider.get());
    injectMDisconnectedBufferOptions(instance, mDisconnectedBufferOptionsProvider.get());
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  /**
   * No null check: whatever value is passed, null included, is stored in the field.
   */
  public static void injectMMqttConnectOptions(MqttService instance,
      MqttConnectOptions mMqttConnectOptions) {
    instance.mMqttConnectOptions = mMqttConnectOptions;
  }

  public static void injectMDisconnectedBufferOptions(MqttService instance,
      DisconnectedBufferOptions mDisconnectedBufferOptions) {
    instance.mDisconnectedBufferOptions = mDisconnectedBufferOptions;
  }

  public static void injectMSharedPreferences(MqttService instance,
      SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectMGson(MqttService instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
