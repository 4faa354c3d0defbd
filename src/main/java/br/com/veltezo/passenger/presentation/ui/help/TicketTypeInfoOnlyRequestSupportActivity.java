/*
 * Shows one help topic (title, HTML content and an editable template text) and lets the passenger
 * either rate it positively or send the edited text as a support request. A like sends a request
 * built with a boolean true and ends in a thank-you dialog that returns to MainActivity; an unlike
 * reveals the text box and the request button. A request response goes to callTicketResponse,
 * which calls callRequestTicket every five seconds until the ticket carries an action, then opens
 * TicketActivity. The retry flag is shared by all these paths: sending a request sets it, and
 * onPause and onDestroy clear it, which stops the polling chain. A non-null rideId selects the
 * ride-bound endpoint, otherwise the general one.
 */
package br.com.veltezo.passenger.presentation.ui.help;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.ActivityTicketTypeInfoOnlyRequestSupportBinding;
import br.com.veltezo.passenger.domain.help.Request;
import br.com.veltezo.passenger.domain.help.RequestRide;
import br.com.veltezo.passenger.domain.help.Ticket;
import br.com.veltezo.passenger.domain.help.TicketType;
import br.com.veltezo.passenger.presentation.ui.common.AndroidObservable;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;
import br.com.veltezo.passenger.presentation.ui.common.components.OnActionClickListener;
import br.com.veltezo.passenger.presentation.ui.main.MainActivity;

import io.reactivex.disposables.Disposable;

import org.parceler.Parcels;

import timber.log.Timber;

public class TicketTypeInfoOnlyRequestSupportActivity extends BaseActivity {

    /**
     * Delay between ticket polls in milliseconds: 5 * 1000 = 5000 ms.
     */
    public final static int FIVE_SECONDS = 5 * 1000;

    /**
     * The keys below must match between getCallingIntent, which writes the extras, and onCreate,
     * which reads them.
     */
    private static final String EXTRA_RIDE_ID = "TicketTypeRequestSupportActivity.rideId";
    private static final String EXTRA_TICKET = "TicketType";
    private static final String EXTRA_TITLE = "title";
    private ActivityTicketTypeInfoOnlyRequestSupportBinding mBinding;
    /**
     * Gate for the polling chain: true while a request is in flight or being polled, false after
     * onPause or onDestroy, so late responses and delayed callbacks do nothing.
     */
    private boolean retry = false;
    private TicketType ticketType;
    /**
     * May be null; null sends requests to the general support endpoint instead of the ride one.
     */
    private String rideId;

    /**
     * The ticket type is wrapped with Parceler so it can travel as a Parcelable extra; rideId may
     * be null.
     */
    public static Intent getCallingIntent(Context context, TicketType ticketType, String title, String rideId) {
        return new Intent(context, TicketTypeInfoOnlyRequestSupportActivity.class)
                .putExtra(EXTRA_TICKET , Parcels.wrap(ticketType))
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_RIDE_ID, rideId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_type_info_only_request_support);

        super.getDaggerComponent().inject(this);

        // The type is dereferenced on the next lines, so the caller must supply EXTRA_TICKET.
        ticketType = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_TICKET));
        rideId = getIntent().getStringExtra(EXTRA_RIDE_ID);
        
        // The template prefills the text box, and callRequestSupport later sends the whole box
        // content, template included.
        mBinding.editText.setText(ticketType.getTemplateForm());

        String textContent = ticketType.getContent();
        if (textContent != null) {
            // A null content leaves tvContent as the layout defines it.
            mBinding.tvContent.setText(Html.fromHtml(textContent, 0));
        }

        mBinding.tvTitle.setText(getIntent().getStringExtra(EXTRA_TITLE));


        bindListeners();
    }

    @Override
    protected void onPause() {
        // Once cleared, the next callRequestTicket or callTicketResponse returns without acting,
        // and nothing sets it back on resume, so polling does not restart.
        retry = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        retry = false;
        super.onDestroy();
    }

    private void bindListeners() {
        mBinding.ivBack.setOnClickListener((OnActionClickListener) v -> onBackPressed());

        mBinding.btRequestSupport.setOnClickListener((OnActionClickListener) v -> callRequestSupport());

        mBinding.ivClose.setOnClickListener((OnActionClickListener) v -> goToMainActivity());
        mBinding.ivCloseBt.setOnClickListener((OnActionClickListener) v -> goToMainActivity());

        mBinding.likeButton.setOnClickListener((OnActionClickListener) v -> {
            likePressed();
        });

        mBinding.unlikeButton.setOnClickListener((OnActionClickListener) v -> {
            unlikePressed();
        });
    }

    /**
     * Both rating buttons stop responding so only one rating request goes out; only the failure
     * handler in callRequestUsefullInformation makes them clickable again.
     */
    private void likePressed() {
        mBinding.likeButton.setClickable(false);
        mBinding.unlikeButton.setClickable(false);

        mBinding.likeButton.setBackground(getResources().getDrawable(R.drawable.round_pink_button));
        mBinding.unlikeButton.setBackground(getResources().getDrawable(R.drawable.round_button));

        // A like ends the flow, so the free-text request path is hidden.
        mBinding.editText.setVisibility(View.GONE);
        mBinding.btRequestSupport.setVisibility(View.GONE);

        callRequestUsefullInformation();
    }

    /**
     * Unlike leaves both buttons clickable, so the user can still switch to like afterwards.
     */
    private void unlikePressed() {
        mBinding.likeButton.setBackground(getResources().getDrawable(R.drawable.round_button));
        mBinding.unlikeButton.setBackground(getResources().getDrawable(R.drawable.round_pink_button));

        mBinding.editText.setVisibility(View.VISIBLE);
        mBinding.btRequestSupport.setVisibility(View.VISIBLE);

        // Posting defers the scroll until after layout, so the newly visible text box and button
        // count in the scroll height.
        mBinding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                mBinding.scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    private void goToMainActivity() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Sets retry although its success goes to callResponse, which does not poll.
     */
    private void callRequestUsefullInformation() {
        retry = true;

        if (rideId != null) {
            RequestRide requestRide = new RequestRide(rideId, ticketType.getId(), true);

            Disposable disposable = new AndroidObservable.Builder()
                    .setDialog(super.getAppHelper().createProgressDialog(this))
                    .build(super.getApi().sendRequestSupportRide(getAuthorization(), requestRide))
                    .subscribe(this::callResponse
                            , t -> {
                                Timber.d(t);
                                mBinding.likeButton.setClickable(true);
                                mBinding.unlikeButton.setClickable(true);
                            });

            super.getDisposableHelper().add(disposable);
        } else {
            Request request = new Request(ticketType.getId(), true);

            Disposable disposable = new AndroidObservable.Builder()
                    .setDialog(super.getAppHelper().createProgressDialog(this))
                    .build(super.getApi().sendRequestSupport(getAuthorization(), request))
                    .subscribe(this::callResponse
                        , t -> {
                            Timber.d(t);
                            mBinding.likeButton.setClickable(true);
                            mBinding.unlikeButton.setClickable(true);
                        });

            super.getDisposableHelper().add(disposable);
        }
    }

    /**
     * The returned ticket is not used; the dialog cannot be cancelled, so OK, which leads to
     * MainActivity, is the only way out of it.
     */
    private void callResponse(Ticket ticket) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        dialogBuilder.setTitle(R.string.lbl_ty_by_feeedback_title)
                .setMessage(R.string.lbl_ty_by_feeedback)
                .setCancelable(false)

                .setPositiveButton("OK", (dialog, which) -> {
                    successResult();
                });
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
    }

    private void successResult() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing MainActivity in the
        // task instead of stacking a new one.
        startActivity(intent);
    }

    private void callRequestSupport() {
        hideSoftKeyboard();
        retry = true;

        String emailText = mBinding.editText.getText().toString();

        if (rideId != null) {
            RequestRide requestRide = new RequestRide(rideId, ticketType.getId(), emailText);

            Disposable disposable = new AndroidObservable.Builder()
                    .setDialog(super.getAppHelper().createProgressDialog(this))
                    .build(super.getApi().sendRequestSupportRide(getAuthorization(), requestRide))
                    .subscribe(this::callTicketResponse
                            , t -> super.showErrorDialog(t));

            super.getDisposableHelper().add(disposable);
        } else {
            Request request = new Request(ticketType.getId(), emailText);

            Disposable disposable = new AndroidObservable.Builder()
                    .setDialog(super.getAppHelper().createProgressDialog(this))
                    .build(super.getApi().sendRequestSupport(getAuthorization(), request))
                    .subscribe(this::callTicketResponse
                            , t -> super.showErrorDialog(t));

            super.getDisposableHelper().add(disposable);
        }
    }

    /**
     * A null action means the ticket is not ready: the waiting view replaces the ok view and a
     * poll runs 5 s later. For example, actions null, null, then set give polls at 5 s and 10 s
     * and TicketActivity after the second poll.
     */
    private void callTicketResponse(Ticket ticket) {
        if (retry) {
            if (ticket.getAction() == null) {
                mBinding.clWaiting.setVisibility(View.VISIBLE);
                mBinding.clOk.setVisibility(View.GONE);
                new Handler().postDelayed(() -> callRequestTicket(ticket.getUid()), FIVE_SECONDS);
            } else {
                // MainActivity is started first, so TicketActivity ends up on top of it.
                goToMainActivity();
                startActivity(TicketActivity.getCallingIntent(getApplicationContext(), ticket));
            }
        }
    }

    /**
     * Polls have no progress dialog, and a failed poll is logged and tried again after another 5
     * s, so the chain only ends when retry is false or an action arrives.
     */
    private void callRequestTicket(String uid) {
        if (retry) {
            Disposable disposable = new AndroidObservable.Builder()
                    .build(super.getApi().getTicket(getAuthorization(), uid))
                    .subscribe(this::callTicketResponse
                            , t -> {
                                Timber.d(t);
                                new Handler().postDelayed(() -> callRequestTicket(uid), FIVE_SECONDS);
                            });

            super.getDisposableHelper().add(disposable);
        }
    }

    private void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The manager can be null, in which case the keyboard is left as it is.
        if (imm != null) {
            imm.hideSoftInputFromWindow(mBinding.getRoot().getWindowToken(), 0);
        }
    }
}
