/*
 * Dagger factory producing a DbHelper from a DaoSession and a SharedPreferences, both handed to
 * HelperModule.providesDbHelper. The constructor only stores the two providers and get() is the
 * only place they are queried, so building the factory opens neither the database nor the
 * preferences.
 */
package br.com.veltezo.passenger.dagger.module;

import android.content.SharedPreferences;

import br.com.veltezo.passenger.domain.DaoSession;
import br.com.veltezo.passenger.presentation.helper.DbHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelperModule_ProvidesDbHelperFactory implements Factory<DbHelper> {
  private final HelperModule module;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public HelperModule_ProvidesDbHelperFactory(
      HelperModule module,
      Provider<DaoSession> daoSessionProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.daoSessionProvider = daoSessionProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DbHelper get() {
    // Java evaluates arguments left to right, so the DaoSession provider is called before the
    // SharedPreferences provider, and every get() asks both again.
    return providesDbHelper(module, daoSessionProvider.get(), sharedPreferencesProvider.get());
  }

  public static HelperModule_ProvidesDbHelperFactory create(
      HelperModule module,
      Provider<DaoSession> daoSessionProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new HelperModule_ProvidesDbHelperFactory(
        module, daoSessionProvider, sharedPreferencesProvider);
  }

  /**
   * Wraps the module call so that a null DbHelper fails with NullPointerException instead of being
   * injected.
   */
  public static DbHelper providesDbHelper(
      HelperModule instance, DaoSession daoSession, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesDbHelper(daoSession, sharedPreferences));
  }
}
