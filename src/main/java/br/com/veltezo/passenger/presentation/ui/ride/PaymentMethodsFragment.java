/*
 * Shows the fare estimate passed in the arguments, lets the passenger choose a payment method in a
 * spinner, and requests the ride once the pickup origin is confirmed. bindData reads the estimate
 * and, when a credit card method is offered, fetches the saved card before filling the spinner.
 * The call button opens the origin confirmation screen, and its accepted result leads to
 * callRequestRide. createRideObservable then sends the ride through a serverless or a normal flow,
 * chosen from feature toggles. Results reach the base class through setRide and onCompleted, and
 * every subscription goes into the shared disposable helper.
 */
package br.com.veltezo.passenger.presentation.ui.ride;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.FragmentPaymentMethodBinding;
import br.com.veltezo.passenger.domain.location.Location;
import br.com.veltezo.passenger.domain.payment.CreditCard;
import br.com.veltezo.passenger.domain.payment.PaymentMethod;
import br.com.veltezo.passenger.domain.ride.Estimate;
import br.com.veltezo.passenger.domain.ride.Ride;
import br.com.veltezo.passenger.domain.ride.RideRequestFlow;
import br.com.veltezo.passenger.domain.ride.SimpleRide;
import br.com.veltezo.passenger.presentation.ui.about.PricesActivity;
import br.com.veltezo.passenger.presentation.ui.common.AndroidObservable;
import br.com.veltezo.passenger.presentation.ui.common.components.OnActionClickListener;
import br.com.veltezo.passenger.presentation.ui.main.MainActivity;
import br.com.veltezo.passenger.presentation.ui.ride.adapter.PaymentMethodsAdapter;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.util.Objects;

import org.parceler.Parcels;

public class PaymentMethodsFragment extends BaseRideFragment {

    /**
     * Arguments key under which newInstance stores the Parceler-wrapped Estimate and bindData
     * reads it back.
     */
    private static final String EXTRA_ESTIMATE = "PaymentMethodsFragment.Estimate";
    /**
     * Slug that bindData looks for; if any offered method has it, the saved card is loaded before
     * the adapter is built.
     */
    private static final String SLUG_CREDIT_CARD = "credit-card";

    private FragmentPaymentMethodBinding mBinding;

    /**
     * The estimate goes into the arguments bundle, but the callback is set on the instance and is
     * not stored in the arguments.
     */
    public static PaymentMethodsFragment newInstance(Estimate estimate, Callback callback) {
        PaymentMethodsFragment fragment = new PaymentMethodsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_ESTIMATE, Parcels.wrap(estimate));

        fragment.setArguments(bundle);
        fragment.setCallback(callback);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before any of the view callbacks.
        super.getDaggerComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every later method reads the estimate and the views through this binding, so none of
        // them may run before onCreateView.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_method, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The current typeface is kept and only made italic. An ArrayIndexOutOfBoundsException is
        // recorded rather than thrown, so data and listeners are still bound.
        try {
            mBinding.tvActivePromotion.setTypeface(mBinding.tvActivePromotion.getTypeface(), Typeface.ITALIC);
        } catch (ArrayIndexOutOfBoundsException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        bindData();
        bindListeners();
    }

    private void bindData() {
        Bundle bundle = requireArguments();
        // requireArguments and requireNonNull both throw when the fragment was not built with an
        // estimate through newInstance.
        Estimate estimate = Objects.requireNonNull((Estimate) Parcels.unwrap(bundle.getParcelable(EXTRA_ESTIMATE)));

        // The estimate is kept on the binding, and setAdapter and the listeners read it back
        // through getEstimate.
        mBinding.setEstimate(estimate);

        // This check runs synchronously on the in-memory list. For example, [money, credit-card]
        // fetches the card first, while [money] or an empty list builds the adapter at once
        // without a card.
        if (Observable.fromIterable(estimate.paymentMethods)
                .any(paymentMethod -> SLUG_CREDIT_CARD.equals(paymentMethod.slug))
                .blockingGet())
            callGetCreditCard();
        else
            setAdapter();
    }

    private void setAdapter() {
        // Builds the adapter with no saved card.
        setAdapter(null);
    }

    private void setAdapter(CreditCard creditCard) {
        // The card may be null. Tapping a disabled item only shows a short pending-activation
        // Snackbar.
        PaymentMethodsAdapter adapter = new PaymentMethodsAdapter(super.getBaseActivity(), mBinding.getEstimate().paymentMethods, creditCard) {
            @Override
            public void onDisabledItemClick() {
                Snackbar.make(mBinding.getRoot(), R.string.lbl_pending_activation, Snackbar.LENGTH_SHORT).show();
            }
        };
        mBinding.spPaymentMethod.setAdapter(adapter);

        // Restores the method already stored on the ride. indexOf depends on PaymentMethod
        // equality to find its position in the estimate list.
        PaymentMethod selectedPaymentMethod = super.getRide().getPaymentMethod();
        if (selectedPaymentMethod != null)
            mBinding.spPaymentMethod.setSelection(mBinding.getEstimate().paymentMethods.indexOf(selectedPaymentMethod));
    }

    private void bindListeners() {
        mBinding.spPaymentMethod.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The cast requires the adapter items to be PaymentMethod instances.
                PaymentMethod paymentMethod = (PaymentMethod) mBinding.spPaymentMethod.getItemAtPosition(i);

                // Only debit card and cash show the long reminder to check the final ride value.
                // Every other slug is selected silently.
                if ("debit-card".equals(paymentMethod.slug) || "money".equals(paymentMethod.slug))
                    Snackbar.make(mBinding.getRoot(), R.string.msg_check_final_ride_value, Snackbar.LENGTH_LONG).show();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // nothing to do
            }
        });

        mBinding.tvEstimatedPrice.setOnClickListener((OnActionClickListener) v -> {
            // Opens the price table for the route origin of the estimate.
            Intent intent = PricesActivity.getCallingIntent(super.getBaseActivity(), mBinding.getEstimate().route.origin);
            startActivity(intent);
        });

        // The request code must match the check in onActivityResult. The ride is requested only
        // after the origin is confirmed there.
        mBinding.btCall.setOnClickListener((OnActionClickListener) v -> {
            Intent intent = RouteOriginConfirmationActivity.getCallingIntent(super.getBaseActivity(), mBinding.getEstimate().route.origin);
            startActivityForResult(intent, RouteOriginConfirmationActivity.REQUEST_CODE);
        });
    }

    private void callGetCreditCard() {
        // A progress dialog stays up while the card loads. Every outcome builds the adapter: a
        // received card is passed in, while the error callback and the third callback build it
        // without a card, so the spinner is filled even if the request fails.
        Disposable disposable = new AndroidObservable.Builder()
                .setDialog(super.getAppHelper().createProgressDialog(super.getBaseActivity()))
                .build(super.getApi().getCreditCard(super.getAuthorization()))
                .subscribe(this::setAdapter, throwable -> setAdapter(), this::setAdapter);

        super.getDisposableHelper().add(disposable);
    }

    private void callRequestRide(Location origin) {
        // The authorization is read here and passed on, so the request uses the same value that
        // was current when the ride was built.
        String authorization = super.getAuthorization();
        // getSelectedItem returns whatever the spinner currently shows, which may differ from the
        // method restored in setAdapter.
        Ride ride = new Ride(
                super.getDbHelper().getUser(),
                origin,
                mBinding.getEstimate(),
                ((PaymentMethod) mBinding.spPaymentMethod.getSelectedItem())
        );

        // The new ride is stored before the request is sent, and any simple ride left on the
        // activity is cleared, so the completion handlers start from this ride alone.
        super.setRide(ride);
        super.getBaseActivity().setSimpleRide(null);

        Disposable disposable = createRideObservable(authorization, ride);
        super.getDisposableHelper().add(disposable);
    }

    private Disposable createRideObservable(String authorization, Ride ride) {
        // NORMAL stays in effect unless both toggles exist and the switch assigns another value,
        // including when an exception is thrown.
        RideRequestFlow rideRequestFlow = RideRequestFlow.NORMAL;

        try {
            // Both toggles must exist; the minimum passenger id is needed to decide the serverless
            // case.
            if (
                    super.getBaseActivity().getFeatureToggleByKey("ride-request-flow") != null &&
                    super.getBaseActivity().getFeatureToggleByKey("ride-request-flow-minimum-passenger-id") != null
            ) {
                String rideRequestFlowToggle = super.getBaseActivity().getFeatureToggleByKey("ride-request-flow").getAsString();

                switch (rideRequestFlowToggle) {
                    case "serverless":
                        Long minimumPassengerId = super.getBaseActivity().getFeatureToggleByKey("ride-request-flow-minimum-passenger-id").getAsLong();

                        // Users at or above the minimum id use the serverless flow. For example,
                        // with a minimum of 1000, user 1500 and user 1000 get SERVERLESS, while
                        // user 999 gets NORMAL.
                        rideRequestFlow = (super.getDbHelper().getUser().getId().compareTo(minimumPassengerId) >= 0)
                                ? RideRequestFlow.SERVERLESS
                                : RideRequestFlow.NORMAL;
                        break;

                    case "normal":
                    default:
                        rideRequestFlow = RideRequestFlow.NORMAL;
                }
            }
        } catch (Exception exception) {
            // Any failure while reading the toggles, for example a value that cannot be read as a
            // string or long, is recorded and leaves the flow at NORMAL.
            FirebaseCrashlytics.getInstance().recordException(exception);
        }

        // The activity is captured once here, so the dialog dismiss handlers below act on this
        // same reference.
        MainActivity baseActivity = super.getBaseActivity();

        if (rideRequestFlow.equals(RideRequestFlow.SERVERLESS)) {
            SimpleRide simpleRide = SimpleRide.fromRide(ride);

            return new AndroidObservable.Builder()
                    .setDialog(super.getAppHelper().createProgressDialog(baseActivity))
                    .build(super.getApi().requestSimpleRide(authorization, simpleRide))
                    .subscribe(
                            result -> {
                                // If the reply has neither a uid nor a ride, the local ride is
                                // attached, so onCompletedAndWaitSignal completes directly with it
                                // instead of storing an empty simple ride.
                                if (result.getUid() == null && result.getRide() == null)
                                    result.setRide(ride);

                                onCompletedAndWaitSignal(result);
                            },
                            throwable -> {
                                // A 403 shows the unavailable-region dialog, whose dismissal goes
                                // back. A 400 shows the no-drivers dialog. Any other error gets
                                // the generic dialog.
                                if (super.isHttpStatusCode(throwable, HttpURLConnection.HTTP_FORBIDDEN))
                                    super.showDialog(
                                            R.string.error_ride_unavailable_region_title,
                                            R.string.error_ride_unavailable_region,
                                            dialog1 -> {
                                                if (baseActivity != null)
                                                    baseActivity.onBackPressed();
                                            }
                                    );
                                else if (super.isHttpStatusCode(throwable, HttpURLConnection.HTTP_BAD_REQUEST))
                                    super.showDialog(R.string.error_ride_request_no_drivers_title, R.string.error_ride_request_no_drivers);
                                else
                                    super.showErrorDialog(throwable);
                            }
                    );
        } else {
            // In the normal flow the server returns a full Ride, which onCompleted stores in place
            // of the local one.
            return new AndroidObservable.Builder()
                    .setDialog(super.getAppHelper().createProgressDialog(baseActivity))
                    .build(super.getApi().requestRide(authorization, ride))
                    .subscribe(
                            this::onCompleted,
                            throwable -> {
                                // Same status mapping as the serverless branch: 403 shows the
                                // region dialog and goes back, 400 shows no drivers, and anything
                                // else shows the generic error.
                                if (super.isHttpStatusCode(throwable, HttpURLConnection.HTTP_FORBIDDEN))
                                    super.showDialog(
                                            R.string.error_ride_unavailable_region_title,
                                            R.string.error_ride_unavailable_region,
                                            dialog1 -> {
                                                if (baseActivity != null)
                                                    baseActivity.onBackPressed();
                                            }
                                    );
                                else if (super.isHttpStatusCode(throwable, HttpURLConnection.HTTP_BAD_REQUEST))
                                    super.showDialog(R.string.error_ride_request_no_drivers_title, R.string.error_ride_request_no_drivers);
                                else
                                    super.showErrorDialog(throwable);
                            }
                    );
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an accepted result from the origin confirmation, started with its request code,
        // triggers the request.
        if (requestCode == RouteOriginConfirmationActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // With RESULT_OK, data is expected to be present and to carry the confirmed origin
            // under this key.
            Location origin = Parcels.unwrap(data.getParcelableExtra("RouteOriginConfirmationActivity.Origin"));
            callRequestRide(origin);
        }
    }

    private void onCompleted(Ride result) {
        // Replaces the ride set in callRequestRide with the one returned by the server before the
        // base completion runs.
        super.setRide(result);
        super.onCompleted();
    }

    private void onCompletedAndWaitSignal(SimpleRide simpleRide) {
        // No uid with a ride means the reply is handled as a finished ride. Otherwise the simple
        // ride is kept on the activity, and the stored ride stays the one built in
        // callRequestRide.
        if (simpleRide.getUid() == null && simpleRide.getRide() != null) {
            onCompleted(simpleRide.getRide());
        } else {
            super.getBaseActivity().setSimpleRide(simpleRide);
            super.onCompleted();
        }
    }

    private static class CallSimpleRideRequestTask extends AsyncTask<Void, Void, Void> {

        private final WeakReference<PaymentMethodsFragment> paymentMethodFragmentRef;
        private final Single<SimpleRide> single;

        public CallSimpleRideRequestTask(PaymentMethodsFragment fragment, Single<SimpleRide> single) {
            this.paymentMethodFragmentRef = new WeakReference<>(fragment);
            this.single = single;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            new AndroidObservable.Builder().build(single).subscribe();

            return null;
        }
    }

}
