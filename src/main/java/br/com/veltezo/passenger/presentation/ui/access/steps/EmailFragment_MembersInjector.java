/*
 * Fills an EmailFragment's injected fields from seven providers. Six of them are base-fragment
 * dependencies, set through the base fragment injector's static setters. The validation helper is
 * set directly on the fragment's own field. create and the constructor just store the providers.
 * Each injectMembers call then asks every provider for a value once, so what the fragment receives
 * depends on the providers' own scoping at that moment.
 */
package br.com.veltezo.passenger.presentation.ui.access.steps;

import android.content.SharedPreferences;

import br.com.veltezo.passenger.domain.DaoSession;
import br.com.veltezo.passenger.presentation.helper.AppHelper;
import br.com.veltezo.passenger.presentation.helper.DbHelper;
import br.com.veltezo.passenger.presentation.helper.DisposableHelper;
import br.com.veltezo.passenger.presentation.helper.ValidationHelper;
import br.com.veltezo.passenger.presentation.ui.common.BaseFragment_MembersInjector;
import br.com.veltezo.passenger.storage.net.VelteZoApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailFragment_MembersInjector implements MembersInjector<EmailFragment> {
  /**
   * One provider per injected member is held, so values are fetched when injectMembers runs and
   * not when the injector is built.
   */
  private final Provider<AppHelper> mAppHelperProvider;

  private final Provider<DisposableHelper> mDisposableHelperProvider;

  private final Provider<VelteZoApi> mApiProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<DaoSession> mDaoSessionProvider;

  private final Provider<DbHelper> mDbHelperProvider;

  private final Provider<ValidationHelper> mValidationHelperProvider;

  public EmailFragment_MembersInjector(
      Provider<AppHelper> mAppHelperProvider,
      Provider<DisposableHelper> mDisposableHelperProvider,
      Provider<VelteZoApi> mApiProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<DaoSession> mDaoSessionProvider,
      Provider<DbHelper> mDbHelperProvider,
      Provider<ValidationHelper> mValidationHelperProvider) {
    this.mAppHelperProvider = mAppHelperProvider;
    this.mDisposableHelperProvider = mDisposableHelperProvider;
    this.mApiProvider = mApiProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mDaoSessionProvider = mDaoSessionProvider;
    this.mDbHelperProvider = mDbHelperProvider;
    this.mValidationHelperProvider = mValidationHelperProvider;
  }

  public static MembersInjector<EmailFragment> create(
      Provider<AppHelper> mAppHelperProvider,
      Provider<DisposableHelper> mDisposableHelperProvider,
      Provider<VelteZoApi> mApiProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<DaoSession> mDaoSessionProvider,
      Provider<DbHelper> mDbHelperProvider,
      Provider<ValidationHelper> mValidationHelperProvider) {
    return new EmailFragment_MembersInjector(mAppHelperProvider, mDisposableHelperProvider, mApiProvider, mSharedPreferencesProvider, mDaoSessionProvider, mDbHelperProvider, mValidationHelperProvider);
  }

  /**
   * The inherited fields are filled before the fragment's own field, each from a fresh get() on
   * its provider.
   */
  @Override
  public void injectMembers(EmailFragment instance) {
    BaseFragment_MembersInjector.injectMAppHelper(instance, mAppHelperProvider.get());
    BaseFragment_MembersInjector.injectMDisposableHelper(instance, mDisposableHelperProvider.get());
    BaseFragment_MembersInjector.injectMApi(instance, mApiProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectMDaoSession(instance, mDaoSessionProvider.get());
    BaseFragment_MembersInjector.injectMDbHelper(instance, mDbHelperProvider.get());
    // Only this field belongs to EmailFragment itself; the six calls above reuse the base
    // fragment's setters.
    injectMValidationHelper(instance, mValidationHelperProvider.get());
  }

  /**
   * Static, so other code can set this field without an injector instance. It can assign the
   * protected field directly because it sits in the fragment's package.
   */
  public static void injectMValidationHelper(EmailFragment instance, ValidationHelper mValidationHelper) {
    instance.mValidationHelper = mValidationHelper;
  }
}
