/*
 * Dagger factory for FeatureToggleHelper. Each get call asks both providers for an API client and
 * a DisposableHelper and builds a new helper. create and newInstance build the factory or the
 * helper directly, without going through get.
 */
package br.com.veltezo.passenger.presentation.helper;

import br.com.veltezo.passenger.storage.net.VelteZoApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureToggleHelper_Factory implements Factory<FeatureToggleHelper> {
  private final Provider<VelteZoApi> velteZoApiProvider;

  private final Provider<DisposableHelper> disposableHelperProvider;

  public FeatureToggleHelper_Factory(Provider<VelteZoApi> velteZoApiProvider,
      Provider<DisposableHelper> disposableHelperProvider) {
    this.velteZoApiProvider = velteZoApiProvider;
    this.disposableHelperProvider = disposableHelperProvider;
  }

  @Override
  public FeatureToggleHelper get() {
    // Every call returns a separate helper with its own empty toggle cache. Toggles loaded on one
    // instance are not visible through another.
    return newInstance(velteZoApiProvider.get(), disposableHelperProvider.get());
  }

  public static FeatureToggleHelper_Factory create(
      Provider<VelteZoApi> velteZoApiProvider,
      Provider<DisposableHelper> disposableHelperProvider) {
    return new FeatureToggleHelper_Factory(velteZoApiProvider, disposableHelperProvider);
  }

  public static FeatureToggleHelper newInstance(VelteZoApi velteZoApi,
      DisposableHelper disposableHelper) {
    return new FeatureToggleHelper(velteZoApi, disposableHelper);
  }
}
