/*
 * Supplies OkHttp's HttpLoggingInterceptor from NetModule.providesHttpLoggingInterceptor. That
 * method takes no arguments, so this factory needs only the module captured at construction.
 */
package br.com.veltezo.passenger.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetModule_ProvidesHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetModule module;

  public NetModule_ProvidesHttpLoggingInterceptorFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // No caching: each get() asks the module again.
    return providesHttpLoggingInterceptor(module);
  }

  public static NetModule_ProvidesHttpLoggingInterceptorFactory create(NetModule module) {
    return new NetModule_ProvidesHttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor providesHttpLoggingInterceptor(NetModule instance) {
    // A null from the module becomes a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesHttpLoggingInterceptor());
  }
}
