/*
 * Hands the single Application given at construction to the graph, as a singleton Application and
 * as a Context.
 */
package br.com.veltezo.passenger.dagger.module;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Dagger Module da aplicação
 */
@Module
public class AppModule {

  private final Application mApplication;

  public AppModule(Application application) {
    mApplication = application;
  }

  @Provides
  @Singleton
  Application providesApplication() {
    return mApplication;
  }

  /**
   * The Context comes from the Application binding, so both resolve to one object.
   */
  @Provides
  Context providesContext(Application application) {
    return application;
  }
}
