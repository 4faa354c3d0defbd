/*
 * Shows the user's saved favorite locations as destinations and turns a tap on one into a ride
 * request, either immediate or scheduled. A tap runs through startSelectLocation, which first asks
 * for the current location through CurrentLocationActivity when none is known, and then through
 * startRouteSelectionActivity, which checks the blocked flag and picks the next screen.
 * onActivityResult resumes the flow after each screen it launched. Feature toggles read from
 * mFeatureToggleHelper decide which adapter buttons are enabled and whether scheduling first needs
 * a credit card or a passenger-type choice. The fields typeCallLady, passengerType, kiddo,
 * creditCardUser, favoriteLocationCallLady and mCachedDestination carry these choices across
 * screens until onCompleted either finishes through the base class or opens the origin
 * confirmation screen.
 */
package br.com.veltezo.passenger.presentation.ui.ride;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.data.kiddo.Kiddo;
import br.com.veltezo.passenger.databinding.FragmentDestinationBinding;
import br.com.veltezo.passenger.domain.access.User;
import br.com.veltezo.passenger.domain.favorite.FavoriteLocation;
import br.com.veltezo.passenger.domain.location.Location;
import br.com.veltezo.passenger.domain.payment.CreditCard;
import br.com.veltezo.passenger.domain.ride.Ride;
import br.com.veltezo.passenger.presentation.helper.FeatureToggleHelper;
import br.com.veltezo.passenger.presentation.ui.common.AndroidObservable;
import br.com.veltezo.passenger.presentation.ui.favorite.adapter.BookLocationsAdapter;
import br.com.veltezo.passenger.presentation.ui.kiddo.EnumTypeActivityOpen;
import br.com.veltezo.passenger.presentation.ui.kiddo.KiddoActivity;
import br.com.veltezo.passenger.presentation.ui.location.CurrentLocationActivity;
import br.com.veltezo.passenger.presentation.ui.main.MainActivity;
import br.com.veltezo.passenger.presentation.ui.scheduleWithRecurrence.ScheduleRecurrencePassengerType;
import br.com.veltezo.passenger.storage.net.VelteZoApi;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import timber.log.Timber;

public class RouteFragment extends BaseRideFragment {
    /**
     * Feature-toggle keys looked up in mFeatureToggleHelper. Each is read as a boolean, and a
     * missing key is treated as off.
     */
    public static final String KEY_ONDEMAND_FLOW = "on-demand-flow";
    public static final String KEY_SCHEDULE_FLOW = "schedule-flow";


    /**
     * When on, a schedule tap first opens a dialog to choose the passenger type instead of going
     * straight to scheduling.
     */
    public static final String KEY_SCHEDULE_KIDDOS_FLOW = "schedule-kiddos-flow";
    /**
     * When on, scheduling must load the user's credit card before it continues.
     */
    public static final String KEY_SCHEDULE_CARD_REQUIRED = "schedule-credit-card-required";
    /**
     * Set from the KiddoActivity result and sent to the confirmation screen. It is cleared before
     * each new passenger choice so an earlier pick is not reused.
     */
    private Kiddo kiddo;
    /**
     * Filled only when a card is required and the fetch returns one. Otherwise it keeps its last
     * value, possibly null, and is sent to the confirmation screen as it is.
     */
    private CreditCard creditCardUser;

    /**
     * A missing key returns false rather than throwing, because the null check runs before
     * getAsBoolean.
     */
    private Boolean isScheduleCardCreditRequired() {
        return mFeatureToggleHelper.get(KEY_SCHEDULE_CARD_REQUIRED) != null &&
                mFeatureToggleHelper.get(KEY_SCHEDULE_CARD_REQUIRED).getAsBoolean();
    }


    /**
     * Passed to the activity's toggle refresh. In setListener, onSuccess re-applies both button
     * states and onFailure does nothing.
     */
    public interface RetrofitResponseListener{
        public void onSuccess();
        public void onFailure();
    }


    private FragmentDestinationBinding mBinding;
    private BookLocationsAdapter mAdapter;
    /**
     * Holds the tapped destination while CurrentLocationActivity runs, and is read back in
     * onActivityResult.
     */
    private FavoriteLocation mCachedDestination;
    /**
     * NOW makes onCompleted finish the ride at once. Any other value goes through
     * initConfirmRoute.
     */
    private BookLocationsAdapter.TypeCallLady typeCallLady;
    /**
     * Defaults to LADY and is not reset after a flow, so a schedule tap that skips the dialog
     * keeps the last value chosen.
     */
    private ScheduleRecurrencePassengerType passengerType = ScheduleRecurrencePassengerType.LADY;
    /**
     * Keeps the destination across the type dialog and KiddoActivity so that onActivityResult can
     * resume scheduling with it.
     */
    private FavoriteLocation favoriteLocationCallLady;

    @Inject
    protected VelteZoApi mVelteZoApi;

    @Inject
    protected FeatureToggleHelper mFeatureToggleHelper;

    /**
     * Sets the callback on the new instance before returning it.
     */
    public static RouteFragment newInstance(Callback callback) {
        RouteFragment routeFragment = new RouteFragment();
        routeFragment.setCallback(callback);
        return routeFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mVelteZoApi, mFeatureToggleHelper and the base fields. All later lifecycle
        // methods read them.
        super.getDaggerComponent().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_destination, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The user loaded from the local database is kept on the binding.
        // startRouteSelectionActivity reads it back through getUser for the blocked check.
        mBinding.setUser(super.getDbHelper().getUser());
        mAdapter = new BookLocationsAdapter() {

            // With no known location the tap goes straight to startSelectLocation, which asks for
            // the location. With a location it proceeds only when the on-demand toggle is on.
            // Otherwise it shows an availability message and refreshes the toggles, and in that
            // branch typeCallLady is not updated.
            @Override
            public void onClick(FavoriteLocation favoriteLocation, BookLocationsAdapter.TypeCallLady typeCallLady) {
                if (getBaseActivity().getLastUserLocation() == null) {
                    RouteFragment.this.typeCallLady = typeCallLady;
                    startSelectLocation(favoriteLocation);
                }else{
                    JsonElement jsonElement =  mFeatureToggleHelper.get(KEY_ONDEMAND_FLOW);

                    if (jsonElement != null && jsonElement.getAsBoolean()) {
                        RouteFragment.this.typeCallLady = typeCallLady;
                        startSelectLocation(favoriteLocation);
                    } else {
                        // A loaded toggle that is off passes false, the same value
                        // hideButtonOnDemand() would pass. A missing toggle leaves the button as
                        // it is, and setListener fetches the toggles.
                        if(jsonElement != null && !jsonElement.getAsBoolean()) {
                            mAdapter.hideButtonOnDemand(false);
                        }
                        setListener();
                        getAppHelper().createSimpleDialog(requireActivity(), getString(R.string.lbl_hello_lady), getString(R.string.msg_home_avaiability_shedule)).show();

                    }
                }

            }

            @Override
            public void onClickSchedule(FavoriteLocation favoriteLocation, BookLocationsAdapter.TypeCallLady typeCallLady) {

                // Without a location, scheduling goes ahead using the type this tap passes in, and
                // no toggle is checked.
                if (getBaseActivity().getLastUserLocation() == null) {
                    RouteFragment.this.typeCallLady = typeCallLady;
                    startShowScheduleConfig(favoriteLocation);
                } else {

                    JsonElement jsonElement = mFeatureToggleHelper.get(KEY_SCHEDULE_FLOW);

                    Boolean isEnabled = jsonElement != null && jsonElement.getAsBoolean();

                    // The schedule button is updated from the current toggle value before
                    // branching, so the tap also refreshes its state.
                    mAdapter.hideButtonSchedule(isEnabled);

                    if (isEnabled) {

                        jsonElement = mFeatureToggleHelper.get(KEY_SCHEDULE_KIDDOS_FLOW);

                        // The kiddos toggle sends the user to the type dialog. Otherwise
                        // scheduling starts with whatever passengerType and kiddo are already set.
                        if(jsonElement != null && jsonElement.getAsBoolean()) {
                            showPopUpChooseTypeSchedule(favoriteLocation, typeCallLady);
                        } else {
                            RouteFragment.this.typeCallLady = typeCallLady;
                            startShowScheduleConfig(favoriteLocation);
                        }

                    }else{
                        // With scheduling off, the tap only reloads toggles and nothing else
                        // happens.
                        setListener();
                    }
                }
            }

        };
        mBinding.rvDestinations.setAdapter(mAdapter);
        // Default type, so onCompleted finishes the ride immediately unless a tap sets another
        // type.
        typeCallLady = BookLocationsAdapter.TypeCallLady.NOW;

        // Both buttons start with true passed, before any toggle is known. The setListener call in
        // onResume corrects them after a successful refresh.
        mAdapter.hideButtonOnDemand(true);
        mAdapter.hideButtonSchedule(true);


        mBinding.rvDestinations.setAdapter(mAdapter);
    }

    /**
     * Requests toggles only when a location with coordinates is known and no features are loaded
     * yet. Otherwise the listener is never called and the buttons keep their state.
     */
    private void refreshFEatureTogglesIbge(final RetrofitResponseListener responseListener){

        Location lastLocation = getBaseActivity().getLastUserLocation();

        if(lastLocation != null  && lastLocation.getCoordinates() != null && mFeatureToggleHelper.getFeatures() == null){
            getBaseActivity().refreshFeatureTogglesIbge(lastLocation.getCoordinates().latitude, lastLocation.getCoordinates().longitude, responseListener);

        }
    }

    private void showPopUpChooseTypeSchedule(FavoriteLocation favoriteLocation, BookLocationsAdapter.TypeCallLady typeCallLady){


        // Stored now because both kiddo buttons leave for KiddoActivity, and the type must survive
        // until onCompleted.
        RouteFragment.this.typeCallLady = typeCallLady;
        this.favoriteLocationCallLady = favoriteLocation;

        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_choose_type_schedule, null, false);
        AlertDialog dialog = new AlertDialog.Builder(getContext()).create();

        // A transparent window background lets the custom layout's own shape show. getWindow is
        // non-null here because create() has already run.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));
        dialogView.findViewById(R.id.btCallScheduleVelteZo).setOnClickListener(v -> {
            passengerType = ScheduleRecurrencePassengerType.LADY;

            // Clears any child picked earlier so it is not sent with the LADY passenger type.
            kiddo = null;
            startShowScheduleConfig(favoriteLocationCallLady);
            dialog.cancel();
        });

        dialogView.findViewById(R.id.ivClose).setOnClickListener(v -> {
            dialog.cancel();
        });

        dialogView.findViewById(R.id.btCallScheduleLadyCare).setOnClickListener(v -> {

            // The CARE and KIDDO buttons differ only in passengerType and the mode KiddoActivity
            // opens in. Both resume in onActivityResult under REQUEST_KIDDO.
            passengerType = ScheduleRecurrencePassengerType.CARE;
            startKiddoActivity(EnumTypeActivityOpen.KIDDO_GREEN);
            dialog.cancel();
        });

        dialogView.findViewById(R.id.btCallScheduleLadyKiddos).setOnClickListener(v -> {

            passengerType = ScheduleRecurrencePassengerType.KIDDO;
            startKiddoActivity(EnumTypeActivityOpen.KIDDO_BLUE);

            dialog.cancel();
        });
        dialog.setView(dialogView);

        dialog.show();
    }

    /**
     * Clears kiddo first, so a cancelled pick leaves it null. Only a RESULT_OK reply continues the
     * scheduling.
     */
    private void startKiddoActivity(EnumTypeActivityOpen typeOpen){

        kiddo = null;
        Intent i = KiddoActivity.newIntent(getContext(), typeOpen, true);
        startActivityForResult(i, RouteSelectionActivity.REQUEST_KIDDO);
    }

    private void startShowScheduleConfig(FavoriteLocation favoriteLocation) {

        // When a card is required, it fetches the card behind a progress dialog. A null card and a
        // failed request both show the same "to schedule" dialog and stop the flow. The
        // subscription goes to the disposable helper.
        if(isScheduleCardCreditRequired()) {
            Disposable disposable = new AndroidObservable.Builder()
                    .setDialog(getAppHelper().createProgressDialog(getContext()))
                    .build(getApi().getCreditCard(getAuthorization()))
                    .subscribe(creditCard -> {
                        if (creditCard != null) {
                            creditCardUser = creditCard;
                            startSelectLocation(favoriteLocation);
                        } else {
                            showDialog(R.string.lbl_to_schedule, R.string.lbl_message_to_schedule);
                        }
                    }, throwable -> showDialog(R.string.lbl_to_schedule, R.string.lbl_message_to_schedule));
            getDisposableHelper().add(disposable);
        }else{
            startSelectLocation(favoriteLocation);
        }
    }

    /**
     * With no location, the destination is cached and CurrentLocationActivity is opened. Its
     * result re-enters through onActivityResult.
     */
    private void startSelectLocation(FavoriteLocation destination) {

        MainActivity activity = getBaseActivity();
        if (activity.getLastUserLocation() == null) {
            mCachedDestination = destination;
            Intent intent = new Intent(activity, CurrentLocationActivity.class);
            startActivityForResult(intent, CurrentLocationActivity.REQUEST_CODE);
        } else {
            startRouteSelectionActivity(destination);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads every favorite on each start so that locations changed on other screens appear.
        List<FavoriteLocation> favoriteLocations = super.getDaoSession().loadAll(FavoriteLocation.class);
        mAdapter.setItems(favoriteLocations);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes toggles and button states on every resume, for example after returning from
        // location selection.
        setListener();
    }

    private void hideButtonOnDemand() {
        JsonElement jsonElement = mFeatureToggleHelper.get(KEY_ONDEMAND_FLOW);

        Boolean isEnabled = jsonElement != null && jsonElement.getAsBoolean();

        mAdapter.hideButtonOnDemand(isEnabled);
    }


    private void hideButtonSchedule() {
        JsonElement jsonElement = mFeatureToggleHelper.get(KEY_SCHEDULE_FLOW);

        Boolean isEnabled = jsonElement != null && jsonElement.getAsBoolean();

        mAdapter.hideButtonSchedule(isEnabled);
    }


    private void startRouteSelectionActivity(FavoriteLocation favoriteLocation) {
        User userDestination = mBinding.getUser();
        MainActivity baseActivity = getBaseActivity();
        Location originLocation = baseActivity.getLastUserLocation();
        Location destinationLocation = favoriteLocation.toLocation();
        // A blocked user gets only the dialog, whatever locations are known.
        if (userDestination.isBlocked()) {
            String title = getString(R.string.dialog_blocked_title);
            String message = getString(R.string.dialog_blocked_message, userDestination.getFirstName(), userDestination.getLastName());
            showDialog(title, message);

        } else if (originLocation != null && destinationLocation != null) {
            // When both ends are known, the route screen is skipped and the ride completes
            // directly.
            onCompleted(originLocation, destinationLocation);

        } else if (originLocation == null) {
            // Without an origin, the route screen opens so the user can choose one.
            Intent intent = RouteSelectionActivity.getCallingIntent(baseActivity, originLocation, destinationLocation);
            startActivityForResult(intent, RouteSelectionActivity.REQUEST_CODE);

        } else if (originLocation.getCoordinates() == null) {
            Intent intent = RouteSelectionActivity.getCallingIntent(baseActivity, originLocation, destinationLocation);
            startActivityForResult(intent, RouteSelectionActivity.REQUEST_CODE);
        } else {

            // Reached only when the origin has coordinates and toLocation returned null.
            // Availability is checked at the origin before the route screen opens. A missing token
            // is sent as an empty string.
            String authorization = mSharedPreferences.getString("oauth-authorization", "");
            Disposable disposable = new AndroidObservable.Builder()
                    .build(mVelteZoApi.getAvailability(authorization, originLocation.getCoordinates().latitude, originLocation.getCoordinates().longitude))
                    .subscribe(availability -> {
                        // Boolean.TRUE.equals treats a null available flag as unavailable.
                        if (Boolean.TRUE.equals(availability.available)) {
                            Intent intent = RouteSelectionActivity.getCallingIntent(baseActivity, originLocation, destinationLocation);
                            startActivityForResult(intent, RouteSelectionActivity.REQUEST_CODE);
                        } else {
                            baseActivity.createAvailabilitySnackbars();
                        }
                    }, throwable -> {
                        // Errors are only logged and reported, so the user sees no change on
                        // screen.
                        Timber.d(throwable);
                        FirebaseCrashlytics.getInstance().recordException(throwable);
                    });
            mDisposableHelper.add(disposable);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK is required before reading data, because a cancelled screen may return no
        // intent.
        if (requestCode == RouteSelectionActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {

            // These extra keys must match the ones RouteSelectionActivity puts in its result.
            Location origin = Parcels.unwrap(data.getParcelableExtra("RouteSelectionActivity.Origin"));
            Location destination = Parcels.unwrap(data.getParcelableExtra("RouteSelectionActivity.Destination"));
            onCompleted(origin, destination);

        } else if (requestCode == CurrentLocationActivity.REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // Retries routing with the destination cached in startSelectLocation.
                startRouteSelectionActivity(mCachedDestination);
            }
            // Cleared whatever the result, so a later request cannot pick up an old
            // destination.
            mCachedDestination = null;
        } else if (requestCode == RouteSelectionActivity.REQUEST_KIDDO && resultCode == Activity.RESULT_OK) {
            // The flow continues with the stored destination, repeating the card check before
            // routing.
            kiddo = Parcels.unwrap(data.getParcelableExtra("KiddoActivity.Kiddo"));
            startShowScheduleConfig(favoriteLocationCallLady);
        }
    }

    /**
     * Writes both ends into the shared Ride before branching, so either path reads the same
     * locations.
     */
    private void onCompleted(Location origin, Location destination) {
        Ride ride = getRide();
        ride.setOriginLocation(origin);
        ride.setDestinationLocation(destination);

        if (typeCallLady == BookLocationsAdapter.TypeCallLady.NOW) {
            super.onCompleted();
        } else {
            initConfirmRoute(origin, destination);
        }
    }

    private void initConfirmRoute(Location origin, Location destination) {
        // An empty Location replaces a null origin so the confirmation screen always receives one.
        if (origin == null) {
            origin = new Location();
        }

        Intent intent = RouteOriginConfirmationActivity.getCallingIntent(getBaseActivity(), origin);
        intent.putExtra("RouteOriginConfirmationActivity.Label", getResources().getString(R.string.lbl_confirm_your_location));
        intent.putExtra("RouteOriginConfirmationActivity.Destination", Parcels.wrap(destination));
        // The card and kiddo may be null and are wrapped regardless. passengerType is sent as its
        // enum name.
        intent.putExtra("RouteOriginConfirmationActivity.CreditCard", Parcels.wrap(creditCardUser));
        intent.putExtra("RouteOriginConfirmationActivity.PassengerType", passengerType.toString());
        intent.putExtra("RouteOriginConfirmationActivity.Kiddo", Parcels.wrap(kiddo));

        startActivity(intent);
    }

    /**
     * Toggle state reaches the buttons only through this listener, and only when
     * refreshFEatureTogglesIbge actually issues a request that succeeds.
     */
    private void setListener() {
        refreshFEatureTogglesIbge(new RetrofitResponseListener() {
            @Override
            public void onSuccess() {
                hideButtonSchedule();
                hideButtonOnDemand();
            }

            @Override
            public void onFailure() {

            }
        });

    }

}
