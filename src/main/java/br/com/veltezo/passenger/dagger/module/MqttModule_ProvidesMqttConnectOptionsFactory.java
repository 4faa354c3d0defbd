/*
 * Dagger factory supplying MqttConnectOptions from MqttModule; get() takes no inputs and delegates
 * to the static providesMqttConnectOptions.
 */
package br.com.veltezo.passenger.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.eclipse.paho.client.mqttv3.MqttConnectOptions;

public final class MqttModule_ProvidesMqttConnectOptionsFactory
    implements Factory<MqttConnectOptions> {
  private final MqttModule module;

  public MqttModule_ProvidesMqttConnectOptionsFactory(MqttModule module) {
    this.module = module;
  }

  @Override
  public MqttConnectOptions get() {
    return providesMqttConnectOptions(module);
  }

  public static MqttModule_ProvidesMqttConnectOptionsFactory create(MqttModule module) {
    return new MqttModule_ProvidesMqttConnectOptionsFactory(module);
  }

  /**
   * Each call runs the module method, which builds a new options object; a null result raises
   * NullPointerException.
   */
  public static MqttConnectOptions providesMqttConnectOptions(MqttModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesMqttConnectOptions());
  }
}
