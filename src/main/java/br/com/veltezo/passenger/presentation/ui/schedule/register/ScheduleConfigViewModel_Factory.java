/*
 * Builds ScheduleConfigViewModel instances for Dagger, combining constructor injection and field
 * injection. The constructor and create() only store the three providers. get() takes a repository
 * and SharedPreferences from their providers, builds the view model through newInstance, and then
 * sets its API field through the members injector. Each get() call asks every provider again, so
 * whether instances are shared depends on how those providers are scoped.
 */
package br.com.veltezo.passenger.presentation.ui.schedule.register;

import android.content.SharedPreferences;

import br.com.veltezo.passenger.data.schedule.repository.ScheduleConfigRepositoryImp;
import br.com.veltezo.passenger.storage.net.VelteZoApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleConfigViewModel_Factory implements Factory<ScheduleConfigViewModel> {
  private final Provider<ScheduleConfigRepositoryImp> scheduleRepositoryProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<VelteZoApi> mApiProvider;

  public ScheduleConfigViewModel_Factory(
      Provider<ScheduleConfigRepositoryImp> scheduleRepositoryProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<VelteZoApi> mApiProvider) {
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mApiProvider = mApiProvider;
  }

  @Override
  public ScheduleConfigViewModel get() {
    // Constructor arguments are resolved first; the API field can only be written once an instance
    // exists.
    ScheduleConfigViewModel instance = newInstance(scheduleRepositoryProvider.get(), mSharedPreferencesProvider.get());
    ScheduleConfigViewModel_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static ScheduleConfigViewModel_Factory create(
      Provider<ScheduleConfigRepositoryImp> scheduleRepositoryProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<VelteZoApi> mApiProvider) {
    return new ScheduleConfigViewModel_Factory(scheduleRepositoryProvider, mSharedPreferencesProvider, mApiProvider);
  }

  /**
   * A static entry point that builds the view model from already resolved values, leaving mApi
   * unset.
   */
  public static ScheduleConfigViewModel newInstance(ScheduleConfigRepositoryImp scheduleRepository, SharedPreferences mSharedPreferences) {
    return new ScheduleConfigViewModel(scheduleRepository, mSharedPreferences);
  }
}
