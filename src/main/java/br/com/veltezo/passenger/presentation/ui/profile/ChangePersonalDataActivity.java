/*
 * Lets the user change either their email or their phone by confirming a code. The intent extra
 * passed to getCallingIntent picks the mode. The first button press asks the API to send a code to
 * the new value, and the second press submits the four typed digits for validation. Whether a code
 * is pending is kept in sentValidationCode and in SharedPreferences, together with the mode and
 * the value, so reopening the screen in the same mode returns to the validation step. A confirmed
 * phone is saved to the local user and the screen returns result 6; a confirmed email is stored as
 * the login email and the user is logged out.
 */
package br.com.veltezo.passenger.presentation.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.ActivityChangePersonalDataBinding;
import br.com.veltezo.passenger.domain.access.User;
import br.com.veltezo.passenger.domain.access.sms.ActivationCode;
import br.com.veltezo.passenger.domain.access.sms.ActivationCodeTypeEnum;
import br.com.veltezo.passenger.presentation.helper.ErrorHelper;
import br.com.veltezo.passenger.presentation.ui.common.AndroidObservable;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;
import br.com.veltezo.passenger.presentation.ui.common.components.MaskTextWatcher;
import br.com.veltezo.passenger.presentation.ui.common.components.OnActionClickListener;

import com.google.android.material.snackbar.Snackbar;

import io.reactivex.disposables.Disposable;

import java.nio.charset.Charset;
import java.util.Objects;

import kotlin.text.Charsets;

import okhttp3.MediaType;

import okio.Buffer;
import okio.BufferedSource;

public class ChangePersonalDataActivity extends BaseActivity implements TextWatcher {

	/**
	 * Intent extra keys. Whichever one is present selects email or phone mode throughout this
	 * class, and its value is the current email or phone that new input is compared against.
	 */
	public static final String EXTRA_EMAIL = "ChangePersonalDataActivity.email";
	public static final String EXTRA_PHONE = "ChangePersonalDataActivity.phone";

	private ActivityChangePersonalDataBinding mBinding;

	/**
	 * The value being changed: the intent extra, or the pending value restored from preferences.
	 * It is replaced by the field text each time a code is requested.
	 */
	private String dataValue;
	/**
	 * True while a sent code is waiting to be validated for the current mode. It is boxed, so
	 * checkValidationCodeSent must assign it before bindButtonName unboxes it.
	 */
	private Boolean sentValidationCode;

	/**
	 * extraKey should be EXTRA_EMAIL or EXTRA_PHONE. The value is the user's current email or
	 * phone, which is shown in the field when no code is pending.
	 */
	public static Intent getCallingIntent(Context context, String extraKey, String value) {
		return new Intent(context, ChangePersonalDataActivity.class)
				.putExtra(extraKey, value);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_change_personal_data);
		super.getDaggerComponent().inject(this);
		bindData();
		bindListeners();
	}

	private void bindData() {

		if (getIntent().hasExtra(EXTRA_PHONE)) {
			// The mask is attached before the setText at the end of bindData, so a passed or
			// restored phone is displayed in (##)#####-#### form.
			mBinding.etDataCPD.addTextChangedListener(new MaskTextWatcher(mBinding.etDataCPD, "(##)#####-####"));
		}

		// Must run before bindButtonName, which reads sentValidationCode. It also sets the
		// dataValue used by the setText below.
		this.checkValidationCodeSent();

		if (getIntent().hasExtra(EXTRA_EMAIL)) {
			mBinding.tilDataCPD.setHint(getString(R.string.lbl_email));
			bindButtonName();
		}

		if (getIntent().hasExtra(EXTRA_PHONE)) {
			mBinding.tilDataCPD.setHint(getString(R.string.lbl_telefone));
			// The field accepts only digits; the mask watcher adds the punctuation.
			mBinding.etDataCPD.setInputType(InputType.TYPE_CLASS_NUMBER);
			bindButtonName();
		}
		mBinding.etDataCPD.setText(dataValue);
	}

	/**
	 * The button label follows the state: the validate label while a code is pending, otherwise
	 * the send-code label for email or SMS.
	 */
	private void bindButtonName() {
		if (getIntent().hasExtra(EXTRA_EMAIL)) {
			if (sentValidationCode) {
				mBinding.btnSendOrValidateCodeCPD.setText(R.string.lbl_valid);
			} else {
				mBinding.btnSendOrValidateCodeCPD.setText(R.string.msg_change_personal_data_send_code_mail);
			}
		}
		if (getIntent().hasExtra(EXTRA_PHONE)) {
			if (sentValidationCode) {
				mBinding.btnSendOrValidateCodeCPD.setText(R.string.lbl_valid);
			} else {
				mBinding.btnSendOrValidateCodeCPD.setText(R.string.msg_change_personal_data_send_code_sms);
			}
		}
	}

	private void checkValidationCodeSent() {
		// The type is stored as the localized lbl_email or lbl_telefone string, the same strings
		// sendValidationCodeSMS writes. A pending flag only counts when that type matches this
		// screen's mode, so a code pending for email doesn't put the phone screen into validation.
		String pendingType = getSharedPreferences().getString("validation-code-personal-data-type", "");
		boolean sameType = (getIntent().hasExtra(EXTRA_EMAIL) && getString(R.string.lbl_email).equals(pendingType))
				|| (getIntent().hasExtra(EXTRA_PHONE) && getString(R.string.lbl_telefone).equals(pendingType));
		this.sentValidationCode = sameType && getSharedPreferences().getBoolean("validation-code-personal-data-check", false);
		if (sentValidationCode) {
			// Restores the value the code was sent to, instead of the intent extra.
			this.dataValue = getSharedPreferences().getString("validation-code-personal-data-value", "");
			this.enableValidationCodeComponent(true);
		} else {
			this.enableValidationCodeComponent(false);
			if (getIntent().hasExtra(EXTRA_EMAIL)) {
				this.dataValue = getIntent().getStringExtra(EXTRA_EMAIL);
			}
			if (getIntent().hasExtra(EXTRA_PHONE)) {
				this.dataValue = getIntent().getStringExtra(EXTRA_PHONE);
			}
		}
	}

	private void enableValidationCodeComponent(Boolean enable) {
		// The data field and the code controls are mutually exclusive. The target can't be edited
		// while a code is pending, and the digits, resend and cancel only work while one is.
		mBinding.tilDataCPD.setEnabled(!enable);
		mBinding.etValidationOneCPD.setEnabled(enable);
		mBinding.etValidationTwoCPD.setEnabled(enable);
		mBinding.etValidationThreeCPD.setEnabled(enable);
		mBinding.etValidationFourCPD.setEnabled(enable);
		mBinding.tvResendValidationCodeCPD.setEnabled(enable);
		mBinding.tvCancelValidationCodeCPD.setEnabled(enable);

		if (enable) {
			mBinding.tvResendValidationCodeCPD.setTextColor(getResources().getColor(R.color.black));
			mBinding.tvCancelValidationCodeCPD.setTextColor(getResources().getColor(R.color.black));
		} else {
			// Grey text marks resend and cancel as inactive.
			mBinding.tvResendValidationCodeCPD.setTextColor(getResources().getColor(R.color.black40));
			mBinding.tvCancelValidationCodeCPD.setTextColor(getResources().getColor(R.color.black40));
		}
	}

	private void bindListeners() {
		mBinding.ivBackCPD.setOnClickListener((OnActionClickListener) view -> this.onBackPressed());
		// The activity itself watches the four digit fields so onTextChanged can move focus
		// between them.
		mBinding.etValidationOneCPD.addTextChangedListener(this);
		mBinding.etValidationTwoCPD.addTextChangedListener(this);
		mBinding.etValidationThreeCPD.addTextChangedListener(this);
		mBinding.etValidationFourCPD.addTextChangedListener(this);
		mBinding.btnSendOrValidateCodeCPD.setOnClickListener(view -> validation());
		// Resend reuses the send path, which reads the current field text again and repeats the
		// same-value check.
		mBinding.tvResendValidationCodeCPD.setOnClickListener(view -> sendValidationCodeSMS());
		mBinding.tvCancelValidationCodeCPD.setOnClickListener(view -> finishValidation());

	}

	/**
	 * Ends the pending step. It clears the preference flag; the stored type and value remain but
	 * are ignored while the flag is false. It then empties the digits and returns the screen to
	 * the send step.
	 */
	private void finishValidation() {
		getSharedPreferences().edit().putBoolean("validation-code-personal-data-check", false).apply();
		this.sentValidationCode = false;
		this.cleanValidationCodeComponent();
		this.enableValidationCodeComponent(false);
		bindButtonName();
		mBinding.tilValidationCodeCPD.setError(null);
	}

	/**
	 * One button serves both steps: it sends a code while nothing is pending and validates
	 * otherwise.
	 */
	private void validation() {
		if (!sentValidationCode) {
			sendValidationCodeSMS();
		} else {
			validateCode();
		}
	}

	/**
	 * Builds the code from the first character of each digit field; for example, 1, 2, 3, 4 gives
	 * "1234". If any field is blank after trimming, it flags the fields and returns null.
	 */
	private String getCode() {
		if (isEmpty(Objects.requireNonNull(mBinding.tilValidationOneCPD.getEditText()))
				|| isEmpty(Objects.requireNonNull(mBinding.tilValidationTwoCPD.getEditText()))
				|| isEmpty(Objects.requireNonNull(mBinding.tilValidationThreeCPD.getEditText()))
				|| isEmpty(Objects.requireNonNull(mBinding.tilValidationFourCPD.getEditText()))) {
			super.getAppHelper().validateRequiredFields(mBinding.tilValidationCodeCPD);
			// A single-space error puts each digit field into its error state.
			mBinding.tilValidationOneCPD.setError(" ");
			mBinding.tilValidationTwoCPD.setError(" ");
			mBinding.tilValidationThreeCPD.setError(" ");
			mBinding.tilValidationFourCPD.setError(" ");
			return null;
		}

		char firstDigit = Objects.requireNonNull(mBinding.etValidationOneCPD.getText()).charAt(0);
		char secondDigit = Objects.requireNonNull(mBinding.etValidationTwoCPD.getText()).charAt(0);
		char thirdDigit = Objects.requireNonNull(mBinding.etValidationThreeCPD.getText()).charAt(0);
		char fourthDigit = Objects.requireNonNull(mBinding.etValidationFourCPD.getText()).charAt(0);

		return new String(new char[]{firstDigit, secondDigit, thirdDigit, fourthDigit});
	}

	private boolean isEmpty(EditText editText) {
		return editText.getText().toString().trim().length() == 0;
	}

	private void sendValidationCodeSMS() {

		// Stops when the data field fails the app's required-field check.
		if(!getAppHelper().validateRequiredFields(mBinding.tilDataCPD)) {
			return;
		}

		// Stored exactly as typed, so in phone mode it keeps the mask characters. This form is
		// what gets sent, saved to preferences and later validated.
		dataValue = Objects.requireNonNull(mBinding.etDataCPD.getText()).toString();

		if (getIntent().hasExtra(EXTRA_PHONE)) {

			// Compares without the mask: "(11)98765-4321" unmasks to "11987654321". No code is
			// requested when that equals the original extra.
			if (unmaskPhone(Objects.requireNonNull(mBinding.etDataCPD.getText()).toString()).equals(getIntent().getStringExtra(EXTRA_PHONE))) {
				Snackbar.make(mBinding.getRoot(), R.string.change_personal_data_same_value, Snackbar.LENGTH_LONG).show();
				return;
			}

			Disposable disposable = new AndroidObservable.Builder()
					.setDialog(super.getAppHelper().createProgressDialog(this))
					.build(super.getApi().sendSms(super.getAuthorization(), new ActivationCode(dataValue)))
					.subscribe(rSms -> {
						if (rSms.isError()) {
							super.showErrorDialog(rSms.error());
						} else {
							// 201 means a code was sent. The pending state is set both in memory
							// and in preferences, so it survives reopening the screen.
							int code = Objects.requireNonNull(rSms.response()).code();
							if (code == 201) {
								super.showDialog(R.string.title_change_personal_data_code_sent, R.string.msg_change_personal_data_phone_code_sent);
								this.sentValidationCode = true;
								this.enableValidationCodeComponent(this.sentValidationCode);
								getSharedPreferences().edit()
										.putBoolean("validation-code-personal-data-check", true)
										.putString("validation-code-personal-data-type", getString(R.string.lbl_telefone))
										.putString("validation-code-personal-data-value", dataValue)
										.apply();
								mBinding.btnSendOrValidateCodeCPD.setText(R.string.lbl_valid);
							} else if (code == 200) {
								// On 200 the user is told that SMS checking is off. The screen
								// moves to the validation step only after that dialog is
								// dismissed.
								super.showDialog(R.string.title_change_personal_data_code_sent_sms_check_disable,
												R.string.msg_change_personal_data_phone_sms_check_disabled,
												dialogInterface -> {
													this.sentValidationCode = true;
													this.enableValidationCodeComponent(this.sentValidationCode);
													getSharedPreferences().edit()
															.putBoolean("validation-code-personal-data-check", true)
															.putString("validation-code-personal-data-type", getString(R.string.lbl_telefone))
															.putString("validation-code-personal-data-value", dataValue)
															.apply();
													mBinding.btnSendOrValidateCodeCPD.setText(R.string.lbl_valid);
												});
							} else {
								BufferedSource source = rSms.response().errorBody().source();
								source.request(Long.MAX_VALUE); // Buffer the entire body.
								// The body is read from a clone, so the buffered bytes stay in the
								// source. The charset comes from the Content-Type, falling back to
								// UTF-8.
								Buffer buffer = source.buffer();
								MediaType contentType = rSms.response().errorBody().contentType();
								Charset charset = contentType != null ? contentType.charset(Charsets.UTF_8) : Charsets.UTF_8;
								String bodyString = buffer.clone().readString(charset);
								// The body text is searched for "code" plus each marker. The
								// checks aren't exclusive: a body matching several markers shows
								// several dialogs, and one matching none shows nothing.
								if (bodyString.contains("code") && bodyString.contains("16")) {
									super.showDialog(R.string.error_activation_code_max_attempts_reached_title,
													R.string.error_activation_code_max_attempts_reached);
								}
								if (bodyString.contains("code") && bodyString.contains("32")) {
									super.showDialog(R.string.error_activation_code_already_used_title,
													R.string.error_activation_code_already_used);
								}
								if (bodyString.contains("code") && bodyString.contains("64")) {
									super.showDialog(R.string.error_activation_code_max_requests_reached_title,
													R.string.error_activation_code_max_requests_reached);
								}
							}
						}
					}, this::showErrorDialog);
			// Registered with the helper's other subscriptions so the request can be disposed
			// along with them.
			super.getDisposableHelper().add(disposable);
		}

		// Email mode follows the same flow, using the EMAIL code type and the email messages.
		if (getIntent().hasExtra(EXTRA_EMAIL)) {

			// Emails are compared as typed, with no unmasking.
			if(Objects.requireNonNull(mBinding.etDataCPD.getText()).toString().equals(getIntent().getStringExtra(EXTRA_EMAIL))){
				Snackbar.make(mBinding.getRoot(), R.string.change_personal_data_same_value, Snackbar.LENGTH_LONG).show();
				return;
			}

			Disposable disposable = new AndroidObservable.Builder()
					.setDialog(super.getAppHelper().createProgressDialog(this))
					.build(super.getApi().sendSms(super.getAuthorization(), new ActivationCode(dataValue, ActivationCodeTypeEnum.EMAIL)))
					.subscribe(rSms -> {
						if (rSms.isError()) {
							super.showErrorDialog(rSms.error());
						} else {
							int code = Objects.requireNonNull(rSms.response()).code();
							if (code == 201) {
								super.showDialog(R.string.title_change_personal_data_code_sent, R.string.msg_change_personal_data_email_code_sent);
								this.sentValidationCode = true;
								this.enableValidationCodeComponent(this.sentValidationCode);
								getSharedPreferences().edit()
										.putBoolean("validation-code-personal-data-check", true)
										.putString("validation-code-personal-data-type", getString(R.string.lbl_email))
										.putString("validation-code-personal-data-value", dataValue)
										.apply();
								mBinding.btnSendOrValidateCodeCPD.setText(R.string.lbl_valid);
							} else if (code == 200) {
								// On 200 the email flow shows the sent dialog and closes the
								// screen. It does not enter the validation step or store pending
								// state.
								super.showDialog(R.string.title_change_personal_data_code_sent, R.string.msg_change_personal_data_email_code_sent);
								this.finish();
							} else {
								BufferedSource source = rSms.response().errorBody().source();
								source.request(Long.MAX_VALUE); // Buffer the entire body.
								Buffer buffer = source.buffer();
								MediaType contentType = rSms.response().errorBody().contentType();
								Charset charset = contentType != null ? contentType.charset(Charsets.UTF_8) : Charsets.UTF_8;
								String bodyString = buffer.clone().readString(charset);
								if (bodyString.contains("code") && bodyString.contains("16")) {
									super.showDialog(R.string.error_activation_code_max_attempts_reached_title_email,
													R.string.error_activation_code_max_attempts_reached_email);
								}
								if (bodyString.contains("code") && bodyString.contains("32")) {
									super.showDialog(R.string.error_activation_code_already_used_title_email,
													R.string.error_activation_code_already_used_email);
								}
								if (bodyString.contains("code") && bodyString.contains("64")) {
									super.showDialog(R.string.error_activation_code_max_requests_reached_title_email,
													R.string.error_activation_code_max_requests_reached_email);
								}
							}
						}
					}, this::showErrorDialog);
			super.getDisposableHelper().add(disposable);
		}
	}

	/**
	 * Removes only parentheses and hyphens; spaces and every other character pass through
	 * unchanged.
	 */
	public static String unmaskPhone(String text) {
		return text
				.replaceAll("[(]", "")
				.replaceAll("[)]", "")
				.replaceAll("[-]", "")
				;
	}

	private void cleanValidationCodeComponent() {
		// Fields are cleared from last to first. Each setText fires onTextChanged, which moves
		// focus left whenever the focused digit field is empty.
		mBinding.etValidationFourCPD.setText("");
		mBinding.etValidationThreeCPD.setText("");
		mBinding.etValidationTwoCPD.setText("");
		mBinding.etValidationOneCPD.setText("");
	}

	private void validateCode() {

		// Null means a digit was missing; the fields have already been flagged.
		String activationCode = this.getCode();
		if (activationCode == null) {
			return;
		}

		if (getIntent().hasExtra(EXTRA_PHONE)) {
			// Sends the pending value with the current user's id and the typed code. Both modes
			// use the validateSms endpoint and differ only by type.
			ActivationCode model = new ActivationCode(dataValue, getDbHelper().getUser().getId(), ActivationCodeTypeEnum.PHONE);
			model.setCode(activationCode);
			Disposable disposable = new AndroidObservable.Builder()
					.setDialog(super.getAppHelper().createProgressDialog(this))
					.setDismiss(false)
					.build(super.getApi().validateSms(super.getAuthorization(), model))
					.subscribe(() -> {
						// On success: save the new phone locally, clear the pending state, then
						// return result 6 to the caller.
						this.saveUserData();
						this.finishValidation();
						setResult(6, new Intent());
						this.finish();
					}, e -> {
						// On failure the digits are cleared for retyping. Only an expired code or
						// a reached attempt limit also ends the pending step; other errors keep
						// it.
						this.cleanValidationCodeComponent();
						showErrorDialog(e, null, error -> {
							if (ErrorHelper.KEY_ACTIVATION_CODE_EXPIRED.equals(error.code) ||
									ErrorHelper.KEY_ACTIVATION_CODE_MAX_ATTEMPTS_REACHED.equals(error.code)) {
								this.finishValidation();
							}
						});
					});
			super.getDisposableHelper().add(disposable);
		}

		if (getIntent().hasExtra(EXTRA_EMAIL)) {

			// Email changes ask for confirmation first, because a successful validation logs the
			// user out. Cancelling leaves the pending code in place.
			new AlertDialog.Builder(this)
					.setTitle(R.string.dialog_change_personal_data_logout_title)
					.setMessage(R.string.dialog_change_personal_data_logout)
					.setPositiveButton("OK", (dialog, which) -> {
						ActivationCode model = new ActivationCode(dataValue, getDbHelper().getUser().getId(), ActivationCodeTypeEnum.EMAIL);
						model.setCode(activationCode);
						Disposable disposable = new AndroidObservable.Builder()
								.setDialog(super.getAppHelper().createProgressDialog(this))
								.setDismiss(false)
								.build(super.getApi().validateSms(super.getAuthorization(), model))
								.subscribe(() -> {
									this.finishValidation();
									// Stores the new email under the login key before logging out.
									getSharedPreferences().edit().putString("current-login-email", dataValue).apply();
									performLogout();
								}, e -> {
									this.cleanValidationCodeComponent();
									showErrorDialog(e, null, error -> {
										if (ErrorHelper.KEY_ACTIVATION_CODE_EXPIRED.equals(error.code) ||
												ErrorHelper.KEY_ACTIVATION_CODE_MAX_ATTEMPTS_REACHED.equals(error.code)) {
											this.finishValidation();
										}
									});
								});
						super.getDisposableHelper().add(disposable);
					})
					.setNegativeButton(R.string.lbl_cancel, (dialog, which) -> dialog.dismiss())
					.show();
		}
	}

	/**
	 * Writes dataValue as the user's phone and saves it through the DAO. The value is in the form
	 * taken from the field or restored from preferences.
	 */
	private void saveUserData() {
		User user = super.getDbHelper().getUser();
		user.setPhone(this.dataValue);

		getDaoSession().getUserDao().save(user);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		TextView currentView;
		try {
			// The cast fails when the focused view isn't a TextView; the exception is swallowed
			// and the change is ignored.
			currentView = (TextView) getCurrentFocus();
		} catch (Exception ignored) {
			return;
		}

		// Skipped when nothing has focus or the data field has it, so a change to the digits
		// doesn't pull focus away from the data field.
		if (currentView == null || currentView == mBinding.etDataCPD) {
			return;
		}
		// Move focus to the next digit field when filled, back to the previous one when cleared
		if (currentView.length() > 0) {
			View nextView = currentView.focusSearch(View.FOCUS_RIGHT);
			if (nextView != null) {
				nextView.requestFocus();
			}
		} else {
			View previousView = currentView.focusSearch(View.FOCUS_LEFT);
			if (previousView != null) {
				previousView.requestFocus();
			}
		}
	}

	@Override
	public void afterTextChanged(Editable s) {

	}
}
