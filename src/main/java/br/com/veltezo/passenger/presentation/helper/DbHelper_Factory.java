/*
 * Creates DbHelper instances for Dagger from two providers, one for the DAO session and one for
 * shared preferences.
 */
package br.com.veltezo.passenger.presentation.helper;

import android.content.SharedPreferences;

import br.com.veltezo.passenger.domain.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DbHelper_Factory implements Factory<DbHelper> {
  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DbHelper_Factory(Provider<DaoSession> daoSessionProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.daoSessionProvider = daoSessionProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Pulls fresh values from both providers on every call and builds a new DbHelper, so no instance
   * is cached here.
   */
  @Override
  public DbHelper get() {
    return newInstance(daoSessionProvider.get(), sharedPreferencesProvider.get());
  }

  public static DbHelper_Factory create(Provider<DaoSession> daoSessionProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DbHelper_Factory(daoSessionProvider, sharedPreferencesProvider);
  }

  /**
   * Builds a DbHelper from values already in hand, without any provider.
   */
  public static DbHelper newInstance(DaoSession daoSession, SharedPreferences sharedPreferences) {
    return new DbHelper(daoSession, sharedPreferences);
  }
}
