/*
 * Implements ScheduleConfigRepository as a thin adapter over ScheduleService: most methods forward
 * their arguments and return the service's Completable or Single unchanged. The estimate method
 * does the main translation, turning Location objects into coordinate strings and a Date into
 * epoch milliseconds, and choosing between two endpoints by whether a dependent type is given. The
 * remaining adaptations reorder arguments to match the service signatures and map enum or
 * ScheduleItem inputs to the strings the service needs.
 */
package br.com.veltezo.passenger.data.schedule.repository;

import br.com.veltezo.passenger.data.kiddo.Dependent;
import br.com.veltezo.passenger.data.schedule.model.ScheduleDataRemote;
import br.com.veltezo.passenger.data.schedule.model.ScheduleDetail;
import br.com.veltezo.passenger.data.schedule.model.ScheduleItem;
import br.com.veltezo.passenger.data.schedule.model.ScheduleItemPaged;
import br.com.veltezo.passenger.data.schedule.model.ScheduleRequest;
import br.com.veltezo.passenger.data.schedule.model.ScheduleRequestRecurrence;
import br.com.veltezo.passenger.data.schedule.model.ScheduleWithRecurrencePrices;
import br.com.veltezo.passenger.data.schedule.remote.ScheduleService;
import br.com.veltezo.passenger.domain.location.Location;
import br.com.veltezo.passenger.domain.ride.Estimate;
import br.com.veltezo.passenger.domain.ride.RecurrenceEstimate;
import br.com.veltezo.passenger.presentation.ui.schedule.list.model.TypeScheduleListEnum;
import br.com.veltezo.passenger.presentation.ui.schedule.register.repository.ScheduleConfigRepository;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class ScheduleConfigRepositoryImp implements ScheduleConfigRepository {

    /**
     * Injected Retrofit service, the single dependency every method delegates to.
     */
    private final ScheduleService scheduleService;

    @Inject
    public ScheduleConfigRepositoryImp(ScheduleService scheduleService) {
        this.scheduleService = scheduleService;
    }

    @Override
    public Single<ScheduleDataRemote> getScheduleEstimate(
            String authorization,
            Location origin,
            Location destination,
            Date datetime,
            Integer dependentTypeId
    ) {
        // Locale.US forces a dot decimal separator, so the comma stays unambiguous as the lat/lng
        // separator; %f gives six decimals, e.g. latitude -23.5 and longitude -46.6 become
        // "-23.500000,-46.600000".
        String originCoordinates = String.format(
                Locale.US,
                "%f,%f",
                origin.getCoordinates().latitude,
                origin.getCoordinates().longitude
        );
        String destinationCoordinates = String.format(
                Locale.US,
                "%f,%f",
                destination.getCoordinates().latitude,
                destination.getCoordinates().longitude);

        // A non-null dependent type selects the endpoint that carries it in the path; null falls
        // through to the plain estimate. origin, destination and datetime must be non-null, or the
        // lines above and below throw.
        if (dependentTypeId != null) {
            return scheduleService.getScheduleEstimateDependentType(
                    authorization,
                    dependentTypeId,
                    originCoordinates, //origin=
                    destinationCoordinates, //destination=
                    datetime.getTime()
            );
        }

        return scheduleService.getScheduleEstimate(
                authorization,
                originCoordinates, //origin=
                destinationCoordinates, //destination=
                datetime.getTime()
        );
    }

    @Override
    public Completable registerSchedule(String authorization, ScheduleRequest scheduleRequest) {
        return scheduleService.registerSchedule(authorization, scheduleRequest);
    }

    @Override
    public Completable registerScheduleRecurrence(String authorization, ScheduleRequestRecurrence scheduleRequestRecurrence) {
        return scheduleService.registerScheduleRecurrence(authorization, scheduleRequestRecurrence);
    }

    @Override
    public Single<List<ScheduleItem>> getListSchedule(String authorization) {
        return scheduleService.getListSchedule(authorization);
    }

    @Override
    public Single<ScheduleItemPaged> getListScheduleByType(String authorization, Integer page, TypeScheduleListEnum type) {
        // The enum constant's name() is sent, so renaming a TypeScheduleListEnum constant changes
        // the query value the server receives.
        return scheduleService.getListScheduleByType(authorization,page,type.name());
    }

    @Override
    public Single<ScheduleDetail> getScheduleDetail(String authorization, String idSchedule) {
        return scheduleService.getScheduleDetail(authorization, idSchedule);
    }

    /**
     * Parameters arrive as (id, authorization) and are swapped for the service; verify=true is
     * what distinguishes this call from cancelSchedule.
     */
    @Override
    public Single<ScheduleDetail> verifyCancelScheduler(String idSchedule, String authorization) {
        return scheduleService.deleteSchedule(authorization, idSchedule, true);
    }
    @Override
    public Single<ScheduleWithRecurrencePrices> getScheduleWithRecurrenceEstimate(String authorization, RecurrenceEstimate recurrenceInput) {
        return scheduleService.getScheduleWithRecurrenceEstimate(authorization, recurrenceInput);
    }
    /**
     * Reorders the arguments to the service's (cpf, dependentType, token) order.
     */
    @Override
    public Single<Dependent> getPersonByCpf(String authorization, String cpf, Integer dependentType) {
        return scheduleService.getPersonByCpf(cpf, dependentType, authorization);
    }

    @Override
    public Single<Estimate> getEstimate(String authorization, ScheduleItem scheduleItem) {
        scheduleService.getScheduleEstimateWithoutCreditCard(authorization,scheduleItem.getIdSchedule());
        return null;
    }

    /**
     * Sends the item's schedule id with verify=false.
     */
    @Override
    public Single<ScheduleDetail> cancelSchedule(String authorization, ScheduleItem scheduleItem) {
        return scheduleService.deleteSchedule(authorization,scheduleItem.getIdSchedule(), false);
    }


}
