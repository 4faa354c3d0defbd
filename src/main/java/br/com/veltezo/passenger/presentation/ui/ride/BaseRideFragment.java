/*
 * Base for ride fragments hosted by MainActivity. It gives access to the current ride and offers
 * calling the driver, opening chat, and cancelling. Cancellation takes one of two paths. On the
 * serverless path, chosen by feature toggles and the ride id, the request is cancelled by its uid.
 * Otherwise a chain runs: ride status, then cancellation tax, questions, a confirmation sheet,
 * CancellationQuestionsActivity for a result, and finally cancelRide. The chained requests share
 * mProgressDialog, which callGetRideStatus creates. Each path ends by stopping RideObserverService
 * and showing a dialog whose dismissal fires the Callback.
 */
package br.com.veltezo.passenger.presentation.ui.ride;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.background.service.RideObserverService;
import br.com.veltezo.passenger.domain.cancellation.Question;
import br.com.veltezo.passenger.domain.location.Location;
import br.com.veltezo.passenger.domain.ride.Ride;
import br.com.veltezo.passenger.domain.ride.RideRequestFlow;
import br.com.veltezo.passenger.presentation.helper.AppHelper;
import br.com.veltezo.passenger.presentation.ui.chat.ChatActivity;
import br.com.veltezo.passenger.presentation.ui.common.AndroidObservable;
import br.com.veltezo.passenger.presentation.ui.common.BaseFragment;
import br.com.veltezo.passenger.presentation.ui.main.MainActivity;
import br.com.veltezo.passenger.storage.net.VelteZoMqtt;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public abstract class BaseRideFragment extends BaseFragment<MainActivity> {

    @Inject
    protected VelteZoMqtt mMqtt;

    private Callback mCallback;

    private Dialog mProgressDialog;

    /**
     * Returns null and logs a Crashlytics breadcrumb when the fragment has no host activity, so
     * callers must handle null.
     */
    public Ride getRide() {
        if (getBaseActivity() != null) {
            return getBaseActivity().getRide();
        } else {
            String TAG = this.getClass().getSimpleName();

            FirebaseCrashlytics.getInstance().log("W/" + TAG +"BaseRideFragment.getRide() is null.");

            return null;
        }
    }

    /**
     * Requires an attached activity; there is no null guard here.
     */
    public void setRide(Ride ride) {
        getBaseActivity().setRide(ride);
    }

    public Callback getCallback() {
        return mCallback;
    }

    /**
     * The callback is told when a cancellation finishes and its dialog is dismissed.
     */
    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    protected void cancelRide() {
        // NORMAL is the default, and any exception while reading the toggles is recorded and
        // swallowed, which leaves NORMAL.
        RideRequestFlow rideRequestFlow = RideRequestFlow.NORMAL;

        try {
            // Both toggles must exist; if either is missing, the flow stays NORMAL.
            if (getBaseActivity().getFeatureToggleByKey("ride-request-flow") != null &&
                    getBaseActivity().getFeatureToggleByKey("ride-request-flow-minimum-passenger-id") != null) {
                String rideRequestFlowFeature = getBaseActivity().getFeatureToggleByKey("ride-request-flow").getAsString();
                switch (rideRequestFlowFeature) {
                    case ("serverless"):
                        Long rideRequestFlowMinimumPassengerId = getBaseActivity().getFeatureToggleByKey("ride-request-flow-minimum-passenger-id").getAsLong();
                        // Example: with a minimum id of 1000, passenger ids 1000 and 1500 get
                        // SERVERLESS, and 999 gets NORMAL. Any toggle value other than
                        // "serverless" also gives NORMAL.
                        rideRequestFlow =
                                (getDbHelper().getUser().getId().compareTo(rideRequestFlowMinimumPassengerId) >= 0) ?
                                        RideRequestFlow.SERVERLESS :
                                        RideRequestFlow.NORMAL;
                        break;
                    default:
                        rideRequestFlow = RideRequestFlow.NORMAL;
                }
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // The serverless path is taken only when the flow is SERVERLESS and the ride id is null or
        // 1L; every other case goes through the status, tax and questions chain.
        if ((getBaseActivity().getRide().getId() == null || getBaseActivity().getRide().getId() == 1L) &&
                rideRequestFlow.equals(RideRequestFlow.SERVERLESS)) {
            cancelRideRequestObservable();
        } else {
            callGetRideStatus();
        }
    }

    private void cancelRideRequestObservable() {
        // With no simple ride, there is no request uid to cancel remotely, so the observer service
        // is stopped and the cancelled dialog is shown locally.
        if (getBaseActivity().getSimpleRide() == null) {
            getBaseActivity().startService(RideObserverService.createStopIntent(getBaseActivity()));
            super.showDialog(R.string.dialog_cancel_ride_title, R.string.dialog_cancel_ride_message, dialog -> onCompleted());
        } else {
            Disposable disposable = new AndroidObservable.Builder()
                    .setDialog(mProgressDialog)
                    .setDismiss(true)
                    .build(
                            super.getApi().cancelRideRequest(getBaseActivity().getSimpleRide().getUid(), super.getAuthorization()))
                    .subscribe(() -> {
                                getBaseActivity().startService(RideObserverService.createStopIntent(getBaseActivity()));
                                super.showDialog(R.string.dialog_cancel_ride_title, R.string.dialog_cancel_ride_message, dialog -> onCompleted());
                            }, e -> {
                                // HTTP 409 gets the invalid-state message; any other failure gets
                                // the bad-request message.
                                if (super.isHttpStatusCode(e, 409)) { 
                                    showDialog(R.string.error_ride_cancel_title, R.string.error_ride_cancel_invalid_state_message);
                                } else {
                                    showDialog(R.string.error_ride_cancel_title, R.string.error_ride_cancel_bad_request_message);
                                }
                            }
                    );

            super.getDisposableHelper().add(disposable);
        }
    }

    private void callGetRideStatus() {
        // The dialog created here is the one reused by the tax, questions and cancel steps that
        // follow.
        mProgressDialog = super.getAppHelper().createProgressDialog(super.getBaseActivity());

        // The same dialog instance is passed to each chained request, so one indicator covers the
        // whole sequence.
        Disposable disposable = new AndroidObservable.Builder()
                .setDialog(mProgressDialog)
                .setDismiss(false)
                .build(
                        super.getApi().getRideStatus(super.getAuthorization(), getRide().getId()))
                .subscribe(() -> callGetCancellationTax(), e -> {
                    // A 404 on the ride status skips the tax lookup and goes to the questions with
                    // a tax of 0.0, which the confirmation sheet shows as no fee.
                    if (super.isHttpStatusCode(e, 404)) {
                        callGetCancellationQuestions(0.0);
                    } else {
                        showErrorDialog(e);
                    }
                });

        super.getDisposableHelper().add(disposable);
    }

    private void callGetCancellationTax() {
        Ride ride = getRide();
        Location lastUserLocation = getBaseActivity().getLastUserLocation();
        // Falls back to the ride's passenger origin when no last user location is known.
        LatLng coordinates = lastUserLocation == null ? ride.getPassengerOrigin() : lastUserLocation.getCoordinates();
        String authorization = super.getAuthorization();

        Disposable disposable = new AndroidObservable.Builder()
                .setDialog(mProgressDialog)
                .setDismiss(false)
                .build(
                        super.getApi().getCancellationTax(authorization, coordinates.latitude, coordinates.longitude, ride.getId()))
                .subscribe(tax -> callGetCancellationQuestions(tax),
                        e -> showErrorDialog(e));

        super.getDisposableHelper().add(disposable);
    }

    private void callGetCancellationQuestions(Double tax) {
        Disposable disposable = new AndroidObservable.Builder()
                .setDialog(mProgressDialog)
                .build(super.getApi().getCancellationQuestions(super.getAuthorization()))
                .subscribe(questions -> showCancellationConfirmation(questions, tax), e -> showErrorDialog(e));

        super.getDisposableHelper().add(disposable);
    }

    /**
     * Confirming in the sheet launches the questions activity for a result; the chosen question
     * comes back through onActivityResult.
     */
    private void showCancellationConfirmation(List<Question> questions, Double tax) {
        CancellationConfirmationFragment
                .newInstance(tax, () -> startActivityForResult(CancellationQuestionsActivity.getCallingIntent(super.getBaseActivity(), questions), CancellationQuestionsActivity.REQUEST_CODE))
                .show(getChildFragmentManager(), "CancellationConfirmationFragment");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (resultCode == Activity.RESULT_OK && requestCode == CancellationQuestionsActivity.REQUEST_CODE) {
            // The questions activity returns the selected Question wrapped with Parceler under
            // this key.
            callCancelRide(Parcels.unwrap(intent.getParcelableExtra("CancellationQuestionsActivity.Question")));
        }
    }

    private void callCancelRide(Question question) {
        // A 403 is treated as success when the ride has no status, so the flow finishes as
        // cancelled. The "cancelling-ride" preference is set on subscribe and removed in
        // doFinally, so it exists only while the request is in flight, whether the request
        // succeeds or fails.
        Disposable disposable = new AndroidObservable.Builder()
                .setDialog(mProgressDialog)
                .build(super.getApi().cancelRide(super.getAuthorization(), getRide().getId(), question.id))
                .onErrorComplete(e -> super.isHttpStatusCode(e, 403) && getRide().getStatus() == null)
                .doOnSubscribe(d -> getSharedPreferences().edit().putBoolean("cancelling-ride", true).apply())
                .doFinally(() -> getSharedPreferences().edit().remove("cancelling-ride").apply())
                .subscribe(() -> {
                            getBaseActivity().startService(RideObserverService.createStopIntent(getBaseActivity()));
                            super.showDialog(R.string.dialog_cancel_ride_title, R.string.dialog_cancel_ride_message, dialog -> onCompleted());
                        },
                        e -> showErrorDialog(e));

        super.getDisposableHelper().add(disposable);
    }

    protected void callDriver() {
        // Prefixes the Brazilian country code +55 to the driver's phone; ACTION_DIAL opens the
        // dialer without placing the call.
        Uri number = Uri.parse("tel:+55" + getRide().getDriver().phone);

        Intent call = new Intent(Intent.ACTION_DIAL, number);

        startActivity(call);
    }

    protected void showQuickMessagesDialog() {
        AppHelper appHelper = getAppHelper();

        // When offline, a network error dialog is shown instead of opening the ride chat.
        if (appHelper.isConnected()) {
            Intent intent = new Intent(super.getBaseActivity(), ChatActivity.class)
                    .putExtra(ChatActivity.RIDE, Parcels.wrap(getRide()))
                    .putExtra("chat_type", "chat_type_ride");

            startActivity(intent);
        } else {
            Dialog dialog = appHelper.createSimpleDialog(super.getBaseActivity(), R.string.error_network_title, R.string.error_network);
            dialog.show();
        }
    }

    /**
     * Without a registered callback, completion is silently ignored.
     */
    protected void onCompleted() {
        if (mCallback != null) {
            mCallback.onCompleted();
        }
    }

    public interface Callback {

        void onCompleted();

    }

}
