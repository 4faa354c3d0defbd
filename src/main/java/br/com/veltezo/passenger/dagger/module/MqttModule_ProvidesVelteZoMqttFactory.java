/*
 * Dagger factory that assembles a VelteZoMqtt by pulling a Context, SharedPreferences, Gson and
 * AppHelper from four providers and passing them to MqttModule.providesVelteZoMqtt. The
 * constructor and create() only store the providers and all resolution happens in get(), so
 * building this factory triggers none of the four dependencies.
 */
package br.com.veltezo.passenger.dagger.module;

import android.content.Context;
import android.content.SharedPreferences;

import br.com.veltezo.passenger.presentation.helper.AppHelper;
import br.com.veltezo.passenger.storage.net.VelteZoMqtt;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies VelteZoMqtt from four dependencies, each taken from its provider when get() runs.
 */
public final class MqttModule_ProvidesVelteZoMqttFactory implements Factory<VelteZoMqtt> {
  private final MqttModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppHelper> appHelperProvider;

  public MqttModule_ProvidesVelteZoMqttFactory(
      MqttModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider,
      Provider<AppHelper> appHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
    this.appHelperProvider = appHelperProvider;
  }

  @Override
  public VelteZoMqtt get() {
    // Providers are called in argument order, Context, SharedPreferences, Gson, then AppHelper; an
    // exception from any of them stops the call before the module method runs.
    return providesVelteZoMqtt(
        module, contextProvider.get(), sharedPreferencesProvider.get(), gsonProvider.get(), appHelperProvider.get());
  }

  /**
   * Equivalent to the constructor and adds no caching; any sharing of one VelteZoMqtt has to come
   * from whatever scoping wraps this factory.
   */
  public static MqttModule_ProvidesVelteZoMqttFactory create(
      MqttModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider,
      Provider<AppHelper> appHelperProvider) {
    return new MqttModule_ProvidesVelteZoMqttFactory(
        module, contextProvider, sharedPreferencesProvider, gsonProvider, appHelperProvider);
  }

  /**
   * Constructs a new VelteZoMqtt on each call. A null from the module throws
   * NullPointerException.
   */
  public static VelteZoMqtt providesVelteZoMqtt(
      MqttModule instance, Context context, SharedPreferences sharedPreferences, Gson gson,
      AppHelper appHelper) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesVelteZoMqtt(context, sharedPreferences, gson, appHelper));
  }
}
