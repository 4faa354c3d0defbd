/*
 * Lets the user pick a location from recent destinations or typed place predictions and reports it
 * through OnLocationSelectedCallback. newInstance puts the default location in the arguments and
 * the callback straight on the instance, and onCreate falls back to coordinates from string
 * resources. One RecyclerView switches between LastDestinationsAdapter and PredictionsAdapter.
 * searchLocations cancels pending requests, then shows recent destinations for empty text or
 * queries predictions otherwise. A tapped prediction is resolved into coordinates before it
 * reaches the callback, while a recent destination goes straight through.
 */
package br.com.veltezo.passenger.presentation.ui.ride;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.FragmentLocationSelectionBinding;
import br.com.veltezo.passenger.domain.location.Location;
import br.com.veltezo.passenger.domain.location.Prediction;
import br.com.veltezo.passenger.domain.location.PredictionDetails;
import br.com.veltezo.passenger.presentation.ui.common.AndroidObservable;
import br.com.veltezo.passenger.presentation.ui.common.BaseFragment;
import br.com.veltezo.passenger.presentation.ui.ride.adapter.LastDestinationsAdapter;
import br.com.veltezo.passenger.presentation.ui.ride.adapter.PredictionsAdapter;
import br.com.veltezo.passenger.storage.local.utils.UtilHelper;

import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.text.Normalizer;
import java.util.List;

import org.parceler.Parcels;

import timber.log.Timber;

public class LocationSelectionFragment extends BaseFragment<RouteSelectionActivity> {

    private static final String EXTRA_DEFAULT_LOCATION = "LocationSelectionFragment.DefaultLocation";

    private OnLocationSelectedCallback mCallback;
    private FragmentLocationSelectionBinding mBinding;
    private Location mDefaultLocation;
    private LastDestinationsAdapter mLastDestinationsAdapter;
    private PredictionsAdapter mPredictionsAdapter;

    public static LocationSelectionFragment newInstance(Location defaultLocation, OnLocationSelectedCallback callback) {
        LocationSelectionFragment fragment = new LocationSelectionFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(EXTRA_DEFAULT_LOCATION, Parcels.wrap(defaultLocation));
        fragment.setArguments(arguments);

        // The callback is a field, not an argument, so an instance recreated by the system through
        // the no-argument constructor has it null; onLocationChanged checks for that.
        fragment.mCallback = callback;

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Dependency injection
        super.getDaggerComponent().inject(this);

        // Restore already calculated location
        mDefaultLocation = Parcels.unwrap(requireArguments().getParcelable(EXTRA_DEFAULT_LOCATION));

        // Use the configured default coordinates if no location was passed
        if(mDefaultLocation == null) {
            // Double.parseDouble throws NumberFormatException if these resources are not numeric.
            double defaultLatitude = Double.parseDouble(getString(R.string.default_latitude));
            double defaultLongitude = Double.parseDouble(getString(R.string.default_longitude));
            mDefaultLocation = new Location(new LatLng(defaultLatitude, defaultLongitude));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_location_selection, container, false);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Data
        bindData();

        // Listeners
        bindListeners();
    }

    // region BIND
    private void bindData() {
        super.getBaseActivity().dismissNetworkSnackbar();
        // Until this request answers, mLastDestinationsAdapter stays null and searchLocations
        // ignores all input.
        callGetLastDestinations();

        // A tapped prediction is not reported directly; callGetPredictionDetails first fetches its
        // title and coordinates.
        mPredictionsAdapter = new PredictionsAdapter() {
            @Override
            public void onClick(Prediction prediction) {
                callGetPredictionDetails(prediction);
            }
        };
    }

    private void bindListeners() {
        mBinding.vwSelectOnMap.setOnClickListener(view -> ((RouteSelectionActivity) super.getBaseActivity()).showLocationSelectionMapFragment());
    }

    // endregion

    // region LAST DESTINATIONS

    private void setLastDestinationsAdapter(List<Location> lastDestinations) {
        // A new adapter is built on each response. A tapped recent destination is reported as is,
        // with no detail lookup.
        mLastDestinationsAdapter = new LastDestinationsAdapter() {
            @Override
            public void onClick(Location location) {
                onLocationChanged(location);
            }
        };

        showLastDestinations(lastDestinations);
    }

    private void showLastDestinations() {
        mBinding.rvLocationPredictions.setAdapter(mLastDestinationsAdapter);

        // Call last destinations if they weren't called before
        if(mLastDestinationsAdapter.getItemCount() == 0) {
            callGetLastDestinations();
        }
    }

    private void showLastDestinations(List<Location> lastDestinations) {
        mLastDestinationsAdapter.setItems(lastDestinations);
        mBinding.rvLocationPredictions.setAdapter(mLastDestinationsAdapter);
    }

    // endregion

    // region PREDICTIONS

    private void showPredictions(List<Prediction> predictions) {
        mPredictionsAdapter.setItems(predictions);
        mBinding.rvLocationPredictions.setAdapter(mPredictionsAdapter);
    }

    private void callGetLastDestinations() {
        Single<List<Location>> task = super.getApi().getLastDestinations(super.getAuthorization());

        Disposable disposable = new AndroidObservable.Builder<List<Location>>()
                .build(task)
                .subscribe(this::setLastDestinationsAdapter, throwable -> setLastDestinationsAdapter(null));

        super.getDisposableHelper().add(disposable);
    }

    public void searchLocations(String query) {

       // Before the first recent-destinations response the adapter is null, and
       // showLastDestinations would use it.
       if (mLastDestinationsAdapter == null) {
           return;
       }

        // Cancel last request
        super.getDisposableHelper().dispose();

        if(TextUtils.isEmpty(query)) {
            showLastDestinations();
        }
        else if(isAdded()) {
            callGetPredictions(query);
        }
    }

    private void callGetPredictions(String query) {
        // Only text longer than 5 characters is sent: "Rua A" (5) is ignored while "Rua Ab" (6) is
        // searched. Shorter text leaves the current list on screen.
        if(query.length() > 5) {
            // NFKD splits accented letters into a base letter plus a combining mark, so "ã"
            // becomes "a" followed by U+0303. strip then trims leading and trailing Unicode
            // whitespace.
            String normalized = Normalizer.normalize(query, Normalizer.Form.NFKD).strip();

            // mDefaultLocation is always set after onCreate, but its coordinates may be null, in
            // which case latitude and longitude are sent as null.
            boolean hasCenterCoordinates = mDefaultLocation != null && mDefaultLocation.getCoordinates() != null;

            String authorization = super.getAuthorization();
            Double defaultLatitude = hasCenterCoordinates ? mDefaultLocation.getCoordinates().latitude : null;
            Double defaultLongitude = hasCenterCoordinates ? mDefaultLocation.getCoordinates().longitude : null;
            String placesLanguage = getString(R.string.google_places_language);
            String placesType = getString(R.string.google_places_reference_destination);

            Single<List<Prediction>> task =
                    super.getApi().getPredictions(authorization, normalized, defaultLatitude, defaultLongitude, placesLanguage, placesType)
                    .doOnError(throwable -> ((RouteSelectionActivity) super.getBaseActivity()).showNetworkSnackbar())
                    .doOnSuccess(result -> ((RouteSelectionActivity) super.getBaseActivity()).dismissNetworkSnackbar())
                    .retry(2);

            Disposable disposable = new AndroidObservable.Builder<List<Prediction>>()
                    .build(task)
                    .subscribe(this::showPredictions, throwable -> Timber.d(throwable));

            super.getDisposableHelper().add(disposable);
        }
    }

    private void callGetPredictionDetails(Prediction prediction) {
        String authorization = super.getAuthorization();
        String placeId = prediction.placeId;
        String placesLanguage = getString(R.string.google_places_language);

        Single<PredictionDetails> task = super.getApi().getPredictionDetails(authorization,placeId, placesLanguage);

        Disposable disposable = new AndroidObservable.Builder<PredictionDetails>()
                .setDialog(super.getAppHelper().createProgressDialog(super.getBaseActivity()))
                .build(task)
                .subscribe(preditctionDetails -> {
                    // A title that UtilHelper.isCEP accepts triggers a dialog, and the title is
                    // replaced with the prediction's subitle. The callback is not called, so the
                    // user must pick again.
                    if (UtilHelper.isCEP(preditctionDetails.title)) {
                        super.showDialog(R.string.lbl_hello_lady,R.string.msg_cep_addresss_invalid);
                        preditctionDetails.title = prediction.subitle;
                    }else {
                        // Otherwise the detail's title and coordinates become the Location handed
                        // to the callback.
                        onLocationChanged(new Location(preditctionDetails.title, new LatLng(preditctionDetails.latitude, preditctionDetails.longitude)));
                    }

                }, throwable -> {
                    super.showErrorDialog(throwable, R.string.error_prediction_details_title, R.string.error_prediction_details);
                });

        super.getDisposableHelper().add(disposable);
    }

    // endregion

    private void onLocationChanged(Location location) {
        // Null when the instance was not built through newInstance, as after a system recreation.
        if(mCallback != null) {
            mCallback.onLocationChanged(location);
        }
    }

    // region INNER INTERFACE

    public interface OnLocationSelectedCallback {

        /**
         * Receives either a tapped recent destination or a prediction resolved through
         * callGetPredictionDetails.
         */
        void onLocationChanged(Location location);

    }

    // endregion

}
