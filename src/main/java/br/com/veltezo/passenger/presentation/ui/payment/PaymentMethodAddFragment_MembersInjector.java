/*
 * Dagger member injector for PaymentMethodAddFragment: it holds one Provider per injectable field,
 * and injectMembers pulls a value from each provider and writes it into the fragment. The six
 * fields declared on BaseFragment are set through BaseFragment_MembersInjector's static methods,
 * then the fragment's own mGson through injectMGson. create is a static factory that only forwards
 * its arguments to the constructor.
 */
package br.com.veltezo.passenger.presentation.ui.payment;

import android.content.SharedPreferences;

import br.com.veltezo.passenger.domain.DaoSession;
import br.com.veltezo.passenger.presentation.helper.AppHelper;
import br.com.veltezo.passenger.presentation.helper.DbHelper;
import br.com.veltezo.passenger.presentation.helper.DisposableHelper;
import br.com.veltezo.passenger.presentation.ui.common.BaseFragment_MembersInjector;
import br.com.veltezo.passenger.storage.net.VelteZoApi;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentMethodAddFragment_MembersInjector implements MembersInjector<PaymentMethodAddFragment> {
  /**
   * Each provider is asked for a value on every injectMembers call, so one injector can serve many
   * fragment instances.
   */
  private final Provider<AppHelper> mAppHelperProvider;

  private final Provider<DisposableHelper> mDisposableHelperProvider;

  private final Provider<VelteZoApi> mApiProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<DaoSession> mDaoSessionProvider;

  private final Provider<DbHelper> mDbHelperProvider;

  private final Provider<Gson> mGsonProvider;

  /**
   * Stores the providers only; nothing is fetched until injectMembers runs.
   */
  public PaymentMethodAddFragment_MembersInjector(Provider<AppHelper> mAppHelperProvider,
      Provider<DisposableHelper> mDisposableHelperProvider, Provider<VelteZoApi> mApiProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<DaoSession> mDaoSessionProvider, Provider<DbHelper> mDbHelperProvider,
      Provider<Gson> mGsonProvider) {
    this.mAppHelperProvider = mAppHelperProvider;
    this.mDisposableHelperProvider = mDisposableHelperProvider;
    this.mApiProvider = mApiProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mDaoSessionProvider = mDaoSessionProvider;
    this.mDbHelperProvider = mDbHelperProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<PaymentMethodAddFragment> create(
      Provider<AppHelper> mAppHelperProvider, Provider<DisposableHelper> mDisposableHelperProvider,
      Provider<VelteZoApi> mApiProvider, Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<DaoSession> mDaoSessionProvider, Provider<DbHelper> mDbHelperProvider,
      Provider<Gson> mGsonProvider) {
    return new PaymentMethodAddFragment_MembersInjector(mAppHelperProvider,
        mDisposableHelperProvider, mApiProvider, mSharedPreferencesProvider, mDaoSessionProvider,
        mDbHelperProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(PaymentMethodAddFragment instance) {
    // Base-class fields come first, then the subclass field; each get() call happens once per
    // injected instance.
    BaseFragment_MembersInjector.injectMAppHelper(instance, mAppHelperProvider.get());
    BaseFragment_MembersInjector.injectMDisposableHelper(instance, mDisposableHelperProvider.get());
    BaseFragment_MembersInjector.injectMApi(instance, mApiProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectMDaoSession(instance, mDaoSessionProvider.get());
    BaseFragment_MembersInjector.injectMDbHelper(instance, mDbHelperProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package.
   */
  public static void injectMGson(PaymentMethodAddFragment instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
