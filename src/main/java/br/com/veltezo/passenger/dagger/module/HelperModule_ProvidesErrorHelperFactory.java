/*
 * Dagger factory that builds an ErrorHelper by passing a Retrofit instance to
 * HelperModule.providesErrorHelper. The Retrofit provider is queried only inside get(), so
 * resolving Retrofit, and everything it depends on, waits until get() is called.
 */
package br.com.veltezo.passenger.dagger.module;

import br.com.veltezo.passenger.presentation.helper.ErrorHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HelperModule_ProvidesErrorHelperFactory implements Factory<ErrorHelper> {
  private final HelperModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HelperModule_ProvidesErrorHelperFactory(
      HelperModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ErrorHelper get() {
    // Each get() re-reads the provider; whether the same Retrofit comes back depends on how that
    // provider is scoped.
    return providesErrorHelper(module, retrofitProvider.get());
  }

  public static HelperModule_ProvidesErrorHelperFactory create(
      HelperModule module, Provider<Retrofit> retrofitProvider) {
    return new HelperModule_ProvidesErrorHelperFactory(module, retrofitProvider);
  }

  public static ErrorHelper providesErrorHelper(HelperModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesErrorHelper(retrofit));
  }
}
