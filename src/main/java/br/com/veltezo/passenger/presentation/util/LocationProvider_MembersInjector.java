/*
 * Fills the mDbHelper field of a LocationProvider. Each injectMembers call asks the provider for a
 * DbHelper and passes it to the static injectMDbHelper. That static method can also be called
 * directly with an instance already in hand.
 */
package br.com.veltezo.passenger.presentation.util;

import br.com.veltezo.passenger.presentation.helper.DbHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationProvider_MembersInjector implements MembersInjector<LocationProvider> {
  private final Provider<DbHelper> mDbHelperProvider;

  public LocationProvider_MembersInjector(Provider<DbHelper> mDbHelperProvider) {
    this.mDbHelperProvider = mDbHelperProvider;
  }

  public static MembersInjector<LocationProvider> create(Provider<DbHelper> mDbHelperProvider) {
    return new LocationProvider_MembersInjector(mDbHelperProvider);
  }

  @Override
  public void injectMembers(LocationProvider instance) {
    injectMDbHelper(instance, mDbHelperProvider.get());
  }

  public static void injectMDbHelper(LocationProvider instance, DbHelper mDbHelper) {
    instance.mDbHelper = mDbHelper;
  }
}
