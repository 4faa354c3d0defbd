/*
 * Shows the passenger's stored credit card and lets them remove it. Once the view exists, it
 * fetches the card through the API behind a progress dialog, binds it, and picks the brand icon
 * from a small brand-to-drawable map. The remove button is wired only after that fetch returns a
 * card. Confirming the dialog calls the remove endpoint and, on success, goes back. Each
 * subscription is handed to the base class's disposable helper.
 */
package br.com.veltezo.passenger.presentation.ui.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.FragmentPaymentMethodRemoveBinding;
import br.com.veltezo.passenger.domain.payment.CreditCard;
import br.com.veltezo.passenger.presentation.ui.common.AndroidObservable;
import br.com.veltezo.passenger.presentation.ui.common.BaseFragment;
import br.com.veltezo.passenger.presentation.ui.common.components.OnActionClickListener;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class PaymentMethodRemoveFragment extends BaseFragment<PaymentActivity> {
    private FragmentPaymentMethodRemoveBinding mBinding;

    public static PaymentMethodRemoveFragment newInstance() {
        return new PaymentMethodRemoveFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.getDaggerComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_method_remove, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindListeners();
        callGetCreditCard();
    }

    private void bindListeners() {
        mBinding.ivBack.setOnClickListener((OnActionClickListener) v -> getBaseActivity().onBackPressed());
        // An empty CreditCard is bound first, so the layout has a card object to render until the
        // request returns.
        mBinding.setCard(new CreditCard());
    }

    private void callGetCreditCard() {
        Disposable disposable = new AndroidObservable.Builder()
                .setDialog(super.getAppHelper().createProgressDialog(getContext()))
                .build(super.getApi().getCreditCard(super.getAuthorization()))
                .subscribe(creditCard -> {
                    if (creditCard != null) {
                        // A brand other than "visa" or "mastercard", or a null brand, gives null
                        // here, and the drawable call below falls back to the generic card icon.
                        Integer brandIcon = iconList().get(creditCard.brand);
                        mBinding.setCard(creditCard);
                        mBinding.ivBrand.setBackground(ContextCompat.getDrawable(getContext(),
                                brandIcon == null ? R.drawable.ic_credit_card : brandIcon));
                        // The remove button gets this listener only after a non-null card arrives,
                        // so none is set here before loading, on a null result or on an error.
                        mBinding.btSaveCredentialCard.setOnClickListener((OnActionClickListener) v -> showConfirmationDialog());
                    }
                }, this::showErrorDialog);
        super.getDisposableHelper().add(disposable);
    }

    private void showConfirmationDialog() {
        // Only the positive button starts the removal; the negative one just dismisses, leaving
        // the card in place.
        new AlertDialog.Builder(super.getBaseActivity())
                .setTitle(R.string.dialog_remove_credit_card_title)
                .setMessage(R.string.dialog_remove_credit_card_message)
                .setPositiveButton(R.string.lbl_yes, (dialog, which) -> onCallRemoveCreditCard())
                .setNegativeButton(R.string.lbl_no, (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

    private void onCallRemoveCreditCard() {
        Disposable disposable = new AndroidObservable.Builder()
                .setDialog(super.getAppHelper().createProgressDialog(getContext()))
                .build(super.getApi().removeCreditCard(super.getAuthorization()))
                .subscribe(() -> ((PaymentActivity) getBaseActivity()).onBackPressed(), this::showErrorDialog);
        super.getDisposableHelper().add(disposable);
    }

    /**
     * A new map is built on every call, and keys match exactly, so a brand sent as "Visa" would
     * miss and get the generic icon.
     */
    public static Map<String, Integer> iconList() {
        Map<String, Integer> map = new HashMap<>();
        map.put("visa", R.drawable.ic_visa);
        map.put("mastercard", R.drawable.ic_mastercard);
        return map;
    }
}
