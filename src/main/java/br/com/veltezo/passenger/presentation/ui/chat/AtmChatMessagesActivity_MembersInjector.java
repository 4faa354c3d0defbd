/*
 * Fills an AtmChatMessagesActivity's injected fields from eleven providers. Ten of them feed the
 * BaseActivity fields through BaseActivity_MembersInjector, and the last sets the activity's own
 * DaoSession field. The activity's onCreate calls getDaggerComponent().inject(this) right after
 * setting its layout, before it reads the database or preferences. Each injectMembers call asks
 * every provider for its value at that moment.
 */
package br.com.veltezo.passenger.presentation.ui.chat;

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

public final class AtmChatMessagesActivity_MembersInjector implements MembersInjector<AtmChatMessagesActivity> {
  private final Provider<AppHelper> mAppHelperProvider;

  /**
   * Provider for the DaoSession field declared in BaseActivity.
   */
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
   * A second DaoSession provider, used only for the field this activity declares itself; whether
   * both return the same session depends on how the binding is scoped.
   */
  private final Provider<DaoSession> mDaoSessionProvider2;

  /**
   * Only stores the providers without calling them, so no dependency is obtained until
   * injectMembers runs.
   */
  public AtmChatMessagesActivity_MembersInjector(Provider<AppHelper> mAppHelperProvider,
      Provider<DaoSession> mDaoSessionProvider,
      Provider<DisposableHelper> mDisposableHelperProvider,
      Provider<ErrorHelper> mErrorHelperProvider, Provider<VelteZoApi> mApiProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<VelteZoMqtt> mMqttProvider, Provider<DbHelper> mDbHelperProvider,
      Provider<FeatureToggleHelper> mFeatureToggleHelperProvider,
      Provider<VelteZoOAuthApi> mAuthApiProvider, Provider<DaoSession> mDaoSessionProvider2) {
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
    this.mDaoSessionProvider2 = mDaoSessionProvider2;
  }

  /**
   * Static factory with the same parameter order as the constructor; swapping the two DaoSession
   * arguments would swap which field each one fills.
   */
  public static MembersInjector<AtmChatMessagesActivity> create(
      Provider<AppHelper> mAppHelperProvider, Provider<DaoSession> mDaoSessionProvider,
      Provider<DisposableHelper> mDisposableHelperProvider,
      Provider<ErrorHelper> mErrorHelperProvider, Provider<VelteZoApi> mApiProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<VelteZoMqtt> mMqttProvider, Provider<DbHelper> mDbHelperProvider,
      Provider<FeatureToggleHelper> mFeatureToggleHelperProvider,
      Provider<VelteZoOAuthApi> mAuthApiProvider, Provider<DaoSession> mDaoSessionProvider2) {
    return new AtmChatMessagesActivity_MembersInjector(mAppHelperProvider, mDaoSessionProvider, mDisposableHelperProvider, mErrorHelperProvider, mApiProvider, mSharedPreferencesProvider, mMqttProvider, mDbHelperProvider, mFeatureToggleHelperProvider, mAuthApiProvider, mDaoSessionProvider2);
  }

  /**
   * Each get() happens on every injection, so a provider bound without a scope would give each
   * activity instance fresh objects.
   */
  @Override
  public void injectMembers(AtmChatMessagesActivity instance) {
    // Base-class fields are set first, in the order the providers are declared, and the subclass
    // field last.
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
    injectMDaoSession(instance, mDaoSessionProvider2.get());
  }

  /**
   * Assigns the field directly rather than through a setter. This works because mDaoSession has
   * package access and this class sits in the same package, so the activity must keep that field
   * non-private for this assignment to compile.
   */
  public static void injectMDaoSession(AtmChatMessagesActivity instance, DaoSession mDaoSession) {
    instance.mDaoSession = mDaoSession;
  }
}
