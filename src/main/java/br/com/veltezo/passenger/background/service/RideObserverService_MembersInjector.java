/*
 * Fills the five dependency fields of a RideObserverService from Dagger providers. The
 * constructor, or the create factory, stores one Provider per dependency. injectMembers then takes
 * a value from each provider and passes it to the matching static inject method, which writes it
 * straight into the service's field. Because these are plain field assignments, those fields on
 * the service must be visible from this package.
 */
package br.com.veltezo.passenger.background.service;

import android.content.SharedPreferences;

import br.com.veltezo.passenger.presentation.helper.DbHelper;
import br.com.veltezo.passenger.presentation.helper.DisposableHelper;
import br.com.veltezo.passenger.storage.net.VelteZoApi;
import br.com.veltezo.passenger.storage.net.VelteZoMqtt;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RideObserverService_MembersInjector
    implements MembersInjector<RideObserverService> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks them again; whether that
   * returns a new or a shared instance depends on the provider's binding.
   */
  private final Provider<VelteZoMqtt> mMqttProvider;

  private final Provider<VelteZoApi> mApiProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<DisposableHelper> mDisposableHelperProvider;

  private final Provider<DbHelper> mDbHelperProvider;

  public RideObserverService_MembersInjector(
      Provider<VelteZoMqtt> mMqttProvider,
      Provider<VelteZoApi> mApiProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<DisposableHelper> mDisposableHelperProvider,
      Provider<DbHelper> mDbHelperProvider) {
    this.mMqttProvider = mMqttProvider;
    this.mApiProvider = mApiProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mDisposableHelperProvider = mDisposableHelperProvider;
    this.mDbHelperProvider = mDbHelperProvider;
  }

  /**
   * Static factory that does the same as the constructor but is typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<RideObserverService> create(
      Provider<VelteZoMqtt> mMqttProvider,
      Provider<VelteZoApi> mApiProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<DisposableHelper> mDisposableHelperProvider,
      Provider<DbHelper> mDbHelperProvider) {
    return new RideObserverService_MembersInjector(
        mMqttProvider,
        mApiProvider,
        mSharedPreferencesProvider,
        mDisposableHelperProvider,
        mDbHelperProvider);
  }

  /**
   * Sets the fields in a fixed order (MQTT client, API, preferences, disposable helper, database
   * helper), calling get() on each provider once per call; if a provider throws, the fields after
   * it stay unset.
   */
  @Override
  public void injectMembers(RideObserverService instance) {
    injectMMqtt(instance, mMqttProvider.get());
    injectMApi(instance, mApiProvider.get());
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectMDisposableHelper(instance, mDisposableHelperProvider.get());
    injectMDbHelper(instance, mDbHelperProvider.get());
  }

  /**
   * Assigns without a null check, so a null argument leaves the field null; the other inject
   * methods behave the same way.
   */
  public static void injectMMqtt(RideObserverService instance, VelteZoMqtt mMqtt) {
    instance.mMqtt = mMqtt;
  }

  public static void injectMApi(RideObserverService instance, VelteZoApi mApi) {
    instance.mApi = mApi;
  }

  public static void injectMSharedPreferences(
      RideObserverService instance, SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectMDisposableHelper(
      RideObserverService instance, DisposableHelper mDisposableHelper) {
    instance.mDisposableHelper = mDisposableHelper;
  }

  public static void injectMDbHelper(RideObserverService instance, DbHelper mDbHelper) {
    instance.mDbHelper = mDbHelper;
  }
}
