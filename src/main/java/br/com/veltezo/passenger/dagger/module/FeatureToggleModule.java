/*
 * Binds FeatureToggleHelper as a component-wide singleton built from the shared VelteZoApi and a
 * DisposableHelper. Because DisposableHelper is unscoped in HelperModule, the singleton keeps its
 * own DisposableHelper for the life of the component, separate from the ones other classes
 * receive.
 */
package br.com.veltezo.passenger.dagger.module;

import br.com.veltezo.passenger.presentation.helper.DisposableHelper;
import br.com.veltezo.passenger.presentation.helper.FeatureToggleHelper;
import br.com.veltezo.passenger.storage.net.VelteZoApi;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public final class FeatureToggleModule {
    @Provides
    @Singleton
    FeatureToggleHelper providesFeatureToggleHelper(VelteZoApi velteZoApi, DisposableHelper disposableHelper) {
        return new FeatureToggleHelper(velteZoApi, disposableHelper);
    }
}
