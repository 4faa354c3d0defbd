/*
 * Fills the injected fields of a ProfileMenuActivity from eleven providers captured at
 * construction. Ten values go into fields declared by BaseActivity through its static inject
 * methods, and the last goes into ProfileMenuActivity's own mAuthApi. Each provider's get is
 * called once per injectMembers call, at that moment, so the activity receives whatever the
 * bindings supply at that time.
 */
package br.com.veltezo.passenger.presentation.ui.profile;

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
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Final and holding only providers, so one instance can inject several activities, and each
 * injection makes its own get calls.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileMenuActivity_MembersInjector implements MembersInjector<ProfileMenuActivity> {
  // Each provider field is final and set once in the constructor; this class holds no other state.
  private final Provider<AppHelper> mAppHelperProvider;

  private final Provider<DaoSession> mDaoSessionProvider;

  private final Provider<DisposableHelper> mDisposableHelperProvider;

  private final Provider<ErrorHelper> mErrorHelperProvider;

  private final Provider<VelteZoApi> mApiProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<VelteZoMqtt> mMqttProvider;

  private final Provider<DbHelper> mDbHelperProvider;

  private final Provider<FeatureToggleHelper> mFeatureToggleHelperProvider;

  // Supplies the auth API field declared in BaseActivity.
  private final Provider<VelteZoOAuthApi> mAuthApiProvider;

  // Supplies the separate mAuthApi field declared in ProfileMenuActivity, so the two auth API
  // fields are filled from different providers.
  private final Provider<VelteZoOAuthApi> mAuthApiProvider2;

  // Parameter order matches the order of the fields and of the arguments to create. Swapping two
  // providers of the same type, such as the two auth API ones, would still compile but would fill
  // the wrong field.
  public ProfileMenuActivity_MembersInjector(Provider<AppHelper> mAppHelperProvider,
      Provider<DaoSession> mDaoSessionProvider,
      Provider<DisposableHelper> mDisposableHelperProvider,
      Provider<ErrorHelper> mErrorHelperProvider, Provider<VelteZoApi> mApiProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<VelteZoMqtt> mMqttProvider, Provider<DbHelper> mDbHelperProvider,
      Provider<FeatureToggleHelper> mFeatureToggleHelperProvider,
      Provider<VelteZoOAuthApi> mAuthApiProvider,
      Provider<VelteZoOAuthApi> mAuthApiProvider2) {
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
    this.mAuthApiProvider2 = mAuthApiProvider2;
  }

  // Static factory that passes its providers straight to the constructor in the same order.
  public static MembersInjector<ProfileMenuActivity> create(Provider<AppHelper> mAppHelperProvider,
      Provider<DaoSession> mDaoSessionProvider,
      Provider<DisposableHelper> mDisposableHelperProvider,
      Provider<ErrorHelper> mErrorHelperProvider, Provider<VelteZoApi> mApiProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<VelteZoMqtt> mMqttProvider, Provider<DbHelper> mDbHelperProvider,
      Provider<FeatureToggleHelper> mFeatureToggleHelperProvider,
      Provider<VelteZoOAuthApi> mAuthApiProvider,
      Provider<VelteZoOAuthApi> mAuthApiProvider2) {
    return new ProfileMenuActivity_MembersInjector(mAppHelperProvider, mDaoSessionProvider, mDisposableHelperProvider, mErrorHelperProvider, mApiProvider, mSharedPreferencesProvider, mMqttProvider, mDbHelperProvider, mFeatureToggleHelperProvider, mAuthApiProvider, mAuthApiProvider2);
  }

  // The base class fields are set first, in a fixed order, and the subclass field last. After this
  // returns, the ten base fields and the subclass field all hold values from their providers.
  @Override
  public void injectMembers(ProfileMenuActivity instance) {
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
    injectMAuthApi(instance, mAuthApiProvider2.get());
  }

  // The annotation names the field that this method writes. The method assigns the protected field
  // directly, which works because this class is in the same package.
  @InjectedFieldSignature("br.com.veltezo.passenger.presentation.ui.profile.ProfileMenuActivity.mAuthApi")
  public static void injectMAuthApi(ProfileMenuActivity instance, VelteZoOAuthApi mAuthApi) {
    instance.mAuthApi = mAuthApi;
  }
}
