/*
 * Main passenger screen. It holds a Google map, a bottom panel whose fragment follows the ride's
 * stage, and a navigation drawer. Ride, driver-location, routing and notification broadcasts go to
 * handlers registered in bindReceivers. Each handler updates mRide and calls one of the show*
 * methods. Those methods ask MapManager to change the map state and swap the panel through
 * replaceFragment, which also sets map padding and button visibility. The first location fix, or
 * the first failure to get one, refreshes feature toggles and fetches a KML layer for the map.
 * Separate flows handle the app-rating dialog, the watchdog switch that starts and stops
 * RideObserverService, and the chat and advertising shortcuts.
 */
package br.com.veltezo.passenger.presentation.ui.main;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.RatingBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.background.service.FirebaseService;
import br.com.veltezo.passenger.background.service.RideObserverService;
import br.com.veltezo.passenger.broadcast.NotificationBroadcast;
import br.com.veltezo.passenger.broadcast.RideBroadcast;
import br.com.veltezo.passenger.broadcast.RideRequestBroadcast;
import br.com.veltezo.passenger.databinding.ActivityMainBinding;
import br.com.veltezo.passenger.domain.AtmChatDao;
import br.com.veltezo.passenger.domain.access.User;
import br.com.veltezo.passenger.domain.chat.AtmChat;
import br.com.veltezo.passenger.domain.location.Location;
import br.com.veltezo.passenger.domain.mqtt.Routing;
import br.com.veltezo.passenger.domain.notification.Notification;
import br.com.veltezo.passenger.domain.payment.PaymentMethod;
import br.com.veltezo.passenger.domain.review.Review;
import br.com.veltezo.passenger.domain.ride.Estimate;
import br.com.veltezo.passenger.domain.ride.Moment;
import br.com.veltezo.passenger.domain.ride.Ride;
import br.com.veltezo.passenger.domain.ride.SimpleRide;
import br.com.veltezo.passenger.domain.ride.Status;
import br.com.veltezo.passenger.domain.tip.TypeTips;
import br.com.veltezo.passenger.presentation.helper.AppHelper;
import br.com.veltezo.passenger.presentation.ui.about.AboutActivity;
import br.com.veltezo.passenger.presentation.ui.chat.AtmChatMessagesActivity;
import br.com.veltezo.passenger.presentation.ui.common.AndroidObservable;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;
import br.com.veltezo.passenger.presentation.ui.common.BottomSheetBehaviorOwner;
import br.com.veltezo.passenger.presentation.ui.common.components.OnActionClickListener;
import br.com.veltezo.passenger.presentation.ui.common.components.SnackbarQueue;
import br.com.veltezo.passenger.presentation.ui.feed.FeedActivity;
import br.com.veltezo.passenger.presentation.ui.help.HelpActivity;
import br.com.veltezo.passenger.presentation.ui.history.YourRidesActivity;
import br.com.veltezo.passenger.presentation.ui.kiddo.EnumTypeActivityOpen;
import br.com.veltezo.passenger.presentation.ui.kiddo.KiddoActivity;
import br.com.veltezo.passenger.presentation.ui.location.CurrentLocationActivity;
import br.com.veltezo.passenger.presentation.ui.notification.NotificationAdvertisingDialog;
import br.com.veltezo.passenger.presentation.ui.notification.NotificationDetailsActivity;
import br.com.veltezo.passenger.presentation.ui.notification.NotificationsActivity;
import br.com.veltezo.passenger.presentation.ui.payment.PaymentActivity;
import br.com.veltezo.passenger.presentation.ui.profile.PersonalDataActivity;
import br.com.veltezo.passenger.presentation.ui.profile.ProfileMenuActivity;
import br.com.veltezo.passenger.presentation.ui.promo.PromotionsActivity;
import br.com.veltezo.passenger.presentation.ui.ride.FeedbackActivity;
import br.com.veltezo.passenger.presentation.ui.ride.PaymentMethodsFragment;
import br.com.veltezo.passenger.presentation.ui.ride.PickupArrivalFragment;
import br.com.veltezo.passenger.presentation.ui.ride.PickupFragment;
import br.com.veltezo.passenger.presentation.ui.ride.RouteFragment;
import br.com.veltezo.passenger.presentation.ui.ride.RouteSelectionActivity;
import br.com.veltezo.passenger.presentation.ui.ride.WaitingFragment;
import br.com.veltezo.passenger.presentation.ui.ride.WithPassengerFragment;
import br.com.veltezo.passenger.presentation.ui.schedule.list.ScheduleListActivity;
import br.com.veltezo.passenger.presentation.ui.tip.TipActivity;
import br.com.veltezo.passenger.presentation.util.LocationProvider;
import br.com.veltezo.passenger.presentation.util.ViewUtils;
import br.com.veltezo.passenger.storage.net.VelteZoMqtt;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;
import com.google.maps.android.data.kml.KmlLayer;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.BaseMultiplePermissionsListener;

import io.reactivex.disposables.Disposable;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.greendao.query.QueryBuilder;
import org.parceler.Parcels;
import org.xmlpull.v1.XmlPullParserException;

import timber.log.Timber;

/**
 * Implements OnMapReadyCallback so onCreate can hand itself to getMapAsync. mMapManager stays null
 * until onMapReady runs, so every path that uses it before then must check for null.
 */
public class MainActivity extends BaseActivity implements OnMapReadyCallback {
    /**
     * Used only by the log call in onMapReady when starting the observer service fails.
     */
    private static final String TAG = "Utils";

    static {
        // Runs once when the class is loaded, before any instance exists, and turns on AppCompat's
        // loading of vector drawables from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Filled in by the Dagger injection in onCreate. showPickup uses it to resubscribe to a
     * driver's location updates.
     */
    @Inject
    protected VelteZoMqtt mMqtt;

    /**
     * Set to this activity in onCreate, so it refers to the most recently created instance.
     */
    public static Context context;

    /**
     * Kept so that showAdvertisingDialog can tell whether an advertising dialog is already on
     * screen.
     */
    private NotificationAdvertisingDialog mAdvertisingDialog;
    /**
     * Loaded from the local database in bindData. It stays null until then, and checkAtmChat and
     * createPendencySnackbars do nothing while it is null.
     */
    private User user;
    private LocationProvider mLocationProvider;
    private MapManager mMapManager;
    private ActivityMainBinding mBinding;
    /**
     * Created lazily by getRide and reset to null by showMap, so a cleared ride comes back as a
     * new empty Ride.
     */
    private Ride mRide;
    /**
     * When a ride reports WITHOUT_DRIVER, its inner ride replaces mRide so that the route estimate
     * can be requested again.
     */
    private SimpleRide mSimpleRide;

    /**
     * Set only by onDriverLocationChanged during pickup. While it is null, showPickup renews the
     * driver-location subscription.
     */
    private LatLng lastDriverPosition;

    /**
     * One-shot guard: only the first location callback refreshes feature toggles and loads the KML
     * layer. The fallback lookup sets it back to false when it finds no location, so a later
     * callback can try again.
     */
    private boolean loadedGeoLocationDevice = false;

    /**
     * Rebound each time getEvaluationDialog inflates a new dialog. onActivityResult reads its
     * rating, so a rating dialog must already have been built.
     */
    private RatingBar rtRatingApp;

    private TextView mTvEvaluationPositive;
    /**
     * Used only by the fallback location lookup on Android versions below R.
     */
    private FusedLocationProviderClient fusedLocationClient;

    /**
     * Points to the newest KML layer. Each call to atualizarLayer adds a new layer to the map and
     * moves this reference to it.
     */
    private KmlLayer layer;

    /**
     * Never returns null. After showMap clears the ride, the next call creates an empty Ride, so
     * callers can chain getters without a null check on the ride itself.
     */
    public Ride getRide() {
        if (mRide == null) {
            mRide = new Ride();
        }
        return mRide;
    }

    public void setRide(Ride ride) {
        this.mRide = ride;
    }

    public SimpleRide getSimpleRide() {
        return mSimpleRide;
    }

    public void setSimpleRide(SimpleRide simpleRide) {
        this.mSimpleRide = simpleRide;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before anything else so the static reference is valid while the rest of setup
        // runs.
        context = this;

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Injection runs after the layout is bound and before bindData, so injected members are
        // ready for the setup calls that follow.
        super.getDaggerComponent().inject(this);

        // Must run before createPendencySnackbars, which reads the user loaded here. Without it
        // the user would be null and no pending-issue snackbar would appear.
        bindData();

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            // The map loads asynchronously. onMapReady builds mMapManager later, so the setup
            // calls below can still find it null.
            mapFragment.getMapAsync(this);
        }

        createPendencySnackbars();
        bindListeners();
        bindReceivers();
        showAdvertisingDialogIfNecessary();
        showWatchdogOptionIfNecessary();
        // Passing false skips the disclosure dialog. Location is requested only if both
        // permissions are already granted.
        requestLocationPermission(false);
        checkAtmChat();
        showTipsHome();

        // On Android 11 and later this clears the light-status-bar flag, so the status bar icons
        // are drawn light.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            View decor = getWindow().getDecorView();
            decor.getWindowInsetsController().setSystemBarsAppearance( 0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS );
        }

    }

    /**
     * Opens the home tip screen whenever the preference named by TypeTips.HOME's type is false or
     * missing. This method only reads that flag and never writes it.
     */
    private void showTipsHome() {
        boolean visible = super.getSharedPreferences().getBoolean(TypeTips.HOME.getType(), false);
        if (!visible) {
            Intent intent = TipActivity.newIntent(this, TypeTips.HOME);
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks RideObserverService to check the ride state again on each resume. Any exception
        // from starting the service is recorded in Crashlytics instead of crashing the screen.
        try {
            startService(RideObserverService.createForceVerifyIntent(MainActivity.this));
        } catch (Exception error) {
            FirebaseCrashlytics.getInstance().recordException(error);
        }
        super.showStoredInfo();
        setNotificationCount();
        getAppReview();
        // Passing true shows the location disclosure dialog on every resume while either location
        // permission is missing.
        requestLocationPermission(true);
        checkAtmChat();
    }

    @Override
    protected void onDestroy() {
        // Undoes the registration made in bindReceivers for the user-event receiver.
        unregisterReceiver(mEventsBroadcastReceiver);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The switch handles only successful results. A cancelled result matters only for the
        // feedback screen, which reopens the rating dialog.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // This request code comes from the evaluation dialog when the rating is below 4.
                // Both extras must be present before a review is sent.
                case AvaliationFeedbackActivity.AVALIATION_FEEDBACK_RESULT:
                    if (data.hasExtra("EXTRA_RATE")
                            && data.hasExtra("EXTRA_AVALIATION_FEEDBACK")) {

                        sendAppReview(data.getIntExtra("EXTRA_RATE", 0),
                                data.getStringExtra("EXTRA_AVALIATION_FEEDBACK"));
                    }
                    break;

                // This request code comes from the map marker click listeners set in onMapReady.
                case RouteSelectionActivity.REQUEST_CODE:
                    // Parceler unwraps the chosen origin and destination into the ride. showRoute
                    // then requests a new estimate for that pair.
                    getRide().setOriginLocation(Parcels.unwrap(data.getParcelableExtra("RouteSelectionActivity.Origin")));
                    getRide().setDestinationLocation(Parcels.unwrap(data.getParcelableExtra("RouteSelectionActivity.Destination")));
                    showRoute();
                    break;

                case ProfileMenuActivity.REQUEST_CODE:
                    bindData();
                    break;

                case PersonalDataActivity.REQUEST_CODE:
                    bindData();
                    break;
            }
        } else {
            if (requestCode == AvaliationFeedbackActivity.AVALIATION_FEEDBACK_RESULT) {
                // Reopens the rating dialog with the earlier rating, rounded half up, so 2.5 stars
                // becomes 3 and the send button starts enabled.
                this.showAvaliationDialog(Math.round(rtRatingApp.getRating()));
            }
        }
    }

    /**
     * Also rerun after the personal data and preferences screens return, through their request
     * codes.
     */
    protected void bindData() {
        user = super.getDbHelper().getUser();
        mBinding.setUser(user);
        // The avatar marker is refreshed only when the map is ready. Before onMapReady the marker
        // does not exist yet.
        if (mMapManager != null) {
            mMapManager.updateAvatarMarker();
        }
        mBinding.setShowCenter(true);
        checkAtmChat();

        // A stored 0 counts as unset. The first id from the avatar_icons array is then written as
        // the default avatar.
        if( mSharedPreferences.getInt("avatar",0) == 0){
            super.getSharedPreferences().edit().putInt("avatar", this.getListFromResource(R.array.avatar_icons).get(0)).apply();
        }
    }

    private void bindListeners() {
        mBinding.ivBack.setOnClickListener((OnActionClickListener) v -> onBackPressed());
        // In the plain MAP state with no known user location, the button opens
        // CurrentLocationActivity. Otherwise it asks for a location again without the dialog. A
        // successful fix reaches onUserLocationChanged, which recentres the camera when no ride
        // origin is set.
        mBinding.fabCenter.setOnClickListener((OnActionClickListener) view -> {
            if (mMapManager != null && MapManager.State.MAP.equals(mMapManager.getState()) && getLastUserLocation() == null) {
                startActivity(new Intent(this, CurrentLocationActivity.class));

            } else {
                requestLocationPermission(false);
            }
        });
        mBinding.cvPhoto.setOnClickListener((OnActionClickListener) view -> mBinding.drawerLayout.openDrawer(mBinding.drawerView));
        mBinding.contentDrawerView.getRoot().setOnClickListener((OnActionClickListener) view -> mBinding.drawerLayout.closeDrawers());
        mBinding.contentDrawerView.setOnItemClickListener((OnActionClickListener) view -> onMenuItemClick(view.getId()));
        // When the panel's top edge moves, map padding is set so map content stays above the
        // panel. A bottom-sheet fragment contributes its peek height; any other fragment
        // contributes the panel's full height. For example, top 1500 and bottom 1920 give 420.
        mBinding.flContent.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (top != oldTop && mMapManager != null) {
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.flContent);
                int height;
                if (fragment instanceof BottomSheetBehaviorOwner) {
                    height = ((BottomSheetBehaviorOwner) fragment).getBottomSheetBehavior(this).getPeekHeight();
                }
                else {
                    height = bottom - top;
                }
                mMapManager.setPadding(height);
            }
        });

        // The switch lives inside the drawer's layout, so it is looked up through the drawer root
        // view.
        Switch swWatchdogModeEnabled = mBinding.contentDrawerView.getRoot().findViewById(R.id.swWatchdogModeEnabled);

        boolean isWatchdogModeEnabled = super.getSharedPreferences().getBoolean("watchdog-mode-enabled", false);
        swWatchdogModeEnabled.setChecked(isWatchdogModeEnabled);
        // INVISIBLE rather than GONE keeps the indicator's space in the layout when watchdog mode
        // is off.
        mBinding.rlWatchdogModeEnabled.setVisibility(isWatchdogModeEnabled ? View.VISIBLE : View.INVISIBLE);

        MainActivity activity = this;
        // Each toggle saves the preference and starts or stops RideObserverService. Turning it off
        // also returns to the plain map through showMap, which uses mMapManager directly.
        swWatchdogModeEnabled.setOnCheckedChangeListener((compoundButton, checked) -> {
            super.getSharedPreferences().edit().putBoolean("watchdog-mode-enabled", checked).apply();
            mBinding.rlWatchdogModeEnabled.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
            if (checked) {
                startService(RideObserverService.createStartIntent(activity));
            } else {
                startService(RideObserverService.createStopIntent(activity));
                MainActivity.this.showMap();
            }
        });

        mBinding.fabAtmChatMessages.setOnClickListener(v -> startActivity(new Intent(this, AtmChatMessagesActivity.class)));
    }

    private void bindReceivers() {
        // Each receiver gets this activity and a callback. Ride requests, rides, driver positions
        // and routes go to the matching on* handlers below.
        new RideRequestBroadcast.RideRequestReceiver(this, this::onRideRequestReceived);
        new RideBroadcast.RideReceiver(this, this::onRideReceived);
        new RideBroadcast.DriverLocationReceiver(this, this::onDriverLocationChanged);
        new RideBroadcast.RoutingReceiver(this, this::onRouteReceived);
        // Message broadcasts refresh stored info only while the activity is at least RESUMED.
        new RideBroadcast.MessageReceiver(this, ignored -> {
            if (this.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                showStoredInfo();
            }
        });
        // Every notification updates the drawer badge. Only notifications with an advertising
        // image URL also open the advertising dialog.
        new NotificationBroadcast.Receiver(this, notification -> {
            setNotificationCount();
            if (notification.getAdvertisingImageUrl() != null) {
                showAdvertisingDialog(notification);
            }
        });
        // Registered as not exported, so broadcasts from other apps do not reach it. It is the
        // receiver unregistered in onDestroy.
        registerReceiver(mEventsBroadcastReceiver, new IntentFilter("UserEventBroadcast.Action"), Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * With true, a missing permission first shows the disclosure dialog, whose confirm button
     * starts the Dexter request. That request runs asynchronously, so a grant made there does not
     * lead to a location request in this call; a later call such as the next onResume or a
     * center-button tap picks it up.
     */
    private void requestLocationPermission(boolean isVerificationPermissionOnly) {
        if(isVerificationPermissionOnly) {
            if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                new AlertDialog.Builder(this)
                        .setMessage(Html.fromHtml(getString(R.string.dialog_prominent_disclosure_location_allow_message)))
                        .setPositiveButton("Confirmar", (dialogInterface, i) -> dialogPermissionGeoLocation())
                        .setCancelable(true).setNegativeButton("Cancelar",
                        (dialog, id) -> dialog.dismiss())
                        .show();
            }
        }

        // Created once and reused, so getLastLocation keeps returning the newest fix across calls.
        mLocationProvider = mLocationProvider == null ? new LocationProvider(this, true) : mLocationProvider;

        if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED){

            mLocationProvider.getCorrentLocation(new LocationProvider.LocationFusedListener() {
                @Override
                public void onFailure() {
                    // A first failure still loads toggles and KML, using the platform
                    // LocationManager lookup instead of a fused fix.
                    if (!loadedGeoLocationDevice) {
                        loadedGeoLocationDevice = true;
                        MainActivity.this.refreshFeatureToggleAndCreateDrawKmlOnMap();
                    }
                }

                @Override
                public void onSuccess(Location location) {
                    // Every successful fix updates the map. Only the first one triggers the toggle
                    // refresh and the KML download.
                    MainActivity.this.onUserLocationChanged(location);
                    if (!loadedGeoLocationDevice) {
                        loadedGeoLocationDevice = true;
                        MainActivity.this.refreshFeatureToggleAndCreateDrawKmlOnMap(location);
                    }
                }
            }, getApplicationContext());
        }
    }

    /**
     * A non-null location goes straight to the toggle refresh and the KML download. A null
     * location falls back to the platform location lookup.
     */
    private void refreshFeatureToggleAndCreateDrawKmlOnMap(Location location) {
        if (location != null) {
            super.refreshFeatureToggles(location.getCoordinates().latitude, location.getCoordinates().longitude);
            this.drawKmlMapScheduler(location);
        } else {
            this.refreshFeatureToggleAndCreateDrawKmlOnMap();
        }
    }

    /**
     * Asks for both location permissions on the calling thread. The listener ignores the result,
     * and the rationale callback just defers to the base listener.
     */
    private void dialogPermissionGeoLocation() {
        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                ).withListener(new BaseMultiplePermissionsListener() {
            @Override public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {}
            @Override public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) { super.onPermissionRationaleShouldBeShown(permissions, token);  }
        }).onSameThread().check();
    }

    /**
     * Returns without doing anything unless both location permissions are granted.
     */
    private void refreshFeatureToggleAndCreateDrawKmlOnMap() {
        if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        android.location.Location location;

        try {
            // getLastKnownLocation can return null. drawKmlMapScheduler then throws when it reads
            // the latitude, and the catch block below runs instead of the toggle refresh.
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            drawKmlMapScheduler(location);
            super.refreshFeatureToggles(location.getLatitude(), location.getLongitude());

        } catch (Exception e) {

            // Android R and later request a fresh GPS fix. Older versions use the fused client's
            // last location, and that path draws the KML without refreshing feature toggles. If
            // either path yields null, the guard flag is cleared so the next callback retries.
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R){
                locationManager.getCurrentLocation(LocationManager.GPS_PROVIDER, null, this.getMainExecutor(), location1 -> {
                    if (location1 != null) {
                        drawKmlMapScheduler(location1);
                        super.refreshFeatureToggles(location1.getLatitude(), location1.getLongitude());
                    } else {
                        loadedGeoLocationDevice = false;
                    }
                });
            } else {
                fusedLocationClient.getLastLocation().addOnSuccessListener(this, location1 -> {
                    if (location1 != null) {
                        drawKmlMapScheduler(location1);
                    } else {
                        loadedGeoLocationDevice = false;
                    }
                });
            }
        }
    }

    /**
     * Requests KML for the coordinates of a platform Location, with the stored authorization, and
     * passes the returned text to atualizarLayer. Errors are ignored, and the subscription is
     * added to mDisposableHelper.
     */
    public void drawKmlMapScheduler(android.location.Location location){
        Disposable disposable = new AndroidObservable.Builder()
                .build(super.getApi().getKMLScheduler(super.getAuthorization(), location.getLatitude(), location.getLongitude()))
                .subscribe(kmlLayer -> {
                            atualizarLayer(kmlLayer);
                        },
                        error -> {
                        });
        mDisposableHelper.add(disposable);
    }

    /**
     * Same request as the overload above, but the coordinates come from the app's own Location
     * type.
     */
    public void drawKmlMapScheduler(Location location){
        Disposable disposable = new AndroidObservable.Builder()
                .build(super.getApi().getKMLScheduler(super.getAuthorization(), location.getCoordinates().latitude, location.getCoordinates().longitude))
                .subscribe(kmlLayer -> {
                            atualizarLayer(kmlLayer);
                        },
                        error -> {
                        });
        mDisposableHelper.add(disposable);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The marker click listeners open RouteSelectionActivity under one request code. The final
        // flag is true for the origin marker and false for the destination marker, and
        // onActivityResult handles the chosen pair.
        mMapManager = new MapManager(this, googleMap);
        mMapManager.setOnOriginMarkerClickListener((origin, destination) ->
                startActivityForResult(RouteSelectionActivity.getCallingIntent(this, origin, destination, true), RouteSelectionActivity.REQUEST_CODE));
        mMapManager.setOnDestinationMarkerClickListener((origin, destination) ->
                startActivityForResult(RouteSelectionActivity.getCallingIntent(this, origin, destination, false), RouteSelectionActivity.REQUEST_CODE));
        // Starts in the plain map state with RouteFragment in the panel, which also clears any
        // ride held by the activity.
        showMap();

        try {
            // Starting a service can throw IllegalStateException when the app is not allowed to
            // start one at that moment. The error is logged and the screen carries on.
            startService(RideObserverService.createStartIntent(this));
        } catch (IllegalStateException error) {
            Log.e(TAG, "Exception occurred while App Background Service Limitation: " + error);
        }
    }


    /**
     * Parses the KML text as UTF-8 bytes and adds it as a new map layer. Text that arrives before
     * the map is ready is dropped. Parse and IO errors are printed and ignored.
     */
    private void atualizarLayer(String kml_data){

        if (kml_data != null) {
            ByteArrayInputStream kmlStream = new ByteArrayInputStream(kml_data.getBytes(StandardCharsets.UTF_8));
            try {

                if (mMapManager != null && mMapManager.getMap() != null) {
                    layer = new KmlLayer(mMapManager.getMap(), kmlStream, this);
                    layer.addLayerToMap();
                }
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void onMenuItemClick(@IdRes int itemId) {
        switch (itemId) {
            case R.id.navAbout:
                // About and News receive the last user location, which is null until the provider
                // has a fix.
                startActivity(AboutActivity.getCallingIntent(this, getLastUserLocation()));
                break;

            case R.id.navAtmChatMessages:
                startActivity(new Intent(this, AtmChatMessagesActivity.class));
                break;

            case R.id.navHelp:
                startActivity(HelpActivity.getCallingIntent(this, null));
                break;

            case R.id.navKiddos:
                startActivity(KiddoActivity.newIntent(this, EnumTypeActivityOpen.KIDDO_BLUE));
                break;

            case R.id.navNews:
                startActivity(FeedActivity.getCallingIntent(this, getLastUserLocation()));
                break;

            case R.id.navNotifications:
                startActivity(new Intent(this, NotificationsActivity.class));
                break;

            case R.id.navOffers:
                startActivity(new Intent(this, PromotionsActivity.class));
                break;

            case R.id.navPayment:
                startActivity(PaymentActivity.getCallingIntent(this));
                break;

            case R.id.navPersonalData:
                // These request codes make onActivityResult rerun bindData, so the profile
                // changes reach the header and the avatar marker.
                startActivityForResult(new Intent(this, PersonalDataActivity.class), PersonalDataActivity.REQUEST_CODE);
                break;

            case R.id.navPreferences:
                startActivityForResult(new Intent(this, ProfileMenuActivity.class), ProfileMenuActivity.REQUEST_CODE);
                break;

            case R.id.navSchedule:
                startActivity(ScheduleListActivity.newIntent(this));
                break;

            case R.id.navSeniors:
                startActivity(KiddoActivity.newIntent(this, EnumTypeActivityOpen.KIDDO_GREEN));
                break;

            case R.id.navYourRides:
                startActivity(new Intent(this, YourRidesActivity.class));
                break;

            default:
                // Only ids with no case close the drawer here. The other items leave it as it is
                // while the new screen opens.
                mBinding.drawerLayout.closeDrawers();
                break;
        }
    }

    /**
     * Queues indefinite snackbars: one if the user is blocked, and one if getPaymentMethod is null
     * or false. It relies on bindData having loaded the user first.
     */
    private void createPendencySnackbars() {
        SnackbarQueue snackbarQueue = new SnackbarQueue(this);
        if (user != null) {
            if (user.isBlocked()) {
                snackbarQueue.add(Snackbar.make(mBinding.getRoot(), R.string.msg_blocked, Snackbar.LENGTH_INDEFINITE));
            }
            if (user.getPaymentMethod() == null || !user.getPaymentMethod()) {
                snackbarQueue.add(Snackbar.make(mBinding.getRoot(), R.string.msg_no_payment_method, Snackbar.LENGTH_INDEFINITE));
            }
        }
    }

    public void createAvailabilitySnackbars() {
        // Uses its own new queue with a long-duration message, apart from the pending-issue queue
        // built in onCreate.
        SnackbarQueue snackbarQueue = new SnackbarQueue(this);
        snackbarQueue.add(Snackbar.make(mBinding.getRoot(), R.string.msg_availability, Snackbar.LENGTH_LONG));
    }

    private void setNotificationCount() {
        int notificationCount = super.getDbHelper().getNotificationsCount();
        mBinding.contentDrawerView.tvNotificationCount.setText(String.valueOf(notificationCount));
        // The badge shows the database count and is hidden when the count is 0.
        ViewUtils.setVisible(mBinding.contentDrawerView.tvNotificationCount, notificationCount > 0);
    }

    private void showAdvertisingDialogIfNecessary() {
        // At startup, only the first unread advertising notification in the database is shown.
        Notification notification = super.getDbHelper().findFirstUnreadAdvertisingNotification();
        if (notification != null) {
            showAdvertisingDialog(notification);
        }
    }

    /**
     * Shows the watchdog switch only when the server's special toggles allow it. If watchdog mode
     * was saved as on but is no longer allowed, the preference is set to false and the indicator
     * hidden; only the preference and the indicator are reset here. Errors are logged and sent to
     * Crashlytics.
     */
    private void showWatchdogOptionIfNecessary() {
        Switch swWatchdogModeEnabled = mBinding.contentDrawerView.getRoot().findViewById(R.id.swWatchdogModeEnabled);
        Disposable disposable = new AndroidObservable.Builder()
                .build(super.getApi().getFeatureSpecialToggles(mSharedPreferences.getString("oauth-authorization", null)))
                .subscribe(
                        featureSpecialToggles -> {
                            boolean isWatchdogEnabled = featureSpecialToggles.get("watchdog-allowed").getAsBoolean();
                            swWatchdogModeEnabled.setVisibility(isWatchdogEnabled ? View.VISIBLE : View.GONE);

                            // FORCE DISABLE Watchdog mode
                            if (super.getSharedPreferences().getBoolean("watchdog-mode-enabled", false)) {
                                if (!isWatchdogEnabled) {
                                    super.getSharedPreferences().edit().putBoolean("watchdog-mode-enabled", false).apply();
                                    mBinding.rlWatchdogModeEnabled.setVisibility(View.INVISIBLE);
                                }
                            }
                        },
                        error -> {
                            Timber.d(error);
                            FirebaseCrashlytics.getInstance().recordException(error);
                        });
        mDisposableHelper.add(disposable);
    }

    private void showAdvertisingDialog(Notification notification) {
        // While a dialog is already showing, a new advertising notification is not shown.
        if (mAdvertisingDialog == null || !mAdvertisingDialog.isShowing()) {
            mAdvertisingDialog = new NotificationAdvertisingDialog(this, notification) {
                @Override
                public void onClick() {
                    // A tap opens the details of the notification this dialog was built for.
                    startActivity(NotificationDetailsActivity.getCallingIntent(MainActivity.this, notification));
                }
            };
            super.showDialog(mAdvertisingDialog);
        }
    }

    /**
     * Clears the ride, so the next getRide call gives an empty Ride. It puts RouteFragment in the
     * panel, and its callback leads to showRoute. It uses mMapManager directly, so the map must be
     * loaded.
     */
    private void showMap() {
        mRide = null;
        mMapManager.showMap();
        mBinding.setShowLocationWaiting(false);
        replaceFragment(RouteFragment.newInstance(this::showRoute));
    }

    private void showRoute() {
        Status status = getRide().getStatus();
        String cancellationReason = getRide().getCancellationReason();
        // Cancelled rides are skipped unless the reason is PAYMENT_AUTHORIZATION_REFUSED, so the
        // passenger can pick another payment method for the same route.
        if (!Status.CANCELLED.equals(status) || "PAYMENT_AUTHORIZATION_REFUSED".equals(cancellationReason)) {
            // Locale.US keeps a dot as the decimal separator, and %f gives six decimals. For
            // example, -23.5505 and -46.6333 become "-23.550500,-46.633300".
            String origin = String.format(Locale.US, "%f,%f", getRide().getPassengerOrigin().latitude, getRide().getPassengerOrigin().longitude);
            String destination = String.format(Locale.US, "%f,%f", getRide().getPassengerDestination().latitude, getRide().getPassengerDestination().longitude);
            Disposable disposable = new AndroidObservable.Builder()
                    .setDialog(super.getAppHelper().createProgressDialog(this))
                    .build(super.getApi().getRideEstimate(super.getAuthorization(), origin, destination))
                    .doOnSuccess(estimate -> {
                        // The estimate's route receives the ride's full origin and destination
                        // Location objects in place of whatever the API returned.
                        estimate.route.origin = getRide().getOriginLocation();
                        estimate.route.destination = getRide().getDestinationLocation();
                        List<PaymentMethod> paymentMethodsValid = new ArrayList<>();
                        List<PaymentMethod> paymentMethodsInvalid = new ArrayList<>();

                        for (PaymentMethod method: estimate.paymentMethods) {
                            if (method.isValid) {
                                paymentMethodsValid.add(method);
                            } else {
                                paymentMethodsInvalid.add(method);
                            }
                        }

                        // Valid methods come first and invalid ones after, each group keeping its
                        // order. For example, [A invalid, B valid, C valid] becomes [B, C, A].
                        paymentMethodsValid.addAll(paymentMethodsInvalid);
                        estimate.paymentMethods = paymentMethodsValid;
                    })
                    .subscribe(this::showRoute, error -> super.showErrorDialog(error, dialog -> showMap()));
            super.getDisposableHelper().add(disposable);
        }
    }

    private void showRoute(Estimate estimate) {
        mMapManager.showRoute(estimate.route);
        mBinding.setShowAtmChat(false);
        // When the passenger confirms in the payment fragment, RideObserverService starts with the
        // current mRide.
        replaceFragment(PaymentMethodsFragment.newInstance(estimate, () -> {
            startService(RideObserverService.createStartIntent(MainActivity.this, mRide));
        }));
    }

    private void showWaiting() {
        mMapManager.showWaiting();
        mBinding.setShowAtmChat(false);
        // Cancelling from the waiting fragment goes back to the plain map.
        replaceFragment(WaitingFragment.newInstance(this::showMap));
    }

    private void showPickup() {
        mBinding.setShowLocationWaiting(true);
        mBinding.setShowCenter(false);
        mBinding.setShowAtmChat(false);
        // Until a first driver position arrives, the driver-location topic is unsubscribed and
        // then subscribed again, so updates start on a fresh subscription. They come back through
        // onDriverLocationChanged.
        if (lastDriverPosition == null) {
            if(getRide() != null &&  getRide().getDriver()!= null){
                long driverId = getRide().getDriver().id;
                mMqtt.driverLocationUnsubscribe(driverId);
                mMqtt.driverLocationSubscribe(driverId);
            }
        }
        replaceFragment(PickupFragment.newInstance(this::showMap));
    }

    /**
     * Hides the waiting indicator once a driver position exists and draws the pickup leg from the
     * driver to the ride's origin.
     */
    private void showPickupRoute(LatLng driverLocation) {
        mBinding.setShowLocationWaiting(false);
        mBinding.setShowAtmChat(false);
        mMapManager.showPickup(getRide().getOriginLocation().getCoordinates(), driverLocation);
    }

    private void showPickupArrival() {
        // The arrival view marks only the ride's origin. Leaving the arrival fragment goes back to
        // the plain map.
        mMapManager.showPickupArrival(getRide().getOriginLocation().getCoordinates());
        replaceFragment(PickupArrivalFragment.newInstance(this::showMap));
        mBinding.setShowLocationWaiting(false);
        mBinding.setShowAtmChat(false);
    }

    private void showWithPassenger() {
        // Draws the trip from the ride's origin to its destination and puts the on-board fragment
        // in the panel.
        mMapManager.showWithPassenger(getRide().getOriginLocation().getCoordinates(), getRide().getDestinationLocation().getCoordinates());
        replaceFragment(new WithPassengerFragment());
        mBinding.setShowLocationWaiting(false);
        mBinding.setShowAtmChat(false);
    }

    private void onUserLocationChanged(Location location) {
        if (mMapManager != null) {
            // During a ride with a passenger origin, the user marker shows that origin instead of
            // the device position, and the camera is not moved. Otherwise the device position is
            // shown and centred. Nothing happens before the map is ready.
            if (mRide != null && mRide.getPassengerOrigin() != null) {
                location = new Location(mRide.getPassengerOrigin());
                mMapManager.onUserLocationChanged(location);
                mBinding.setShowAtmChat(false);
            } else {
                mMapManager.onUserLocationChanged(location);
                mMapManager.centerCamera();
            }
        }
    }

    private void onDriverLocationChanged(LatLng driverLocation) {
        // Reads mRide directly, so a ride must already be set. Only in PICKUP while the waiting
        // indicator is visible is the pickup leg drawn. showPickupRoute hides that indicator, so
        // only the first position after showPickup redraws the leg; later positions just move the
        // driver marker.
        if (Moment.PICKUP.equals(mRide.getMoment()) && mBinding.getShowLocationWaiting()) {
            lastDriverPosition = driverLocation;
            showPickupRoute(driverLocation);
        }
        mMapManager.onDriverLocationChanged(driverLocation);
    }

    private void onRideRequestReceived(SimpleRide ride) {
        // A null status means the request is still pending. WITHOUT_DRIVER restores the stored
        // ride, requests the estimate again and stops the observer. CANCELLED returns to the map
        // and stops the observer. Any other status only refreshes stored info.
        if (ride.getStatus() == null) {
            this.showWaiting();
        } else if (Status.WITHOUT_DRIVER.equals(ride.getStatus())) {
            if (mSimpleRide != null && mSimpleRide.getRide() != null) {
                setRide(mSimpleRide.getRide());
            }
            showRoute();
            startService(RideObserverService.createStopIntent(this));
        } else if (Status.CANCELLED.equals(ride.getStatus())) {
            showMap();
            mBinding.setShowLocationWaiting(false);
            mBinding.setShowAtmChat(false);
            startService(RideObserverService.createStopIntent(this));
        }
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            showStoredInfo();
        }
    }

    private void onRouteReceived(Routing routing) {
        // Route updates go straight to MapManager, which must already exist.
        mMapManager.onRouteChanged(routing);
    }

    private void onRideReceived(Ride ride) {
        super.getSharedPreferences().getBoolean("watchdog-mode-enabled", false);
        setRide(ride);

        // The chat-provider toggle chooses how to join the ride's chat: pubnub starts a session
        // for the user and the ride, and firebase subscribes to the ride's id. It uses the user
        // loaded in bindData.
        JsonElement jsonElement = super.getFeatureToggleByKey("chat-provider");
        if (jsonElement != null && !TextUtils.isEmpty(jsonElement.getAsString())) {
            if ("pubnub".equals(jsonElement.getAsString())) {
                AppHelper.startPubnub(user.getId().toString(), ride.getId().toString());
            }
            if ("firebase".equals(jsonElement.getAsString())) {
                FirebaseService.subscribe(ride.getId().toString(), "chat_type_ride");
            }
        }

        Status status = getRide().getStatus();
        Moment moment = getRide().getMoment();
        // Status is checked before moment. A CANCELLED ride still marked PICKUP goes to the map,
        // not to pickup. A ride with neither value shows the waiting screen.
        if (status == null && moment == null) {
            this.showWaiting();
        } else if (Status.WITHOUT_DRIVER.equals(status) || Status.CANCELLED.equals(status)) {
            if (Status.CANCELLED.equals(status)) {
                showMap();
                mBinding.setShowLocationWaiting(false);
                mBinding.setShowAtmChat(false);
            } else {
                // The stored ride replaces the incoming one only when the incoming status is
                // WITHOUT_DRIVER, so showRoute requests an estimate for the earlier origin and
                // destination.
                if (mSimpleRide != null && mSimpleRide.getRide() != null && Status.WITHOUT_DRIVER.equals(ride.getStatus())) {
                    setRide(mSimpleRide.getRide());
                }
                this.showRoute();
            }
            startService(RideObserverService.createStopIntent(this));
        } else if (Moment.PICKUP.equals(moment)) {
            mRide.setMoment(moment);
            showPickup();
            // The loading state is set after showPickup, so it applies on top of the pickup panel
            // until a driver position arrives.
            mMapManager.showLoading();
        } else if (Moment.PICKUP_ARRIVAL.equals(moment)) {
            this.showPickupArrival();
            mRide.setMoment(moment);
        } else if (Moment.WITH_PASSENGER.equals(moment)) {
            this.showWithPassenger();
            mRide.setMoment(moment);
        } else if (Status.FINISHED.equals(status) || Moment.FEEDBACK.equals(moment)) {
            startActivity(FeedbackActivity.getCallingIntent(this, this.getRide()));
            this.showMap();
            startService(RideObserverService.createStopIntent(this));
        } else {
            showMap();
        }
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            showStoredInfo();
        }
    }

    @Override
    public void onBackPressed() {
            // In map states that allow going back, Back returns to the plain map instead of
            // leaving. Before the map is ready, the default behaviour applies.
            if (mMapManager != null && mMapManager.getState().allowGoBack) {
                showMap();
            } else {
                super.onBackPressed();
            }
    }

    /**
     * Reads the center-button and back-arrow flags from the current MapManager state, so it needs
     * the map to be loaded.
     */
    public void setButtonsVisibility() {
        if (mMapManager.getState().showCenterButton) {
            mBinding.fabCenter.show();
        } else {
            mBinding.fabCenter.hide();
        }
        ViewUtils.setVisible(mBinding.ivBack, mMapManager.getState().allowGoBack);
    }

    @Override
    public void replaceFragment(Fragment fragment) {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mBinding.flContent.getLayoutParams();
        // Bottom-sheet fragments get their sheet behaviour and no gravity. Other fragments are
        // pinned to the bottom with no behaviour. The layout listener in bindListeners then works
        // out map padding from whichever is in place.
        if (fragment instanceof BottomSheetBehaviorOwner) {
            layoutParams.setBehavior(((BottomSheetBehaviorOwner) fragment).getBottomSheetBehavior(this));
            layoutParams.gravity = Gravity.NO_GRAVITY;
        } else {
            layoutParams.setBehavior(null);
            layoutParams.gravity = Gravity.BOTTOM;
        }
        mBinding.flContent.setLayoutParams(layoutParams);

        // Applies the last fix again, so the user marker follows the ride-origin rule of
        // onUserLocationChanged for the new stage.
        if (mLocationProvider != null && mLocationProvider.getLastLocation() != null) {
            onUserLocationChanged(mLocationProvider.getLastLocation());
        }

        super.replaceFragment(fragment, false);
        // Runs after the swap because the show* methods change the MapManager state before calling
        // this.
        setButtonsVisibility();
    }

    public Location getLastUserLocation() {
        // Null until the provider exists and has a fix.
        return mLocationProvider == null ? null : mLocationProvider.getLastLocation();
    }

    /**
     * Builds a new dialog each time and rebinds the rating bar and the positive-text view. Ratings
     * below 4 go to the feedback screen first; for example, 3.5 stars is below 4 and is sent there
     * as Math.round(3.5), which is 4. Ratings of 4 and up are sent with empty text, and the store
     * page opens. "Never" sends a rating of 0, and "maybe later" does nothing.
     */
    private AlertDialog getEvaluationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();

        View view = inflater.inflate(R.layout.dialog_evaluation_app, null);

        rtRatingApp = (RatingBar) view.findViewById(R.id.rtRatingApp);
        mTvEvaluationPositive = (TextView) view.findViewById(R.id.tvAvaliationPositive);

        builder.setView(view)
                .setPositiveButton(R.string.lbl_send, (dialog, id) -> {
                    if (rtRatingApp.getRating() > 0) {
                        if (rtRatingApp.getRating() < 4) {
                            startActivityForResult(AvaliationFeedbackActivity.getCallingIntent(this, Math.round(rtRatingApp.getRating())), AvaliationFeedbackActivity.AVALIATION_FEEDBACK_RESULT);
                        } else {
                            sendAppReview(Math.round(rtRatingApp.getRating()), "");
                            redirectToPlayStore();
                        }
                    }
                })
                .setNeutralButton(R.string.lbl_never, (dialog, id) -> sendAppReview(0, ""))
                .setNegativeButton(R.string.lbl_maybe_later, null);

        return builder.create();
    }

    private void redirectToPlayStore() {
        // Tries the store app's market scheme first and falls back to the web page when no app can
        // handle it. The flags open the store in its own task without leaving a history entry.
        Uri uri = Uri.parse("market://details?id=" + getBaseContext().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getBaseContext().getPackageName())));
        }
    }

    private void getAppReview() {
        // Runs only while the request-feedback flag is set, and removes the flag once the call
        // ends either way, so each flag asks at most once. A successful response means the app was
        // already reviewed. An error opens the rating dialog with 0 stars.
        if (super.getSharedPreferences().getBoolean("request-feedback", false)) {
            Disposable disposable = new AndroidObservable.Builder()
                    .setDialog(super.getAppHelper().createProgressDialog(this))
                    .build(super.getApi().getAppReview(super.getAuthorization()))
                    .doFinally(() -> super.getSharedPreferences().edit().remove("request-feedback").apply())
                    .subscribe(response -> {
                        Timber.d("App was already reviewed");
                    }, error -> {
                        showAvaliationDialog(0);
                    });
            super.getDisposableHelper().add(disposable);
        }
    }

    /**
     * The send button is enabled only for a non-zero rating. Changing the rating updates it, and
     * the positive text shows above 3 stars: 4 shows it and 3 hides it. The starting rating is set
     * before the listener, so the text's first visibility comes from the layout.
     */
    private void showAvaliationDialog(int rate) {
        final AlertDialog dialog = getEvaluationDialog();
        super.showDialog(dialog);

        if (rate == 0) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
        } else {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
        }

        rtRatingApp.setRating(rate);
        rtRatingApp.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {

            if (rating > 0) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
            } else {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
            }

            if (rating > 3) {
                mTvEvaluationPositive.setVisibility(View.VISIBLE);
            } else {
                mTvEvaluationPositive.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Posts the rating and feedback behind a progress dialog. Success and error are both ignored,
     * and the subscription is tracked with the other disposables.
     */
    private void sendAppReview(int rating, String feedback) {
        Review review = new Review(rating, feedback);

        Disposable disposable = new AndroidObservable.Builder()
                .setDialog(super.getAppHelper().createProgressDialog(this))
                .build(super.getApi().sendAppReview(super.getAuthorization(), review))
                .subscribe(review1 -> {
                }, error -> {
                });
        super.getDisposableHelper().add(disposable);
    }

    /**
     * Passes each user event's name extra to RideObserverService.
     */
    BroadcastReceiver mEventsBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String eventName = intent.getStringExtra("UserEventBroadcast.Extra");
            MainActivity.this.startService(RideObserverService.createUserEventsIntent(context, eventName));
        }
    };

    /**
     * Shows the chat button when the local database holds at least one active chat for this user
     * updated within the window. Without a user or user id, visibility is left unchanged.
     */
    private void checkAtmChat() {
        if(user != null && user.getId() != null){
            long now = System.currentTimeMillis();
            // active chats updated within the last three days
            Date dayBefore = new Date(now - 259200000L);
            QueryBuilder<AtmChat> queryBuilder = mDaoSession.getAtmChatDao().queryBuilder();
            queryBuilder.where(AtmChatDao.Properties.Active.eq(1),
                    AtmChatDao.Properties.UpdatedAt.gt(dayBefore),
                    AtmChatDao.Properties.PassengerId.eq(user.getId()));

            if(queryBuilder.count() > 0){
                mBinding.setShowAtmChat(true);
            } else {
                mBinding.setShowAtmChat(false);
            }
        }
    }
}
