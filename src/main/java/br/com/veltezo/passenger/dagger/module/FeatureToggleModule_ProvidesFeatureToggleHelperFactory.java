/*
 * Adapts FeatureToggleModule.providesFeatureToggleHelper to a Factory. The module instance and two
 * providers are stored at creation. get() resolves VelteZoApi and then DisposableHelper before
 * calling the module, which only runs the FeatureToggleHelper constructor.
 */
package br.com.veltezo.passenger.dagger.module;

import br.com.veltezo.passenger.presentation.helper.DisposableHelper;
import br.com.veltezo.passenger.presentation.helper.FeatureToggleHelper;
import br.com.veltezo.passenger.storage.net.VelteZoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory does not cache. Every get() builds a new FeatureToggleHelper with a freshly
 * resolved VelteZoApi and DisposableHelper.
 */
public final class FeatureToggleModule_ProvidesFeatureToggleHelperFactory
    implements Factory<FeatureToggleHelper> {
  private final FeatureToggleModule module;

  private final Provider<VelteZoApi> velteZoApiProvider;

  private final Provider<DisposableHelper> disposableHelperProvider;

  public FeatureToggleModule_ProvidesFeatureToggleHelperFactory(
      FeatureToggleModule module,
      Provider<VelteZoApi> velteZoApiProvider,
      Provider<DisposableHelper> disposableHelperProvider) {
    this.module = module;
    this.velteZoApiProvider = velteZoApiProvider;
    this.disposableHelperProvider = disposableHelperProvider;
  }

  @Override
  public FeatureToggleHelper get() {
    // Since HelperModule gives DisposableHelper no scope, each get() hands a new DisposableHelper
    // to the new helper, so no two helpers built here share one.
    return providesFeatureToggleHelper(
        module, velteZoApiProvider.get(), disposableHelperProvider.get());
  }

  public static FeatureToggleModule_ProvidesFeatureToggleHelperFactory create(
      FeatureToggleModule module,
      Provider<VelteZoApi> velteZoApiProvider,
      Provider<DisposableHelper> disposableHelperProvider) {
    return new FeatureToggleModule_ProvidesFeatureToggleHelperFactory(
        module, velteZoApiProvider, disposableHelperProvider);
  }

  public static FeatureToggleHelper providesFeatureToggleHelper(
      FeatureToggleModule instance,
      VelteZoApi velteZoApi,
      DisposableHelper disposableHelper) {
    // A null from the module method ends in NullPointerException, so get() either returns a helper
    // or throws.
    return Preconditions.checkNotNullFromProvides(
        instance.providesFeatureToggleHelper(velteZoApi, disposableHelper));
  }
}
