/*
 * Dagger factory that hands out the DisconnectedBufferOptions configured by MqttModule; it holds
 * only the module and has no providers to resolve.
 */
package br.com.veltezo.passenger.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions;

public final class MqttModule_ProvidesDisconnectedBufferOptionsFactory
    implements Factory<DisconnectedBufferOptions> {
  private final MqttModule module;

  public MqttModule_ProvidesDisconnectedBufferOptionsFactory(MqttModule module) {
    this.module = module;
  }

  @Override
  public DisconnectedBufferOptions get() {
    return providesDisconnectedBufferOptions(module);
  }

  public static MqttModule_ProvidesDisconnectedBufferOptionsFactory create(MqttModule module) {
    return new MqttModule_ProvidesDisconnectedBufferOptionsFactory(module);
  }

  /**
   * Each call runs the module method, which builds a new options object; a null result raises
   * NullPointerException through checkNotNullFromProvides.
   */
  public static DisconnectedBufferOptions providesDisconnectedBufferOptions(MqttModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDisconnectedBufferOptions());
  }
}
