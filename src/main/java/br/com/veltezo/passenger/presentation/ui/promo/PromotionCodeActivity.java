/*
 * Lets the passenger type a promotion code and submit it to the API. A successful submit returns
 * RESULT_OK to the caller and closes the screen. The code can arrive in an intent extra, and it is
 * wrapped in a Promotion that the layout binds to. TextChangeHelper keeps the validate button
 * enabled only while the field is non-empty. A click reads that bound Promotion back, sends its
 * code under a progress dialog, and either finishes or shows an error dialog.
 */
package br.com.veltezo.passenger.presentation.ui.promo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.ActivityPromotionCodeBinding;
import br.com.veltezo.passenger.domain.promotion.Promotion;
import br.com.veltezo.passenger.presentation.ui.common.AndroidObservable;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;
import br.com.veltezo.passenger.presentation.ui.promo.helper.TextChangeHelper;

import io.reactivex.disposables.Disposable;

public class PromotionCodeActivity extends BaseActivity {

    /**
     * Request code that callers pass to startActivityForResult and match in onActivityResult;
     * PromotionsActivity relies on it to know the entry screen returned.
     */
    public static final int REQUEST_CODE = 11;

    private static final String EXTRA_CODE = "PromotionCodeActivity.Code";

    private ActivityPromotionCodeBinding mBinding;

    private TextChangeHelper mTextChangeHelper;

    public static Intent getCallingIntent(Context context, String code) {
        return new Intent(context, PromotionCodeActivity.class).putExtra(EXTRA_CODE, code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_promotion_code);

        super.getDaggerComponent().inject(this);

        bindEvents();

        bindListeners();
    }

    private void bindEvents() {
        // With no extra, getStringExtra yields null, so the Promotion starts with a null code and
        // the field opens empty.
        mBinding.setPromotionCode(new Promotion(getIntent().getStringExtra(EXTRA_CODE)));

        mTextChangeHelper = new TextChangeHelper(this, mBinding.etPromotionCode);
        // This only stores the button, and the watcher uses it on every text change, so it must
        // run before the field's text can change.
        mTextChangeHelper.changeButtonColor(mBinding.btValidateCode);
    }

    private void bindListeners() {
        mBinding.ivBack.setOnClickListener(v -> onBackPressed());

        mBinding.btValidateCode.setOnClickListener(v -> callSubscribePromotionCode());
    }

    private void callSubscribePromotionCode() {
        // The code sent is the one held by the Promotion bound in bindEvents when the button is
        // clicked.
        Promotion promotion = mBinding.getPromotionCode();

        Disposable disposable = new AndroidObservable.Builder()
                .setDialog(super.getAppHelper().createProgressDialog(this))
                .setDismiss(true)
                .build(
                        super.getApi().subscribePromotionCode(super.getAuthorization(), getPassengerId(),
                                promotion.promocode))
                .subscribe(() -> {
                            // RESULT_OK makes PromotionsActivity reload its list; leaving any
                            // other way gives the caller RESULT_CANCELED.
                            setResult(RESULT_OK);
                            finish();
                        }, e -> super.showErrorDialog(e));

        // The subscription goes to the shared disposable helper rather than staying in a local
        // reference.
        super.getDisposableHelper().add(disposable);
    }
}
