/*
 * Edits the user's address. The stored user's address is bound on start. Once the masked postal
 * code (CEP) is complete, a lookup fills street, neighborhood, city and state, and each field the
 * lookup filled is locked. Saving checks the required fields and the CEP length, then puts the
 * bound address on the stored user and sends the update. The response is stored locally, the
 * result is set to RESULT_OK, and the activity finishes.
 */
package br.com.veltezo.passenger.presentation.ui.profile;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.ActivityAddressBinding;
import br.com.veltezo.passenger.domain.access.User;
import br.com.veltezo.passenger.domain.access.address.Address;
import br.com.veltezo.passenger.presentation.ui.common.AndroidObservable;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;
import br.com.veltezo.passenger.presentation.ui.common.components.MaskTextWatcher;
import br.com.veltezo.passenger.presentation.ui.common.components.OnActionClickListener;
import br.com.veltezo.passenger.presentation.util.ViewUtils;

import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.disposables.Disposable;

public class AddressActivity extends BaseActivity {

    public static final int REQUEST_CODE = 8;

    private ActivityAddressBinding mBinding;
    /**
     * The order matters: updateAddress moves focus to the first empty field in this array.
     */
    private TextInputLayout[] mRequiredFields;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_address);
        // Built after setContentView, because the binding's views exist only from then on.
        mRequiredFields = new TextInputLayout[] {
                mBinding.tilPostalCode,
                mBinding.tilStreet,
                mBinding.tilNumber,
                mBinding.tilNeighborhood,
                mBinding.tilCity
        };
        super.getDaggerComponent().inject(this);
        bindData();
        bindListeners();
    }

    private void bindData() {
        // The Address held by the binding is the same object later attached to the user on save.
        mBinding.setAddress(new Address(super.getDbHelper().getUser().getAddress()));
        mBinding.executePendingBindings();
        // Passing null makes updateAddress use the bound address. Fields already filled in the
        // stored address start disabled, and empty ones stay editable.
        updateAddress(null);
    }

    private void clearFields() {
        mBinding.tilStreet.getEditText().getText().clear();
        mBinding.tilNumber.getEditText().getText().clear();
        mBinding.tilComplement.getEditText().getText().clear();
        mBinding.tilNeighborhood.getEditText().getText().clear();
        mBinding.tilCity.getEditText().getText().clear();
    }

    private void bindListeners() {
        mBinding.ivBack.setOnClickListener((OnActionClickListener) v -> onBackPressed());
        mBinding.btSave.setOnClickListener((OnActionClickListener) v -> callUpdateUser());
        MaskTextWatcher mtw = new MaskTextWatcher(mBinding.etPostalCode, "#####-###") {
            @Override
            public void afterTextChanged(Editable editable) {
                mBinding.etPostalCode.setError(null);
                String cep = editable.toString();
                // Look up the address once the masked CEP is complete
                if (cep.length() ==  9) {
                    // Clearing first removes the previous address's values, so a lookup that finds
                    // nothing leaves empty, editable fields. The postal code itself is not
                    // cleared.
                    clearFields();
                    callVerifyCep(cep);
                }
            }
        };
        mBinding.etPostalCode.addTextChangedListener(mtw);
    }

    private void callUpdateUser() {
        if (!super.getAppHelper().validateRequiredFields(mRequiredFields)) {
            return;
        }

        // Uses the same length rule as the watcher: the mask "#####-###" yields 9 characters, so a
        // partial entry such as "01310" (length 5) stops the save here with an error.
        if (mBinding.etPostalCode.length() != 9) {
            mBinding.etPostalCode.requestFocus();
            mBinding.etPostalCode.setError(super.getString(R.string.error_address_cep_invalid));
            return;
        }

        User user = super.getDbHelper().getUser();
        user.setAddress(mBinding.getAddress());

        Disposable disposable = new AndroidObservable.Builder()
                .setDialog(super.getAppHelper().createProgressDialog(this))
                .build(super.getApi().updateUser(user.getId(), super.getAuthorization(),
                        user))
                .subscribe(
                        userResponse -> {
                            // The server's returned user replaces the local copy, so the stored
                            // data matches what was saved.
                            super.getDbHelper().setUser(userResponse);
                            setResult(RESULT_OK);
                            finish();
                        },
                        this::showErrorDialog);
        super.getDisposableHelper().add(disposable);
    }

    private void callVerifyCep(String cep) {

        // Unlike the save, this lookup shows no progress dialog.
        Disposable disposable = new AndroidObservable.Builder()
                .build(super.getApi().verifyCep(cep))
                .onErrorReturnItem(new Address())
                .subscribe(this::updateAddress);
        super.getDisposableHelper().add(disposable);
    }

    private void updateAddress(Address address) {

        if (address != null) {
            mBinding.etStreet.setText(address.getAddress());
            mBinding.etNeighborhood.setText(address.getNeighborhood());
            mBinding.etCity.setText(address.getCity());
            ViewUtils.setSelectedItem(mBinding.spState, address.getState());
            // For example, if the lookup fills the street but not the number, focus moves to the
            // number field.
            for (TextInputLayout textInputLayout : mRequiredFields) {
                EditText editText = textInputLayout.getEditText();
                if (editText != null && TextUtils.isEmpty(editText.getText())) {
                    editText.requestFocus();
                    break;
                }
            }
        } else {
            address = mBinding.getAddress();
        }
        // A field is editable only while its value is empty, so a lookup that returns a street
        // disables the street field.
        mBinding.etStreet.setEnabled(TextUtils.isEmpty(address.getAddress()));
        mBinding.etNeighborhood.setEnabled(TextUtils.isEmpty(address.getNeighborhood()));
        mBinding.etCity.setEnabled(TextUtils.isEmpty(address.getCity()));
        // The state spinner uses a null check rather than an emptiness check, so an empty-string
        // state still locks it.
        mBinding.spState.setEnabled(address.getState() == null);
    }

}
