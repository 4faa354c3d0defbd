/*
 * Supplies VelteZoOAuthApi by passing the Retrofit from its provider to
 * ApiModule.providesVelteZoOAuthApi on each get(). The static method lets the same call run with
 * an explicit module and Retrofit.
 */
package br.com.veltezo.passenger.dagger.module;

import br.com.veltezo.passenger.storage.net.VelteZoOAuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesVelteZoOAuthApiFactory
    implements Factory<VelteZoOAuthApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesVelteZoOAuthApiFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VelteZoOAuthApi get() {
    // Retrofit is fetched again on each call. Whether it is one shared instance depends on the
    // provider given to create.
    return providesVelteZoOAuthApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesVelteZoOAuthApiFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesVelteZoOAuthApiFactory(module, retrofitProvider);
  }

  public static VelteZoOAuthApi providesVelteZoOAuthApi(
      ApiModule instance, Retrofit retrofit) {
    // This rejects a null from the module method with NullPointerException, so callers never
    // receive a null VelteZoOAuthApi.
    return Preconditions.checkNotNullFromProvides(instance.providesVelteZoOAuthApi(retrofit));
  }
}
