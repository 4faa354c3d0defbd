/*
 * Exposes ApiModule.providesScheduleApi as a Factory<ScheduleService>. get() fetches Retrofit from
 * the stored provider and routes it through the static helper to the module method.
 */
package br.com.veltezo.passenger.dagger.module;

import br.com.veltezo.passenger.data.schedule.remote.ScheduleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesScheduleApiFactory implements Factory<ScheduleService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesScheduleApiFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ScheduleService get() {
    return providesScheduleApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesScheduleApiFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesScheduleApiFactory(module, retrofitProvider);
  }

  public static ScheduleService providesScheduleApi(ApiModule instance, Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here, so any ScheduleService
    // returned is non-null.
    return Preconditions.checkNotNullFromProvides(instance.providesScheduleApi(retrofit));
  }
}
