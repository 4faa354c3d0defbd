/*
 * Lets the user pick a place and returns it as a Parceler-wrapped Location with RESULT_OK. On
 * start it requests location permission and loads the user's last destinations, which stay on
 * screen until text is typed. Keystrokes pass through a debounced subject into searchLocations,
 * which cancels any earlier predictions request and then either shows the last destinations again
 * or fetches predictions near the device or a default point. Picking a last destination returns at
 * once, while picking a prediction first fetches its details to get coordinates.
 */
package br.com.veltezo.passenger.presentation.ui.favorite;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.ActivityLocationSearchBinding;
import br.com.veltezo.passenger.domain.location.Location;
import br.com.veltezo.passenger.domain.location.Prediction;
import br.com.veltezo.passenger.presentation.ui.common.AndroidObservable;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;
import br.com.veltezo.passenger.presentation.ui.common.components.AfterTextChanged;
import br.com.veltezo.passenger.presentation.ui.common.components.OnActionClickListener;
import br.com.veltezo.passenger.presentation.ui.ride.adapter.LastDestinationsAdapter;
import br.com.veltezo.passenger.presentation.ui.ride.adapter.PredictionsAdapter;
import br.com.veltezo.passenger.presentation.util.LocationProvider;

import com.google.android.gms.maps.model.LatLng;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.listener.multi.BaseMultiplePermissionsListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.parceler.Parcels;

import timber.log.Timber;

public class LocationSearchActivity extends BaseActivity {

    /**
     * Request code the add/edit screen uses to start this screen and to recognise its result.
     */
    public static final int REQUEST_CODE = 6;

    /**
     * Extra key under which the chosen Location is returned; the caller reads it through this same
     * constant.
     */
    public static final String EXTRA_LOCATION = "LocationSearchActivity.TicketLocation";

    private ActivityLocationSearchBinding mBinding;
    private LastDestinationsAdapter mLastDestinationsAdapter;
    private PredictionsAdapter mPredictionsAdapter;

    private Subject<String> searchLocationsSubject;
    private Disposable mPredictionsDisposable;

    private LocationProvider mLocationProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_location_search);

        super.getDaggerComponent().inject(this);

        requestLocationPermission();

        bindData();
        bindListeners();
    }

    private void bindData() {
        callGetLastDestinations();

        setPredictionsAdapter();
    }

    private void bindListeners() {
        // The subject is created here, before the text watcher below is attached, so it exists
        // before any text change can arrive.
        searchLocationsSubject = PublishSubject.create();

        // debounce waits until typing pauses for 1200 ms and then emits only the latest text, so
        // typing a, ab and abc within a second gives one search for abc. The timer emits off the
        // main thread, which is why runOnUiThread wraps the call before adapters are touched.
        Disposable disposable = searchLocationsSubject.debounce(1200, TimeUnit.MILLISECONDS).subscribe(s -> runOnUiThread(() -> searchLocations(s)));

        super.getDisposableHelper().add(disposable);

        mBinding.ivBack.setOnClickListener((OnActionClickListener) view -> onBackPressed());

        mBinding.etSearch.addTextChangedListener((AfterTextChanged) editable ->
                searchLocationsSubject.onNext(editable.toString()));
    }

    private void setPredictionsAdapter() {
        mPredictionsAdapter = new PredictionsAdapter() {
            @Override
            public void onClick(Prediction prediction) {
                callGetPredictionDetails(prediction);
            }
        };
    }

    private void setLastDestinationsAdapter(List<Location> destinations) {
        mLastDestinationsAdapter = new LastDestinationsAdapter() {
            @Override
            public void onClick(Location ticketLocation) {
                onLocationSelected(ticketLocation);
            }
        };

        // Runs once from callGetLastDestinations, with an empty list on error; after that,
        // searchLocations stops ignoring input.
        mLastDestinationsAdapter.setItems(destinations);

        showLastDestinations();
    }

    private void showLastDestinations() {
        mBinding.rvLocations.setAdapter(mLastDestinationsAdapter);
    }

    private void showPredictions(List<Prediction> predictions) {
        mPredictionsAdapter.setItems(predictions);

        mBinding.rvLocations.setAdapter(mPredictionsAdapter);
    }

    public void searchLocations(String address) {
        // Typed text is dropped until the last destinations have loaded or failed, because the
        // empty-text case would have no adapter to show.
        if (mLastDestinationsAdapter == null) {
            return;
        }

        // Only the previous predictions request is cancelled; the typing subscription stays.
        if (mPredictionsDisposable != null) mPredictionsDisposable.dispose();

        // Clearing the field shows the last destinations again instead of predictions.
        if (TextUtils.isEmpty(address)) {
            showLastDestinations();

        } else {
            callGetPredictions(address);
        }
    }

    private void onLocationSelected(Location location) {
        setResult(RESULT_OK, new android.content.Intent().putExtra(EXTRA_LOCATION, Parcels.wrap(location)));

        finish();
    }

    private void requestLocationPermission() {
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new BaseMultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // The provider is created when the check completes, whatever the report
                        // says; until then callGetPredictions uses the default coordinates.
                        mLocationProvider = new LocationProvider(LocationSearchActivity.this);
                    }
                }).check();
    }

    private void callGetLastDestinations() {
        Disposable disposable = new AndroidObservable.Builder()
                .build(
                        super.getApi().getLastDestinations(super.getAuthorization())
                )
                .subscribe(this::setLastDestinationsAdapter, throwable -> {
                    Timber.d(throwable);
                    // An empty list still creates the adapter, and that adapter is what enables
                    // searchLocations.
                    setLastDestinationsAdapter(new ArrayList<>());
                });

        super.getDisposableHelper().add(disposable);
    }

    private void callGetPredictions(String search) {
        // Texts of five characters or fewer are ignored and the current list stays. The length is
        // measured before strip, so "  ab  " (six characters) passes. For example, "Rua A" is
        // skipped and "Rua Ab" is sent.
        if (search.length() <= 5) {
            return;
        }

        // NFKD splits each accented letter into a base letter plus a combining mark, so "São" is
        // sent as S, a, a combining tilde and o.
        search = Normalizer.normalize(search.strip(), Normalizer.Form.NFKD);

        String authorization = super.getAuthorization();
        // Falls back to the default latitude and longitude strings when the provider is not
        // created yet or has no last location.
        Location location = mLocationProvider == null ? null : mLocationProvider.getLastLocation();
        Double latitude = location == null ? Double.parseDouble(getString(R.string.default_latitude)) : location.getCoordinates().latitude;
        Double longitude = location == null ? Double.parseDouble(getString(R.string.default_longitude)) : location.getCoordinates().longitude;
        String language = getString(R.string.google_places_language);
        String reference = getString(R.string.google_places_reference_destination);

        // retry(2) resubscribes up to twice after an error, so at most three requests are made; a
        // final error is only logged.
        Disposable disposable = new AndroidObservable.Builder()
                .build(
                        super.getApi().getPredictions(authorization, search, latitude, longitude, language, reference)
                )
                .retry(2)
                .subscribe(this::showPredictions, Timber::d);

        // Kept so the next searchLocations call can dispose this request; otherwise a slower,
        // older response could replace newer predictions.
        mPredictionsDisposable = disposable;
        super.getDisposableHelper().add(disposable);
    }

    private void callGetPredictionDetails(Prediction prediction) {
        String authorization = super.getAuthorization();
        // The prediction's placeId is the reference the details call needs in order to return a
        // title and coordinates.
        String reference = prediction.placeId;
        String language = getString(R.string.google_places_language);

        // A progress dialog covers the details call. On success the place is returned in the same
        // way as a last destination; on failure an error dialog is shown and the screen stays open
        // so another prediction can be picked.
        Disposable disposable = new AndroidObservable.Builder()
                .setDialog(super.getAppHelper().createProgressDialog(this))
                .build(
                        super.getApi().getPredictionDetails(authorization, reference, language)
                )
                .subscribe(details -> {
                    LatLng coordinates = new LatLng(details.latitude, details.longitude);

                    onLocationSelected(new Location(details.title, coordinates));

                }, throwable -> super.showErrorDialog(throwable, R.string.error_prediction_details_title, R.string.error_prediction_details));

        super.getDisposableHelper().add(disposable);
    }
}
