/*
 * Assembles the app's Retrofit by passing four collaborators to NetModule.providesVelteZoRetrofit:
 * the OkHttpClient, the null-on-empty Converter.Factory, the GsonConverterFactory and the
 * RxJava2CallAdapterFactory, each taken from its own provider. The providers are bound once
 * through the constructor or create. Each get() resolves all four again and delegates to the
 * static helper, which also rejects a null result.
 */
package br.com.veltezo.passenger.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetModule_ProvidesVelteZoRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> nullOnEmptyConverterFactoryProvider;

  private final Provider<GsonConverterFactory> gsonFactoryProvider;

  private final Provider<RxJava2CallAdapterFactory> rxFactoryProvider;

  public NetModule_ProvidesVelteZoRetrofitFactory(NetModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> nullOnEmptyConverterFactoryProvider,
      Provider<GsonConverterFactory> gsonFactoryProvider,
      Provider<RxJava2CallAdapterFactory> rxFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.nullOnEmptyConverterFactoryProvider = nullOnEmptyConverterFactoryProvider;
    this.gsonFactoryProvider = gsonFactoryProvider;
    this.rxFactoryProvider = rxFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are resolved left to right, so the OkHttpClient is obtained first. The two
    // converter factories are passed separately, and the order in which they are registered is
    // decided inside the module method.
    return providesVelteZoRetrofit(module, okHttpClientProvider.get(), nullOnEmptyConverterFactoryProvider.get(), gsonFactoryProvider.get(), rxFactoryProvider.get());
  }

  public static NetModule_ProvidesVelteZoRetrofitFactory create(NetModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> nullOnEmptyConverterFactoryProvider,
      Provider<GsonConverterFactory> gsonFactoryProvider,
      Provider<RxJava2CallAdapterFactory> rxFactoryProvider) {
    return new NetModule_ProvidesVelteZoRetrofitFactory(module, okHttpClientProvider, nullOnEmptyConverterFactoryProvider, gsonFactoryProvider, rxFactoryProvider);
  }

  public static Retrofit providesVelteZoRetrofit(NetModule instance, OkHttpClient okHttpClient,
      Converter.Factory nullOnEmptyConverterFactory, GsonConverterFactory gsonFactory,
      RxJava2CallAdapterFactory rxFactory) {
    // Throws NullPointerException when the module returns null, so no caller receives a null
    // Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.providesVelteZoRetrofit(okHttpClient, nullOnEmptyConverterFactory, gsonFactory, rxFactory));
  }
}
