/*
 * Collects a kiddo's address in a form bound to the host activity's shared KiddoViewModel. Once
 * the masked postal code is complete, each further edit asks the view model to verify it. The view
 * model's address result then enables only the street, district and city fields it left empty and
 * shows the verified mark, while its load and error streams drive a progress dialog and an error
 * dialog. validateFields checks the five required inputs and then the masked length of the postal
 * code.
 */
package br.com.veltezo.passenger.presentation.ui.kiddo.address;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.FragmentAddressKidoBinding;
import br.com.veltezo.passenger.domain.access.address.Address;
import br.com.veltezo.passenger.presentation.ui.common.BaseFragment;
import br.com.veltezo.passenger.presentation.ui.common.components.MaskTextWatcher;
import br.com.veltezo.passenger.presentation.ui.kiddo.KiddoActivity;
import br.com.veltezo.passenger.presentation.ui.kiddo.KiddoViewModel;
import br.com.veltezo.passenger.presentation.ui.kiddo.ValidateFieldsKiddoInterface;

import com.google.android.material.textfield.TextInputLayout;

public class AddressKiddoFragment extends BaseFragment<KiddoActivity> implements ValidateFieldsKiddoInterface {

    private FragmentAddressKidoBinding mBinding;
    private KiddoViewModel addressKiddoModel;
    private Dialog progressDialog;

    private TextInputLayout[] mRequiredFields;

    /**
     * The attached Bundle carries no entries.
     */
    public static AddressKiddoFragment newInstance() {

        AddressKiddoFragment fragment = new AddressKiddoFragment();

        Bundle args = new Bundle();

        fragment.setArguments(args);

        return fragment;

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /** make sure this fragment is using the dagger binder **/
        getDaggerComponent().inject(this);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        this.mBinding = FragmentAddressKidoBinding.inflate(inflater, container, false);

        // validateFields passes these five layouts to validateRequiredFields; the array is rebuilt
        // with every new view binding, so it never points at views from a destroyed layout.
        this.mRequiredFields = new TextInputLayout[]{
                this.mBinding.inputLayoutPostalCode,
                this.mBinding.inputLayoutStreet,
                this.mBinding.inputLayoutAddressNumber,
                this.mBinding.inputLayoutAddressDistrict,
                this.mBinding.inputLayoutCity
        };

        this.mBinding.setLifecycleOwner(this.getViewLifecycleOwner());

        // The view model belongs to the host KiddoActivity, so this form shares its state with the
        // other kiddo screens that fetch it the same way.
        this.addressKiddoModel = this.getBaseActivity().getKiddoViewModel();
        this.mBinding.setViewModel(this.addressKiddoModel);
        this.getLifecycle().addObserver(this.addressKiddoModel);

        return this.mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.addListener();

        this.addressKiddoModel.getActionAddress().observe(getViewLifecycleOwner(), this::configViewsEnable);
        this.addressKiddoModel.showLoad.observe(getViewLifecycleOwner(), this::showLoad);
        this.addressKiddoModel.showError.observe(getViewLifecycleOwner(), this::showErrorDialog);

    }



    /**
     * A field stays editable only when the looked-up address left that part empty. For example, a
     * result with a city but no street keeps the street editable and locks the city.
     */
    private void configViewsEnable(Address address) {
        this.mBinding.textStreet.setEnabled(TextUtils.isEmpty(address.getAddress()));
        this.mBinding.textAddressDistrict.setEnabled(TextUtils.isEmpty(address.getNeighborhood()));
        this.mBinding.textCity.setEnabled(TextUtils.isEmpty(address.getCity()));
        this.mBinding.textCepVerified.setVisibility(View.VISIBLE);
    }

    private void showLoad(boolean show) {
        // The dialog returned by showProgress is stored and handed back on the next call.
        progressDialog = super.showProgress(show, progressDialog);
    }

    private void addListener() {
        // The mask "#####-###" yields nine characters including the hyphen, so a length of 9 means
        // all eight digits are present.
        this.mBinding.textPostalCode.addTextChangedListener(new MaskTextWatcher(this.mBinding.textPostalCode, "#####-###") {
            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit first clears the old error and hides the verified mark, so a
                // verification never stays on a code that has since changed.
                mBinding.inputLayoutPostalCode.setError(null);
                mBinding.textCepVerified.setVisibility(View.GONE);
                if (editable.toString().length() >= 9) {
                    addressKiddoModel.verifyPostalCode();
                }
            }
        });
    }

    @Override
    public boolean validateFields() {

        // Checks stop at the first failure, so the postal code length is only checked after every
        // required field passes.
        if(!this.getAppHelper().validateRequiredFields(this.mRequiredFields)){
            return false;
        }

        // Nine characters is the full masked form, such as "12345-678"; anything else counts as
        // incomplete.
        if(this.mBinding.textPostalCode.length() != 9) {
            this.mBinding.textPostalCode.requestFocus();
            this.mBinding.inputLayoutPostalCode.setError(getString(R.string.error_address_cep_invalid));
            return false;
        }

        return true;
    }
}
