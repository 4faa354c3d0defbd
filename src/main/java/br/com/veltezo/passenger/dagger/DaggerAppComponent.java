/*
 * Builds and holds the passenger app's object graph, and fills the fields of its activities,
 * fragments, services and helpers. Builder collects seven modules and creates defaults for every
 * module except AppModule. The constructor passes the modules to initialize, which wires a chain
 * of providers. That chain runs from Application and Context through SharedPreferences, Gson, the
 * MQTT client and OkHttpClient up to Retrofit and the API interfaces built on it. Objects are made
 * on a provider's first get() and, for DoubleCheck or SingleCheck providers, kept for the
 * component's lifetime. Each public inject method forwards to a private injector that pulls values
 * from these providers and sets them through the *_MembersInjector helpers.
 */
package br.com.veltezo.passenger.dagger;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import br.com.veltezo.passenger.background.service.MqttService;
import br.com.veltezo.passenger.background.service.MqttService_MembersInjector;
import br.com.veltezo.passenger.background.service.NotificationBusiness;
import br.com.veltezo.passenger.background.service.NotificationBusiness_MembersInjector;
import br.com.veltezo.passenger.background.service.NotificationService;
import br.com.veltezo.passenger.background.service.RideObserverService;
import br.com.veltezo.passenger.background.service.RideObserverService_MembersInjector;
import br.com.veltezo.passenger.dagger.module.ApiModule;
import br.com.veltezo.passenger.dagger.module.ApiModule_ProvidesKiddoServiceApiFactory;
import br.com.veltezo.passenger.dagger.module.ApiModule_ProvidesVelteZoApiFactory;
import br.com.veltezo.passenger.dagger.module.ApiModule_ProvidesVelteZoOAuthApiFactory;
import br.com.veltezo.passenger.dagger.module.ApiModule_ProvidesScheduleApiFactory;
import br.com.veltezo.passenger.dagger.module.AppModule;
import br.com.veltezo.passenger.dagger.module.AppModule_ProvidesApplicationFactory;
import br.com.veltezo.passenger.dagger.module.AppModule_ProvidesContextFactory;
import br.com.veltezo.passenger.dagger.module.FeatureToggleModule;
import br.com.veltezo.passenger.dagger.module.FeatureToggleModule_ProvidesFeatureToggleHelperFactory;
import br.com.veltezo.passenger.dagger.module.HelperModule;
import br.com.veltezo.passenger.dagger.module.HelperModule_ProvidesAppHelperFactory;
import br.com.veltezo.passenger.dagger.module.HelperModule_ProvidesDbHelperFactory;
import br.com.veltezo.passenger.dagger.module.HelperModule_ProvidesDisposableHelperFactory;
import br.com.veltezo.passenger.dagger.module.HelperModule_ProvidesErrorHelperFactory;
import br.com.veltezo.passenger.dagger.module.HelperModule_ProvidesValidationHelperFactory;
import br.com.veltezo.passenger.dagger.module.LocalModule;
import br.com.veltezo.passenger.dagger.module.LocalModule_ProvidesDaoSessionFactory;
import br.com.veltezo.passenger.dagger.module.LocalModule_ProvidesSharedPreferencesFactory;
import br.com.veltezo.passenger.dagger.module.MqttModule;
import br.com.veltezo.passenger.dagger.module.MqttModule_ProvidesDisconnectedBufferOptionsFactory;
import br.com.veltezo.passenger.dagger.module.MqttModule_ProvidesVelteZoMqttFactory;
import br.com.veltezo.passenger.dagger.module.MqttModule_ProvidesMqttConnectOptionsFactory;
import br.com.veltezo.passenger.dagger.module.NetModule;
import br.com.veltezo.passenger.dagger.module.NetModule_ProvideVelteZoOkHttpClientFactory;
import br.com.veltezo.passenger.dagger.module.NetModule_ProvideOkHttpCacheFactory;
import br.com.veltezo.passenger.dagger.module.NetModule_ProvidesElkMonitorInterceptorFactory;
import br.com.veltezo.passenger.dagger.module.NetModule_ProvidesGsonConverterFactoryFactory;
import br.com.veltezo.passenger.dagger.module.NetModule_ProvidesGsonFactory;
import br.com.veltezo.passenger.dagger.module.NetModule_ProvidesHttpLoggingInterceptorFactory;
import br.com.veltezo.passenger.dagger.module.NetModule_ProvidesVelteZoRetrofitFactory;
import br.com.veltezo.passenger.dagger.module.NetModule_ProvidesNullOnEmptyConverterFactoryFactory;
import br.com.veltezo.passenger.dagger.module.NetModule_ProvidesRxJavaCallAdapterFactoryFactory;
import br.com.veltezo.passenger.dagger.module.NetModule_ProvidesTokenAuthenticatorFactory;
import br.com.veltezo.passenger.data.kiddo.remote.KiddoService;
import br.com.veltezo.passenger.data.kiddo.repository.KiddoRepositoryImpl;
import br.com.veltezo.passenger.data.schedule.remote.ScheduleService;
import br.com.veltezo.passenger.data.schedule.repository.ScheduleConfigRepositoryImp;
import br.com.veltezo.passenger.data.schedule.repository.ScheduleConfigRepositoryImp_Factory;
import br.com.veltezo.passenger.domain.DaoSession;
import br.com.veltezo.passenger.presentation.helper.AppHelper;
import br.com.veltezo.passenger.presentation.helper.DbHelper;
import br.com.veltezo.passenger.presentation.helper.DisposableHelper;
import br.com.veltezo.passenger.presentation.helper.ErrorHelper;
import br.com.veltezo.passenger.presentation.helper.FeatureToggleHelper;
import br.com.veltezo.passenger.presentation.helper.ValidationHelper;
import br.com.veltezo.passenger.presentation.ui.about.AboutActivity;
import br.com.veltezo.passenger.presentation.ui.about.PricesActivity;
import br.com.veltezo.passenger.presentation.ui.access.AccessActivity;
import br.com.veltezo.passenger.presentation.ui.access.ForgotPasswordSuccessActivity;
import br.com.veltezo.passenger.presentation.ui.access.HomeActivity;
import br.com.veltezo.passenger.presentation.ui.access.ReadTermsActivity;
import br.com.veltezo.passenger.presentation.ui.access.SendPasswordRecoveryFragment;
import br.com.veltezo.passenger.presentation.ui.access.TermsActivity;
import br.com.veltezo.passenger.presentation.ui.access.steps.ChoosePasswordFragment;
import br.com.veltezo.passenger.presentation.ui.access.steps.EmailFragment;
import br.com.veltezo.passenger.presentation.ui.access.steps.EmailFragment_MembersInjector;
import br.com.veltezo.passenger.presentation.ui.access.steps.PasswordFragment;
import br.com.veltezo.passenger.presentation.ui.access.steps.PersonalDataFragment;
import br.com.veltezo.passenger.presentation.ui.access.steps.PersonalDataFragment_MembersInjector;
import br.com.veltezo.passenger.presentation.ui.access.steps.PhoneValidationFragment;
import br.com.veltezo.passenger.presentation.ui.avatar.AvatarActivity;
import br.com.veltezo.passenger.presentation.ui.chat.AtmChatMessagesActivity;
import br.com.veltezo.passenger.presentation.ui.chat.AtmChatMessagesActivity_MembersInjector;
import br.com.veltezo.passenger.presentation.ui.chat.ChatActivity;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity_MembersInjector;
import br.com.veltezo.passenger.presentation.ui.common.BaseFragment_MembersInjector;
import br.com.veltezo.passenger.presentation.ui.favorite.FavoriteLocationAddActivity;
import br.com.veltezo.passenger.presentation.ui.favorite.FavoriteLocationsActivity;
import br.com.veltezo.passenger.presentation.ui.favorite.LocationSearchActivity;
import br.com.veltezo.passenger.presentation.ui.feed.FeedActivity;
import br.com.veltezo.passenger.presentation.ui.help.FragmentTickets;
import br.com.veltezo.passenger.presentation.ui.help.HelpActivity;
import br.com.veltezo.passenger.presentation.ui.help.HelpListActivity;
import br.com.veltezo.passenger.presentation.ui.help.TicketActivity;
import br.com.veltezo.passenger.presentation.ui.help.TicketContestationActivity;
import br.com.veltezo.passenger.presentation.ui.help.TicketTypeInfoOnlyRequestSupportActivity;
import br.com.veltezo.passenger.presentation.ui.help.TicketTypeRequestSupportActivity;
import br.com.veltezo.passenger.presentation.ui.help.TicketTypeRequestSupportRouteSelectionActivity;
import br.com.veltezo.passenger.presentation.ui.help.TicketTypeTemplateFormRequestSupportActivity;
import br.com.veltezo.passenger.presentation.ui.history.RideDetailsActivity;
import br.com.veltezo.passenger.presentation.ui.history.YourRidesActivity;
import br.com.veltezo.passenger.presentation.ui.kiddo.KiddoActivity;
import br.com.veltezo.passenger.presentation.ui.kiddo.KiddoActivity_MembersInjector;
import br.com.veltezo.passenger.presentation.ui.kiddo.KiddoViewModel;
import br.com.veltezo.passenger.presentation.ui.kiddo.address.AddressKiddoFragment;
import br.com.veltezo.passenger.presentation.ui.kiddo.list.ListKiddosFragment;
import br.com.veltezo.passenger.presentation.ui.kiddo.onboard.AddKiddoIdentificationFragment;
import br.com.veltezo.passenger.presentation.ui.kiddo.onboard.AddKiddoIdentificationFragment_MembersInjector;
import br.com.veltezo.passenger.presentation.ui.kiddo.save.SaveKiddoFragment;
import br.com.veltezo.passenger.presentation.ui.kiddo.terms.TermOfUseKiddoFragment;
import br.com.veltezo.passenger.presentation.ui.location.CurrentLocationActivity;
import br.com.veltezo.passenger.presentation.ui.main.AvaliationFeedbackActivity;
import br.com.veltezo.passenger.presentation.ui.main.MainActivity;
import br.com.veltezo.passenger.presentation.ui.main.MainActivity_MembersInjector;
import br.com.veltezo.passenger.presentation.ui.main.MapManager;
import br.com.veltezo.passenger.presentation.ui.main.MapManager_MembersInjector;
import br.com.veltezo.passenger.presentation.ui.notification.NotificationDetailsActivity;
import br.com.veltezo.passenger.presentation.ui.notification.NotificationDetailsActivity_MembersInjector;
import br.com.veltezo.passenger.presentation.ui.notification.NotificationSettingsActivity;
import br.com.veltezo.passenger.presentation.ui.notification.NotificationsActivity;
import br.com.veltezo.passenger.presentation.ui.payment.PaymentActivity;
import br.com.veltezo.passenger.presentation.ui.payment.PaymentMethodAddFragment;
import br.com.veltezo.passenger.presentation.ui.payment.PaymentMethodAddFragment_MembersInjector;
import br.com.veltezo.passenger.presentation.ui.payment.PaymentMethodDetailsActivity;
import br.com.veltezo.passenger.presentation.ui.payment.PaymentMethodListFragment;
import br.com.veltezo.passenger.presentation.ui.payment.PaymentMethodRemoveFragment;
import br.com.veltezo.passenger.presentation.ui.profile.AddressActivity;
import br.com.veltezo.passenger.presentation.ui.profile.ChangePersonalDataActivity;
import br.com.veltezo.passenger.presentation.ui.profile.EmergencyContactActivity;
import br.com.veltezo.passenger.presentation.ui.profile.PersonalDataActivity;
import br.com.veltezo.passenger.presentation.ui.profile.ProfileMenuActivity;
import br.com.veltezo.passenger.presentation.ui.profile.ProfileMenuActivity_MembersInjector;
import br.com.veltezo.passenger.presentation.ui.promo.PromotionCodeActivity;
import br.com.veltezo.passenger.presentation.ui.promo.PromotionsActivity;
import br.com.veltezo.passenger.presentation.ui.ride.BaseRideFragment_MembersInjector;
import br.com.veltezo.passenger.presentation.ui.ride.CancellationQuestionsActivity;
import br.com.veltezo.passenger.presentation.ui.ride.FeedbackActivity;
import br.com.veltezo.passenger.presentation.ui.ride.LocationSelectionFragment;
import br.com.veltezo.passenger.presentation.ui.ride.LocationSelectionMapFragment;
import br.com.veltezo.passenger.presentation.ui.ride.PaymentMethodsFragment;
import br.com.veltezo.passenger.presentation.ui.ride.PickupArrivalFragment;
import br.com.veltezo.passenger.presentation.ui.ride.PickupFragment;
import br.com.veltezo.passenger.presentation.ui.ride.RouteFragment;
import br.com.veltezo.passenger.presentation.ui.ride.RouteFragment_MembersInjector;
import br.com.veltezo.passenger.presentation.ui.ride.RouteOriginConfirmationActivity;
import br.com.veltezo.passenger.presentation.ui.ride.RouteOriginConfirmationActivity_MembersInjector;
import br.com.veltezo.passenger.presentation.ui.ride.RouteSelectionActivity;
import br.com.veltezo.passenger.presentation.ui.ride.WaitingFragment;
import br.com.veltezo.passenger.presentation.ui.ride.WithPassengerFragment;
import br.com.veltezo.passenger.presentation.ui.ride.WithPassengerFragment_MembersInjector;
import br.com.veltezo.passenger.presentation.ui.schedule.detail.DetailScheduleActivity;
import br.com.veltezo.passenger.presentation.ui.schedule.detail.DetailScheduleActivity_MembersInjector;
import br.com.veltezo.passenger.presentation.ui.schedule.detail.ScheduleDetailViewModel;
import br.com.veltezo.passenger.presentation.ui.schedule.list.ScheduleListActivity;
import br.com.veltezo.passenger.presentation.ui.schedule.list.ScheduleListActivity_MembersInjector;
import br.com.veltezo.passenger.presentation.ui.schedule.list.ScheduleListFragment;
import br.com.veltezo.passenger.presentation.ui.schedule.list.ScheduleListFragment_MembersInjector;
import br.com.veltezo.passenger.presentation.ui.schedule.list.ScheduleListViewModel;
import br.com.veltezo.passenger.presentation.ui.schedule.list.ScheduleListViewModel_Factory;
import br.com.veltezo.passenger.presentation.ui.schedule.register.ScheduleConfigActivity;
import br.com.veltezo.passenger.presentation.ui.schedule.register.ScheduleConfigActivity_MembersInjector;
import br.com.veltezo.passenger.presentation.ui.schedule.register.ScheduleConfigViewModel;
import br.com.veltezo.passenger.presentation.ui.schedule.register.ScheduleConfigViewModel_Factory;
import br.com.veltezo.passenger.presentation.ui.schedule.register.ScheduleConfigViewModel_MembersInjector;
import br.com.veltezo.passenger.presentation.ui.scheduleWithRecurrence.ScheduleWithRecurrenceConfigActivity;
import br.com.veltezo.passenger.presentation.ui.scheduleWithRecurrence.ScheduleWithRecurrenceConfigActivity_MembersInjector;
import br.com.veltezo.passenger.presentation.ui.splash.SplashActivity;
import br.com.veltezo.passenger.presentation.ui.tip.TipActivity;
import br.com.veltezo.passenger.presentation.util.LocationProvider;
import br.com.veltezo.passenger.presentation.util.LocationProvider_MembersInjector;
import br.com.veltezo.passenger.storage.net.VelteZoApi;
import br.com.veltezo.passenger.storage.net.VelteZoMqtt;
import br.com.veltezo.passenger.storage.net.VelteZoOAuthApi;
import br.com.veltezo.passenger.storage.net.utils.ElkMonitorInterceptor;
import br.com.veltezo.passenger.storage.net.utils.TokenAuthenticator;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements AppComponent with one inject overload per target type, and instances come only
 * through Builder because the constructor is private. The provider fields below hold all the
 * shared state, so every target injected through one component receives the same cached objects
 * from the scoped providers. Targets from two different components share nothing.
 */
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent;

  /**
   * Kept after construction because most injectors build a fresh DisposableHelper by calling the
   * module's provides method directly with this module. The other six modules are not stored; they
   * live on only inside the factories that initialize creates.
   */
  private final HelperModule helperModule;

  /**
   * SingleCheck-wrapped, so the AppHelper built from the Context on its first get() is reused by
   * every later injection and by the VelteZoMqtt factory, which also captures this provider.
   */
  private Provider<AppHelper> providesAppHelperProvider;

  /**
   * DoubleCheck-wrapped Context derived from the Application provider. SharedPreferences,
   * TokenAuthenticator, VelteZoMqtt and AppHelper are all built from this one cached Context.
   */
  private Provider<Context> providesContextProvider;

  /**
   * Root of the graph: the Application that AppModule supplies, cached once. DaoSession and the
   * OkHttp cache read it directly, and everything else reaches it through the Context provider.
   */
  private Provider<Application> providesApplicationProvider;

  /**
   * One DaoSession per component, built from the Application. Activities, fragments, DbHelper,
   * KiddoViewModel and NotificationBusiness are all handed this same session object.
   */
  private Provider<DaoSession> providesDaoSessionProvider;

  /**
   * OkHttp Cache built from the Application. Its only reader in this class is the OkHttpClient
   * factory, so it is created only when the client is first needed.
   */
  private Provider<Cache> provideOkHttpCacheProvider;

  /**
   * Single SharedPreferences instance derived from the Context. The authenticator, MQTT client,
   * DbHelper, view models, services and every base activity and fragment injector read this
   * provider.
   */
  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  /**
   * Cached TokenAuthenticator. It is built from the Context and SharedPreferences providers, so
   * its first get() also creates those two objects if nothing has yet.
   */
  private Provider<TokenAuthenticator> providesTokenAuthenticatorProvider;

  /**
   * Logging interceptor with no inputs beyond NetModule. Only the OkHttpClient factory reads it.
   */
  private Provider<HttpLoggingInterceptor> providesHttpLoggingInterceptorProvider;

  /**
   * One Gson for the component. The MQTT client, Retrofit's Gson converter, MqttService,
   * MapManager, NotificationBusiness, WithPassengerFragment and PaymentMethodAddFragment all
   * receive this same object, so they all use the configuration NetModule gives it.
   */
  private Provider<Gson> providesGsonProvider;

  /**
   * Cached MQTT client built from Context, SharedPreferences, Gson and AppHelper. Base activities,
   * ride fragments, RideObserverService and the ELK interceptor all hold this one object.
   */
  private Provider<VelteZoMqtt> providesVelteZoMqttProvider;

  /**
   * Interceptor built around the MQTT provider. It is cached, so the OkHttpClient and any later
   * reader get one instance.
   */
  private Provider<ElkMonitorInterceptor> providesElkMonitorInterceptorProvider;

  /**
   * Single OkHttpClient built from the cache, the authenticator, the logging interceptor and the
   * ELK interceptor. Retrofit is its only reader in this class.
   */
  private Provider<OkHttpClient> provideVelteZoOkHttpClientProvider;

  /**
   * Retrofit converter factory, typed only as Converter.Factory. It is passed to the Retrofit
   * factory next to the Gson converter factory.
   */
  private Provider<Converter.Factory> providesNullOnEmptyConverterFactoryProvider;

  /**
   * Gson converter factory that wraps the shared Gson. Retrofit responses are therefore read with
   * the same Gson instance the rest of the app is injected with.
   */
  private Provider<GsonConverterFactory> providesGsonConverterFactoryProvider;

  /**
   * RxJava 2 call adapter factory for Retrofit. It needs nothing beyond NetModule.
   */
  private Provider<RxJava2CallAdapterFactory> providesRxJavaCallAdapterFactoryProvider;

  /**
   * One Retrofit built on the OkHttpClient, the two converter factories and the call adapter.
   * VelteZoApi, VelteZoOAuthApi, ScheduleService, KiddoService and ErrorHelper are all derived
   * from this instance.
   */
  private Provider<Retrofit> providesVelteZoRetrofitProvider;

  /**
   * SingleCheck-wrapped ErrorHelper built with Retrofit. In each base activity injector it is
   * requested before any API interface, so on a fresh component its first get() builds Retrofit
   * and everything beneath it.
   */
  private Provider<ErrorHelper> providesErrorHelperProvider;

  /**
   * Cached OAuth API interface created from Retrofit. It is also handed to VelteZoApi's factory
   * and set as mAuthApi on every base activity.
   */
  private Provider<VelteZoOAuthApi> providesVelteZoOAuthApiProvider;

  /**
   * Main API interface built from Retrofit, the OAuth API and the TokenAuthenticator. It is set as
   * mApi on every base activity and fragment and on RideObserverService and MapManager.
   * FeatureToggleHelper and ScheduleConfigViewModel also take it.
   */
  private Provider<VelteZoApi> providesVelteZoApiProvider;

  /**
   * SingleCheck DbHelper built over the DaoSession and SharedPreferences. It is the only value
   * LocationProvider receives.
   */
  private Provider<DbHelper> providesDbHelperProvider;

  /**
   * Holds a bare factory with no caching wrapper, so every get() makes a new DisposableHelper. The
   * FeatureToggleHelper factory is its only reader.
   */
  private Provider<DisposableHelper> providesDisposableHelperProvider;

  /**
   * Cached FeatureToggleHelper, built from VelteZoApi and a single DisposableHelper taken from the
   * bare factory above.
   */
  private Provider<FeatureToggleHelper> providesFeatureToggleHelperProvider;

  /**
   * Schedule API interface created from Retrofit. Every ScheduleConfigRepositoryImp made here
   * wraps this one instance, whichever route creates it.
   */
  private Provider<ScheduleService> providesScheduleApiProvider;

  /**
   * SingleCheck ValidationHelper with no inputs. EmailFragment, PersonalDataFragment,
   * AddKiddoIdentificationFragment and ScheduleWithRecurrenceConfigActivity all receive this one
   * object.
   */
  private Provider<ValidationHelper> providesValidationHelperProvider;

  /**
   * MQTT connect options from MqttModule, cached. MqttService is their only consumer in this
   * class.
   */
  private Provider<MqttConnectOptions> providesMqttConnectOptionsProvider;

  /**
   * Disconnected-buffer options, cached like the connect options and likewise read only by
   * MqttService.
   */
  private Provider<DisconnectedBufferOptions> providesDisconnectedBufferOptionsProvider;

  /**
   * Unscoped factory: each get() returns a new repository over the shared ScheduleService. The
   * ScheduleListViewModel provider is its only reader.
   */
  private Provider<ScheduleConfigRepositoryImp> scheduleConfigRepositoryImpProvider;

  /**
   * DoubleCheck around the view model factory. ScheduleListActivity and ScheduleListFragment
   * therefore receive the same ScheduleListViewModel for as long as the component lives, however
   * many times those screens are recreated.
   */
  private Provider<ScheduleListViewModel> scheduleListViewModelProvider;

  /**
   * Cached Kiddo service interface created from Retrofit. Each KiddoRepositoryImpl that
   * kiddoRepositoryImpl() builds wraps this instance.
   */
  private Provider<KiddoService> providesKiddoServiceApiProvider;

  /**
   * Private, so a component comes only from Builder.build(). That method guarantees a non-null
   * AppModule and supplies defaults for the other six modules before calling here.
   */
  private DaggerAppComponent(
      ApiModule apiModuleParam,
      AppModule appModuleParam,
      HelperModule helperModuleParam,
      LocalModule localModuleParam,
      MqttModule mqttModuleParam,
      NetModule netModuleParam,
      FeatureToggleModule featureToggleModuleParam) {
    this.appComponent = this;
    // Stored before initialize runs, but initialize itself uses the parameter. The field matters
    // later, when injectors call the DisposableHelper provides method.
    this.helperModule = helperModuleParam;
    // Only wires providers together. Factory create() calls and the DoubleCheck and SingleCheck
    // wrappers only keep references, so no provides method runs here. The first real object is
    // made on the first get() during an injection.
    initialize(
        apiModuleParam,
        appModuleParam,
        helperModuleParam,
        localModuleParam,
        mqttModuleParam,
        netModuleParam,
        featureToggleModuleParam);
  }

  /**
   * Entry point for callers. The returned Builder must be given at least an AppModule before
   * build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Unscoped: each call builds a new repository, but every one wraps the same cached
   * ScheduleService. RouteOriginConfirmationActivity's injector and the schedule config and detail
   * view models use it.
   */
  private ScheduleConfigRepositoryImp scheduleConfigRepositoryImp() {
    return new ScheduleConfigRepositoryImp(providesScheduleApiProvider.get());
  }

  /**
   * Works in two steps. The factory's newInstance runs the constructor with a fresh repository and
   * the shared SharedPreferences, then injectScheduleConfigViewModel sets mApi on the result. Each
   * call returns a new view model, so ScheduleConfigActivity and
   * ScheduleWithRecurrenceConfigActivity never share one.
   */
  private ScheduleConfigViewModel scheduleConfigViewModel() {
    return injectScheduleConfigViewModel(
        ScheduleConfigViewModel_Factory.newInstance(
            scheduleConfigRepositoryImp(), providesSharedPreferencesProvider.get()));
  }

  /**
   * Constructor injection only, with no field step afterwards. Each call creates a new
   * ScheduleDetailViewModel holding the shared DbHelper and SharedPreferences and a repository
   * made just for it.
   */
  private ScheduleDetailViewModel scheduleDetailViewModel() {
    return new ScheduleDetailViewModel(
        providesDbHelperProvider.get(),
        scheduleConfigRepositoryImp(),
        providesSharedPreferencesProvider.get());
  }

  /**
   * New repository per call, always over the one cached KiddoService.
   */
  private KiddoRepositoryImpl kiddoRepositoryImpl() {
    return new KiddoRepositoryImpl(providesKiddoServiceApiProvider.get());
  }

  /**
   * Returns a new KiddoViewModel on each call. Every KiddoActivity injection gets its own view
   * model and repository, while the SharedPreferences and DaoSession it holds are the
   * component-wide instances.
   */
  private KiddoViewModel kiddoViewModel() {
    return new KiddoViewModel(
        kiddoRepositoryImpl(),
        providesSharedPreferencesProvider.get(),
        providesDaoSessionProvider.get());
  }

  /**
   * Assigns each provider field once, in dependency order. A factory's create() reads the fields
   * it depends on at that moment, so a field read before its assignment would hand the factory a
   * null provider, which fails only later, on that factory's first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ApiModule apiModuleParam,
      final AppModule appModuleParam,
      final HelperModule helperModuleParam,
      final LocalModule localModuleParam,
      final MqttModule mqttModuleParam,
      final NetModule netModuleParam,
      final FeatureToggleModule featureToggleModuleParam) {
    // Sets three fields in one nested expression. Java evaluates the innermost assignment first:
    // the Application provider is stored, then the Context provider built from it, then
    // AppHelper's provider built from Context. The following statements read
    // providesApplicationProvider and providesContextProvider and rely on this.
    this.providesAppHelperProvider =
        SingleCheck.provider(
            HelperModule_ProvidesAppHelperFactory.create(
                helperModuleParam,
                this.providesContextProvider =
                    DoubleCheck.provider(
                        AppModule_ProvidesContextFactory.create(
                            appModuleParam,
                            this.providesApplicationProvider =
                                DoubleCheck.provider(
                                    AppModule_ProvidesApplicationFactory.create(
                                        appModuleParam))))));
    // Reads the Application provider assigned inside the previous statement. The DoubleCheck
    // wrapper means one DaoSession is created per component, on first request.
    this.providesDaoSessionProvider =
        DoubleCheck.provider(
            LocalModule_ProvidesDaoSessionFactory.create(
                localModuleParam, providesApplicationProvider));
    // The cache depends only on the Application. It is built lazily when the OkHttpClient is first
    // requested, not here.
    this.provideOkHttpCacheProvider =
        DoubleCheck.provider(
            NetModule_ProvideOkHttpCacheFactory.create(netModuleParam, providesApplicationProvider));
    // SharedPreferences comes from the Context provider, not from the Application directly.
    // TokenAuthenticator, VelteZoMqtt, DbHelper and both view model routes read this field, so it
    // must come before all of them.
    this.providesSharedPreferencesProvider =
        DoubleCheck.provider(
            LocalModule_ProvidesSharedPreferencesFactory.create(
                localModuleParam, providesContextProvider));
    // Reads both the Context and SharedPreferences providers, so it must follow them. One
    // authenticator is shared by the OkHttpClient and VelteZoApi.
    this.providesTokenAuthenticatorProvider =
        DoubleCheck.provider(
            NetModule_ProvidesTokenAuthenticatorFactory.create(
                netModuleParam, providesContextProvider, providesSharedPreferencesProvider));
    // Has no dependencies, so its position matters only in coming before the OkHttpClient
    // statement that reads it.
    this.providesHttpLoggingInterceptorProvider =
        DoubleCheck.provider(
            NetModule_ProvidesHttpLoggingInterceptorFactory.create(netModuleParam));
    // Gson is needed by both the MQTT client and the Gson converter factory, so it is set before
    // either.
    this.providesGsonProvider =
        DoubleCheck.provider(
            NetModule_ProvidesGsonFactory.create(netModuleParam));
    // Needs AppHelper, set by the first statement, plus Context, SharedPreferences and Gson.
    // Because DoubleCheck caches the client, the ELK interceptor and every injected MQTT field end
    // up holding the same object.
    this.providesVelteZoMqttProvider =
        DoubleCheck.provider(
            MqttModule_ProvidesVelteZoMqttFactory.create(
                mqttModuleParam,
                providesContextProvider,
                providesSharedPreferencesProvider,
                providesGsonProvider,
                providesAppHelperProvider));
    // The interceptor receives the MQTT provider. Building the OkHttpClient therefore builds the
    // interceptor, and with it the MQTT client, even in a class that never injects VelteZoMqtt.
    this.providesElkMonitorInterceptorProvider =
        DoubleCheck.provider(
            NetModule_ProvidesElkMonitorInterceptorFactory.create(
                netModuleParam, providesVelteZoMqttProvider));
    // Combines four providers, all assigned above. On a fresh component, the first get() here
    // makes the cache, the authenticator, the logging interceptor and the ELK interceptor in one
    // request.
    this.provideVelteZoOkHttpClientProvider =
        DoubleCheck.provider(
            NetModule_ProvideVelteZoOkHttpClientFactory.create(
                netModuleParam,
                provideOkHttpCacheProvider,
                providesTokenAuthenticatorProvider,
                providesHttpLoggingInterceptorProvider,
                providesElkMonitorInterceptorProvider));
    // No inputs; it gives Retrofit the null-on-empty converter factory passed next to the Gson
    // converter factory.
    this.providesNullOnEmptyConverterFactoryProvider =
        DoubleCheck.provider(
            NetModule_ProvidesNullOnEmptyConverterFactoryFactory.create(netModuleParam));
    // Wraps the same Gson provider the MQTT client uses, so both read and write JSON with one Gson
    // instance.
    this.providesGsonConverterFactoryProvider =
        DoubleCheck.provider(
            NetModule_ProvidesGsonConverterFactoryFactory.create(
                netModuleParam, providesGsonProvider));
    // No inputs; it supplies Retrofit's RxJava 2 call adapter factory.
    this.providesRxJavaCallAdapterFactoryProvider =
        DoubleCheck.provider(
            NetModule_ProvidesRxJavaCallAdapterFactoryFactory.create(netModuleParam));
    // Top of the HTTP chain: every API interface and ErrorHelper reads this one cached Retrofit.
    // Changing the client, converters or adapter given here changes them for all four API
    // interfaces at once.
    this.providesVelteZoRetrofitProvider =
        DoubleCheck.provider(
            NetModule_ProvidesVelteZoRetrofitFactory.create(
                netModuleParam,
                provideVelteZoOkHttpClientProvider,
                providesNullOnEmptyConverterFactoryProvider,
                providesGsonConverterFactoryProvider,
                providesRxJavaCallAdapterFactoryProvider));
    // Uses SingleCheck where most of its neighbours use DoubleCheck. The ErrorHelper is cached
    // after its first get(), but that first creation is not done under a lock the way
    // DoubleCheck's is.
    this.providesErrorHelperProvider =
        SingleCheck.provider(
            HelperModule_ProvidesErrorHelperFactory.create(
                helperModuleParam, providesVelteZoRetrofitProvider));
    // Must come before VelteZoApi, whose factory captures this provider.
    this.providesVelteZoOAuthApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvidesVelteZoOAuthApiFactory.create(
                apiModuleParam, providesVelteZoRetrofitProvider));
    // Takes the OAuth API and TokenAuthenticator providers as well as Retrofit; both were assigned
    // earlier in this method.
    this.providesVelteZoApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvidesVelteZoApiFactory.create(
                apiModuleParam, providesVelteZoRetrofitProvider, providesVelteZoOAuthApiProvider, providesTokenAuthenticatorProvider));
    // DbHelper needs nothing from the network side, only the DaoSession and SharedPreferences.
    // LocationProvider and NotificationBusiness can therefore obtain it without building Retrofit
    // or the MQTT client.
    this.providesDbHelperProvider =
        SingleCheck.provider(
            HelperModule_ProvidesDbHelperFactory.create(
                helperModuleParam, providesDaoSessionProvider, providesSharedPreferencesProvider));
    // Not wrapped in DoubleCheck or SingleCheck: each get() calls the module again and yields a
    // new DisposableHelper. That matches what the injectors get from the static provides method.
    this.providesDisposableHelperProvider =
            HelperModule_ProvidesDisposableHelperFactory.create(
                    helperModuleParam);
    // Needs VelteZoApi, so the first build of FeatureToggleHelper also builds the HTTP chain
    // and the MQTT client. The single DisposableHelper it receives is its own and is not shared
    // with any activity.
    this.providesFeatureToggleHelperProvider =
        DoubleCheck.provider(FeatureToggleModule_ProvidesFeatureToggleHelperFactory.create(
                      featureToggleModuleParam, providesVelteZoApiProvider, providesDisposableHelperProvider));

    // Schedule API created from the shared Retrofit. It is assigned before
    // scheduleConfigRepositoryImpProvider, which captures it; scheduleConfigRepositoryImp() reads
    // it later, at injection time.
    this.providesScheduleApiProvider =
        DoubleCheck.provider(
              ApiModule_ProvidesScheduleApiFactory.create(
                  apiModuleParam, providesVelteZoRetrofitProvider));
    // No inputs. SingleCheck keeps one ValidationHelper for all four of its users.
    this.providesValidationHelperProvider =
            SingleCheck.provider(HelperModule_ProvidesValidationHelperFactory.create(
                    helperModuleParam));

    // The connect options and buffer options depend on MqttModule alone, so requesting them never
    // builds the MQTT client, Context or network chain.
    this.providesMqttConnectOptionsProvider =
        DoubleCheck.provider(MqttModule_ProvidesMqttConnectOptionsFactory.create(
            mqttModuleParam));
    // Cached like the connect options, so a second MqttService injection receives the same two
    // option objects as the first.
    this.providesDisconnectedBufferOptionsProvider =
        DoubleCheck.provider(MqttModule_ProvidesDisconnectedBufferOptionsFactory.create(
            mqttModuleParam));

    // A bare factory read only by the ScheduleListViewModel provider. Because that provider is a
    // DoubleCheck, this factory's get() runs once per component, when the view model is first
    // built.
    this.scheduleConfigRepositoryImpProvider =
              ScheduleConfigRepositoryImp_Factory.create(providesScheduleApiProvider);
    // Must come after the repository factory and the SharedPreferences provider that its factory
    // captures.
    this.scheduleListViewModelProvider =
        DoubleCheck.provider(
            ScheduleListViewModel_Factory.create(
                scheduleConfigRepositoryImpProvider, providesSharedPreferencesProvider));

    // Kiddo service created from the same Retrofit. It is set last because nothing else in
    // initialize depends on it; only kiddoRepositoryImpl() reads it, at injection time.
    this.providesKiddoServiceApiProvider =
        DoubleCheck.provider(
              ApiModule_ProvidesKiddoServiceApiFactory.create(
                      apiModuleParam, providesVelteZoRetrofitProvider));

  }

  /**
   * Each public inject overload forwards to a private method that fills the target's fields in
   * place; the instance that method returns is discarded here.
   */
  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(HomeActivity activity) {
    injectHomeActivity(activity);
  }

  /**
   * Besides the base-activity fields, MainActivity has a field of its own that receives the MQTT
   * client.
   */
  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(RouteSelectionActivity activity) {
    injectRouteSelectionActivity(activity);
  }

  @Override
  public void inject(FeedbackActivity activity) {
    injectFeedbackActivity(activity);
  }

  @Override
  public void inject(AccessActivity activity) {
    injectAccessActivity(activity);
  }

  @Override
  public void inject(TermsActivity activity) {
    injectTermsActivity(activity);
  }

  @Override
  public void inject(ReadTermsActivity activity) {
    injectReadTermsActivity(activity);
  }

  @Override
  public void inject(PromotionsActivity activity) {
    injectPromotionsActivity(activity);
  }

  @Override
  public void inject(PromotionCodeActivity activity) {
    injectPromotionCodeActivity(activity);
  }

  @Override
  public void inject(AboutActivity activity) {
    injectAboutActivity(activity);
  }

  @Override
  public void inject(YourRidesActivity activity) {
    injectYourRidesActivity(activity);
  }

  @Override
  public void inject(RideDetailsActivity activity) {
    injectRideDetailsActivity(activity);
  }

  @Override
  public void inject(PaymentActivity activity) {
    injectPaymentActivity(activity);
  }

  /**
   * ProfileMenuActivity has its own OAuth API field, set in addition to the BaseActivity one.
   */
  @Override
  public void inject(ProfileMenuActivity activity) {
    injectProfileMenuActivity(activity);
  }

  @Override
  public void inject(PersonalDataActivity activity) {
    injectPersonalDataActivity(activity);
  }

  @Override
  public void inject(ChangePersonalDataActivity activity) {
    injectChangePersonalDataActivity(activity);
  }

  @Override
  public void inject(EmergencyContactActivity activity) {
    injectEmergencyContactActivity(activity);
  }

  @Override
  public void inject(ForgotPasswordSuccessActivity activity) {
    injectForgotPasswordSuccessActivity(activity);
  }

  @Override
  public void inject(FavoriteLocationsActivity activity) {
    injectFavoriteLocationsActivity(activity);
  }

  @Override
  public void inject(LocationSearchActivity activity) {
    injectLocationSearchActivity(activity);
  }

  @Override
  public void inject(FavoriteLocationAddActivity activity) {
    injectFavoriteLocationAddActivity(activity);
  }

  @Override
  public void inject(AddressActivity activity) {
    injectAddressActivity(activity);
  }

  @Override
  public void inject(CancellationQuestionsActivity activity) {
    injectCancellationQuestionsActivity(activity);
  }

  @Override
  public void inject(PaymentMethodDetailsActivity activity) {
    injectPaymentMethodDetailsActivity(activity);
  }

  @Override
  public void inject(ChatActivity activity) {
    injectChatActivity(activity);
  }

  @Override
  public void inject(PricesActivity activity) {
    injectPricesActivity(activity);
  }

  @Override
  public void inject(FeedActivity activity) {
    injectFeedActivity(activity);
  }

  @Override
  public void inject(AvatarActivity activity) {
    injectAvatarActivity(activity);
  }

  /**
   * The only base activity here that also receives a schedule repository.
   */
  @Override
  public void inject(RouteOriginConfirmationActivity activity) {
    injectRouteOriginConfirmationActivity(activity);
  }

  @Override
  public void inject(AvaliationFeedbackActivity activity) {
    injectAvaliationFeedbackActivity(activity);
  }

  @Override
  public void inject(NotificationsActivity activity) {
    injectNotificationsActivity(activity);
  }

  @Override
  public void inject(NotificationDetailsActivity activity) {
    injectNotificationDetailsActivity(activity);
  }

  @Override
  public void inject(NotificationSettingsActivity activity) {
    injectNotificationSettingsActivity(activity);
  }

  @Override
  public void inject(CurrentLocationActivity activity) {
    injectCurrentLocationActivity(activity);
  }

  /**
   * RouteFragment receives more than any other fragment: the base fields, the ride fragments' MQTT
   * field, and its own API and feature-toggle fields.
   */
  @Override
  public void inject(RouteFragment fragment) {
    injectRouteFragment(fragment);
  }

  @Override
  public void inject(LocationSelectionFragment fragment) {
    injectLocationSelectionFragment(fragment);
  }

  @Override
  public void inject(LocationSelectionMapFragment fragment) {
    injectLocationSelectionMapFragment(fragment);
  }

  @Override
  public void inject(PaymentMethodsFragment fragment) {
    injectPaymentMethodsFragment(fragment);
  }

  @Override
  public void inject(WaitingFragment fragment) {
    injectWaitingFragment(fragment);
  }

  @Override
  public void inject(PickupFragment fragment) {
    injectPickupFragment(fragment);
  }

  @Override
  public void inject(PickupArrivalFragment fragment) {
    injectPickupArrivalFragment(fragment);
  }

  @Override
  public void inject(WithPassengerFragment fragment) {
    injectWithPassengerFragment(fragment);
  }

  @Override
  public void inject(PasswordFragment fragment) {
    injectPasswordFragment(fragment);
  }

  @Override
  public void inject(EmailFragment fragment) {
    injectEmailFragment(fragment);
  }

  @Override
  public void inject(PersonalDataFragment fragment) {
    injectPersonalDataFragment(fragment);
  }

  @Override
  public void inject(ChoosePasswordFragment fragment) {
    injectChoosePasswordFragment(fragment);
  }

  @Override
  public void inject(PaymentMethodListFragment fragment) {
    injectPaymentMethodListFragment(fragment);
  }

  @Override
  public void inject(PaymentMethodAddFragment fragment) {
    injectPaymentMethodAddFragment(fragment);
  }

  @Override
  public void inject(PaymentMethodRemoveFragment fragment) {
    injectPaymentMethodRemoveFragment(fragment);
  }

  @Override
  public void inject(PhoneValidationFragment fragment) {
    injectPhoneValidationFragment(fragment);
  }

  /**
   * MqttService is not a BaseActivity, so none of the ten base-activity values reaches it.
   */
  @Override
  public void inject(MqttService service) {
    injectMqttService(service);
  }

  /**
   * RideObserverService gets network, MQTT and storage access through its own five-field injector.
   */
  @Override
  public void inject(RideObserverService service) {
    injectRideObserverService(service);
  }

  /**
   * MapManager and LocationProvider are plain objects injected on request, each with a short field
   * list of its own.
   */
  @Override
  public void inject(MapManager manager) {
    injectMapManager(manager);
  }

  @Override
  public void inject(LocationProvider provider) {
    injectLocationProvider(provider);
  }

  @Override
  public void inject(HelpActivity activity) {
    injectHelpActivity(activity);
  }

  @Override
  public void inject(HelpListActivity activity) {
    injectHelpListActivity(activity);
  }

  @Override
  public void inject(TicketTypeRequestSupportActivity activity) {
    injectTicketTypeRequestSupportActivity(activity);
  }

  @Override
  public void inject(FragmentTickets tickets) {
    injectFragmentTickets(tickets);
  }

  @Override
  public void inject(TicketActivity activity) {
    injectTicketActivity(activity);
  }

  @Override
  public void inject(TicketContestationActivity activity) {
    injectTicketContestationActivity(activity);
  }

  @Override
  public void inject(TicketTypeRequestSupportRouteSelectionActivity activity) {
    injectTicketTypeRequestSupportRouteSelectionActivity(activity);
  }

  @Override
  public void inject(TicketTypeTemplateFormRequestSupportActivity activity) {
    injectTicketTypeTemplateFormRequestSupportActivity(activity);
  }

  @Override
  public void inject(TicketTypeInfoOnlyRequestSupportActivity activity) {
    injectTicketTypeInfoOnlyRequestSupportActivity(activity);
  }

  /**
   * AtmChatMessagesActivity declares its own DaoSession field, filled after the base fields.
   */
  @Override
  public void inject(AtmChatMessagesActivity activity) {
    injectAtmChatMessagesActivity(activity);
  }

  @Override
  public void inject(ScheduleConfigActivity activity) {
    injectScheduleConfigActivity(activity);
  }

  /**
   * Empty body: nothing is taken from any provider and the fragment's fields stay as they were.
   */
  @Override
  public void inject(SendPasswordRecoveryFragment fragment) {}

  /**
   * Also empty: calling it leaves the service unchanged and builds nothing.
   */
  @Override
  public void inject(NotificationService service) {}

  @Override
  public void inject(ScheduleWithRecurrenceConfigActivity activity) {
    injectScheduleWithRecurrenceConfigActivity(activity);
  }

  /**
   * ScheduleListActivity and ScheduleListFragment, injected through the next two overloads, both
   * end up holding the single cached ScheduleListViewModel.
   */
  @Override
  public void inject(ScheduleListActivity activity) {
    injectScheduleListActivity(activity);
  }

  @Override
  public void inject(ScheduleListFragment fragment) {
    injectScheduleListFragment(fragment);
  }

  @Override
  public void inject(DetailScheduleActivity activity) {
    injectDetailScheduleActivity(activity);
  }

  @Override
  public void inject(ListKiddosFragment fragment) {
    injectListKiddosFragment(fragment);
  }

  @Override
  public void inject(AddKiddoIdentificationFragment fragment) {
    injectAddKiddoIdentificationFragment(fragment);
  }

  /**
   * KiddoActivity is the only target that receives a KiddoViewModel; the kiddo fragments get none.
   */
  @Override
  public void inject(KiddoActivity activity) {
    injectKiddoActivity(activity);
  }

  @Override
  public void inject(AddressKiddoFragment fragment) {
    injectAddressKiddoFragment(fragment);
  }

  @Override
  public void inject(TermOfUseKiddoFragment fragment) {
    injectTermOfUseKiddoFragment(fragment);
  }

  @Override
  public void inject(SaveKiddoFragment fragment) {
    injectSaveKiddoFragment(fragment);
  }

  @Override
  public void inject(TipActivity activity) {
    injectTipActivity(activity);
  }

  /**
   * NotificationBusiness takes storage and helper values but nothing from the network side.
   */
  @Override
  public void inject(NotificationBusiness business) {
    injectNotificationBusiness(business);
  }

  /**
   * Sets the ten BaseActivity fields in a fixed order. On a fresh component, the first activity
   * injected pays for building the shared graph. Later activities receive cached objects except
   * their own new DisposableHelper.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    // AppHelper comes first; its first get() also creates and caches the Application and the
    // Context.
    BaseActivity_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    // DaoSession is built from the Application already cached by the AppHelper step.
    BaseActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    // A new DisposableHelper for this activity alone, made by calling the module's provides method
    // directly rather than through a cache.
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    // ErrorHelper's first get() builds Retrofit, the OkHttpClient and, through the ELK
    // interceptor, the MQTT client.
    BaseActivity_MembersInjector.injectMErrorHelper(instance, providesErrorHelperProvider.get());
    // Retrofit and OkHttpClient are already cached by the ErrorHelper step above. The first call
    // here adds only the OAuth API and VelteZoApi.
    BaseActivity_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    // Same cached SharedPreferences object that was used to build the authenticator, MQTT client
    // and DbHelper.
    BaseActivity_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    // The MQTT client from the DoubleCheck provider: the same object the ELK interceptor was built
    // around.
    BaseActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    // DbHelper is built on this first request from the cached DaoSession and SharedPreferences.
    BaseActivity_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
      // FeatureToggleHelper depends on VelteZoApi, which is cached by now, so only the helper
      // itself is built here. It is shared by every activity and by RouteFragment.
      BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
      // The OAuth API was cached when VelteZoApi was built, so this step creates nothing new.
      BaseActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());

      // Returns the object it received; the public inject method ignores the result.
      return instance;
  }

  /**
   * Same ten-field sequence as the splash injector. If a splash screen was injected first on this
   * component, every value here except the DisposableHelper comes from a cache.
   */
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    BaseActivity_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    // A fresh DisposableHelper, distinct from the splash activity's and from every other target's.
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseActivity_MembersInjector.injectMErrorHelper(instance, providesErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
      BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
      BaseActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());

      return instance;
  }

  /**
   * Fills the base fields first and MainActivity's own MQTT field last.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseActivity_MembersInjector.injectMErrorHelper(instance, providesErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
      BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
      BaseActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());

      // The same VelteZoMqtt object already set on the BaseActivity field above. The provider
      // is double-checked, so both fields refer to one instance.
      MainActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    return instance;
  }

  /**
   * Only the ten base fields. Unlike RouteOriginConfirmationActivity, this route screen gets no
   * schedule repository.
   */
  private RouteSelectionActivity injectRouteSelectionActivity(RouteSelectionActivity instance) {
    BaseActivity_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseActivity_MembersInjector.injectMErrorHelper(instance, providesErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
      BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
      BaseActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());

      return instance;
  }

  /**
   * Base fields only. The ErrorHelper set here is the one SingleCheck instance every activity
   * holds.
   */
  private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
    BaseActivity_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseActivity_MembersInjector.injectMErrorHelper(instance, providesErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
      BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
      BaseActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());

      return instance;
  }

  /**
   * Base fields only. mApi and mAuthApi here are the same objects as in every other activity, all
   * built over the one Retrofit.
   */
  private AccessActivity injectAccessActivity(AccessActivity instance) {
    BaseActivity_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseActivity_MembersInjector.injectMErrorHelper(instance, providesErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
      BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
      BaseActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());

      return instance;
  }

  /**
   * Base fields only. Each base activity injector lists the ten BaseActivity calls itself rather
   * than sharing a helper, so a new BaseActivity dependency needs a line added in every one of
   * these methods.
   */
  private TermsActivity injectTermsActivity(TermsActivity instance) {
    BaseActivity_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseActivity_MembersInjector.injectMErrorHelper(instance, providesErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
      BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
      BaseActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());

      return instance;
  }

  /**
   * Same shape as injectTermsActivity; the two differ only in their target type.
   */
  private ReadTermsActivity injectReadTermsActivity(ReadTermsActivity instance) {
    BaseActivity_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseActivity_MembersInjector.injectMErrorHelper(instance, providesErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
      BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
      BaseActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());

      return instance;
  }

  /**
   * Base fields only. mDbHelper here is the SingleCheck instance that LocationProvider and
   * NotificationBusiness also receive.
   */
  private PromotionsActivity injectPromotionsActivity(PromotionsActivity instance) {
    BaseActivity_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseActivity_MembersInjector.injectMErrorHelper(instance, providesErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
      BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
      BaseActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());

      return instance;
  }

  /**
   * Base fields only. The DaoSession set here is the one DbHelper was built on.
   */
  private PromotionCodeActivity injectPromotionCodeActivity(PromotionCodeActivity instance) {
    BaseActivity_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseActivity_MembersInjector.injectMErrorHelper(instance, providesErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
      BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
      BaseActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());

      return instance;
  }

  /**
   * Base fields only. Even this screen receives the MQTT client and the API, so injecting it on a
   * fresh component builds the whole network graph.
   */
  private AboutActivity injectAboutActivity(AboutActivity instance) {
    BaseActivity_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseActivity_MembersInjector.injectMErrorHelper(instance, providesErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
      BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
      BaseActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());

      return instance;
  }

  /**
   * Base fields only. mDaoSession and mDbHelper here lead to one cached DaoSession, since DbHelper
   * was built from the same provider.
   */
  private YourRidesActivity injectYourRidesActivity(YourRidesActivity instance) {
    BaseActivity_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseActivity_MembersInjector.injectMErrorHelper(instance, providesErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
      BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
      BaseActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());

      return instance;
  }

  /**
   * Base fields only, as for YourRidesActivity. Nothing specific to a single ride is injected.
   */
  private RideDetailsActivity injectRideDetailsActivity(RideDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseActivity_MembersInjector.injectMErrorHelper(instance, providesErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
      BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
      BaseActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());

      return instance;
  }

  /**
   * Base fields only. The payment fragments have their own inject overloads and are filled
   * separately.
   */
  private PaymentActivity injectPaymentActivity(PaymentActivity instance) {
    BaseActivity_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseActivity_MembersInjector.injectMErrorHelper(instance, providesErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
      BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
      BaseActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());

      return instance;
  }

  /**
   * Base fields plus a second auth API field that ProfileMenuActivity declares itself.
   */
  private ProfileMenuActivity injectProfileMenuActivity(ProfileMenuActivity instance) {
    BaseActivity_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseActivity_MembersInjector.injectMErrorHelper(instance, providesErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
      BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
      BaseActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());

      // ProfileMenuActivity's own mAuthApi field receives the same VelteZoOAuthApi instance as
      // the BaseActivity field just above.
      ProfileMenuActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());
    return instance;
  }

  /**
   * Base fields only. PersonalDataFragment, a different type, additionally receives the
   * ValidationHelper.
   */
  private PersonalDataActivity injectPersonalDataActivity(PersonalDataActivity instance) {
    BaseActivity_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseActivity_MembersInjector.injectMErrorHelper(instance, providesErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
      BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
      BaseActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());

      return instance;
  }

  /**
   * Base fields only; no ValidationHelper is injected into this activity.
   */
  private ChangePersonalDataActivity injectChangePersonalDataActivity(ChangePersonalDataActivity instance) {
    BaseActivity_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseActivity_MembersInjector.injectMErrorHelper(instance, providesErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
      BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
      BaseActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());

      return instance;
  }

  /**
   * Base fields only. The MQTT client and DbHelper it receives are the component-wide instances.
   */
  private EmergencyContactActivity injectEmergencyContactActivity(EmergencyContactActivity instance) {
    BaseActivity_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseActivity_MembersInjector.injectMErrorHelper(instance, providesErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
      BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
      BaseActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());
      return instance;
  }

  /**
   * Base fields only, with the full network graph. SendPasswordRecoveryFragment, from the same
   * package, receives nothing at all.
   */
  private ForgotPasswordSuccessActivity injectForgotPasswordSuccessActivity(ForgotPasswordSuccessActivity instance) {
    BaseActivity_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseActivity_MembersInjector.injectMErrorHelper(instance, providesErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
      BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
      BaseActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());
      return instance;
  }

  /**
   * Base fields only. The favorite-location screens share one DaoSession and DbHelper with the
   * rest of the app.
   */
  private FavoriteLocationsActivity injectFavoriteLocationsActivity(FavoriteLocationsActivity instance) {
    BaseActivity_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseActivity_MembersInjector.injectMErrorHelper(instance, providesErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
      BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
      BaseActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());

      return instance;
  }

  /**
   * Base fields only. Its FeatureToggleHelper is the same cached object the other activities hold.
   */
  private LocationSearchActivity injectLocationSearchActivity(LocationSearchActivity instance) {
    BaseActivity_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseActivity_MembersInjector.injectMErrorHelper(instance, providesErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
      BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
      BaseActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());

      return instance;
  }

  /**
   * Base fields only; no location-specific object is injected.
   */
  private FavoriteLocationAddActivity injectFavoriteLocationAddActivity(FavoriteLocationAddActivity instance) {
    BaseActivity_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseActivity_MembersInjector.injectMErrorHelper(instance, providesErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
      BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
      BaseActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());

      return instance;
  }

  /**
   * Base fields only. AddressKiddoFragment, a different type, gets only the six fragment fields.
   */
  private AddressActivity injectAddressActivity(AddressActivity instance) {
    BaseActivity_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseActivity_MembersInjector.injectMErrorHelper(instance, providesErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
      BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
      BaseActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());

      return instance;
  }

  /**
   * Base fields only; the new DisposableHelper is the one value not shared with other screens.
   */
  private CancellationQuestionsActivity injectCancellationQuestionsActivity(CancellationQuestionsActivity instance) {
    BaseActivity_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseActivity_MembersInjector.injectMErrorHelper(instance, providesErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
      BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
      BaseActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());

      return instance;
  }

  /**
   * Base fields only. PaymentMethodAddFragment additionally takes Gson, but this activity does
   * not.
   */
  private PaymentMethodDetailsActivity injectPaymentMethodDetailsActivity(PaymentMethodDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseActivity_MembersInjector.injectMErrorHelper(instance, providesErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
      BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
      BaseActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());

      return instance;
  }

  /**
   * Base fields only. AtmChatMessagesActivity, by contrast, also sets its own DaoSession field.
   */
  private ChatActivity injectChatActivity(ChatActivity instance) {
    BaseActivity_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseActivity_MembersInjector.injectMErrorHelper(instance, providesErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
      BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
      BaseActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());

      return instance;
  }

  /**
   * Base fields only. The OAuth API and main API are the same cached interfaces every activity
   * holds.
   */
  private PricesActivity injectPricesActivity(PricesActivity instance) {
    BaseActivity_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseActivity_MembersInjector.injectMErrorHelper(instance, providesErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
      BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
      BaseActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());

      return instance;
  }

  /**
   * Base fields only, in the same order as the other activity injectors.
   */
  private FeedActivity injectFeedActivity(FeedActivity instance) {
    BaseActivity_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseActivity_MembersInjector.injectMErrorHelper(instance, providesErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
      BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
      BaseActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());

      return instance;
  }

  /**
   * Base fields only; on a fresh component its ErrorHelper step would build the network graph like
   * any other activity's.
   */
  private AvatarActivity injectAvatarActivity(AvatarActivity instance) {
    BaseActivity_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseActivity_MembersInjector.injectMErrorHelper(instance, providesErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
      BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
      BaseActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());

      return instance;
  }

  /**
   * Base fields plus a schedule repository that is not shared.
   */
  private RouteOriginConfirmationActivity injectRouteOriginConfirmationActivity(RouteOriginConfirmationActivity instance) {
    BaseActivity_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseActivity_MembersInjector.injectMErrorHelper(instance, providesErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
      BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
      BaseActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());

      // scheduleConfigRepositoryImp() builds a new repository per injection, so each recreated
      // activity gets its own, all over the same ScheduleService.
      RouteOriginConfirmationActivity_MembersInjector.injectScheduleRepository(instance, scheduleConfigRepositoryImp());
    return instance;
  }

  /**
   * Base fields only. The ten values match those of FeedbackActivity except the DisposableHelper.
   */
  private AvaliationFeedbackActivity injectAvaliationFeedbackActivity(AvaliationFeedbackActivity instance) {
    BaseActivity_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseActivity_MembersInjector.injectMErrorHelper(instance, providesErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
      BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
      BaseActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());

      return instance;
  }

  /**
   * Base fields only. NotificationDetailsActivity, unlike this screen, also sets its own MQTT
   * field.
   */
  private NotificationsActivity injectNotificationsActivity(NotificationsActivity instance) {
    BaseActivity_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseActivity_MembersInjector.injectMErrorHelper(instance, providesErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
      BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
      BaseActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());

      return instance;
  }

  /**
   * Base fields, then the activity's own MQTT field.
   */
  private NotificationDetailsActivity injectNotificationDetailsActivity(NotificationDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseActivity_MembersInjector.injectMErrorHelper(instance, providesErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
      BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
      BaseActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());

      // Same VelteZoMqtt instance as the BaseActivity field set above.
      NotificationDetailsActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    return instance;
  }

  /**
   * Base fields only. The SharedPreferences object here is the same one MqttService and
   * NotificationBusiness read.
   */
  private NotificationSettingsActivity injectNotificationSettingsActivity(NotificationSettingsActivity instance) {
    BaseActivity_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseActivity_MembersInjector.injectMErrorHelper(instance, providesErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
      BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
      BaseActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());

      return instance;
  }

  /**
   * Base fields only. LocationProvider, injected separately, gets only a DbHelper.
   */
  private CurrentLocationActivity injectCurrentLocationActivity(CurrentLocationActivity instance) {
    BaseActivity_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseActivity_MembersInjector.injectMErrorHelper(instance, providesErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
      BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
      BaseActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());

      return instance;
  }

  /**
   * Sets six BaseFragment fields, then the ride fragments' MQTT field, then RouteFragment's own
   * API and feature-toggle fields. Unlike activities, fragments get no ErrorHelper or OAuth API.
   */
  private RouteFragment injectRouteFragment(RouteFragment instance) {
    BaseFragment_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    // Each fragment gets its own DisposableHelper as well, separate from its host activity's.
    BaseFragment_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseFragment_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferences(instance, providesSharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseFragment_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
    // BaseRideFragment's MQTT field. It is set here and in the payment-methods, waiting, pickup,
    // pickup-arrival and with-passenger injectors.
    BaseRideFragment_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    // The same VelteZoApi instance as mApi above.
    RouteFragment_MembersInjector.injectMVelteZoApi(instance, providesVelteZoApiProvider.get());
      // The cached FeatureToggleHelper; no other fragment injector sets one.
      RouteFragment_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
    return instance;
  }

  /**
   * Only the six BaseFragment fields. It receives no MQTT client, even though it sits in the ride
   * package.
   */
  private LocationSelectionFragment injectLocationSelectionFragment(
      LocationSelectionFragment instance) {
    BaseFragment_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseFragment_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseFragment_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseFragment_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
    return instance;
  }

  /**
   * Same six fields as LocationSelectionFragment, in the same order.
   */
  private LocationSelectionMapFragment injectLocationSelectionMapFragment(
      LocationSelectionMapFragment instance) {
    BaseFragment_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseFragment_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseFragment_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseFragment_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
    return instance;
  }

  /**
   * BaseFragment fields plus BaseRideFragment's MQTT field. It takes no Gson, unlike
   * PaymentMethodAddFragment.
   */
  private PaymentMethodsFragment injectPaymentMethodsFragment(PaymentMethodsFragment instance) {
    BaseFragment_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseFragment_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseFragment_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseFragment_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
    BaseRideFragment_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    return instance;
  }

  /**
   * Ride fragment shape: the six base fields plus the shared MQTT client.
   */
  private WaitingFragment injectWaitingFragment(WaitingFragment instance) {
    BaseFragment_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseFragment_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseFragment_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseFragment_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
    BaseRideFragment_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    return instance;
  }

  /**
   * Same ride fragment shape as WaitingFragment: six base fields and the MQTT client.
   */
  private PickupFragment injectPickupFragment(PickupFragment instance) {
    BaseFragment_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseFragment_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseFragment_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseFragment_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
    BaseRideFragment_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    return instance;
  }

  /**
   * Ride fragment shape again; its MQTT field holds the same client as the pickup and waiting
   * fragments.
   */
  private PickupArrivalFragment injectPickupArrivalFragment(PickupArrivalFragment instance) {
    BaseFragment_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseFragment_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseFragment_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseFragment_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
    BaseRideFragment_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    return instance;
  }

  /**
   * Ride fragment fields plus the shared Gson.
   */
  private WithPassengerFragment injectWithPassengerFragment(WithPassengerFragment instance) {
    BaseFragment_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseFragment_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseFragment_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseFragment_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
    BaseRideFragment_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    // The same Gson object used to build the MQTT client and Retrofit's converter.
    WithPassengerFragment_MembersInjector.injectMGson(instance, providesGsonProvider.get());
    return instance;
  }

  /**
   * Six BaseFragment fields only; ChoosePasswordFragment has the same shape.
   */
  private PasswordFragment injectPasswordFragment(PasswordFragment instance) {
    BaseFragment_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseFragment_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseFragment_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseFragment_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
    return instance;
  }

  /**
   * The six base fields plus the ValidationHelper.
   */
  private EmailFragment injectEmailFragment(EmailFragment instance) {
    BaseFragment_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseFragment_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseFragment_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseFragment_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
    // The SingleCheck ValidationHelper, the same object PersonalDataFragment and
    // AddKiddoIdentificationFragment receive.
    EmailFragment_MembersInjector.injectMValidationHelper(instance, providesValidationHelperProvider.get());
    return instance;
  }

  /**
   * The six base fields plus the shared ValidationHelper.
   */
  private PersonalDataFragment injectPersonalDataFragment(PersonalDataFragment instance) {
    BaseFragment_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseFragment_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseFragment_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseFragment_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
    PersonalDataFragment_MembersInjector.injectMValidationHelper(instance, providesValidationHelperProvider.get());
    return instance;
  }

  /**
   * Six BaseFragment fields only. Unlike EmailFragment, it gets no ValidationHelper.
   */
  private ChoosePasswordFragment injectChoosePasswordFragment(ChoosePasswordFragment instance) {
    BaseFragment_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseFragment_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseFragment_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseFragment_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
    return instance;
  }

  /**
   * Six BaseFragment fields only; PaymentMethodRemoveFragment has the same shape.
   */
  private PaymentMethodListFragment injectPaymentMethodListFragment(
      PaymentMethodListFragment instance) {
    BaseFragment_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseFragment_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseFragment_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseFragment_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
    return instance;
  }

  /**
   * The six base fields plus the shared Gson, which PaymentMethodListFragment and
   * PaymentMethodRemoveFragment do not receive.
   */
  private PaymentMethodAddFragment injectPaymentMethodAddFragment(PaymentMethodAddFragment instance) {
    BaseFragment_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseFragment_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseFragment_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseFragment_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
    PaymentMethodAddFragment_MembersInjector.injectMGson(instance, providesGsonProvider.get());
    return instance;
  }

  /**
   * Six BaseFragment fields only, matching PaymentMethodListFragment.
   */
  private PaymentMethodRemoveFragment injectPaymentMethodRemoveFragment(
      PaymentMethodRemoveFragment instance) {
    BaseFragment_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseFragment_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseFragment_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseFragment_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
    return instance;
  }

  /**
   * Six BaseFragment fields only. Despite validating input, it is not given the ValidationHelper.
   */
  private PhoneValidationFragment injectPhoneValidationFragment(PhoneValidationFragment instance) {
    BaseFragment_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseFragment_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseFragment_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseFragment_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
    return instance;
  }

  /**
   * Gets the connect and buffer options, SharedPreferences and Gson, but not VelteZoMqtt.
   * Nothing requested here touches the HTTP chain or the MQTT client built above.
   */
  private MqttService injectMqttService(MqttService instance) {
    // The options come from cached providers, so repeated injections of MqttService receive the
    // same two option objects.
    MqttService_MembersInjector.injectMMqttConnectOptions(instance, providesMqttConnectOptionsProvider.get());
    MqttService_MembersInjector.injectMDisconnectedBufferOptions(instance, providesDisconnectedBufferOptionsProvider.get());
    // The one step that needs the Context, so on a fresh component it is what creates the
    // Application and Context.
    MqttService_MembersInjector.injectMSharedPreferences(instance, providesSharedPreferencesProvider.get());
    MqttService_MembersInjector.injectMGson(instance, providesGsonProvider.get());
    return instance;
  }

  /**
   * Five fields and none of the BaseActivity helpers. The MQTT client is requested first, so on a
   * fresh component it is built before the API request builds the HTTP chain.
   */
  private RideObserverService injectRideObserverService(RideObserverService instance) {
    RideObserverService_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    RideObserverService_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    RideObserverService_MembersInjector.injectMSharedPreferences(instance, providesSharedPreferencesProvider.get());
    // A new DisposableHelper owned by the service and shared with no other target.
    RideObserverService_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    RideObserverService_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
    return instance;
  }

  /**
   * Three fields. Its Gson is the same instance Retrofit's converter was built with.
   */
  private MapManager injectMapManager(MapManager instance) {
    MapManager_MembersInjector.injectMSharedPreferences(instance, providesSharedPreferencesProvider.get());
    MapManager_MembersInjector.injectMVelteZoApi(instance, providesVelteZoApiProvider.get());
    MapManager_MembersInjector.injectMGson(instance, providesGsonProvider.get());
    return instance;
  }

  /**
   * Only DbHelper. On a fresh component that builds the DaoSession, SharedPreferences, Application
   * and Context, but nothing on the network side.
   */
  private LocationProvider injectLocationProvider(LocationProvider instance) {
    LocationProvider_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
    return instance;
  }

  /**
   * Base fields only. The help and ticket screens below follow the same ten-field pattern.
   */
  private HelpActivity injectHelpActivity(HelpActivity instance) {
    BaseActivity_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseActivity_MembersInjector.injectMErrorHelper(instance, providesErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
      BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
      BaseActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());

      return instance;
  }

  /**
   * Base fields only, identical in order to injectHelpActivity.
   */
  private HelpListActivity injectHelpListActivity(HelpListActivity instance) {
    BaseActivity_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseActivity_MembersInjector.injectMErrorHelper(instance, providesErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
      BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
      BaseActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());

      return instance;
  }

  /**
   * Base fields only; none of the support-ticket activities gets any extra field.
   */
  private TicketTypeRequestSupportActivity injectTicketTypeRequestSupportActivity(
      TicketTypeRequestSupportActivity instance) {
    BaseActivity_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseActivity_MembersInjector.injectMErrorHelper(instance, providesErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
      BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
      BaseActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());

      return instance;
  }

  /**
   * The six BaseFragment fields only; the parameter is named tickets rather than fragment.
   */
  private FragmentTickets injectFragmentTickets(FragmentTickets instance) {
    BaseFragment_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseFragment_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseFragment_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseFragment_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
    return instance;
  }

  /**
   * Base fields only; like every base activity, it also holds the MQTT client.
   */
  private TicketActivity injectTicketActivity(TicketActivity instance) {
    BaseActivity_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseActivity_MembersInjector.injectMErrorHelper(instance, providesErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
      BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
      BaseActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());

      return instance;
  }

  /**
   * Base fields only; its new DisposableHelper is not shared with TicketActivity.
   */
  private TicketContestationActivity injectTicketContestationActivity(
      TicketContestationActivity instance) {
    BaseActivity_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseActivity_MembersInjector.injectMErrorHelper(instance, providesErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
      BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
      BaseActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());

      return instance;
  }

  /**
   * Base fields only; nothing for route selection is injected beyond mApi.
   */
  private TicketTypeRequestSupportRouteSelectionActivity
      injectTicketTypeRequestSupportRouteSelectionActivity(
          TicketTypeRequestSupportRouteSelectionActivity instance) {
    BaseActivity_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseActivity_MembersInjector.injectMErrorHelper(instance, providesErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
      BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
      BaseActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());

      return instance;
  }

  /**
   * Base fields only, with the same OAuth API and main API as the other ticket screens.
   */
  private TicketTypeTemplateFormRequestSupportActivity
      injectTicketTypeTemplateFormRequestSupportActivity(
          TicketTypeTemplateFormRequestSupportActivity instance) {
    BaseActivity_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseActivity_MembersInjector.injectMErrorHelper(instance, providesErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
      BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
      BaseActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());

      return instance;
  }

  /**
   * Base fields only; the last of the support-ticket activities, all with the same shape.
   */
  private TicketTypeInfoOnlyRequestSupportActivity
      injectTicketTypeInfoOnlyRequestSupportActivity(
        TicketTypeInfoOnlyRequestSupportActivity instance) {
    BaseActivity_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseActivity_MembersInjector.injectMErrorHelper(instance, providesErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
      BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
      BaseActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());

      return instance;
  }

  /**
   * Base fields, then the activity's own DaoSession field.
   */
  private AtmChatMessagesActivity injectAtmChatMessagesActivity(AtmChatMessagesActivity instance) {
    BaseActivity_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseActivity_MembersInjector.injectMErrorHelper(instance, providesErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
      BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
      BaseActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());

      // The same DaoSession object as the BaseActivity field set above.
      AtmChatMessagesActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    return instance;
  }

  /**
   * Field step after construction: only mApi is set here, because scheduleConfigViewModel()
   * already passed the repository and SharedPreferences to the constructor. Until this method
   * runs, the view model's mApi is not yet set.
   */
  private ScheduleConfigViewModel injectScheduleConfigViewModel(ScheduleConfigViewModel instance) {
    ScheduleConfigViewModel_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    return instance;
  }

  /**
   * Base fields plus a view model built just for this activity.
   */
  private ScheduleConfigActivity injectScheduleConfigActivity(ScheduleConfigActivity instance) {
    BaseActivity_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseActivity_MembersInjector.injectMErrorHelper(instance, providesErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(instance, providesSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
    BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
    BaseActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());
    // A new ScheduleConfigViewModel per injection, so a recreated activity never receives the
    // earlier view model object.
    ScheduleConfigActivity_MembersInjector.injectMViewModel(instance, scheduleConfigViewModel());
    return instance;
  }

  /**
   * Same as ScheduleConfigActivity, plus the shared ValidationHelper.
   */
  private ScheduleWithRecurrenceConfigActivity injectScheduleWithRecurrenceConfigActivity(ScheduleWithRecurrenceConfigActivity instance) {
    BaseActivity_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseActivity_MembersInjector.injectMErrorHelper(instance, providesErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(instance, providesSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
    BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
    BaseActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());
    // A different view model from any held by ScheduleConfigActivity, since
    // scheduleConfigViewModel() builds one per call.
    ScheduleWithRecurrenceConfigActivity_MembersInjector.injectMViewModel(instance, scheduleConfigViewModel());
    ScheduleWithRecurrenceConfigActivity_MembersInjector.injectValidationHelper(instance, providesValidationHelperProvider.get());
    return instance;
  }

  /**
   * Base fields plus the component-wide ScheduleListViewModel.
   */
  private ScheduleListActivity injectScheduleListActivity(ScheduleListActivity instance) {
    BaseActivity_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseActivity_MembersInjector.injectMErrorHelper(instance, providesErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
      BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
      BaseActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());

      // Cached by DoubleCheck, so this is the same object ScheduleListFragment receives, and any
      // state held in it is seen by both.
      ScheduleListActivity_MembersInjector.injectScheduleListViewModel(instance, scheduleListViewModelProvider.get());
    return instance;
  }

  /**
   * The six base fragment fields plus the shared ScheduleListViewModel.
   */
  private ScheduleListFragment injectScheduleListFragment(ScheduleListFragment instance) {
    BaseFragment_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseFragment_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseFragment_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseFragment_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
    ScheduleListFragment_MembersInjector.injectScheduleListViewModel(instance, scheduleListViewModelProvider.get());
    return instance;
  }

  /**
   * Base fields plus a ScheduleDetailViewModel that is not shared.
   */
  private DetailScheduleActivity injectDetailScheduleActivity(DetailScheduleActivity instance) {
    BaseActivity_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseActivity_MembersInjector.injectMErrorHelper(instance, providesErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
      BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
      BaseActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());

      // Built through its constructor, with a fresh repository, every time this activity is
      // injected.
      DetailScheduleActivity_MembersInjector.injectDetailScheduleViewModel(instance, scheduleDetailViewModel());
    return instance;
  }

  /**
   * Only the six BaseFragment fields. The kiddo view model is given to KiddoActivity, not to any
   * kiddo fragment injected here.
   */
  private ListKiddosFragment injectListKiddosFragment(ListKiddosFragment instance) {
    BaseFragment_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseFragment_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseFragment_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferences(
            instance, providesSharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseFragment_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());

    return instance;
  }

  /**
   * The six base fields plus the shared ValidationHelper.
   */
  private AddKiddoIdentificationFragment injectAddKiddoIdentificationFragment(AddKiddoIdentificationFragment instance) {
    BaseFragment_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseFragment_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseFragment_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferences(
            instance, providesSharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseFragment_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
    AddKiddoIdentificationFragment_MembersInjector.injectMValidationHelper(instance, providesValidationHelperProvider.get());
    return instance;
  }

  /**
   * Base fields plus the kiddo view model.
   */
  private KiddoActivity injectKiddoActivity(KiddoActivity instance) {
    BaseActivity_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseActivity_MembersInjector.injectMErrorHelper(instance, providesErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(instance, providesSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
    BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
    BaseActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());
    // Each injection builds a new KiddoViewModel and KiddoRepositoryImpl; the Kiddo service
    // beneath them is the cached one.
    KiddoActivity_MembersInjector.injectKiddoViewModel(instance, kiddoViewModel());
    return instance;
  }

  /**
   * Only the six BaseFragment fields, as for the other kiddo fragments.
   */
  private AddressKiddoFragment injectAddressKiddoFragment(AddressKiddoFragment instance) {
    BaseFragment_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseFragment_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseFragment_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferences(
            instance, providesSharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseFragment_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());

    return instance;
  }

  /**
   * Six BaseFragment fields only; nothing specific to the terms step is injected.
   */
  private TermOfUseKiddoFragment injectTermOfUseKiddoFragment(TermOfUseKiddoFragment instance) {
    BaseFragment_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseFragment_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseFragment_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferences(
            instance, providesSharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseFragment_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());

    return instance;
  }

  /**
   * Six BaseFragment fields only. Unlike AddKiddoIdentificationFragment, it gets no
   * ValidationHelper.
   */
  private SaveKiddoFragment injectSaveKiddoFragment(SaveKiddoFragment instance) {
    BaseFragment_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseFragment_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseFragment_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferences(
            instance, providesSharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseFragment_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
    return instance;
  }

  /**
   * Base fields only, in the same order as every other activity injector.
   */
  private TipActivity injectTipActivity(TipActivity instance) {
    BaseActivity_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    BaseActivity_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    BaseActivity_MembersInjector.injectMDisposableHelper(instance, HelperModule_ProvidesDisposableHelperFactory.providesDisposableHelper(helperModule));
    BaseActivity_MembersInjector.injectMErrorHelper(instance, providesErrorHelperProvider.get());
    BaseActivity_MembersInjector.injectMApi(instance, providesVelteZoApiProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMMqtt(instance, providesVelteZoMqttProvider.get());
    BaseActivity_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
    BaseActivity_MembersInjector.injectMFeatureToggleHelper(instance, providesFeatureToggleHelperProvider.get());
    BaseActivity_MembersInjector.injectMAuthApi(instance, providesVelteZoOAuthApiProvider.get());

    return instance;
  }

  /**
   * Five fields, none from the network side: Gson, DbHelper, AppHelper, SharedPreferences and
   * DaoSession. Injecting it never builds Retrofit or the MQTT client.
   */
  private NotificationBusiness injectNotificationBusiness(NotificationBusiness instance) {
    NotificationBusiness_MembersInjector.injectMGson(instance, providesGsonProvider.get());
    NotificationBusiness_MembersInjector.injectMDbHelper(instance, providesDbHelperProvider.get());
    NotificationBusiness_MembersInjector.injectMAppHelper(instance, providesAppHelperProvider.get());
    NotificationBusiness_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    NotificationBusiness_MembersInjector.injectMDaoSession(instance, providesDaoSessionProvider.get());
    return instance;
  }

  /**
   * Collects modules through fluent setters. Every setter may be skipped except appModule, and
   * calling a setter twice keeps the last value.
   */
  public static final class Builder {
    /**
     * Each module field stays null until its setter is called; build() replaces the nulls, except
     * AppModule's, with default instances.
     */
    private ApiModule apiModule;

    private AppModule appModule;

    private HelperModule helperModule;

    private LocalModule localModule;

    private MqttModule mqttModule;

    private NetModule netModule;

    private FeatureToggleModule featureToggleModule;

    /**
     * Private; a Builder is obtained through DaggerAppComponent.builder().
     */
    private Builder() {}

    public Builder apiModule(ApiModule apiModuleParam) {
      // checkNotNull throws NullPointerException for null, so a module falls back to its default
      // only when its setter is never called.
      this.apiModule = Preconditions.checkNotNull(apiModuleParam);
      return this;
    }

    public Builder appModule(AppModule appModuleParam) {
      // AppModule has no default; this setter must be called before build().
      this.appModule = Preconditions.checkNotNull(appModuleParam);
      return this;
    }

    public Builder helperModule(HelperModule helperModuleParam) {
      // The HelperModule given here is also the one the component keeps for creating
      // DisposableHelpers.
      this.helperModule = Preconditions.checkNotNull(helperModuleParam);
      return this;
    }

    public Builder localModule(LocalModule localModuleParam) {
      // The LocalModule given here supplies the DaoSession and SharedPreferences.
      this.localModule = Preconditions.checkNotNull(localModuleParam);
      return this;
    }

    public Builder mqttModule(MqttModule mqttModuleParam) {
      // The MqttModule given here supplies the MQTT client and its two option objects.
      this.mqttModule = Preconditions.checkNotNull(mqttModuleParam);
      return this;
    }

    public Builder netModule(NetModule netModuleParam) {
      // The NetModule given here supplies every HTTP-side object, from the cache to Retrofit.
      this.netModule = Preconditions.checkNotNull(netModuleParam);
      return this;
    }

    public Builder featureToggleModule(FeatureToggleModule featureToggleModuleParam) {
      // The FeatureToggleModule given here supplies the FeatureToggleHelper.
      this.featureToggleModule = Preconditions.checkNotNull(featureToggleModuleParam);
      return this;
    }

    /**
     * Fills in defaults for missing modules, checks AppModule, and creates the component.
     */
    public AppComponent build() {
      // ApiModule falls back to a no-argument instance when its setter was not called.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      // Throws IllegalStateException naming AppModule when appModule is still null, because the
      // Application comes only through that module.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // HelperModule defaults to a new instance, which the component then keeps for
      // DisposableHelper creation.
      if (helperModule == null) {
        this.helperModule = new HelperModule();
      }
      // LocalModule defaults to a no-argument instance.
      if (localModule == null) {
        this.localModule = new LocalModule();
      }
      // MqttModule defaults to a no-argument instance.
      if (mqttModule == null) {
        this.mqttModule = new MqttModule();
      }
      // NetModule defaults to a no-argument instance.
      if (netModule == null) {
        this.netModule = new NetModule();
      }

      // FeatureToggleModule defaults to a no-argument instance.
      if (featureToggleModule == null) {
        this.featureToggleModule = new FeatureToggleModule();
      }

      // Each build() call returns a separate component with its own provider caches. Two
      // components built from one Builder each cache their own OkHttpClient, MQTT client and
      // DaoSession, made by separate calls to the modules.
      return new DaggerAppComponent(
          apiModule,
          appModule,
          helperModule,
          localModule,
          mqttModule,
          netModule,
          featureToggleModule
      );
    }
  }
}
