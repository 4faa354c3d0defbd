/*
 * Lets the user search for a place by typing and lists matching predictions. On a confirmed pick
 * it stores that place as the current location and finishes with RESULT_OK. Text changes go
 * through a subject and a debounce to searchLocations, which cancels any prediction request still
 * tracked in mSearchDisposable before starting a new one that fills the adapter. Tapping a
 * prediction fetches its details under a progress dialog, then asks for confirmation. The activity
 * also finishes whenever the LocationProvider listener reports a location.
 */
package br.com.veltezo.passenger.presentation.ui.location;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.ActivityCurrentLocationBinding;
import br.com.veltezo.passenger.domain.location.Location;
import br.com.veltezo.passenger.domain.location.Prediction;
import br.com.veltezo.passenger.presentation.ui.common.AndroidObservable;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;
import br.com.veltezo.passenger.presentation.ui.common.components.AfterTextChanged;
import br.com.veltezo.passenger.presentation.ui.common.components.OnActionClickListener;
import br.com.veltezo.passenger.presentation.ui.ride.adapter.PredictionsAdapter;
import br.com.veltezo.passenger.presentation.util.LocationProvider;

import com.google.android.gms.maps.model.LatLng;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.text.Normalizer;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class CurrentLocationActivity extends BaseActivity {

    public static final int REQUEST_CODE = 13;
    /**
     * Receives every text change; only the debounced value reaches a search.
     */
    private Subject<String> mSearchLocationsSubject;
    private ActivityCurrentLocationBinding mBinding;
    /**
     * Tracks only the latest prediction request, so a new search or onDestroy can cancel it; the
     * other subscriptions go to the disposable helper.
     */
    private Disposable mSearchDisposable;

    private PredictionsAdapter mAdapter;
    private LocationProvider mLocationProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_current_location);

        super.getDaggerComponent().inject(this);

        // The adapter must exist before listeners are bound, since search results are delivered to
        // mAdapter.
        setLocationProvider();
        setAdapter();
        bindListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelSearch();
    }

    private void bindListeners() {
        mSearchLocationsSubject = PublishSubject.create();

        // debounce emits only after 1200 ms pass with no new text, so quickly typing a whole
        // street name yields one search for the final text. By default it emits on RxJava's
        // computation scheduler, hence runOnUiThread.
        Disposable subscription = mSearchLocationsSubject
                .debounce(1200, TimeUnit.MILLISECONDS)
                .subscribe(value -> runOnUiThread(
                        () -> searchLocations(value))
                );

        super.getDisposableHelper().add(subscription);

        mBinding.ivClose.setOnClickListener((OnActionClickListener) view -> finish());

        mBinding.etSearch.addTextChangedListener((AfterTextChanged) editable
                -> mSearchLocationsSubject.onNext(editable.toString()));
    }

    private void setLocationProvider() {
        mLocationProvider = new LocationProvider(this);
        mLocationProvider.setLocationListener(latLng -> finish());
    }

    private void setAdapter() {
        mAdapter = new PredictionsAdapter() {
            @Override
            public void onClick(Prediction prediction) {
                callGetPredictionDetails(prediction);
            }
        };

        mBinding.rvLocations.setAdapter(mAdapter);
    }

    public void searchLocations(String query) {
        // Cancelling first keeps a slower, older request from overwriting the list with stale
        // results after a newer one.
        cancelSearch();
        callGetPredictions(query);
    }

    private void cancelSearch() {
        if (mSearchDisposable != null && !mSearchDisposable.isDisposed()) {
            mSearchDisposable.dispose();
            mSearchDisposable = null;
        }
    }

    private void callGetPredictions(String query) {
        // Queries of five characters or fewer start nothing and leave the current list as it is.
        // Length is measured before stripping, so "  abcd" (six characters) passes and is sent as
        // "abcd".
        if (query.length() > 5) {
            // NFKD splits accented letters into a base letter plus a combining mark; for example
            // "é" becomes "e" followed by a combining acute accent.
            query = Normalizer.normalize(query.strip(),
                    Normalizer.Form.NFKD);
            String from = super.getAuthorization();
            // parseDouble throws NumberFormatException if these resources are not numeric.
            Double lat = Double.parseDouble(getString(R.string.default_latitude));
            Double lng = Double.parseDouble(getString(R.string.default_longitude));
            String language = getString(R.string.google_places_language);
            String reference = getString(R.string.google_places_reference_destination);

            // retry(2) resubscribes up to twice, so a failing call is attempted three times; a
            // final error is only logged, and the list keeps its items.
            mSearchDisposable = new AndroidObservable.Builder()
                    .build(super.getApi().getPredictions(from, query, lat, lng, language, reference))
                    .retry(2)
                    .subscribe(mAdapter::setItems, Timber::d);
        }
    }

    private void callGetPredictionDetails(Prediction prediction) {
        String from = super.getAuthorization();
        String placeId = prediction.placeId;
        String language = getString(R.string.google_places_language);

        // This request is kept in the disposable helper rather than in mSearchDisposable, so new
        // typing does not cancel a details request in progress.
        Disposable subscription = new AndroidObservable.Builder()
                .setDialog(super.getAppHelper().createProgressDialog(this))
                .build(super.getApi().getPredictionDetails(from, placeId, language))
                .subscribe(details -> {
                            LatLng latLng = new LatLng(details.latitude, details.longitude);
                            showConfirmationDialog(new Location(details.title, latLng));
                        },
                        e -> super.showErrorDialog(e,
                                R.string.error_prediction_details_title,
                                R.string.error_prediction_details));

        super.getDisposableHelper().add(subscription);
    }

    private void showConfirmationDialog(Location location) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.dialog_current_location_title)
                .setMessage(getString(R.string.dialog_current_location_message, location.getDescription()))
                .setPositiveButton(R.string.lbl_yes, (dialogInterface, i) -> {
                    // The result carries no data Intent; the chosen location is handed to the
                    // LocationProvider instead.
                    setResult(RESULT_OK);
                    mLocationProvider.setLocation(location);
                    finish();
                })
                .setNegativeButton(R.string.lbl_no, null)
                .show();
    }
}
