/*
 * Form for adding a credit card. The view binds an empty CreditCard and masks the number and
 * expiry fields. On save it validates the inputs before posting the card to the API. A successful
 * post navigates back through the activity. A failed one is mapped to a dialog: the injected Gson
 * parses an HTTP 422 body into a CreditCard, and its invalidReason picks the message. The
 * request's Disposable goes into the helper held by the base fragment. Injection happens in
 * onCreate, before onViewCreated wires the listeners that use the base fragment's services.
 */
package br.com.veltezo.passenger.presentation.ui.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.FragmentPaymentMethodAddBinding;
import br.com.veltezo.passenger.domain.payment.CreditCard;
import br.com.veltezo.passenger.presentation.ui.common.AndroidObservable;
import br.com.veltezo.passenger.presentation.ui.common.BaseFragment;
import br.com.veltezo.passenger.presentation.ui.common.components.IconBrandCreditCardTextWatcher;
import br.com.veltezo.passenger.presentation.ui.common.components.MaskTextWatcher;

import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class PaymentMethodAddFragment extends BaseFragment<PaymentActivity> {
    /**
     * Values the server may put in invalidReason of a 422 body; each one selects its own error
     * message in callAddCreditCard.
     */
    private static final String CREDIT_CARD_INVALID_EXPIRATE_DATE = "CREDIT_CARD_INVALID_EXPIRATE_DATE";
    private static final String CREDIT_CARD_INVALID = "CREDIT_CARD_INVALID";
    private static final String CUSTOMER_HAS_DEBITS = "CUSTOMER_HAS_DEBITS";
    private static final String EXCEEDED_NUMBER_OF_ATTEMPTS = "EXCEEDED_NUMBER_OF_ATTEMPTS";

    private FragmentPaymentMethodAddBinding mBinding;
    /**
     * PaymentMethodAddFragment_MembersInjector fills this with a direct field write, which is why
     * it is not private; Dagger cannot inject private fields.
     */
    @Inject
    protected Gson mGson;

    public static PaymentMethodAddFragment newInstance() {
        return new PaymentMethodAddFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        super.getDaggerComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_method_add, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindListeners();
    }

    private void bindListeners() {
        mBinding.ivBack.setOnClickListener(v -> ((PaymentActivity) getBaseActivity()).onBackPressed());

        mBinding.tvScanCreditCard.setOnClickListener(v -> super.showDialog(R.string.error_unavailable_feature_title, R.string.error_unavailable_feature));

        mBinding.etNumberCreditCard.addTextChangedListener(new MaskTextWatcher(mBinding.etNumberCreditCard, "#### #### #### #### ###"));

        // Date
        mBinding.etValidityData.addTextChangedListener(new MaskTextWatcher(mBinding.etValidityData, "##/####"));
        // When the field loses focus, a two-digit year is widened: "12/25" is five characters and
        // splits into two parts, so it becomes "12/2025", which meets the seven-character minimum
        // that isValid checks.
        mBinding.etValidityData.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                String validityData = mBinding.etValidityData.getText().toString();
                String[] split = validityData.split("/");
                if (validityData.length() == 5 && split.length == 2) {
                    mBinding.etValidityData.setText(String.format("%s/20%s", split[0], split[1]));
                }
            }
        });

        // Card
        mBinding.btSaveCredentialCard.setOnClickListener(v -> {
            if (isValid()) {
                callAddCreditCard();
            }
        });

        // Empty card the layout binds to; callAddCreditCard reads it back with getCard() when
        // saving.
        mBinding.setCard(new CreditCard());

        mBinding.etNumberCreditCard.addTextChangedListener(new IconBrandCreditCardTextWatcher(mBinding.etNumberCreditCard));
    }

    private boolean isValid() {
        boolean isValid = true;

        // Each validator sits to the left of && so it always runs, even after an earlier one
        // failed, letting every field show its own error at once; the result is true only if all
        // pass.
        isValid = super.getAppHelper().validateRequiredFields(mBinding.tilCcv, mBinding.tilName, mBinding.tilNumberCreditCard) && isValid;
        isValid = super.getAppHelper().validateMinLengthFields(7, mBinding.tilValidityData) && isValid;

        return isValid;
    }

    private void callAddCreditCard() {
        // The request sends a new CreditCard built from the bound one rather than the bound object
        // itself.
        CreditCard card = new CreditCard(mBinding.getCard());

        Disposable disposable = new AndroidObservable.Builder()
                .setDialog(super.getAppHelper().createProgressDialog(getContext()))
                .build(super.getApi().addCreditCard(super.getAuthorization(), card))
                .subscribe(
                        creditCard -> ((PaymentActivity) getBaseActivity()).onBackPressed(),
                        throwable -> {
                            // A 422 shows a specific dialog only when the body parses, valid is
                            // exactly FALSE and invalidReason is one of the four known codes. A
                            // null valid, an unknown reason or an empty body falls through to the
                            // generic dialog at the end. For example, a body with valid false and
                            // reason CUSTOMER_HAS_DEBITS shows the debts message and returns.
                            if (super.isHttpStatusCode(throwable, 422)) {
                                ResponseBody responseBody = ((HttpException) throwable).response().errorBody();
                                CreditCard errorCreditCard = responseBody == null ? null : mGson.fromJson(responseBody.string(), CreditCard.class);
                                if (errorCreditCard != null && Boolean.FALSE.equals(errorCreditCard.valid)) {
                                    String invalidReason = errorCreditCard.invalidReason;
                                    if (CREDIT_CARD_INVALID_EXPIRATE_DATE.equals(invalidReason)) {
                                        super.showDialog(R.string.error_add_credit_card_title_default, R.string.error_add_credit_card_invalid_expiration_date);
                                        return;
                                    } else if (CREDIT_CARD_INVALID.equals(invalidReason)) {
                                        super.showDialog(R.string.error_add_credit_card_title_default, R.string.error_add_credit_card_invalid_default);
                                        return;
                                    } else if (CUSTOMER_HAS_DEBITS.equals(invalidReason)) {
                                        super.showDialog(R.string.error_add_credit_card_title_default, R.string.error_add_credit_card_customer_has_debits);
                                        return;
                                    } else if (EXCEEDED_NUMBER_OF_ATTEMPTS.equals(invalidReason)) {
                                        super.showDialog(R.string.error_add_credit_card_title_default, R.string.error_add_credit_card_exceeded_number_attempts);
                                        return;
                                    }
                                }
                            } else if (super.isHttpStatusCode(throwable, 502)) {
                                // A 502 gets the communication-error dialog instead of the generic
                                // one.
                                super.showDialog(R.string.error_add_credit_card_communication_title, R.string.error_add_credit_card_communication);
                                return;
                            }

                            // Fallback for every other failure and for any 422 not matched above.
                            super.showErrorDialog(throwable, R.string.error_add_credit_card_title_default, R.string.error_add_credit_card_invalid_default);
                        }
                );
        // Held with the fragment's other subscriptions in the base class's DisposableHelper.
        super.getDisposableHelper().add(disposable);
    }
}
