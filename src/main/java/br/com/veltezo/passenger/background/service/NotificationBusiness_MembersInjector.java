/*
 * Fills the five @Inject fields of NotificationBusiness from five Providers: Gson, DbHelper,
 * AppHelper, SharedPreferences and DaoSession. The constructor and create only store the
 * providers, so nothing is fetched until injectMembers runs. injectMembers then calls get on each
 * provider once and passes the result to the matching static inject* method. Each of those methods
 * assigns one protected field directly, which works because the class shares its package, and it
 * can be called on its own without an instance of this class.
 */
package br.com.veltezo.passenger.background.service;

import android.content.SharedPreferences;

import br.com.veltezo.passenger.domain.DaoSession;
import br.com.veltezo.passenger.presentation.helper.AppHelper;
import br.com.veltezo.passenger.presentation.helper.DbHelper;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationBusiness_MembersInjector implements MembersInjector<NotificationBusiness> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<DbHelper> mDbHelperProvider;

  private final Provider<AppHelper> mAppHelperProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<DaoSession> mDaoSessionProvider;

  public NotificationBusiness_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<DbHelper> mDbHelperProvider, Provider<AppHelper> mAppHelperProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<DaoSession> mDaoSessionProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mDbHelperProvider = mDbHelperProvider;
    this.mAppHelperProvider = mAppHelperProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mDaoSessionProvider = mDaoSessionProvider;
  }

  public static MembersInjector<NotificationBusiness> create(Provider<Gson> mGsonProvider,
      Provider<DbHelper> mDbHelperProvider, Provider<AppHelper> mAppHelperProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<DaoSession> mDaoSessionProvider) {
    return new NotificationBusiness_MembersInjector(mGsonProvider, mDbHelperProvider, mAppHelperProvider, mSharedPreferencesProvider, mDaoSessionProvider);
  }

  @Override
  public void injectMembers(NotificationBusiness instance) {
    // Providers are asked in field order, each once per injected instance, so every
    // NotificationBusiness gets whatever its providers return at that moment.
    injectMGson(instance, mGsonProvider.get());
    injectMDbHelper(instance, mDbHelperProvider.get());
    injectMAppHelper(instance, mAppHelperProvider.get());
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectMDaoSession(instance, mDaoSessionProvider.get());
  }

  /**
   * No null check: the value passed, null included, is stored as is.
   */
  public static void injectMGson(NotificationBusiness instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMDbHelper(NotificationBusiness instance, DbHelper mDbHelper) {
    instance.mDbHelper = mDbHelper;
  }

  public static void injectMAppHelper(NotificationBusiness instance, AppHelper mAppHelper) {
    instance.mAppHelper = mAppHelper;
  }

  public static void injectMSharedPreferences(NotificationBusiness instance,
      SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectMDaoSession(NotificationBusiness instance, DaoSession mDaoSession) {
    instance.mDaoSession = mDaoSession;
  }
}
