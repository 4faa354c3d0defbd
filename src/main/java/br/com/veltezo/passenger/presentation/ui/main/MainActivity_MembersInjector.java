/*
 * Dagger members injector that fills MainActivity's injected fields. It keeps one Provider per
 * field, and injectMembers calls each provider's get() once. Ten values go into BaseActivity
 * fields through the static setters of BaseActivity_MembersInjector, and the last goes into
 * MainActivity's own mMqtt. Whether get() returns a shared or a fresh object depends on the
 * binding, not on this class. create is the factory that builds an instance from the providers in
 * constructor order.
 */
package br.com.veltezo.passenger.presentation.ui.main;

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

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Providers are stored rather than values, so nothing is obtained until injectMembers runs.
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

  /**
   * Feeds MainActivity's own mMqtt, separate from mMqttProvider, which feeds the BaseActivity
   * field; the two may yield the same or different objects depending on the binding.
   */
  private final Provider<VelteZoMqtt> mMqttProvider2;

  /**
   * The parameter order must match create() and the order the component passes providers. Swapping
   * the two VelteZoMqtt providers compiles but wires the fields the other way round.
   */
  public MainActivity_MembersInjector(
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
      Provider<VelteZoMqtt> mMqttProvider2) {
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
    this.mMqttProvider2 = mMqttProvider2;
  }

  /**
   * Static factory that forwards its arguments unchanged to the constructor.
   */
  public static MembersInjector<MainActivity> create(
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
      Provider<VelteZoMqtt> mMqttProvider2) {
    return new MainActivity_MembersInjector(
        mAppHelperProvider,
        mDaoSessionProvider,
        mDisposableHelperProvider,
        mErrorHelperProvider,
        mApiProvider,
        mSharedPreferencesProvider,
        mMqttProvider,
        mDbHelperProvider,
        mFeatureToggleHelperProvider,
        mAuthApiProvider,
        mMqttProvider2);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Base fields are written first and the subclass field last, so by the end every injected
    // field in the hierarchy is set; calling injectMembers again replaces all of them with new
    // get() results.
    BaseActivity_MembersInjector.injectMAppHelper(instance, mAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, mDaoSessionProvider.get());
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, mDisposableHelperProvider.get());
    BaseActivity_MembersInjector.injectMErrorHelper(instance, mErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, mApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    // This writes the base class's field; the subclass field is set by this class's own
    // injectMMqtt below.
    BaseActivity_MembersInjector.injectMMqtt(instance, mMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, mDbHelperProvider.get());
    BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, mFeatureToggleHelperProvider.get());
    BaseActivity_MembersInjector.injectMAuthApi(instance, mAuthApiProvider.get());
    // Calls the static injectMMqtt declared here, not the base one, so the value lands in the
    // field reached through the MainActivity type.
    injectMMqtt(instance, mMqttProvider2.get());
  }

  /**
   * Assigns the field directly, which compiles only because mMqtt is not private and this class
   * shares MainActivity's package.
   */
  public static void injectMMqtt(MainActivity instance, VelteZoMqtt mMqtt) {
    instance.mMqtt = mMqtt;
  }
}
