/*
 * First access step, which takes the passenger's login identifier, validates it locally and then
 * sends it to the server's passenger-validation call. A successful reply moves on to the
 * personal-data step for sign-up. An HTTP 422 reply moves to the password step with the same
 * value. Any other failure shows an error dialog. An email saved after an earlier login prefills
 * the field, and each start asks the activity for client credentials, which the validation call
 * reads.
 */
package br.com.veltezo.passenger.presentation.ui.access.steps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.presentation.helper.AppHelper;
import br.com.veltezo.passenger.presentation.helper.ValidationHelper;
import br.com.veltezo.passenger.presentation.ui.access.AccessActivity;
import br.com.veltezo.passenger.presentation.ui.common.AndroidObservable;

import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.disposables.Disposable;

import java.util.Objects;

import javax.inject.Inject;

import retrofit2.HttpException;

public class EmailFragment extends BaseNextStepFragment {

    private TextInputLayout mTilEmail;
    /**
     * Set during onCreate by the Dagger component through the members injector, and null before
     * that.
     */
    @Inject protected ValidationHelper mValidationHelper;

    public static EmailFragment newInstance() {
        return new EmailFragment();
    }

    public EmailFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseActivity().setTitle(getString(R.string.title_access_email_or_cpf));
        getDaggerComponent().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Requested on every start, ahead of any next-step action that reads
        // activity.getClientCredentials() for the request.
        getBaseActivity().createClientCredentialsBeforeLogin();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_access_email, container, false);
        mTilEmail = view.findViewById(R.id.tilEmail);
        // The key is the one PasswordFragment writes after a successful login. Checking contains
        // first leaves the field untouched when nothing was saved.
        if (getSharedPreferences().contains("current-login-email")) {
            String email = getSharedPreferences().getString("current-login-email", "");
            Objects.requireNonNull(mTilEmail.getEditText()).setText(email);
        }
        return view;
    }

    @Override
    public void onNextStep() {
        final AccessActivity activity = getBaseActivity();
        final AppHelper appHelper = getAppHelper();

        if (appHelper.validateRequiredFields(mTilEmail)) {
            if (appHelper.validateFields(mValidationHelper::validateSignup, mTilEmail)) {
                // Trimmed so surrounding spaces are not sent to the server or passed to the next
                // step.
                final String email = Objects.requireNonNull(mTilEmail.getEditText()).getText().toString().trim();
                // The request shows a progress dialog while running. Its subscription goes into
                // the disposable helper so it is tracked with the fragment's other subscriptions.
                Disposable subscriber = new AndroidObservable.Builder()
                        .setDialog(getAppHelper().createProgressDialog(activity))
                        .build(activity.getApi().validatePassenger(activity.getClientCredentials(), email))
                        .subscribe(() -> {
                            activity.replaceFragment(PersonalDataFragment.newInstance(email));
                        }, exception -> {
                            checkValidationReturnError(exception, activity, email);
                        });
                getDisposableHelper().add(subscriber);
            }
        }
    }

    private void checkValidationReturnError(Throwable exception, AccessActivity activity, String email) {
        try {
            // The cast throws for errors that are not HTTP errors, such as network failures, and
            // the catch shows the same dialog for them. For example, code 422 opens
            // PasswordFragment with this email, while code 500 shows the dialog.
            if (((HttpException) exception).code() == 422) {
                activity.replaceFragment(PasswordFragment.newInstance(email));
            } else {
                showErrorDialog(exception);
            }
        } catch (Exception e) {
            showErrorDialog(exception);
        }
    }
}
