package br.com.veltezo.passenger.dagger.module;

import br.com.veltezo.passenger.data.kiddo.remote.KiddoService;
import br.com.veltezo.passenger.data.schedule.remote.ScheduleService;
import br.com.veltezo.passenger.storage.net.VelteZoApi;
import br.com.veltezo.passenger.storage.net.VelteZoOAuthApi;
import br.com.veltezo.passenger.storage.net.utils.TokenAuthenticator;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * Dagger Module que provê a API do app
 *
 */
@dagger.Module
public class ApiModule {
  /**
   * Provê uma conexão com a API do app sem precisar autenticação
   * <p>
   * O annotation Singleton guarda a API na memória do App depois que é utilizada então não
   * precisa repetir o processo de provide()
   *
   * @param retrofit de onde será injeatada a API
   *
   * @return VelteZoOAuthApi
   */
  @Provides
  @Singleton
  VelteZoOAuthApi providesVelteZoOAuthApi(Retrofit retrofit) {
    // The OAuth API is built from the same Retrofit instance as the other APIs, so it uses that
    // Retrofit's base URL and client.
    return retrofit.create(VelteZoOAuthApi.class);
  }

  /**
   * Provê uma conexão com a API do app precisando de autenticação
   * <p>
   * O annotation Singleton guarda a API na memória do App depois que é utilizada então não
   * precisa repetir o processo de provide()
   *
   * @param retrofit de onde será injeatada a API
   * @param velteZoOauthApi será utilizada pelo TokenAuthenticator
   * @param tokenAuthenticator gerenciador de token
   *
   * @return VelteZoApi
   */
  @Provides
  @Singleton
  VelteZoApi providesVelteZoApi(
      Retrofit retrofit, VelteZoOAuthApi velteZoOauthApi, TokenAuthenticator tokenAuthenticator) {
    // This side effect runs only when VelteZoApi is first provided. The authenticator receives
    // the OAuth API no earlier than that, and because both are @Singleton, it receives the same
    // OAuth instance injected elsewhere.
    tokenAuthenticator.setVelteZoApi(velteZoOauthApi);

    return retrofit.create(VelteZoApi.class);
  }

    /**
     * Provides the bridge to Kiddo Service
     *
     * @return KiddoService
     */
    @Provides
    @Singleton
    KiddoService providesKiddoServiceApi(Retrofit retrofit) {
        // This uses the one injected Retrofit, so KiddoService shares its base URL and client with
        // VelteZoApi.
        return retrofit.create(KiddoService.class);
    }

  /**
   * Provides the bridge to Schedule Service
   *
   * @return ScheduleService
   */
  @Provides
  @Singleton
  ScheduleService providesScheduleApi(Retrofit retrofit) {
    // ScheduleService is created from the same Retrofit as the other APIs. @Singleton means create
    // runs once per component.
    return retrofit.create(ScheduleService.class);
  }
}
