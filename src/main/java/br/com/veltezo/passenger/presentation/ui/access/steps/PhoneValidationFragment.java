/*
 * Second sign-up step: the user types a four-character SMS code into four one-character boxes, and
 * the joined code is sent with validateSms. The Passenger arrives through Parceler in the
 * arguments, and its phone seeds the ActivationCode and the toolbar subtitle. On success the code
 * is stored on the passenger and, after a one-second delay, ChoosePasswordFragment replaces this
 * step. The fragment is the TextWatcher for all four boxes and moves focus between them. The
 * resend link, an expired code and the max-attempts error all go back to PersonalDataFragment with
 * the same passenger.
 */
package br.com.veltezo.passenger.presentation.ui.access.steps;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.FragmentAccessPhoneValidationBinding;
import br.com.veltezo.passenger.domain.access.Passenger;
import br.com.veltezo.passenger.domain.access.sms.ActivationCode;
import br.com.veltezo.passenger.presentation.helper.AppHelper;
import br.com.veltezo.passenger.presentation.helper.ErrorHelper;
import br.com.veltezo.passenger.presentation.ui.access.AccessActivity;
import br.com.veltezo.passenger.presentation.ui.common.AndroidObservable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.disposables.Disposable;

import java.util.Objects;

import org.parceler.Parcels;

public class PhoneValidationFragment extends BaseNextStepFragment implements TextWatcher {

    private static final String TAG = "PhoneValidationFragment";
    private static final String ARG_PASSENGER = "sign-up-passenger";
    private Passenger mPassenger;
    private FragmentAccessPhoneValidationBinding mBinding;
    /**
     * Built with the phone in onCreate; onNextStep sets the code just before validateSms sends it.
     */
    private ActivationCode mActivationCode;

    public static PhoneValidationFragment newInstance(Passenger passenger) {
        final PhoneValidationFragment fragment = new PhoneValidationFragment();
        final Bundle args = new Bundle();

        args.putParcelable(ARG_PASSENGER, Parcels.wrap(passenger));
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getArguments() != null) {
            this.mPassenger = Parcels.unwrap(getArguments().getParcelable(ARG_PASSENGER));
        }

        // mPassenger.phone is read without a null check, so the fragment must be created through
        // newInstance with a non-null passenger.
        this.mActivationCode = new ActivationCode(this.mPassenger.phone);

        final AccessActivity activity = getBaseActivity();
        final Toolbar toolbar = activity.getToolbar();

        activity.setTitle(getString(R.string.title_access_validate_phone));
        // The subtitle showing the phone is cleared again in onDestroy.
        if(toolbar != null) {
            toolbar.setSubtitleTextColor(getResources().getColor(R.color.white));
            toolbar.setSubtitle(getString(R.string.subtitle_access_validate_phone, this.mPassenger.phone));
        }

        getDaggerComponent().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        getBaseActivity().createClientCredentialsBeforeLogin();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_access_phone_validation, container, false);
        mBinding.setPassanger(mPassenger);

        // Reuses the activity's "forgot password" label as a "resend SMS" link
        final TextView tvForgotPassword = getBaseActivity().getTvForgotPassword();
        tvForgotPassword.setVisibility(View.VISIBLE);
        tvForgotPassword.setText(getString(R.string.lbl_resend_sms));
        tvForgotPassword.setTextColor(getResources().getColor(R.color.black));
        // The activity's label becomes the resend link. It goes back to the personal-data step,
        // where pressing next again runs the CPF check and the SMS request.
        tvForgotPassword.setOnClickListener(v -> backStack());

        // All four boxes share this watcher, which drives the focus movement in onTextChanged.
        mBinding.etValidationOne.addTextChangedListener(this);
        mBinding.etValidationTwo.addTextChangedListener(this);
        mBinding.etValidationThree.addTextChangedListener(this);
        mBinding.etValidationFour.addTextChangedListener(this);

        return mBinding.getRoot();
    }

    @Override
    public void onNextStep() {
        final AppHelper appHelper = super.getAppHelper();

        // If any box is blank after trimming, the code layout is flagged as required and each box
        // gets a single-space error, which marks it without a readable message.
        if(isEmpty(Objects.requireNonNull(mBinding.tilValidationOne.getEditText())) || isEmpty(Objects.requireNonNull(mBinding.tilValidationTwo.getEditText())) || isEmpty(Objects.requireNonNull(mBinding.tilValidationThree.getEditText())) || isEmpty(Objects.requireNonNull(mBinding.tilValidationFour.getEditText()))) {
            appHelper.validateRequiredFields(mBinding.tilValidationCode);
            mBinding.tilValidationOne.setError(" ");
            mBinding.tilValidationTwo.setError(" ");
            mBinding.tilValidationThree.setError(" ");
            mBinding.tilValidationFour.setError(" ");
        } else {

            // Only the first character of each box is taken; boxes holding 1, 2, 3 and 4 give the
            // code "1234".
            char oneChar = Objects.requireNonNull(mBinding.etValidationOne.getText()).charAt(0);
            char twoChar = Objects.requireNonNull(mBinding.etValidationTwo.getText()).charAt(0);
            char threeChar = Objects.requireNonNull(mBinding.etValidationThree.getText()).charAt(0);
            char fourChar = Objects.requireNonNull(mBinding.etValidationFour.getText()).charAt(0);

            String validacao = new String(new char[]{oneChar, twoChar, threeChar, fourChar});
            mActivationCode.setCode(validacao);
            validateSms();
        }
    }

    /**
     * Whitespace-only input counts as empty.
     */
    private boolean isEmpty(final EditText etText) {
        return etText.getText().toString().trim().length() == 0;
    }

    private void validateSms() {

        final AccessActivity activity = super.getBaseActivity();

        final Disposable disposable = new AndroidObservable.Builder<Void>()
                .setDialog(super.getAppHelper().createProgressDialog(activity))
                .build(activity.getApi().validateSms(activity.getClientCredentials(), this.mActivationCode))
                .subscribe(() -> {
                            // The code is copied onto the passenger before moving on, so
                            // ChoosePasswordFragment receives it.
                            mPassenger.activationCode = mActivationCode.getCode();
                            new Handler().postDelayed(() -> {

                                activity.replaceFragment(ChoosePasswordFragment.newInstance(mPassenger));

                            }, 1000);

                        }, e -> showErrorDialog(e, null, r -> {
                            // The callback gets the parsed error r. For an expired code or too
                            // many attempts the user is sent back to the personal-data step; any
                            // other error keeps them here.
                            if(ErrorHelper.KEY_ACTIVATION_CODE_EXPIRED.equals(r.code) || ErrorHelper.KEY_ACTIVATION_CODE_MAX_ATTEMPTS_REACHED.equals(r.code)) {
                                backStack();
                            }
                        }));

        super.getDisposableHelper().add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If the activity is already gone, a breadcrumb goes to Crashlytics instead of clearing
        // the subtitle.
        if(getBaseActivity() != null ) {
            getBaseActivity().getToolbar().setSubtitle("");
        } else {
            final String LOG_TAG = "W/" + TAG;
            FirebaseCrashlytics.getInstance().log(LOG_TAG + "getBaseActivity() is null");
        }
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        // nothing to do here
    }

    private void backStack() {
        if(getBaseActivity() != null ) {
            // Replaces this step with a new PersonalDataFragment built from the passenger, so the
            // form comes back prefilled.
            getBaseActivity().replaceFragment(PersonalDataFragment.newInstance(this.mPassenger));
        } else {
            final String LOG_TAG = "W/" + TAG;
            FirebaseCrashlytics.getInstance().log(LOG_TAG + "getBaseActivity() is null");
        }
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        final AccessActivity activity = getBaseActivity();
        // Works on the activity's focused view rather than on s, so the box that just changed
        // decides the move.
        final TextView current = activity == null ? null : (TextView) activity.getCurrentFocus();

        // Moves focus forward after typing a digit and back after deleting one
        if(current != null) {
            // A box that now has text passes focus to the right, and an emptied box passes it to
            // the left; typing 7 in the second box moves focus to the third.
            if(current.length() > 0) {
                final View v = current.focusSearch(View.FOCUS_RIGHT);
                if(v != null) {
                    v.requestFocus();
                }
            } else {
                final View v = current.focusSearch(View.FOCUS_LEFT);
                if(v != null) {
                    v.requestFocus();
                }
            }
        }
    }

    @Override
    public void afterTextChanged(final Editable s) {
        // nothing to do here
    }
}
