/*
 * Lets the passenger choose a pickup point by panning a map. When the camera stops more than a few
 * metres from the current choice, LocationProvider turns the camera centre into an address, which
 * is stored as the binding's selected location. A dotted line joins the device's position marker
 * to that centre. Location permission, the map and the device fix arrive asynchronously and in any
 * order, so each callback checks for null state and onMapReady replays the last fix. The ready
 * button either returns the selection to the caller or, when a passenger type was passed, checks
 * schedule availability and opens a recurring or one-off scheduling screen, finishing this one.
 */
package br.com.veltezo.passenger.presentation.ui.ride;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.data.kiddo.Kiddo;
import br.com.veltezo.passenger.data.schedule.repository.ScheduleConfigRepositoryImp;
import br.com.veltezo.passenger.databinding.ActivityRouteOriginConfirmationBinding;
import br.com.veltezo.passenger.domain.location.Location;
import br.com.veltezo.passenger.domain.payment.CreditCard;
import br.com.veltezo.passenger.presentation.ui.common.AndroidObservable;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;
import br.com.veltezo.passenger.presentation.ui.common.components.OnActionClickListener;
import br.com.veltezo.passenger.presentation.ui.favorite.LocationSearchActivity;
import br.com.veltezo.passenger.presentation.ui.ride.marker.DrawableMarker;
import br.com.veltezo.passenger.presentation.ui.schedule.register.ScheduleConfigActivity;
import br.com.veltezo.passenger.presentation.ui.scheduleWithRecurrence.ScheduleWithRecurrenceConfigActivity;
import br.com.veltezo.passenger.presentation.util.LocationProvider;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Dot;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RoundCap;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.maps.android.SphericalUtil;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.listener.multi.BaseMultiplePermissionsListener;

import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import org.parceler.Parcels;

import timber.log.Timber;

public class RouteOriginConfirmationActivity extends BaseActivity implements OnMapReadyCallback {

    /**
     * Used only to prefix the Crashlytics log line in setSelectedLocation.
     */
    private static final String TAG = RouteOriginConfirmationActivity.class.getSimpleName();
    private ActivityRouteOriginConfirmationBinding mBinding;
    public static final int REQUEST_CODE = 12;
    /**
     * Intent extra keys; locations, card and kiddo travel as Parceler wrappers, while the label
     * and passenger type are plain strings.
     */
    public static final String EXTRA_ORIGIN = "RouteOriginConfirmationActivity.Origin";
    public static final String EXTRA_DESTINATION = "RouteOriginConfirmationActivity.Destination";

    public static final String EXTRA_CREDIT_CARD = "RouteOriginConfirmationActivity.CreditCard";
    public static final String EXTRA_KIDDO = "RouteOriginConfirmationActivity.Kiddo";
    public static final String EXTRA_LABEL_BUTTON = "RouteOriginConfirmationActivity.Label";
    /**
     * The presence of this extra switches the ready button from returning a result to the
     * scheduling flow.
     */
    public static final String PASSENGER_TYPE = "RouteOriginConfirmationActivity.PassengerType";
    /**
     * Product identifier sent as the second argument of the schedule availability check.
     */
    public static final String PRODUCT_ORDER_RECURRENCE = "recurance";
    /**
     * Zoom level used both when following the device fix and when jumping to a chosen location.
     */
    private static final int GOOGLE_MAPS_ZOOM = 16;

    /**
     * Starts as the intent origin; the scheduling flow overwrites it with the map selection before
     * passing it on.
     */
    private Location origin;
    private Location destination;
    private String passengerType;
    private CreditCard creditCardUser;
    private Kiddo kiddo;
    /**
     * Null until the permission check completes, so the map and button handlers must cope with its
     * absence.
     */
    private LocationProvider mLocationProvider;
    private DrawableMarker mCurrentLocationMarker;
    private GoogleMap mGoogleMap;
    /**
     * The dotted line currently on the map, or null; it is removed whenever the camera starts
     * moving and redrawn on camera idle or on a new fix.
     */
    private Polyline mLine;
    /**
     * Indefinite snackbar shown by the reverse lookup's failure callback and hidden on the next
     * successful lookup.
     */
    private Snackbar mNetworkSnackbar;
    private AlertDialog askForRecurrenceDialog;

    @Inject protected ScheduleConfigRepositoryImp scheduleRepository;

    /**
     * Carries only the origin, so with no passenger type the ready button hands the chosen
     * location back through setResult.
     */
    public static Intent getCallingIntent(Context context, Location location){
        return new Intent(context, RouteOriginConfirmationActivity.class)
                .putExtra(EXTRA_ORIGIN, Parcels.wrap(location));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed here.
        if (askForRecurrenceDialog != null && askForRecurrenceDialog.isShowing())
            askForRecurrenceDialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_route_origin_confirmation);
        // The snackbar needs the binding's root view, so it is created right after setContentView.
        mNetworkSnackbar = Snackbar.make(mBinding.getRoot(), R.string.msg_network_retry, Snackbar.LENGTH_INDEFINITE);
        // scheduleRepository and the base-class helpers are set here, before any listener can
        // fire.
        super.getDaggerComponent().inject(this);

        // The permission check starts before the map is requested; whichever finishes first,
        // onMapReady replays the last fix and onUserCurrentLocationChanged waits for the map.
        requestLocationPermission();

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if(mapFragment != null)
            mapFragment.getMapAsync(this);

        bindListeners();

        // An optional label overrides the ready button text; the other extras are read only when
        // present, so missing ones leave their fields null.
        if (getIntent().hasExtra(EXTRA_LABEL_BUTTON)) {
            String labelText = getIntent().getStringExtra(EXTRA_LABEL_BUTTON);
            mBinding.btReady.setText(labelText);
        }
        if (getIntent().hasExtra(EXTRA_CREDIT_CARD))
            creditCardUser = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_CREDIT_CARD));
        if (getIntent().hasExtra(EXTRA_KIDDO))
            kiddo = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_KIDDO));
        if (getIntent().hasExtra(EXTRA_ORIGIN))
            origin = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_ORIGIN));
        if (getIntent().hasExtra(EXTRA_DESTINATION))
            destination = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_DESTINATION));
        if (getIntent().hasExtra(PASSENGER_TYPE))
            passengerType = getIntent().getStringExtra(PASSENGER_TYPE);
    }

    @Override
    public void onMapReady(GoogleMap googleMap){
        mGoogleMap = googleMap;
        mGoogleMap.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.activity_vertical_margin));
        // Each time panning stops, the centre is looked up again if it is far enough away, and the
        // line is redrawn.
        mGoogleMap.setOnCameraIdleListener(this::setSelectedLocation);
        // The line ends at the camera target, so it is hidden while the camera moves rather than
        // left pointing at the old centre.
        mGoogleMap.setOnCameraMoveStartedListener(reason -> {
            if(mLine != null){
                mLine.remove();
                mLine = null;
            }
        });
        // After recreation the binding may already hold a selection, which takes priority over the
        // intent origin.
        centerCamera( (mBinding.getSelectedLocation() == null)
                ? Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_ORIGIN))
                : mBinding.getSelectedLocation());

        // A fix that arrived before the map existed was dropped by onUserCurrentLocationChanged,
        // so the last known location is fed to the listener again to place the marker and the
        // line.
        if(mLocationProvider != null){
            Location lastLocation = mLocationProvider.getLastLocation();
            if(lastLocation != null)
                mLocationProvider.getLocationListener().onLocationChanged(lastLocation);
        }
    }

    private void bindListeners() {
        mBinding.ivBack.setOnClickListener((OnActionClickListener) view -> onBackPressed());
        mBinding.fabCenter.setOnClickListener((OnActionClickListener) view -> centerCamera());
        // The search result comes back in onActivityResult under
        // LocationSearchActivity.REQUEST_CODE.
        mBinding.tvDescription.setOnClickListener((OnActionClickListener) view -> startActivityForResult(new Intent(this, LocationSearchActivity.class), LocationSearchActivity.REQUEST_CODE));
        mBinding.btReady.setOnClickListener((OnActionClickListener) view -> decideDialogFlow());
    }

    /**
     * The schedule flows pass the map-selected location as the origin. Any error from the
     * availability check, including a network failure, falls back to the one-off schedule.
     * Locale.US keeps '.' as the decimal mark, e.g. "-23.550520000,-46.633308000".
     */
    private void decideDialogFlow() {
        if (passengerType != null) {
            // Tapping ready before the first reverse lookup has produced a selection does nothing.
            if (mBinding.getSelectedLocation() == null)
                return;
            origin = mBinding.getSelectedLocation();
            String originCoordinates = String.format(Locale.US, "%.9f,%.9f", origin.getCoordinates().latitude, origin.getCoordinates().longitude);
            // A progress dialog is attached while the request runs, and the disposable is
            // registered with the same helper that setSelectedLocation disposes of on every camera
            // idle.
            Disposable disposable = new AndroidObservable.Builder()
                    .setDialog(getAppHelper().createProgressDialog(this))
                    .build(getApi()
                            .checkScheduleAvailability(
                                    super.getAuthorization(),
                                    PRODUCT_ORDER_RECURRENCE,
                                    originCoordinates
                            ))
                    .subscribe(
                            () -> showAskRecurrenceDialog(),
                            throwable -> openScheduleNoRecurrence()
                    );
            super.getDisposableHelper().add(disposable);
        } else {
            setResult(RESULT_OK, new Intent()
                .putExtra(EXTRA_ORIGIN, Parcels.wrap(mBinding.getSelectedLocation())));
            finish();
        }
    }

    private void showAskRecurrenceDialog() {
        if (passengerType != null) {
            // A fresh dialog is built on each call, replacing the previous reference.
            createRecurrenceDialog();

            View dialogLayout = LayoutInflater.from(this)
                    .inflate(R.layout.ask_for_recurrence_dialog, null, false);

            ImageView closeButton = dialogLayout.findViewById(R.id.closeButton);
            AppCompatButton monthOrWeekButton = dialogLayout.findViewById(R.id.monthOrWeekButton);
            AppCompatButton oneTripButton = dialogLayout.findViewById(R.id.oneTripButton);
            AppCompatButton cancelButton = dialogLayout.findViewById(R.id.cancelButton);

            // Close and cancel both leave the user on the map; only the two trip buttons move on.
            closeButton.setOnClickListener(v -> askForRecurrenceDialog.cancel());

            monthOrWeekButton.setOnClickListener(v -> openScheduleWithRecurrence());
            oneTripButton.setOnClickListener(v -> openScheduleNoRecurrence());
            cancelButton.setOnClickListener(v -> askForRecurrenceDialog.cancel());

            askForRecurrenceDialog.setView(dialogLayout);
            // Not cancelable, so a back press or an outside tap does not dismiss it.
            askForRecurrenceDialog.setCancelable(false);
            askForRecurrenceDialog.show();
        } else {
            setResult(RESULT_OK, new Intent()
                    .putExtra(EXTRA_ORIGIN, Parcels.wrap(mBinding.getSelectedLocation())));
            finish();
        }
    }

    private void createRecurrenceDialog() {
        askForRecurrenceDialog = new AlertDialog.Builder(this).create();
        // A transparent window background lets the inflated layout's own background show.
        askForRecurrenceDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Both scheduling screens receive the origin (the map selection set in decideDialogFlow),
     * destination, card and kiddo; only the recurring one also gets the passenger type.
     */
    private void openScheduleWithRecurrence() {
        Intent intent = ScheduleWithRecurrenceConfigActivity.newIntent(this,
                origin,
                destination,
                creditCardUser,
                kiddo,
                passengerType
        );
        startActivity(intent);
        // Finishing replaces this screen with the scheduling one instead of leaving it underneath.
        finish();
    }

    private void openScheduleNoRecurrence() {
        Intent intent = ScheduleConfigActivity.newIntent(this,
                origin,
                destination,
                creditCardUser,
                kiddo
        );
        startActivity(intent);
        finish();
    }

    private void requestLocationPermission() {
        // The listener runs whether the permissions are granted or denied, and the provider is
        // created either way.
        Dexter.withContext(getBaseContext()).withPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new BaseMultiplePermissionsListener(){
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        mLocationProvider = new LocationProvider(RouteOriginConfirmationActivity.this);
                        mLocationProvider.setLocationListener(RouteOriginConfirmationActivity.this::onUserCurrentLocationChanged);
                    }
                }).check();
    }

    private void onUserCurrentLocationChanged(Location location) {
        // Fixes that arrive before the map is ready are dropped; onMapReady replays the last one.
        if(mGoogleMap == null)
            return;

        // The marker is created once, anchored at its centre, and moved on later fixes.
        if(mCurrentLocationMarker == null) {
            mCurrentLocationMarker = new DrawableMarker(mGoogleMap, this, R.drawable.user_location_marker);
            mCurrentLocationMarker.setAnchorCenter();
        }

        mCurrentLocationMarker.setPosition(location.getCoordinates()).apply();
        // The line is redrawn so it starts at the new position.
        drawLine();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request code matches the search launch in bindListeners. A RESULT_OK with no data
        // throws here.
        if(requestCode == LocationSearchActivity.REQUEST_CODE && resultCode == RESULT_OK)
            centerCamera(Parcels.unwrap(Objects.requireNonNull(data).getParcelableExtra("LocationSearchActivity.TicketLocation")));
    }

    /**
     * Used by the centre button: animates to the device fix without touching the selection, and
     * the idle listener then looks up the new centre. Does nothing if the provider, the fix or the
     * map is missing.
     */
    private void centerCamera(){
        if(mLocationProvider == null)
            return;
        Location lastLocation = mLocationProvider.getLastLocation();
        if(lastLocation == null || mGoogleMap == null)
            return;

        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(lastLocation.getCoordinates(), GOOGLE_MAPS_ZOOM);
        mGoogleMap.animateCamera(cameraUpdate);
    }

    /**
     * Sets the selection first, then jumps without animation. When the camera settles at that
     * point the distance is about 0 m, under the 5 m threshold, so a search result or origin is
     * kept instead of being replaced by a reverse lookup. If the map is not ready, only the
     * binding changes and onMapReady centres on it later.
     */
    private void centerCamera(Location location){
        mBinding.setSelectedLocation(location);
        if(mGoogleMap != null){
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(location.getCoordinates(), GOOGLE_MAPS_ZOOM);
            mGoogleMap.moveCamera(cameraUpdate);
        }
    }

    private void drawLine(){
        // Any previous line is removed first, so at most one exists.
        if(mLine != null) {
            mLine.remove();
            mLine = null;
        }

        // No line is drawn without a visible user marker, for example before the first fix.
        if(mCurrentLocationMarker == null || !mCurrentLocationMarker.isVisible())
            return;

        // The dotted pattern uses dimension resources for width and gap and runs from the user
        // marker to the camera target.
        PolylineOptions options = new PolylineOptions()
                .width(getResources().getDimension(R.dimen.google_map_route_width))
                .color(ContextCompat.getColor(this, R.color.colorThird))
                .pattern(Arrays.asList(new Dot(), new Gap(getResources().getDimensionPixelSize(R.dimen.google_map_line_gap))))
                .startCap(new RoundCap())
                .endCap(new RoundCap())
                .add(mCurrentLocationMarker.getPosition(), mGoogleMap.getCameraPosition().target);

        mLine = mGoogleMap.addPolyline(options);
    }

    private void setSelectedLocation(){
        // Calls dispose on the shared helper before starting a new lookup; that helper also holds
        // earlier lookups and the availability check.
        super.getDisposableHelper().dispose();

        // Look up the address again only when the camera moved more than 5 metres away from the selected location
        if( (mBinding.getSelectedLocation() == null)
                || (SphericalUtil.computeDistanceBetween(mBinding.getSelectedLocation().getCoordinates(), mGoogleMap.getCameraPosition().target) > 5.0)) {

            // For example, a 3 m nudge keeps the current address, while a 40 m pan reaches this
            // point and starts a lookup; without a provider the selection stays unchanged.
            if(mLocationProvider != null){
                // The callback passed in shows the retry snackbar; a success hides it and stores
                // the address in the binding, and other errors are only logged.
                Disposable disposable = mLocationProvider
                        .getLocationFromCoordinates(mGoogleMap.getCameraPosition().target, () -> { mNetworkSnackbar.show(); })
                        .doOnSuccess(location -> mNetworkSnackbar.dismiss())
                        .subscribe(mBinding::setSelectedLocation, throwable -> Timber.d(throwable));
                super.getDisposableHelper().add(disposable);

            } else {
                FirebaseCrashlytics.getInstance().log("W/" + TAG + "mLocationProvider null on setSelectedLocation method.");
            }
        }
        // The line is redrawn on every idle, even without a new lookup, because its end is the
        // camera target.
        drawLine();
    }

}
