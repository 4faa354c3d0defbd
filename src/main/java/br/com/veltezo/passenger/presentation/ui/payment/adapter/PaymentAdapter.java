/*
 * Binds payment-method rows, choosing each row's icon from the method's slug. The credit-card
 * row's icon also depends on the brand of the card given to the constructor. Row taps are passed
 * to the abstract onClick, which a subclass supplies.
 */
package br.com.veltezo.passenger.presentation.ui.payment.adapter;

import androidx.core.content.ContextCompat;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.ItemPaymentMethodBinding;
import br.com.veltezo.passenger.domain.payment.CreditCard;
import br.com.veltezo.passenger.domain.payment.PaymentMethod;
import br.com.veltezo.passenger.presentation.ui.common.BindableItemAdapter;

import java.util.List;

public abstract class PaymentAdapter extends BindableItemAdapter<PaymentMethod> {

    private static final String OPTION_MONEY_CARD_SLUG = "money";
    private static final String OPTION_DEBIT_CARD_SLUG = "debit-card";
    private static final String OPTION_CREDIT_CARD_SLUG = "credit-card";
    private static final String BRAND_VISA = "visa";
    private static final String BRAND_MASTERCARD = "mastercard";

    /**
     * Set once at construction and read for every credit-card row; a null card or an unknown brand
     * gives the generic card icon.
     */
    private CreditCard mCreditCard;

    public PaymentAdapter(CreditCard creditCard) {
        super(R.layout.item_payment_method);
        mCreditCard = creditCard;
    }

    @Override
    public void setItems(List<PaymentMethod> paymentMethods) {
        // Only delegates, so the list handling is entirely the base adapter's.
        super.setItems(paymentMethods);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        PaymentMethod payment = getItem(position);

        // The listener is replaced on each bind and captures this position's item, so a recycled
        // row reports the method it now shows.
        holder.getBinding().getRoot().setOnClickListener(view -> onClick(payment));
        ItemPaymentMethodBinding binding = (ItemPaymentMethodBinding) holder.getBinding();
        // A slug matching no case clears the icon, so a recycled row does not keep the icon it
        // showed before.
        // A null slug throws NullPointerException, as any switch on a null String does.
        switch (payment.slug) {
            case OPTION_MONEY_CARD_SLUG:
                binding.ivType.setBackground(ContextCompat.getDrawable(holder.getBinding().getRoot().getContext(), R.drawable.ic_dinheiro));
                break;
            case OPTION_DEBIT_CARD_SLUG:
                binding.ivType.setBackground(ContextCompat.getDrawable(holder.getBinding().getRoot().getContext(), R.drawable.ic_maquina));
                break;
            case OPTION_CREDIT_CARD_SLUG:
                // Brand checks are exact and case-sensitive, and the null check on the card comes
                // first in each branch, so a missing card never throws here.
                if (mCreditCard != null && BRAND_VISA.equals(mCreditCard.brand)) {
                    binding.ivType.setBackground(ContextCompat.getDrawable(holder.getBinding().getRoot().getContext(), R.drawable.ic_visa));

                } else if (mCreditCard != null && BRAND_MASTERCARD.equals(mCreditCard.brand)) {
                    binding.ivType.setBackground(ContextCompat.getDrawable(holder.getBinding().getRoot().getContext(), R.drawable.ic_mastercard));
                }  else {
                    binding.ivType.setBackground(ContextCompat.getDrawable(holder.getBinding().getRoot().getContext(), R.drawable.ic_credit_card));
                }
                break;
            default:
                binding.ivType.setBackground(null);
                break;
        }
    }

    /**
     * Receives the PaymentMethod of the tapped row, as captured at its latest bind.
     */
    public abstract void onClick(PaymentMethod payment);
}
