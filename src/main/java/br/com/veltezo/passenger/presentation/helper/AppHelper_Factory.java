/*
 * Supplies AppHelper to Dagger. get asks the context provider each time and builds a new
 * AppHelper, create wraps a provider in a factory, and newInstance builds from a context already
 * in hand.
 */
package br.com.veltezo.passenger.presentation.helper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppHelper_Factory implements Factory<AppHelper> {
  private final Provider<Context> contextProvider;

  public AppHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppHelper get() {
    return newInstance(contextProvider.get());
  }

  public static AppHelper_Factory create(Provider<Context> contextProvider) {
    return new AppHelper_Factory(contextProvider);
  }

  public static AppHelper newInstance(Context context) {
    return new AppHelper(context);
  }
}
