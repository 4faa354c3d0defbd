/*
 * Writes the mApi field of an existing ScheduleConfigViewModel. injectMembers reads the provider
 * on each call and delegates to the static injectMApi. ScheduleConfigViewModel_Factory also calls
 * injectMApi directly with a value it already obtained.
 */
package br.com.veltezo.passenger.presentation.ui.schedule.register;

import br.com.veltezo.passenger.storage.net.VelteZoApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleConfigViewModel_MembersInjector implements MembersInjector<ScheduleConfigViewModel> {
  private final Provider<VelteZoApi> mApiProvider;

  public ScheduleConfigViewModel_MembersInjector(Provider<VelteZoApi> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<ScheduleConfigViewModel> create(Provider<VelteZoApi> mApiProvider) {
    return new ScheduleConfigViewModel_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(ScheduleConfigViewModel instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(ScheduleConfigViewModel instance, VelteZoApi mApi) {
    // This is a plain field write, so mApi must stay visible to this package.
    instance.mApi = mApi;
  }
}
