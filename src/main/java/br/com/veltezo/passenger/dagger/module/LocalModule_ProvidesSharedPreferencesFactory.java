/*
 * Dagger factory that returns the SharedPreferences built by LocalModule.providesSharedPreferences
 * from the Context its provider supplies. The Context is fetched on every get() call, not when the
 * factory is constructed.
 */
package br.com.veltezo.passenger.dagger.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_ProvidesSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  private final LocalModule module;

  private final Provider<Context> contextProvider;

  public LocalModule_ProvidesSharedPreferencesFactory(
      LocalModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesSharedPreferences(module, contextProvider.get());
  }

  public static LocalModule_ProvidesSharedPreferencesFactory create(
      LocalModule module, Provider<Context> contextProvider) {
    return new LocalModule_ProvidesSharedPreferencesFactory(module, contextProvider);
  }

  /**
   * Static form taking an explicit module and Context; checkNotNullFromProvides throws
   * NullPointerException on a null result instead of returning it.
   */
  public static SharedPreferences providesSharedPreferences(
      LocalModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesSharedPreferences(context));
  }
}
