/*
 * Sets MapManager's three injected fields from Dagger providers. injectMembers takes one value
 * from each provider per call, in the order preferences, API client, Gson. The static inject
 * methods write the protected fields directly, which works because this class is in MapManager's
 * package.
 */
package br.com.veltezo.passenger.presentation.ui.main;

import android.content.SharedPreferences;

import br.com.veltezo.passenger.storage.net.VelteZoApi;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapManager_MembersInjector implements MembersInjector<MapManager> {
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<VelteZoApi> mVelteZoApiProvider;

  private final Provider<Gson> mGsonProvider;

  public MapManager_MembersInjector(
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<VelteZoApi> mVelteZoApiProvider,
      Provider<Gson> mGsonProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mVelteZoApiProvider = mVelteZoApiProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<MapManager> create(
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<VelteZoApi> mVelteZoApiProvider,
      Provider<Gson> mGsonProvider) {
    return new MapManager_MembersInjector(
        mSharedPreferencesProvider, mVelteZoApiProvider, mGsonProvider);
  }

  /**
   * Each call asks the providers again, so whether instances are shared between MapManager objects
   * depends on how the providers are scoped.
   */
  @Override
  public void injectMembers(MapManager instance) {
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectMVelteZoApi(instance, mVelteZoApiProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMSharedPreferences(
      MapManager instance, SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectMVelteZoApi(MapManager instance, VelteZoApi mVelteZoApi) {
    instance.mVelteZoApi = mVelteZoApi;
  }

  public static void injectMGson(MapManager instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
