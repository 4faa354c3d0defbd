/*
 * Drives the Google Map through the passenger ride flow. Each show* method records a State, calls
 * clearMap to hide every marker, overlay and route polyline, and then shows only what that state
 * needs. Location and route callbacks move markers, redraw the route polyline and recentre the
 * camera, and centerCamera picks its bounds from the current state. The driver location and the
 * last route are saved as JSON in SharedPreferences, so pickup screens can restore the car
 * position and a failed directions request can redraw the saved route. Camera listeners set in the
 * constructor turn off automatic centering once the user changes the zoom by gesture.
 */
package br.com.veltezo.passenger.presentation.ui.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.location.Location;
import br.com.veltezo.passenger.domain.mqtt.Routing;
import br.com.veltezo.passenger.domain.ride.Route;
import br.com.veltezo.passenger.presentation.helper.DisposableHelper;
import br.com.veltezo.passenger.presentation.ui.common.AndroidObservable;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;
import br.com.veltezo.passenger.presentation.ui.ride.marker.ArrivalTimeMarker;
import br.com.veltezo.passenger.presentation.ui.ride.marker.BaseMarker;
import br.com.veltezo.passenger.presentation.ui.ride.marker.DrawableMarker;
import br.com.veltezo.passenger.presentation.ui.ride.marker.LocationMarker;
import br.com.veltezo.passenger.presentation.ui.ride.marker.RideFinishingMarker;
import br.com.veltezo.passenger.presentation.ui.ride.marker.WaitingGroundOverlay;
import br.com.veltezo.passenger.presentation.util.RouteUtils;
import br.com.veltezo.passenger.storage.net.VelteZoApi;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CustomCap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RoundCap;
import com.google.gson.Gson;
import com.google.maps.android.PolyUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

import javax.inject.Inject;

import timber.log.Timber;

public class MapManager {

    /**
     * Zoom used when the camera centres on a single point rather than fitting bounds.
     */
    private static final int GOOGLE_MAPS_ZOOM = 16;

    /**
     * These three are filled by MapManager_MembersInjector during the constructor's inject call.
     */
    @Inject
    protected SharedPreferences mSharedPreferences;
    @Inject
    protected VelteZoApi mVelteZoApi;
    @Inject
    protected Gson mGson;
    private Context mContext;
    private GoogleMap mGoogleMap;
    /**
     * Last bottom padding applied; setPadding compares against it to decide whether to recentre.
     */
    private int mPadding;
    /**
     * When positive, centerCamera uses this instead of the dimension resource padding when fitting
     * bounds.
     */
    private int mPaddingShedule;
    /**
     * Set once the map reports it has loaded; until then centerCamera defers itself to the load
     * callback.
     */
    private boolean mLoaded;
    /**
     * Cleared by a gesture zoom, after which centerCamera(false) does nothing until a
     * user-triggered call sets it again.
     */
    private boolean mAutoCenter = true;
    private Polyline mRoutePolyline;
    private RideFinishingMarker mRideFinishingMarker;
    private WaitingGroundOverlay mWaitingGroundOverlay;
    private LocationMarker mUserLocationMarker;
    private ArrivalTimeMarker mArrivalTimeMarker;
    private DrawableMarker mAvatarMarker;
    private DrawableMarker mDriverMarker;
    private DrawableMarker mWaypointMarker;
    private DrawableMarker mUserCoordinatesMarker;
    private LocationMarker mOriginMarker;
    private LocationMarker mDestinationMarker;
    /**
     * Fixed pool of five car markers, created once and repositioned only by mockNearbyDrivers.
     */
    private List<DrawableMarker> mNearbyDriverMarkers;
    private OnMarkerClickListener mOnOriginMarkerClickListener;
    private OnMarkerClickListener mOnDestinationMarkerClickListener;
    /**
     * Null until the first show* or showLoading call, so every state check fails before then.
     */
    private State mState;

    private DisposableHelper mDisposableHelper;

    /**
     * Injection must run before createMarkers, because the avatar marker reads its resource id
     * from the injected SharedPreferences.
     */
    public MapManager(BaseActivity activity, GoogleMap map) {
        final BaseActivity context = activity;
        activity.getDaggerComponent().inject(this);
        mContext = context;
        mGoogleMap = map;
        mDisposableHelper = context.getDisposableHelper();

        mGoogleMap.setOnMarkerClickListener(this::onMarkerClick);
        mGoogleMap.setOnMapLoadedCallback(() -> mLoaded = true);
        // On a gesture start the current zoom is captured and temporary move, idle and cancel
        // listeners are installed for that one gesture.
        mGoogleMap.setOnCameraMoveStartedListener(reason -> {
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                float gmsZoom = mGoogleMap.getCameraPosition().zoom;
                // A pan that keeps the same zoom leaves auto-centering on; only a zoom change
                // disables it.
                mGoogleMap.setOnCameraMoveListener(() -> {
                    if (gmsZoom != mGoogleMap.getCameraPosition().zoom) {
                        mAutoCenter = false;
                        removeCameraListeners();
                    }
                });
                mGoogleMap.setOnCameraIdleListener(this::removeCameraListeners);
                mGoogleMap.setOnCameraMoveCanceledListener(this::removeCameraListeners);
            }
        });
        createMarkers();
    }

    public GoogleMap getMap() {
        return mGoogleMap;
    }

    public State getState() {
        return mState;
    }

    /**
     * The padding is always applied to the map, but the camera recentres only when the value
     * differs from the last one, so repeated equal values do not re-animate.
     */
    public void setPadding(int padding) {
        mGoogleMap.setPadding(0, 0, 0, padding);
        if (padding != mPadding) {
            this.centerCamera();
        }
        mPadding = padding;
    }

    public void setPaddingShedule(int paddingShedule) {
        mPaddingShedule = paddingShedule;
    }

    public void setOnOriginMarkerClickListener(OnMarkerClickListener listener) {
        mOnOriginMarkerClickListener = listener;
    }

    public void setOnDestinationMarkerClickListener(OnMarkerClickListener listener) {
        mOnDestinationMarkerClickListener = listener;
    }

    /**
     * Every marker is built once here and afterwards only shown, hidden or moved; clearMap and the
     * show* methods rely on all of them existing.
     */
    private void createMarkers() {
        mUserCoordinatesMarker = new DrawableMarker(
                mGoogleMap, mContext, R.drawable.user_location_marker);
        mUserCoordinatesMarker.setFlat(false);
        mUserLocationMarker = new LocationMarker(
                mGoogleMap, mContext, R.layout.marker_pink_location_with_padding);
        mAvatarMarker = new DrawableMarker(mGoogleMap, mContext, getAvatarRes(), R.dimen.avatar_width, R.dimen.avatar_height);
        mOriginMarker = new LocationMarker(
                mGoogleMap, mContext, R.layout.marker_white_location);
        mDestinationMarker = new LocationMarker(
                mGoogleMap, mContext, R.layout.marker_white_location);
        mWaitingGroundOverlay = new WaitingGroundOverlay(mGoogleMap, mContext);
        mArrivalTimeMarker = new ArrivalTimeMarker(
                mGoogleMap, mContext, R.layout.marker_white_arrival_time);
        mDriverMarker = new DrawableMarker(
                mGoogleMap, mContext, R.drawable.car_v2_light, R.dimen.car_marker_width, R.dimen.car_marker_height);
        // Width dimension is passed for both sides, so the waypoint marker is square and anchored
        // at its centre.
        mWaypointMarker = new DrawableMarker(
                mGoogleMap, mContext, R.drawable.destination_endcap, R.dimen.waypoint_width, R.dimen.waypoint_width);
        mWaypointMarker.setAnchorCenter();
        mRideFinishingMarker = new RideFinishingMarker(
                mGoogleMap, mContext, R.layout.marker_white_ride_finishing);

        mNearbyDriverMarkers = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            mNearbyDriverMarkers.add(new DrawableMarker(
                    mGoogleMap, mContext, R.drawable.car_v2_light, R.dimen.car_marker_width, R.dimen.car_marker_height));
        }
    }

    /**
     * The user coordinates icon is resized to the avatar circle size here, while clearMap resets
     * it to the plain drawable.
     */
    public void showMap() {
        mState = State.MAP;
        clearMap();
        mUserCoordinatesMarker.setIcon(mContext, R.drawable.user_location_marker, R.dimen.avatar_circle_width, R.dimen.avatar_circle_height).show();
        mUserLocationMarker.show();
        mAvatarMarker.show();
        for (BaseMarker m : mNearbyDriverMarkers) {
            m.show();
        }
    }

    /**
     * Origin and destination are placed before onRouteChanged so centerCamera can fit them.
     * Clearing the saved driver location keeps a later pickup from starting at an old car
     * position.
     */
    public void showRoute(Route route) {
        mState = State.SHOW_ROUTE;
        clearMap();
        mUserCoordinatesMarker.show();
        mOriginMarker
                .setLocation(route.origin)
                .setEstimatedTime(null)
                .show();
        mDestinationMarker
                .setLocation(route.destination)
                .setEstimatedTime(null)
                .show();
        onRouteChanged(route);
        saveLastDriverLocation(null);
    }

    /**
     * Gestures are disabled and a custom style is loaded; clearMap turns gestures back on and
     * removes the style when another state is shown.
     */
    public void showWaiting() {
        mState = State.WAITING;
        clearMap();
        mGoogleMap.getUiSettings().setAllGesturesEnabled(false);
        mGoogleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(mContext, R.raw.mapstyle_lady));
        mWaitingGroundOverlay.show();
        mAvatarMarker.show();
    }

    /**
     * The driver position comes from the saved location if there is one, otherwise from
     * driverLocation; that call also requests directions toward the arrival marker.
     */
    public void showPickup(LatLng destination, LatLng driverLocation) {
        mState = State.PICKUP;
        clearMap();
        mUserCoordinatesMarker.show();
        mArrivalTimeMarker
                .setTime(null)
                .setPosition(destination)
                .show();
        mDriverMarker.show();
        updateWithLastDriverLocation(driverLocation);
    }

    /**
     * The arrival time starts at 0, and the origin serves as the fallback driver position, so with
     * nothing saved the car is placed on the pickup point.
     */
    public void showPickupArrival(LatLng origin) {
        mState = State.PICKUP_ARRIVAL;
        clearMap();
        mUserCoordinatesMarker.setPosition(origin);
        mUserCoordinatesMarker.show();
        mArrivalTimeMarker.setTime(0).setPosition(origin).show();
        mDriverMarker.show();
        updateWithLastDriverLocation(origin);
        centerCamera();
    }

    /**
     * The destination marker is moved but left hidden; its position is still the target when
     * onDriverLocationChanged requests directions in this state.
     */
    public void showWithPassenger(LatLng driverLocation, LatLng destination) {
        mState = State.WITH_PASSENGER;
        clearMap();
        mDriverMarker.show();
        mDestinationMarker.setPosition(destination);
        updateWithLastDriverLocation(driverLocation);
    }

    /**
     * The end cap is the destination image only with a passenger aboard. When the driver marker is
     * visible, RouteUtils.decodeAndCut trims the decoded path using the car position; otherwise
     * the whole encoded path is decoded.
     */
    private PolylineOptions getPolylineOptions(String pathString) {
        return new PolylineOptions()
                .width(mContext.getResources().getDimension(R.dimen.google_map_route_width))
                .color(ContextCompat.getColor(mContext, R.color.colorThird))
                .startCap(new RoundCap())
                .endCap(State.WITH_PASSENGER.equals(mState) ? new CustomCap(getBitmapDescriptor(R.drawable.destination_endcap)) : new RoundCap())
                .addAll(mDriverMarker.isVisible() ? RouteUtils.decodeAndCut(pathString, mDriverMarker.getPosition()) : PolyUtil.decode(pathString));
    }

    /**
     * CustomCap needs a BitmapDescriptor, so the drawable is drawn at its intrinsic size onto an
     * ARGB_8888 bitmap; requireNonNull throws if the resource cannot be loaded.
     */
    private BitmapDescriptor getBitmapDescriptor(int id) {
        Drawable vectorDrawable = Objects.requireNonNull(ContextCompat.getDrawable(mContext, id));
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        Bitmap bm = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bm);
    }

    /**
     * Common baseline for every state: gestures on, every marker and overlay hidden, default
     * style. The polyline is removed and nulled so centerCamera and onRouteChanged see no route.
     */
    private void clearMap() {
        mGoogleMap.getUiSettings().setAllGesturesEnabled(true);
        mUserCoordinatesMarker.setIcon(mContext, R.drawable.user_location_marker).hide();
        mUserLocationMarker.hide();
        mAvatarMarker.hide();
        mOriginMarker.hide();
        mDestinationMarker.hide();
        mWaitingGroundOverlay.hide();
        mArrivalTimeMarker.hide();
        mDriverMarker.hide();
        mWaypointMarker.hide();
        mRideFinishingMarker.hide();
        for (BaseMarker m : mNearbyDriverMarkers) {
            m.hide();
        }
        if (mRoutePolyline != null) {
            mRoutePolyline.remove();
            mRoutePolyline = null;
        }
        mGoogleMap.setMapStyle(null);
    }

    /**
     * Offsets are taken around the user coordinates marker. Example: nextInt(1000) gives 0..999,
     * minus 500 gives -500..499, and dividing by 100000 gives -0.005 to 0.00499 degrees; the
     * rotation ranges from -180 to 179.
     */
    private void mockNearbyDrivers() {
        Random random = new Random(System.currentTimeMillis());
        for (BaseMarker marker : mNearbyDriverMarkers) {
            marker.setPosition(new LatLng(
                    mUserCoordinatesMarker.getPosition().latitude + (random.nextInt(1000) - 500) / 100000d,
                    mUserCoordinatesMarker.getPosition().longitude + (random.nextInt(1000) - 500) / 100000d))
                    .setRotation(random.nextInt(360) - 180)
                    .apply();
        }
    }

    public void centerCamera() {
        centerCamera(true);
    }

    /**
     * A user-triggered call always centres and re-enables auto-centering; a call with false, as
     * made after route updates, is dropped while a gesture zoom has auto-centering off.
     */
    public void centerCamera(boolean userTriggered) {
        if (!mLoaded) {  // Wait for the map to load first
            // This replaces the constructor's load callback, so it sets mLoaded itself. Since the
            // padding equals mPadding, setPadding only reapplies it without recentring before the
            // retry.
            mGoogleMap.setOnMapLoadedCallback(() -> {
                mLoaded = true;
                setPadding(mPadding);
                centerCamera(userTriggered);
            });
            return;
        }
        if (!mAutoCenter && !userTriggered) return;  // Auto centering was disabled by a user zoom
        mAutoCenter = true;

        // The endpoints depend on the state: origin to destination, driver to arrival marker, or
        // driver to the last polyline point. Other states leave them null.
        LatLng start = null;
        LatLng end = null;
        if (State.SHOW_ROUTE.equals(mState)) {
            start = mOriginMarker.getPosition();
            end = mDestinationMarker.getPosition();
        } else if (State.PICKUP.equals(mState) || (State.PICKUP_ARRIVAL.equals(mState) && mDriverMarker.isVisible())) {
            start = mDriverMarker.getPosition();
            end = mArrivalTimeMarker.getPosition();
        } else if (State.WITH_PASSENGER.equals(mState) && mDriverMarker.isVisible() && mRoutePolyline != null) {
            start = mDriverMarker.getPosition();
            end = mRoutePolyline.getPoints().get(mRoutePolyline.getPoints().size() - 1);
        }

        // The bounds also include every polyline point so the whole route fits. Without both
        // endpoints the camera falls back to the user point, then to the waiting overlay, at a
        // fixed zoom.
        if (start != null && end != null) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder()
                    .include(start).include(end);
            if (mRoutePolyline != null) {
                mRoutePolyline.getPoints().forEach(builder::include);
            }
            int dimensionPadding = mContext.getResources().getDimensionPixelSize(R.dimen.google_map_route_padding);
            int padding = mPaddingShedule > 0 ? mPaddingShedule : dimensionPadding;
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding));
        } else if (mUserCoordinatesMarker.isVisible()) {
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mUserCoordinatesMarker.getPosition(), GOOGLE_MAPS_ZOOM));
        } else if (mWaitingGroundOverlay.isVisible()) {
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mWaitingGroundOverlay.getPosition(), GOOGLE_MAPS_ZOOM));
        }
    }

    public void onUserLocationChanged(Location location) {
        // Measured before the markers are moved, so availability is requested and the camera
        // centred only while none of the three is visible.
        boolean firstTime = !mUserCoordinatesMarker.isVisible() && !mWaitingGroundOverlay.isVisible() && !mDriverMarker.isVisible();

        mUserCoordinatesMarker.setPosition(location.getCoordinates()).apply();
        mUserLocationMarker.setLocation(location).apply();
        mAvatarMarker.setPosition(location.getCoordinates()).apply();
        mWaitingGroundOverlay.setPosition(location.getCoordinates());

        if (firstTime) {
            callGetAvailability(location.getCoordinates());
            centerCamera();
        }
    }

    /**
     * The position is saved for later pickup screens. Directions are requested to the destination
     * marker with a passenger aboard, otherwise to the arrival marker.
     */
    public void onDriverLocationChanged(LatLng position) {
        boolean firstTime = !mDriverMarker.isVisible();

        mDriverMarker.setPosition(position).apply();
        if (firstTime) {
            centerCamera();
        }
        saveLastDriverLocation(position);
        callGetDirections(
                position,
                State.WITH_PASSENGER.equals(mState) ? mDestinationMarker.getPosition() : mArrivalTimeMarker.getPosition()
        );
    }

    private void onRouteChanged(String directions, int durationInSeconds) {
        onRouteChanged(directions, durationInSeconds, null);
    }

    /**
     * Any existing polyline is removed first, even in MAP or WAITING, where no new one is drawn.
     * centerCamera(false) runs last so the bounds include the new path.
     */
    private void onRouteChanged(String directions, int durationInSeconds, LatLng waypoint) {
        if (mRoutePolyline != null) {
            mRoutePolyline.remove();
        }
        if (State.MAP.equals(mState)) return;
        if (State.WAITING.equals(mState)) return;
        mRoutePolyline = mGoogleMap.addPolyline(getPolylineOptions(directions));
        if (waypoint != null) {
            mWaypointMarker.setPosition(waypoint).apply();
            mWaypointMarker.show();
            mRideFinishingMarker.setPosition(waypoint).apply();
            mRideFinishingMarker.show();
        } else {
            mWaypointMarker.hide();
            mRideFinishingMarker.hide();
        }
        // Pickup states write the minutes to the arrival marker; the other drawing states write
        // them to the destination marker.
        if (State.PICKUP.equals(mState) || State.PICKUP_ARRIVAL.equals(mState)) {
            // Seconds round up to whole minutes, for example 61 s gives ceil(1.0167) = 2 and 0 s
            // gives 0.
            Integer time = (int) Math.ceil(durationInSeconds / 60d);
            if (mArrivalTimeMarker.getTime() != null && mArrivalTimeMarker.getTime() != time) {
                mArrivalTimeMarker.setTime(time).apply();
            } else if (mArrivalTimeMarker.getTime() == null) {
                mArrivalTimeMarker.setTime(time).apply();
            }
        } else {
            mDestinationMarker
                    .setEstimatedTime((int) Math.ceil(durationInSeconds / 60d))
                    .apply();
        }
        centerCamera(false);
    }

    /**
     * The route is saved first so a later directions failure can redraw it. With a waypoint, the
     * total duration is used and the waypoint and ride-finishing markers are placed on it.
     */
    public void onRouteChanged(Route route) {
        saveLastRideRoute(route);
        if (route.hasWaypoint()) {
            onRouteChanged(route.directions, route.getTotalDuration().seconds.intValue(),
                    new LatLng(route.waypoint.latitude.doubleValue(), route.waypoint.longitude.doubleValue()));
        } else {
            onRouteChanged(route.directions, route.duration.seconds.intValue());
        }
    }

    public void onRouteChanged(Routing routing) {
        // Skipped in PICKUP_ARRIVAL, so the arrival marker keeps its zero time and the route is
        // not redrawn.
        if (!State.PICKUP_ARRIVAL.equals(mState)) {
            onRouteChanged(routing.polyline, routing.duration.intValue());
        }
    }

    /**
     * Only handled in SHOW_ROUTE with a listener set. Returning true consumes the tap, and false
     * lets the map's default marker handling run.
     */
    private boolean onMarkerClick(Marker marker) {
        if (State.SHOW_ROUTE.equals(mState)) {
            if (mOriginMarker.is(marker) && mOnOriginMarkerClickListener != null) {
                mOnOriginMarkerClickListener.onClick(mOriginMarker.getLocation(), mDestinationMarker.getLocation());
                return true;
            } else if (mDestinationMarker.is(marker) && mOnDestinationMarkerClickListener != null) {
                mOnDestinationMarkerClickListener.onClick(mOriginMarker.getLocation(), mDestinationMarker.getLocation());
                return true;
            }
        }
        return false;
    }

    /**
     * Locale.US keeps a dot as the decimal separator, and %f gives six decimals, so -23.5 becomes
     * "-23.500000". A successful response goes to onRouteChanged, and any error redraws the saved
     * route.
     */
    private void callGetDirections(LatLng origin, LatLng destination) {
        String accessToken = mSharedPreferences.getString("oauth-authorization", "");
        String originString = String.format(Locale.US, "%f,%f", origin.latitude, origin.longitude);
        String destinationString = String.format(Locale.US, "%f,%f", destination.latitude, destination.longitude);

        Disposable disposable = new AndroidObservable.Builder()
                .build(mVelteZoApi.getDirections(
                        accessToken,
                        originString,
                        destinationString))
                .subscribe(
                        this::onRouteChanged,
                        it -> this.updateWithLastRideRoute()
                );

        // The subscription is registered with the activity's DisposableHelper rather than kept
        // here.
        mDisposableHelper.add(disposable);
    }

    /**
     * Errors are only logged. Nearby cars are placed only when available is exactly TRUE; a null
     * value counts as unavailable.
     */
    private void callGetAvailability(LatLng location) {
        String accessToken = mSharedPreferences.getString("oauth-authorization", "");

        Disposable disposable = new AndroidObservable.Builder()
                .build(mVelteZoApi.getAvailability(
                        accessToken,
                        location.latitude,
                        location.longitude))
                .subscribe(
                        availability -> {
                            if (Boolean.TRUE.equals(availability.available)) {
                                mockNearbyDrivers();
                            }
                        },
                        Timber::d
                );

        mDisposableHelper.add(disposable);
    }

    /**
     * A saved location wins over the fallback; with neither, the driver marker is not moved and no
     * directions are requested.
     */
    private void updateWithLastDriverLocation(LatLng fallback) {
        String lastDriverLocation = mSharedPreferences.getString("last-driver-location", null);
        if (lastDriverLocation != null) {
            onDriverLocationChanged(mGson.fromJson(lastDriverLocation, LatLng.class));
        } else if (fallback != null) {
            onDriverLocationChanged(fallback);
        }
    }

    /**
     * Null removes the key, which is how showRoute discards a saved car position.
     */
    private void saveLastDriverLocation(LatLng location) {
        if (location == null) {
            mSharedPreferences.edit().remove("last-driver-location").apply();
        } else {
            mSharedPreferences.edit().putString("last-driver-location", mGson.toJson(location)).apply();
        }
    }

    /**
     * Used as the directions error fallback; does nothing when no route has been saved.
     */
    private void updateWithLastRideRoute() {
        String lastRideRoute = mSharedPreferences.getString("last-ride-route", null);
        if (lastRideRoute != null) {
            onRouteChanged(mGson.fromJson(lastRideRoute, Route.class));
        }
    }

    private void saveLastRideRoute(Route route) {
        if (route == null) {
            mSharedPreferences.edit().remove("last-ride-route").apply();
        } else {
            mSharedPreferences.edit().putString("last-ride-route", mGson.toJson(route)).apply();
        }
    }

    /**
     * The stored id is checked by loading it. An id that fails to load, including the default 0
     * when no avatar is stored, falls back to ic_avatar_1.
     */
    private int getAvatarRes() {
        try {
            if (mContext != null && mContext.getResources() != null) {
                // Throws if the stored avatar resource does not exist
                mContext.getResources().getDrawable(mSharedPreferences.getInt("avatar", 0), null);
                return mSharedPreferences.getInt("avatar", 0);
            } else {
                return R.drawable.ic_avatar_1;
            }
        } catch (Exception e) {
            return R.drawable.ic_avatar_1;
        }
    }

    public void updateAvatarMarker() {
        mAvatarMarker.setIcon(mContext, getAvatarRes(), R.dimen.avatar_width, R.dimen.avatar_height);
    }

    /**
     * Clearing these ends the per-gesture zoom detection installed in the constructor.
     */
    private void removeCameraListeners() {
        mGoogleMap.setOnCameraMoveListener(null);
        mGoogleMap.setOnCameraIdleListener(null);
        mGoogleMap.setOnCameraMoveCanceledListener(null);
    }

    /**
     * Leaves an empty map under the PICKUP state, so later driver and route updates are handled as
     * a pickup.
     */
    public void showLoading() {
        mState = State.PICKUP;
        clearMap();
    }

    /**
     * Each state carries two flags that this class never reads. Only SHOW_ROUTE allows going back,
     * and only WAITING hides the centre button.
     */
    public enum State {

        MAP(true, false),
        SHOW_ROUTE(true, true),
        WAITING(false, false),
        PICKUP(true, false),
        PICKUP_ARRIVAL(true, false),
        WITH_PASSENGER(true, false);

        public boolean showCenterButton;
        public boolean allowGoBack;

        State(boolean showCenterButton, boolean allowGoBack) {
            this.showCenterButton = showCenterButton;
            this.allowGoBack = allowGoBack;
        }

    }

    /**
     * Both route endpoints are passed whichever marker was tapped.
     */
    public interface OnMarkerClickListener {
        void onClick(Location origin, Location destination);
    }

}
