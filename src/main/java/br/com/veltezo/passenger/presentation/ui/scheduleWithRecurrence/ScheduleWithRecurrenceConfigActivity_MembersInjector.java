/*
 * Fills the injected fields of a ScheduleWithRecurrenceConfigActivity from twelve providers. The
 * first ten values go into fields inherited from the base activity through the static setters of
 * BaseActivity_MembersInjector. The last two, the ScheduleConfigViewModel and the
 * ValidationHelper, are set by this class's own static methods. The constructor and create() only
 * store providers. injectMembers calls each provider's get once per injection, so the activity
 * receives whatever instance that provider's scope yields.
 */
package br.com.veltezo.passenger.presentation.ui.scheduleWithRecurrence;

import android.content.SharedPreferences;

import br.com.veltezo.passenger.domain.DaoSession;
import br.com.veltezo.passenger.presentation.helper.AppHelper;
import br.com.veltezo.passenger.presentation.helper.DbHelper;
import br.com.veltezo.passenger.presentation.helper.DisposableHelper;
import br.com.veltezo.passenger.presentation.helper.ErrorHelper;
import br.com.veltezo.passenger.presentation.helper.FeatureToggleHelper;
import br.com.veltezo.passenger.presentation.helper.ValidationHelper;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity_MembersInjector;
import br.com.veltezo.passenger.presentation.ui.schedule.register.ScheduleConfigViewModel;
import br.com.veltezo.passenger.storage.net.VelteZoApi;
import br.com.veltezo.passenger.storage.net.VelteZoMqtt;
import br.com.veltezo.passenger.storage.net.VelteZoOAuthApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleWithRecurrenceConfigActivity_MembersInjector implements MembersInjector<ScheduleWithRecurrenceConfigActivity> {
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

  private final Provider<ScheduleConfigViewModel> mViewModelProvider;

  private final Provider<ValidationHelper> validationHelperProvider;

  /**
   * Only stores the providers; no dependency is requested until injectMembers runs.
   */
  public ScheduleWithRecurrenceConfigActivity_MembersInjector(
      Provider<AppHelper> mAppHelperProvider, Provider<DaoSession> mDaoSessionProvider,
      Provider<DisposableHelper> mDisposableHelperProvider,
      Provider<ErrorHelper> mErrorHelperProvider, Provider<VelteZoApi> mApiProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<VelteZoMqtt> mMqttProvider, Provider<DbHelper> mDbHelperProvider,
      Provider<FeatureToggleHelper> mFeatureToggleHelperProvider,
      Provider<VelteZoOAuthApi> mAuthApiProvider,
      Provider<ScheduleConfigViewModel> mViewModelProvider,
      Provider<ValidationHelper> validationHelperProvider) {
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
    this.mViewModelProvider = mViewModelProvider;
    this.validationHelperProvider = validationHelperProvider;
  }

  /**
   * A static shorthand for the constructor that takes the providers in the same order and passes
   * them through unchanged.
   */
  public static MembersInjector<ScheduleWithRecurrenceConfigActivity> create(
      Provider<AppHelper> mAppHelperProvider, Provider<DaoSession> mDaoSessionProvider,
      Provider<DisposableHelper> mDisposableHelperProvider,
      Provider<ErrorHelper> mErrorHelperProvider, Provider<VelteZoApi> mApiProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<VelteZoMqtt> mMqttProvider, Provider<DbHelper> mDbHelperProvider,
      Provider<FeatureToggleHelper> mFeatureToggleHelperProvider,
      Provider<VelteZoOAuthApi> mAuthApiProvider,
      Provider<ScheduleConfigViewModel> mViewModelProvider,
      Provider<ValidationHelper> validationHelperProvider) {
    return new ScheduleWithRecurrenceConfigActivity_MembersInjector(mAppHelperProvider, mDaoSessionProvider, mDisposableHelperProvider, mErrorHelperProvider, mApiProvider, mSharedPreferencesProvider, mMqttProvider, mDbHelperProvider, mFeatureToggleHelperProvider, mAuthApiProvider, mViewModelProvider, validationHelperProvider);
  }

  @Override
  public void injectMembers(ScheduleWithRecurrenceConfigActivity instance) {
    // Inherited fields are filled first through the base class's injector, in the same order as
    // the constructor parameters.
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
    // The view model and validation helper are the two fields this activity declares itself, so
    // they are written here rather than through the base injector.
    injectMViewModel(instance, mViewModelProvider.get());
    injectValidationHelper(instance, validationHelperProvider.get());
  }

  /**
   * Can be called on its own to set or replace the view model without running the other eleven
   * injections.
   */
  public static void injectMViewModel(ScheduleWithRecurrenceConfigActivity instance,
      ScheduleConfigViewModel mViewModel) {
    // A direct field write, so mViewModel must stay visible to this package for injection to
    // compile.
    instance.mViewModel = mViewModel;
  }

  public static void injectValidationHelper(ScheduleWithRecurrenceConfigActivity instance,
      ValidationHelper validationHelper) {
    // Same as above: validationHelper is assigned directly and must not be made private.
    instance.validationHelper = validationHelper;
  }
}
