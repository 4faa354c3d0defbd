/*
 * Shows an explanatory screen for one payment method passed in the launching intent.
 * getCallingIntent wraps the PaymentMethod with Parceler under EXTRA_PAYMENT_METHOD. After the
 * layout is set and dependencies are injected, bindData unwraps it and chooses the money or
 * debit-card texts by the method's slug.
 */
package br.com.veltezo.passenger.presentation.ui.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.ActivityPaymentMethodDetailsBinding;
import br.com.veltezo.passenger.domain.payment.PaymentMethod;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;
import br.com.veltezo.passenger.presentation.ui.common.components.OnActionClickListener;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Objects;

import org.parceler.Parcels;

import timber.log.Timber;

public class PaymentMethodDetailsActivity extends BaseActivity {
    private final static String EXTRA_PAYMENT_METHOD = "PaymentMethodDetailsActivity.PaymentMethod";

    private final static String SLUG_MONEY = "money";

    private ActivityPaymentMethodDetailsBinding mBinding;

    public static Intent getCallingIntent(Context context, PaymentMethod paymentMethod) {
        return new Intent(context, PaymentMethodDetailsActivity.class)
                .putExtra(EXTRA_PAYMENT_METHOD, Parcels.wrap(paymentMethod));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_payment_method_details);

        super.getDaggerComponent().inject(this);

        bindData();

        mBinding.ivBack.setOnClickListener((OnActionClickListener) view -> onBackPressed());
    }

    private void bindData() {
        PaymentMethod vo = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_PAYMENT_METHOD));

        // If the extra is missing or the method has no slug, it is logged and reported to
        // Crashlytics as a non-fatal exception, and the views keep what the layout defines.
        if (Objects.isNull(vo) || vo.slug == null) {
            Timber.tag("MQTT").d("Payment Passenger or Slug is null.");

            FirebaseCrashlytics.getInstance().recordException(
                    new RuntimeException("Payment Passenger or Slug is null.")
            );

            return;
        }

        // Only the slug "money" gets the money texts; any other slug gets the debit-card ones.
        mBinding.tvTitle.setText(SLUG_MONEY.equals(vo.slug) ? R.string.lbl_ride_payment_money : R.string.lbl_ride_payment_debit_card);
        mBinding.tvMessage.setText(SLUG_MONEY.equals(vo.slug) ? R.string.msg_ride_payment_money : R.string.msg_ride_payment_debit_card);
        // The integer resource holds a Unicode code point; Character.toChars turns it into one or
        // two UTF-16 chars, two for code points above U+FFFF.
        mBinding.tvEmoji.setText(new String(Character.toChars(getResources().getInteger(R.integer.emoji_unicode_message_payment_method))));
    }
}
