/*
 * Yes/no dialog asking whether to send a password-recovery message. The caller passes a Callback
 * to newInstance; the yes button invokes it and then dismisses, while the no button only
 * dismisses. show is overridden to commit while allowing state loss and to report a failing
 * transaction to Crashlytics instead of crashing.
 */
package br.com.veltezo.passenger.presentation.ui.access;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.FragmentSendPasswordRecoveryBinding;
import br.com.veltezo.passenger.presentation.ui.common.components.OnActionClickListener;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class SendPasswordRecoveryFragment extends DialogFragment {

  private FragmentSendPasswordRecoveryBinding mBinding;

  /**
   * The callback lives only in this field, not in the arguments bundle, so a fragment recreated by
   * the system has it null. The confirm handler checks for that case.
   */
  private Callback mCallback;

  public static SendPasswordRecoveryFragment newInstance(Callback callback) {
    SendPasswordRecoveryFragment fragment = new SendPasswordRecoveryFragment();
    fragment.mCallback = callback;

    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the dialog framework attaches the returned root view itself.
    mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_send_password_recovery,
        container, false);

    return mBinding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstance) {
    super.onViewCreated(view, savedInstance);

    mBinding.tvNoPasswordRecovery.setOnClickListener((OnActionClickListener) v -> dismiss());
    mBinding.btYesPasswordRecovery.setOnClickListener((OnActionClickListener) v -> {
      // When no callback is present, confirming just closes the dialog.
      if (mCallback != null) {
        mCallback.onConfirm();
      }
      dismiss();
    });
  }

  @Override
  public void show(@NonNull FragmentManager manager, @Nullable String tag) {
    try {
      FragmentTransaction ft = manager.beginTransaction();
      ft.add(this, tag);
      // commitAllowingStateLoss lets the dialog be added even after the host has saved its state,
      // where a plain commit would throw; such a dialog is not restored afterwards.
      ft.commitAllowingStateLoss();

    } catch (IllegalStateException e) {
      // Any IllegalStateException from beginning or committing the transaction is recorded, and
      // the dialog is simply not shown.
      FirebaseCrashlytics.getInstance().recordException(e);
    }
  }

  /**
   * Implemented by the caller to run the actual recovery action when the user confirms.
   */
  public interface Callback {

    void onConfirm();
  }
}
