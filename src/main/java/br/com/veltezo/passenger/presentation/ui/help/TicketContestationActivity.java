/*
 * Collects a free-text contest for a ticket and sends it to the API. The uid arrives in the
 * intent, and a text watcher enables Send only for text longer than five characters. Send builds a
 * Contestation from the uid and the text. On success, the result is set to OK and a
 * non-cancellable dialog leads, through its OK button, back to MainActivity with a fresh
 * HelpActivity on top.
 */
package br.com.veltezo.passenger.presentation.ui.help;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.ActivityTicketContestationBinding;
import br.com.veltezo.passenger.domain.help.Contestation;
import br.com.veltezo.passenger.presentation.ui.common.AndroidObservable;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;
import br.com.veltezo.passenger.presentation.ui.common.components.OnActionClickListener;
import br.com.veltezo.passenger.presentation.ui.main.MainActivity;

import io.reactivex.disposables.Disposable;

import timber.log.Timber;

public class TicketContestationActivity extends BaseActivity {

    /**
     * TicketActivity stores its ticket's own uid under this key, and the uid becomes the first
     * Contestation argument.
     */
    private static final String EXTRA_TICKET_TYPE_UID = "ticketTypeUid";
    private ActivityTicketContestationBinding mBinding;
    private String ticketTypeUid;

    public static Intent getCallingIntent(Context context, String uid) {
        return new Intent(context, TicketContestationActivity.class).putExtra(EXTRA_TICKET_TYPE_UID, uid);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_contestation);
        super.getDaggerComponent().inject(this);
        ticketTypeUid = getIntent().getStringExtra(EXTRA_TICKET_TYPE_UID);
        bindListeners();
    }

    private void bindListeners() {
        mBinding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Send is enabled only from six characters up: "hello" keeps it disabled, "hello!"
                // enables it, and deleting back to five disables it again.
                if (mBinding.editText.getText().toString().length() > 5) {
                    mBinding.btSend.setEnabled(true);
                } else {
                    mBinding.btSend.setEnabled(false);
                }
            }
        });

        mBinding.ivBack.setOnClickListener((OnActionClickListener) view -> onBackPressed());
        mBinding.btSend.setOnClickListener((OnActionClickListener) view -> {
            callContestation();
        });

    }

    private void callContestation() {
        // The text is read when Send is tapped and paired with the uid taken in onCreate.
        Contestation contestation = new Contestation(ticketTypeUid, mBinding.editText.getText().toString());
        Disposable d = new AndroidObservable.Builder<>()
                .setDialog(super.getAppHelper().createProgressDialog(this))
                .build(super.getApi().sendContestation(super.getAuthorization(), contestation))
                .subscribe(() -> {

                    // RESULT_OK is set immediately, before the user confirms the dialog.
                    setResult(RESULT_OK);

                    // The dialog cannot be cancelled, so its OK button is the only way onward and
                    // it runs successResult.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.dialog_contestation_title)
                            .setMessage(R.string.dialog_contestation_message)
                            .setCancelable(false)
                            .setPositiveButton("OK", (dialogInterface2, i2) -> {
                                successResult();
                            });
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }, throwable -> {
                    // Failures are logged and reported to the user. Send stays enabled for
                    // another try.
                    Timber.d(throwable);
                    super.showErrorDialog(throwable);
                });
        super.getDisposableHelper().add(d);
    }

    private void successResult() {

        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        // When MainActivity is already in the task, CLEAR_TOP brings it back and closes the
        // activities above it, such as the help screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

        // The null ride makes the new HelpActivity load passenger-wide ticket types, opened on top
        // of MainActivity.
        startActivity(HelpActivity.getCallingIntent(this, null));
    }
}
