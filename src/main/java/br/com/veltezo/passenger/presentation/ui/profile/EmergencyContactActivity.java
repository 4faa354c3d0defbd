/*
 * Shows and edits the user's emergency contact. The user is fetched from the API, bound to the
 * layout and copied into local storage; if the fetch fails, the stored user is shown instead.
 * Listeners are attached only after that fetch ends, so the switch and the save button act on a
 * bound user. The switch toggles emergency control on the server immediately, while save sends the
 * bound user and closes the screen; each successful call sets RESULT_OK.
 */
package br.com.veltezo.passenger.presentation.ui.profile;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.ActivityEmergencyContactBinding;
import br.com.veltezo.passenger.domain.access.User;
import br.com.veltezo.passenger.presentation.ui.common.AndroidObservable;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;
import br.com.veltezo.passenger.presentation.ui.common.components.MaskTextWatcher;
import br.com.veltezo.passenger.presentation.ui.common.components.OnActionClickListener;
import br.com.veltezo.passenger.presentation.util.ViewUtils;

import io.reactivex.disposables.Disposable;

public class EmergencyContactActivity extends BaseActivity {

    public static final int REQUEST_CODE = 5;

    private ActivityEmergencyContactBinding mBinding;
    /**
     * One progress dialog is shared by all three calls.
     */
    private Dialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_emergency_contact);
        super.getDaggerComponent().inject(this);

        mProgressDialog = super.getAppHelper().createProgressDialog(this);

        callGetUser();
    }

    private void bindListeners() {
        mBinding.ivBack.setOnClickListener((OnActionClickListener)(view -> onBackPressed()));

        mBinding.btSave.setOnClickListener((OnActionClickListener)(view -> callUpdateUser()));
        mBinding.etPhone.addTextChangedListener(new MaskTextWatcher(mBinding.etPhone, "(##)#####-####"));
        mBinding.swEnable.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The visibility change is posted to run after the current event; the contact fields
            // show only while the switch is on.
            mBinding.gpContactInfo.post(() -> ViewUtils.setVisible(mBinding.gpContactInfo, isChecked));

            User user = mBinding.getUser();
            // Calls the server only when the switch differs from the user's stored flag. The error
            // handler in callToggleEmergency sets the switch back to that flag, and that revert
            // does not start another toggle.
            if (user != null && isChecked != user.getEmergencyControl()) {
                callToggleEmergency();
            }
        });
    }

    private void callGetUser() {

        // doFinally runs after either success or failure, so listeners are bound once some user
        // has been set.
        Disposable disposable = new AndroidObservable.Builder()
                .setDialog(mProgressDialog)
                .build(super.getApi().getUser(super.getAuthorization()))
                .doFinally(this::bindListeners)
                .subscribe(result -> {
                    // The fresh server copy replaces the locally stored user.
                    mBinding.setUser(result);
                    super.getDbHelper().setUser(result);
                    this.setResult(Activity.RESULT_OK);
                }, fail-> mBinding.setUser(super.getDbHelper().getUser()));

        super.getDisposableHelper().add(disposable);
    }

    private void callToggleEmergency() {

        Disposable disposable = new AndroidObservable.Builder()
                .setDialog(mProgressDialog)
                .build(super.getApi().toggleEmergency(super.getAuthorization()))
                .subscribe(() -> {
                    // The endpoint carries no value, so the local flag is flipped to match the
                    // server's toggle and then persisted.
                    mBinding.getUser().setEmergencyControl(!mBinding.getUser().getEmergencyControl());
                    super.getDaoSession().getUserDao().update(mBinding.getUser());
                    this.setResult(Activity.RESULT_OK);
                },
                fail -> super.showErrorDialog(
                        fail,
                        dialogInterface -> mBinding.swEnable.setChecked(mBinding.getUser().getEmergencyControl()))
                );

        super.getDisposableHelper().add(disposable);

    }

    private void callUpdateUser() {
        // Sends the user held by the binding; the user the server returns replaces the local one.
        User user = mBinding.getUser();

        Disposable disposable = new AndroidObservable.Builder()
                .setDialog(mProgressDialog)
                .build(super.getApi().updateUser(user.getId(), super.getAuthorization(), user))
                .subscribe(result -> {
                    super.getDbHelper().setUser(result);
                    this.setResult(Activity.RESULT_OK);
                    finish();
                },
                fail-> super.showErrorDialog(fail));
        super.getDisposableHelper().add(disposable);
    }
}
