/*
 * Lists the passenger's promotion-code subscriptions and sends the passenger to
 * PromotionCodeActivity to add one. If launched with a code extra, it opens the entry screen
 * straight away with that code filled in; otherwise it loads the subscriptions. An empty list also
 * opens the entry screen automatically. When the entry screen returns OK, the list is reloaded and
 * the code extra is dropped. If it returns anything else while nothing is listed, this screen
 * closes too.
 */
package br.com.veltezo.passenger.presentation.ui.promo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.ActivityPromotionsBinding;
import br.com.veltezo.passenger.domain.promotion.Subscription;
import br.com.veltezo.passenger.presentation.ui.common.AndroidObservable;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;
import br.com.veltezo.passenger.presentation.ui.common.components.OnActionClickListener;
import br.com.veltezo.passenger.presentation.ui.promo.adapter.SubscriptionsAdapter;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class PromotionsActivity extends BaseActivity {

    /**
     * Key for an optional code; its presence alone decides whether onCreate skips the first load.
     */
    private static final String EXTRA_CODE = "PromotionsActivity.Code";

    private SubscriptionsAdapter mAdapter;

    private ActivityPromotionsBinding mBinding;

    public static Intent getCallingIntent(Context context, String code) {
        return new Intent(context, PromotionsActivity.class).putExtra(EXTRA_CODE, code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_promotions);

        super.getDaggerComponent().inject(this);

        setAdapter();

        bindListeners();

        // Only hasExtra is checked, so an extra put with a null value still takes this branch and
        // opens an empty entry screen.
        if (getIntent().hasExtra(EXTRA_CODE)) {
            startPromotionCodeActivity(getIntent().getStringExtra(EXTRA_CODE));
        } else {
            callGetPromotionCodeSubscriptions();
        }
    }

    private void setAdapter() {
        mAdapter = new SubscriptionsAdapter() {

            @Override
            public void onClick(Subscription subscription) {
                // Tapping a row shows that subscription's campaign regulation text in a dialog
                // with no title.
                PromotionsActivity.this.showDialog(null, subscription.campaign.regulation);
            }

        };

        mBinding.rvCodes.setAdapter(mAdapter);
    }

    private void bindData(List<Subscription> subscriptions) {
        mAdapter.setItems(subscriptions);

        // A passenger with no codes lands directly on the entry form instead of an empty list.
        if (subscriptions.isEmpty()) {
            startPromotionCodeActivity();
        }
    }

    private void bindListeners() {
        mBinding.ivBack.setOnClickListener((OnActionClickListener) v -> onBackPressed());

        mBinding.btAddCode.setOnClickListener((OnActionClickListener) v -> startPromotionCodeActivity());
    }

    private void startPromotionCodeActivity() {
        // A null code makes PromotionCodeActivity start with an empty field.
        startPromotionCodeActivity(null);
    }

    private void startPromotionCodeActivity(String code) {
        Intent callingIntent = PromotionCodeActivity.getCallingIntent(this, code);
        startActivityForResult(callingIntent, PromotionCodeActivity.REQUEST_CODE);
    }

    private void callGetPromotionCodeSubscriptions() {
        // A load failure shows the error, and dismissing it finishes the screen, since there is
        // nothing to display.
        Disposable disposable = new AndroidObservable.Builder()
                .setDialog(super.getAppHelper().createProgressDialog(this))
                .build(super.getApi().getPromotionCodeSubscriptions(super.getAuthorization(), super.getPassengerId()))
                .subscribe(this::bindData, e ->
                        super.showErrorDialog(e, dialog -> finish()));

        super.getDisposableHelper().add(disposable);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == PromotionCodeActivity.REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // After a code is accepted, the list is fetched again so the new subscription
                // appears.
                callGetPromotionCodeSubscriptions();

                // Drops the code from this activity's intent so it no longer reads as having been
                // launched with one.
                getIntent().removeExtra(EXTRA_CODE);
            } else if (mAdapter.getItemCount() == 0) {
                finish();
            }
        }
    }

}
