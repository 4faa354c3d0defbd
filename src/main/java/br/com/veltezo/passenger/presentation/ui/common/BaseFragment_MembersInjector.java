/*
 * Fills the six injectable fields of a BaseFragment from Dagger Providers, using the same pattern
 * as the activity injector but with the fragment's own smaller set of dependencies. The
 * constructor or create stores the providers. injectMembers calls get on each provider in turn and
 * passes the result to a static setter that assigns the field directly. The type parameter T
 * exists only so the injector matches BaseFragment<T>; no code here depends on it.
 */
package br.com.veltezo.passenger.presentation.ui.common;

import android.content.SharedPreferences;

import br.com.veltezo.passenger.domain.DaoSession;
import br.com.veltezo.passenger.presentation.helper.AppHelper;
import br.com.veltezo.passenger.presentation.helper.DbHelper;
import br.com.veltezo.passenger.presentation.helper.DisposableHelper;
import br.com.veltezo.passenger.storage.net.VelteZoApi;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFragment_MembersInjector<T extends BaseActivity> implements MembersInjector<BaseFragment<T>> {
  private final Provider<AppHelper> mAppHelperProvider;

  private final Provider<DisposableHelper> mDisposableHelperProvider;

  private final Provider<VelteZoApi> mApiProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<DaoSession> mDaoSessionProvider;

  private final Provider<DbHelper> mDbHelperProvider;

  // Providers are stored without null checks, so a null provider only fails when injectMembers
  // calls get on it.
  public BaseFragment_MembersInjector(Provider<AppHelper> mAppHelperProvider,
      Provider<DisposableHelper> mDisposableHelperProvider, Provider<VelteZoApi> mApiProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<DaoSession> mDaoSessionProvider, Provider<DbHelper> mDbHelperProvider) {
    this.mAppHelperProvider = mAppHelperProvider;
    this.mDisposableHelperProvider = mDisposableHelperProvider;
    this.mApiProvider = mApiProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mDaoSessionProvider = mDaoSessionProvider;
    this.mDbHelperProvider = mDbHelperProvider;
  }

  // Generic factory; T is inferred from the call site, and the same six providers serve fragments
  // of any host type.
  public static <T extends BaseActivity> MembersInjector<BaseFragment<T>> create(
      Provider<AppHelper> mAppHelperProvider,
      Provider<DisposableHelper> mDisposableHelperProvider, Provider<VelteZoApi> mApiProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<DaoSession> mDaoSessionProvider, Provider<DbHelper> mDbHelperProvider) {
    return new BaseFragment_MembersInjector<>(mAppHelperProvider, mDisposableHelperProvider, mApiProvider, mSharedPreferencesProvider, mDaoSessionProvider, mDbHelperProvider);
  }

  // If any provider's get throws, the fields after it in this order stay unset.
  // BaseFragment.onDestroy checks the DisposableHelper for null for this reason.
  @Override
  public void injectMembers(BaseFragment<T> instance) {
    injectMAppHelper(instance, mAppHelperProvider.get());
    injectMDisposableHelper(instance, mDisposableHelperProvider.get());
    injectMApi(instance, mApiProvider.get());
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectMDaoSession(instance, mDaoSessionProvider.get());
    injectMDbHelper(instance, mDbHelperProvider.get());
  }

  // Plain assignment, so passing null clears the field.
  public static <T extends BaseActivity> void injectMAppHelper(BaseFragment<T> instance,
      AppHelper mAppHelper) {
    instance.mAppHelper = mAppHelper;
  }

  public static <T extends BaseActivity> void injectMDisposableHelper(BaseFragment<T> instance,
      DisposableHelper mDisposableHelper) {
    instance.mDisposableHelper = mDisposableHelper;
  }

  public static <T extends BaseActivity> void injectMApi(BaseFragment<T> instance,
      VelteZoApi mApi) {
    instance.mApi = mApi;
  }

  public static <T extends BaseActivity> void injectMSharedPreferences(BaseFragment<T> instance,
      SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static <T extends BaseActivity> void injectMDaoSession(BaseFragment<T> instance,
      DaoSession mDaoSession) {
    instance.mDaoSession = mDaoSession;
  }

  public static <T extends BaseActivity> void injectMDbHelper(BaseFragment<T> instance,
      DbHelper mDbHelper) {
    instance.mDbHelper = mDbHelper;
  }
}
