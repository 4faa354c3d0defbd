/*
 * Dagger factory for ErrorHelper. Each get call takes a Retrofit from the provider and builds a
 * new helper. create and newInstance build the factory or the helper directly.
 */
package br.com.veltezo.passenger.presentation.helper;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ErrorHelper_Factory implements Factory<ErrorHelper> {
  private final Provider<Retrofit> retrofitProvider;

  public ErrorHelper_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ErrorHelper get() {
    return newInstance(retrofitProvider.get());
  }

  public static ErrorHelper_Factory create(Provider<Retrofit> retrofitProvider) {
    return new ErrorHelper_Factory(retrofitProvider);
  }

  public static ErrorHelper newInstance(Retrofit retrofit) {
    return new ErrorHelper(retrofit);
  }
}
