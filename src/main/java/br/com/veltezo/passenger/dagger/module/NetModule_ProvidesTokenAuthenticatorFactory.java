/*
 * Supplies a TokenAuthenticator by taking a Context and a SharedPreferences from their providers
 * and passing both to NetModule.providesTokenAuthenticator. Both providers are fixed at
 * construction and queried on every get(), so the authenticator receives whatever instances those
 * bindings yield at that moment.
 */
package br.com.veltezo.passenger.dagger.module;

import android.content.Context;
import android.content.SharedPreferences;

import br.com.veltezo.passenger.storage.net.utils.TokenAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvidesTokenAuthenticatorFactory implements Factory<TokenAuthenticator> {
  private final NetModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NetModule_ProvidesTokenAuthenticatorFactory(NetModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // Both dependencies are pulled from their providers on each call, and neither is kept between
    // calls.
    return providesTokenAuthenticator(module, contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static NetModule_ProvidesTokenAuthenticatorFactory create(NetModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NetModule_ProvidesTokenAuthenticatorFactory(module, contextProvider, sharedPreferencesProvider);
  }

  public static TokenAuthenticator providesTokenAuthenticator(NetModule instance, Context context,
      SharedPreferences sharedPreferences) {
    // A null authenticator from the module fails fast with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesTokenAuthenticator(context, sharedPreferences));
  }
}
