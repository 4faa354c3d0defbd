/*
 * Builds the ElkMonitorInterceptor by taking a VelteZoMqtt from an injected Provider and passing
 * it to NetModule.providesElkMonitorInterceptor. The instance get() path and the static create and
 * provides helpers share that one delegation, so both paths build the interceptor the same way.
 */
package br.com.veltezo.passenger.dagger.module;

import br.com.veltezo.passenger.storage.net.VelteZoMqtt;
import br.com.veltezo.passenger.storage.net.utils.ElkMonitorInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ELK monitor interceptor from NetModule. A fresh VelteZoMqtt is requested from
 * its provider on every get() call.
 */
public final class NetModule_ProvidesElkMonitorInterceptorFactory implements Factory<ElkMonitorInterceptor> {
  private final NetModule module;

  private final Provider<VelteZoMqtt> velteZoMqttProvider;

  public NetModule_ProvidesElkMonitorInterceptorFactory(
      NetModule module, Provider<VelteZoMqtt> velteZoMqttProvider) {
    this.module = module;
    this.velteZoMqttProvider = velteZoMqttProvider;
  }

  @Override
  public ElkMonitorInterceptor get() {
    // Nothing is cached here, so each call runs the module method again.
    return providesElkMonitorInterceptor(module, velteZoMqttProvider.get());
  }

  public static NetModule_ProvidesElkMonitorInterceptorFactory create(
      NetModule module, Provider<VelteZoMqtt> velteZoMqttProvider) {
    return new NetModule_ProvidesElkMonitorInterceptorFactory(module, velteZoMqttProvider);
  }

  public static ElkMonitorInterceptor providesElkMonitorInterceptor(
      NetModule instance, VelteZoMqtt velteZoMqtt) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null interceptor.
    return Preconditions.checkNotNullFromProvides(
        instance.providesElkMonitorInterceptor(velteZoMqtt));
  }
}
