/*
 * Fills the injected fields of DetailScheduleActivity under Dagger's MembersInjector contract. It
 * keeps one Provider per field, and injectMembers asks each provider for a value and assigns it.
 * The ten fields BaseActivity declares are set through BaseActivity_MembersInjector first, and the
 * activity's own ScheduleDetailViewModel is set last. Nothing is resolved until injectMembers
 * runs, so constructing the injector has no side effects.
 */
package br.com.veltezo.passenger.presentation.ui.schedule.detail;

import android.content.SharedPreferences;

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

public final class DetailScheduleActivity_MembersInjector implements MembersInjector<DetailScheduleActivity> {
  /**
   * Each provider is queried on every injectMembers call; whether that yields a shared or a fresh
   * object depends on how its binding is scoped.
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

  private final Provider<ScheduleDetailViewModel> detailScheduleViewModelProvider;

  /**
   * Only stores the providers; the parameter order must stay the same as in create, which forwards
   * its arguments in this order.
   */
  public DetailScheduleActivity_MembersInjector(Provider<AppHelper> mAppHelperProvider,
      Provider<DaoSession> mDaoSessionProvider,
      Provider<DisposableHelper> mDisposableHelperProvider,
      Provider<ErrorHelper> mErrorHelperProvider, Provider<VelteZoApi> mApiProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<VelteZoMqtt> mMqttProvider, Provider<DbHelper> mDbHelperProvider,
      Provider<FeatureToggleHelper> mFeatureToggleHelperProvider,
      Provider<VelteZoOAuthApi> mAuthApiProvider,
      Provider<ScheduleDetailViewModel> detailScheduleViewModelProvider) {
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
    this.detailScheduleViewModelProvider = detailScheduleViewModelProvider;
  }

  /**
   * Static entry point that builds the injector and returns it typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<DetailScheduleActivity> create(
      Provider<AppHelper> mAppHelperProvider, Provider<DaoSession> mDaoSessionProvider,
      Provider<DisposableHelper> mDisposableHelperProvider,
      Provider<ErrorHelper> mErrorHelperProvider, Provider<VelteZoApi> mApiProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<VelteZoMqtt> mMqttProvider, Provider<DbHelper> mDbHelperProvider,
      Provider<FeatureToggleHelper> mFeatureToggleHelperProvider,
      Provider<VelteZoOAuthApi> mAuthApiProvider,
      Provider<ScheduleDetailViewModel> detailScheduleViewModelProvider) {
    return new DetailScheduleActivity_MembersInjector(mAppHelperProvider, mDaoSessionProvider, mDisposableHelperProvider, mErrorHelperProvider, mApiProvider, mSharedPreferencesProvider, mMqttProvider, mDbHelperProvider, mFeatureToggleHelperProvider, mAuthApiProvider, detailScheduleViewModelProvider);
  }

  @Override
  public void injectMembers(DetailScheduleActivity instance) {
    // Base class fields are filled before the subclass field. If a provider throws, injectMembers
    // stops at that line and the fields after it stay unset.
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
    // The view model is assigned after the base fields, so once this call returns, the activity
    // can register it as a lifecycle observer.
    injectDetailScheduleViewModel(instance, detailScheduleViewModelProvider.get());
  }

  /**
   * Writes the protected field directly, which compiles because this class is in the same package
   * as the activity.
   */
  public static void injectDetailScheduleViewModel(DetailScheduleActivity instance,
      ScheduleDetailViewModel detailScheduleViewModel) {
    instance.detailScheduleViewModel = detailScheduleViewModel;
  }
}
