/*
 * Supplies the Converter.Factory built by NetModule.providesNullOnEmptyConverterFactory under the
 * plain Converter.Factory type, which is the type the Retrofit factory in this package requests
 * for its null-on-empty converter.
 */
package br.com.veltezo.passenger.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Converter;

public final class NetModule_ProvidesNullOnEmptyConverterFactoryFactory implements Factory<Converter.Factory> {
  private final NetModule module;

  public NetModule_ProvidesNullOnEmptyConverterFactoryFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Converter.Factory get() {
    return providesNullOnEmptyConverterFactory(module);
  }

  public static NetModule_ProvidesNullOnEmptyConverterFactoryFactory create(NetModule module) {
    return new NetModule_ProvidesNullOnEmptyConverterFactoryFactory(module);
  }

  public static Converter.Factory providesNullOnEmptyConverterFactory(NetModule instance) {
    // The static helper lets callers build the value without a factory instance, and it rejects a
    // null return.
    return Preconditions.checkNotNullFromProvides(instance.providesNullOnEmptyConverterFactory());
  }
}
