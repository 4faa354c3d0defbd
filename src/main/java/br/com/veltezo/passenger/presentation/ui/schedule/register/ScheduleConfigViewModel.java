/*
 * Runs a ride-scheduling screen: it fetches price estimates for a single ride or for a set of
 * recurring rides, looks up extra passengers by CPF, and submits the final booking. Origin,
 * destination, kiddo, driver and payment method are set from outside and read whenever a request
 * is built. getScheduleWithRecurrenceEstimate must run before requestGoingTime, requestBackTime or
 * requestRegisterScheduleRecurrence, because it creates scheduleTripsModel and publishes the going
 * and back times those steps read. Single-ride booking reads dateSelectedData, which the onClick
 * date handlers and setHourTimeSelected fill, and viewDataRemote, which getScheduleEstimate fills.
 * Results reach the UI through paired ObservableField and MutableLiveData fields that are always
 * set together.
 */
package br.com.veltezo.passenger.presentation.ui.schedule.register;

import android.content.SharedPreferences;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import br.com.veltezo.passenger.data.kiddo.Dependent;
import br.com.veltezo.passenger.data.kiddo.Kiddo;
import br.com.veltezo.passenger.data.schedule.model.LatLngSchedule;
import br.com.veltezo.passenger.data.schedule.model.ScheduleDataRemote;
import br.com.veltezo.passenger.data.schedule.model.ScheduleRequest;
import br.com.veltezo.passenger.data.schedule.model.ScheduleRequestRecurrence;
import br.com.veltezo.passenger.data.schedule.model.ScheduleWithRecurrencePrices;
import br.com.veltezo.passenger.data.schedule.repository.ScheduleConfigRepositoryImp;
import br.com.veltezo.passenger.domain.location.Location;
import br.com.veltezo.passenger.domain.payment.CreditCard;
import br.com.veltezo.passenger.domain.payment.PaymentMethod;
import br.com.veltezo.passenger.domain.ride.RecurrenceEstimate;
import br.com.veltezo.passenger.presentation.ui.schedule.register.repository.ScheduleConfigRepository;
import br.com.veltezo.passenger.presentation.ui.scheduleWithRecurrence.Price;
import br.com.veltezo.passenger.presentation.ui.scheduleWithRecurrence.ScheduleTripsModel;
import br.com.veltezo.passenger.presentation.util.arch.BaseViewModel;
import br.com.veltezo.passenger.storage.net.VelteZoApi;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ScheduleConfigViewModel extends BaseViewModel {

    public static final int TIME_EXTRA_ADD = 15;
    /**
     * Stored in typeRequest by both register calls; getScheduleEstimate resets typeRequest to 0.
     */
    public static final int REQUEST_SCHEDULE = 1;
    /**
     * Hours that onClickToday adds to the current time when it is asked for extra time.
     */
    public static final int TIME_EXTRA_TODAY = 2;
    private final ScheduleConfigRepository scheduleRepository;
    private final SharedPreferences mSharedPreferences;
    private Location origin;
    private Location destination;
    private PaymentMethod paymentMethod;
    private Kiddo kiddo;
    private Long driverId;
    /**
     * The latest single-ride estimate; fillScheduleRequest reads viewDataRemote back when building
     * the booking.
     */
    public final ObservableField<ScheduleDataRemote> showDataRemote = new ObservableField<>();
    public final MutableLiveData<ScheduleDataRemote> viewDataRemote = new MutableLiveData<>();
    /**
     * The latest recurrence estimate; fillScheduleRequestRecurrence returns null while
     * viewDataRemoteWithRecurrence is still empty.
     */
    public final ObservableField<ScheduleWithRecurrencePrices> showDataRemoteWithRecurrence = new ObservableField<>();
    public final MutableLiveData<ScheduleWithRecurrencePrices> viewDataRemoteWithRecurrence = new MutableLiveData<>();
    /**
     * Names for passenger slots 0, 1 and 2, filled by loadDataPersonDependent from getPersonByCpf
     * results.
     */
    public final ObservableField<String> observableFieldPersonOne = new ObservableField<>();
    public final MutableLiveData<String> mutableLiveDataPersonOne = new MutableLiveData<>();
    public final ObservableField<String> observableFieldPersonTwo = new ObservableField<>();
    public final MutableLiveData<String> mutableLiveDataPersonTwo = new MutableLiveData<>();
    public final ObservableField<String> observableFieldPersonTree = new ObservableField<>();
    public final MutableLiveData<String> mutableLiveDataPersonTree = new MutableLiveData<>();
    /**
     * Maps each slot index (0 to 2) to the found person's id, or -1 when the server returned no
     * id; fillDependents turns these values into request ids.
     */
    public final MutableLiveData<Map<Integer, Long>> mutableLiveDataPersonList = new MutableLiveData<>();
    public final ObservableField<Boolean> observableFieldLoadingAddPerson = new ObservableField<>();
    public final MutableLiveData<Boolean> mutableLiveDataLoadingAddPerson = new MutableLiveData<>();
    /**
     * Going and back hours published by getScheduleWithRecurrenceEstimate; the recurrence booking
     * takes each ride's hour and minute from these values.
     */
    public final ObservableField<Calendar> observableFieldGoingTime = new ObservableField<>();
    public final MutableLiveData<Calendar> mutableLiveDataGoingTime = new MutableLiveData<>();
    public final ObservableField<Calendar> observableFieldBackTime = new ObservableField<>();
    public final MutableLiveData<Calendar> mutableLiveDataBackTime = new MutableLiveData<>();
    public final MutableLiveData<Boolean> closeWindow = new MutableLiveData<>();
    /**
     * The date and time chosen for a single ride, replaced by each date handler and by
     * setHourTimeSelected.
     */
    public final MutableLiveData<ScheduleTimeViewData> dateSelectedData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> backPressed = new MutableLiveData<>();

    public int typeRequest = 0;

    public CreditCard creditCardUser;
    /**
     * Last times picked through requestGoingTime and requestBackTime; each recurrence estimate
     * copies them into mGoingTime and mBackTime when it finishes, and they stay null until the
     * first such pick.
     */
    private Calendar requestedGoingTime;
    private Calendar requestedBackTime;
    private Calendar mBackTime;
    private Calendar mGoingTime;
    public String passengerType;

    private ScheduleTripsModel scheduleTripsModel;
    /**
     * Updated only when a non-null back list arrives, so a later requestGoingTime or
     * requestBackTime with withBack reuses the last real back dates.
     */
    private List<Date> chosenBackDates;

    @Inject
    protected VelteZoApi mApi;

    @Inject
    public ScheduleConfigViewModel(ScheduleConfigRepositoryImp repo, SharedPreferences prefs) {
        this.scheduleRepository = repo;
        this.mSharedPreferences = prefs;
        // The map is created here so the put calls in loadDataPersonDependent always find a map to
        // write into.
        this.mutableLiveDataPersonList.setValue(new HashMap<>());
    }

    public void setOrigin(Location origin) {
        this.origin = origin;
    }

    public void setDestination(Location destination) {
        this.destination = destination;
    }

    public Location getOrigin() {
        return origin;
    }

    public Location getDestination() {
        return destination;
    }

    public VelteZoApi getApi() {
        return mApi;
    }

    /**
     * Asks for a single-ride price at the given date; the dependent type id is null when no kiddo
     * or dependent type has been set.
     */
    public void getScheduleEstimate(Date date) {
        typeRequest = 0;
        addToDisposable(scheduleRepository.getScheduleEstimate(
                mSharedPreferences.getString("oauth-authorization", ""),
                origin, destination, date, getDependentTypeId())
                .doOnSubscribe(disposable -> showLoad(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> showLoad(false))
                .subscribe(scheduleDataRemote -> {
                    this.showDataRemote.set(scheduleDataRemote);
                    this.viewDataRemote.setValue(scheduleDataRemote);

                    showLoad(false);
                },
                error -> {
                    showLoad(false);
                    this.showError(error);
                }));
    }

    /**
     * Builds a RecurrenceEstimate from the chosen days and hours, rebuilds scheduleTripsModel,
     * then asks the server for recurrence prices.
     */
    public void getScheduleWithRecurrenceEstimate(List<Date> goingDateList,
                                                  List<Date> backDateList,
                                                  Calendar hourGoingTime,
                                                  Calendar hourBackTime,
                                                  Location origin,
                                                  Location destination) {
        this.mGoingTime = hourGoingTime;
        this.mBackTime = hourBackTime;
        final RecurrenceEstimate recurrenceEstimate = new RecurrenceEstimate();
        recurrenceEstimate.setSlug(this.passengerType);
        // Strips the prefix and the closing parenthesis from the coordinates' text form, so the
        // request gets only the numbers that were inside the parentheses.
        recurrenceEstimate.setOrigin(origin.getCoordinates().toString().replace("lat/lng: (", "").replace(")", ""));
        recurrenceEstimate.setDestination(destination.getCoordinates().toString().replace("lat/lng: (", "").replace(")", ""));
        // Both dates are sent as epoch milliseconds; dateReturn is null unless there is at least
        // one back date.
        recurrenceEstimate.setDateGoing(hourGoingTime.getTime().getTime());
        recurrenceEstimate.setDateReturn(
                isaBackTime(backDateList)
                        ? hourBackTime.getTime().getTime() : null);

        // A round trip counts two rides per chosen day. For example, 5 going dates with back dates
        // gives 10 recurrences, and without back dates gives 5.
        if (isaBackTime(backDateList)) {
            recurrenceEstimate.setRoundTrip(true);
            recurrenceEstimate.setQuantityRecurrence(goingDateList.size() * 2);
        } else {
            recurrenceEstimate.setQuantityRecurrence(goingDateList.size());
        }

        // Runs before the request so that scheduleTripsModel and chosenBackDates already reflect
        // this call by the time any later booking reads them.
        setupScheduleTripsModel(goingDateList, backDateList, hourGoingTime, hourBackTime, origin, destination);

        addToDisposable(scheduleRepository.getScheduleWithRecurrenceEstimate(
                mSharedPreferences.getString("oauth-authorization", ""), recurrenceEstimate)
                .doOnSubscribe(disposable -> showLoad(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> showLoad(false))
                .subscribe(scheduleDataRemote -> {
                            this.showDataRemoteWithRecurrence.set(scheduleDataRemote);
                            this.viewDataRemoteWithRecurrence.setValue(scheduleDataRemote);

                            showLoad(false);
                        },
                        error -> {
                            showLoad(false);
                            this.showError(error);
                        }));


        // These times are published right away, before the asynchronous estimate answers, so the
        // UI shows the hours just requested.
        this.observableFieldGoingTime.set(this.mGoingTime);
        this.mutableLiveDataGoingTime.setValue(this.mGoingTime);
        this.observableFieldBackTime.set(this.mBackTime);
        this.mutableLiveDataBackTime.setValue(this.mBackTime);

        // After publishing, the working times fall back to the last requested times, which are
        // null before any requestGoingTime or requestBackTime call.
        this.mGoingTime = this.requestedGoingTime;
        this.mBackTime = this.requestedBackTime;
    }

    /**
     * True only for a non-null, non-empty list.
     */
    private boolean isaBackTime(List<Date> backDateList) {
        return backDateList != null && backDateList.size() > 0;
    }

    /**
     * Wraps the chosen dates and endpoints in a new model, then sets the hour of every going date
     * and back date the model returns. Minutes are left as they are here;
     * convertGoingDateListToLong and convertBackDateListToLong set them later.
     */
    private void setupScheduleTripsModel(List<Date> goingDateList,
                                         List<Date> backDateList,
                                         Calendar hourGoingTime,
                                         Calendar hourBackTime,
                                         Location origin,
                                         Location destination) {
        scheduleTripsModel = new ScheduleTripsModel(goingDateList, backDateList, origin, destination);

        if (backDateList != null) {
            chosenBackDates = backDateList;
        }

        for (int x = 0; x < scheduleTripsModel.getGoingDates().size(); x++) {
            scheduleTripsModel.getGoingDates().get(x).setHours(hourGoingTime.getTime().getHours());

            if (scheduleTripsModel.getBackDates() != null) {
                // Back dates are read with the going-date index, so a non-null back list needs at
                // least as many entries as the going list, or get(x) throws.
                scheduleTripsModel.getBackDates().get(x).setHours(hourBackTime.getTime().getHours());
            }
        }
    }

    /**
     * Builds a time for today at the given hour and minute, keeping the current seconds, and
     * re-runs the recurrence estimate with the model's dates and endpoints. scheduleTripsModel is
     * null until a first getScheduleWithRecurrenceEstimate call.
     */
    public void requestGoingTime(int hour, int minute, Calendar hourBackTime, boolean withBack) {
        Calendar goingTime1 = Calendar.getInstance();

        goingTime1.set(Calendar.HOUR_OF_DAY, hour);
        goingTime1.set(Calendar.MINUTE, minute);

        requestedGoingTime = goingTime1;

        // withBack chooses between the remembered back dates and a one-way estimate that has no
        // back list.
        if (withBack) {
            getScheduleWithRecurrenceEstimate(scheduleTripsModel.getGoingDates(),
                    chosenBackDates,
                    requestedGoingTime,
                    hourBackTime,
                    scheduleTripsModel.getOrigin(),
                    scheduleTripsModel.getDestination());
        } else {
            getScheduleWithRecurrenceEstimate(scheduleTripsModel.getGoingDates(),
                    null,
                    requestedGoingTime,
                    hourBackTime,
                    scheduleTripsModel.getOrigin(),
                    scheduleTripsModel.getDestination());
        }
    }

    /**
     * Mirror of requestGoingTime for the back hour: the passed going hour is kept and only the
     * back time comes from the picker.
     */
    public void requestBackTime(int hour, int minute, Calendar hourGoingTime, boolean withBack) {
        Calendar backTime1 = Calendar.getInstance();

        backTime1.set(Calendar.HOUR_OF_DAY, hour);
        backTime1.set(Calendar.MINUTE, minute);

        requestedBackTime = backTime1;

        if (withBack) {
            getScheduleWithRecurrenceEstimate(scheduleTripsModel.getGoingDates(),
                    chosenBackDates,
                    hourGoingTime,
                    requestedBackTime,
                    scheduleTripsModel.getOrigin(),
                    scheduleTripsModel.getDestination());
        } else {
            getScheduleWithRecurrenceEstimate(scheduleTripsModel.getGoingDates(),
                    null,
                    hourGoingTime,
                    requestedBackTime,
                    scheduleTripsModel.getOrigin(),
                    scheduleTripsModel.getDestination());
        }
    }

    /**
     * Looks up a person by CPF and places the result in slot typePerson. When no dependent type is
     * set, -1 is sent as the type id.
     */
    public void getPersonByCpf(final String cpf, final int typePerson) {
        showLoadingAddPerson();

        addToDisposable(scheduleRepository.getPersonByCpf(
                mSharedPreferences.getString("oauth-authorization", ""), cpf, getDependentTypeId() != null ? getDependentTypeId() : -1)
                .doOnSubscribe(disposable -> showLoad(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> showLoad(false))
                .subscribe(dependent -> {
                            loadDataPersonDependent(dependent, typePerson);
                        },
                        error -> {
                            // A failed lookup only hides the add-person spinner and records the
                            // error to Crashlytics; no error is shown to the user.
                            createExceptionAddDependent(error);
                        }));
    }

    private void createExceptionAddDependent(Throwable error) {
        dismissLoadingAddPerson();

        FirebaseCrashlytics.getInstance().recordException(error);
    }

    /**
     * A position outside 0 to 2 stores nothing, but the add-person spinner is still hidden.
     */
    private void loadDataPersonDependent(Dependent dependent, int position) {
        switch (position) {
            case 0: {
                this.observableFieldPersonOne.set(dependent.getName());
                this.mutableLiveDataPersonOne.setValue(dependent.getName());
                this.mutableLiveDataPersonList.getValue().put(0, dependent.getId() != null ? dependent.getId().longValue() : -1L);
                break;
            }
            case 1: {
                this.observableFieldPersonTwo.set(dependent.getName());
                this.mutableLiveDataPersonTwo.setValue(dependent.getName());
                this.mutableLiveDataPersonList.getValue().put(1, dependent.getId() != null ? dependent.getId().longValue() : -1L);
                break;
            }
            case 2: {
                this.observableFieldPersonTree.set(dependent.getName());
                this.mutableLiveDataPersonTree.setValue(dependent.getName());
                this.mutableLiveDataPersonList.getValue().put(2, dependent.getId() != null ? dependent.getId().longValue() : -1L);
                break;
            }
        }

        dismissLoadingAddPerson();
    }

    /**
     * Null when there is no kiddo or the kiddo has no dependent type; callers use this null to
     * pick the passenger path instead of the dependent path.
     */
    private Integer getDependentTypeId() {
        return (getKiddo() != null) && (getKiddo().getDependentType() != null) ?
                Integer.valueOf(getKiddo().getDependentType().getId()) : null;
    }

    private void showLoadingAddPerson() {
        this.observableFieldLoadingAddPerson.set(true);
        this.mutableLiveDataLoadingAddPerson.setValue(true);
    }

    private void dismissLoadingAddPerson() {
        this.observableFieldLoadingAddPerson.set(false);
        this.mutableLiveDataLoadingAddPerson.setValue(false);
    }

    public void backPressed() {
        // postValue can be called from any thread; the observer receives the value on the main
        // thread.
        backPressed.postValue(true);
    }

    /**
     * The request is built on the calling thread before subscribing, so dateSelectedData and
     * viewDataRemote must already hold values or fillScheduleRequest throws.
     */
    public void requestRegisterSchedule() {
        final ScheduleRequest scheduleRequest = fillScheduleRequest();

        typeRequest = REQUEST_SCHEDULE;

        addToDisposable(scheduleRepository.registerSchedule(
                mSharedPreferences.getString("oauth-authorization", ""), scheduleRequest)
                .doOnSubscribe(disposable -> showLoad(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> showLoad(false))
                .subscribe(
                        () -> {
                            // Success signals the screen to close.
                            this.closeWindow.postValue(true);
                        },
                        error -> {
                            showLoad(false);

                            this.showError(error);
                        }));
    }

    /**
     * The request built here is null when no recurrence estimate has arrived or building it threw,
     * and it is passed to the repository as it is.
     */
    public void requestRegisterScheduleRecurrence(Price price) {
        final ScheduleRequestRecurrence scheduleRequest = fillScheduleRequestRecurrence(price);

        typeRequest = REQUEST_SCHEDULE;

        addToDisposable(scheduleRepository.registerScheduleRecurrence(
                mSharedPreferences.getString("oauth-authorization", ""), scheduleRequest)
                .doOnSubscribe(disposable -> showLoad(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> showLoad(false))
                .subscribe(
                        () -> {
                            this.closeWindow.postValue(true);
                        },
                        error -> {
                            showLoad(false);

                            this.showError(error);
                        }));
    }

    /**
     * Combines the stored recurrence estimate, the chosen price, the selected people and the dated
     * rides into one booking. Any exception while building is recorded to Crashlytics and turns
     * into a null result.
     */
    private ScheduleRequestRecurrence fillScheduleRequestRecurrence(Price price) {
        final ScheduleWithRecurrencePrices scheduleDataRemote = viewDataRemoteWithRecurrence.getValue();

        if (scheduleDataRemote == null) {
            return null;
        }

        try {
            final ScheduleRequestRecurrence scheduleRequest = new ScheduleRequestRecurrence();
            scheduleRequest.setMinimumFeeCharge(scheduleDataRemote.getMinimumFeeCharge());
            scheduleRequest.setCityId(scheduleDataRemote.getCityId());
            fillDependents(scheduleRequest);
            scheduleRequest.setQuantityRecurrence(scheduleDataRemote.getQuantityRecurrence());
            scheduleRequest.setProductRegionId(scheduleDataRemote.getProductRegionID());
            scheduleRequest.setOneWayRideDates(convertGoingDateListToLong());
            scheduleRequest.setReturningRideDates(convertBackDateListToLong());

            if (driverId != null)
                scheduleRequest.setDriverId(driverId);

            // Passenger count and multiplier come from the price option the user picked.
            scheduleRequest.setQuantityRateRecurance(price.getQuantityPassenger());
            scheduleRequest.setMultiplierRecurance(price.getMultiplier());
            scheduleRequest.setSchedulerPassengerViewModels(returnSchedulerViewModels(scheduleDataRemote, price, scheduleDataRemote.getQuantityRecurrence()));

            return scheduleRequest;
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            return null;
        }
    }

    /**
     * Adds one request for the going route and one for the back route, each only when the estimate
     * includes that route; the back leg swaps origin and destination. Each leg's amount is price
     * times passengers divided by the recurrence count, rounded half-up to two decimals. For
     * example, 10.00 × 1 / 3 gives 3.33. A zero or null count throws, and the caller turns that
     * into a null request.
     */
    private List<ScheduleRequest> returnSchedulerViewModels(ScheduleWithRecurrencePrices scheduleDataRemote, Price price, Integer quantityRecurrence) {
        List<ScheduleRequest> scheduleRequestList = new ArrayList<>();

        if (scheduleDataRemote.getRoute() != null) {
            final ScheduleRequest scheduleRequest = new ScheduleRequest();
            // Uses the going hour published by the last recurrence estimate, not the individual
            // dates.
            scheduleRequest.setDate(mutableLiveDataGoingTime.getValue().getTime().getTime());
            scheduleRequest.setDuration(scheduleDataRemote.getRoute().duration.seconds);
            scheduleRequest.setOriginDescription(origin.getDescription());
            scheduleRequest.setDestinationDescription(destination.getDescription());

            scheduleRequest.setOrigin(new LatLngSchedule(
                    origin.getCoordinates().latitude, origin.getCoordinates().longitude));

            scheduleRequest.setDestination(new LatLngSchedule(
                    destination.getCoordinates().latitude, destination.getCoordinates().longitude));

            scheduleRequest.setAmount(price.getPrice().multiply(BigDecimal.valueOf(price.getQuantityPassenger()))
                    .divide(BigDecimal.valueOf(quantityRecurrence), 2, BigDecimal.ROUND_HALF_UP).doubleValue());

            scheduleRequest.setDistance(scheduleDataRemote.getRoute().distance.meters);
            scheduleRequest.setPaymentMethod(getPaymentMethod());

            scheduleRequestList.add(scheduleRequest);
        }

        if (scheduleDataRemote.getRouteBack() != null) {
            final ScheduleRequest scheduleRequest = new ScheduleRequest();
            // The back leg uses the published back hour.
            scheduleRequest.setDate(mutableLiveDataBackTime.getValue().getTime().getTime());
            scheduleRequest.setDuration(scheduleDataRemote.getRouteBack().duration.seconds);
            scheduleRequest.setOriginDescription(destination.getDescription());
            scheduleRequest.setDestinationDescription(origin.getDescription());

            scheduleRequest.setOrigin(new LatLngSchedule(
                    destination.getCoordinates().latitude, destination.getCoordinates().longitude));

            scheduleRequest.setDestination(new LatLngSchedule(
                    origin.getCoordinates().latitude, origin.getCoordinates().longitude));

            scheduleRequest.setAmount(price.getPrice().multiply(BigDecimal.valueOf(price.getQuantityPassenger()))
                    .divide(BigDecimal.valueOf(quantityRecurrence), 2, BigDecimal.ROUND_HALF_UP).doubleValue());
            scheduleRequest.setDistance(scheduleDataRemote.getRouteBack().distance.meters);
            scheduleRequest.setPaymentMethod(getPaymentMethod());

            scheduleRequestList.add(scheduleRequest);
        }

        return scheduleRequestList;
    }

    /**
     * Changes the model's going dates in place to the published going hour and minute, in local
     * time, and returns them as epoch milliseconds; seconds stay as they were on each date.
     */
    private List<Long> convertGoingDateListToLong() {
        List<Long> goings = new ArrayList<>();

        if (scheduleTripsModel.getGoingDates() != null) {
            for (Date goingDate : scheduleTripsModel.getGoingDates()) {
                goingDate.setHours(mutableLiveDataGoingTime.getValue().get(Calendar.HOUR_OF_DAY));
                goingDate.setMinutes(mutableLiveDataGoingTime.getValue().get(Calendar.MINUTE));
                goings.add(goingDate.getTime());
            }
        }

        return goings;
    }

    /**
     * Same as the going list, but for back dates and the published back time; the result is empty
     * when the model has no back dates.
     */
    private List<Long> convertBackDateListToLong() {
        List<Long> backs = new ArrayList<>();

        if (scheduleTripsModel.getBackDates() != null) {

            for (Date backDate : scheduleTripsModel.getBackDates()) {
                backDate.setHours(mutableLiveDataBackTime.getValue().get(Calendar.HOUR_OF_DAY));
                backDate.setMinutes(mutableLiveDataBackTime.getValue().get(Calendar.MINUTE));
                backs.add(backDate.getTime());
            }
        }

        return backs;
    }

    private void fillDependents(ScheduleRequestRecurrence scheduleRequest) {
        if (this.mutableLiveDataPersonList.getValue() == null) {
            return;
        }

        // Iterates over a copy, so iterator.remove never touches the slot map the UI still shows.
        final Iterator<Map.Entry<Integer, Long>> iterator = new HashMap<Integer, Long>(this.mutableLiveDataPersonList.getValue())
                .entrySet().iterator();

        // With a dependent type set, the chosen people and the kiddo go to dependentIds; otherwise
        // they go to passengerIds. Entries are removed from a copy as they are read, so the map
        // keeps the chosen people for a repeated build.
        if (getDependentTypeId() != null) {
            while (iterator.hasNext()) {
                final Map.Entry<Integer, Long> entry = iterator.next();

                scheduleRequest.getDependentIds().add(entry.getValue());

                iterator.remove();
            }

            // Only on the dependent path is the kiddo added, after the chosen people.
            if (kiddo != null) {
                scheduleRequest.getDependentIds().add(Long.valueOf(kiddo.getId()));
            }
        } else {
            while (iterator.hasNext()) {
                final Map.Entry<Integer, Long> entry = iterator.next();

                scheduleRequest.getPassengerIds().add(entry.getValue());

                iterator.remove();
            }
        }
    }

    /**
     * Builds the single-ride booking from the selected date, the stored estimate's route and
     * price, the endpoints and the payment method. Unlike the recurrence path, the kiddo goes in
     * as a single dependentId.
     */
    private ScheduleRequest fillScheduleRequest() {
        final ScheduleDataRemote scheduleDataRemote = this.viewDataRemote.getValue();
        final ScheduleRequest scheduleRequest = new ScheduleRequest();
        scheduleRequest.setDate(this.dateSelectedData.getValue().getDate().getTimeInMillis());
        scheduleRequest.setDuration(scheduleDataRemote.getRoute().duration.seconds);
        scheduleRequest.setOriginDescription(origin.getDescription());
        scheduleRequest.setDestinationDescription(destination.getDescription());

        scheduleRequest.setOrigin(new LatLngSchedule(
                origin.getCoordinates().latitude, origin.getCoordinates().longitude));

        scheduleRequest.setDestination(new LatLngSchedule(
                destination.getCoordinates().latitude, destination.getCoordinates().longitude));

        // The amount is the estimate's value as returned, without any passenger split.
        scheduleRequest.setAmount(scheduleDataRemote.getValue());
        scheduleRequest.setDistance(scheduleDataRemote.getRoute().distance.meters);
        scheduleRequest.setPaymentMethod(this.paymentMethod);

        if (kiddo != null) {
            scheduleRequest.setDependentId(kiddo.getId());
        }

        if (driverId != null)
            scheduleRequest.setDriverId(driverId);

        return scheduleRequest;
    }

    /**
     * Changes the Calendar held in dateSelectedData in place, asks for a new estimate at that
     * time, then republishes it as a time selection. A date must already have been picked, because
     * getDate() is called before the null check.
     */
    public void setHourTimeSelected(int hourtDay, int minutesOfDay) {
        final Calendar timeSelected = dateSelectedData.getValue().getDate();

        if (timeSelected != null) {
            timeSelected.set(Calendar.HOUR_OF_DAY, hourtDay);
            timeSelected.set(Calendar.MINUTE, minutesOfDay);

            getScheduleEstimate(timeSelected.getTime());

            dateSelectedData.setValue(ScheduleTimeViewData.initTypeTime(timeSelected));
        }
    }

    /**
     * Picks today: with extra time it moves two hours ahead, rounds the minute, fetches an
     * estimate and publishes date and time together. Without extra time it publishes only the
     * date. For example, 14:47 with extra time becomes 16:47 and then 16:50.
     */
    public void onClickToday(boolean addExtraTime) {
        final Calendar current = Calendar.getInstance();

        if (addExtraTime) {
            current.add(Calendar.HOUR_OF_DAY, TIME_EXTRA_TODAY);
        }

        // A rounded minute of 60 is accepted by the lenient Calendar and rolls into the next hour,
        // so 16:55 becomes 17:00.
        current.set(Calendar.MINUTE, configMinuteDate(current.get(Calendar.MINUTE)));

        if (addExtraTime) {
            this.getScheduleEstimate(current.getTime());
            dateSelectedData.setValue(ScheduleTimeViewData.initTypeBoth(current));
        } else {
            dateSelectedData.setValue(ScheduleTimeViewData.initTypeDate(current));
        }
    }

    /**
     * Publishes tomorrow as a date only, keeping the current time of day and fetching no estimate.
     */
    public void onClickTomorrow() {
        final Calendar current = Calendar.getInstance();
        current.add(Calendar.DATE, 1);
        dateSelectedData.setValue(ScheduleTimeViewData.initTypeDate(current));
    }

    /**
     * month goes straight into Calendar.MONTH, so it is zero-based (0 is January); the time of day
     * stays at the current time.
     */
    public void onClickOtherDay(int year, int month, int dayOfMonth) {
        final Calendar current = Calendar.getInstance();

        current.set(Calendar.YEAR, year);
        current.set(Calendar.MONTH, month);
        current.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        dateSelectedData.setValue(ScheduleTimeViewData.initTypeDate(current));
    }

    /**
     * Falls back to the current moment when nothing has been selected yet.
     */
    public Calendar getSelectedDate() {
        if (dateSelectedData.getValue() != null &&
                dateSelectedData.getValue().getDate() != null) {
            return dateSelectedData.getValue().getDate();
        } else {
            return Calendar.getInstance();
        }
    }

    public void setKiddo(Kiddo kiddo) {
        this.kiddo = kiddo;
    }

    public Kiddo getKiddo() {
        return kiddo;
    }

    public Long getDriverId() {
        return driverId;
    }

    public void setDriverId(Long driverId) {
        this.driverId = driverId;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    // Rounds the minute up to the next multiple of ten; 60 rolls over into the next hour.
    private int configMinuteDate(int current) {
        // A minute of 0, or any value outside 1 to 59, returns 0, so an exact hour stays as it is;
        // 37 becomes 40.
        if (current >= 1 && current <= 10) {
            return 10;
        } else if (current >= 11 && current <= 20) {
            return 20;
        } else if (current >= 21 && current <= 30) {
            return 30;
        } else if (current >= 31 && current <= 40) {
            return 40;
        } else if (current >= 41 && current <= 50) {
            return 50;
        } else if (current >= 51 && current <= 59) {
            return 60;
        } else {
            return 0;
        }
    }


    public enum TypeDateSelect {
        TODAY, TOMORROW, OTHER_DAY, NONE
    }
}
