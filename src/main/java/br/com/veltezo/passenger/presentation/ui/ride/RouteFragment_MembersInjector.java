/*
 * A Dagger members injector that fills RouteFragment's injected fields from nine providers. It is
 * the work behind the component's inject call made in RouteFragment.onCreate. injectMembers first
 * sets the six base-fragment fields through BaseFragment_MembersInjector, then the mqtt field
 * through BaseRideFragment_MembersInjector, and last the two fields declared on RouteFragment
 * itself.
 */
package br.com.veltezo.passenger.presentation.ui.ride;

import android.content.SharedPreferences;

import br.com.veltezo.passenger.domain.DaoSession;
import br.com.veltezo.passenger.presentation.helper.AppHelper;
import br.com.veltezo.passenger.presentation.helper.DbHelper;
import br.com.veltezo.passenger.presentation.helper.DisposableHelper;
import br.com.veltezo.passenger.presentation.helper.FeatureToggleHelper;
import br.com.veltezo.passenger.presentation.ui.common.BaseFragment_MembersInjector;
import br.com.veltezo.passenger.storage.net.VelteZoApi;
import br.com.veltezo.passenger.storage.net.VelteZoMqtt;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouteFragment_MembersInjector implements MembersInjector<RouteFragment> {
  private final Provider<AppHelper> mAppHelperProvider;

  private final Provider<DisposableHelper> mDisposableHelperProvider;

  private final Provider<VelteZoApi> mApiProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<DaoSession> mDaoSessionProvider;

  private final Provider<DbHelper> mDbHelperProvider;

  private final Provider<VelteZoMqtt> mMqttProvider;

  /**
   * This provider is distinct from mApiProvider. Both supply VelteZoApi, but one fills the base
   * field and this one fills mVelteZoApi. Whether they yield the same instance depends on the
   * binding.
   */
  private final Provider<VelteZoApi> mVelteZoApiProvider;

  private final Provider<FeatureToggleHelper> mFeatureToggleHelperProvider;

  /**
   * Only the providers are stored here. get() runs at injection time, so each instance is fresh or
   * shared according to its binding.
   */
  public RouteFragment_MembersInjector(Provider<AppHelper> mAppHelperProvider,
      Provider<DisposableHelper> mDisposableHelperProvider,
      Provider<VelteZoApi> mApiProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<DaoSession> mDaoSessionProvider,
      Provider<DbHelper> mDbHelperProvider,
      Provider<VelteZoMqtt> mMqttProvider,
      Provider<VelteZoApi> mVelteZoApiProvider,
      Provider<FeatureToggleHelper> mFeatureToggleHelperProvider) {
    this.mAppHelperProvider = mAppHelperProvider;
    this.mDisposableHelperProvider = mDisposableHelperProvider;
    this.mApiProvider = mApiProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mDaoSessionProvider = mDaoSessionProvider;
    this.mDbHelperProvider = mDbHelperProvider;
    this.mMqttProvider = mMqttProvider;
    this.mVelteZoApiProvider = mVelteZoApiProvider;
    this.mFeatureToggleHelperProvider = mFeatureToggleHelperProvider;
  }

  /**
   * Takes the same argument order as the constructor. The two VelteZoApi providers share a type,
   * so swapping them would still compile.
   */
  public static MembersInjector<RouteFragment> create(
      Provider<AppHelper> mAppHelperProvider,
      Provider<DisposableHelper> mDisposableHelperProvider,
      Provider<VelteZoApi> mApiProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<DaoSession> mDaoSessionProvider,
      Provider<DbHelper> mDbHelperProvider,
      Provider<VelteZoMqtt> mMqttProvider,
      Provider<VelteZoApi> mVelteZoApiProvider,
      Provider<FeatureToggleHelper> mFeatureToggleHelperProvider) {
    return new RouteFragment_MembersInjector(mAppHelperProvider, mDisposableHelperProvider, mApiProvider, mSharedPreferencesProvider, mDaoSessionProvider, mDbHelperProvider, mMqttProvider, mVelteZoApiProvider, mFeatureToggleHelperProvider);
  }

  /**
   * Calls each provider's get() exactly once per call, setting superclass fields before the
   * subclass's own.
   */
  @Override
  public void injectMembers(RouteFragment instance) {
    BaseFragment_MembersInjector.injectMAppHelper(instance, mAppHelperProvider.get());
    BaseFragment_MembersInjector.injectMDisposableHelper(instance, mDisposableHelperProvider.get());
    BaseFragment_MembersInjector.injectMApi(instance, mApiProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectMDaoSession(instance, mDaoSessionProvider.get());
    BaseFragment_MembersInjector.injectMDbHelper(instance, mDbHelperProvider.get());
    BaseRideFragment_MembersInjector.injectMMqtt(instance, mMqttProvider.get());
    injectMVelteZoApi(instance, mVelteZoApiProvider.get());
    injectMFeatureToggleHelper(instance, mFeatureToggleHelperProvider.get());
  }

  /**
   * Assigns the field directly, which works because mVelteZoApi is protected and this class sits
   * in the same package.
   */
  public static void injectMVelteZoApi(RouteFragment instance, VelteZoApi mVelteZoApi) {
    instance.mVelteZoApi = mVelteZoApi;
  }

  /**
   * Like injectMVelteZoApi, it writes the protected field directly and performs no null check.
   */
  public static void injectMFeatureToggleHelper(RouteFragment instance,
      FeatureToggleHelper mFeatureToggleHelper) {
    instance.mFeatureToggleHelper = mFeatureToggleHelper;
  }
}
