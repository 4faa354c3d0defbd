/*
 * Performs field injection for ScheduleConfigActivity by holding one javax.inject Provider per
 * dependency, captured through create or the constructor. injectMembers then asks each provider
 * for a value and writes it into the activity. The ten inherited fields are assigned through
 * BaseActivity_MembersInjector's static helpers, and the activity's own view model is assigned
 * last through injectMViewModel. Nothing is resolved until injectMembers runs, so the activity's
 * fields stay unset until then. Whether a get() call yields a new or a shared object depends on
 * each binding's scope, not on this class.
 */
package br.com.veltezo.passenger.presentation.ui.schedule.register;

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

public final class ScheduleConfigActivity_MembersInjector implements MembersInjector<ScheduleConfigActivity> {
    /**
     * Providers are kept instead of resolved values, so every injectMembers call asks each
     * provider again rather than reusing an earlier result.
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

    private final Provider<ScheduleConfigViewModel> mViewModelProvider;

    /**
     * All eleven parameter types differ, so passing arguments out of order fails to compile rather
     * than wiring the wrong dependency.
     */
    public ScheduleConfigActivity_MembersInjector(Provider<AppHelper> mAppHelperProvider,
                                                  Provider<DaoSession> mDaoSessionProvider,
                                                  Provider<DisposableHelper> mDisposableHelperProvider,
                                                  Provider<ErrorHelper> mErrorHelperProvider,
                                                  Provider<VelteZoApi> mApiProvider,
                                                  Provider<SharedPreferences> mSharedPreferencesProvider,
                                                  Provider<VelteZoMqtt> mMqttProvider,
                                                  Provider<DbHelper> mDbHelperProvider,
                                                  Provider<FeatureToggleHelper> mFeatureToggleHelperProvider,
                                                  Provider<VelteZoOAuthApi> mAuthApiProvider,
                                                  Provider<ScheduleConfigViewModel> mViewModelProvider) {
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
    }

    /**
     * Adds no checks of its own, so a null provider only surfaces as a NullPointerException when
     * injectMembers calls get() on it.
     */
    public static MembersInjector<ScheduleConfigActivity> create(Provider<AppHelper> mAppHelperProvider, Provider<DaoSession> mDaoSessionProvider, Provider<DisposableHelper> mDisposableHelperProvider, Provider<ErrorHelper> mErrorHelperProvider, Provider<VelteZoApi> mApiProvider, Provider<SharedPreferences> mSharedPreferencesProvider, Provider<VelteZoMqtt> mMqttProvider, Provider<DbHelper> mDbHelperProvider, Provider<FeatureToggleHelper> mFeatureToggleHelperProvider, Provider<VelteZoOAuthApi> mAuthApiProvider, Provider<ScheduleConfigViewModel> mViewModelProvider) {
        return new ScheduleConfigActivity_MembersInjector(mAppHelperProvider, mDaoSessionProvider, mDisposableHelperProvider, mErrorHelperProvider, mApiProvider, mSharedPreferencesProvider, mMqttProvider, mDbHelperProvider, mFeatureToggleHelperProvider, mAuthApiProvider, mViewModelProvider);
    }

    @Override
    public void injectMembers(ScheduleConfigActivity instance) {
        // Inherited fields go through the base class's injector helpers instead of being set here,
        // so this class writes none of BaseActivity's fields directly.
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
        // Handled by this class's own helper because mViewModel is declared on
        // ScheduleConfigActivity, not on the base class.
        injectMViewModel(instance, mViewModelProvider.get());
    }

    /**
     * Writes the field directly, which compiles only while mViewModel is not private. Being
     * static, it can set a view model without building an injector.
     */
    public static void injectMViewModel(ScheduleConfigActivity instance, ScheduleConfigViewModel mViewModel) {
        instance.mViewModel = mViewModel;
    }
}
