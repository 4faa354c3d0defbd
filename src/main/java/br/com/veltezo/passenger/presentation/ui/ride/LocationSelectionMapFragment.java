package br.com.veltezo.passenger.presentation.ui.ride;

import android.Manifest;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.FragmentLocationSelectionMapBinding;
import br.com.veltezo.passenger.domain.location.Location;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;
import br.com.veltezo.passenger.presentation.ui.common.BaseFragment;
import br.com.veltezo.passenger.presentation.ui.ride.marker.DrawableMarker;
import br.com.veltezo.passenger.presentation.util.LocationProvider;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.maps.android.SphericalUtil;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.listener.multi.BaseMultiplePermissionsListener;

import io.reactivex.disposables.Disposable;

import timber.log.Timber;

/**
 * Map picker. When the camera idles, the address at its centre is looked up and reported
 * unconfirmed. The confirm button reports the selection as confirmed.
 */
public class LocationSelectionMapFragment extends BaseFragment<RouteSelectionActivity> implements OnMapReadyCallback {

    private static final int GOOGLE_MAPS_ZOOM = 16;

    private OnLocationSelectedCallback mCallback;
    private FragmentLocationSelectionMapBinding mBinding;
    private DrawableMarker mCurrentLocationMarker;
    private GoogleMap mGoogleMap;
    private LocationProvider mLocationProvider;

    public static LocationSelectionMapFragment newInstance(OnLocationSelectedCallback callback) {
        LocationSelectionMapFragment fragment = new LocationSelectionMapFragment();
        // The callback is kept only in a field and is not restored when the system recreates the
        // fragment.
        fragment.mCallback = callback;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Dependency injection
        super.getDaggerComponent().inject(this);

        // A new instance starts without a map or marker until onMapReady and the first location
        // fix.
        mGoogleMap = null;
        mCurrentLocationMarker = null;

        // Ask for the user permissions and, once they are checked, enable the location provider
        Dexter.withContext(super.getBaseActivity())
                .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener (new BaseMultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // The report is not inspected, so the provider is created whether or not
                        // the permissions were granted. Until this runs, idle lookups and centring
                        // do nothing.
                        mLocationProvider = new LocationProvider(LocationSelectionMapFragment.this);
                        mLocationProvider.setLocationListener(LocationSelectionMapFragment.this::onUserCurrentLocationChanged);
                    }
                })
                .check();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_location_selection_map, container, false);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Data
        setSelectedLocation((Location) null);

        // Map control
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }

        mBinding.fabCenter.setOnClickListener(v -> centerCamera(true));
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;

        // Listen for when the map camera is idle, to get the address for the center position of the camera
        mGoogleMap.setOnCameraIdleListener(this::setSelectedLocation);

        // Set the map to the previously selected location, if not null
        Location currentFocusedLocation = super.getBaseActivity().getLocationForCurrentFocus();
        if(currentFocusedLocation != null && currentFocusedLocation.getCoordinates() != null) {
            setSelectedLocation(currentFocusedLocation);
            // This move ends in a camera-idle event. The focused location is set first, so the
            // lookup is skipped while the target stays within 5 metres of it.
            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentFocusedLocation.getCoordinates(),GOOGLE_MAPS_ZOOM));
        }

        // Update the current location to the last known position, if not null
        if(mLocationProvider != null) {
            Location location = mLocationProvider.getLastLocation();
            if(location != null) {
                // Replays the last known fix so the marker appears right away. Fixes that arrived
                // while mGoogleMap was null drew nothing.
                mLocationProvider.getLocationListener().onLocationChanged(location);
            }
        }
    }

    // region LOCATION UPDATE CALLBACK

    private void onUserCurrentLocationChanged(Location location) {
        BaseActivity activity = super.getBaseActivity();

        // If the map is ready and the activity is not null, draw the current user location on it
        if(mGoogleMap != null && activity != null) {
            // Create the marker, if not yet drawn
            if(mCurrentLocationMarker == null) {
                mCurrentLocationMarker = new DrawableMarker(mGoogleMap, activity, R.drawable.user_location_marker);
                mCurrentLocationMarker.setAnchorCenter();

                // Set selected position to current user position, if there is no selected position yet
                if(mBinding.getSelectedLocation() == null || TextUtils.isEmpty(mBinding.getSelectedLocation().getDescription())) {
                    setSelectedLocation(location);
                    centerCamera(false);
                }
            }

            // Move marker position to user last known location
            mCurrentLocationMarker.setPosition(location.getCoordinates()).apply();
        }
    }

    // endregion

    private void centerCamera(boolean animate) {
        // Does nothing until the provider exists and has a fix, and the map is ready.
        Location lastLocation = mLocationProvider == null ? null : mLocationProvider.getLastLocation();
        if (lastLocation != null && mGoogleMap != null) {

            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(lastLocation.getCoordinates(), GOOGLE_MAPS_ZOOM);

            if (animate) {
                mGoogleMap.animateCamera(cameraUpdate);
            } else {
                mGoogleMap.moveCamera(cameraUpdate);
            }
        }
    }

    private void setSelectedLocation(Location location) {
        setConfirmEnabled(location != null && !TextUtils.isEmpty(location.getDescription()));
        mBinding.setSelectedLocation(location);
    }

    private void setConfirmEnabled(boolean isEnabled) {
        // Confirm button click and text color
        mBinding.vwConfirm.setOnClickListener(isEnabled ? view -> mCallback.onLocationChanged(mBinding.getSelectedLocation(), true) : null);
        mBinding.tvConfirm.setEnabled(isEnabled);
        mBinding.tvConfirm.setTextColor(ContextCompat.getColor(super.getBaseActivity(), isEnabled ? R.color.black : R.color.black40));

        // Drawable color
        PorterDuffColorFilter filter = null;
        // The filter stays null when enabled, which clears an earlier grey tint.
        if(!isEnabled) {
            filter = new PorterDuffColorFilter(ContextCompat.getColor(super.getBaseActivity(), R.color.black40), PorterDuff.Mode.SRC_IN);
        }

        for (Drawable drawable : mBinding.tvConfirm.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(filter);
            }
        }
    }

    private void setSelectedLocation() {
        // Cancel last request
        super.getDisposableHelper().dispose();

        // If there is no selected location or the distance between the selected location and the camera position is too big, update
        if(mLocationProvider != null && (mBinding.getSelectedLocation() == null ||
                SphericalUtil.computeDistanceBetween(mBinding.getSelectedLocation().getCoordinates(), mGoogleMap.getCameraPosition().target) > 5.0)) {

            Disposable disposable = mLocationProvider.getLocationFromCoordinates(mGoogleMap.getCameraPosition().target, ((RouteSelectionActivity) super.getBaseActivity())::showNetworkSnackbar)
                    .doOnSuccess(result -> ((RouteSelectionActivity) super.getBaseActivity()).dismissNetworkSnackbar())
                    .subscribe(
                            location -> {setSelectedLocation(location); if (mCallback != null) mCallback.onLocationChanged(location, false);},
                            throwable -> Timber.d(throwable));
            super.getDisposableHelper().add(disposable);
        }
    }

    // region INNER INTERFACE

    public interface OnLocationSelectedCallback {

        void onLocationChanged(Location location, boolean confirmed);

    }

    // endregion

}
