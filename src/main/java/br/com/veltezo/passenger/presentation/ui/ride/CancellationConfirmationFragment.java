/*
 * Bottom sheet asking the passenger to confirm a ride cancellation, optionally showing a fee.
 * newInstance stores the callback and puts a positive tax, formatted as currency, into the
 * arguments. onViewCreated binds that fee and wires "no" to dismiss and "yes" to the callback and
 * then dismiss. show is overridden to add the sheet with a state-loss-tolerant commit.
 */
package br.com.veltezo.passenger.presentation.ui.ride;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.FragmentCancellationConfirmationBinding;
import br.com.veltezo.passenger.presentation.ui.common.components.OnActionClickListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.NumberFormat;

public class CancellationConfirmationFragment extends BottomSheetDialogFragment {

    private static final String EXTRA_TAX = "CancellationConfirmationFragment.Tax";

    private FragmentCancellationConfirmationBinding mBinding;

    /**
     * The callback is held only in this field, not in the arguments, so an instance recreated by
     * the framework has none and "yes" just dismisses.
     */
    private Callback mCallback;

    public static CancellationConfirmationFragment newInstance(Double tax, Callback callback) {
        CancellationConfirmationFragment fragment = new CancellationConfirmationFragment();

        fragment.mCallback = callback;

        // A null, zero or negative tax sets no arguments, so the sheet shows no fee; for example,
        // 0.0 from the ride-status 404 path.
        if (tax != null && tax > 0) {
            Bundle args = new Bundle();

            // Formatting uses the device's default locale; for example, 5.0 under a pt-BR locale
            // becomes "R$ 5,00".
            args.putString(EXTRA_TAX, NumberFormat.getCurrencyInstance().format(tax));

            fragment.setArguments(args);
        }

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cancellation_confirmation, container, false);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments are absent when there is no fee, which leaves the tax binding unset.
        if (getArguments() != null) {
            mBinding.setTax(getArguments().getString(EXTRA_TAX));
        }

        mBinding.tvNo.setOnClickListener((OnActionClickListener) v -> dismiss());

        mBinding.btYes.setOnClickListener((OnActionClickListener) v -> {
            // With no callback, "yes" only dismisses the sheet.
            if (mCallback != null) {
                mCallback.onConfirm();
            }

            dismiss();
        });
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            // Committing with state loss allowed lets the sheet be added even after the host saved
            // its state; an IllegalStateException is recorded, and the sheet is not shown.
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    public interface Callback {

        void onConfirm();

    }

}
