package br.com.veltezo.passenger.storage.net;

import android.content.Context;
import android.content.SharedPreferences;

import br.com.veltezo.passenger.presentation.helper.AppHelper;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for VelteZoMqtt. It keeps providers rather than values, so each dependency is
 * resolved only when an instance is built.
 */
public final class VelteZoMqtt_Factory implements Factory<VelteZoMqtt> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppHelper> appHelperProvider;

  public VelteZoMqtt_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider,
      Provider<AppHelper> appHelperProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
    this.appHelperProvider = appHelperProvider;
  }

  @Override
  public VelteZoMqtt get() {
    // Builds a new VelteZoMqtt and queries every provider on each call. Whether instances are
    // shared depends on the component's scoping, not on this factory.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), gsonProvider.get(), appHelperProvider.get());
  }

  public static VelteZoMqtt_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider,
      Provider<AppHelper> appHelperProvider) {
    return new VelteZoMqtt_Factory(contextProvider, sharedPreferencesProvider, gsonProvider, appHelperProvider);
  }

  /**
   * Lets callers that already hold the dependencies build an instance without going through
   * providers.
   */
  public static VelteZoMqtt newInstance(Context context, SharedPreferences sharedPreferences,
      Gson gson, AppHelper appHelper) {
    return new VelteZoMqtt(context, sharedPreferences, gson, appHelper);
  }
}
