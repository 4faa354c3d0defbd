/*
 * Dagger factory that yields an AppHelper by passing the Context from its provider to
 * HelperModule.providesAppHelper. Nothing is resolved when the factory is built; the Context is
 * fetched each time get() runs, and create() is the static way to build the factory.
 */
package br.com.veltezo.passenger.dagger.module;

import android.content.Context;

import br.com.veltezo.passenger.presentation.helper.AppHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelperModule_ProvidesAppHelperFactory implements Factory<AppHelper> {
  private final HelperModule module;

  private final Provider<Context> contextProvider;

  public HelperModule_ProvidesAppHelperFactory(HelperModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppHelper get() {
    return providesAppHelper(module, contextProvider.get());
  }

  public static HelperModule_ProvidesAppHelperFactory create(
      HelperModule module, Provider<Context> contextProvider) {
    return new HelperModule_ProvidesAppHelperFactory(module, contextProvider);
  }

  /**
   * Static form that needs no factory instance; if the module method returns null,
   * checkNotNullFromProvides throws NullPointerException.
   */
  public static AppHelper providesAppHelper(HelperModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesAppHelper(context));
  }
}
