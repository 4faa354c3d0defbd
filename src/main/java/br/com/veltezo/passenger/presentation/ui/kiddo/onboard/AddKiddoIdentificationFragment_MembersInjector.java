/*
 * Fills the injectable fields of an AddKiddoIdentificationFragment from seven Dagger providers.
 * The six fields declared on BaseFragment are set through the static helpers of
 * BaseFragment_MembersInjector, and the fragment's own mValidationHelper is set directly. Every
 * injectMembers call asks each provider for a value, so whether instances are shared across
 * fragments depends on how those providers are scoped.
 */
package br.com.veltezo.passenger.presentation.ui.kiddo.onboard;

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

public final class AddKiddoIdentificationFragment_MembersInjector implements MembersInjector<AddKiddoIdentificationFragment> {
  private final Provider<AppHelper> mAppHelperProvider;

  private final Provider<DisposableHelper> mDisposableHelperProvider;

  private final Provider<VelteZoApi> mApiProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<DaoSession> mDaoSessionProvider;

  private final Provider<DbHelper> mDbHelperProvider;

  private final Provider<ValidationHelper> mValidationHelperProvider;

  /**
   * The providers are only stored here; no value is requested until injectMembers runs.
   */
  public AddKiddoIdentificationFragment_MembersInjector(Provider<AppHelper> mAppHelperProvider,
      Provider<DisposableHelper> mDisposableHelperProvider,
      Provider<VelteZoApi> mApiProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<DaoSession> mDaoSessionProvider, Provider<DbHelper> mDbHelperProvider,
      Provider<ValidationHelper> mValidationHelperProvider) {
    this.mAppHelperProvider = mAppHelperProvider;
    this.mDisposableHelperProvider = mDisposableHelperProvider;
    this.mApiProvider = mApiProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mDaoSessionProvider = mDaoSessionProvider;
    this.mDbHelperProvider = mDbHelperProvider;
    this.mValidationHelperProvider = mValidationHelperProvider;
  }

  /**
   * This static factory matches the constructor, and the provider arguments must keep the same
   * order.
   */
  public static MembersInjector<AddKiddoIdentificationFragment> create(
      Provider<AppHelper> mAppHelperProvider, Provider<DisposableHelper> mDisposableHelperProvider,
      Provider<VelteZoApi> mApiProvider, Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<DaoSession> mDaoSessionProvider, Provider<DbHelper> mDbHelperProvider,
      Provider<ValidationHelper> mValidationHelperProvider) {
    return new AddKiddoIdentificationFragment_MembersInjector(mAppHelperProvider, mDisposableHelperProvider, mApiProvider, mSharedPreferencesProvider, mDaoSessionProvider, mDbHelperProvider, mValidationHelperProvider);
  }

  /**
   * Base-class fields are set first, then the subclass field, and each get() asks its provider
   * again on every call.
   */
  @Override
  public void injectMembers(AddKiddoIdentificationFragment instance) {
    BaseFragment_MembersInjector.injectMAppHelper(instance, mAppHelperProvider.get());
    BaseFragment_MembersInjector.injectMDisposableHelper(instance, mDisposableHelperProvider.get());
    BaseFragment_MembersInjector.injectMApi(instance, mApiProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectMDaoSession(instance, mDaoSessionProvider.get());
    BaseFragment_MembersInjector.injectMDbHelper(instance, mDbHelperProvider.get());
    injectMValidationHelper(instance, mValidationHelperProvider.get());
  }

  /**
   * This writes the protected field directly, which Java permits only from the same package or a
   * subclass, so the injector must stay in the fragment's package.
   */
  public static void injectMValidationHelper(AddKiddoIdentificationFragment instance,
      ValidationHelper mValidationHelper) {
    instance.mValidationHelper = mValidationHelper;
  }
}
