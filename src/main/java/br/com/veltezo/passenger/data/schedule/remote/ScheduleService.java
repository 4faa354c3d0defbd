/*
 * Retrofit interface declaring the schedule HTTP endpoints: creating single or recurring
 * schedules, listing them (all at once or paged by type), fetching and deleting one schedule,
 * price estimates, and looking up a dependent. Every method takes the Authorization header value
 * as a string the caller supplies, and nothing here adds a token. Calls return RxJava Completable
 * or Single, so a request is only sent once the result is subscribed to, and HTTP failures arrive
 * through the error channel.
 */
package br.com.veltezo.passenger.data.schedule.remote;

import br.com.veltezo.passenger.data.kiddo.Dependent;
import br.com.veltezo.passenger.data.schedule.model.ScheduleDataRemote;
import br.com.veltezo.passenger.data.schedule.model.ScheduleDetail;
import br.com.veltezo.passenger.data.schedule.model.ScheduleItem;
import br.com.veltezo.passenger.data.schedule.model.ScheduleItemPaged;
import br.com.veltezo.passenger.data.schedule.model.ScheduleRequest;
import br.com.veltezo.passenger.data.schedule.model.ScheduleRequestRecurrence;
import br.com.veltezo.passenger.data.schedule.model.ScheduleWithRecurrencePrices;
import br.com.veltezo.passenger.domain.ride.Estimate;
import br.com.veltezo.passenger.domain.ride.RecurrenceEstimate;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ScheduleService {

    @POST("scheduler/passenger")
    Completable registerSchedule(
            @Header("Authorization") String authorization,
            @Body  ScheduleRequest scheduleRequest
    );


    @POST("scheduler/passenger/recurance")
    Completable registerScheduleRecurrence(
            @Header("Authorization") String authorization,
            @Body ScheduleRequestRecurrence scheduleRequest
    );

    @GET("scheduler/passenger")
    Single<List<ScheduleItem>> getListSchedule(@Header("Authorization") String authorization);

    /**
     * page and type go as query parameters; type is whatever string the caller passes, which the
     * repository takes from an enum constant name.
     */
    @GET("scheduler/passenger/type-scheduler")
    Single<ScheduleItemPaged> getListScheduleByType(
            @Header("Authorization") String authorization,
            @Query("page") Integer page,
            @Query("type") String typeSchedule
            );

    @GET("scheduler/{id}")
    Single<ScheduleDetail> getScheduleDetail(
            @Header("Authorization") String authorization,
            @Path("id") String idSchedule);

    /**
     * origin and destination are plain "lat,lng" text and datetime is a long, which the repository
     * fills with epoch milliseconds.
     */
    @GET("scheduler/estimate/ride-estimate")
    Single<ScheduleDataRemote> getScheduleEstimate(
        @Header("Authorization") String authorization,
        @Query("origin") String origin,
        @Query("destination") String destination,
        @Query("datetime") long datetime
    );

    /**
     * Same query as getScheduleEstimate, with the dependent type id placed in the path.
     */
    @GET("scheduler/estimate/ride-estimate/{dependentTypeId}")
    Single<ScheduleDataRemote> getScheduleEstimateDependentType(
        @Header("Authorization") String authorization,
        @Path("dependentTypeId") Integer dependentTypeId,
        @Query("origin") String origin,
        @Query("destination") String destination,
        @Query("datetime") long datetime
    );

    @GET("scheduler/estimate/ride-legacy-estimate/{id}")
    Single<Estimate> getScheduleEstimateWithoutCreditCard(
            @Header("Authorization") String authorization,
            @Path("id") String idScheduler
    );

    /**
     * Unlike the other methods, the Authorization header comes last, so callers must pass
     * arguments in this order.
     */
    @GET("passengers/person/{cpf}/dependent-type/{id}")
    Single<Dependent> getPersonByCpf(
            @Path("cpf") String cpf,
            @Path("id") Integer dependentType,
            @Header("Authorization") String token
    );

    /**
     * verify is sent as a query flag; the repository passes true from verifyCancelScheduler and
     * false from cancelSchedule, and both expect a ScheduleDetail back.
     */
    @DELETE("scheduler/{id}")
    Single<ScheduleDetail> deleteSchedule(
            @Header("Authorization") String authorization,
            @Path("id") String idSchedule,
            @Query("verify") Boolean verify);


    /**
     * The leading slash makes Retrofit resolve this path against the host root of the base URL
     * rather than after any path the base URL has; the body is serialized by the configured
     * converter.
     */
    @POST("/scheduler/estimate/ride-estimate/recurance")
    Single<ScheduleWithRecurrencePrices> getScheduleWithRecurrenceEstimate(
            @Header("Authorization") String authorization,
            @Body RecurrenceEstimate recurrenceInput
    );



}
