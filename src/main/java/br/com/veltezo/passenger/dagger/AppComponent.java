/*
 * Defines the app-wide Dagger graph. The component combines the seven listed modules, scopes their
 * @Singleton bindings to one component instance, and exposes one members-injection method for each
 * listed service, activity, fragment and helper class. Each inject call fills the @Inject fields
 * and methods of the object passed in from this shared graph. An object must therefore go through
 * its matching overload before those members are read, because they stay null until then. Every
 * object injected through the same component instance shares its singletons, while a second
 * component instance would build its own.
 */
package br.com.veltezo.passenger.dagger;

import br.com.veltezo.passenger.background.service.MqttService;
import br.com.veltezo.passenger.background.service.NotificationBusiness;
import br.com.veltezo.passenger.background.service.NotificationService;
import br.com.veltezo.passenger.background.service.RideObserverService;
import br.com.veltezo.passenger.dagger.module.ApiModule;
import br.com.veltezo.passenger.dagger.module.AppModule;
import br.com.veltezo.passenger.dagger.module.FeatureToggleModule;
import br.com.veltezo.passenger.dagger.module.HelperModule;
import br.com.veltezo.passenger.dagger.module.LocalModule;
import br.com.veltezo.passenger.dagger.module.MqttModule;
import br.com.veltezo.passenger.dagger.module.NetModule;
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
import br.com.veltezo.passenger.presentation.ui.access.steps.PasswordFragment;
import br.com.veltezo.passenger.presentation.ui.access.steps.PersonalDataFragment;
import br.com.veltezo.passenger.presentation.ui.access.steps.PhoneValidationFragment;
import br.com.veltezo.passenger.presentation.ui.avatar.AvatarActivity;
import br.com.veltezo.passenger.presentation.ui.chat.AtmChatMessagesActivity;
import br.com.veltezo.passenger.presentation.ui.chat.ChatActivity;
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
import br.com.veltezo.passenger.presentation.ui.kiddo.address.AddressKiddoFragment;
import br.com.veltezo.passenger.presentation.ui.kiddo.list.ListKiddosFragment;
import br.com.veltezo.passenger.presentation.ui.kiddo.onboard.AddKiddoIdentificationFragment;
import br.com.veltezo.passenger.presentation.ui.kiddo.save.SaveKiddoFragment;
import br.com.veltezo.passenger.presentation.ui.kiddo.terms.TermOfUseKiddoFragment;
import br.com.veltezo.passenger.presentation.ui.location.CurrentLocationActivity;
import br.com.veltezo.passenger.presentation.ui.main.AvaliationFeedbackActivity;
import br.com.veltezo.passenger.presentation.ui.main.MainActivity;
import br.com.veltezo.passenger.presentation.ui.main.MapManager;
import br.com.veltezo.passenger.presentation.ui.notification.NotificationDetailsActivity;
import br.com.veltezo.passenger.presentation.ui.notification.NotificationSettingsActivity;
import br.com.veltezo.passenger.presentation.ui.notification.NotificationsActivity;
import br.com.veltezo.passenger.presentation.ui.payment.PaymentActivity;
import br.com.veltezo.passenger.presentation.ui.payment.PaymentMethodAddFragment;
import br.com.veltezo.passenger.presentation.ui.payment.PaymentMethodDetailsActivity;
import br.com.veltezo.passenger.presentation.ui.payment.PaymentMethodListFragment;
import br.com.veltezo.passenger.presentation.ui.payment.PaymentMethodRemoveFragment;
import br.com.veltezo.passenger.presentation.ui.profile.AddressActivity;
import br.com.veltezo.passenger.presentation.ui.profile.ChangePersonalDataActivity;
import br.com.veltezo.passenger.presentation.ui.profile.EmergencyContactActivity;
import br.com.veltezo.passenger.presentation.ui.profile.PersonalDataActivity;
import br.com.veltezo.passenger.presentation.ui.profile.ProfileMenuActivity;
import br.com.veltezo.passenger.presentation.ui.promo.PromotionCodeActivity;
import br.com.veltezo.passenger.presentation.ui.promo.PromotionsActivity;
import br.com.veltezo.passenger.presentation.ui.ride.CancellationQuestionsActivity;
import br.com.veltezo.passenger.presentation.ui.ride.FeedbackActivity;
import br.com.veltezo.passenger.presentation.ui.ride.LocationSelectionFragment;
import br.com.veltezo.passenger.presentation.ui.ride.LocationSelectionMapFragment;
import br.com.veltezo.passenger.presentation.ui.ride.PaymentMethodsFragment;
import br.com.veltezo.passenger.presentation.ui.ride.PickupArrivalFragment;
import br.com.veltezo.passenger.presentation.ui.ride.PickupFragment;
import br.com.veltezo.passenger.presentation.ui.ride.RouteFragment;
import br.com.veltezo.passenger.presentation.ui.ride.RouteOriginConfirmationActivity;
import br.com.veltezo.passenger.presentation.ui.ride.RouteSelectionActivity;
import br.com.veltezo.passenger.presentation.ui.ride.WaitingFragment;
import br.com.veltezo.passenger.presentation.ui.ride.WithPassengerFragment;
import br.com.veltezo.passenger.presentation.ui.schedule.detail.DetailScheduleActivity;
import br.com.veltezo.passenger.presentation.ui.schedule.list.ScheduleListActivity;
import br.com.veltezo.passenger.presentation.ui.schedule.list.ScheduleListFragment;
import br.com.veltezo.passenger.presentation.ui.schedule.register.ScheduleConfigActivity;
import br.com.veltezo.passenger.presentation.ui.scheduleWithRecurrence.ScheduleWithRecurrenceConfigActivity;
import br.com.veltezo.passenger.presentation.ui.splash.SplashActivity;
import br.com.veltezo.passenger.presentation.ui.tip.TipActivity;
import br.com.veltezo.passenger.presentation.util.LocationProvider;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Dagger Component do app
 * <p>
 * Para cada nova dependência criar uma Module correspondente e adicionar o Module na
 * anotação @Component
 *
 */
@Singleton
@Component(modules = {
    ApiModule.class,
    AppModule.class,
    HelperModule.class,
    LocalModule.class,
    MqttModule.class,
    NetModule.class,
    FeatureToggleModule.class
})
public interface AppComponent {

    // ---------------------------------------------------
    // Services
    // ---------------------------------------------------
    void inject(MqttService mqttService);
    // Passing a NotificationBusiness here only fills its injected members. The object itself is
    // created elsewhere, so its creator must call this before any of those members are used.
    void inject(NotificationBusiness notificationBusiness);
    // Unscoped bindings such as DisposableHelper resolve separately for each inject call.
    // NotificationBusiness and NotificationService therefore each get a distinct DisposableHelper,
    // while @Singleton bindings like VelteZoApi are the same instance for both.
    void inject(NotificationService notificationService);
    // RideObserverService gets the same @Singleton instances, such as VelteZoApi, as every
    // activity and fragment injected through this component. State kept in those singletons is
    // therefore visible to all of them.
    void inject(RideObserverService rideObserverService);

    // ---------------------------------------------------
    // Activities
    // ---------------------------------------------------
    void inject(AboutActivity aboutActivity);
    // Dagger picks the overload by the declared type of the argument, and the parameter name
    // aboutPricesActivity plays no part. A PricesActivity is filled with exactly the injected
    // members that PricesActivity and its supertypes declare.
    void inject(PricesActivity aboutPricesActivity);
    void inject(AccessActivity accessActivity);
    void inject(ForgotPasswordSuccessActivity forgotPasswordSuccessActivity);
    void inject(HomeActivity homeActivity);
    void inject(ReadTermsActivity readTermsActivity);
    void inject(TermsActivity termsActivity);
    void inject(AvatarActivity avatarActivity);
    void inject(AtmChatMessagesActivity atmChatMessagesActivity);
    void inject(ChatActivity chatActivity);
    void inject(FavoriteLocationAddActivity favoriteLocationAddActivity);
    void inject(FavoriteLocationsActivity favoriteLocationsActivity);
    void inject(LocationSearchActivity locationSearchActivity);
    void inject(FeedActivity feedActivity);
    void inject(HelpActivity helpActivity);
    void inject(HelpListActivity helpListActivity);
    void inject(TicketActivity ticketActivity);
    void inject(TicketContestationActivity ticketContestationActivity);
    void inject(TicketTypeInfoOnlyRequestSupportActivity ticketTypeInfoOnlyRequestSupportActivity);
    void inject(TicketTypeRequestSupportActivity ticketTypeRequestSupportActivity);
    void inject(TicketTypeRequestSupportRouteSelectionActivity ticketTypeRequestSupportRouteSelectionActivity);
    void inject(TicketTypeTemplateFormRequestSupportActivity ticketTypeTemplateFormRequestSupportActivity);
    void inject(RideDetailsActivity rideDetailsActivity);
    void inject(YourRidesActivity yourRidesActivity);
    // An overload matches the static type of the argument. A subclass of KiddoActivity passed as a
    // KiddoActivity gets only the members declared in KiddoActivity and its supertypes. Its own
    // @Inject fields stay null unless it has its own overload here.
    void inject(KiddoActivity kiddoOnBoardActivity);
    void inject(CurrentLocationActivity currentLocationActivity);
    void inject(AvaliationFeedbackActivity avaliationFeedbackActivity);
    // Injecting the same MainActivity twice assigns its fields again. On the second call unscoped
    // bindings such as DisposableHelper come back as new instances, while @Singleton bindings keep
    // the same object.
    void inject(MainActivity mainActivity);
    void inject(NotificationDetailsActivity notificationDetailsActivity);
    void inject(NotificationSettingsActivity notificationSettingsActivity);
    void inject(NotificationsActivity notificationsActivity);
    void inject(PaymentActivity paymentActivity);
    void inject(PaymentMethodDetailsActivity paymentMethodDetailsActivity);
    void inject(AddressActivity addressActivity);
    void inject(ChangePersonalDataActivity changePersonalDataActivity);
    void inject(EmergencyContactActivity emergencyContactActivity);
    // @Reusable bindings from HelperModule, such as AppHelper, ErrorHelper and DbHelper, may or
    // may not be the same instance across inject calls. Activities like this one must not rely on
    // their identity.
    void inject(PersonalDataActivity personalDataActivity);
    void inject(ProfileMenuActivity profileMenuActivity);
    void inject(PromotionCodeActivity addPromoCodeActivity);
    void inject(PromotionsActivity promotionsActivity);
    void inject(CancellationQuestionsActivity cancellationQuestionsActivity);
    void inject(FeedbackActivity feedbackActivity);
    void inject(RouteOriginConfirmationActivity routeOriginConfirmationActivity);
    void inject(RouteSelectionActivity routeSelectionActivity);
    void inject(DetailScheduleActivity detailScheduleActivity);
    void inject(ScheduleListActivity scheduleListActivity);
    void inject(ScheduleConfigActivity scheduleConfigActivity);
    // This overload and the one above share the parameter name scheduleConfigActivity. They stay
    // separate methods because their parameter types differ, and each fills only the members of
    // its own class.
    void inject(ScheduleWithRecurrenceConfigActivity scheduleConfigActivity);
    void inject(SplashActivity splashActivity);
    // @Singleton bindings are only accepted because the component itself carries @Singleton. A
    // binding with any other scope added to one of these modules would stop the build.
    void inject(TipActivity tipActivity);

    // ---------------------------------------------------
    // Fragments
    // ---------------------------------------------------
    void inject(SendPasswordRecoveryFragment sendPasswordRecoveryFragment);
    void inject(ChoosePasswordFragment choosePasswordFragment);
    void inject(EmailFragment emailFragment);
    void inject(PasswordFragment passwordFragment);
    void inject(PersonalDataFragment personalDataFragment);
    void inject(PhoneValidationFragment phoneValidationFragment);
    void inject(FragmentTickets fragmentTickets);
    void inject(AddressKiddoFragment addressKiddoFragment);
    void inject(AddKiddoIdentificationFragment addKiddoIdentificationFragment);
    void inject(ListKiddosFragment listKiddosFragment);
    void inject(SaveKiddoFragment saveKiddoFragment);
    void inject(TermOfUseKiddoFragment termOfUseKiddoFragment);
    void inject(PaymentMethodAddFragment paymentMethodAddFragment);
    void inject(PaymentMethodListFragment paymentMethodListFragment);
    void inject(PaymentMethodRemoveFragment paymentMethodRemoveFragment);
    void inject(LocationSelectionFragment locationSelectionFragment);
    void inject(LocationSelectionMapFragment locationSelectionMapFragment);
    void inject(PaymentMethodsFragment paymentMethodsFragment);
    void inject(PickupArrivalFragment pickupArrivalFragment);
    void inject(PickupFragment pickupFragment);
    void inject(RouteFragment routeFragment);
    void inject(WaitingFragment waitingFragment);
    void inject(WithPassengerFragment withPassengerFragment);
    // Dagger checks each overload when building. If a listed class has an @Inject member whose
    // type no listed module binds, the build fails instead of leaving that field null at runtime.
    void inject(ScheduleListFragment scheduleListFragment);

    // ---------------------------------------------------
    // Helpers
    // ---------------------------------------------------
    void inject(MapManager mapManager);
    // With a single component instance, LocationProvider shares its @Singleton dependencies with
    // MainActivity and the ride fragments above.
    void inject(LocationProvider locationProvider);
}
