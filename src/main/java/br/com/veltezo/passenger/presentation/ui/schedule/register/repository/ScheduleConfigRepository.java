/*
 * Declares the RxJava operations the schedule screens use. They estimate a trip's price, list
 * schedules either all at once or paged by type, and register single or recurring schedules. They
 * also check and perform cancellation, fetch details and estimates, and look up a Dependent. Every
 * method takes an access token string. Lookups return a Single with one result or an error. The
 * two registrations return a Completable that reports only completion or failure.
 */
package br.com.veltezo.passenger.presentation.ui.schedule.register.repository;

import br.com.veltezo.passenger.data.kiddo.Dependent;
import br.com.veltezo.passenger.data.schedule.model.ScheduleDataRemote;
import br.com.veltezo.passenger.data.schedule.model.ScheduleDetail;
import br.com.veltezo.passenger.data.schedule.model.ScheduleItem;
import br.com.veltezo.passenger.data.schedule.model.ScheduleItemPaged;
import br.com.veltezo.passenger.data.schedule.model.ScheduleRequest;
import br.com.veltezo.passenger.data.schedule.model.ScheduleRequestRecurrence;
import br.com.veltezo.passenger.data.schedule.model.ScheduleWithRecurrencePrices;
import br.com.veltezo.passenger.domain.location.Location;
import br.com.veltezo.passenger.domain.ride.Estimate;
import br.com.veltezo.passenger.domain.ride.RecurrenceEstimate;
import br.com.veltezo.passenger.presentation.ui.schedule.list.model.TypeScheduleListEnum;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

public interface ScheduleConfigRepository {

    Single<ScheduleDataRemote> getScheduleEstimate(String token, Location origin, Location destination,
                                                   Date date, Integer travelType);

    Single<List<ScheduleItem>> getListSchedule(String token);

    Completable registerSchedule(String token, ScheduleRequest scheduleRequest);

    Completable registerScheduleRecurrence(String token, ScheduleRequestRecurrence scheduleRequestRecurrence);

    /**
     * page is a boxed Integer, so callers can pass null; the implementation decides how that is
     * treated.
     */
    Single<ScheduleItemPaged> getListScheduleByType(String token, Integer page, TypeScheduleListEnum typeScheduleList);

    Single<ScheduleDetail> verifyCancelScheduler(String token, String competence);

    /**
     * The ScheduleItem is passed whole; the result is the ScheduleDetail the implementation
     * returns for the cancelled schedule.
     */
    Single<ScheduleDetail> cancelSchedule(String token, ScheduleItem scheduleDetail);

    Single<ScheduleDetail> getScheduleDetail(String token, String idSchedule);

    Single<Estimate> getEstimate(String accessToken, ScheduleItem schedule);

    Single<ScheduleWithRecurrencePrices> getScheduleWithRecurrenceEstimate(String token, RecurrenceEstimate recurrenceEstimate);

    /**
     * Argument order differs from the other methods here: the lookup key s comes first and the
     * token second.
     */
    Single<Dependent> getPersonByCpf(String s, String accessToken, Integer travelType);
}
