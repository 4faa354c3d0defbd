/*
 * Dagger factory for ValidationHelper that needs only the HelperModule: get() forwards to the
 * static providesValidationHelper, and create() wraps the module in a new factory.
 */
package br.com.veltezo.passenger.dagger.module;

import br.com.veltezo.passenger.presentation.helper.ValidationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelperModule_ProvidesValidationHelperFactory
    implements Factory<ValidationHelper> {
  private final HelperModule module;

  public HelperModule_ProvidesValidationHelperFactory(HelperModule module) {
    this.module = module;
  }

  @Override
  public ValidationHelper get() {
    return providesValidationHelper(module);
  }

  public static HelperModule_ProvidesValidationHelperFactory create(HelperModule module) {
    return new HelperModule_ProvidesValidationHelperFactory(module);
  }

  /**
   * If the module's providesValidationHelper returns null, checkNotNullFromProvides throws
   * NullPointerException.
   */
  public static ValidationHelper providesValidationHelper(HelperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesValidationHelper());
  }
}
