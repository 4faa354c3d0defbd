/*
 * Sign-up step where the passenger picks a password. It unwraps a Passenger from its arguments and
 * checks that both fields are filled and that the confirmation equals the password. It then writes
 * both values into the passenger's login and opens the terms screen with that passenger. The
 * fragment must be built through newInstance, because onNextStep writes into mPassenger without a
 * null check.
 */
package br.com.veltezo.passenger.presentation.ui.access.steps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.access.Passenger;
import br.com.veltezo.passenger.presentation.helper.AppHelper;
import br.com.veltezo.passenger.presentation.ui.access.AccessActivity;
import br.com.veltezo.passenger.presentation.ui.access.TermsActivity;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

import org.parceler.Parcels;

public class ChoosePasswordFragment extends BaseNextStepFragment {

    /**
     * Bundle key used by both newInstance and onCreate, so the passenger written in one is found
     * by the other.
     */
    private static final String ARG_PASSENGER = "sign-up-passenger";

    private TextInputLayout mTilPassword;
    private TextInputLayout mTilPasswordConfirmation;
    private Passenger mPassenger;

    public static ChoosePasswordFragment newInstance(Passenger passenger) {
        ChoosePasswordFragment fragment = new ChoosePasswordFragment();
        Bundle args = new Bundle();
        // The passenger is wrapped as a Parcelable so it can travel inside the fragment's
        // arguments bundle and be restored in onCreate.
        args.putParcelable(ARG_PASSENGER, Parcels.wrap(passenger));
        fragment.setArguments(args);
        return fragment;
    }

    public ChoosePasswordFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mPassenger = Parcels.unwrap(getArguments().getParcelable(ARG_PASSENGER));
        }
        getBaseActivity().setTitle(getString(R.string.title_access_choose_password));
        getDaggerComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_access_choose_password, container, false);
        mTilPassword = view.findViewById(R.id.tilPassword);
        mTilPasswordConfirmation = view.findViewById(R.id.tilPasswordConfirmation);
        return view;
    }

    @Override
    public void onNextStep() {
        final AccessActivity activity = getBaseActivity();
        final AppHelper appHelper = getAppHelper();

        // Both fields must pass the required check before the comparison runs, so an empty
        // confirmation never reaches the match test.
        if (appHelper.validateRequiredFields(mTilPassword, mTilPasswordConfirmation)) {
            final String password = Objects.requireNonNull(mTilPassword.getEditText()).getText().toString();
            // The predicate compares the password read just above with the text it is given. For
            // example, "abc123" against "abc12" returns false, so confirmationMatch is false and
            // nothing is stored or started.
            final boolean confirmationMatch = appHelper.validateFields(confirmation -> {
                return Objects.requireNonNull(password).equals(confirmation);
            }, R.string.msg_wrong_password_confirmation, mTilPasswordConfirmation);

            if (confirmationMatch) {
                final String passwordValue = Objects.requireNonNull(mTilPassword.getEditText()).getText().toString();
                final String passwordConfirmationValue = Objects.requireNonNull(mTilPasswordConfirmation.getEditText()).getText().toString();
                // Both values are set on the passenger's login before the intent is built, so the
                // terms screen receives a passenger that already carries the chosen password.
                mPassenger.login.password = passwordValue;
                mPassenger.login.confirmPassword = passwordConfirmationValue;
                startActivity(TermsActivity.getCallingIntent(activity, mPassenger));

            }
        }
    }
}
