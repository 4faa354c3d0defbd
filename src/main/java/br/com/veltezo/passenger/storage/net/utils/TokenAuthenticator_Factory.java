/*
 * Dagger factory for TokenAuthenticator. get draws a Context and SharedPreferences from their
 * providers and builds a new authenticator on each call. create wraps the providers into a
 * factory, and newInstance builds directly from given values. The result has no OAuth API set, so
 * its setVelteZoApi must still be called before any 401 reaches it.
 */
package br.com.veltezo.passenger.storage.net.utils;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenAuthenticator_Factory implements Factory<TokenAuthenticator> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TokenAuthenticator_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TokenAuthenticator get() {
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static TokenAuthenticator_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TokenAuthenticator_Factory(contextProvider, sharedPreferencesProvider);
  }

  public static TokenAuthenticator newInstance(Context context,
      SharedPreferences sharedPreferences) {
    return new TokenAuthenticator(context, sharedPreferences);
  }
}
