/*
 * Shows one help topic either as HTML text or, for link content, as a page loaded in a WebView,
 * and offers a button that opens a support ticket or starts an agent chat depending on the ticket
 * type. The ticket path goes through callRequestSupport, which chooses openRideTicket when a ride
 * with an id is present and a general request otherwise. Responses are polled through
 * callTicketResponse and callRequestTicket every five seconds until the ticket carries an action.
 * The chat path in callChat sends an empty message, subscribes to the chat provider chosen by a
 * feature toggle, stores the chat locally, opens a ride ticket and starts ChatActivity. The retry
 * flag shared by these paths is set when a ticket request is made and cleared on pause and
 * destroy.
 */
package br.com.veltezo.passenger.presentation.ui.help;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.background.service.FirebaseService;
import br.com.veltezo.passenger.databinding.ActivityTicketTypeRequestSupportBinding;
import br.com.veltezo.passenger.domain.access.User;
import br.com.veltezo.passenger.domain.chat.Notification;
import br.com.veltezo.passenger.domain.help.Request;
import br.com.veltezo.passenger.domain.help.RequestRide;
import br.com.veltezo.passenger.domain.help.Ticket;
import br.com.veltezo.passenger.domain.help.TicketType;
import br.com.veltezo.passenger.domain.ride.Ride;
import br.com.veltezo.passenger.domain.ride.Status;
import br.com.veltezo.passenger.presentation.helper.AppHelper;
import br.com.veltezo.passenger.presentation.ui.chat.ChatActivity;
import br.com.veltezo.passenger.presentation.ui.common.AndroidObservable;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;
import br.com.veltezo.passenger.presentation.ui.common.components.OnActionClickListener;
import br.com.veltezo.passenger.presentation.ui.main.MainActivity;

import com.google.gson.JsonElement;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

import org.parceler.Parcels;

import timber.log.Timber;

public class TicketTypeRequestSupportActivity extends BaseActivity {

    /**
     * Delay between ticket polls: 5 * 1000 = 5000 ms.
     */
    public final static int FIVE_SECONDS = 5 * 1000;

    private static final String EXTRA_TICKET = "TicketType";
    private static final String EXTRA_RIDE = "TicketTypeRequestSupportActivity.ride";
    private static final String EXTRA_TITLE = "title";

    private ActivityTicketTypeRequestSupportBinding mBinding;

    /**
     * True only between callRequestSupport and the next onPause or onDestroy; while false, ticket
     * responses and delayed polls are ignored.
     */
    private boolean retry = false;

    private TicketType ticketType;
    private Ride ride;

    public static Intent getCallingIntent(Context context, TicketType ticketType, String title, Ride ride) {
        return new Intent(context, TicketTypeRequestSupportActivity.class)
                .putExtra(EXTRA_TICKET , Parcels.wrap(ticketType))
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_RIDE, Parcels.wrap(ride));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_type_request_support);

        super.getDaggerComponent().inject(this);

        ticketType = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_TICKET));
        // Null when help was opened without a ride. callChat dereferences it, so chat types need
        // it.
        ride = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_RIDE));

        // Info-only types show content but no request button.
        if (ticketType.isInfoOnly()) {
            mBinding.btRequestSupport.setVisibility(View.GONE);
        }

        String textContent = ticketType.getContent();
        if (textContent != null) {
            // Link content is a URL loaded in the WebView, and the request button is hidden as for
            // info-only types.
            if (ticketType.isContentLink()) {
                mBinding.btRequestSupport.setVisibility(View.GONE);
                mBinding.atmLinkWebView.setVisibility(View.VISIBLE);
                // An empty builder gives a policy that detects nothing, and setVmPolicy replaces
                // the process-wide VM policy with it.
                StrictMode.VmPolicy policy = new StrictMode.VmPolicy.Builder().build();
                StrictMode.setVmPolicy(policy);
                mBinding.atmLinkWebView.getSettings().setJavaScriptEnabled(true);
                mBinding.atmLinkWebView.loadUrl(textContent);
            } else {
                mBinding.tvContent.setText(Html.fromHtml(textContent, 0));
            }
        }

        mBinding.tvTitle.setText(getIntent().getStringExtra(EXTRA_TITLE));


        bindListeners();
    }

    @Override
    protected void onPause() {
        retry = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        retry = false;
        super.onDestroy();
    }

    private void bindListeners() {
        // A view holds one click listener, so the one set on btRequestSupport here is replaced by
        // the branch below.
        mBinding.ivBack.setOnClickListener((OnActionClickListener) v -> onBackPressed());

        mBinding.btRequestSupport.setOnClickListener((OnActionClickListener) v -> callRequestSupport());

        mBinding.ivClose.setOnClickListener((OnActionClickListener) v -> goToMainActivity());
        mBinding.ivCloseBt.setOnClickListener((OnActionClickListener) v -> goToMainActivity());

        // Chat types relabel the button and route it to callChat; all others send a ticket
        // request.
        if (ticketType.isRedirectToChat()) {
            mBinding.btRequestSupport.setText(R.string.atm_start_chat);
            mBinding.btRequestSupport.setOnClickListener((OnActionClickListener) v -> callChat());
        } else {
            mBinding.btRequestSupport.setOnClickListener((OnActionClickListener) v -> callRequestSupport());
        }
    }

    private void callChat() {
        Status ss = ride.getStatus();

        // A cancelled ride cannot open a chat, so a dialog is shown and no request is sent.
        if ((Status.CANCELLED.equals(ss))) {
            showDialog(getString(R.string.error_status_not_permitted_to_chat_title), getString(R.string.error_status_not_permitted_to_chat));
            return;
        }

        // The empty-text notification for the ride id is sent before any local chat setup, which
        // only runs when it completes.
        Completable completable = super.getApi().sendMessageAtmChat(getAuthorization(), new Notification(ride.getId(), ""));
        Disposable disposable = new AndroidObservable.Builder()
                .setDialog(super.getAppHelper().createProgressDialog(this))
                .setDismiss(true)
                .build(completable)
                .subscribe(() -> {
                    User user = getDaoSession().getUserDao().queryBuilder().unique();

                    JsonElement chatProvider = getFeatureToggleByKey("chat-provider");

                    String chatType;

                    // A missing or empty toggle falls back to "firebase"; another unknown value
                    // matches neither branch and skips the subscription.
                    if (chatProvider == null || TextUtils.isEmpty(chatProvider.getAsString())) {
                        chatType = "firebase";
                    } else {
                        chatType = chatProvider.getAsString();
                    }

                    if ("pubnub".equals(chatType)) {
                        // The channel is the user id followed by the driver id, e.g. user 12 and
                        // driver 34 give "1234"; the Firebase branch uses the same key.
                        AppHelper.startPubnub(user.getId().toString(), user.getId().toString() + ride.getDriver().id.toString());
                    } else if ("firebase".equals(chatType)) {
                        FirebaseService.subscribe(user.getId().toString() + ride.getDriver().id.toString(), "chat_type_atm");
                    }

                    // The driver and car details are stored so the chat can show them.
                    getAppHelper().setAtmChatToLocalDatabase(getDaoSession(), ride.getDriver().id, ride.getId(), user.getId(),
                            ride.getDriver().firstName, ride.getDriver().lastName, ride.getDriver().photo, ride.getDriver().rating,
                            ride.getDriver().carBrand, ride.getDriver().carModel, ride.getDriver().carColor, ride.getDriver().licensePlate);

                    // This path does not set retry, so callTicketResponse ignores the result
                    // unless an earlier callRequestSupport left retry true.
                    openRideTicket();

                    startActivity(new Intent(this, ChatActivity.class).putExtra(ChatActivity.RIDE, Parcels.wrap(ride)).putExtra("chat_type", "chat_type_atm"));
                }, t -> Timber.d(t));

        super.getDisposableHelper().add(disposable);
    }

    private void goToMainActivity() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void callRequestSupport() {
        hideSoftKeyboard();
        retry = true;
        // A ride with an id opens a ride-bound ticket; without a ride or an id a general ticket is
        // opened for the type.
        if (ride != null && ride.getId() != null) {
            openRideTicket();
        } else {
            Request request = new Request(ticketType.getId());

            Disposable disposable = new AndroidObservable.Builder()
                    .setDialog(super.getAppHelper().createProgressDialog(this))
                    .build(super.getApi().sendRequestSupport(getAuthorization(), request))
                    .subscribe(this::callTicketResponse
                            , t -> super.showErrorDialog(t));

            super.getDisposableHelper().add(disposable);
        }
    }

    private void openRideTicket() {
        // Requires ride and its id to be non-null; callRequestSupport checks this, callChat relies
        // on the ride having one.
        RequestRide requestRide = new RequestRide(ride.getId().toString(), ticketType.getId());

        Disposable disposable = new AndroidObservable.Builder()
                .setDialog(super.getAppHelper().createProgressDialog(this))
                .build(super.getApi().sendRequestSupportRide(getAuthorization(), requestRide))
                .subscribe(this::callTicketResponse
                        , t -> super.showErrorDialog(t));

        super.getDisposableHelper().add(disposable);
    }

    private void callTicketResponse(Ticket ticket) {
        if (retry) {
            // A null action means the ticket is still being prepared: the waiting view is shown
            // and the ticket is fetched again by uid after 5 s.
            if (ticket.getAction() == null) {
                mBinding.clWaiting.setVisibility(View.VISIBLE);
                mBinding.clOk.setVisibility(View.GONE);
                new Handler().postDelayed(() -> callRequestTicket(ticket.getUid()), FIVE_SECONDS);
            } else {
                // MainActivity is started before TicketActivity, so the ticket screen sits on top
                // of it.
                goToMainActivity();
                startActivity(TicketActivity.getCallingIntent(getApplicationContext(), ticket));
            }
        }
    }

    /**
     * Polls run without a progress dialog; a failure is logged and rescheduled after 5 s, so
     * polling continues until retry turns false or an action arrives.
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
        // With no input manager available the keyboard is left unchanged.
        if (imm != null) {
            imm.hideSoftInputFromWindow(mBinding.getRoot().getWindowToken(), 0);
        }
    }
}
