/*
 * Dagger factory that yields the OkHttpClient by fetching a Cache, TokenAuthenticator,
 * HttpLoggingInterceptor and ElkMonitorInterceptor from four providers and passing them to
 * NetModule.provideVelteZoOkHttpClient. The constructor and create() only store the providers, so
 * no dependency is resolved until get() runs.
 */
package br.com.veltezo.passenger.dagger.module;

import br.com.veltezo.passenger.storage.net.utils.ElkMonitorInterceptor;
import br.com.veltezo.passenger.storage.net.utils.TokenAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetModule_ProvideVelteZoOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  private final Provider<HttpLoggingInterceptor> logInterceptorProvider;

  private final Provider<ElkMonitorInterceptor> monitorInterceptorProvider;

  public NetModule_ProvideVelteZoOkHttpClientFactory(
      NetModule module,
      Provider<Cache> cacheProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<HttpLoggingInterceptor> logInterceptorProvider,
      Provider<ElkMonitorInterceptor> monitorInterceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
    this.logInterceptorProvider = logInterceptorProvider;
    this.monitorInterceptorProvider = monitorInterceptorProvider;
  }

  /**
   * Resolving monitorInterceptorProvider builds ElkMonitorInterceptor, which needs VelteZoMqtt.
   * Asking for the HTTP client therefore also creates the MQTT client.
   */
  @Override
  public OkHttpClient get() {
    // Providers are resolved left to right, cache, authenticator, logging interceptor, then
    // monitor interceptor; a failure in one leaves the later ones unresolved.
    return provideVelteZoOkHttpClient(
        module,
        cacheProvider.get(),
        tokenAuthenticatorProvider.get(),
        logInterceptorProvider.get(),
        monitorInterceptorProvider.get());
  }

  /**
   * Equivalent to the constructor and performs no caching: each get() calls the module method,
   * which builds a new OkHttpClient.
   */
  public static NetModule_ProvideVelteZoOkHttpClientFactory create(
      NetModule module,
      Provider<Cache> cacheProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<HttpLoggingInterceptor> logInterceptorProvider,
      Provider<ElkMonitorInterceptor> monitorInterceptorProvider) {
    return new NetModule_ProvideVelteZoOkHttpClientFactory(
        module, cacheProvider, tokenAuthenticatorProvider, logInterceptorProvider, monitorInterceptorProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so an
   * injected client is never null.
   */
  public static OkHttpClient provideVelteZoOkHttpClient(
      NetModule instance,
      Cache cache,
      TokenAuthenticator tokenAuthenticator,
      HttpLoggingInterceptor loggingInterceptor,
      ElkMonitorInterceptor elkMonitorInterceptor) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideVelteZoOkHttpClient(cache, tokenAuthenticator, loggingInterceptor, elkMonitorInterceptor));
  }
}
