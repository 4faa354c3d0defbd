/*
 * Dagger factory that builds ScheduleConfigRepositoryImp from a ScheduleService provider. create
 * wraps the provider. get asks the provider for a service on every call and passes it to
 * newInstance, so each get returns a new repository, while whether the service itself is shared
 * depends on the provider.
 */
package br.com.veltezo.passenger.data.schedule.repository;

import br.com.veltezo.passenger.data.schedule.remote.ScheduleService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleConfigRepositoryImp_Factory implements Factory<ScheduleConfigRepositoryImp> {
  private final Provider<ScheduleService> scheduleServiceProvider;

  public ScheduleConfigRepositoryImp_Factory(
      Provider<ScheduleService> scheduleServiceProvider) {
    this.scheduleServiceProvider = scheduleServiceProvider;
  }

  @Override
  public ScheduleConfigRepositoryImp get() {
    return newInstance(scheduleServiceProvider.get());
  }

  public static ScheduleConfigRepositoryImp_Factory create(
      Provider<ScheduleService> scheduleServiceProvider) {
    return new ScheduleConfigRepositoryImp_Factory(scheduleServiceProvider);
  }

  public static ScheduleConfigRepositoryImp newInstance(ScheduleService scheduleService) {
    return new ScheduleConfigRepositoryImp(scheduleService);
  }
}
