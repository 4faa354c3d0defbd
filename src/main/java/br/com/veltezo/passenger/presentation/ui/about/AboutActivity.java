/*
 * Shows the about screen, forwarding the passenger's location to the prices screen and turning two
 * ranges of a localized label into links that fetch a terms document and open it in
 * ReadTermsActivity. The location arrives through getCallingIntent as a Parceler-wrapped extra and
 * is unwrapped in onCreate, after the layout is bound and injection has run. Each link tap starts
 * a request shown with a progress dialog, and its subscription is handed to the disposable helper.
 */
package br.com.veltezo.passenger.presentation.ui.about;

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
import br.com.veltezo.passenger.databinding.ActivityAboutBinding;
import br.com.veltezo.passenger.domain.location.Location;
import br.com.veltezo.passenger.domain.terms.Terms;
import br.com.veltezo.passenger.presentation.ui.access.ReadTermsActivity;
import br.com.veltezo.passenger.presentation.ui.access.steps.TermsTypesEnum;
import br.com.veltezo.passenger.presentation.ui.common.AndroidObservable;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;
import br.com.veltezo.passenger.presentation.ui.common.components.OnActionClickListener;

import io.reactivex.disposables.Disposable;

import org.parceler.Parcels;

public class AboutActivity extends BaseActivity {

  /**
   * PricesActivity uses the same key string, but each class reads only its own intent.
   */
  private static final String EXTRA_LOCATION = "location-user";

  private ActivityAboutBinding mBinding;
  private Location mLocation;

  /**
   * Parceler wraps the domain object so it can travel in the Intent; a null location is passed as
   * is, and PricesActivity then falls back to zero coordinates.
   */
  public static Intent getCallingIntent(@NonNull Context context, Location mLocation) {
    Intent intent = new Intent(context, AboutActivity.class);
    intent.putExtra(EXTRA_LOCATION, Parcels.wrap(mLocation));

    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_about);

    // Injection runs before bindEvents because the click handlers use injected members such as
    // mApi.
    super.getDaggerComponent().inject(this);

    mLocation = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_LOCATION));

    bindEvents();
  }

  @Override
  protected void onStart() {
    super.onStart();

    // This runs on every start, before the user can tap the links whose requests pass
    // getClientCredentials().
    createClientCredentialsBeforeLogin();
  }

  private void bindEvents() {
    bindListenersTextView();
    mBinding.itemOurTaxes.getRoot()
            .setOnClickListener((OnActionClickListener) view -> {
              // mLocation is forwarded unchanged, so the prices screen queries the same
              // coordinates this screen received.
              startActivity(PricesActivity.getCallingIntent(this, mLocation));
            });

    mBinding.ivBack.setOnClickListener((OnActionClickListener) view -> super.onBackPressed());
  }

  private void bindListenersTextView() {
    SpannableString ss = new SpannableString(getString(R.string.lbl_about_activity_terms));

    ClickableSpan clickableSpanTermsOfUse = new ClickableSpan() {
      @Override
      public void onClick(View textView) {
        // Fetches the passenger terms of use. On success, the title and native description go to
        // ReadTermsActivity; on failure, the error dialog is shown.
        Disposable disposable = new AndroidObservable.Builder<Terms>()
                .setDialog(getAppHelper().createProgressDialog(AboutActivity.this))
                .build(mApi.getTerms(getClientCredentials(), TermsTypesEnum.TERMO_DE_USO_PASSAGEIRA.toString()))
                .subscribe(response -> {
                  startActivity(ReadTermsActivity.getCallingIntent(getBaseContext(), response.getTitle(), response.getDescription_native()));
                }, err -> showErrorDialog(err));

        // The disposable helper takes ownership of the subscription along with the screen's
        // others.
        getDisposableHelper().add(disposable);
      }
    };
    ClickableSpan clickableSpanPrivacyPolicy = new ClickableSpan() {
      @Override
      public void onClick(View textView) {
        Disposable disposable = new AndroidObservable.Builder<Terms>()
                .setDialog(getAppHelper().createProgressDialog(AboutActivity.this))
                .build(mApi.getTerms(getClientCredentials(), TermsTypesEnum.POLITICA_PRIVACIDADE.toString()))
                .subscribe(response -> {
                  startActivity(ReadTermsActivity.getCallingIntent(getBaseContext(), response.getTitle(), response.getDescription_native()));
                }, err -> showErrorDialog(err));

        getDisposableHelper().add(disposable);
      }
    };

    // These are character positions into R.string.lbl_about_activity_terms, with the end excluded.
    // 0..13 covers the first 13 characters, and 16..40 covers 24 characters after a 3-character
    // gap. If the text changes or is translated, these numbers must be realigned, and an end past
    // the string's length makes setSpan throw.
    ss.setSpan(clickableSpanTermsOfUse, 0, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    ss.setSpan(clickableSpanPrivacyPolicy, 16, 40, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    mBinding.tvAllowTherms.setText(ss);
    // LinkMovementMethod routes touches on the text to the ClickableSpans; without it the spans
    // render but never receive clicks.
    mBinding.tvAllowTherms.setMovementMethod(LinkMovementMethod.getInstance());
  }
}
