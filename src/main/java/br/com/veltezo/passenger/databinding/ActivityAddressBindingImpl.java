/*
 * Keeps one Address object and an address form in step both ways: executeBindings copies the
 * address's postal code, street, number, complement, neighborhood, city and state into six text
 * editors and a state spinner, and listeners installed on those views write user edits back into
 * the same Address. The shared state is mDirtyFlags, a bitmask guarded by synchronized(this):
 * setAddress sets 0x1, invalidateAll sets 0x2, and executeBindings takes and clears the mask
 * before acting. The constructor maps the layout into an 18-slot array and calls invalidateAll, so
 * the first pass both fills the fields and attaches the listeners. A later setAddress alone only
 * refreshes the shown values.
 */
package br.com.veltezo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.access.address.Address;

public class ActivityAddressBindingImpl extends ActivityAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have ids but no binding expressions get fixed slots 8 through 17 in the
        // bindings array. Slot 0 is the root layout and slots 1 to 7 are the six editors and the
        // spinner, so a new view added here must take an index that no other view in the array
        // uses.
        sViewsWithIds.put(R.id.ivBack, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.tilPostalCode, 10);
        sViewsWithIds.put(R.id.tilStreet, 11);
        sViewsWithIds.put(R.id.tilNumber, 12);
        sViewsWithIds.put(R.id.tilComplement, 13);
        sViewsWithIds.put(R.id.tilNeighborhood, 14);
        sViewsWithIds.put(R.id.tilCity, 15);
        sViewsWithIds.put(R.id.tvState, 16);
        sViewsWithIds.put(R.id.btSave, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an array of 18 entries, indices 0 to
        // 17, which the private constructor below reads by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; nothing here is observed, which is why
        // onFieldChange always returns false. Each array slot is cast to the view type at its
        // position in the superclass constructor, so moving a view in the layout needs this list
        // and sViewsWithIds changed together.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Spinner) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            );
        // The bound views and the root carry tags used only to locate them during mapBindings, so
        // they are reset to null once the views are held in fields.
        this.etCity.setTag(null);
        this.etComplement.setTag(null);
        this.etNeighborhood.setTag(null);
        this.etNumber.setTag(null);
        this.etPostalCode.setTag(null);
        this.etStreet.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spState.setTag(null);
        // Links the root view to this binding so later lookups on the same view return this
        // object.
        setRootTag(root);
        // Sets flag 0x2, so the first executeBindings both copies the address values and installs
        // the text watchers and the spinner listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x1 is replaced. Values are still copied, because
        // executeBindings tests 0x3, which 0x2 also matches. For example, 0x1 becomes 0x2; then
        // (0x2 & 0x3) != 0 refreshes values and (0x2 & 0x2) != 0 reinstalls listeners.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit is set, for example between the constructor's
        // invalidateAll and the first executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable id accepted, and it is the same id that setAddress passes to
        // notifyPropertyChanged. Any other id changes nothing and returns false. A null variable
        // is accepted, because casting null succeeds, and it clears the form on the next pass.
        if (1 == variableId) {
            setAddress((Address) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable Address address) {
        // The field is written outside the lock; the lock guards only the dirty mask.
        this.mAddress = address;
        synchronized(this) {
            // The OR keeps a pending 0x2, so calling setAddress right after invalidateAll still
            // lets the next pass reinstall the listeners.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property id 1 changed. The rebind request then
        // schedules executeBindings instead of running it inside this call.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the mask and clears it under the lock, so a flag set while this pass runs
        // triggers a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressNeighborhood = null;
        java.lang.String addressCity = null;
        java.lang.String addressState = null;
        java.lang.String addressNumber = null;
        java.lang.String addressComplement = null;
        java.lang.String addressPostalCode = null;
        // Reads mAddress once into a local, so all seven values come from one object even if
        // setAddress runs during the pass.
        br.com.veltezo.passenger.domain.access.address.Address address = mAddress;
        java.lang.String addressAddress = null;

        // With mask 0x3, either a new address (0x1) or a full invalidation (0x2) causes the values
        // to be read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null address every local stays null, so the six editors receive null text
                // and the spinner receives a null state.
                if (address != null) {
                    // read address.neighborhood
                    addressNeighborhood = address.getNeighborhood();
                    // read address.city
                    addressCity = address.getCity();
                    // read address.state
                    addressState = address.getState();
                    // read address.number
                    addressNumber = address.getNumber();
                    // read address.complement
                    addressComplement = address.getComplement();
                    // read address.postalCode
                    addressPostalCode = address.getPostalCode();
                    // read address.address
                    addressAddress = address.getAddress();
                }
        }
        // Uses the same 0x3 test as the reads above. The street editor receives the value of
        // getAddress, not a separate street getter.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCity, addressCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etComplement, addressComplement);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNeighborhood, addressNeighborhood);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNumber, addressNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPostalCode, addressPostalCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etStreet, addressAddress);
            // The state goes through ViewUtils.setSelectedItem with the state string, not through
            // a stock adapter.
            br.com.veltezo.passenger.presentation.util.ViewUtils.setSelectedItem(this.spState, addressState);
        }
        // Only bit 0x2 installs listeners, and that bit comes from invalidateAll, including the
        // constructor's call. A setAddress on its own (0x1) keeps the existing listeners, which
        // read mAddress each time they fire and so already reach the new address.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the inverse listener is supplied; the before, on and after text callbacks are
            // passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etComplement, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etComplementandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNeighborhood, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNeighborhoodandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPostalCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPostalCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etStreet, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etStreetandroidTextAttrChanged);
            br.com.veltezo.passenger.presentation.util.ViewUtils.setSelectedItemListener(this.spState, spStateselectedItemAttrChanged);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener etCityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the city editor's text changes: it reads the current text as a String and
        // stores it in the address held at that moment.
        @Override
        public void onChange() {
            // Inverse of address.city
            //         is address.setCity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCity);
            // localize variables for thread safety
            // address
            br.com.veltezo.passenger.domain.access.address.Address address = mAddress;
            // address != null
            boolean addressJavaLangObjectNull = false;

            addressJavaLangObjectNull = (address) != (null);
            // When no address is set, the edit stays in the editor only and the model is not
            // touched.
            if (addressJavaLangObjectNull) {

                // This write sets no dirty flag here, so it does not schedule executeBindings; the
                // editor already shows the value.
                address.setCity(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern as the city listener, for the complement editor and setComplement.
     */
    private androidx.databinding.InverseBindingListener etComplementandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of address.complement
            //         is address.setComplement((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etComplement);
            // localize variables for thread safety
            // address
            br.com.veltezo.passenger.domain.access.address.Address address = mAddress;
            // address != null
            boolean addressJavaLangObjectNull = false;

            addressJavaLangObjectNull = (address) != (null);
            if (addressJavaLangObjectNull) {

                address.setComplement(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for the neighborhood editor; with a null address the typed text is not stored
     * anywhere.
     */
    private androidx.databinding.InverseBindingListener etNeighborhoodandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of address.neighborhood
            //         is address.setNeighborhood((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNeighborhood);
            // localize variables for thread safety
            // address
            br.com.veltezo.passenger.domain.access.address.Address address = mAddress;
            // address != null
            boolean addressJavaLangObjectNull = false;

            addressJavaLangObjectNull = (address) != (null);
            if (addressJavaLangObjectNull) {

                address.setNeighborhood(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for the number editor; the number is stored as the raw editor text, not parsed.
     */
    private androidx.databinding.InverseBindingListener etNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of address.number
            //         is address.setNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNumber);
            // localize variables for thread safety
            // address
            br.com.veltezo.passenger.domain.access.address.Address address = mAddress;
            // address != null
            boolean addressJavaLangObjectNull = false;

            addressJavaLangObjectNull = (address) != (null);
            if (addressJavaLangObjectNull) {

                address.setNumber(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for the postal code editor, which stores the text exactly as typed.
     */
    private androidx.databinding.InverseBindingListener etPostalCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of address.postalCode
            //         is address.setPostalCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPostalCode);
            // localize variables for thread safety
            // address
            br.com.veltezo.passenger.domain.access.address.Address address = mAddress;
            // address != null
            boolean addressJavaLangObjectNull = false;

            addressJavaLangObjectNull = (address) != (null);
            if (addressJavaLangObjectNull) {

                address.setPostalCode(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * The street editor writes back through setAddress on the Address object, the inverse of the
     * getAddress read in executeBindings.
     */
    private androidx.databinding.InverseBindingListener etStreetandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of address.address
            //         is address.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etStreet);
            // localize variables for thread safety
            // address
            br.com.veltezo.passenger.domain.access.address.Address address = mAddress;
            // address != null
            boolean addressJavaLangObjectNull = false;

            addressJavaLangObjectNull = (address) != (null);
            if (addressJavaLangObjectNull) {

                address.setAddress(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Runs when the spinner's selection changes and copies the selected item into the address's
     * state.
     */
    private androidx.databinding.InverseBindingListener spStateselectedItemAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of address.state
            //         is address.setState((java.lang.String) callbackArg_0)
            java.lang.Object callbackArg_0 = br.com.veltezo.passenger.presentation.util.ViewUtils.getSelectedItem(spState);
            // localize variables for thread safety
            // address
            br.com.veltezo.passenger.domain.access.address.Address address = mAddress;
            // address != null
            boolean addressJavaLangObjectNull = false;

            addressJavaLangObjectNull = (address) != (null);
            if (addressJavaLangObjectNull) {

                // The selected item is cast to String, so the spinner's items must be Strings; a
                // null selection is stored as a null state.
                address.setState(((java.lang.String) callbackArg_0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
