/*
 * Supplies Retrofit's GsonConverterFactory by passing a Gson from an injected Provider to
 * NetModule.providesGsonConverterFactory. get() resolves the Gson first and then delegates to the
 * static helper, which rejects a null result.
 */
package br.com.veltezo.passenger.dagger.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetModule_ProvidesGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final NetModule module;

  private final Provider<Gson> gsonProvider;

  public NetModule_ProvidesGsonConverterFactoryFactory(NetModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    // The Gson is fetched from its provider on each call, so that binding's scope decides whether
    // converters share one Gson.
    return providesGsonConverterFactory(module, gsonProvider.get());
  }

  public static NetModule_ProvidesGsonConverterFactoryFactory create(NetModule module, Provider<Gson> gsonProvider) {
    return new NetModule_ProvidesGsonConverterFactoryFactory(module, gsonProvider);
  }

  public static GsonConverterFactory providesGsonConverterFactory(NetModule instance, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.providesGsonConverterFactory(gson));
  }
}
