/*
 * Builds KiddoRepositoryImpl for Dagger from a provider of KiddoService. get() asks the provider
 * for a service and constructs a new repository on each call. create wraps a provider, and
 * newInstance builds directly from a service.
 */
package br.com.veltezo.passenger.data.kiddo.repository;

import br.com.veltezo.passenger.data.kiddo.remote.KiddoService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KiddoRepositoryImpl_Factory implements Factory<KiddoRepositoryImpl> {
    private final Provider<KiddoService> kiddoServiceProvider;

    public KiddoRepositoryImpl_Factory(Provider<KiddoService> kiddoServiceProvider) {
        this.kiddoServiceProvider = kiddoServiceProvider;
    }

    @Override
    public KiddoRepositoryImpl get() {
        return newInstance(kiddoServiceProvider.get());
    }

    public static KiddoRepositoryImpl_Factory create(Provider<KiddoService> kiddoServiceProvider) {
        return new KiddoRepositoryImpl_Factory(kiddoServiceProvider);
    }

    public static KiddoRepositoryImpl newInstance(KiddoService kiddoService) {
        return new KiddoRepositoryImpl(kiddoService);
    }
}
