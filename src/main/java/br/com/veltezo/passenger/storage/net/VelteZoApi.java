/*
 * Declares the backend's HTTP endpoints as a Retrofit interface. Retrofit generates the
 * implementation, and each method returns an RxJava 2 type, so no request is sent until the result
 * is subscribed. The interface holds no state. Most methods take the Authorization header value as
 * an argument, so the caller must pass it on every call. Paths without a leading slash resolve
 * against the base URL. Paths that start with "/" resolve against the host root, which drops any
 * path in the base URL.
 */
package br.com.veltezo.passenger.storage.net;

import br.com.veltezo.passenger.domain.access.Login;
import br.com.veltezo.passenger.domain.access.Passenger;
import br.com.veltezo.passenger.domain.access.User;
import br.com.veltezo.passenger.domain.access.address.Address;
import br.com.veltezo.passenger.domain.access.password.ResetRequest;
import br.com.veltezo.passenger.domain.access.sms.ActivationCode;
import br.com.veltezo.passenger.domain.availability.Availability;
import br.com.veltezo.passenger.domain.cancellation.Question;
import br.com.veltezo.passenger.domain.chat.Notification;
import br.com.veltezo.passenger.domain.favorite.FavoriteResponse;
import br.com.veltezo.passenger.domain.favorite.FavoriteSchedulerResponse;
import br.com.veltezo.passenger.domain.feed.Feed;
import br.com.veltezo.passenger.domain.help.Attachment;
import br.com.veltezo.passenger.domain.help.Contestation;
import br.com.veltezo.passenger.domain.help.Request;
import br.com.veltezo.passenger.domain.help.RequestRide;
import br.com.veltezo.passenger.domain.help.Ticket;
import br.com.veltezo.passenger.domain.help.TicketRoot;
import br.com.veltezo.passenger.domain.help.TicketTypeRoot;
import br.com.veltezo.passenger.domain.history.History;
import br.com.veltezo.passenger.domain.location.Location;
import br.com.veltezo.passenger.domain.location.Prediction;
import br.com.veltezo.passenger.domain.location.PredictionDetails;
import br.com.veltezo.passenger.domain.onesignal.NotificationDevice;
import br.com.veltezo.passenger.domain.payment.CreditCard;
import br.com.veltezo.passenger.domain.price.Prices;
import br.com.veltezo.passenger.domain.promotion.Subscription;
import br.com.veltezo.passenger.domain.review.Review;
import br.com.veltezo.passenger.domain.review.ReviewResponse;
import br.com.veltezo.passenger.domain.ride.Estimate;
import br.com.veltezo.passenger.domain.ride.Rating;
import br.com.veltezo.passenger.domain.ride.RecurrenceEstimate;
import br.com.veltezo.passenger.domain.ride.Ride;
import br.com.veltezo.passenger.domain.ride.Route;
import br.com.veltezo.passenger.domain.ride.SimpleRide;
import br.com.veltezo.passenger.domain.terms.Terms;
import br.com.veltezo.passenger.domain.version.AndroidAppVersion;

import com.google.gson.JsonObject;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * VelteZo Remote API
 */

public interface VelteZoApi {

    // Signup

    @GET("signup/validate")
    Completable validatePassenger(@Header("Authorization") String auth, @Query("value") String value);

    /**
     * The fixed role=passenger query sits inside the path string, and Retrofit appends the value
     * parameter after it, giving signup/validate/cpf?role=passenger&value=<cpf>.
     */
    @GET("signup/validate/cpf?role=passenger")
    Completable validateCpf(@Header("Authorization") String auth, @Query("value") String cpf);

    /**
     * Same pattern as validateCpf: the static role query is combined with the email passed as
     * value.
     */
    @GET("signup/validate/email?role=passenger")
    Completable validateEmail(@Header("Authorization") String auth, @Query("value") String email);

    /**
     * Posts the reset request and returns a Login parsed from the response body.
     */
    @POST("signup/recovery/passenger")
    Single<Login> resetPassword(@Header("Authorization") String auth, @Body ResetRequest resetRequest);

    /**
     * Sends the Passenger as the request body and emits the Passenger object the server returns.
     */
    @POST("signup/passenger")
    Single<Passenger> signUp(@Header("Authorization") String auth, @Body Passenger passenger);

    // Availability

    @GET("application/availability")
    Single<Availability> getAvailability(@Header("Authorization") String auth, @Query("latitude") Double latitude, @Query("longitude") Double longitude);

    // Users

    @GET("me")
    Single<User> getUser(@Header("Authorization") String auth);

    /**
     * Parameter order does not matter to Retrofit; id fills the {id} path segment whatever its
     * position.
     */
    @PUT("passengers/{id}")
    Single<User> updateUser(@Path("id") Long id, @Header("Authorization") String auth, @Body User user);

    // Feature
    @GET("feature/special")
    Single<JsonObject> getFeatureSpecialToggles(@Header("Authorization") String auth);

    /**
     * Sends no Authorization header, so it can be called without a token. The toggles come back as
     * an untyped JsonObject for the caller to read.
     */
    @GET("feature/toggle")
    Single<JsonObject> getFeatureToggles();

    /**
     * Null latitude or longitude values are left out of the query string by Retrofit rather than
     * sent empty.
     */
    @GET("feature/toggle/ibge")
    Single<JsonObject> getFeatureTogglesIbge(@Header("Authorization") String auth, @Query("latitude") Double latitude, @Query("longitude") Double longitude);

    // Locations

    @GET("predictions")
    Single<List<Prediction>> getPredictions(@Header("Authorization") String auth,
                                            @Query("query") String query,
                                            @Query("latitude") Double latitude,
                                            @Query("longitude") Double longitude,
                                            @Query("language") String language,
                                            @Query("ref") String refId);

    /**
     * The place_id value is sent as a query parameter together with the language.
     */
    @GET("predictions/details")
    Single<PredictionDetails> getPredictionDetails(@Header("Authorization") String auth, @Query("place_id") String placeId, @Query("language") String language);

    /**
     * The leading slash resolves against the host root, and no Authorization header is sent.
     * Retrofit URL-encodes postalCode before placing it in the path.
     */
    @GET("/address/search-postal-code/{postalCode}")
    Single<Address> verifyCep(@Path("postalCode") String postalCode);

    /**
     * Origin and destination are passed as plain strings; no formatting is applied here.
     */
    @GET("directions")
    Single<Route> getDirections(@Header("Authorization") String auth, @Query("origin") String origin, @Query("destination") String destination);

    // Price & Estimate

    @GET("configuration/prices")
    Single<Prices> getPrices(@Header("Authorization") String auth, @Query("latitude") String latitude, @Query("longitude") String longitude);

    /**
     * Returns the same Estimate type as the recurrence estimate below, but takes its input as
     * query strings instead of a body.
     */
    @GET("estimate/ride-estimate")
    Single<Estimate> getRideEstimate(@Header("Authorization") String auth, @Query("origin") String origin,
                                     @Query("destination") String destination);

    /**
     * Unlike getRideEstimate, the input goes in a JSON body, and the root-relative path bypasses
     * any base path.
     */
    @POST("/scheduler/estimate/ride-estimate/recurance")
    Single<Estimate> getRideRecurrenceEstimate(@Header("Authorization") String auth,
                                               @Body RecurrenceEstimate recurrenceEstimate);

    // Cancellation

    @GET("configuration/cancellation")
    Single<Double> getCancellationTax(@Header("Authorization") String auth, @Query("latitude") Double latitude, @Query("longitude") Double longitude);

    /**
     * Overloads getCancellationTax with an extra rideId and a different path. Java picks the
     * overload by argument count, and a null rideId is dropped from the query.
     */
    @GET("configuration/cancellation/allrides")
    Single<Double> getCancellationTax(@Header("Authorization") String auth, @Query("latitude") Double latitude, @Query("longitude") Double longitude, @Query("rideId") Long rideId);

    /**
     * Takes only the token, so the ride to return is chosen by the server.
     */
    @GET("ride/check-verified")
    Single<Ride> checkVerifiedRide(@Header("Authorization") String auth);

    /**
     * Same signature as checkVerifiedRide but under the watchdog path, so callers choose the
     * endpoint by mode.
     */
    @GET("watchdog/check-verified")
    Single<Ride> checkWatchdogVerifiedRide(@Header("Authorization") String auth);

    // Ride Request

    @POST("ride-request")
    Single<SimpleRide> requestSimpleRide(@Header("Authorization") String auth, @Body SimpleRide request);

    /**
     * Identifies the request by the uuid string, not by a numeric ride id.
     */
    @POST("ride-request/{uuid}/cancel")
    Completable cancelRideRequest(@Path("uuid") String uuid, @Header("Authorization") String auth);

    // Rides

    @GET("ride/verify-lost-feedback")
    Single<Ride> checkLostFeedbackRide(@Header("Authorization") String auth);

    /**
     * Fetches one ride by numeric id.
     */
    @GET("ride/{id}")
    Single<Ride> verifyRide(@Header("Authorization") String auth, @Path("id") Long id);

    /**
     * Posts a full Ride, whereas requestSimpleRide uses the SimpleRide body and path.
     */
    @POST("ride")
    Single<Ride> requestRide(@Header("Authorization") String auth, @Body Ride request);

    /**
     * As a Completable, any response body is discarded: a 2xx completes, and any other status is
     * delivered as an error.
     */
    @GET("ride/{id}/status")
    Completable getRideStatus(@Header("Authorization") String auth, @Path("id") Long id);

    /**
     * Completes on a 2xx; no body is sent or read.
     */
    @POST("ride/{id}/receipt")
    Completable sendReceipt(@Header("Authorization") String auth, @Path("id") Long id);

    /**
     * Takes no id and uses a root-relative path.
     */
    @PUT("/people/emergency-control")
    Completable toggleEmergency(@Header("Authorization") String auth);

    /**
     * A null cancellationQuestionId is omitted from the query string.
     */
    @PUT("ride/{id}/cancel")
    Completable cancelRide(@Header("Authorization") String auth, @Path("id") Long id, @Query("cancellationQuestionId") Long cancel_reason_id);

    /**
     * Posts the Rating body to the ride's rating endpoint.
     */
    @POST("ride/{id}/rating")
    Completable rateRide(@Header("Authorization") String auth, @Path("id") Long id, @Body Rating request);

    /**
     * Watchdog counterpart of verifyRide, with the same argument shape.
     */
    @GET("watchdog/ride/{id}")
    Single<Ride> watchdogVerifyRide(@Header("Authorization") String auth, @Path("id") Long id);

    // Facilities

    @GET("payment-methods/credit-card")
    Maybe<CreditCard> getCreditCard(@Header("Authorization") String auth);

    /**
     * Adds a card and emits the stored CreditCard. The matching GET returns a Maybe, which may
     * complete without a card.
     */
    @POST("payment-methods/credit-card")
    Single<CreditCard> addCreditCard(@Header("Authorization") String auth, @Body CreditCard card);

    @PUT("payment-methods/credit-card")
    Completable removeCreditCard(@Header("Authorization") String auth);

    /**
     * Pairs with unregisterDevice below, which deletes the registration using only the token.
     */
    @POST("passengers/device-registration")
    Completable registerDevice(@Header("Authorization") String auth, @Body NotificationDevice notificationDevice);

    /**
     * Sends only the token; no device details are passed.
     */
    @DELETE("passengers/device-registration")
    Completable unregisterDevice(@Header("Authorization") String auth);

    /**
     * The Observable emits the single parsed response and then completes.
     */
    @GET("terms/slug/{slug}")
    Observable<Terms> getTerms(@Header("Authorization") String auth, @Path("slug") String slug);

    /**
     * Like getTerms, the Observable delivers one response and then completes.
     */
    @GET("application/tenant/version/passenger/android")
    Observable<AndroidAppVersion> checkAppVersion(@Header("Authorization") String auth);

    /**
     * Reads the app review state; sendAppReview below posts a Review.
     */
    @GET("app/review")
    Single<ReviewResponse> getAppReview(@Header("Authorization") String auth);

    /**
     * Emits the Review the server returns.
     */
    @POST("app/review")
    Single<Review> sendAppReview(@Header("Authorization") String auth, @Body Review review);

    // History

    @GET("passengers/history")
    Single<History> getRideHistory(@Header("Authorization") String auth, @Query("page") Integer page, @Query("size") Integer size);

    // Chat

    @POST("notification/chat")
    Completable sendMessageChat(@Header("Authorization") String auth, @Body Notification message);

    /**
     * Same body type as sendMessageChat, sent to the atm chat path.
     */
    @POST("notification/chat/atm")
    Completable sendMessageAtmChat(@Header("Authorization") String auth, @Body Notification message);

    /**
     * Same body type again, sent to the scheduler chat path.
     */
    @POST("notification/chat/scheduler")
    Completable sendMessageChatScheduler(@Header("Authorization") String auth, @Body Notification message);

    /**
     * Reuses the Notification type for a ride notification instead of a chat message.
     */
    @POST("notification/send-notification-ride")
    Completable sendDriverNotification(@Header("Authorization") String auth, @Body Notification notification);

    // Cancellation Questions

    @GET("questions-cancellation")
    Single<List<Question>> getCancellationQuestions(@Header("Authorization") String auth);

    // Support

    @GET("/atm/tickets")
    Single<TicketRoot> getTickets(@Header("Authorization") String auth);

    /**
     * The uid string fills the root-relative ticket path.
     */
    @GET("/atm/ticket/{uid}")
    Single<Ticket> getTicket(@Header("Authorization") String auth, @Path("uid") String uid);

    /**
     * Both support-request methods return the created Ticket; this one takes a general Request
     * body.
     */
    @POST("/atm/request")
    Single<Ticket> sendRequestSupport(@Header("Authorization") String auth, @Body Request request);

    /**
     * Takes a RequestRide body and posts it to the ride-specific path.
     */
    @POST("/atm/request/ride")
    Single<Ticket> sendRequestSupportRide(@Header("Authorization") String auth, @Body RequestRide request);

    /**
     * Returns the passenger ticket types wrapped in a TicketTypeRoot.
     */
    @GET("/atm/ticket/types/passenger")
    Single<TicketTypeRoot> getPassengerTicketTypes(@Header("Authorization") String auth);

    /**
     * Ride variant of the passenger ticket types.
     */
    @GET("/atm/ticket/types/passenger/ride")
    Single<TicketTypeRoot> getPassengerTicketTypesRide(@Header("Authorization") String auth);

    /**
     * Types are fetched for one ride, given by ride_id.
     */
    @GET("/atm/ticket/types/ride/{ride_id}")
    Single<TicketTypeRoot> getTicketTypesRides(@Header("Authorization") String auth,
                                               @Path("ride_id") Long rideId);

    /**
     * Completes on a 2xx and errors otherwise.
     */
    @POST("/atm/contest")
    Completable sendContestation(@Header("Authorization") String auth, @Body Contestation request);

    // Code Validation

    @POST("/activation-code")
    Single<Result<Void>> sendSms(@Header("Authorization") String auth, @Body ActivationCode activationCode);

    /**
     * sendSms wraps its response in Result, which delivers HTTP and network failures as values.
     * This Completable instead signals a failed validation as an error.
     */
    @PUT("/activation-code/validate")
    Completable validateSms(@Header("Authorization") String auth, @Body ActivationCode activationCode);

    // Feed

    @GET("feed/data/app")
    Single<List<Feed>> getFeeds(@Header("Authorization") String auth, @Query("latitude") String latitude, @Query("longitude") String longitude);

    // Promotion codes

    @GET("campaign/subscriptions/passenger/{id}")
    Single<List<Subscription>> getPromotionCodeSubscriptions(@Header("Authorization") String auth, @Path("id") Long id);

    /**
     * The body is a plain String and is serialized by whichever converter the Retrofit instance
     * uses.
     */
    @POST("campaign/subscribe/passenger/{id}")
    Completable subscribePromotionCode(@Header("Authorization") String auth, @Path("id") Long id, @Body String body);

    // Multipart

    @Multipart
    @POST("/passengers/{id}/upload")
    Single<User> uploadPhoto(@Path("id") Long id, @Part MultipartBody.Part part);

    /**
     * Also a single-part multipart upload, but unlike uploadPhoto it sends an Authorization
     * header.
     */
    @Multipart
    @POST("/atm/upload")
    Single<Attachment> atmUpload(@Header("Authorization") String auth, @Part MultipartBody.Part part);

    // Favorite SCHEDULER

    @GET("/favorites/scheduler")
    Single<List<FavoriteSchedulerResponse>> getFavoriteScheduler(@Header("Authorization") String auth);

    /**
     * Returns the full FavoriteResponse list, while getFavoriteScheduler above uses the scheduler
     * list type.
     */
    @GET("/favorites")
    Single<List<FavoriteResponse>> getFavorites(@Header("Authorization") String auth);

    /**
     * Emits favorite driver ids as Integer, but the driver add and remove methods take Long, so
     * callers must widen the values.
     */
    @GET("/favorites/drivers")
    Single<List<Integer>> getFavoritesScheduler(@Header("Authorization") String auth);

    /**
     * A PUT with the favorite in the body, unlike addFavoriteScheduler, which puts the driver id
     * in the path.
     */
    @PUT("/favorites/add")
    Completable addFavorite(@Header("Authorization") String auth, @Body FavoriteResponse body);

    /**
     * The driver id goes in the path, and no body is declared, so Retrofit sends an empty one.
     */
    @PUT("/favorites/driver/{id}")
    Completable addFavoriteScheduler(@Header("Authorization") String auth, @Path("id") Long id);

    /**
     * Removes a favorite by id; removeFavoriteScheduler below does the same for a driver.
     */
    @DELETE("/favorites/{id}")
    Completable removeFavorite(@Header("Authorization") String auth, @Path("id") Long id);

    /**
     * Driver counterpart of removeFavorite.
     */
    @DELETE("/favorites/driver/{id}")
    Completable removeFavoriteScheduler(@Header("Authorization") String auth, @Path("id") Long id);

    /**
     * Emits the response body as a String rather than a parsed object.
     */
    @GET("/passengers/kmlproduct")
    Single<String> getKMLScheduler(@Header("Authorization") String auth, @Query("latitude") Double latitude, @Query("longitude") Double longitude);

    /**
     * Availability is reported only through completion or error; no body is read.
     */
    @GET("/scheduler/availability/check/{slug}")
    Completable checkScheduleAvailability(@Header("Authorization") String auth,
                                    @Path("slug") String slug,
                                    @Query("origin") String origin);

    //GET
    @GET("passengers/destinations")
    Single<List<Location>> getLastDestinations(@Header("Authorization") String auth);
}
