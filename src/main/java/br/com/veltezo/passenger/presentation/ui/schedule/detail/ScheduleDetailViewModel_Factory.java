/*
 * Builds ScheduleDetailViewModel instances for injection. The factory keeps providers for the
 * database helper, the concrete schedule repository and SharedPreferences. Each get call resolves
 * all three and constructs the view model through newInstance, while create offers a static way to
 * build the factory.
 */
package br.com.veltezo.passenger.presentation.ui.schedule.detail;

import android.content.SharedPreferences;

import br.com.veltezo.passenger.data.schedule.repository.ScheduleConfigRepositoryImp;
import br.com.veltezo.passenger.presentation.helper.DbHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleDetailViewModel_Factory implements Factory<ScheduleDetailViewModel> {
  private final Provider<DbHelper> mDbHelperProvider;

  private final Provider<ScheduleConfigRepositoryImp> scheduleRepositoryProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  public ScheduleDetailViewModel_Factory(Provider<DbHelper> mDbHelperProvider,
      Provider<ScheduleConfigRepositoryImp> scheduleRepositoryProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    this.mDbHelperProvider = mDbHelperProvider;
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  /**
   * Resolves the three providers again on each call and returns a new view model each time.
   */
  @Override
  public ScheduleDetailViewModel get() {
    return newInstance(mDbHelperProvider.get(), scheduleRepositoryProvider.get(), mSharedPreferencesProvider.get());
  }

  public static ScheduleDetailViewModel_Factory create(Provider<DbHelper> mDbHelperProvider,
      Provider<ScheduleConfigRepositoryImp> scheduleRepositoryProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new ScheduleDetailViewModel_Factory(mDbHelperProvider, scheduleRepositoryProvider, mSharedPreferencesProvider);
  }

  public static ScheduleDetailViewModel newInstance(DbHelper mDbHelper,
      ScheduleConfigRepositoryImp scheduleRepository, SharedPreferences mSharedPreferences) {
    return new ScheduleDetailViewModel(mDbHelper, scheduleRepository, mSharedPreferences);
  }
}
