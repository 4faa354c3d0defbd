/*
 * Identification form for a new kiddo or senior, chosen by the static
 * KiddoViewModel.enumTypeActivityOpen: KIDDO_BLUE means kiddo and any other value means senior.
 * The form sets the title and the CPF hint for that mode, fills the responsible person's name and
 * CPF from the stored User, and masks the CPF and date inputs. It also offers a date picker whose
 * range depends on the mode. The CPF is checked through ValidationHelper as soon as it reaches
 * full masked length, and checked again by validateFields after the required fields pass.
 */
package br.com.veltezo.passenger.presentation.ui.kiddo.onboard;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.FragmentAddKiddoIdentificationBinding;
import br.com.veltezo.passenger.domain.access.User;
import br.com.veltezo.passenger.presentation.helper.ValidationHelper;
import br.com.veltezo.passenger.presentation.ui.common.BaseFragment;
import br.com.veltezo.passenger.presentation.ui.common.components.MaskTextWatcher;
import br.com.veltezo.passenger.presentation.ui.kiddo.EnumTypeActivityOpen;
import br.com.veltezo.passenger.presentation.ui.kiddo.KiddoActivity;
import br.com.veltezo.passenger.presentation.ui.kiddo.KiddoViewModel;
import br.com.veltezo.passenger.presentation.ui.kiddo.ValidateFieldsKiddoInterface;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

public class AddKiddoIdentificationFragment extends BaseFragment<KiddoActivity> implements ValidateFieldsKiddoInterface {

    private KiddoViewModel kiddoViewModel;

    private FragmentAddKiddoIdentificationBinding mBinding;

    @Inject
    protected ValidationHelper mValidationHelper;

    private TextInputLayout[] mRequiredFields;

    public static AddKiddoIdentificationFragment newInstance() {
        return new AddKiddoIdentificationFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onViewCreated reads mDaoSession and verifyCpfKiddo
        // uses mValidationHelper.
        this.getDaggerComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.mBinding = FragmentAddKiddoIdentificationBinding.inflate(inflater, container, false);
        this.mRequiredFields = new TextInputLayout[]{
                this.mBinding.inputLayoutFullName,
                this.mBinding.inputLayoutAge,
                this.mBinding.inputLayoutCpfKiddo,
        };
        this.mBinding.setLifecycleOwner(this.getViewLifecycleOwner());
        this.kiddoViewModel = this.getBaseActivity().getKiddoViewModel();
        this.getLifecycle().addObserver(this.kiddoViewModel);
        this.mBinding.setViewModel(kiddoViewModel);
        return this.mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.getBaseActivity().setTitle(this.isKiddo() ? R.string.lbl_register_new_kiddo : R.string.lbl_register_new_senior);
        this.addListeners();
        // The single stored User supplies the responsible person's name and CPF shown in the form.
        User user = this.mDaoSession.getUserDao().queryBuilder().unique();
        this.mBinding.textResponsibleName.setText(user.getFullName());
        this.mBinding.textResponsibleCpf.setText(user.getCpf());

        this.mBinding.inputLayoutCpfKiddo.setHint(this.getString(this.isKiddo() ? R.string.lbl_cpf_kiddo : R.string.lbl_cpf_senior));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores the activity's own title after onViewCreated replaced it with the registration
        // title.
        this.getBaseActivity().configIdTitle();
    }

    private void addListeners() {

        this.mBinding.textCpfKiddo.addTextChangedListener(new MaskTextWatcher(this.mBinding.textCpfKiddo, "###.###.###-##") {
            @Override
            public void afterTextChanged(Editable editable) {

                String cpf = editable.toString();

                // The mask "###.###.###-##" gives 14 characters. At 14 the CPF is complete and
                // gets validated; at 13 one character was removed, so the verified mark is hidden.
                // Other lengths leave the mark unchanged.
                if (cpf.length() == 14) {
                    verifyCpfKiddo();
                } else if (cpf.length() == 13) {
                    mBinding.textCpfKiddoVerified.setVisibility(View.GONE);
                }
            }
        });

        this.mBinding.textResponsibleCpf.addTextChangedListener(new MaskTextWatcher(this.mBinding.textResponsibleCpf, "###.###.###-##"));


        this.mBinding.textAge.addTextChangedListener(new MaskTextWatcher(this.mBinding.textAge, "##/##/####"));
        // Tapping the field opens the picker, while typed dates are still masked as dd/MM/yyyy.
        this.mBinding.textAge.setOnClickListener(view -> showDatePiker());

    }

    /**
     * The picker opens on, and cannot go past, the date 8 years ago for a kiddo or 65 years ago
     * for a senior. A kiddo also cannot pick a date earlier than 16 years ago; a senior has no
     * lower limit.
     */
    private void showDatePiker() {

        Calendar calendar = Calendar.getInstance();

        if(this.isKiddo()) {
            calendar.add(Calendar.YEAR, -8);
        }
        else {
            calendar.add(Calendar.YEAR, -65);
        }

        int mDay = calendar.get(Calendar.DAY_OF_MONTH);
        int mMonth = calendar.get(Calendar.MONTH);
        int mYear = calendar.get(Calendar.YEAR);

        DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(), (datePicker, year, month, day) -> setDateSelectedLayout(year, month, day),
                mYear, mMonth, mDay);

        // The calendar was already shifted back above, so this latest selectable date is also the
        // picker's starting date.
        datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());

        if(this.isKiddo()) {
            Calendar afterCalendar = Calendar.getInstance();
            afterCalendar.add(Calendar.YEAR, -16);
            datePickerDialog.getDatePicker().setMinDate(afterCalendar.getTimeInMillis());
        }

        datePickerDialog.show();
    }

    private boolean isKiddo() {
        return EnumTypeActivityOpen.KIDDO_BLUE == KiddoViewModel.enumTypeActivityOpen;
    }

    private void setDateSelectedLayout(int year, int month, int day) {
        this.mBinding.textAge.setText(null);
        // DatePicker months are zero-based, so one is added, and day and month are padded to two
        // digits. For example, (2015, 0, 5) becomes "05/01/2015".
        String dayFormatted = String.format(Locale.getDefault(), "%02d", day);
        String monthFormatted = String.format(Locale.getDefault(), "%02d", month + 1);
        this.mBinding.textAge.setText(dayFormatted + "/" + monthFormatted + "/" + year);
    }

    @Override
    public boolean validateFields() {

        // This guards against a call made before onCreateView has built the array.
        if (this.mRequiredFields != null && this.mRequiredFields.length > 0) {
            if (!this.getAppHelper().validateRequiredFields(this.mRequiredFields)) {
                return false;
            }
        }

        Boolean cpfOk = this.verifyCpf();

        return cpfOk != null ? cpfOk : false;
    }

    private Boolean verifyCpf() {

        return this.verifyCpfKiddo();

    }

    /**
     * Without a binding it returns false. Otherwise it validates the single CPF layout with
     * validateCpf and shows the verified mark only when the CPF passes.
     */
    private Boolean verifyCpfKiddo() {

        if(this.mBinding != null && this.mBinding.inputLayoutCpfKiddo != null) {

            boolean validateCpf = this.getAppHelper().validateFields(mValidationHelper::validateCpf,
                    new TextInputLayout[]{this.mBinding.inputLayoutCpfKiddo});

            this.mBinding.textCpfKiddoVerified.setVisibility(validateCpf ? View.VISIBLE : View.GONE);

            return validateCpf;
        }

        return false;

    }

}
