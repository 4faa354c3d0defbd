/*
 * Shows the detail of one scheduled ride. newIntent wraps the ScheduleItem and a CreditCard with
 * Parceler, and onCreate hands the item to the injected ScheduleDetailViewModel, which loads the
 * full detail when the lifecycle reaches ON_CREATE. The activity then turns the view model's
 * LiveData events into dialogs, a chat screen or a dialer Intent. Cancelling is two-step: first a
 * fee estimate is confirmed in a dialog, then the request is sent. A completed cancellation
 * returns RESULT_OK to the caller with ACTION_SCHEDULE_CANCELED and the schedule id.
 */
package br.com.veltezo.passenger.presentation.ui.schedule.detail;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.data.schedule.model.ScheduleItem;
import br.com.veltezo.passenger.databinding.ActivityDetailScheduleBinding;
import br.com.veltezo.passenger.domain.payment.CreditCard;
import br.com.veltezo.passenger.presentation.helper.CircleTransform;
import br.com.veltezo.passenger.presentation.ui.chat.ChatActivity;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;
import br.com.veltezo.passenger.presentation.util.ViewUtils;

import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import org.parceler.Parcels;

public class DetailScheduleActivity extends BaseActivity {

    /**
     * Action placed on the result Intent after a successful cancellation, so the caller can tell
     * this outcome apart from a plain back press.
     */
    public static final String ACTION_SCHEDULE_CANCELED = "ACTION_SCHEDULE_CANCELED";
    private static final String EXTRA_SCHEDULE = "EXTRA_SCHEDULE";
    /**
     * Feature toggle key; when its value is true, the card number is shown as soon as the screen
     * is created.
     */
    public static final String KEY_SCHEDULE_CARD_REQUIRED = "schedule-credit-card-required";
    private static final String SLUG_CREDIT_CARD = "credit-card";

    /**
     * A missing toggle counts as false, so the card is shown at creation only when the toggle
     * exists and holds true.
     */
    private Boolean isScheduleCardCreditRequired() {
        return mFeatureToggleHelper.get(KEY_SCHEDULE_CARD_REQUIRED)!= null
                && mFeatureToggleHelper.get(KEY_SCHEDULE_CARD_REQUIRED).getAsBoolean();
    }

    @Inject
    protected ScheduleDetailViewModel detailScheduleViewModel;

    private ActivityDetailScheduleBinding mBinding;

    private Dialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so every injected field, including
        // detailScheduleViewModel and the toggle helper, is set before anything below reads it.
        getDaggerComponent().inject(this);
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_detail_schedule);
        mBinding.setLifecycleOwner(this);
        // The view model's ON_CREATE handler fetches the detail using its scheduleItem, so
        // configScheduleItem below must have set the item by the time the lifecycle dispatches
        // ON_CREATE.
        getLifecycle().addObserver(detailScheduleViewModel);
        mBinding.setViewModel(detailScheduleViewModel);


        // Unwraps the schedule that newIntent stored; configScheduleItem uses its state to decide
        // whether the action buttons show.
        ScheduleItem item = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_SCHEDULE));
        detailScheduleViewModel.configScheduleItem(item);

        mBinding.ivBack.setOnClickListener(v -> onBackPressed());

        observers();

        if (isScheduleCardCreditRequired()) {
            showCardNumber(Parcels.unwrap(getIntent().getParcelableExtra("EXTRA_CREDIT_CARD")));
        }
    }

    private void observers() {
        // The item is unwrapped again here so the cancel handler can copy its id into the result
        // Intent.
        ScheduleItem item = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_SCHEDULE));
        // Fires after a successful cancel request. The result is set and the activity finishes
        // only when the user dismisses the confirmation dialog, not when the request completes.
        detailScheduleViewModel.onActionScheduleCancel.observe(this, scheduleDetail -> {
            Intent intent = new Intent();
            intent.setAction(ACTION_SCHEDULE_CANCELED);
            intent.putExtra("ID", item.getIdSchedule() != null ? item.getIdSchedule() : null);
            showDialog(R.string.lbl_to_schedule, R.string.schedule_canceled, __d -> {
                __d.dismiss();
                setResult(Activity.RESULT_OK, intent);
                finish();
            });

        });
        // Opens the chat with the loaded schedule detail wrapped with Parceler, plus a chat type
        // extra that marks it as a scheduled-ride chat.
        detailScheduleViewModel.onActionScheduleChat.observe(this, scheduleDetail -> {
            startActivity(new Intent(getBaseContext(), ChatActivity.class)
                    .putExtra(ChatActivity.SHEDULER, Parcels.wrap(scheduleDetail))
                    .putExtra("chat_type", "chat_type_sheduler")
            );
        });
        // ACTION_DIAL opens the dialer with the number filled in, built from a fixed prefix plus
        // the driver's phone, without placing the call.
        detailScheduleViewModel.onActionCallPhone.observe(this, driver -> {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+" + "55" + driver.getPhone())));
                }
        );

        detailScheduleViewModel.showLoad.observe(this, this::showProgress);

        // Errors arrive as one-shot events. The dialog text is the throwable's message when it is
        // non-empty, otherwise the generic error string.
        detailScheduleViewModel.showError.observe(this, throwableEvent -> {
            String message = getString(R.string.error_generic);
            Throwable throwable = null;
            if (!throwableEvent.isHandled()) {
                throwable = throwableEvent.getContentIfNotHandled();
            }

            // An already handled event carries nothing to show
            if (throwable == null) {
                return;
            }

            if (throwable.getMessage() != null && !throwable.getMessage().isEmpty()) {
                message = throwable.getMessage();
            }

            getAppHelper().createSimpleDialog(this, getString(R.string.app_name), message).show();
        });

        // Receives the verify step's result. The dialog shows the estimated cancellation fee
        // formatted as currency. Back and close only dismiss it, and only the cancel button goes
        // on to requestCancel.
        detailScheduleViewModel.onActionScheduleVerifyCancel.observe(this, scheduleDetail -> {


            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

            LayoutInflater inflater = LayoutInflater.from(this);
            View dialogView = inflater.inflate(R.layout.dialog_cancel_sheduler, null, false);

            AlertDialog alertDialog = dialogBuilder.create();

            TextView valueCancel = dialogView.findViewById(R.id.valueCancel);

            String strCancel = valueCancel.getContext().getString(R.string.lbl_schedule_fee_cancel, ViewUtils.formatCurrency(scheduleDetail.getAmountCancelEstimation()));
            // The formatted string is rendered as HTML, so markup in the string resource takes
            // effect.
            valueCancel.setText(Html.fromHtml(strCancel));

            dialogView.findViewById(R.id.back).setOnClickListener(v -> {
                alertDialog.cancel();
            });
            dialogView.findViewById(R.id.close).setOnClickListener(v -> {
                alertDialog.cancel();
            });
            dialogView.findViewById(R.id.cancelSheduler).setOnClickListener(v -> {
                alertDialog.cancel();
                detailScheduleViewModel.requestCancel();
            });

            alertDialog.setView(dialogView);
            alertDialog.show();
        });

        // Runs each time the detail fetch succeeds. It does nothing when no payment method is set.
        // Otherwise it shows the method's icon and name, replaces the name with the card's final
        // digits when the slug is credit-card and a card was passed, and loads the driver's photo
        // cropped to a circle.
        detailScheduleViewModel.onScheduleDetailUpdated.observe(this, scheduleDetail -> {
            if (scheduleDetail.getPaymentMethod() != null) {
                mBinding.imgCard.setImageResource(scheduleDetail.getPaymentMethod().getIconRes(false));
                mBinding.tvNameCard.setText(scheduleDetail.getPaymentMethod().name);
                if (SLUG_CREDIT_CARD.equals(scheduleDetail.getPaymentMethod().slug)) {
                    CreditCard card = Parcels.unwrap(getIntent().getParcelableExtra("EXTRA_CREDIT_CARD"));
                    if (card != null) {
                        showCardNumber(card);
                    }
                }
                try {
                    Picasso.get()
                            .load(getAppHelper().getUserIdImageUrl(scheduleDetail.getDriver().getPhotoPath()))
                            .centerCrop()
                            .fit()
                            .transform(new CircleTransform())
                            .into(mBinding.ivPhoto);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Shows only the last four characters of the number inside the final_card string, so the
     * number must have at least four characters; for example, a number ending in 4242 shows 4242.
     */
    private void showCardNumber(CreditCard card) {
        String number = getString(R.string.final_card, card.number.substring(card.number.length() - 4, card.number.length()));
        mBinding.tvNameCard.setText(number);
    }

    /**
     * Creates the progress dialog on the first show and reuses it afterwards; a hide before any
     * show does nothing.
     */
    private void showProgress(boolean show) {
        if (!show) {
            if (progressDialog != null)
                progressDialog.dismiss();
        } else {
            if (progressDialog == null)
                progressDialog = getAppHelper().createProgressDialog(this);
            progressDialog.show();
        }
    }

    /**
     * The extra keys set here must match those read in onCreate, observers and the detail
     * observer.
     */
    public static Intent newIntent(Context context, ScheduleItem scheduleDetailRes, CreditCard card) {
        Intent intent = new Intent(context, DetailScheduleActivity.class);
        intent.putExtra(EXTRA_SCHEDULE, Parcels.wrap(scheduleDetailRes));
        intent.putExtra("EXTRA_CREDIT_CARD", Parcels.wrap(card));
        return intent;
    }

}
