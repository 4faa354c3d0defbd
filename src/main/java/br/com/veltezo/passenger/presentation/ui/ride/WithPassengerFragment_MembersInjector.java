/*
 * Supplies WithPassengerFragment's injected fields through Dagger's MembersInjector. It keeps one
 * Provider for each field; injectMembers takes a value from each and assigns it. The six
 * BaseFragment fields are set through BaseFragment_MembersInjector, the Mqtt field through
 * BaseRideFragment_MembersInjector, and mGson through injectMGson. The inherited fields are set
 * before the fragment's own field.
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

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithPassengerFragment_MembersInjector implements MembersInjector<WithPassengerFragment> {
  private final Provider<AppHelper> mAppHelperProvider;

  private final Provider<DisposableHelper> mDisposableHelperProvider;

  private final Provider<VelteZoApi> mApiProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<DaoSession> mDaoSessionProvider;

  private final Provider<DbHelper> mDbHelperProvider;

  private final Provider<VelteZoMqtt> mMqttProvider;

  private final Provider<Gson> mGsonProvider;

  /**
   * The eight providers must be passed in this exact order, since every one has its own type slot
   * and is stored in the matching field.
   */
  public WithPassengerFragment_MembersInjector(Provider<AppHelper> mAppHelperProvider,
      Provider<DisposableHelper> mDisposableHelperProvider,
      Provider<VelteZoApi> mApiProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<DaoSession> mDaoSessionProvider,
      Provider<DbHelper> mDbHelperProvider,
      Provider<VelteZoMqtt> mMqttProvider,
      Provider<Gson> mGsonProvider) {
    this.mAppHelperProvider = mAppHelperProvider;
    this.mDisposableHelperProvider = mDisposableHelperProvider;
    this.mApiProvider = mApiProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mDaoSessionProvider = mDaoSessionProvider;
    this.mDbHelperProvider = mDbHelperProvider;
    this.mMqttProvider = mMqttProvider;
    this.mGsonProvider = mGsonProvider;
  }

  /**
   * Static factory that just forwards to the constructor with the same argument order.
   */
  public static MembersInjector<WithPassengerFragment> create(
      Provider<AppHelper> mAppHelperProvider,
      Provider<DisposableHelper> mDisposableHelperProvider,
      Provider<VelteZoApi> mApiProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<DaoSession> mDaoSessionProvider,
      Provider<DbHelper> mDbHelperProvider,
      Provider<VelteZoMqtt> mMqttProvider,
      Provider<Gson> mGsonProvider) {
    return new WithPassengerFragment_MembersInjector(mAppHelperProvider, mDisposableHelperProvider, mApiProvider, mSharedPreferencesProvider, mDaoSessionProvider, mDbHelperProvider, mMqttProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(WithPassengerFragment instance) {
    BaseFragment_MembersInjector.injectMAppHelper(instance, mAppHelperProvider.get());
    BaseFragment_MembersInjector.injectMDisposableHelper(instance, mDisposableHelperProvider.get());
    BaseFragment_MembersInjector.injectMApi(instance, mApiProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectMDaoSession(instance, mDaoSessionProvider.get());
    BaseFragment_MembersInjector.injectMDbHelper(instance, mDbHelperProvider.get());
    BaseRideFragment_MembersInjector.injectMMqtt(instance, mMqttProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  /**
   * Assigns the protected mGson directly, which works because this class is in the same package as
   * WithPassengerFragment.
   */
  public static void injectMGson(WithPassengerFragment instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
