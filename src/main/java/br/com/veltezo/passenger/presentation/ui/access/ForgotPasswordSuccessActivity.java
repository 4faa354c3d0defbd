/*
 * Confirmation screen after a password-recovery request. Both of its buttons call onBackPressed,
 * so neither starts a new request from here.
 */
package br.com.veltezo.passenger.presentation.ui.access;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;

public class ForgotPasswordSuccessActivity extends BaseActivity {

  private static final String EXTRA_EMAIL = "sign-in-email";

  /**
   * Stays null unless the caller supplied the EXTRA_EMAIL extra.
   */
  private String mEmail;

  @Deprecated
  public static Intent getCallingIntent(@NonNull Context context, String email) {
    Intent intent = new Intent(context, ForgotPasswordSuccessActivity.class);
    intent.putExtra(EXTRA_EMAIL, email);

    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_forgot_password_success);

    super.getDaggerComponent().inject(this);

    // The hasExtra guard lets the screen open without an e-mail.
    if (getIntent().hasExtra(EXTRA_EMAIL)) {
      mEmail = getIntent().getStringExtra(EXTRA_EMAIL);
    }

    findViewById(R.id.btResend).setOnClickListener(v -> onBackPressed());
    findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());
  }

}
