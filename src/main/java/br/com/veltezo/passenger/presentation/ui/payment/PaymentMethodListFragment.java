/*
 * Lists the user's payment methods. Once the view exists it fetches the user. If any method has
 * the slug "credit-card", it then fetches the stored card, writes the card's brand and digits into
 * the name of the method at index 0, and builds the adapter with that card. Otherwise it builds
 * the adapter from the user's methods alone. A tap on the credit-card row swaps in the remove
 * fragment, and any other row opens the details activity. Both requests show a progress dialog,
 * and a failure in either shows an error dialog whose action finishes the activity.
 */
package br.com.veltezo.passenger.presentation.ui.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.FragmentPaymentMethodListBinding;
import br.com.veltezo.passenger.domain.payment.CreditCard;
import br.com.veltezo.passenger.domain.payment.PaymentMethod;
import br.com.veltezo.passenger.presentation.ui.common.AndroidObservable;
import br.com.veltezo.passenger.presentation.ui.common.BaseFragment;
import br.com.veltezo.passenger.presentation.ui.payment.adapter.PaymentAdapter;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class PaymentMethodListFragment extends BaseFragment<PaymentActivity> {
    /**
     * Index of the list entry that setNumberAndBrandCreditCard renames; it is a fixed position,
     * not looked up by slug.
     */
    private static final int OPTION_CREDIT_CARD = 0;
    private static final String OPTION_CREDIT_CARD_SLUG = "credit-card";

    private FragmentPaymentMethodListBinding mBinding;
    private PaymentAdapter mPaymentAdapter;

    public static PaymentMethodListFragment newInstance() {
        return new PaymentMethodListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        super.getDaggerComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_method_list, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindListeners();

        callGetUser();
    }

    private void bindListeners() {
        mBinding.ivBack.setOnClickListener(v -> ((PaymentActivity) getBaseActivity()).onBackPressed());

        onClickAddCreditCard();
    }

    private void onClickAddCreditCard() {
        // Replaces this list with the add form inside the same PaymentActivity.
        mBinding.tvAddCreditCard.setOnClickListener(v -> ((PaymentActivity) super.getBaseActivity()).replaceFragment(PaymentMethodAddFragment.newInstance()));
    }

    private void callGetUser() {
        Disposable disposable = new AndroidObservable.Builder()
                .setDialog(super.getAppHelper().createProgressDialog(getContext()))
                .build(super.getApi().getUser(super.getAuthorization()))
                .subscribe(
                        user -> {
                            if (hasCreditCardOption(user.getPaymentMethods())) {
                                callGetCreditCard(user.getPaymentMethods());
                            } else {
                                setUpAdapter(user.getPaymentMethods());
                            }
                        },
                        throwable -> {
                            // The error dialog's action finishes the whole PaymentActivity, not
                            // just this fragment.
                            super.showErrorDialog(throwable, v -> ((PaymentActivity) super.getBaseActivity()).finish());
                        }
                );
        super.getDisposableHelper().add(disposable);
    }

    private void callGetCreditCard(List<PaymentMethod> paymentMethods) {
        Disposable disposable = new AndroidObservable.Builder()
                .setDialog(super.getAppHelper().createProgressDialog(getContext()))
                .build(super.getApi().getCreditCard(super.getAuthorization()))
                .subscribe(
                        creditCard -> {
                            // The name is set before the adapter is built, so the first rows shown
                            // already carry the card's brand and digits.
                            setNumberAndBrandCreditCard(paymentMethods, creditCard);
                            setUpAdapter(paymentMethods, creditCard);
                        },
                        throwable -> {
                            super.showErrorDialog(throwable, v -> ((PaymentActivity) super.getBaseActivity()).finish());
                        },
                        () -> {
                            // On completion the list is built again through the one-argument
                            // overload, so the adapter gets a null card.
                            setUpAdapter(paymentMethods);
                        }
                );
        super.getDisposableHelper().add(disposable);
    }

    private void setNumberAndBrandCreditCard(List<PaymentMethod> optionsPayments, CreditCard creditCard) {
        // Changes the shared list in place, so the same objects later handed to the adapter show
        // the new name. Example: brand "visa" and number "XXXXXXXXXXXX1234" give "VISA1234", since
        // every "XXXX" run is removed; a null brand or number adds nothing.
        PaymentMethod paymentMethodUpdated = optionsPayments.get(OPTION_CREDIT_CARD);
        StringBuilder namePaymeMethod = new StringBuilder();
        namePaymeMethod.append(creditCard.brand == null ? "" : creditCard.brand.toUpperCase()).
                append(creditCard.number == null ? "" : creditCard.number.replace("XXXX", ""));
        paymentMethodUpdated.name = namePaymeMethod.toString();
    }

    private boolean hasCreditCardOption(List<PaymentMethod> paymentMethods) {
        // Stops at the first match; an empty list yields false.
        boolean hasCreditCard = false;
        for (PaymentMethod paymentMethod : paymentMethods) {
            if (paymentMethod.slug.equals(OPTION_CREDIT_CARD_SLUG)) {
                hasCreditCard = true;
                break;
            }
        }

        return hasCreditCard;
    }

    private void setUpAdapter(List<PaymentMethod> paymentMethods) {
        setUpAdapter(paymentMethods, null);
    }

    private void setUpAdapter(List<PaymentMethod> paymentMethods, CreditCard creditCard) {
        // Each call creates a new adapter and sets it on the RecyclerView, replacing any adapter
        // set before.
        mPaymentAdapter = new PaymentAdapter(creditCard) {
            @Override
            public void onClick(PaymentMethod paymentMethod) {
                // Inside this anonymous adapter, PaymentMethodListFragment.super and
                // PaymentMethodListFragment.this reach the enclosing fragment's members, as plain
                // super and this would refer to the adapter.
                if (paymentMethod.slug.equals(OPTION_CREDIT_CARD_SLUG)) {
                    ((PaymentActivity) PaymentMethodListFragment.super.getBaseActivity()).replaceFragment(PaymentMethodRemoveFragment.newInstance());
                } else {
                    PaymentMethodListFragment.this.startActivity(PaymentMethodDetailsActivity.getCallingIntent(PaymentMethodListFragment.this.getBaseActivity(), paymentMethod));
                }
            }
        };
        mPaymentAdapter.setItems(paymentMethods);

        mBinding.rvPaymentsOptions.setAdapter(mPaymentAdapter);
    }

}
