/*
 * Fills the injectable fields of a BaseActivity from ten Dagger Providers that this injector
 * holds. The constructor, or the static create factory, stores the providers. injectMembers then
 * calls get on each provider in a fixed order and passes each result to a static setter, which
 * assigns the matching field on the activity. The static setters can also be called on their own
 * to set a single field. Fields are written directly rather than through methods, so they must
 * stay visible to this package.
 */
package br.com.veltezo.passenger.presentation.ui.common;

import android.content.SharedPreferences;

import br.com.veltezo.passenger.domain.DaoSession;
import br.com.veltezo.passenger.presentation.helper.AppHelper;
import br.com.veltezo.passenger.presentation.helper.DbHelper;
import br.com.veltezo.passenger.presentation.helper.DisposableHelper;
import br.com.veltezo.passenger.presentation.helper.ErrorHelper;
import br.com.veltezo.passenger.presentation.helper.FeatureToggleHelper;
import br.com.veltezo.passenger.storage.net.VelteZoApi;
import br.com.veltezo.passenger.storage.net.VelteZoMqtt;
import br.com.veltezo.passenger.storage.net.VelteZoOAuthApi;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  // Each provider is final and set once at construction. get is called on it once per
  // injectMembers call, so whether an activity receives a shared or a fresh object depends on the
  // provider's binding, not on this class.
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

  // Providers are stored as given, without null checks. A null provider only fails later, with a
  // NullPointerException when injectMembers calls get on it. Every parameter has a distinct type,
  // so passing them in the wrong order does not compile.
  public BaseActivity_MembersInjector(Provider<AppHelper> mAppHelperProvider,
      Provider<DaoSession> mDaoSessionProvider, Provider<DisposableHelper> mDisposableHelperProvider,
      Provider<ErrorHelper> mErrorHelperProvider, Provider<VelteZoApi> mApiProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<VelteZoMqtt> mMqttProvider, Provider<DbHelper> mDbHelperProvider,
      Provider<FeatureToggleHelper> mFeatureToggleHelperProvider,
      Provider<VelteZoOAuthApi> mAuthApiProvider) {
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
  }

  // Static factory that passes the same ten providers to the constructor in the same order. It
  // returns the MembersInjector interface type, so callers depend only on injectMembers.
  public static MembersInjector<BaseActivity> create(Provider<AppHelper> mAppHelperProvider,
      Provider<DaoSession> mDaoSessionProvider, Provider<DisposableHelper> mDisposableHelperProvider,
      Provider<ErrorHelper> mErrorHelperProvider, Provider<VelteZoApi> mApiProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<VelteZoMqtt> mMqttProvider, Provider<DbHelper> mDbHelperProvider,
      Provider<FeatureToggleHelper> mFeatureToggleHelperProvider,
      Provider<VelteZoOAuthApi> mAuthApiProvider) {
    return new BaseActivity_MembersInjector(mAppHelperProvider, mDaoSessionProvider, mDisposableHelperProvider, mErrorHelperProvider, mApiProvider, mSharedPreferencesProvider, mMqttProvider, mDbHelperProvider, mFeatureToggleHelperProvider, mAuthApiProvider);
  }

  // Fields are set one after another in the order below. If a provider's get throws, the call
  // stops there and every field after it stays unset on the activity.
  @Override
  public void injectMembers(BaseActivity instance) {
    injectMAppHelper(instance, mAppHelperProvider.get());
    injectMDaoSession(instance, mDaoSessionProvider.get());
    injectMDisposableHelper(instance, mDisposableHelperProvider.get());
    injectMErrorHelper(instance, mErrorHelperProvider.get());
    injectMApi(instance, mApiProvider.get());
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectMMqtt(instance, mMqttProvider.get());
    injectMDbHelper(instance, mDbHelperProvider.get());
    injectMFeatureToggleHelper(instance, mFeatureToggleHelperProvider.get());
    injectMAuthApi(instance, mAuthApiProvider.get());
  }

  // Plain assignment with no check: passing null clears the field, and calling it again replaces
  // the earlier value.
  public static void injectMAppHelper(BaseActivity instance, AppHelper mAppHelper) {
    instance.mAppHelper = mAppHelper;
  }

  public static void injectMDaoSession(BaseActivity instance, DaoSession mDaoSession) {
    instance.mDaoSession = mDaoSession;
  }

  public static void injectMDisposableHelper(BaseActivity instance,
      DisposableHelper mDisposableHelper) {
    instance.mDisposableHelper = mDisposableHelper;
  }

  public static void injectMErrorHelper(BaseActivity instance, ErrorHelper mErrorHelper) {
    instance.mErrorHelper = mErrorHelper;
  }

  public static void injectMApi(BaseActivity instance, VelteZoApi mApi) {
    instance.mApi = mApi;
  }

  public static void injectMSharedPreferences(BaseActivity instance,
      SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectMMqtt(BaseActivity instance, VelteZoMqtt mMqtt) {
    instance.mMqtt = mMqtt;
  }

  public static void injectMDbHelper(BaseActivity instance, DbHelper mDbHelper) {
    instance.mDbHelper = mDbHelper;
  }

  public static void injectMFeatureToggleHelper(BaseActivity instance,
      FeatureToggleHelper mFeatureToggleHelper) {
    instance.mFeatureToggleHelper = mFeatureToggleHelper;
  }

  public static void injectMAuthApi(BaseActivity instance, VelteZoOAuthApi mAuthApi) {
    instance.mAuthApi = mAuthApi;
  }
}
