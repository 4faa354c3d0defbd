/*
 * Dagger members injector for ScheduleListFragment. It keeps seven providers, sets six
 * base-fragment members through BaseFragment_MembersInjector, and then sets the fragment's own
 * scheduleListViewModel. It injects fewer base members than the activity's injector, which sets
 * ten. The fragment reaches it through its Dagger component in onCreate, after super.onCreate
 * runs.
 */
package br.com.veltezo.passenger.presentation.ui.schedule.list;

import android.content.SharedPreferences;

import br.com.veltezo.passenger.domain.DaoSession;
import br.com.veltezo.passenger.presentation.helper.AppHelper;
import br.com.veltezo.passenger.presentation.helper.DbHelper;
import br.com.veltezo.passenger.presentation.helper.DisposableHelper;
import br.com.veltezo.passenger.presentation.ui.common.BaseFragment_MembersInjector;
import br.com.veltezo.passenger.storage.net.VelteZoApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The provider fields are final, and each is read once per injectMembers call.
 */
public final class ScheduleListFragment_MembersInjector implements MembersInjector<ScheduleListFragment> {
  private final Provider<AppHelper> mAppHelperProvider;

  private final Provider<DisposableHelper> mDisposableHelperProvider;

  private final Provider<VelteZoApi> mApiProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<DaoSession> mDaoSessionProvider;

  private final Provider<DbHelper> mDbHelperProvider;

  /**
   * Supplies the fragment's own field. The other six supply base-fragment members.
   */
  private final Provider<ScheduleListViewModel> scheduleListViewModelProvider;

  /**
   * Stores the providers without calling them.
   */
  public ScheduleListFragment_MembersInjector(Provider<AppHelper> mAppHelperProvider,
      Provider<DisposableHelper> mDisposableHelperProvider, Provider<VelteZoApi> mApiProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<DaoSession> mDaoSessionProvider, Provider<DbHelper> mDbHelperProvider,
      Provider<ScheduleListViewModel> scheduleListViewModelProvider) {
    this.mAppHelperProvider = mAppHelperProvider;
    this.mDisposableHelperProvider = mDisposableHelperProvider;
    this.mApiProvider = mApiProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mDaoSessionProvider = mDaoSessionProvider;
    this.mDbHelperProvider = mDbHelperProvider;
    this.scheduleListViewModelProvider = scheduleListViewModelProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor.
   */
  public static MembersInjector<ScheduleListFragment> create(
      Provider<AppHelper> mAppHelperProvider, Provider<DisposableHelper> mDisposableHelperProvider,
      Provider<VelteZoApi> mApiProvider, Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<DaoSession> mDaoSessionProvider, Provider<DbHelper> mDbHelperProvider,
      Provider<ScheduleListViewModel> scheduleListViewModelProvider) {
    return new ScheduleListFragment_MembersInjector(mAppHelperProvider, mDisposableHelperProvider, mApiProvider, mSharedPreferencesProvider, mDaoSessionProvider, mDbHelperProvider, scheduleListViewModelProvider);
  }

  @Override
  public void injectMembers(ScheduleListFragment instance) {
    // Base members are set first and the fragment field last, so all seven are in place when
    // injectMembers returns.
    BaseFragment_MembersInjector.injectMAppHelper(instance, mAppHelperProvider.get());
    BaseFragment_MembersInjector.injectMDisposableHelper(instance, mDisposableHelperProvider.get());
    BaseFragment_MembersInjector.injectMApi(instance, mApiProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectMDaoSession(instance, mDaoSessionProvider.get());
    BaseFragment_MembersInjector.injectMDbHelper(instance, mDbHelperProvider.get());
    injectScheduleListViewModel(instance, scheduleListViewModelProvider.get());
  }

  /**
   * Assigns the protected field directly, which works because this class is in the fragment's
   * package.
   */
  public static void injectScheduleListViewModel(ScheduleListFragment instance,
      ScheduleListViewModel scheduleListViewModel) {
    instance.scheduleListViewModel = scheduleListViewModel;
  }
}
