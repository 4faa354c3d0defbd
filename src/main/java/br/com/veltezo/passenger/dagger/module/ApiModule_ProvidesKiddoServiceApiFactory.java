/*
 * Wraps ApiModule.providesKiddoServiceApi as a Factory. On every get() it pulls a Retrofit from
 * its provider and passes it to the module method through the static helper, which rejects a null
 * result.
 */
package br.com.veltezo.passenger.dagger.module;

import br.com.veltezo.passenger.data.kiddo.remote.KiddoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesKiddoServiceApiFactory implements Factory<KiddoService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesKiddoServiceApiFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KiddoService get() {
    // Nothing is cached here: each call asks the provider for Retrofit and runs the module method
    // again. Reuse for the @Singleton binding comes only from whatever holds this factory.
    return providesKiddoServiceApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesKiddoServiceApiFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesKiddoServiceApiFactory(module, retrofitProvider);
  }

  public static KiddoService providesKiddoServiceApi(
      ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesKiddoServiceApi(retrofit));
  }
}
