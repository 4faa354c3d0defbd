/*
 * Hosts the payment screens: getCallingIntent builds a plain launch intent with no extras, and
 * onCreate sets the layout, injects dependencies and shows the payment method list, which the
 * fragments in this package then swap for the add or remove screens through replaceFragment.
 */
package br.com.veltezo.passenger.presentation.ui.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.ActivityPaymentBinding;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;

public class PaymentActivity extends BaseActivity {
    private ActivityPaymentBinding mBinding;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, PaymentActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_payment);

        super.getDaggerComponent().inject(this);

        // Only the first creation puts a fresh list fragment in place; a restored one is kept.
        if (savedInstanceState == null) {
            replaceFragment(PaymentMethodListFragment.newInstance());
        }
    }
}
