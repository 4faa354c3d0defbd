/*
 * Maps each data-binding layout of the app to the binding class built over an inflated view of it,
 * and answers the reverse and naming lookups of the androidx DataBinderMapper contract.
 * getDataBinder turns a layout resource id into a dense number from 1 to 109 and requires the view
 * to carry a tag. It then picks one of three switch methods by blocks of 50, and that method
 * compares the tag with the layout's expected string before constructing the binding. getLayoutId
 * maps a tag back to its resource id, and convertBrIdToString maps a property id to its name, both
 * from nested tables filled on first use.
 */
package br.com.veltezo.passenger;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.databinding.ActivityAboutBindingImpl;
import br.com.veltezo.passenger.databinding.ActivityAddressBindingImpl;
import br.com.veltezo.passenger.databinding.ActivityAtmChatMessagesBindingImpl;
import br.com.veltezo.passenger.databinding.ActivityAuthWelcomeBindingImpl;
import br.com.veltezo.passenger.databinding.ActivityAvaliationFeedbackBindingImpl;
import br.com.veltezo.passenger.databinding.ActivityAvatarBindingImpl;
import br.com.veltezo.passenger.databinding.ActivityCancellationQuestionsBindingImpl;
import br.com.veltezo.passenger.databinding.ActivityChangePersonalDataBindingImpl;
import br.com.veltezo.passenger.databinding.ActivityChatBindingImpl;
import br.com.veltezo.passenger.databinding.ActivityCurrentLocationBindingImpl;
import br.com.veltezo.passenger.databinding.ActivityDetailScheduleBindingImpl;
import br.com.veltezo.passenger.databinding.ActivityEmergencyContactBindingImpl;
import br.com.veltezo.passenger.databinding.ActivityFavoriteLocationAddBindingImpl;
import br.com.veltezo.passenger.databinding.ActivityFavoriteLocationsBindingImpl;
import br.com.veltezo.passenger.databinding.ActivityFeedBindingImpl;
import br.com.veltezo.passenger.databinding.ActivityFeedbackBindingImpl;
import br.com.veltezo.passenger.databinding.ActivityHelpBindingImpl;
import br.com.veltezo.passenger.databinding.ActivityHelpListBindingImpl;
import br.com.veltezo.passenger.databinding.ActivityKiddoBindingImpl;
import br.com.veltezo.passenger.databinding.ActivityKiddoSavedBindingImpl;
import br.com.veltezo.passenger.databinding.ActivityLocationSearchBindingImpl;
import br.com.veltezo.passenger.databinding.ActivityMainBindingImpl;
import br.com.veltezo.passenger.databinding.ActivityNotificationDetailsBindingImpl;
import br.com.veltezo.passenger.databinding.ActivityNotificationSettingsBindingImpl;
import br.com.veltezo.passenger.databinding.ActivityNotificationsBindingImpl;
import br.com.veltezo.passenger.databinding.ActivityPaymentBindingImpl;
import br.com.veltezo.passenger.databinding.ActivityPaymentMethodDetailsBindingImpl;
import br.com.veltezo.passenger.databinding.ActivityPersonalDataBindingImpl;
import br.com.veltezo.passenger.databinding.ActivityPricesBindingImpl;
import br.com.veltezo.passenger.databinding.ActivityProfileMenuBindingImpl;
import br.com.veltezo.passenger.databinding.ActivityPromotionCodeBindingImpl;
import br.com.veltezo.passenger.databinding.ActivityPromotionsBindingImpl;
import br.com.veltezo.passenger.databinding.ActivityReadTermsBindingImpl;
import br.com.veltezo.passenger.databinding.ActivityRideDetailsBindingImpl;
import br.com.veltezo.passenger.databinding.ActivityRouteOriginConfirmationBindingImpl;
import br.com.veltezo.passenger.databinding.ActivityRouteSelectionBindingImpl;
import br.com.veltezo.passenger.databinding.ActivityScheduleListBindingImpl;
import br.com.veltezo.passenger.databinding.ActivityScheduleWithRecurrenceConfigBindingImpl;
import br.com.veltezo.passenger.databinding.ActivityTermsBindingImpl;
import br.com.veltezo.passenger.databinding.ActivityTicketBindingImpl;
import br.com.veltezo.passenger.databinding.ActivityTicketContestationBindingImpl;
import br.com.veltezo.passenger.databinding.ActivityTicketTypeInfoOnlyRequestSupportBindingImpl;
import br.com.veltezo.passenger.databinding.ActivityTicketTypeRequestSupportBindingImpl;
import br.com.veltezo.passenger.databinding.ActivityTicketTypeRequestSupportRouteSelectionBindingImpl;
import br.com.veltezo.passenger.databinding.ActivityTicketTypeTemplateFormRequestSupportBindingImpl;
import br.com.veltezo.passenger.databinding.ActivityYourRidesBindingImpl;
import br.com.veltezo.passenger.databinding.ContentDrawerViewBindingImpl;
import br.com.veltezo.passenger.databinding.ContentOriginDestinationBindingImpl;
import br.com.veltezo.passenger.databinding.ContentPickupCollapsedBindingImpl;
import br.com.veltezo.passenger.databinding.ContentRideDetailsBindingImpl;
import br.com.veltezo.passenger.databinding.ContentWithPassengerCollapsedBindingImpl;
import br.com.veltezo.passenger.databinding.DialogCancelShedulerBindingImpl;
import br.com.veltezo.passenger.databinding.DialogEvaluationAppBindingImpl;
import br.com.veltezo.passenger.databinding.DialogNotificationAdvertisingBindingImpl;
import br.com.veltezo.passenger.databinding.DialogTipsBindingImpl;
import br.com.veltezo.passenger.databinding.FragmentAccessPhoneValidationBindingImpl;
import br.com.veltezo.passenger.databinding.FragmentAddKiddoIdentificationBindingImpl;
import br.com.veltezo.passenger.databinding.FragmentAddressKidoBindingImpl;
import br.com.veltezo.passenger.databinding.FragmentCancellationConfirmationBindingImpl;
import br.com.veltezo.passenger.databinding.FragmentDestinationBindingImpl;
import br.com.veltezo.passenger.databinding.FragmentFastMessageBindingImpl;
import br.com.veltezo.passenger.databinding.FragmentListKiddosBindingImpl;
import br.com.veltezo.passenger.databinding.FragmentLocationSelectionBindingImpl;
import br.com.veltezo.passenger.databinding.FragmentLocationSelectionMapBindingImpl;
import br.com.veltezo.passenger.databinding.FragmentPaymentMethodAddBindingImpl;
import br.com.veltezo.passenger.databinding.FragmentPaymentMethodBindingImpl;
import br.com.veltezo.passenger.databinding.FragmentPaymentMethodListBindingImpl;
import br.com.veltezo.passenger.databinding.FragmentPaymentMethodRemoveBindingImpl;
import br.com.veltezo.passenger.databinding.FragmentPickupArrivalBindingImpl;
import br.com.veltezo.passenger.databinding.FragmentPickupBindingImpl;
import br.com.veltezo.passenger.databinding.FragmentSaveKiddoBindingImpl;
import br.com.veltezo.passenger.databinding.FragmentScheduleListBindingImpl;
import br.com.veltezo.passenger.databinding.FragmentSendPasswordRecoveryBindingImpl;
import br.com.veltezo.passenger.databinding.FragmentTermOfUseKiddoBindingImpl;
import br.com.veltezo.passenger.databinding.FragmentTicketsBindingImpl;
import br.com.veltezo.passenger.databinding.FragmentWaitingBindingImpl;
import br.com.veltezo.passenger.databinding.FragmentWithPassengerBindingImpl;
import br.com.veltezo.passenger.databinding.ItemAtmChatBindingImpl;
import br.com.veltezo.passenger.databinding.ItemAttachBindingImpl;
import br.com.veltezo.passenger.databinding.ItemCommentBindingImpl;
import br.com.veltezo.passenger.databinding.ItemFastMessageBindingImpl;
import br.com.veltezo.passenger.databinding.ItemFavoriteLocationBindingImpl;
import br.com.veltezo.passenger.databinding.ItemFavoriteLocationCardBindingImpl;
import br.com.veltezo.passenger.databinding.ItemFeedBindingImpl;
import br.com.veltezo.passenger.databinding.ItemLayoutEconomicSuggestionBindingImpl;
import br.com.veltezo.passenger.databinding.ItemLayoutKiddoBindingImpl;
import br.com.veltezo.passenger.databinding.ItemLayoutScheduleListBindingImpl;
import br.com.veltezo.passenger.databinding.ItemLocationCardBindingImpl;
import br.com.veltezo.passenger.databinding.ItemLocationClassificationBindingImpl;
import br.com.veltezo.passenger.databinding.ItemLocationLastDestinationBindingImpl;
import br.com.veltezo.passenger.databinding.ItemLocationPredictionBindingImpl;
import br.com.veltezo.passenger.databinding.ItemNotificationBindingImpl;
import br.com.veltezo.passenger.databinding.ItemPaymentMethodBindingImpl;
import br.com.veltezo.passenger.databinding.ItemProfileMenuBindingImpl;
import br.com.veltezo.passenger.databinding.ItemQuestionBindingImpl;
import br.com.veltezo.passenger.databinding.ItemRideBindingImpl;
import br.com.veltezo.passenger.databinding.ItemRideCancelledBindingImpl;
import br.com.veltezo.passenger.databinding.ItemSubscriptionBindingImpl;
import br.com.veltezo.passenger.databinding.ItemTicketBindingImpl;
import br.com.veltezo.passenger.databinding.ItemTicketTypeBindingImpl;
import br.com.veltezo.passenger.databinding.ItemTicketTypeContentBindingImpl;
import br.com.veltezo.passenger.databinding.ItemWhenCallLadyBindingImpl;
import br.com.veltezo.passenger.databinding.ItemWhenCallLadyCardBindingImpl;
import br.com.veltezo.passenger.databinding.MarkerPinkLocationBindingImpl;
import br.com.veltezo.passenger.databinding.MarkerPinkLocationWithPaddingBindingImpl;
import br.com.veltezo.passenger.databinding.MarkerWhiteArrivalTimeBindingImpl;
import br.com.veltezo.passenger.databinding.MarkerWhiteLocationBindingImpl;
import br.com.veltezo.passenger.databinding.MarkerWhiteRideFinishingBindingImpl;
import br.com.veltezo.passenger.databinding.ScheduleTimeConfigActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each public method only reads static tables, which static initializers fill once and nothing
 * writes afterwards; an instance holds no fields of its own, so any number of instances behave
 * alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it lacks,
   * and getDataBinder treats any value not above 0 as an unknown layout. The numbers must stay
   * dense and unique, because the block arithmetic in getDataBinder and the cases of the three
   * internal switch methods both rely on it.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYADDRESS = 2;

  private static final int LAYOUT_ACTIVITYATMCHATMESSAGES = 3;

  private static final int LAYOUT_ACTIVITYAUTHWELCOME = 4;

  private static final int LAYOUT_ACTIVITYAVALIATIONFEEDBACK = 5;

  private static final int LAYOUT_ACTIVITYAVATAR = 6;

  private static final int LAYOUT_ACTIVITYCANCELLATIONQUESTIONS = 7;

  private static final int LAYOUT_ACTIVITYCHANGEPERSONALDATA = 8;

  private static final int LAYOUT_ACTIVITYCHAT = 9;

  private static final int LAYOUT_ACTIVITYCURRENTLOCATION = 10;

  private static final int LAYOUT_ACTIVITYDETAILSCHEDULE = 11;

  private static final int LAYOUT_ACTIVITYEMERGENCYCONTACT = 12;

  private static final int LAYOUT_ACTIVITYFAVORITELOCATIONADD = 13;

  private static final int LAYOUT_ACTIVITYFAVORITELOCATIONS = 14;

  private static final int LAYOUT_ACTIVITYFEED = 15;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 16;

  private static final int LAYOUT_ACTIVITYHELP = 17;

  private static final int LAYOUT_ACTIVITYHELPLIST = 18;

  private static final int LAYOUT_ACTIVITYKIDDO = 19;

  private static final int LAYOUT_ACTIVITYKIDDOSAVED = 20;

  private static final int LAYOUT_ACTIVITYLOCATIONSEARCH = 21;

  /**
   * Worked routing for this value: (22 - 1) / 50 = 0 in integer division, so a view tagged for
   * activity_main is handled by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 22;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONDETAILS = 23;

  /**
   * This constant is declared before the one holding 24, but only the values matter: both fall in
   * block 0, since (25 - 1) / 50 and (24 - 1) / 50 are both 0, and no code depends on declaration
   * order.
   */
  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 25;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTINGS = 24;

  private static final int LAYOUT_ACTIVITYPAYMENT = 26;

  private static final int LAYOUT_ACTIVITYPAYMENTMETHODDETAILS = 27;

  private static final int LAYOUT_ACTIVITYPERSONALDATA = 28;

  private static final int LAYOUT_ACTIVITYPRICES = 29;

  private static final int LAYOUT_ACTIVITYPROFILEMENU = 30;

  private static final int LAYOUT_ACTIVITYPROMOTIONCODE = 31;

  private static final int LAYOUT_ACTIVITYPROMOTIONS = 32;

  private static final int LAYOUT_ACTIVITYREADTERMS = 33;

  private static final int LAYOUT_ACTIVITYRIDEDETAILS = 34;

  private static final int LAYOUT_ACTIVITYROUTEORIGINCONFIRMATION = 35;

  private static final int LAYOUT_ACTIVITYROUTESELECTION = 36;

  private static final int LAYOUT_ACTIVITYSCHEDULELIST = 37;

  private static final int LAYOUT_ACTIVITYSCHEDULEWITHRECURRENCECONFIG = 38;

  private static final int LAYOUT_ACTIVITYTERMS = 39;

  private static final int LAYOUT_ACTIVITYTICKET = 40;

  private static final int LAYOUT_ACTIVITYTICKETCONTESTATION = 41;

  private static final int LAYOUT_ACTIVITYTICKETTYPEINFOONLYREQUESTSUPPORT = 42;

  private static final int LAYOUT_ACTIVITYTICKETTYPEREQUESTSUPPORT = 43;

  private static final int LAYOUT_ACTIVITYTICKETTYPEREQUESTSUPPORTROUTESELECTION = 44;

  private static final int LAYOUT_ACTIVITYTICKETTYPETEMPLATEFORMREQUESTSUPPORT = 45;

  private static final int LAYOUT_ACTIVITYYOURRIDES = 46;

  /**
   * Content layouts numbered 47 to 50 sit in block 0; the fifth content layout, numbered 51, falls
   * in block 1 and is handled by a different switch method.
   */
  private static final int LAYOUT_CONTENTDRAWERVIEW = 47;

  private static final int LAYOUT_CONTENTORIGINDESTINATION = 48;

  private static final int LAYOUT_CONTENTPICKUPCOLLAPSED = 49;

  /**
   * Last number of the first block: (50 - 1) / 50 = 0, so 50 is still handled by
   * internalGetViewDataBinding0. Moving a layout across this boundary means moving its case into
   * the other switch method too, or getDataBinder would reach a switch with no matching case and
   * return null.
   */
  private static final int LAYOUT_CONTENTRIDEDETAILS = 50;

  /**
   * First number of the second block: (51 - 1) / 50 = 1 sends content_with_passenger_collapsed to
   * internalGetViewDataBinding1, whose switch begins with this case.
   */
  private static final int LAYOUT_CONTENTWITHPASSENGERCOLLAPSED = 51;

  /**
   * Number 52 lies in block 1 because (52 - 1) / 50 = 1, so its case sits in
   * internalGetViewDataBinding1 rather than beside the content layouts numbered 47 to 50.
   */
  private static final int LAYOUT_DIALOGCANCELSHEDULER = 52;

  private static final int LAYOUT_DIALOGEVALUATIONAPP = 53;

  private static final int LAYOUT_DIALOGNOTIFICATIONADVERTISING = 54;

  private static final int LAYOUT_DIALOGTIPS = 55;

  /**
   * Number 56 begins the fragment layouts, which run to 77 and all fall in block 1, from (56 - 1)
   * / 50 = 1 up to (77 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTACCESSPHONEVALIDATION = 56;

  private static final int LAYOUT_FRAGMENTADDKIDDOIDENTIFICATION = 57;

  private static final int LAYOUT_FRAGMENTADDRESSKIDO = 58;

  private static final int LAYOUT_FRAGMENTCANCELLATIONCONFIRMATION = 59;

  private static final int LAYOUT_FRAGMENTDESTINATION = 60;

  private static final int LAYOUT_FRAGMENTFASTMESSAGE = 61;

  private static final int LAYOUT_FRAGMENTLISTKIDDOS = 62;

  private static final int LAYOUT_FRAGMENTLOCATIONSELECTION = 63;

  private static final int LAYOUT_FRAGMENTLOCATIONSELECTIONMAP = 64;

  private static final int LAYOUT_FRAGMENTPAYMENTMETHOD = 65;

  private static final int LAYOUT_FRAGMENTPAYMENTMETHODADD = 66;

  private static final int LAYOUT_FRAGMENTPAYMENTMETHODLIST = 67;

  private static final int LAYOUT_FRAGMENTPAYMENTMETHODREMOVE = 68;

  private static final int LAYOUT_FRAGMENTPICKUP = 69;

  private static final int LAYOUT_FRAGMENTPICKUPARRIVAL = 70;

  private static final int LAYOUT_FRAGMENTSAVEKIDDO = 71;

  private static final int LAYOUT_FRAGMENTSCHEDULELIST = 72;

  private static final int LAYOUT_FRAGMENTSENDPASSWORDRECOVERY = 73;

  private static final int LAYOUT_FRAGMENTTERMOFUSEKIDDO = 74;

  private static final int LAYOUT_FRAGMENTTICKETS = 75;

  private static final int LAYOUT_FRAGMENTWAITING = 76;

  /**
   * content_with_passenger_collapsed holds 51 and this layout 77; both are in block 1, each with
   * its own case, tag and binding class.
   */
  private static final int LAYOUT_FRAGMENTWITHPASSENGER = 77;

  /**
   * Item layouts run from 78 to 103, so they straddle two blocks: 78 to 100 go to
   * internalGetViewDataBinding1, and 101 to 103 go to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMATMCHAT = 78;

  private static final int LAYOUT_ITEMATTACH = 79;

  private static final int LAYOUT_ITEMCOMMENT = 80;

  private static final int LAYOUT_ITEMFASTMESSAGE = 81;

  private static final int LAYOUT_ITEMFAVORITELOCATION = 82;

  private static final int LAYOUT_ITEMFAVORITELOCATIONCARD = 83;

  private static final int LAYOUT_ITEMFEED = 84;

  private static final int LAYOUT_ITEMLAYOUTECONOMICSUGGESTION = 85;

  private static final int LAYOUT_ITEMLAYOUTKIDDO = 86;

  private static final int LAYOUT_ITEMLAYOUTSCHEDULELIST = 87;

  private static final int LAYOUT_ITEMLOCATIONCARD = 88;

  private static final int LAYOUT_ITEMLOCATIONCLASSIFICATION = 89;

  private static final int LAYOUT_ITEMLOCATIONLASTDESTINATION = 90;

  private static final int LAYOUT_ITEMLOCATIONPREDICTION = 91;

  private static final int LAYOUT_ITEMNOTIFICATION = 92;

  private static final int LAYOUT_ITEMPAYMENTMETHOD = 93;

  private static final int LAYOUT_ITEMPROFILEMENU = 94;

  private static final int LAYOUT_ITEMQUESTION = 95;

  private static final int LAYOUT_ITEMRIDE = 96;

  private static final int LAYOUT_ITEMRIDECANCELLED = 97;

  private static final int LAYOUT_ITEMSUBSCRIPTION = 98;

  private static final int LAYOUT_ITEMTICKET = 99;

  /**
   * Last number of the second block, since (100 - 1) / 50 = 1; the neighbouring
   * item_ticket_type_content holds 101 and so lands in a different switch method even though the
   * two names share a prefix.
   */
  private static final int LAYOUT_ITEMTICKETTYPE = 100;

  /**
   * (101 - 1) / 50 = 2, so this number opens the third block and is routed to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMTICKETTYPECONTENT = 101;

  private static final int LAYOUT_ITEMWHENCALLLADY = 102;

  private static final int LAYOUT_ITEMWHENCALLLADYCARD = 103;

  /**
   * Marker layouts run from 104 to 108, all in block 2, since 103 / 50 and 107 / 50 both give 2.
   */
  private static final int LAYOUT_MARKERPINKLOCATION = 104;

  private static final int LAYOUT_MARKERPINKLOCATIONWITHPADDING = 105;

  private static final int LAYOUT_MARKERWHITEARRIVALTIME = 106;

  private static final int LAYOUT_MARKERWHITELOCATION = 107;

  private static final int LAYOUT_MARKERWHITERIDEFINISHING = 108;

  /**
   * Highest internal number; 109 also equals the count of constants and the initial capacity given
   * to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. Adding a layout past this point
   * needs a new constant, a put in the static block, a case in internalGetViewDataBinding2 (110
   * still gives (110 - 1) / 50 = 2), and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_SCHEDULETIMECONFIGACTIVITY = 109;

  /**
   * Translates Android layout resource ids, whose values come from R.layout, into the dense
   * internal numbers above; the capacity of 109 matches the number of put calls in the static
   * block. It is filled once during class initialization and only read by the two getDataBinder
   * overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(109);

  static {
    // The keys are resource ids and the values are internal numbers; SparseIntArray keeps its keys
    // sorted and finds them by binary search, so the order of these put calls does not affect
    // lookups. A resource id put twice would keep only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.activity_atm_chat_messages, LAYOUT_ACTIVITYATMCHATMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.activity_auth_welcome, LAYOUT_ACTIVITYAUTHWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.activity_avaliation_feedback, LAYOUT_ACTIVITYAVALIATIONFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.activity_avatar, LAYOUT_ACTIVITYAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.activity_cancellation_questions, LAYOUT_ACTIVITYCANCELLATIONQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.activity_change_personal_data, LAYOUT_ACTIVITYCHANGEPERSONALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.activity_current_location, LAYOUT_ACTIVITYCURRENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.activity_detail_schedule, LAYOUT_ACTIVITYDETAILSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.activity_emergency_contact, LAYOUT_ACTIVITYEMERGENCYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.activity_favorite_location_add, LAYOUT_ACTIVITYFAVORITELOCATIONADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.activity_favorite_locations, LAYOUT_ACTIVITYFAVORITELOCATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.activity_feed, LAYOUT_ACTIVITYFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.activity_help_list, LAYOUT_ACTIVITYHELPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.activity_kiddo, LAYOUT_ACTIVITYKIDDO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.activity_kiddo_saved, LAYOUT_ACTIVITYKIDDOSAVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.activity_location_search, LAYOUT_ACTIVITYLOCATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.activity_notification_details, LAYOUT_ACTIVITYNOTIFICATIONDETAILS);
    // Here settings is put with 24 before notifications with 25, the reverse of the constants'
    // declaration order; this has no effect because each key maps independently to its own value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.activity_notification_settings, LAYOUT_ACTIVITYNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.activity_payment_method_details, LAYOUT_ACTIVITYPAYMENTMETHODDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.activity_personal_data, LAYOUT_ACTIVITYPERSONALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.activity_prices, LAYOUT_ACTIVITYPRICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.activity_profile_menu, LAYOUT_ACTIVITYPROFILEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.activity_promotion_code, LAYOUT_ACTIVITYPROMOTIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.activity_promotions, LAYOUT_ACTIVITYPROMOTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.activity_read_terms, LAYOUT_ACTIVITYREADTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.activity_ride_details, LAYOUT_ACTIVITYRIDEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.activity_route_origin_confirmation, LAYOUT_ACTIVITYROUTEORIGINCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.activity_route_selection, LAYOUT_ACTIVITYROUTESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.activity_schedule_list, LAYOUT_ACTIVITYSCHEDULELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.activity_schedule_with_recurrence_config, LAYOUT_ACTIVITYSCHEDULEWITHRECURRENCECONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.activity_ticket, LAYOUT_ACTIVITYTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.activity_ticket_contestation, LAYOUT_ACTIVITYTICKETCONTESTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.activity_ticket_type_info_only_request_support, LAYOUT_ACTIVITYTICKETTYPEINFOONLYREQUESTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.activity_ticket_type_request_support, LAYOUT_ACTIVITYTICKETTYPEREQUESTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.activity_ticket_type_request_support_route_selection, LAYOUT_ACTIVITYTICKETTYPEREQUESTSUPPORTROUTESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.activity_ticket_type_template_form_request_support, LAYOUT_ACTIVITYTICKETTYPETEMPLATEFORMREQUESTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.activity_your_rides, LAYOUT_ACTIVITYYOURRIDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.content_drawer_view, LAYOUT_CONTENTDRAWERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.content_origin_destination, LAYOUT_CONTENTORIGINDESTINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.content_pickup_collapsed, LAYOUT_CONTENTPICKUPCOLLAPSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.content_ride_details, LAYOUT_CONTENTRIDEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.content_with_passenger_collapsed, LAYOUT_CONTENTWITHPASSENGERCOLLAPSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.dialog_cancel_sheduler, LAYOUT_DIALOGCANCELSHEDULER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.dialog_evaluation_app, LAYOUT_DIALOGEVALUATIONAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.dialog_notification_advertising, LAYOUT_DIALOGNOTIFICATIONADVERTISING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.dialog_tips, LAYOUT_DIALOGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.fragment_access_phone_validation, LAYOUT_FRAGMENTACCESSPHONEVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.fragment_add_kiddo_identification, LAYOUT_FRAGMENTADDKIDDOIDENTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.fragment_address_kido, LAYOUT_FRAGMENTADDRESSKIDO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.fragment_cancellation_confirmation, LAYOUT_FRAGMENTCANCELLATIONCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.fragment_destination, LAYOUT_FRAGMENTDESTINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.fragment_fast_message, LAYOUT_FRAGMENTFASTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.fragment_list_kiddos, LAYOUT_FRAGMENTLISTKIDDOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.fragment_location_selection, LAYOUT_FRAGMENTLOCATIONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.fragment_location_selection_map, LAYOUT_FRAGMENTLOCATIONSELECTIONMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.fragment_payment_method, LAYOUT_FRAGMENTPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.fragment_payment_method_add, LAYOUT_FRAGMENTPAYMENTMETHODADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.fragment_payment_method_list, LAYOUT_FRAGMENTPAYMENTMETHODLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.fragment_payment_method_remove, LAYOUT_FRAGMENTPAYMENTMETHODREMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.fragment_pickup, LAYOUT_FRAGMENTPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.fragment_pickup_arrival, LAYOUT_FRAGMENTPICKUPARRIVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.fragment_save_kiddo, LAYOUT_FRAGMENTSAVEKIDDO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.fragment_schedule_list, LAYOUT_FRAGMENTSCHEDULELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.fragment_send_password_recovery, LAYOUT_FRAGMENTSENDPASSWORDRECOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.fragment_term_of_use_kiddo, LAYOUT_FRAGMENTTERMOFUSEKIDDO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.fragment_tickets, LAYOUT_FRAGMENTTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.fragment_waiting, LAYOUT_FRAGMENTWAITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.fragment_with_passenger, LAYOUT_FRAGMENTWITHPASSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.item_atm_chat, LAYOUT_ITEMATMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.item_attach, LAYOUT_ITEMATTACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.item_fast_message, LAYOUT_ITEMFASTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.item_favorite_location, LAYOUT_ITEMFAVORITELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.item_favorite_location_card, LAYOUT_ITEMFAVORITELOCATIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.item_feed, LAYOUT_ITEMFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.item_layout_economic_suggestion, LAYOUT_ITEMLAYOUTECONOMICSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.item_layout_kiddo, LAYOUT_ITEMLAYOUTKIDDO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.item_layout_schedule_list, LAYOUT_ITEMLAYOUTSCHEDULELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.item_location_card, LAYOUT_ITEMLOCATIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.item_location_classification, LAYOUT_ITEMLOCATIONCLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.item_location_last_destination, LAYOUT_ITEMLOCATIONLASTDESTINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.item_location_prediction, LAYOUT_ITEMLOCATIONPREDICTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.item_payment_method, LAYOUT_ITEMPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.item_profile_menu, LAYOUT_ITEMPROFILEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.item_question, LAYOUT_ITEMQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.item_ride, LAYOUT_ITEMRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.item_ride_cancelled, LAYOUT_ITEMRIDECANCELLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.item_subscription, LAYOUT_ITEMSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.item_ticket, LAYOUT_ITEMTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.item_ticket_type, LAYOUT_ITEMTICKETTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.item_ticket_type_content, LAYOUT_ITEMTICKETTYPECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.item_when_call_lady, LAYOUT_ITEMWHENCALLLADY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.item_when_call_lady_card, LAYOUT_ITEMWHENCALLLADYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.marker_pink_location, LAYOUT_MARKERPINKLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.marker_pink_location_with_padding, LAYOUT_MARKERPINKLOCATIONWITHPADDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.marker_white_arrival_time, LAYOUT_MARKERWHITEARRIVALTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.marker_white_location, LAYOUT_MARKERWHITELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.marker_white_ride_finishing, LAYOUT_MARKERWHITERIDEFINISHING);
    // Last of the 109 entries. For a layout whose resource id is absent here, get yields 0, and
    // both getDataBinder overloads then return null instead of throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.veltezo.passenger.R.layout.schedule_time_config_activity, LAYOUT_SCHEDULETIMECONFIGACTIVITY);
  }

  /**
   * Handles internal numbers 1 to 50, the block getDataBinder selects when (localizedLayoutId - 1)
   * / 50 is 0. For each number it accepts exactly one tag string, built as "layout/" plus the
   * layout name plus "_0", and constructs the matching binding from the component and view as
   * given. Any other non-null tag raises IllegalArgumentException naming the layout. The three
   * switch methods must together cover every number, with no overlap between them.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the dense number, not the resource id; passing a raw R.layout value here would
    // match no case and fall through to the null return.
    switch(internalId) {
      // Number 1: (1 - 1) / 50 = 0. The tag is compared by calling equals on the literal, so the
      // comparison itself cannot throw; getDataBinder has already rejected a null tag.
      case  LAYOUT_ACTIVITYABOUT: {
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // A non-null tag that differs ends here, for example one for another layout or one with a
        // different suffix after the name. The message concatenates the tag, so its toString text
        // appears in the exception.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      // Number 2, block 0 since (2 - 1) / 50 = 0. The same tag string is the key for
      // activity_address in InnerLayoutIdLookup, so getLayoutId on this tag returns the resource
      // id that leads back to this case.
      case  LAYOUT_ACTIVITYADDRESS: {
        if ("layout/activity_address_0".equals(tag)) {
          return new ActivityAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
      }
      // Number 3. Only the exact tag string for activity_atm_chat_messages is accepted, so a view
      // tagged for item_atm_chat, number 78 in block 1, cannot be bound through this case.
      case  LAYOUT_ACTIVITYATMCHATMESSAGES: {
        if ("layout/activity_atm_chat_messages_0".equals(tag)) {
          return new ActivityAtmChatMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_atm_chat_messages is invalid. Received: " + tag);
      }
      // Number 4, (4 - 1) / 50 = 0; like every case, it either returns a new binding or throws,
      // never null.
      case  LAYOUT_ACTIVITYAUTHWELCOME: {
        if ("layout/activity_auth_welcome_0".equals(tag)) {
          return new ActivityAuthWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_welcome is invalid. Received: " + tag);
      }
      // Number 5. The layout name keeps its own spelling, and the tag literal, the R.layout field
      // and the InnerLayoutIdLookup key must all use that same spelling for the lookups to agree.
      case  LAYOUT_ACTIVITYAVALIATIONFEEDBACK: {
        if ("layout/activity_avaliation_feedback_0".equals(tag)) {
          return new ActivityAvaliationFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_avaliation_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAVATAR: {
        if ("layout/activity_avatar_0".equals(tag)) {
          return new ActivityAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELLATIONQUESTIONS: {
        if ("layout/activity_cancellation_questions_0".equals(tag)) {
          return new ActivityCancellationQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancellation_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPERSONALDATA: {
        if ("layout/activity_change_personal_data_0".equals(tag)) {
          return new ActivityChangePersonalDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_personal_data is invalid. Received: " + tag);
      }
      // Number 9, (9 - 1) / 50 = 0. The binding receives the DataBindingComponent exactly as
      // getDataBinder got it; this method neither inspects nor replaces it.
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCURRENTLOCATION: {
        if ("layout/activity_current_location_0".equals(tag)) {
          return new ActivityCurrentLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_current_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILSCHEDULE: {
        if ("layout/activity_detail_schedule_0".equals(tag)) {
          return new ActivityDetailScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMERGENCYCONTACT: {
        if ("layout/activity_emergency_contact_0".equals(tag)) {
          return new ActivityEmergencyContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_emergency_contact is invalid. Received: " + tag);
      }
      // Number 13. activity_favorite_locations at 14 has its own tag ending in "locations_0", so
      // neither case accepts the other's view.
      case  LAYOUT_ACTIVITYFAVORITELOCATIONADD: {
        if ("layout/activity_favorite_location_add_0".equals(tag)) {
          return new ActivityFavoriteLocationAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favorite_location_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAVORITELOCATIONS: {
        if ("layout/activity_favorite_locations_0".equals(tag)) {
          return new ActivityFavoriteLocationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favorite_locations is invalid. Received: " + tag);
      }
      // Number 15. equals needs the whole string to match, so "layout/activity_feed_0" is not
      // accepted for activity_feedback (number 16), nor the reverse, even though one name is a
      // prefix of the other.
      case  LAYOUT_ACTIVITYFEED: {
        if ("layout/activity_feed_0".equals(tag)) {
          return new ActivityFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      // Number 17. As with activity_feed, exact matching keeps this case apart from
      // activity_help_list, number 18, in the next case.
      case  LAYOUT_ACTIVITYHELP: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPLIST: {
        if ("layout/activity_help_list_0".equals(tag)) {
          return new ActivityHelpListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_list is invalid. Received: " + tag);
      }
      // Number 19, routed here by (19 - 1) / 50 = 0. If getDataBinder is asked for activity_kiddo
      // but the view carries the activity_kiddo_saved tag, this check throws rather than building
      // the wrong class.
      case  LAYOUT_ACTIVITYKIDDO: {
        if ("layout/activity_kiddo_0".equals(tag)) {
          return new ActivityKiddoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kiddo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKIDDOSAVED: {
        if ("layout/activity_kiddo_saved_0".equals(tag)) {
          return new ActivityKiddoSavedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kiddo_saved is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCATIONSEARCH: {
        if ("layout/activity_location_search_0".equals(tag)) {
          return new ActivityLocationSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_search is invalid. Received: " + tag);
      }
      // Number 22. A tag mismatch for this layout reports "activity_main" in the message, which is
      // the name without the "layout/" prefix or the "_0" suffix.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONDETAILS: {
        if ("layout/activity_notification_details_0".equals(tag)) {
          return new ActivityNotificationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_details is invalid. Received: " + tag);
      }
      // Number 24, placed before number 25 in this switch; case order inside a switch does not
      // affect which case runs, since Java matches cases by value.
      case  LAYOUT_ACTIVITYNOTIFICATIONSETTINGS: {
        if ("layout/activity_notification_settings_0".equals(tag)) {
          return new ActivityNotificationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_settings is invalid. Received: " + tag);
      }
      // Number 25. Both notification cases sit in block 0, since (25 - 1) / 50 and (24 - 1) / 50
      // are both 0.
      case  LAYOUT_ACTIVITYNOTIFICATIONS: {
        if ("layout/activity_notifications_0".equals(tag)) {
          return new ActivityNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENT: {
        if ("layout/activity_payment_0".equals(tag)) {
          return new ActivityPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTMETHODDETAILS: {
        if ("layout/activity_payment_method_details_0".equals(tag)) {
          return new ActivityPaymentMethodDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_method_details is invalid. Received: " + tag);
      }
      // Number 28, 27 / 50 = 0. activity_change_personal_data (8) is a different layout with a
      // different tag, though both names end in personal_data.
      case  LAYOUT_ACTIVITYPERSONALDATA: {
        if ("layout/activity_personal_data_0".equals(tag)) {
          return new ActivityPersonalDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRICES: {
        if ("layout/activity_prices_0".equals(tag)) {
          return new ActivityPricesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prices is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILEMENU: {
        if ("layout/activity_profile_menu_0".equals(tag)) {
          return new ActivityProfileMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_menu is invalid. Received: " + tag);
      }
      // Number 31. The tag for the singular activity_promotion_code does not equal the one for
      // activity_promotions (32), so neither case accepts the other's views.
      case  LAYOUT_ACTIVITYPROMOTIONCODE: {
        if ("layout/activity_promotion_code_0".equals(tag)) {
          return new ActivityPromotionCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promotion_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROMOTIONS: {
        if ("layout/activity_promotions_0".equals(tag)) {
          return new ActivityPromotionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promotions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREADTERMS: {
        if ("layout/activity_read_terms_0".equals(tag)) {
          return new ActivityReadTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_read_terms is invalid. Received: " + tag);
      }
      // Number 34, (34 - 1) / 50 = 0. content_ride_details, number 50, is a separate layout with
      // its own case and binding class at the end of this switch.
      case  LAYOUT_ACTIVITYRIDEDETAILS: {
        if ("layout/activity_ride_details_0".equals(tag)) {
          return new ActivityRideDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ride_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROUTEORIGINCONFIRMATION: {
        if ("layout/activity_route_origin_confirmation_0".equals(tag)) {
          return new ActivityRouteOriginConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_route_origin_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROUTESELECTION: {
        if ("layout/activity_route_selection_0".equals(tag)) {
          return new ActivityRouteSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_route_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHEDULELIST: {
        if ("layout/activity_schedule_list_0".equals(tag)) {
          return new ActivityScheduleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHEDULEWITHRECURRENCECONFIG: {
        if ("layout/activity_schedule_with_recurrence_config_0".equals(tag)) {
          return new ActivityScheduleWithRecurrenceConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule_with_recurrence_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMS: {
        if ("layout/activity_terms_0".equals(tag)) {
          return new ActivityTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
      }
      // Number 40. Exact tag matching separates it from activity_ticket_contestation (41) and from
      // the four activity_ticket_type layouts (42 to 45) that follow.
      case  LAYOUT_ACTIVITYTICKET: {
        if ("layout/activity_ticket_0".equals(tag)) {
          return new ActivityTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETCONTESTATION: {
        if ("layout/activity_ticket_contestation_0".equals(tag)) {
          return new ActivityTicketContestationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_contestation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETTYPEINFOONLYREQUESTSUPPORT: {
        if ("layout/activity_ticket_type_info_only_request_support_0".equals(tag)) {
          return new ActivityTicketTypeInfoOnlyRequestSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_type_info_only_request_support is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETTYPEREQUESTSUPPORT: {
        if ("layout/activity_ticket_type_request_support_0".equals(tag)) {
          return new ActivityTicketTypeRequestSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_type_request_support is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETTYPEREQUESTSUPPORTROUTESELECTION: {
        if ("layout/activity_ticket_type_request_support_route_selection_0".equals(tag)) {
          return new ActivityTicketTypeRequestSupportRouteSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_type_request_support_route_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETTYPETEMPLATEFORMREQUESTSUPPORT: {
        if ("layout/activity_ticket_type_template_form_request_support_0".equals(tag)) {
          return new ActivityTicketTypeTemplateFormRequestSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_type_template_form_request_support is invalid. Received: " + tag);
      }
      // Number 46, the last activity layout in this block, routed by 45 / 50 = 0.
      case  LAYOUT_ACTIVITYYOURRIDES: {
        if ("layout/activity_your_rides_0".equals(tag)) {
          return new ActivityYourRidesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_your_rides is invalid. Received: " + tag);
      }
      // Number 47, the first of the content layouts. The three that follow it, up to 50, stay in
      // this method, while content_with_passenger_collapsed at 51 moves to the next one.
      case  LAYOUT_CONTENTDRAWERVIEW: {
        if ("layout/content_drawer_view_0".equals(tag)) {
          return new ContentDrawerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_drawer_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTORIGINDESTINATION: {
        if ("layout/content_origin_destination_0".equals(tag)) {
          return new ContentOriginDestinationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_origin_destination is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTPICKUPCOLLAPSED: {
        if ("layout/content_pickup_collapsed_0".equals(tag)) {
          return new ContentPickupCollapsedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_pickup_collapsed is invalid. Received: " + tag);
      }
      // Number 50, the last case of block 0 because (50 - 1) / 50 = 0; number 51 already belongs
      // to internalGetViewDataBinding1.
      case  LAYOUT_CONTENTRIDEDETAILS: {
        if ("layout/content_ride_details_0".equals(tag)) {
          return new ContentRideDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_ride_details is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the 50 cases. getDataBinder passes this method
    // only numbers 1 to 50, and each has a case above, so the null return is not hit through that
    // path; it remains the result for any other number.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for numbers 51 to 100, the block where
   * (localizedLayoutId - 1) / 50 equals 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // No default branch: an unexpected number falls out of the switch to the null return at the
    // end.
    switch(internalId) {
      // Number 51: (51 - 1) / 50 = 1, the first value that leaves block 0.
      case  LAYOUT_CONTENTWITHPASSENGERCOLLAPSED: {
        if ("layout/content_with_passenger_collapsed_0".equals(tag)) {
          return new ContentWithPassengerCollapsedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_with_passenger_collapsed is invalid. Received: " + tag);
      }
      // Number 52, (52 - 1) / 50 = 1. On a mismatch, the exception names dialog_cancel_sheduler
      // and echoes the received tag, which tells a wrong layout apart from a wrong suffix.
      case  LAYOUT_DIALOGCANCELSHEDULER: {
        if ("layout/dialog_cancel_sheduler_0".equals(tag)) {
          return new DialogCancelShedulerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_sheduler is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEVALUATIONAPP: {
        if ("layout/dialog_evaluation_app_0".equals(tag)) {
          return new DialogEvaluationAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_evaluation_app is invalid. Received: " + tag);
      }
      // Number 54, (54 - 1) / 50 = 1. The DataBindingComponent and the view go straight into the
      // constructor, and this method keeps no reference to either.
      case  LAYOUT_DIALOGNOTIFICATIONADVERTISING: {
        if ("layout/dialog_notification_advertising_0".equals(tag)) {
          return new DialogNotificationAdvertisingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notification_advertising is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTIPS: {
        if ("layout/dialog_tips_0".equals(tag)) {
          return new DialogTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tips is invalid. Received: " + tag);
      }
      // Number 56, the first of the fragment layouts. Like every case, it constructs a new binding
      // object on each call, so two calls with the same view give two distinct bindings.
      case  LAYOUT_FRAGMENTACCESSPHONEVALIDATION: {
        if ("layout/fragment_access_phone_validation_0".equals(tag)) {
          return new FragmentAccessPhoneValidationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_access_phone_validation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDKIDDOIDENTIFICATION: {
        if ("layout/fragment_add_kiddo_identification_0".equals(tag)) {
          return new FragmentAddKiddoIdentificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_kiddo_identification is invalid. Received: " + tag);
      }
      // Number 58, routed by 57 / 50 = 1; the tag must match fragment_address_kido exactly as
      // spelled.
      case  LAYOUT_FRAGMENTADDRESSKIDO: {
        if ("layout/fragment_address_kido_0".equals(tag)) {
          return new FragmentAddressKidoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_kido is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCANCELLATIONCONFIRMATION: {
        if ("layout/fragment_cancellation_confirmation_0".equals(tag)) {
          return new FragmentCancellationConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancellation_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDESTINATION: {
        if ("layout/fragment_destination_0".equals(tag)) {
          return new FragmentDestinationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_destination is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFASTMESSAGE: {
        if ("layout/fragment_fast_message_0".equals(tag)) {
          return new FragmentFastMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fast_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTKIDDOS: {
        if ("layout/fragment_list_kiddos_0".equals(tag)) {
          return new FragmentListKiddosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_kiddos is invalid. Received: " + tag);
      }
      // Number 63. Exact matching keeps this case apart from fragment_location_selection_map,
      // number 64, whose tag only adds "_map" before the suffix.
      case  LAYOUT_FRAGMENTLOCATIONSELECTION: {
        if ("layout/fragment_location_selection_0".equals(tag)) {
          return new FragmentLocationSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATIONSELECTIONMAP: {
        if ("layout/fragment_location_selection_map_0".equals(tag)) {
          return new FragmentLocationSelectionMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_selection_map is invalid. Received: " + tag);
      }
      // Number 65, (65 - 1) / 50 = 1. The add, list and remove variants (66 to 68) have longer
      // tags that never equal "layout/fragment_payment_method_0", so a view from any of those
      // fails here.
      case  LAYOUT_FRAGMENTPAYMENTMETHOD: {
        if ("layout/fragment_payment_method_0".equals(tag)) {
          return new FragmentPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTMETHODADD: {
        if ("layout/fragment_payment_method_add_0".equals(tag)) {
          return new FragmentPaymentMethodAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_method_add is invalid. Received: " + tag);
      }
      // Number 67. With 66 and 68 around it, the three payment method sub-layouts hold consecutive
      // numbers inside block 1, and reordering their cases inside the switch would change nothing.
      case  LAYOUT_FRAGMENTPAYMENTMETHODLIST: {
        if ("layout/fragment_payment_method_list_0".equals(tag)) {
          return new FragmentPaymentMethodListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_method_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTMETHODREMOVE: {
        if ("layout/fragment_payment_method_remove_0".equals(tag)) {
          return new FragmentPaymentMethodRemoveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_method_remove is invalid. Received: " + tag);
      }
      // Number 69. fragment_pickup_arrival is number 70, and since its tag ends in "arrival_0", it
      // never equals this one.
      case  LAYOUT_FRAGMENTPICKUP: {
        if ("layout/fragment_pickup_0".equals(tag)) {
          return new FragmentPickupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pickup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICKUPARRIVAL: {
        if ("layout/fragment_pickup_arrival_0".equals(tag)) {
          return new FragmentPickupArrivalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pickup_arrival is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAVEKIDDO: {
        if ("layout/fragment_save_kiddo_0".equals(tag)) {
          return new FragmentSaveKiddoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_save_kiddo is invalid. Received: " + tag);
      }
      // Number 72, 71 / 50 = 1. activity_schedule_list, number 37 in block 0, is a separate layout
      // with its own tag and binding class.
      case  LAYOUT_FRAGMENTSCHEDULELIST: {
        if ("layout/fragment_schedule_list_0".equals(tag)) {
          return new FragmentScheduleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSENDPASSWORDRECOVERY: {
        if ("layout/fragment_send_password_recovery_0".equals(tag)) {
          return new FragmentSendPasswordRecoveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_password_recovery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTERMOFUSEKIDDO: {
        if ("layout/fragment_term_of_use_kiddo_0".equals(tag)) {
          return new FragmentTermOfUseKiddoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_term_of_use_kiddo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETS: {
        if ("layout/fragment_tickets_0".equals(tag)) {
          return new FragmentTicketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tickets is invalid. Received: " + tag);
      }
      // Number 76, 75 / 50 = 1. Like every case in this method, it never returns null for a number
      // it matches: it either constructs the binding or throws.
      case  LAYOUT_FRAGMENTWAITING: {
        if ("layout/fragment_waiting_0".equals(tag)) {
          return new FragmentWaitingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_waiting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWITHPASSENGER: {
        if ("layout/fragment_with_passenger_0".equals(tag)) {
          return new FragmentWithPassengerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_with_passenger is invalid. Received: " + tag);
      }
      // Number 78, the first of the item layouts; its binding is distinct from the one built for
      // activity_atm_chat_messages (3) in block 0.
      case  LAYOUT_ITEMATMCHAT: {
        if ("layout/item_atm_chat_0".equals(tag)) {
          return new ItemAtmChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_atm_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTACH: {
        if ("layout/item_attach_0".equals(tag)) {
          return new ItemAttachBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attach is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENT: {
        if ("layout/item_comment_0".equals(tag)) {
          return new ItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFASTMESSAGE: {
        if ("layout/item_fast_message_0".equals(tag)) {
          return new ItemFastMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fast_message is invalid. Received: " + tag);
      }
      // Number 82. The card variant, number 83, is a separate layout whose tag adds "_card", so
      // each view must carry the tag of its own layout to be bound.
      case  LAYOUT_ITEMFAVORITELOCATION: {
        if ("layout/item_favorite_location_0".equals(tag)) {
          return new ItemFavoriteLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favorite_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAVORITELOCATIONCARD: {
        if ("layout/item_favorite_location_card_0".equals(tag)) {
          return new ItemFavoriteLocationCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favorite_location_card is invalid. Received: " + tag);
      }
      // Number 84. activity_feed, number 15, uses a different tag, so a view tagged for one of the
      // two layouts is never bound as the other.
      case  LAYOUT_ITEMFEED: {
        if ("layout/item_feed_0".equals(tag)) {
          return new ItemFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTECONOMICSUGGESTION: {
        if ("layout/item_layout_economic_suggestion_0".equals(tag)) {
          return new ItemLayoutEconomicSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_economic_suggestion is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTKIDDO: {
        if ("layout/item_layout_kiddo_0".equals(tag)) {
          return new ItemLayoutKiddoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_kiddo is invalid. Received: " + tag);
      }
      // Number 87, (87 - 1) / 50 = 1; its tag must match item_layout_schedule_list in full,
      // including the "_0" suffix.
      case  LAYOUT_ITEMLAYOUTSCHEDULELIST: {
        if ("layout/item_layout_schedule_list_0".equals(tag)) {
          return new ItemLayoutScheduleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_schedule_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATIONCARD: {
        if ("layout/item_location_card_0".equals(tag)) {
          return new ItemLocationCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATIONCLASSIFICATION: {
        if ("layout/item_location_classification_0".equals(tag)) {
          return new ItemLocationClassificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_classification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATIONLASTDESTINATION: {
        if ("layout/item_location_last_destination_0".equals(tag)) {
          return new ItemLocationLastDestinationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_last_destination is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATIONPREDICTION: {
        if ("layout/item_location_prediction_0".equals(tag)) {
          return new ItemLocationPredictionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_prediction is invalid. Received: " + tag);
      }
      // Number 92, (92 - 1) / 50 = 1. Exact matching keeps it apart from activity_notifications
      // (25) and activity_notification_details (23).
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTMETHOD: {
        if ("layout/item_payment_method_0".equals(tag)) {
          return new ItemPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILEMENU: {
        if ("layout/item_profile_menu_0".equals(tag)) {
          return new ItemProfileMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTION: {
        if ("layout/item_question_0".equals(tag)) {
          return new ItemQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question is invalid. Received: " + tag);
      }
      // Number 96. item_ride_cancelled, number 97, has its own binding class and tag, so a view
      // tagged for the cancelled layout cannot be bound as item_ride.
      case  LAYOUT_ITEMRIDE: {
        if ("layout/item_ride_0".equals(tag)) {
          return new ItemRideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ride is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRIDECANCELLED: {
        if ("layout/item_ride_cancelled_0".equals(tag)) {
          return new ItemRideCancelledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ride_cancelled is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTION: {
        if ("layout/item_subscription_0".equals(tag)) {
          return new ItemSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKET: {
        if ("layout/item_ticket_0".equals(tag)) {
          return new ItemTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket is invalid. Received: " + tag);
      }
      // Number 100, the last case of block 1: (100 - 1) / 50 = 1. item_ticket_type_content, at
      // 101, is handled in internalGetViewDataBinding2 instead.
      case  LAYOUT_ITEMTICKETTYPE: {
        if ("layout/item_ticket_type_0".equals(tag)) {
          return new ItemTicketTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_type is invalid. Received: " + tag);
      }
    }
    // As at the end of internalGetViewDataBinding0, this is reached only for a number outside 51
    // to 100, which getDataBinder never passes here.
    return null;
  }

  /**
   * Covers the last nine numbers, 101 to 109, selected when (localizedLayoutId - 1) / 50 equals 2.
   * It follows the same tag check and throw pattern as the other two methods.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Block 2 is not full: new layouts numbered 110 to 150 would also route here, while 151 would
    // give (151 - 1) / 50 = 3, for which getDataBinder has no branch.
    switch(internalId) {
      // Number 101, (101 - 1) / 50 = 2. Although it shares the item_ticket_type prefix with number
      // 100, it is matched only by its own full tag.
      case  LAYOUT_ITEMTICKETTYPECONTENT: {
        if ("layout/item_ticket_type_content_0".equals(tag)) {
          return new ItemTicketTypeContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_type_content is invalid. Received: " + tag);
      }
      // Number 102; the card variant at 103 differs by the "_card" part of its tag.
      case  LAYOUT_ITEMWHENCALLLADY: {
        if ("layout/item_when_call_lady_0".equals(tag)) {
          return new ItemWhenCallLadyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_when_call_lady is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWHENCALLLADYCARD: {
        if ("layout/item_when_call_lady_card_0".equals(tag)) {
          return new ItemWhenCallLadyCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_when_call_lady_card is invalid. Received: " + tag);
      }
      // Number 104, the first marker layout. marker_pink_location_with_padding (105) has a longer
      // tag that does not equal this one.
      case  LAYOUT_MARKERPINKLOCATION: {
        if ("layout/marker_pink_location_0".equals(tag)) {
          return new MarkerPinkLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_pink_location is invalid. Received: " + tag);
      }
      // Number 105, (105 - 1) / 50 = 2; only the tag with "_with_padding" before the suffix is
      // accepted.
      case  LAYOUT_MARKERPINKLOCATIONWITHPADDING: {
        if ("layout/marker_pink_location_with_padding_0".equals(tag)) {
          return new MarkerPinkLocationWithPaddingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_pink_location_with_padding is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKERWHITEARRIVALTIME: {
        if ("layout/marker_white_arrival_time_0".equals(tag)) {
          return new MarkerWhiteArrivalTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_white_arrival_time is invalid. Received: " + tag);
      }
      // Number 107. marker_white_arrival_time (106) and marker_white_ride_finishing (108) sit on
      // either side, and each has a tag that must match in full.
      case  LAYOUT_MARKERWHITELOCATION: {
        if ("layout/marker_white_location_0".equals(tag)) {
          return new MarkerWhiteLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_white_location is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKERWHITERIDEFINISHING: {
        if ("layout/marker_white_ride_finishing_0".equals(tag)) {
          return new MarkerWhiteRideFinishingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_white_ride_finishing is invalid. Received: " + tag);
      }
      // Number 109, the highest, since (109 - 1) / 50 = 2. Its name ends rather than starts with
      // activity, but routing depends only on the number.
      case  LAYOUT_SCHEDULETIMECONFIGACTIVITY: {
        if ("layout/schedule_time_config_activity_0".equals(tag)) {
          return new ScheduleTimeConfigActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_time_config_activity is invalid. Received: " + tag);
      }
    }
    // Returned only for numbers outside 101 to 109; getDataBinder passes this method no others.
    return null;
  }

  /**
   * Entry point for a single root view. It translates the resource id, insists on a non-null tag
   * for a known layout, and dispatches by block; an unknown layout returns null without the view
   * being read at all. Worked trace for item_ride: the lookup gives 96, the tag must be non-null,
   * (96 - 1) / 50 = 1 selects internalGetViewDataBinding1, and its case 96 builds
   * ItemRideBindingImpl if the tag is "layout/item_ride_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 when layoutId is not a key, which is how layouts outside this
    // table are recognised.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only numbers 1 to 109 are stored, so this test separates known layouts from misses; a miss
    // skips the tag check and ends at the null return.
    if(localizedLayoutId > 0) {
      // This is the tag that the case methods compare with their expected "layout/..._0" strings.
      final Object tag = view.getTag();
      // A known layout on an untagged view is a hard error with a plain RuntimeException, distinct
      // from the IllegalArgumentException the case methods raise when a tag is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits 1..109 into blocks: 1..50 give 0, 51..100 give 1, and 101..109
      // give 2. Subtracting 1 first keeps 50 and 100 at the top of their blocks; without it, 50 /
      // 50 would be 1, and number 50 would go to the method that has no case for it.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Reached for numbers 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Reached for 101 to 109; any future number from 110 to 150 would also land here.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts, and for a block number with no branch, which cannot occur while
    // the highest number stays at or below 150.
    return null;
  }

  /**
   * Overload for a layout whose inflation yields several root views. It validates its input and
   * the first view's tag as the single-view overload does, but its switch has no cases. So for
   * every layout in the table it returns null once the first view's tag is present; a missing tag
   * still throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is read only when at
    // least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload; 0 means the layout is not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining elements are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The block number is computed but matches no branch for any value, so control always falls
      // through to the null return.
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    // Result for an empty input, for an unknown layout, or for a known layout whose first view
    // carries a tag.
    return null;
  }

  /**
   * Reverse of the tag check in the case methods: given a string such as "layout/item_feed_0", it
   * returns R.layout.item_feed. Null and unknown tags both give 0, the same sentinel
   * SparseIntArray returns for a miss in getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, before InnerLayoutIdLookup is touched, so its table is not
    // built by a call that has no key to match.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initializer, so its 109
    // entries are built on this first call and reused afterwards.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, so a miss is turned into 0 explicitly; a hit unboxes to
    // the resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric property id into its name, for example 13 into "item" or 36 into "viewModel".
   * An id with no entry gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, the first call here initializes InnerBrLookup and fills its 38 entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers that can resolve layouts this one does not know. The list holds one mapper
   * from the androidx base adapters library and is rebuilt on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call, so each caller gets its own list and mapper object.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the property names, indexed by numeric id. As a nested static class, it is initialized
   * the first time sKeys is read, which here happens only through convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 38 matches the ids 0 to 37 put below. The ids are consecutive, so any id above 37
     * or below 0 has no entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
      // Id 0 maps to "_all", which data binding uses to signal a change of every property at once.
      // The remaining ids follow the alphabetical order of the names, from "address" at 1 to
      // "withPassenger" at 37.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "arrivalTime");
      sKeys.put(3, "avatar");
      sKeys.put(4, "card");
      sKeys.put(5, "description");
      sKeys.put(6, "destination");
      sKeys.put(7, "driver");
      sKeys.put(8, "enumTypeActivityOpen");
      sKeys.put(9, "estimate");
      sKeys.put(10, "expanded");
      sKeys.put(11, "icon");
      sKeys.put(12, "isCreditCardRequirement");
      sKeys.put(13, "item");
      sKeys.put(14, "location");
      sKeys.put(15, "message");
      sKeys.put(16, "name");
      sKeys.put(17, "notification");
      sKeys.put(18, "onItemClickListener");
      sKeys.put(19, "optionalAddress");
      sKeys.put(20, "origin");
      sKeys.put(21, "passanger");
      sKeys.put(22, "promotionCode");
      sKeys.put(23, "rating");
      sKeys.put(24, "readOnly");
      sKeys.put(25, "ride");
      sKeys.put(26, "selected");
      sKeys.put(27, "selectedLocation");
      sKeys.put(28, "showAtmChat");
      sKeys.put(29, "showCenter");
      sKeys.put(30, "showLocationWaiting");
      sKeys.put(31, "status");
      sKeys.put(32, "tax");
      sKeys.put(33, "ticket");
      sKeys.put(34, "time");
      sKeys.put(35, "user");
      sKeys.put(36, "viewModel");
      // Last of the 38 entries, id 37; convertBrIdToString(38) would return null.
      sKeys.put(37, "withPassenger");
    }
  }

  /**
   * Holds the tag-to-resource-id table read by getLayoutId. Like InnerBrLookup, it is filled on
   * first use rather than when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 109 entries mirror INTERNAL_LAYOUT_ID_LOOKUP: every resource id there appears here as a
     * value, under the same tag string its case method accepts. The argument 109 is an initial
     * capacity hint, not a limit on size.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(109);

    static {
      // Keys are whole tag strings, so lookups need an exact match; "layout/activity_about"
      // without the "_0" suffix would miss, and getLayoutId would return 0.
      sKeys.put("layout/activity_about_0", br.com.veltezo.passenger.R.layout.activity_about);
      sKeys.put("layout/activity_address_0", br.com.veltezo.passenger.R.layout.activity_address);
      sKeys.put("layout/activity_atm_chat_messages_0", br.com.veltezo.passenger.R.layout.activity_atm_chat_messages);
      sKeys.put("layout/activity_auth_welcome_0", br.com.veltezo.passenger.R.layout.activity_auth_welcome);
      sKeys.put("layout/activity_avaliation_feedback_0", br.com.veltezo.passenger.R.layout.activity_avaliation_feedback);
      sKeys.put("layout/activity_avatar_0", br.com.veltezo.passenger.R.layout.activity_avatar);
      sKeys.put("layout/activity_cancellation_questions_0", br.com.veltezo.passenger.R.layout.activity_cancellation_questions);
      sKeys.put("layout/activity_change_personal_data_0", br.com.veltezo.passenger.R.layout.activity_change_personal_data);
      sKeys.put("layout/activity_chat_0", br.com.veltezo.passenger.R.layout.activity_chat);
      sKeys.put("layout/activity_current_location_0", br.com.veltezo.passenger.R.layout.activity_current_location);
      sKeys.put("layout/activity_detail_schedule_0", br.com.veltezo.passenger.R.layout.activity_detail_schedule);
      sKeys.put("layout/activity_emergency_contact_0", br.com.veltezo.passenger.R.layout.activity_emergency_contact);
      sKeys.put("layout/activity_favorite_location_add_0", br.com.veltezo.passenger.R.layout.activity_favorite_location_add);
      sKeys.put("layout/activity_favorite_locations_0", br.com.veltezo.passenger.R.layout.activity_favorite_locations);
      sKeys.put("layout/activity_feed_0", br.com.veltezo.passenger.R.layout.activity_feed);
      sKeys.put("layout/activity_feedback_0", br.com.veltezo.passenger.R.layout.activity_feedback);
      sKeys.put("layout/activity_help_0", br.com.veltezo.passenger.R.layout.activity_help);
      sKeys.put("layout/activity_help_list_0", br.com.veltezo.passenger.R.layout.activity_help_list);
      sKeys.put("layout/activity_kiddo_0", br.com.veltezo.passenger.R.layout.activity_kiddo);
      sKeys.put("layout/activity_kiddo_saved_0", br.com.veltezo.passenger.R.layout.activity_kiddo_saved);
      sKeys.put("layout/activity_location_search_0", br.com.veltezo.passenger.R.layout.activity_location_search);
      sKeys.put("layout/activity_main_0", br.com.veltezo.passenger.R.layout.activity_main);
      sKeys.put("layout/activity_notification_details_0", br.com.veltezo.passenger.R.layout.activity_notification_details);
      sKeys.put("layout/activity_notification_settings_0", br.com.veltezo.passenger.R.layout.activity_notification_settings);
      sKeys.put("layout/activity_notifications_0", br.com.veltezo.passenger.R.layout.activity_notifications);
      sKeys.put("layout/activity_payment_0", br.com.veltezo.passenger.R.layout.activity_payment);
      sKeys.put("layout/activity_payment_method_details_0", br.com.veltezo.passenger.R.layout.activity_payment_method_details);
      sKeys.put("layout/activity_personal_data_0", br.com.veltezo.passenger.R.layout.activity_personal_data);
      sKeys.put("layout/activity_prices_0", br.com.veltezo.passenger.R.layout.activity_prices);
      sKeys.put("layout/activity_profile_menu_0", br.com.veltezo.passenger.R.layout.activity_profile_menu);
      sKeys.put("layout/activity_promotion_code_0", br.com.veltezo.passenger.R.layout.activity_promotion_code);
      sKeys.put("layout/activity_promotions_0", br.com.veltezo.passenger.R.layout.activity_promotions);
      sKeys.put("layout/activity_read_terms_0", br.com.veltezo.passenger.R.layout.activity_read_terms);
      sKeys.put("layout/activity_ride_details_0", br.com.veltezo.passenger.R.layout.activity_ride_details);
      sKeys.put("layout/activity_route_origin_confirmation_0", br.com.veltezo.passenger.R.layout.activity_route_origin_confirmation);
      sKeys.put("layout/activity_route_selection_0", br.com.veltezo.passenger.R.layout.activity_route_selection);
      sKeys.put("layout/activity_schedule_list_0", br.com.veltezo.passenger.R.layout.activity_schedule_list);
      sKeys.put("layout/activity_schedule_with_recurrence_config_0", br.com.veltezo.passenger.R.layout.activity_schedule_with_recurrence_config);
      sKeys.put("layout/activity_terms_0", br.com.veltezo.passenger.R.layout.activity_terms);
      sKeys.put("layout/activity_ticket_0", br.com.veltezo.passenger.R.layout.activity_ticket);
      sKeys.put("layout/activity_ticket_contestation_0", br.com.veltezo.passenger.R.layout.activity_ticket_contestation);
      sKeys.put("layout/activity_ticket_type_info_only_request_support_0", br.com.veltezo.passenger.R.layout.activity_ticket_type_info_only_request_support);
      sKeys.put("layout/activity_ticket_type_request_support_0", br.com.veltezo.passenger.R.layout.activity_ticket_type_request_support);
      sKeys.put("layout/activity_ticket_type_request_support_route_selection_0", br.com.veltezo.passenger.R.layout.activity_ticket_type_request_support_route_selection);
      sKeys.put("layout/activity_ticket_type_template_form_request_support_0", br.com.veltezo.passenger.R.layout.activity_ticket_type_template_form_request_support);
      sKeys.put("layout/activity_your_rides_0", br.com.veltezo.passenger.R.layout.activity_your_rides);
      sKeys.put("layout/content_drawer_view_0", br.com.veltezo.passenger.R.layout.content_drawer_view);
      sKeys.put("layout/content_origin_destination_0", br.com.veltezo.passenger.R.layout.content_origin_destination);
      sKeys.put("layout/content_pickup_collapsed_0", br.com.veltezo.passenger.R.layout.content_pickup_collapsed);
      sKeys.put("layout/content_ride_details_0", br.com.veltezo.passenger.R.layout.content_ride_details);
      sKeys.put("layout/content_with_passenger_collapsed_0", br.com.veltezo.passenger.R.layout.content_with_passenger_collapsed);
      sKeys.put("layout/dialog_cancel_sheduler_0", br.com.veltezo.passenger.R.layout.dialog_cancel_sheduler);
      sKeys.put("layout/dialog_evaluation_app_0", br.com.veltezo.passenger.R.layout.dialog_evaluation_app);
      sKeys.put("layout/dialog_notification_advertising_0", br.com.veltezo.passenger.R.layout.dialog_notification_advertising);
      sKeys.put("layout/dialog_tips_0", br.com.veltezo.passenger.R.layout.dialog_tips);
      sKeys.put("layout/fragment_access_phone_validation_0", br.com.veltezo.passenger.R.layout.fragment_access_phone_validation);
      sKeys.put("layout/fragment_add_kiddo_identification_0", br.com.veltezo.passenger.R.layout.fragment_add_kiddo_identification);
      sKeys.put("layout/fragment_address_kido_0", br.com.veltezo.passenger.R.layout.fragment_address_kido);
      sKeys.put("layout/fragment_cancellation_confirmation_0", br.com.veltezo.passenger.R.layout.fragment_cancellation_confirmation);
      sKeys.put("layout/fragment_destination_0", br.com.veltezo.passenger.R.layout.fragment_destination);
      sKeys.put("layout/fragment_fast_message_0", br.com.veltezo.passenger.R.layout.fragment_fast_message);
      sKeys.put("layout/fragment_list_kiddos_0", br.com.veltezo.passenger.R.layout.fragment_list_kiddos);
      sKeys.put("layout/fragment_location_selection_0", br.com.veltezo.passenger.R.layout.fragment_location_selection);
      sKeys.put("layout/fragment_location_selection_map_0", br.com.veltezo.passenger.R.layout.fragment_location_selection_map);
      sKeys.put("layout/fragment_payment_method_0", br.com.veltezo.passenger.R.layout.fragment_payment_method);
      sKeys.put("layout/fragment_payment_method_add_0", br.com.veltezo.passenger.R.layout.fragment_payment_method_add);
      sKeys.put("layout/fragment_payment_method_list_0", br.com.veltezo.passenger.R.layout.fragment_payment_method_list);
      sKeys.put("layout/fragment_payment_method_remove_0", br.com.veltezo.passenger.R.layout.fragment_payment_method_remove);
      sKeys.put("layout/fragment_pickup_0", br.com.veltezo.passenger.R.layout.fragment_pickup);
      sKeys.put("layout/fragment_pickup_arrival_0", br.com.veltezo.passenger.R.layout.fragment_pickup_arrival);
      sKeys.put("layout/fragment_save_kiddo_0", br.com.veltezo.passenger.R.layout.fragment_save_kiddo);
      sKeys.put("layout/fragment_schedule_list_0", br.com.veltezo.passenger.R.layout.fragment_schedule_list);
      sKeys.put("layout/fragment_send_password_recovery_0", br.com.veltezo.passenger.R.layout.fragment_send_password_recovery);
      sKeys.put("layout/fragment_term_of_use_kiddo_0", br.com.veltezo.passenger.R.layout.fragment_term_of_use_kiddo);
      sKeys.put("layout/fragment_tickets_0", br.com.veltezo.passenger.R.layout.fragment_tickets);
      sKeys.put("layout/fragment_waiting_0", br.com.veltezo.passenger.R.layout.fragment_waiting);
      sKeys.put("layout/fragment_with_passenger_0", br.com.veltezo.passenger.R.layout.fragment_with_passenger);
      sKeys.put("layout/item_atm_chat_0", br.com.veltezo.passenger.R.layout.item_atm_chat);
      sKeys.put("layout/item_attach_0", br.com.veltezo.passenger.R.layout.item_attach);
      sKeys.put("layout/item_comment_0", br.com.veltezo.passenger.R.layout.item_comment);
      sKeys.put("layout/item_fast_message_0", br.com.veltezo.passenger.R.layout.item_fast_message);
      sKeys.put("layout/item_favorite_location_0", br.com.veltezo.passenger.R.layout.item_favorite_location);
      sKeys.put("layout/item_favorite_location_card_0", br.com.veltezo.passenger.R.layout.item_favorite_location_card);
      sKeys.put("layout/item_feed_0", br.com.veltezo.passenger.R.layout.item_feed);
      sKeys.put("layout/item_layout_economic_suggestion_0", br.com.veltezo.passenger.R.layout.item_layout_economic_suggestion);
      sKeys.put("layout/item_layout_kiddo_0", br.com.veltezo.passenger.R.layout.item_layout_kiddo);
      sKeys.put("layout/item_layout_schedule_list_0", br.com.veltezo.passenger.R.layout.item_layout_schedule_list);
      sKeys.put("layout/item_location_card_0", br.com.veltezo.passenger.R.layout.item_location_card);
      sKeys.put("layout/item_location_classification_0", br.com.veltezo.passenger.R.layout.item_location_classification);
      sKeys.put("layout/item_location_last_destination_0", br.com.veltezo.passenger.R.layout.item_location_last_destination);
      sKeys.put("layout/item_location_prediction_0", br.com.veltezo.passenger.R.layout.item_location_prediction);
      sKeys.put("layout/item_notification_0", br.com.veltezo.passenger.R.layout.item_notification);
      sKeys.put("layout/item_payment_method_0", br.com.veltezo.passenger.R.layout.item_payment_method);
      sKeys.put("layout/item_profile_menu_0", br.com.veltezo.passenger.R.layout.item_profile_menu);
      sKeys.put("layout/item_question_0", br.com.veltezo.passenger.R.layout.item_question);
      sKeys.put("layout/item_ride_0", br.com.veltezo.passenger.R.layout.item_ride);
      sKeys.put("layout/item_ride_cancelled_0", br.com.veltezo.passenger.R.layout.item_ride_cancelled);
      sKeys.put("layout/item_subscription_0", br.com.veltezo.passenger.R.layout.item_subscription);
      sKeys.put("layout/item_ticket_0", br.com.veltezo.passenger.R.layout.item_ticket);
      sKeys.put("layout/item_ticket_type_0", br.com.veltezo.passenger.R.layout.item_ticket_type);
      sKeys.put("layout/item_ticket_type_content_0", br.com.veltezo.passenger.R.layout.item_ticket_type_content);
      sKeys.put("layout/item_when_call_lady_0", br.com.veltezo.passenger.R.layout.item_when_call_lady);
      sKeys.put("layout/item_when_call_lady_card_0", br.com.veltezo.passenger.R.layout.item_when_call_lady_card);
      sKeys.put("layout/marker_pink_location_0", br.com.veltezo.passenger.R.layout.marker_pink_location);
      sKeys.put("layout/marker_pink_location_with_padding_0", br.com.veltezo.passenger.R.layout.marker_pink_location_with_padding);
      sKeys.put("layout/marker_white_arrival_time_0", br.com.veltezo.passenger.R.layout.marker_white_arrival_time);
      sKeys.put("layout/marker_white_location_0", br.com.veltezo.passenger.R.layout.marker_white_location);
      sKeys.put("layout/marker_white_ride_finishing_0", br.com.veltezo.passenger.R.layout.marker_white_ride_finishing);
      // Last entry. A new layout needs an entry here with the same tag literal as its case, or
      // getLayoutId would return 0 for views that getDataBinder can bind.
      sKeys.put("layout/schedule_time_config_activity_0", br.com.veltezo.passenger.R.layout.schedule_time_config_activity);
    }
  }
}
