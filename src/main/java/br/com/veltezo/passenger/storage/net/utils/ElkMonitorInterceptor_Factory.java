/*
 * Dagger factory for ElkMonitorInterceptor. get takes a VelteZoMqtt from the provider and builds a
 * new interceptor on each call. create wraps a provider into a factory, and newInstance builds
 * directly from a given VelteZoMqtt.
 */
package br.com.veltezo.passenger.storage.net.utils;

import br.com.veltezo.passenger.storage.net.VelteZoMqtt;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElkMonitorInterceptor_Factory implements Factory<ElkMonitorInterceptor> {
  private final Provider<VelteZoMqtt> velteZoMqttProvider;

  public ElkMonitorInterceptor_Factory(Provider<VelteZoMqtt> velteZoMqttProvider) {
    this.velteZoMqttProvider = velteZoMqttProvider;
  }

  @Override
  public ElkMonitorInterceptor get() {
    return newInstance(velteZoMqttProvider.get());
  }

  public static ElkMonitorInterceptor_Factory create(
      Provider<VelteZoMqtt> velteZoMqttProvider) {
    return new ElkMonitorInterceptor_Factory(velteZoMqttProvider);
  }

  public static ElkMonitorInterceptor newInstance(VelteZoMqtt velteZoMqtt) {
    return new ElkMonitorInterceptor(velteZoMqtt);
  }
}
