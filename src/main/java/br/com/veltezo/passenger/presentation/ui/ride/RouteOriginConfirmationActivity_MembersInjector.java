/*
 * Fills a RouteOriginConfirmationActivity's injected fields from Dagger providers. The ten fields
 * declared by its base class are set through BaseActivity_MembersInjector's static helpers, then
 * its own scheduleRepository. The providers are handed in once, through create or the constructor,
 * and each is queried again on every injectMembers call, so whether instances are shared depends
 * on how each binding is provided. Members injection works on an existing instance, so these
 * fields stay null until it runs.
 */
package br.com.veltezo.passenger.presentation.ui.ride;

import android.content.SharedPreferences;

import br.com.veltezo.passenger.data.schedule.repository.ScheduleConfigRepositoryImp;
import br.com.veltezo.passenger.domain.DaoSession;
import br.com.veltezo.passenger.presentation.helper.AppHelper;
import br.com.veltezo.passenger.presentation.helper.DbHelper;
import br.com.veltezo.passenger.presentation.helper.DisposableHelper;
import br.com.veltezo.passenger.presentation.helper.ErrorHelper;
import br.com.veltezo.passenger.presentation.helper.FeatureToggleHelper;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity_MembersInjector;
import br.com.veltezo.passenger.storage.net.VelteZoApi;
import br.com.veltezo.passenger.storage.net.VelteZoMqtt;
import br.com.veltezo.passenger.storage.net.VelteZoOAuthApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouteOriginConfirmationActivity_MembersInjector implements MembersInjector<RouteOriginConfirmationActivity> {
  /**
   * One provider per injected field, in the same order as the constructor parameters and the
   * injection calls.
   */
  private final Provider<AppHelper> mAppHelperProvider;

  private final Provider<DaoSession> mDaoSessionProvider;

  private final Provider<DisposableHelper> mDisposableHelperProvider;

  private final Provider<ErrorHelper> mErrorHelperProvider;

  private final Provider<VelteZoApi> mApiProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<VelteZoMqtt> mMqttProvider;

  private final Provider<DbHelper> mDbHelperProvider;

  private final Provider<FeatureToggleHelper> mFeatureToggleHelperProvider;

  private final Provider<VelteZoOAuthApi> mAuthApiProvider;

  private final Provider<ScheduleConfigRepositoryImp> scheduleRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers.
   */
  public RouteOriginConfirmationActivity_MembersInjector(Provider<AppHelper> mAppHelperProvider,
      Provider<DaoSession> mDaoSessionProvider,
      Provider<DisposableHelper> mDisposableHelperProvider,
      Provider<ErrorHelper> mErrorHelperProvider, Provider<VelteZoApi> mApiProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<VelteZoMqtt> mMqttProvider, Provider<DbHelper> mDbHelperProvider,
      Provider<FeatureToggleHelper> mFeatureToggleHelperProvider,
      Provider<VelteZoOAuthApi> mAuthApiProvider,
      Provider<ScheduleConfigRepositoryImp> scheduleRepositoryProvider) {
    this.mAppHelperProvider = mAppHelperProvider;
    this.mDaoSessionProvider = mDaoSessionProvider;
    this.mDisposableHelperProvider = mDisposableHelperProvider;
    this.mErrorHelperProvider = mErrorHelperProvider;
    this.mApiProvider = mApiProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mMqttProvider = mMqttProvider;
    this.mDbHelperProvider = mDbHelperProvider;
    this.mFeatureToggleHelperProvider = mFeatureToggleHelperProvider;
    this.mAuthApiProvider = mAuthApiProvider;
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the interface type.
   */
  public static MembersInjector<RouteOriginConfirmationActivity> create(
      Provider<AppHelper> mAppHelperProvider, Provider<DaoSession> mDaoSessionProvider,
      Provider<DisposableHelper> mDisposableHelperProvider,
      Provider<ErrorHelper> mErrorHelperProvider, Provider<VelteZoApi> mApiProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<VelteZoMqtt> mMqttProvider, Provider<DbHelper> mDbHelperProvider,
      Provider<FeatureToggleHelper> mFeatureToggleHelperProvider,
      Provider<VelteZoOAuthApi> mAuthApiProvider,
      Provider<ScheduleConfigRepositoryImp> scheduleRepositoryProvider) {
    return new RouteOriginConfirmationActivity_MembersInjector(mAppHelperProvider, mDaoSessionProvider, mDisposableHelperProvider, mErrorHelperProvider, mApiProvider, mSharedPreferencesProvider, mMqttProvider, mDbHelperProvider, mFeatureToggleHelperProvider, mAuthApiProvider, scheduleRepositoryProvider);
  }

  @Override
  public void injectMembers(RouteOriginConfirmationActivity instance) {
    // Base-class fields go first, then the subclass field, and each get() result is written
    // straight into the instance.
    BaseActivity_MembersInjector.injectMAppHelper(instance, mAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, mDaoSessionProvider.get());
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, mDisposableHelperProvider.get());
    BaseActivity_MembersInjector.injectMErrorHelper(instance, mErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, mApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMMqtt(instance, mMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, mDbHelperProvider.get());
    BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, mFeatureToggleHelperProvider.get());
    BaseActivity_MembersInjector.injectMAuthApi(instance, mAuthApiProvider.get());
    injectScheduleRepository(instance, scheduleRepositoryProvider.get());
  }

  /**
   * Writes the protected field directly, which Java allows because this class shares the
   * activity's package; it can also set that field on its own without the other providers.
   */
  public static void injectScheduleRepository(RouteOriginConfirmationActivity instance,
      ScheduleConfigRepositoryImp scheduleRepository) {
    instance.scheduleRepository = scheduleRepository;
  }
}
