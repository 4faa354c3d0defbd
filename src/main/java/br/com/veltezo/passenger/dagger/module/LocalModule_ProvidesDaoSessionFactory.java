/*
 * Dagger factory that obtains a DaoSession by passing the Application from its provider to
 * LocalModule.providesDaoSession. That module method opens, migrates or recreates the encrypted
 * database, so get() can do disk work, and nothing is opened before get() runs.
 */
package br.com.veltezo.passenger.dagger.module;

import android.app.Application;

import br.com.veltezo.passenger.domain.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_ProvidesDaoSessionFactory implements Factory<DaoSession> {
  private final LocalModule module;

  private final Provider<Application> appProvider;

  public LocalModule_ProvidesDaoSessionFactory(
      LocalModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public DaoSession get() {
    return providesDaoSession(module, appProvider.get());
  }

  public static LocalModule_ProvidesDaoSessionFactory create(
      LocalModule module, Provider<Application> appProvider) {
    return new LocalModule_ProvidesDaoSessionFactory(module, appProvider);
  }

  public static DaoSession providesDaoSession(LocalModule instance, Application app) {
    // A null DaoSession fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesDaoSession(app));
  }
}
