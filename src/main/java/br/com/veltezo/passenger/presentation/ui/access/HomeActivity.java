/*
 * Welcome screen whose single button opens AccessActivity. On creation it checks shared
 * preferences for a stored passenger id. If one is found, it shows an unauthorized dialog whose
 * callback clears local data. It requests the phone-state permission only when no id is stored.
 */
package br.com.veltezo.passenger.presentation.ui.access;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.ActivityAuthWelcomeBinding;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.single.BasePermissionListener;

public class HomeActivity extends BaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ActivityAuthWelcomeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_auth_welcome);
    super.getDaggerComponent().inject(this);

    binding.btAccess.setOnClickListener(view -> {
      startActivity(AccessActivity.getCallingIntent(HomeActivity.this));
    });

    if (!showUnauthorizedDialogIfNecessary()) {
      requestReadPhoneStatePermission();
    }
  }

  /**
   * Returns true when the dialog was shown, so onCreate skips the permission request and the two
   * prompts never appear together.
   */
  private boolean showUnauthorizedDialogIfNecessary() {
    if (super.getSharedPreferences().contains("passenger-id")) {
      super.showDialog(R.string.error_unauthorized_title, R.string.error_unauthorized,
          dialog -> super.clearData());

      return true;
    }

    return false;
  }

  private void requestReadPhoneStatePermission() {
    Context context = getApplicationContext();
    // BasePermissionListener has empty callbacks, so nothing here acts on the grant or denial.
    BasePermissionListener listener = new BasePermissionListener();
    String permission = Manifest.permission.READ_PHONE_STATE;
    // Dexter's check() shows the system prompt only when the permission is not already granted.
    Dexter.withContext(context).withPermission(permission).withListener(listener).check();
  }

}
