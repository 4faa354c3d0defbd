/*
 * Collects the passenger's name, surname, CPF, phone and e-mail for one sign-up step, then checks
 * the CPF with the server and asks for an SMS code. Arguments come from one of two factories: a
 * single string, which onCreate sorts into CPF or e-mail, or a whole Passenger, which prefills the
 * form. onNextStep validates the fields locally and calls validateCpf. On success it fills
 * mPassenger from the fields and chains into callSendSms, whose HTTP status picks the next
 * fragment. Both requests are registered with the disposable helper.
 */
package br.com.veltezo.passenger.presentation.ui.access.steps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.access.Login;
import br.com.veltezo.passenger.domain.access.Passenger;
import br.com.veltezo.passenger.domain.access.sms.ActivationCode;
import br.com.veltezo.passenger.presentation.helper.AppHelper;
import br.com.veltezo.passenger.presentation.helper.ValidationHelper;
import br.com.veltezo.passenger.presentation.ui.access.AccessActivity;
import br.com.veltezo.passenger.presentation.ui.common.AndroidObservable;
import br.com.veltezo.passenger.presentation.ui.common.components.MaskTextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.disposables.Disposable;

import java.nio.charset.Charset;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.text.Charsets;

import okhttp3.MediaType;

import okio.Buffer;

import org.parceler.Parcels;

public class PersonalDataFragment extends BaseNextStepFragment {

    /**
     * The passenger key string is the same one PhoneValidationFragment uses for its own argument.
     */
    private static final String ARG_EMAIL = "sign-up-email";
    private static final String ARG_PASSENGER = "sign-up-passenger";

    /**
     * At most one of mEmail and mCPF is set from the string argument, and onCreateView fills and
     * locks the matching field.
     */
    private String mEmail;
    private String mCPF;
    private TextInputLayout mTilNome;
    private TextInputLayout mTilSobrenome;
    private TextInputLayout mTilCpf;
    private TextInputLayout mTilTelefone;
    private TextInputLayout mTilEmail;
    @Inject
    protected ValidationHelper mValidationHelper;

    /**
     * Null until an argument supplies a passenger or the CPF check succeeds; from then on it is
     * the object handed to the next step.
     */
    private Passenger mPassenger;

    /**
     * Stores the string under ARG_EMAIL whether it holds a CPF or an e-mail; onCreate tells the
     * two apart.
     */
    public static PersonalDataFragment newInstance(String google) {

        final PersonalDataFragment fragment = new PersonalDataFragment();
        final Bundle args = new Bundle();

        args.putString(ARG_EMAIL, google);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Wrapped with Parceler so the Passenger fits in the Bundle; PhoneValidationFragment uses this
     * factory to come back here with the data already entered.
     */
    public static PersonalDataFragment newInstance(final Passenger passenger) {
        final PersonalDataFragment fragment = new PersonalDataFragment();
        final Bundle args = new Bundle();

        args.putParcelable(ARG_PASSENGER, Parcels.wrap(passenger));
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle args = getArguments();
        if (args != null) {
            mPassenger = Parcels.unwrap(args.getParcelable(ARG_PASSENGER));

            // The argument may hold either a CPF or an e-mail address
            if (args.containsKey(ARG_EMAIL)) {
                final String googleEmail = args.getString(ARG_EMAIL);
                // A string that passes the CPF check goes to mCPF; anything else, such as an
                // e-mail address, goes to mEmail.
                if (ValidationHelper.cpfValidate(googleEmail)) {
                    this.mCPF = googleEmail;
                } else {
                    this.mEmail = googleEmail;
                }
            } else if (this.mPassenger != null && this.mPassenger.login != null) {
                this.mEmail = this.mPassenger.login.email;
            }
        }

        getBaseActivity().setTitle(getString(R.string.title_access_personal_data));

        // mValidationHelper is set only by this call, and only onNextStep reads it.
        getDaggerComponent().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the client credentials used by validateCpf and sendSms are
        // prepared before the user can press next.
        getBaseActivity().createClientCredentialsBeforeLogin();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_access_personal_data, container, false);

        this.mTilNome = view.findViewById(R.id.tilNome);
        this.mTilSobrenome = view.findViewById(R.id.tilSobrenome);
        this.mTilCpf = view.findViewById(R.id.tilCpf);
        this.mTilTelefone = view.findViewById(R.id.tilTelefone);
        this.mTilEmail = view.findViewById(R.id.tilEmail);

        final EditText etEmail = view.findViewById(R.id.etEmail);
        if (this.mEmail != null) {
            etEmail.setText(mEmail);
            mTilEmail.setEnabled(false);
        }

        final EditText etCpf = view.findViewById(R.id.etCpf);
        // The watcher is attached before setText, so a prefilled CPF also passes through the mask.
        etCpf.addTextChangedListener(new MaskTextWatcher(etCpf, "###.###.###-##"));
        if (this.mCPF != null) {
            etCpf.setText(this.mCPF);
            mTilCpf.setEnabled(false);
        }
        final EditText etPhoneNumber = view.findViewById(R.id.etTelefone);
        etPhoneNumber.addTextChangedListener(new MaskTextWatcher(etPhoneNumber, "(##)#####-####"));

        // The passenger's values are written after the single-string prefill and replace it; the
        // phone field is not prefilled.
        if (this.mPassenger != null) {
            Objects.requireNonNull(this.mTilNome.getEditText()).setText(mPassenger.firstName);
            Objects.requireNonNull(this.mTilSobrenome.getEditText()).setText(mPassenger.lastName);
            Objects.requireNonNull(this.mTilCpf.getEditText()).setText(mPassenger.cpf);
            Objects.requireNonNull(this.mTilEmail.getEditText()).setText(mPassenger.login.email);
        }
        return view;
    }

    @Override
    public void onNextStep() {
        final AccessActivity activity = getBaseActivity();
        final AppHelper appHelper = super.getAppHelper();

        // The three checks are separate statements, so all of them run and every invalid field
        // shows its error in the same pass.
        boolean isInputNameValid = appHelper.validateRequiredFields(this.mTilNome, this.mTilSobrenome, this.mTilCpf, this.mTilTelefone, this.mTilEmail);
        boolean isInputCpfValid = appHelper.validateFields(mValidationHelper::validateCpf, this.mTilCpf);
        boolean isInputPhoneValid = appHelper.validateFields(mValidationHelper::validatePhone, this.mTilTelefone);

        if (isInputNameValid && isInputCpfValid && isInputPhoneValid) {

            // The CPF goes through MaskTextWatcher.unmask before it is sent and stored.
            final String cpf = MaskTextWatcher.unmask(Objects.requireNonNull(this.mTilCpf.getEditText()).getText().toString());

            // Any failure of the CPF request shows the duplicated-CPF message, whatever the cause.
            final Disposable disposable = new AndroidObservable.Builder<String>()
                    .setDialog(super.getAppHelper().createProgressDialog(activity))
                    .build(activity.getApi().validateCpf(activity.getClientCredentials(), cpf)).subscribe(() -> {

                        // An existing passenger from the arguments is reused, so any data it
                        // carries beyond these fields is kept.
                        if (PersonalDataFragment.this.mPassenger == null) {
                            PersonalDataFragment.this.mPassenger = new Passenger();
                        }
                        PersonalDataFragment.this.mPassenger.cpf = cpf;
                        PersonalDataFragment.this.mPassenger.firstName = Objects.requireNonNull(this.mTilNome.getEditText()).getText().toString();
                        PersonalDataFragment.this.mPassenger.lastName = Objects.requireNonNull(this.mTilSobrenome.getEditText()).getText().toString();
                        // The phone is stored as typed, mask included; callSendSms sends this
                        // value and PhoneValidationFragment shows it.
                        PersonalDataFragment.this.mPassenger.phone = Objects.requireNonNull(this.mTilTelefone.getEditText()).getText().toString();
                        PersonalDataFragment.this.mPassenger.login = new Login(Objects.requireNonNull(this.mTilEmail.getEditText()).getText().toString());

                        // Called only after mPassenger is filled, because callSendSms reads
                        // mPassenger.phone.
                        callSendSms();
                    },
                            throwable -> super.showErrorDialog(throwable,
                                    R.string.msg_cpf_duplicated_signup_title,
                                    R.string.msg_cpf_duplicated_signup));

            super.getDisposableHelper().add(disposable);
        }
    }

    /**
     * Sends an ActivationCode built from the passenger's phone; the result holds either a
     * transport error or an HTTP response.
     */
    private void callSendSms()  {

        AccessActivity activity = getBaseActivity();

        Disposable disposable = new AndroidObservable.Builder<Void>()
                .setDialog(super.getAppHelper().createProgressDialog(activity))
                .build(activity.getApi().sendSms(activity.getClientCredentials(), new ActivationCode(mPassenger.phone)))
                .subscribe(result -> {
                    if(result.isError()){
                        super.showErrorDialog(result.error());
                    } else {
                        int code = Objects.requireNonNull(result.response()).code();
                        // Status 201 means a code was sent, so the user goes to code entry. Status
                        // 200 skips straight to choosing a password. Any other status falls
                        // through to reading the error body.
                        if (code == 201) {
                            activity.replaceFragment(PhoneValidationFragment.newInstance(mPassenger));
                        } else if (code == 200) {
                            activity.replaceFragment(ChoosePasswordFragment.newInstance(mPassenger));
                        } else {

                            String errorBodyString = null;
                            if(null != result.response().errorBody().source()){
                                // Requesting Long.MAX_VALUE buffers the whole body. Reading from a
                                // clone of the buffer leaves the source's own bytes unconsumed.
                                result.response().errorBody().source().request(Long.MAX_VALUE);
                                Buffer copy = result.response().errorBody().source().buffer();
                                Charset charset = Charsets.UTF_8;
                                MediaType contentType = result.response().errorBody().contentType();
                                if (contentType != null) {
                                    // The charset comes from the Content-Type header and falls
                                    // back to UTF-8 when the header has none.
                                    charset = contentType.charset(Charsets.UTF_8);
                                }
                                errorBodyString = copy.clone().readString(charset);
                            }

                            // The three checks are plain substring tests and do not exclude one
                            // another, so a body matching several shows several dialogs and one
                            // matching none shows nothing.
                            if(errorBodyString != null) {
                                if (errorBodyString.contains("code") && errorBodyString.contains("16")) {
                                    super.showDialog(R.string.error_activation_code_max_attempts_reached_title, R.string.error_activation_code_max_attempts_reached);
                                }
                                if (errorBodyString.contains("code") && errorBodyString.contains("32")) {
                                    super.showDialog(R.string.error_activation_code_already_used_title, R.string.error_activation_code_already_used);
                                }
                                if (errorBodyString.contains("code") && errorBodyString.contains("64")) {
                                    super.showDialog(R.string.error_activation_code_max_requests_reached_title, R.string.error_activation_code_max_requests_reached);
                                }
                            } else {
                                super.showErrorDialog(result.error());
                            }
                        }
                    }
                }, e -> showErrorDialog(e));

        // Registered so the subscription is owned by the base fragment's disposable helper.
        super.getDisposableHelper().add(disposable);
    }
}
