/*
 * Dagger factory for DisposableHelper that needs nothing but the HelperModule instance: get()
 * delegates to the static providesDisposableHelper, which calls the module method.
 */
package br.com.veltezo.passenger.dagger.module;

import br.com.veltezo.passenger.presentation.helper.DisposableHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelperModule_ProvidesDisposableHelperFactory
    implements Factory<DisposableHelper> {
  private final HelperModule module;

  public HelperModule_ProvidesDisposableHelperFactory(HelperModule module) {
    this.module = module;
  }

  @Override
  public DisposableHelper get() {
    return providesDisposableHelper(module);
  }

  public static HelperModule_ProvidesDisposableHelperFactory create(HelperModule module) {
    return new HelperModule_ProvidesDisposableHelperFactory(module);
  }

  /**
   * checkNotNullFromProvides turns a null from the module into a NullPointerException, so a caller
   * of get() never receives null.
   */
  public static DisposableHelper providesDisposableHelper(HelperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDisposableHelper());
  }
}
