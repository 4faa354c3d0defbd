/*
 * Connects the kiddo address form to a KiddoViewModel. executeBindings copies postalCode, address,
 * number, complement, neighborhood and city from the Address held in viewModel.address into six
 * text fields, and six InverseBindingListener fields copy edits back through the matching Address
 * setters. mDirtyFlags uses 0x1 for a change of the observed address field, 0x2 for a new view
 * model and 0x4 for full invalidation. setViewModel, onChangeViewModelAddress and invalidateAll
 * raise bits under the instance lock and request a rebind. executeBindings takes and clears the
 * bits, moves the slot 0 observer to the current viewModel.address and writes the views.
 */
package br.com.veltezo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.presentation.ui.kiddo.KiddoViewModel;

/**
 * Fills the fields of FragmentAddressKidoBinding and implements its setViewModel. textCepVerified
 * and the six input layouts are only located here and never written.
 */
public class FragmentAddressKidoBindingImpl extends FragmentAddressKidoBinding  {

    /**
     * The layout has no included sub-layouts, so there are no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps id-only views to their slots; slot 8 is textCepVerified. Slots 1 to 6 are the six
     * edited fields, which are found by their binding tags rather than listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.inputLayoutPostalCode, 7);
        sViewsWithIds.put(R.id.textCepVerified, 8);
        sViewsWithIds.put(R.id.inputLayoutStreet, 9);
        sViewsWithIds.put(R.id.inputLayoutAddressNumber, 10);
        sViewsWithIds.put(R.id.inputLayoutAddressComplement, 11);
        sViewsWithIds.put(R.id.inputLayoutAddressDistrict, 12);
        sViewsWithIds.put(R.id.inputLayoutCity, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * 14 is the array length: slots 0 to 13, one past the highest slot, 13, which belongs to
     * inputLayoutCity.
     */
    public FragmentAddressKidoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAddressKidoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parameter order of FragmentAddressKidoBinding's constructor. So
        // bindings[11] becomes inputLayoutAddressComplement, bindings[1] becomes textPostalCode
        // and bindings[2] becomes textStreet. Swapping an argument would give a view to the wrong
        // field or fail the cast. The 1 reserves observable slot 0 for viewModel.address.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the binding markers on the root and on the six fields that hold expressions.
        this.mboundView0.setTag(null);
        this.texAddressComplement.setTag(null);
        this.textAddressDistrict.setTag(null);
        this.textAddressNumber.setTag(null);
        this.textCity.setTag(null);
        this.textPostalCode.setTag(null);
        this.textStreet.setTag(null);
        // Records this binding on the root view, so DataBindingUtil lookups on that view return
        // this instance.
        setRootTag(root);
        // This runs after the six listener fields are initialised, so the first pass can install
        // them. It also replaces the all-ones starting value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    /**
     * Overwrites the bits instead of OR-ing them. 0x4 lies inside the 0x7 mask, so the texts are
     * rewritten, and it is the only bit that reinstalls the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains; there are no included bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id other than 36 returns false and leaves the binding unchanged. A value that is not a
     * KiddoViewModel fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 is the generated id of the viewModel variable
        if (36 == variableId) {
            setViewModel((KiddoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * mViewModel is assigned outside the lock; only the dirty bit is guarded.
     * notifyPropertyChanged(36) informs observers of this binding, and requestRebind schedules
     * executeBindings. With a null view model, the next pass sets null text on all six fields and
     * observes nothing at slot 0.
     */
    @Override
    public void setViewModel(@Nullable KiddoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * Slot 0, viewModel.address, is the only registered observable. Any other slot returns false
     * and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<br.com.veltezo.passenger.domain.access.address.Address>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-field change sets 0x1 and returns true, which lets the base class schedule a
     * rebind. Other fieldIds return false.
     */
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<br.com.veltezo.passenger.domain.access.address.Address> ViewModelAddress, int fieldId) {
        // 0 stands for a change of the whole field
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Rewrites all six address texts on any dirty bit. It installs the text watchers only under
     * 0x4, so a new view model or a new Address alone does not add them again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits under the lock keeps any bit raised during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddressAddress = null;
        java.lang.String viewModelAddressComplement = null;
        java.lang.String viewModelAddressNeighborhood = null;
        java.lang.String viewModelAddressNumber = null;
        // One read of mViewModel keeps the pass on a single view model even if setViewModel runs
        // concurrently.
        br.com.veltezo.passenger.presentation.ui.kiddo.KiddoViewModel viewModel = mViewModel;
        java.lang.String viewModelAddressCity = null;
        androidx.databinding.ObservableField<br.com.veltezo.passenger.domain.access.address.Address> viewModelAddress = null;
        br.com.veltezo.passenger.domain.access.address.Address viewModelAddressGet = null;
        java.lang.String viewModelAddressPostalCode = null;

        // Any of the three bits rereads the chain. For example, after the address field is
        // replaced, dirtyFlags is 0x1, and 0x1 & 0x7 = 1.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.address;
                }
                // Called even when the field is null: it moves the slot 0 observer to the current
                // field or drops it. An old view model's address field then stops triggering
                // rebinds.
                updateRegistration(0, viewModelAddress);


                // A null viewModel, address field or get() result leaves all six strings null.
                if (viewModelAddress != null) {
                    // read viewModel.address.get()
                    viewModelAddressGet = viewModelAddress.get();
                }


                // Address.address feeds textStreet and neighborhood feeds textAddressDistrict; the
                // other getters match their field names.
                if (viewModelAddressGet != null) {
                    // read viewModel.address.get().address
                    viewModelAddressAddress = viewModelAddressGet.getAddress();
                    // read viewModel.address.get().city
                    viewModelAddressCity = viewModelAddressGet.getCity();
                    // read viewModel.address.get().postalCode
                    viewModelAddressPostalCode = viewModelAddressGet.getPostalCode();
                    // read viewModel.address.get().complement
                    viewModelAddressComplement = viewModelAddressGet.getComplement();
                    // read viewModel.address.get().neighborhood
                    viewModelAddressNeighborhood = viewModelAddressGet.getNeighborhood();
                    // read viewModel.address.get().number
                    viewModelAddressNumber = viewModelAddressGet.getNumber();
                }
        }
        // Null strings also reach setText, so a missing Address empties every field instead of
        // keeping the old text.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.texAddressComplement, viewModelAddressComplement);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAddressDistrict, viewModelAddressNeighborhood);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAddressNumber, viewModelAddressNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCity, viewModelAddressCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPostalCode, viewModelAddressPostalCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStreet, viewModelAddressAddress);
        }
        // The listeners read mViewModel each time they fire, so installing them once per full
        // invalidation is enough for them to follow a later view model.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.texAddressComplement, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , texAddressComplementandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textAddressDistrict, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , textAddressDistrictandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textAddressNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , textAddressNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , textCityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textPostalCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , textPostalCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textStreet, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , textStreetandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener texAddressComplementandroidTextAttrChanged = new InverseBindingListener() {
        // Fires from the watcher on texAddressComplement after its text changes. It walks
        // viewModel, address and get(), dropping the edit silently at any null link. The value
        // goes into the held Address through setComplement, not through set on the
        // ObservableField, so it does not pass through onChangeViewModelAddress.
        @Override
        public void onChange() {
            // Inverse of Address.complement
            //         is Address.setComplement((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(texAddressComplement);
            // localize variables for thread safety
            // viewModel
            br.com.veltezo.passenger.presentation.ui.kiddo.KiddoViewModel viewModel = mViewModel;
            // viewModelAddress.get()
            br.com.veltezo.passenger.domain.access.address.Address viewModelAddressGet = null;
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;
            // viewModel.address
            androidx.databinding.ObservableField<br.com.veltezo.passenger.domain.access.address.Address> viewModelAddress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddress = viewModel.address;

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {




                    viewModelAddressGet = viewModelAddress.get();

                    // A null Address here means the typed text is kept only in the view.
                    if (viewModelAddressGet != null) {


                        // The text is stored exactly as the view holds it; nothing here parses or
                        // checks it.
                        viewModelAddressGet.setComplement(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Uses the same walk as the complement listener, writing textAddressDistrict's text into
     * Address.setNeighborhood.
     */
    private InverseBindingListener textAddressDistrictandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Address.neighborhood
            //         is Address.setNeighborhood((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textAddressDistrict);
            // localize variables for thread safety
            // viewModel
            br.com.veltezo.passenger.presentation.ui.kiddo.KiddoViewModel viewModel = mViewModel;
            // viewModelAddress.get()
            br.com.veltezo.passenger.domain.access.address.Address viewModelAddressGet = null;
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;
            // viewModel.address
            androidx.databinding.ObservableField<br.com.veltezo.passenger.domain.access.address.Address> viewModelAddress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddress = viewModel.address;

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {




                    viewModelAddressGet = viewModelAddress.get();

                    if (viewModelAddressGet != null) {


                        viewModelAddressGet.setNeighborhood(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Uses the same walk, writing textAddressNumber's text through setNumber as a String without
     * numeric checks.
     */
    private InverseBindingListener textAddressNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Address.number
            //         is Address.setNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textAddressNumber);
            // localize variables for thread safety
            // viewModel
            br.com.veltezo.passenger.presentation.ui.kiddo.KiddoViewModel viewModel = mViewModel;
            // viewModelAddress.get()
            br.com.veltezo.passenger.domain.access.address.Address viewModelAddressGet = null;
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;
            // viewModel.address
            androidx.databinding.ObservableField<br.com.veltezo.passenger.domain.access.address.Address> viewModelAddress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddress = viewModel.address;

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {




                    viewModelAddressGet = viewModelAddress.get();

                    if (viewModelAddressGet != null) {


                        viewModelAddressGet.setNumber(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Uses the same walk, writing textCity's text into Address.setCity.
     */
    private InverseBindingListener textCityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Address.city
            //         is Address.setCity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textCity);
            // localize variables for thread safety
            // viewModel
            br.com.veltezo.passenger.presentation.ui.kiddo.KiddoViewModel viewModel = mViewModel;
            // viewModelAddress.get()
            br.com.veltezo.passenger.domain.access.address.Address viewModelAddressGet = null;
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;
            // viewModel.address
            androidx.databinding.ObservableField<br.com.veltezo.passenger.domain.access.address.Address> viewModelAddress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddress = viewModel.address;

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {




                    viewModelAddressGet = viewModelAddress.get();

                    if (viewModelAddressGet != null) {


                        viewModelAddressGet.setCity(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Uses the same walk, writing textPostalCode's text into Address.setPostalCode unchanged.
     */
    private InverseBindingListener textPostalCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Address.postalCode
            //         is Address.setPostalCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textPostalCode);
            // localize variables for thread safety
            // viewModel
            br.com.veltezo.passenger.presentation.ui.kiddo.KiddoViewModel viewModel = mViewModel;
            // viewModelAddress.get()
            br.com.veltezo.passenger.domain.access.address.Address viewModelAddressGet = null;
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;
            // viewModel.address
            androidx.databinding.ObservableField<br.com.veltezo.passenger.domain.access.address.Address> viewModelAddress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddress = viewModel.address;

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {




                    viewModelAddressGet = viewModelAddress.get();

                    if (viewModelAddressGet != null) {


                        viewModelAddressGet.setPostalCode(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Uses the same walk, writing textStreet's text into Address.setAddress, the property that
     * executeBindings reads back into textStreet.
     */
    private InverseBindingListener textStreetandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Address.address
            //         is Address.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textStreet);
            // localize variables for thread safety
            // viewModel
            br.com.veltezo.passenger.presentation.ui.kiddo.KiddoViewModel viewModel = mViewModel;
            // viewModelAddress.get()
            br.com.veltezo.passenger.domain.access.address.Address viewModelAddressGet = null;
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;
            // viewModel.address
            androidx.databinding.ObservableField<br.com.veltezo.passenger.domain.access.address.Address> viewModelAddress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddress = viewModel.address;

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {




                    viewModelAddressGet = viewModelAddress.get();

                    if (viewModelAddressGet != null) {


                        viewModelAddressGet.setAddress(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
