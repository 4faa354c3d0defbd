/*
 * Turns ApiModule.providesVelteZoApi into a Factory over the module instance plus providers for
 * Retrofit, VelteZoOAuthApi and TokenAuthenticator. get() resolves all three providers, then hands
 * the results to the static helper, which runs the module method and rejects a null result.
 */
package br.com.veltezo.passenger.dagger.module;

import br.com.veltezo.passenger.storage.net.VelteZoApi;
import br.com.veltezo.passenger.storage.net.VelteZoOAuthApi;
import br.com.veltezo.passenger.storage.net.utils.TokenAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * This factory does not cache. Calling get() directly reruns the module method, which calls
 * setVelteZoApi on the authenticator again before creating a new API proxy.
 */
public final class ApiModule_ProvidesVelteZoApiFactory implements Factory<VelteZoApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<VelteZoOAuthApi> velteZoOAuthApiProvider;

  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  public ApiModule_ProvidesVelteZoApiFactory(
      ApiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<VelteZoOAuthApi> velteZoOAuthApiProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.velteZoOAuthApiProvider = velteZoOAuthApiProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
  }

  @Override
  public VelteZoApi get() {
    // Java evaluates arguments left to right, so Retrofit, then the OAuth API, then the
    // authenticator are resolved before the module method links the authenticator to the OAuth
    // API. If any provider throws, that link is never made.
    return providesVelteZoApi(
        module,
        retrofitProvider.get(),
        velteZoOAuthApiProvider.get(),
        tokenAuthenticatorProvider.get());
  }

  public static ApiModule_ProvidesVelteZoApiFactory create(
      ApiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<VelteZoOAuthApi> velteZoOAuthApiProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    return new ApiModule_ProvidesVelteZoApiFactory(
        module, retrofitProvider, velteZoOAuthApiProvider, tokenAuthenticatorProvider);
  }

  public static VelteZoApi providesVelteZoApi(
      ApiModule instance,
      Retrofit retrofit,
      VelteZoOAuthApi velteZoOAuthApi,
      TokenAuthenticator tokenAuthenticator) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesVelteZoApi(retrofit, velteZoOAuthApi, tokenAuthenticator));
  }
}
