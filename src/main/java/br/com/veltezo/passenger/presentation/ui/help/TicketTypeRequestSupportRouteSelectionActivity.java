/*
 * Collects an origin and destination for a support ticket, submits the ticket, and then polls it
 * until the server attaches an action. getCallingIntent packs Parceler-wrapped locations, the
 * ticket type, an optional ride id and a title; bindData unwraps them and makes both address
 * fields open RouteSelectionActivity. The picked route comes back through onActivityResult into
 * onCompleted, which stores the coordinates as TicketLocation strings. callRequestSupport sends a
 * ride-linked or plain request, and callTicketResponse and callRequestTicket re-query every
 * FIVE_SECONDS while the retry flag holds. onPause and onDestroy clear that flag, which stops the
 * polling.
 */
package br.com.veltezo.passenger.presentation.ui.help;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.ActivityTicketTypeRequestSupportRouteSelectionBinding;
import br.com.veltezo.passenger.domain.availability.Availability;
import br.com.veltezo.passenger.domain.favorite.FavoriteLocation;
import br.com.veltezo.passenger.domain.help.Request;
import br.com.veltezo.passenger.domain.help.RequestRide;
import br.com.veltezo.passenger.domain.help.Ticket;
import br.com.veltezo.passenger.domain.help.TicketLocation;
import br.com.veltezo.passenger.domain.help.TicketType;
import br.com.veltezo.passenger.domain.location.Location;
import br.com.veltezo.passenger.presentation.ui.common.AndroidObservable;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;
import br.com.veltezo.passenger.presentation.ui.common.components.OnActionClickListener;
import br.com.veltezo.passenger.presentation.ui.main.MainActivity;
import br.com.veltezo.passenger.presentation.ui.ride.RouteSelectionActivity;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.disposables.Disposable;

import org.parceler.Parcels;

import timber.log.Timber;

public class TicketTypeRequestSupportRouteSelectionActivity extends BaseActivity {

    /**
     * The public keys name the extras this screen reads. The route picker's result is read under
     * its own "RouteSelectionActivity.*" keys, not these.
     */
    public static final String EXTRA_ORIGIN = "TicketTypeRequestSupportRouteSelectionActivity.Origin";
    public static final String EXTRA_DESTINATION = "TicketTypeRequestSupportRouteSelectionActivity.Destination";
    private static final String EXTRA_TICKET = "TicketType";
    private static final String EXTRA_EDITING = "TicketTypeRequestSupportRouteSelectionActivity.Editing";
    private static final String EXTRA_RIDE_ID = "TicketTypeRequestSupportRouteSelectionActivity.rideId";
    public static final String TITLE = "title";
    /**
     * Launches the route picker from the address fields; onActivityResult matches on it to accept
     * the chosen route.
     */
    public static final int REQUEST_CODE = 666;
    private ActivityTicketTypeRequestSupportRouteSelectionBinding mBinding;
    /**
     * Gate for the polling loop. callRequestSupport sets it to true, and onPause and onDestroy set
     * it to false. Callbacks that were already posted then see false and do nothing.
     */
    private boolean retry = false;

    private String rideId;
    /**
     * Both stay null until onCompleted runs. callRequestSupport passes them unchanged.
     */
    private TicketLocation origin;
    private TicketLocation destination;
    public static final int FIVE_SECONDS = 5000;
    private TicketType ticketType;
    /**
     * onActivityResult's request-code-13 branch reads this value and then resets it to null,
     * whether or not the result was OK.
     */
    private FavoriteLocation mCachedDestination;

    /**
     * rideId may be null, and that choice decides whether callRequestSupport sends a RequestRide
     * or a Request.
     */
    public static Intent getCallingIntent(Context context, Location origin, Location destination, String title, TicketType ticketType, String rideId) {
        return new Intent(context, TicketTypeRequestSupportRouteSelectionActivity.class)
                .putExtra(TicketTypeRequestSupportRouteSelectionActivity.EXTRA_ORIGIN, Parcels.wrap(origin))
                .putExtra(TicketTypeRequestSupportRouteSelectionActivity.EXTRA_DESTINATION, Parcels.wrap(destination))
                .putExtra(EXTRA_TICKET, Parcels.wrap(ticketType))
                .putExtra(TicketTypeRequestSupportRouteSelectionActivity.EXTRA_RIDE_ID, rideId)
                .putExtra(TITLE, title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before bindData runs, because bindData writes the title and
        // locations into it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_type_request_support_route_selection);
        getDaggerComponent().inject(this);
        bindData();

        mBinding.ivBack.setOnClickListener(view -> onBackPressed());

        mBinding.ivClose.setOnClickListener((OnActionClickListener) view -> goToMainActivity());

        mBinding.btRequestSupport.setOnClickListener((OnActionClickListener) view -> callRequestSupport());

        mBinding.ivCloseBt.setOnClickListener((OnActionClickListener) view -> goToMainActivity());
    }

    private void bindData() {
        Location o = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_ORIGIN));
        Location d = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_DESTINATION));
        String title = getIntent().getStringExtra(TITLE);
        ticketType = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_TICKET));
        rideId = getIntent().getStringExtra(EXTRA_RIDE_ID);

        mBinding.tvTitle.setText(title);
        mBinding.setOrigin(o);
        mBinding.setDestination(d);

        // o and d are captured when the screen is created. Reopening the picker therefore always
        // seeds it with the intent's locations, not with the route chosen later.
        View.OnClickListener locationClick = v -> startActivityForResult(RouteSelectionActivity.getCallingIntent(TicketTypeRequestSupportRouteSelectionActivity.this, o, d), REQUEST_CODE);

        mBinding.etOrigin.setOnClickListener(locationClick);
        mBinding.etDestination.setOnClickListener(locationClick);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from the address picker is applied, and data is read without a
        // null check.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            onCompleted(
                    Parcels.unwrap(data.getParcelableExtra("RouteSelectionActivity.Origin")),
                    Parcels.unwrap(data.getParcelableExtra("RouteSelectionActivity.Destination"))
            );
        } else if (requestCode == 13) {
            if (resultCode == RESULT_OK) {
                startRouteSelectionActivity(mCachedDestination);
            }
            mCachedDestination = null;
        }
    }

    /**
     * Uses MainActivity's last user location as the departure. If both the departure and
     * destination are known, the route is applied directly through onCompleted. If the departure
     * or its coordinates are missing, the picker opens with request code 2. If the departure has
     * coordinates, the destination was null: availability is fetched first, and the picker opens
     * only when that call succeeds. A failed fetch is logged and recorded to Crashlytics, and no
     * screen opens.
     */
    private void startRouteSelectionActivity(FavoriteLocation destination) {
        MainActivity mainActivity = new MainActivity();
        Location lastDepartureLocation = mainActivity.getLastUserLocation();
        // destination must be non-null, since toLocation is called on it unconditionally.
        Location destinationLocation = destination.toLocation();
        if (lastDepartureLocation != null && destinationLocation != null) {
           onCompleted(lastDepartureLocation,destinationLocation);
        }
        else {

                if(lastDepartureLocation == null){
                    startActivityForResult(RouteSelectionActivity.getCallingIntent(TicketTypeRequestSupportRouteSelectionActivity.this, lastDepartureLocation, destinationLocation), 2);
                }else if (lastDepartureLocation.getCoordinates() == null) {
                    startActivityForResult(RouteSelectionActivity.getCallingIntent(TicketTypeRequestSupportRouteSelectionActivity.this, lastDepartureLocation, destinationLocation), 2);
                } else {
                String authorization = mSharedPreferences.getString("oauth-authorization", "");
                TicketTypeRequestSupportRouteSelectionActivity that = TicketTypeRequestSupportRouteSelectionActivity.this;

                Disposable disposable = new AndroidObservable.Builder<Availability>()
                        .build(getApi().getAvailability(authorization,
                                lastDepartureLocation.getCoordinates().latitude,
                                lastDepartureLocation.getCoordinates().longitude))
                        .subscribe(availability -> {
                                    // The availability value is not inspected; a successful
                                    // response is enough to open the picker.
                                    that.startActivityForResult(RouteSelectionActivity.getCallingIntent(TicketTypeRequestSupportRouteSelectionActivity.this, lastDepartureLocation, destinationLocation), 2);
                        },
                                e -> {
                                    Timber.d(e);
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                });
                // Registering the disposable with the activity's helper ties the request's
                // lifetime to this screen.
                this.mDisposableHelper.add(disposable);
            }
        }
    }



    /**
     * The binding is set first and then read back, so the stored TicketLocations always match what
     * is displayed. Coordinates become decimal strings, for example latitude -23.55 becomes
     * "-23.55".
     */
    private void onCompleted(Location origin, Location destination) {
        mBinding.setOrigin(origin);
        mBinding.setDestination(destination);

        LatLng origemLatLng = mBinding.getOrigin().getCoordinates();
        LatLng destionoLatLng = mBinding.getDestination().getCoordinates();

        this.origin = new TicketLocation(String.valueOf(origemLatLng.latitude), String.valueOf(origemLatLng.longitude));
        this.destination = new TicketLocation(String.valueOf(destionoLatLng.latitude), String.valueOf(destionoLatLng.longitude));
    }

    @Override
    protected void onPause() {
        // A screen left in the background stops polling. Returning to it does not resume polling
        // until the user submits again.
        this.retry = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        this.retry = false;
        super.onDestroy();
    }

    private void callRequestSupport() {
        hideSoftKeyboard();
        // This must be true before the request goes out, or callTicketResponse would ignore the
        // first response.
        retry = true;

        if (rideId != null) {
            RequestRide request = new RequestRide(rideId, ticketType.getId(), origin, destination);
            // A progress dialog covers the call. On error, only the error dialog appears and no
            // polling starts.
            Disposable disposable = new AndroidObservable.Builder<Ticket>()
                    .setDialog(super.getAppHelper().createProgressDialog(TicketTypeRequestSupportRouteSelectionActivity.this))
                    .build(super.getApi().sendRequestSupportRide(super.getAuthorization(), request))
                    .subscribe(
                            this::callTicketResponse,
                            e -> super.showErrorDialog(e));

            super.getDisposableHelper().add(disposable);
        } else {
            Request o = new Request(ticketType.getId(), origin, destination);
            Disposable disposable = new AndroidObservable.Builder<Ticket>()
                    .setDialog(super.getAppHelper().createProgressDialog(TicketTypeRequestSupportRouteSelectionActivity.this))
                    .build(super.getApi().sendRequestSupport(super.getAuthorization(), o))
                    .subscribe(
                            this::callTicketResponse,
                            e -> super.showErrorDialog(e));

            super.getDisposableHelper().add(disposable);
        }
    }

    /**
     * A null action means the ticket is still pending, so the waiting panel replaces the OK panel
     * and the ticket is fetched again after five seconds. Any action ends the loop: MainActivity
     * is brought to the top, then TicketActivity is opened over it for this ticket.
     */
    private void callTicketResponse(Ticket ticket) {
        if (retry) {
            if (ticket.getAction() == null) {
                // No action yet: show the waiting state and poll the ticket again
                mBinding.clWaiting.setVisibility(View.VISIBLE);
                mBinding.clOk.setVisibility(View.GONE);
                new Handler().postDelayed(() -> callRequestTicket(ticket.getUid()), FIVE_SECONDS);
            } else {
                goToMainActivity();
                Intent intent = TicketActivity.getCallingIntent(getApplicationContext(), ticket);
                startActivity(intent);
            }
        }
    }

    /**
     * Fetches the ticket again by uid and does nothing once retry is false. A failed fetch is
     * logged and tried again after FIVE_SECONDS.
     */
    private void callRequestTicket(String uid) {
        if (retry) {
            Disposable disposable = new AndroidObservable.Builder<Ticket>()
                    .build(super.getApi().getTicket(super.getAuthorization(), uid))
                    .subscribe(
                            this::callTicketResponse,
                            e -> {
                                Timber.d(e);
                                // A failed fetch reschedules itself with the same delay. This
                                // repeats for as long as retry stays true.
                                new Handler().postDelayed(() -> callRequestTicket(uid), FIVE_SECONDS);
                            });

            super.getDisposableHelper().add(disposable);
        }
    }


    private void goToMainActivity() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        // With CLEAR_TOP, if MainActivity is already in the back stack, every activity above it is
        // finished, including this one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void hideSoftKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(mBinding.getRoot().getWindowToken(), 0);
        }
    }
}
