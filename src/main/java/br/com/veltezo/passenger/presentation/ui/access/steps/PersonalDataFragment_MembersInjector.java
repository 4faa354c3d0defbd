/*
 * Fills a PersonalDataFragment's injected fields from seven providers. Six of them set inherited
 * fields through BaseFragment_MembersInjector, and the seventh sets mValidationHelper directly.
 * Provider.get is called on every injection, so the providers decide whether an instance gets a
 * new or a shared object.
 */
package br.com.veltezo.passenger.presentation.ui.access.steps;

import android.content.SharedPreferences;

import br.com.veltezo.passenger.domain.DaoSession;
import br.com.veltezo.passenger.presentation.helper.AppHelper;
import br.com.veltezo.passenger.presentation.helper.DbHelper;
import br.com.veltezo.passenger.presentation.helper.DisposableHelper;
import br.com.veltezo.passenger.presentation.helper.ValidationHelper;
import br.com.veltezo.passenger.presentation.ui.common.BaseFragment_MembersInjector;
import br.com.veltezo.passenger.storage.net.VelteZoApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalDataFragment_MembersInjector implements MembersInjector<PersonalDataFragment> {
  private final Provider<AppHelper> mAppHelperProvider;

  private final Provider<DisposableHelper> mDisposableHelperProvider;

  private final Provider<VelteZoApi> mApiProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<DaoSession> mDaoSessionProvider;

  private final Provider<DbHelper> mDbHelperProvider;

  private final Provider<ValidationHelper> mValidationHelperProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public PersonalDataFragment_MembersInjector(Provider<AppHelper> mAppHelperProvider,
      Provider<DisposableHelper> mDisposableHelperProvider, Provider<VelteZoApi> mApiProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<DaoSession> mDaoSessionProvider, Provider<DbHelper> mDbHelperProvider,
      Provider<ValidationHelper> mValidationHelperProvider) {
    this.mAppHelperProvider = mAppHelperProvider;
    this.mDisposableHelperProvider = mDisposableHelperProvider;
    this.mApiProvider = mApiProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mDaoSessionProvider = mDaoSessionProvider;
    this.mDbHelperProvider = mDbHelperProvider;
    this.mValidationHelperProvider = mValidationHelperProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<PersonalDataFragment> create(Provider<AppHelper> mAppHelperProvider,
      Provider<DisposableHelper> mDisposableHelperProvider, Provider<VelteZoApi> mApiProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<DaoSession> mDaoSessionProvider, Provider<DbHelper> mDbHelperProvider,
      Provider<ValidationHelper> mValidationHelperProvider) {
    return new PersonalDataFragment_MembersInjector(mAppHelperProvider, mDisposableHelperProvider, mApiProvider, mSharedPreferencesProvider, mDaoSessionProvider, mDbHelperProvider, mValidationHelperProvider);
  }

  @Override
  public void injectMembers(final PersonalDataFragment instance) {
    // The base-class fields are set first and the subclass's own field last.
    BaseFragment_MembersInjector.injectMAppHelper(instance, mAppHelperProvider.get());
    BaseFragment_MembersInjector.injectMDisposableHelper(instance, mDisposableHelperProvider.get());
    BaseFragment_MembersInjector.injectMApi(instance, mApiProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectMDaoSession(instance, mDaoSessionProvider.get());
    BaseFragment_MembersInjector.injectMDbHelper(instance, mDbHelperProvider.get());
    injectMValidationHelper(instance, mValidationHelperProvider.get());
  }

  /**
   * Writes the protected field directly, which works because this class is in the fragment's
   * package.
   */
  public static void injectMValidationHelper(PersonalDataFragment instance,
      ValidationHelper mValidationHelper) {
    instance.mValidationHelper = mValidationHelper;
  }
}
