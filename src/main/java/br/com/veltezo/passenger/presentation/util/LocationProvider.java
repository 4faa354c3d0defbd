/*
 * Supplies the device location as a domain Location with a geocoded address. When tied to a
 * lifecycle owner it starts fused location updates on ON_START and removes them on ON_STOP. Each
 * fix is reverse-geocoded, saved through DbHelper and passed to the optional listener.
 * getCorrentLocation offers a one-shot high-accuracy fix through the same geocode-and-save path.
 * Only the latest geocoding subscription is kept in mLocationDisposable, and every subscription is
 * also registered with the owner's DisposableHelper.
 */
package br.com.veltezo.passenger.presentation.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.presentation.helper.DbHelper;
import br.com.veltezo.passenger.presentation.helper.DisposableHelper;
import br.com.veltezo.passenger.presentation.ui.common.AndroidObservable;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;
import br.com.veltezo.passenger.presentation.ui.common.BaseFragment;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.CancellationTokenSource;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class LocationProvider implements LifecycleObserver {

  /**
   * Used both as the desired and as the minimum update interval, so updates arrive at most every 5
   * seconds.
   */
  private static final int LOCATION_REQUEST_INTERVAL_MILLIS = 5000;
  private static final int LOCATION_REQUEST_SMALLEST_DISPLACEMENT_METERS = 5;
  /**
   * Delay in milliseconds before a failed geocoding attempt is retried.
   */
  private static final int GEOCODER_ADDRESS_RETRY_INTERVAL = 2000;

  private FusedLocationProviderClient mFusedLocationProviderClient;
  private LocationCallback mLocationCallback;
  private OnLocationChangedListener mLocationListener;
  private String mUnnamedRoad;

  private Disposable mLocationDisposable;

  private Geocoder mGeocoder;
  @Inject protected DbHelper mDbHelper;

  private DisposableHelper mDisposableHelper;

    /**
     * Set while a one-shot getCurrentLocation request is pending, so that overlapping calls start
     * no second request.
     */
    private boolean loadingCurrentLocation = false;

    /**
     * Dagger injection is skipped when the activity has no component, which leaves mDbHelper unset
     * in that case.
     */
    private LocationProvider(BaseActivity activity, LifecycleOwner owner, DisposableHelper disposableHelper) {
        if (activity.getDaggerComponent() != null) {
            activity.getDaggerComponent().inject(this);
        }

        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity);
        mGeocoder = new Geocoder(activity);
        mDisposableHelper = disposableHelper;
        mUnnamedRoad = activity.getString(R.string.lbl_unnamed_road);

        // Each fix cancels the previous geocoding so only the newest coordinates reach the
        // database and listener; fixes without a location are ignored.
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                Location location = locationResult.getLastLocation();

                if (location == null) {
                    return;
                }

                if (mLocationDisposable != null && !mLocationDisposable.isDisposed()) {
                    mLocationDisposable.dispose();
                }

                LatLng targetCoordinates = new LatLng(location.getLatitude(), location.getLongitude());
                mLocationDisposable = getLocationFromCoordinates(targetCoordinates)
                        .subscribe(location1 -> {
                            // The location is saved before the listener is notified, so
                            // getLastLocation already returns it inside the callback.
                            mDbHelper.setLocation(location1);
                            if (mLocationListener != null) {
                                mLocationListener.onLocationChanged(location1);
                            }
                        }, err -> Timber.d(err));

                mDisposableHelper.add(mLocationDisposable);
            }
        };

        // Registering here is what makes the annotated start and stop methods run with the owner's
        // lifecycle.
        owner.getLifecycle().addObserver(this);
    }

    /**
     * Builds the clients but creates no LocationCallback and registers no lifecycle observer, so
     * start and stop never run; this form suits one-off calls such as getCorrentLocation or
     * getLocationFromCoordinates.
     */
    public LocationProvider(BaseActivity activity, boolean doNotRegisterOnActivityLifecycle) {
        activity.getDaggerComponent().inject(this);

        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity);
        mGeocoder = new Geocoder(activity);
        mDisposableHelper = activity.getDisposableHelper();
        mUnnamedRoad = activity.getString(R.string.lbl_unnamed_road);
    }

    public LocationProvider(BaseActivity activity) {
    this(activity, activity, activity.getDisposableHelper());
    }

    public LocationProvider(BaseFragment fragment) {
        this(fragment.getBaseActivity(), fragment, fragment.getDisposableHelper());
    }

    public void setLocationListener(OnLocationChangedListener onLocationChangedListener) {
        mLocationListener = onLocationChangedListener;
    }

    public OnLocationChangedListener getLocationListener() {
        return mLocationListener;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void start() throws SecurityException {

        // The cached last fix is fed through the same callback so the listener gets an address
        // quickly; if that call fails, the listener gets the location last saved in the database
        // without saving it again.
        mFusedLocationProviderClient.getLastLocation()
                .addOnSuccessListener(location -> {
                    mLocationCallback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
                })
                .addOnFailureListener(error -> {
                    if (mLocationListener != null ) {
                        br.com.veltezo.passenger.domain.location.Location location = getLastLocation();
                        if (location != null) {
                            // Nao precisa salvar locacao, so retorna para o listener
                            mLocationListener.onLocationChanged(location);
                        }
                    }
                });

        // Updates are delivered on the looper of the thread that runs start, which lifecycle
        // events put on the main thread.
        mFusedLocationProviderClient.requestLocationUpdates(createLocationRequest(), mLocationCallback, Looper.myLooper());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void stop() {
        // Uses the same callback instance that start registered, which removal requires.
        mFusedLocationProviderClient.removeLocationUpdates(mLocationCallback);
    }

    public br.com.veltezo.passenger.domain.location.Location getLastLocation() {
        return mDbHelper.getLocation();
    }

    public Single<br.com.veltezo.passenger.domain.location.Location> getLocationFromCoordinates(LatLng latLng) {
        return getLocationFromCoordinates(latLng, null);
    }

    /**
     * Geocoding runs inside Single.create, so its IOException becomes an error. The Single is
     * built through AndroidObservable.Builder, and onError, when given, runs on every failed
     * attempt.
     */
    public Single<br.com.veltezo.passenger.domain.location.Location> getLocationFromCoordinates(LatLng latLng, Action onError) {
        Single<br.com.veltezo.passenger.domain.location.Location> single = Single.create(emitter -> {
            try {
                emitter.onSuccess(getLocationFromCoordinatesWithGeocoder(latLng));
            } catch (Exception e) {
                emitter.tryOnError(e);
            }
        });
        single = new AndroidObservable.Builder().build(single);

        if (onError != null) {
            // TODO: esse if pode substiuida por uma operacao ternaria na instanciacao ou Opicional
            single = single.doOnError(throwable -> onError.run());
        }

        // Every error is turned into a 2-second timer that resubscribes, so geocoding keeps
        // retrying with no limit until it succeeds or is disposed.
        return single.retryWhen(throwableFlowable -> throwableFlowable.flatMap(throwable -> Flowable.timer(GEOCODER_ADDRESS_RETRY_INTERVAL, TimeUnit.MILLISECONDS)));
    }

    private br.com.veltezo.passenger.domain.location.Location getLocationFromCoordinatesWithGeocoder(LatLng latLng) throws IOException {
        // Asks for at most one address; an empty result or an address without a usable line falls
        // back to a Location holding only the coordinates.
        List<Address> addressList = mGeocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);

        if (!addressList.isEmpty()) {
            Address address = addressList.get(0);
            String addressString = getAddressDescription(address);

            if (addressString != null) {
                return new br.com.veltezo.passenger.domain.location.Location(addressString, latLng);
            }
        }

        return new br.com.veltezo.passenger.domain.location.Location(latLng);
    }

    /**
     * Saves a location chosen elsewhere and notifies the listener just as a geocoded fix would.
     */
    public void setLocation(br.com.veltezo.passenger.domain.location.Location location) {
        mDbHelper.setLocation(location);

        if (mLocationListener != null) {
            mLocationListener.onLocationChanged(location);
        }
    }

    public interface OnLocationChangedListener {
        void onLocationChanged(br.com.veltezo.passenger.domain.location.Location location);
    }

    private String getAddressDescription(Address address) {
        // País e CEP podem não existir no endereço
        String countryName = address.getCountryName() != null ? address.getCountryName() : "";
        String postalCode = address.getPostalCode() != null ? address.getPostalCode() : "";
        // se a linha não existe, o metodo retorna null e o endereço fica só com as coordenadas.
        String addressLine = address.getAddressLine(0);
        if (addressLine == null) {
            return null;
        }
        // Strips the country and postal code and then any trailing comma groups. For example, "Rua
        // X, 123, City, 01000-000, Brasil" becomes "Rua X, 123, City, , " and then "Rua X, 123,
        // City".
        String description = addressLine
                .replace(countryName, "")
                .replace(postalCode, "")
                .replaceAll("(,\\s+)+$", "");

        // If nothing remains after stripping, the localized unnamed-road label is used instead of
        // an empty description.
        return TextUtils.isEmpty(description) ? mUnnamedRoad : description;
    }

    /**
     * High accuracy is requested without waiting for an accurate first fix, and updates need at
     * least 5 seconds and 5 meters between them.
     */
    private LocationRequest createLocationRequest() {
        // TODO: Transformar em metodo estatico, pois nao utiliza estados da classe
        return new LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY, LOCATION_REQUEST_INTERVAL_MILLIS)
                .setWaitForAccurateLocation(false)
                .setMinUpdateIntervalMillis(LOCATION_REQUEST_INTERVAL_MILLIS)
                .setMinUpdateDistanceMeters(LOCATION_REQUEST_SMALLEST_DISPLACEMENT_METERS)
                .build();
    }

    public void getCorrentLocation(LocationFusedListener listener, Context applicationContext) {
        CancellationTokenSource cancellationTokenSource = new CancellationTokenSource();
        // Without fine or coarse permission the method returns quietly, calls no listener method
        // and leaves the loading flag unchanged.
        if (ActivityCompat.checkSelfPermission(applicationContext, Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(applicationContext, Manifest.permission.ACCESS_COARSE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // A call made while a request is pending returns without any listener callback; the flag
        // is cleared only in the success or failure handlers.
        if (!loadingCurrentLocation) {
            mFusedLocationProviderClient.getCurrentLocation(
                            LocationRequest.PRIORITY_HIGH_ACCURACY,
                            cancellationTokenSource.getToken())
                    .addOnSuccessListener(location -> {
                        loadingCurrentLocation = false;
                        if (location != null) {
                            location(listener, location);
                        } else {
                            listener.onFailure();
                        }
                    })
                    .addOnFailureListener(e -> {
                        listener.onFailure();
                        loadingCurrentLocation = false;
                    });
        }

        // Set after the request is started, and also on calls that found one pending.
        loadingCurrentLocation = true;
    }

    private void location(LocationFusedListener listener, Location location) {
        // Shares mLocationDisposable with the update callback, so a one-shot lookup and a periodic
        // fix cancel each other's pending geocoding.
        if (mLocationDisposable != null && !mLocationDisposable.isDisposed()) {
            mLocationDisposable.dispose();
        }

        LatLng targetCoordinates = new LatLng(location.getLatitude(), location.getLongitude());
        mLocationDisposable = getLocationFromCoordinates(targetCoordinates)
                .subscribe(location1 -> {
                    mDbHelper.setLocation(location1);
                    listener.onSuccess(location1);
                }, err -> Timber.d(err));

        mDisposableHelper.add(mLocationDisposable);
    }

    public interface LocationFusedListener {
        void onSuccess(br.com.veltezo.passenger.domain.location.Location location);
        void onFailure();
    }
}
