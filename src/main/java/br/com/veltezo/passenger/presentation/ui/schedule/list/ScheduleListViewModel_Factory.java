/*
 * Builds ScheduleListViewModel for Dagger. create stores one provider for the repository and one
 * for SharedPreferences. Each get pulls a value from both providers and passes them to
 * newInstance, which calls the injected constructor.
 */
package br.com.veltezo.passenger.presentation.ui.schedule.list;

import android.content.SharedPreferences;

import br.com.veltezo.passenger.data.schedule.repository.ScheduleConfigRepositoryImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleListViewModel_Factory implements Factory<ScheduleListViewModel> {
  private final Provider<ScheduleConfigRepositoryImp> scheduleRepositoryProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  public ScheduleListViewModel_Factory(Provider<ScheduleConfigRepositoryImp> scheduleRepositoryProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  @Override
  public ScheduleListViewModel get() {
    // The providers are read on every call, not at construction, so each get passes along whatever
    // the providers return at that moment.
    return newInstance(scheduleRepositoryProvider.get(), mSharedPreferencesProvider.get());
  }

  public static ScheduleListViewModel_Factory create(
      Provider<ScheduleConfigRepositoryImp> scheduleRepositoryProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new ScheduleListViewModel_Factory(scheduleRepositoryProvider, mSharedPreferencesProvider);
  }

  public static ScheduleListViewModel newInstance(ScheduleConfigRepositoryImp scheduleRepository,
      SharedPreferences mSharedPreferences) {
    return new ScheduleListViewModel(scheduleRepository, mSharedPreferences);
  }
}
