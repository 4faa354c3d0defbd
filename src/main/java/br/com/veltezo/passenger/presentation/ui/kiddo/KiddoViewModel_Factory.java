/*
 * Dagger factory that builds KiddoViewModel from three providers: the repository implementation,
 * the shared preferences and the database session. The create method wraps the providers, and get
 * resolves them in constructor order and passes them to newInstance, which simply calls the view
 * model's constructor.
 */
package br.com.veltezo.passenger.presentation.ui.kiddo;

import android.content.SharedPreferences;

import br.com.veltezo.passenger.data.kiddo.repository.KiddoRepositoryImpl;
import br.com.veltezo.passenger.domain.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KiddoViewModel_Factory implements Factory<KiddoViewModel> {
  private final Provider<KiddoRepositoryImpl> kiddoRepositoryProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<DaoSession> mDaoSessionProvider;

  public KiddoViewModel_Factory(Provider<KiddoRepositoryImpl> kiddoRepositoryProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<DaoSession> mDaoSessionProvider) {
    this.kiddoRepositoryProvider = kiddoRepositoryProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mDaoSessionProvider = mDaoSessionProvider;
  }

  /**
   * Asks each provider for a value on every call, so each call yields a new view model built from
   * whatever the providers return at that moment.
   */
  @Override
  public KiddoViewModel get() {
    return newInstance(kiddoRepositoryProvider.get(), mSharedPreferencesProvider.get(), mDaoSessionProvider.get());
  }

  public static KiddoViewModel_Factory create(Provider<KiddoRepositoryImpl> kiddoRepositoryProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<DaoSession> mDaoSessionProvider) {
    return new KiddoViewModel_Factory(kiddoRepositoryProvider, mSharedPreferencesProvider, mDaoSessionProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model without going through
   * providers.
   */
  public static KiddoViewModel newInstance(KiddoRepositoryImpl kiddoRepository,
      SharedPreferences mSharedPreferences, DaoSession mDaoSession) {
    return new KiddoViewModel(kiddoRepository, mSharedPreferences, mDaoSession);
  }
}
