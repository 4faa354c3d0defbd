/*
 * Last sign-up step: shows the terms with links to the terms of use and the privacy policy, and
 * registers the passenger once the user agrees. The passenger built in earlier steps arrives as a
 * Parceler-wrapped extra. The agree button is enabled only while the checkbox is ticked, and
 * tapping it sends the sign-up request. On success, the e-mail is saved in shared preferences and
 * the user returns to AccessActivity with CLEAR_TOP.
 */
package br.com.veltezo.passenger.presentation.ui.access;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.ActivityTermsBinding;
import br.com.veltezo.passenger.domain.access.Passenger;
import br.com.veltezo.passenger.domain.terms.Terms;
import br.com.veltezo.passenger.presentation.ui.access.steps.TermsTypesEnum;
import br.com.veltezo.passenger.presentation.ui.common.AndroidObservable;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;

import io.reactivex.disposables.Disposable;

import org.parceler.Parcels;

public class TermsActivity extends BaseActivity {

  private static final String EXTRA_PASSENGER = "sign-up-passenger";

  private ActivityTermsBinding mBinding;

  /**
   * Null when started without the extra; the success handler reads mPassenger.login.email.
   */
  private Passenger mPassenger;

  public static Intent getCallingIntent(@NonNull Context context, Passenger passenger) {
    Intent intent = new Intent(context, TermsActivity.class);
    intent.putExtra(EXTRA_PASSENGER, Parcels.wrap(passenger));

    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_terms);

    super.getDaggerComponent().inject(this);

    if (getIntent().hasExtra(EXTRA_PASSENGER)) {
      mPassenger = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_PASSENGER));
    }

    bindListeners();
  }

  @Override
  protected void onStart() {
    super.onStart();

    // This runs on every start, before the user can use the links or the agree button, all of
    // which pass getClientCredentials() to the API.
    createClientCredentialsBeforeLogin();
  }

  private void bindListeners() {
    bindListenersTextView();
    mBinding.ivBack.setOnClickListener(view -> onBackPressed());
    // The agree button tracks the checkbox; its initial enabled state comes from the layout.
    mBinding.cbAgree.setOnCheckedChangeListener(
        (buttonView, isChecked) -> mBinding.btAgree.setEnabled(isChecked));
    mBinding.btAgree.setOnClickListener(view -> {
      Disposable disposable = new AndroidObservable.Builder<Passenger>()
          .setDialog(super.getAppHelper().createProgressDialog(TermsActivity.this))
          .build(super.getApi().signUp(super.getClientCredentials(), mPassenger))
          .subscribe(response -> {
            // The e-mail is saved under "current-login-email" before the screen navigates back to
            // sign-in.
            super.getSharedPreferences().edit()
                .putString("current-login-email", mPassenger.login.email)
                .apply();

            // If an AccessActivity already sits in the task, CLEAR_TOP finishes the sign-up
            // screens above it, including this one, instead of pushing a new copy.
            super.startActivity(AccessActivity.getCallingIntentClearTop(TermsActivity.this));
          }, this::showErrorDialog);

      // The sign-up subscription goes to the disposable helper like the link requests below.
      super.getDisposableHelper().add(disposable);
    });
  }

  private void bindListenersTextView() {

    SpannableString ss = new SpannableString(getString(R.string.lbl_terms));

    ClickableSpan clickableSpanTermsOfUse = new ClickableSpan() {
      @Override
      public void onClick(View textView) {
        // Same flow as the privacy link, but requests the passenger terms of use: success opens
        // ReadTermsActivity with the title and native description, and failure shows the error
        // dialog.
        Disposable disposable = new AndroidObservable.Builder<Terms>()
                .setDialog(getAppHelper().createProgressDialog(TermsActivity.this))
                .build(mApi.getTerms(getClientCredentials(), TermsTypesEnum.TERMO_DE_USO_PASSAGEIRA.toString()))
                .subscribe(response -> {
                  startActivity(ReadTermsActivity.getCallingIntent(getBaseContext(), response.getTitle(), response.getDescription_native()));
                }, err -> showErrorDialog(err));

        getDisposableHelper().add(disposable);
      }
    };
    ClickableSpan clickableSpanPrivacyPolicy = new ClickableSpan() {
      @Override
      public void onClick(View textView) {
        Disposable disposable = new AndroidObservable.Builder<Terms>()
                .setDialog(getAppHelper().createProgressDialog(TermsActivity.this))
                .build(mApi.getTerms(getClientCredentials(), TermsTypesEnum.POLITICA_PRIVACIDADE.toString()))
                .subscribe(response -> {
                  startActivity(ReadTermsActivity.getCallingIntent(getBaseContext(), response.getTitle(), response.getDescription_native()));
                }, err -> showErrorDialog(err));

        getDisposableHelper().add(disposable);
      }
    };

    // Offsets index R.string.lbl_terms with the end excluded. 25..39 spans 14 characters for the
    // terms-of-use link, and 41..65 spans 24 for the privacy-policy link. They must stay in step
    // with the string in every locale, and an end beyond its length makes setSpan throw.
    ss.setSpan(clickableSpanTermsOfUse, 25, 39, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    ss.setSpan(clickableSpanPrivacyPolicy, 41, 65, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    mBinding.tvAllowTherms.setText(ss);
    // Without LinkMovementMethod, taps on the text never reach the ClickableSpans.
    mBinding.tvAllowTherms.setMovementMethod(LinkMovementMethod.getInstance());
  }
}
