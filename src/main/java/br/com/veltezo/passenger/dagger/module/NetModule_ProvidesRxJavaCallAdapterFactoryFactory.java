/*
 * Supplies the RxJava2CallAdapterFactory that NetModule.providesRxJavaCallAdapterFactory builds.
 * The static helper holds the delegation and the null check, and get() forwards the captured
 * module to it.
 */
package br.com.veltezo.passenger.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class NetModule_ProvidesRxJavaCallAdapterFactoryFactory implements Factory<RxJava2CallAdapterFactory> {
  private final NetModule module;

  public NetModule_ProvidesRxJavaCallAdapterFactoryFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public RxJava2CallAdapterFactory get() {
    return providesRxJavaCallAdapterFactory(module);
  }

  public static NetModule_ProvidesRxJavaCallAdapterFactoryFactory create(NetModule module) {
    return new NetModule_ProvidesRxJavaCallAdapterFactoryFactory(module);
  }

  public static RxJava2CallAdapterFactory providesRxJavaCallAdapterFactory(NetModule instance) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesRxJavaCallAdapterFactory());
  }
}
