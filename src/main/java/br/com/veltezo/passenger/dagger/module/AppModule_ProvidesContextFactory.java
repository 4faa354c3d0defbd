/*
 * Exposes AppModule.providesContext as a Factory<Context>: get() takes an Application from its
 * provider and passes it to the module method, whose result must be non-null.
 */
package br.com.veltezo.passenger.dagger.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvidesContextFactory(
      AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return providesContext(module, appProvider.get());
  }

  public static AppModule_ProvidesContextFactory create(AppModule module, Provider<Application> appProvider) {
    return new AppModule_ProvidesContextFactory(module, appProvider);
  }

  /**
   * A null Context from the module method raises NullPointerException here instead of reaching the
   * classes that inject it.
   */
  public static Context providesContext(AppModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.providesContext(app));
  }
}
