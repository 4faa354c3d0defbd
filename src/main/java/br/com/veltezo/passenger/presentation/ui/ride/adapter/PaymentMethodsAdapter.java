/*
 * Feeds a spinner of payment methods, using the tvName and ivIcon fields for both the closed view
 * and the dropdown rows. Invalid methods are disabled: their dropdown rows get grey text, the
 * disabled icon variant and a tap handler that calls onDisabledItemClick instead of selecting.
 * When the method is the credit card and a card was given, the row shows the masked card number
 * and the icon for the card's brand.
 */
package br.com.veltezo.passenger.presentation.ui.ride.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.payment.CreditCard;
import br.com.veltezo.passenger.domain.payment.PaymentMethod;
import br.com.veltezo.passenger.presentation.ui.common.components.OnActionClickListener;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

public abstract class PaymentMethodsAdapter extends ArrayAdapter<PaymentMethod> {

    /**
     * Slug of the method whose row shows the stored card's details.
     */
    private static final String SLUG_CREDIT_CARD = "credit-card";
    /**
     * May be null; then the credit-card method is shown like any other method.
     */
    private CreditCard mCreditCard;

    public PaymentMethodsAdapter(Context context, List<PaymentMethod> objects, CreditCard creditCard) {
        super(context, R.layout.item_payment_method_spinner, R.id.tvName, objects);
        setDropDownViewResource(R.layout.item_payment_method_spinner_dropdown);
        mCreditCard = creditCard;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        setPaymentMethodInfo(view, position);
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);

        // Must run before setPaymentMethodInfo, which reads view.isEnabled() to pick the text
        // colour and icon.
        setViewEnabled(view, isEnabled(position));
        setPaymentMethodInfo(view, position);

        return view;
    }

    private void setViewEnabled(View view, boolean isEnabled) {
        view.setEnabled(isEnabled);

        // Disabled rows get a listener on name and icon that takes the tap; enabled rows get none,
        // so the spinner handles the selection.
        OnActionClickListener onClickListener = isEnabled ?
                null :
                (v) -> onDisabledItemClick();

        TextView tvName = view.findViewById(R.id.tvName);
        ImageView ivIcon = view.findViewById(R.id.ivIcon);

        tvName.setOnClickListener(onClickListener);
        ivIcon.setOnClickListener(onClickListener);

        tvName.setClickable(!isEnabled);
        ivIcon.setClickable(!isEnabled);
    }

    private void setPaymentMethodInfo(View view, int position) {

        PaymentMethod paymentMethod = Objects.requireNonNull(getItem(position));

        TextView tvName = view.findViewById(R.id.tvName);
        ImageView ivIcon = view.findViewById(R.id.ivIcon);

        final boolean isEnabled = view.isEnabled();

        tvName.setTextColor(ContextCompat.getColor(view.getContext(),
                isEnabled ? R.color.black : R.color.black40)
        );

        if (SLUG_CREDIT_CARD.equals(paymentMethod.slug) && mCreditCard != null) {
            // Removes each "XXXX " group and prefixes four bullets, e.g. "XXXX XXXX XXXX 1234"
            // becomes "• • • • 1234".
            tvName.setText(
                    String.format(Locale.getDefault(), "%s %s",
                            "• • • •",
                            mCreditCard.number.replace("XXXX ", ""))
            );

            ivIcon.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    paymentMethod.getIconRes(!isEnabled, mCreditCard.brand)));

        } else {
            ivIcon.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    paymentMethod.getIconRes(!isEnabled)));
        }
    }

    @Override
    public boolean isEnabled(int position) {
        // The item's isValid flag decides whether its dropdown row can be selected.
        return Objects.requireNonNull(getItem(position)).isValid;
    }

    public abstract void onDisabledItemClick();
}
