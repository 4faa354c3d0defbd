/*
 * Fills six dependency fields of a NotificationService, covering JSON conversion, database and DAO
 * access, app helpers, shared preferences and the MQTT client. The constructor or create only
 * stores the providers. Each injectMembers call then asks every provider once and hands the
 * results to the static inject methods, which assign the service's fields directly. The target
 * fields must be visible from this package, because they are set without setters.
 */
package br.com.veltezo.passenger.background.service;

import android.content.SharedPreferences;

import br.com.veltezo.passenger.domain.DaoSession;
import br.com.veltezo.passenger.presentation.helper.AppHelper;
import br.com.veltezo.passenger.presentation.helper.DbHelper;
import br.com.veltezo.passenger.storage.net.VelteZoMqtt;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationService_MembersInjector implements MembersInjector<NotificationService> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<DbHelper> mDbHelperProvider;

  private final Provider<AppHelper> mAppHelperProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<VelteZoMqtt> mMqttProvider;

  private final Provider<DaoSession> mDaoSessionProvider;

  public NotificationService_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<DbHelper> mDbHelperProvider, Provider<AppHelper> mAppHelperProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<VelteZoMqtt> mMqttProvider, Provider<DaoSession> mDaoSessionProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mDbHelperProvider = mDbHelperProvider;
    this.mAppHelperProvider = mAppHelperProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mMqttProvider = mMqttProvider;
    this.mDaoSessionProvider = mDaoSessionProvider;
  }

  /**
   * Static factory with the same effect as the constructor; no provider is queried here.
   */
  public static MembersInjector<NotificationService> create(Provider<Gson> mGsonProvider,
      Provider<DbHelper> mDbHelperProvider, Provider<AppHelper> mAppHelperProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<VelteZoMqtt> mMqttProvider, Provider<DaoSession> mDaoSessionProvider) {
    return new NotificationService_MembersInjector(mGsonProvider, mDbHelperProvider, mAppHelperProvider, mSharedPreferencesProvider, mMqttProvider, mDaoSessionProvider);
  }

  @Override
  public void injectMembers(NotificationService instance) {
    // Values are fetched at injection time, so each call asks every provider again. Whether the
    // service gets a fresh or a shared object depends on how that provider is bound.
    injectMGson(instance, mGsonProvider.get());
    injectMDbHelper(instance, mDbHelperProvider.get());
    injectMAppHelper(instance, mAppHelperProvider.get());
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectMMqtt(instance, mMqttProvider.get());
    injectMDaoSession(instance, mDaoSessionProvider.get());
  }

  /**
   * Each static method assigns one field with no null check. Callers can use them to set a single
   * dependency without any providers, and calling one again overwrites the earlier value.
   */
  public static void injectMGson(NotificationService instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMDbHelper(NotificationService instance, DbHelper mDbHelper) {
    instance.mDbHelper = mDbHelper;
  }

  public static void injectMAppHelper(NotificationService instance, AppHelper mAppHelper) {
    instance.mAppHelper = mAppHelper;
  }

  public static void injectMSharedPreferences(NotificationService instance,
      SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectMMqtt(NotificationService instance, VelteZoMqtt mMqtt) {
    instance.mMqtt = mMqtt;
  }

  public static void injectMDaoSession(NotificationService instance, DaoSession mDaoSession) {
    instance.mDaoSession = mDaoSession;
  }
}
