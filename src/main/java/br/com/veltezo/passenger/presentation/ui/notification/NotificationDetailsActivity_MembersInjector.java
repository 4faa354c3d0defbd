/*
 * This Dagger members injector fills the activity's injected fields from eleven providers. Ten
 * providers fill fields declared on BaseActivity through the static setters of
 * BaseActivity_MembersInjector. The eleventh fills the activity's own mMqtt field. Base-class
 * fields are set first and the subclass field last, so every injected field is assigned by the
 * time injectMembers returns. There are two separate VelteZoMqtt providers, one for the base-class
 * field and one for this activity's field. Each calls get() on its own, so whether both fields
 * hold the same instance depends on how the provider is scoped.
 */
package br.com.veltezo.passenger.presentation.ui.notification;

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

@SuppressWarnings("ALL")
public final class NotificationDetailsActivity_MembersInjector implements MembersInjector<NotificationDetailsActivity> {
  private final Provider<AppHelper> mAppHelperProvider;

  private final Provider<DaoSession> mDaoSessionProvider;

  private final Provider<DisposableHelper> mDisposableHelperProvider;

  private final Provider<ErrorHelper> mErrorHelperProvider;

  private final Provider<VelteZoApi> mApiProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  /**
   * Supplies the VelteZoMqtt field declared in BaseActivity, which is set through
   * BaseActivity_MembersInjector.
   */
  private final Provider<VelteZoMqtt> mMqttProvider;

  private final Provider<DbHelper> mDbHelperProvider;

  private final Provider<FeatureToggleHelper> mFeatureToggleHelperProvider;

  private final Provider<VelteZoOAuthApi> mAuthApiProvider;

  /**
   * Supplies the mMqtt field declared in NotificationDetailsActivity itself, which is set by
   * injectMMqtt in this class.
   */
  private final Provider<VelteZoMqtt> mActivityMqttProvider;

  /**
   * The parameter order here must match create and the field meanings used in injectMembers,
   * because the two Mqtt providers have the same type and a swap would not be caught at compile
   * time.
   */
  public NotificationDetailsActivity_MembersInjector(
      Provider<AppHelper> mAppHelperProvider,
      Provider<DaoSession> mDaoSessionProvider,
      Provider<DisposableHelper> mDisposableHelperProvider,
      Provider<ErrorHelper> mErrorHelperProvider,
      Provider<VelteZoApi> mApiProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<VelteZoMqtt> mMqttProvider,
      Provider<DbHelper> mDbHelperProvider,
      Provider<FeatureToggleHelper> mFeatureToggleHelperProvider,
      Provider<VelteZoOAuthApi> mAuthApiProvider,
      Provider<VelteZoMqtt> mActivityMqttProvider) {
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
    this.mActivityMqttProvider = mActivityMqttProvider;
  }

  /**
   * A static factory that passes its arguments straight to the constructor in the same order.
   */
  public static MembersInjector<NotificationDetailsActivity> create(
      Provider<AppHelper> mAppHelperProvider,
      Provider<DaoSession> mDaoSessionProvider,
      Provider<DisposableHelper> mDisposableHelperProvider,
      Provider<ErrorHelper> mErrorHelperProvider,
      Provider<VelteZoApi> mApiProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<VelteZoMqtt> mMqttProvider,
      Provider<DbHelper> mDbHelperProvider,
      Provider<FeatureToggleHelper> mFeatureToggleHelperProvider,
      Provider<VelteZoOAuthApi> mAuthApiProvider,
      Provider<VelteZoMqtt> mActivityMqttProvider) {
    return new NotificationDetailsActivity_MembersInjector(mAppHelperProvider, mDaoSessionProvider, mDisposableHelperProvider, mErrorHelperProvider, mApiProvider, mSharedPreferencesProvider, mMqttProvider, mDbHelperProvider, mFeatureToggleHelperProvider, mAuthApiProvider, mActivityMqttProvider);
  }

  @Override
  public void injectMembers(NotificationDetailsActivity instance) {
    // Each get() is called once per injection, so an unscoped provider yields a new instance for
    // every activity injected.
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
    // This runs last, after all base-class fields, and assigns the field that hides the base
    // class's Mqtt field of the same name.
    injectMMqtt(instance, mActivityMqttProvider.get());
  }

  public static void injectMMqtt(NotificationDetailsActivity instance, VelteZoMqtt mMqtt) {
    // The direct write to the protected field works because this class is in the same package as
    // the activity.
    instance.mMqtt = mMqtt;
  }
}
