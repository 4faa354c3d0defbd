/*
 * Dagger members injector for BaseRideFragment. It holds one Provider per dependency, and
 * injectMembers calls get() on each one and assigns the result. The first six fields go through
 * BaseFragment's injector, and mMqtt, declared in BaseRideFragment, is set last. The constructor
 * only stores the providers, and create is the static factory that builds the injector from them.
 * Because get() runs on every injection, each fragment receives whatever the binding's scope
 * yields, either a shared instance or a new one.
 */
package br.com.veltezo.passenger.presentation.ui.ride;

import android.content.SharedPreferences;

import br.com.veltezo.passenger.domain.DaoSession;
import br.com.veltezo.passenger.presentation.helper.AppHelper;
import br.com.veltezo.passenger.presentation.helper.DbHelper;
import br.com.veltezo.passenger.presentation.helper.DisposableHelper;
import br.com.veltezo.passenger.presentation.ui.common.BaseFragment_MembersInjector;
import br.com.veltezo.passenger.storage.net.VelteZoApi;
import br.com.veltezo.passenger.storage.net.VelteZoMqtt;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseRideFragment_MembersInjector implements MembersInjector<BaseRideFragment> {
  private final Provider<AppHelper> mAppHelperProvider;

  private final Provider<DisposableHelper> mDisposableHelperProvider;

  private final Provider<VelteZoApi> mApiProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<DaoSession> mDaoSessionProvider;

  private final Provider<DbHelper> mDbHelperProvider;

  private final Provider<VelteZoMqtt> mMqttProvider;

  /**
   * The parameter order must match create and the component that calls it, since every parameter
   * has the same Provider shape and a mix-up would still compile only where the types align.
   */
  public BaseRideFragment_MembersInjector(
      Provider<AppHelper> mAppHelperProvider,
      Provider<DisposableHelper> mDisposableHelperProvider,
      Provider<VelteZoApi> mApiProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<DaoSession> mDaoSessionProvider,
      Provider<DbHelper> mDbHelperProvider,
      Provider<VelteZoMqtt> mMqttProvider) {
    this.mAppHelperProvider = mAppHelperProvider;
    this.mDisposableHelperProvider = mDisposableHelperProvider;
    this.mApiProvider = mApiProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mDaoSessionProvider = mDaoSessionProvider;
    this.mDbHelperProvider = mDbHelperProvider;
    this.mMqttProvider = mMqttProvider;
  }

  public static MembersInjector<BaseRideFragment> create(
      Provider<AppHelper> mAppHelperProvider,
      Provider<DisposableHelper> mDisposableHelperProvider,
      Provider<VelteZoApi> mApiProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<DaoSession> mDaoSessionProvider,
      Provider<DbHelper> mDbHelperProvider,
      Provider<VelteZoMqtt> mMqttProvider) {
    return new BaseRideFragment_MembersInjector(
        mAppHelperProvider,
        mDisposableHelperProvider,
        mApiProvider,
        mSharedPreferencesProvider,
        mDaoSessionProvider,
        mDbHelperProvider,
        mMqttProvider);
  }

  @Override
  public void injectMembers(BaseRideFragment instance) {
    // Fields inherited from BaseFragment are assigned through its injector's static helpers before
    // this class's own field.
    BaseFragment_MembersInjector.injectMAppHelper(instance, mAppHelperProvider.get());
    BaseFragment_MembersInjector.injectMDisposableHelper(instance, mDisposableHelperProvider.get());
    BaseFragment_MembersInjector.injectMApi(instance, mApiProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectMDaoSession(instance, mDaoSessionProvider.get());
    BaseFragment_MembersInjector.injectMDbHelper(instance, mDbHelperProvider.get());
    injectMMqtt(instance, mMqttProvider.get());
  }

  /**
   * Writes the protected field directly, which works because this injector sits in the same
   * package as BaseRideFragment.
   */
  public static void injectMMqtt(BaseRideFragment instance, VelteZoMqtt mMqtt) {
    instance.mMqtt = mMqtt;
  }
}
