/*
 * Displays a terms document passed as a title and an HTML description in intent extras.
 * getCallingIntent wraps both strings with Parceler, and onCreate unwraps them after binding and
 * injection. bindData then renders the title as plain text and the description as parsed HTML.
 */
package br.com.veltezo.passenger.presentation.ui.access;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.ActivityReadTermsBinding;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;

import org.parceler.Parcels;

public class ReadTermsActivity extends BaseActivity {


  private ActivityReadTermsBinding mBinding;

  private static final String EXTRA_TERMS_TITLE = "terms_title";
  private static final String EXTRA_TERMS_DESCRIPTION = "terms_description";

  private String termsTitle;
  private String termsDescription;

  /**
   * Because both strings are Parceler-wrapped, they must be read back with getParcelableExtra and
   * Parcels.unwrap, not getStringExtra.
   */
  public static Intent getCallingIntent(@NonNull Context context, String title, String desc) {
    Intent intent = new Intent(context, ReadTermsActivity.class);
    intent.putExtra(EXTRA_TERMS_TITLE, Parcels.wrap(title));
    intent.putExtra(EXTRA_TERMS_DESCRIPTION, Parcels.wrap(desc));

    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_read_terms);

    super.getDaggerComponent().inject(this);

    // Both extras must be present; if either is missing, both fields stay null.
    if (getIntent().hasExtra(EXTRA_TERMS_TITLE) && getIntent().hasExtra(EXTRA_TERMS_DESCRIPTION)) {
      termsTitle = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_TERMS_TITLE));
      termsDescription = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_TERMS_DESCRIPTION));
    }

    bindData();
    bindListeners();
  }

  private void bindData() {
    mBinding.termTitleTextView.setText(this.termsTitle);
    // FROM_HTML_MODE_COMPACT separates block elements with single line breaks rather than blank
    // lines.
    mBinding.termTextTextView.setText(Html.fromHtml(this.termsDescription, Html.FROM_HTML_MODE_COMPACT));
  }

  private void bindListeners() {
    mBinding.ivBack.setOnClickListener(view -> onBackPressed());
  }
}
