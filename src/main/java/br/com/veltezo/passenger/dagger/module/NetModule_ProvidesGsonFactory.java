/*
 * Supplies the app's Gson by calling NetModule.providesGson, which takes no other dependencies;
 * get() and the static providesGson follow the same path.
 */
package br.com.veltezo.passenger.dagger.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvidesGsonFactory implements Factory<Gson> {
  private final NetModule module;

  public NetModule_ProvidesGsonFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return providesGson(module);
  }

  public static NetModule_ProvidesGsonFactory create(NetModule module) {
    return new NetModule_ProvidesGsonFactory(module);
  }

  public static Gson providesGson(NetModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesGson());
  }
}
