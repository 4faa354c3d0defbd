/*
 * Hosts the sign-in flow as a sequence of step fragments, starting with the e-mail step. The
 * floating action button advances whichever step is currently displayed. replaceFragment shows the
 * forgot-password link only while the password step is on screen, and steps reach the toolbar and
 * that link through the public getters.
 */
package br.com.veltezo.passenger.presentation.ui.access;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.presentation.ui.access.steps.BaseNextStepFragment;
import br.com.veltezo.passenger.presentation.ui.access.steps.EmailFragment;
import br.com.veltezo.passenger.presentation.ui.access.steps.PasswordFragment;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Objects;

public class AccessActivity extends BaseActivity {

  private Toolbar mToolbar;
  private TextView mTvForgotPassword;

  public static Intent getCallingIntent(@NonNull Context context) {
    return new Intent(context, AccessActivity.class);
  }

  /**
   * FLAG_ACTIVITY_CLEAR_TOP means that if an AccessActivity is already in the task, the activities
   * above it are finished and it comes to the front instead of a new copy stacking.
   */
  public static Intent getCallingIntentClearTop(@NonNull Context context) {
    Intent intent = new Intent(context, AccessActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_access);

    super.getDaggerComponent().inject(this);

    bindToolbar();

    // mTvForgotPassword must be assigned before the first replaceFragment call below, which sets
    // its visibility.
    mTvForgotPassword = findViewById(R.id.tvForgotPassword);
    FloatingActionButton fab = findViewById(R.id.fab);
    // The cast happens at click time, so every fragment placed in this activity must extend
    // BaseNextStepFragment.
    fab.setOnClickListener(view -> ((BaseNextStepFragment) super.getCurrentFragment()).onNextStep());

    replaceFragment(EmailFragment.newInstance());
  }

  private void bindToolbar() {
    mToolbar = findViewById(R.id.toolbar);
    setSupportActionBar(mToolbar);

    // requireNonNull fails fast if setSupportActionBar did not install an action bar.
    Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
  }

  public void replaceFragment(BaseNextStepFragment fragment) {
    // Visibility is set before the swap so that the link matches the incoming step.
    mTvForgotPassword.setVisibility(fragment instanceof PasswordFragment
        ? View.VISIBLE : View.GONE);
    super.replaceFragment(fragment, false);
  }

  public TextView getTvForgotPassword() {
    return mTvForgotPassword;
  }

  public Toolbar getToolbar() {
    return mToolbar;
  }
}
