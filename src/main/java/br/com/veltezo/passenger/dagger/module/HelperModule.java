package br.com.veltezo.passenger.dagger.module;

import android.content.Context;
import android.content.SharedPreferences;

import br.com.veltezo.passenger.domain.DaoSession;
import br.com.veltezo.passenger.presentation.helper.AppHelper;
import br.com.veltezo.passenger.presentation.helper.DbHelper;
import br.com.veltezo.passenger.presentation.helper.DisposableHelper;
import br.com.veltezo.passenger.presentation.helper.ErrorHelper;
import br.com.veltezo.passenger.presentation.helper.ValidationHelper;

import dagger.Provides;
import dagger.Reusable;

import retrofit2.Retrofit;

/**
 * Dagger Module dos helpers gerais do app
 *
 */
@dagger.Module
public class HelperModule {
  /**
   * Provê o AppHelper
   *
   * @param context application
   *
   * @return AppHelper
   */
  @Provides
  @Reusable
  AppHelper providesAppHelper(Context context) {
    // @Reusable lets Dagger cache and share an instance but does not promise a single one. Code
    // must not rely on two AppHelper references being the same object.
    return new AppHelper(context);
  }

  /**
   * Provê o ErrorHelper
   *
   * @param retrofit de onde será injeatada a API
   *
   * @return ErrorHelper
   */
  @Provides
  @Reusable
  ErrorHelper providesErrorHelper(Retrofit retrofit) {
    // ErrorHelper gets the same Retrofit as the APIs. It is @Reusable, so instances may or may not
    // be shared.
    return new ErrorHelper(retrofit);
  }

  /**
   * Provê o ValidationHelper
   *
   * @return ValidationHelper
   */
  @Provides
  @Reusable
  ValidationHelper providesValidationHelper() {
    return new ValidationHelper();
  }

  /**
   * Provê o DisposableHelper
   *
   * @return DisposableHelper
   */
  @Provides
  DisposableHelper providesDisposableHelper() {
      // This binding is unscoped, so every injection point gets its own DisposableHelper. State
      // kept in one is never seen by another class.
      return new DisposableHelper();
  }

  @Provides
  @Reusable
  DbHelper providesDbHelper(DaoSession daoSession, SharedPreferences sharedPreferences) {
    // DbHelper is @Reusable, so one instance may serve several classes. Its DaoSession and
    // SharedPreferences must come from bindings elsewhere in the component.
    return new DbHelper(daoSession, sharedPreferences);
  }
}
