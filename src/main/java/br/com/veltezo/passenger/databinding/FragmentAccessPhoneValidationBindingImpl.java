/*
 * Binds the phone-validation layout and shows the passenger's phone in the id-less TextView in
 * slot 1. The constructor maps the inflated views into slots, hands the nine input views to the
 * superclass, and calls invalidateAll so the first binding pass always runs. setPassanger and
 * setVariable store the passenger, set a dirty bit and request a rebind. executeBindings later
 * copies and clears the bits under the lock, and rewrites the text only when bit 0x1 or 0x2 is
 * set.
 */
package br.com.veltezo.passenger.databinding;

import br.com.veltezo.passenger.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAccessPhoneValidationBindingImpl extends FragmentAccessPhoneValidationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 (the root ScrollView) and
        // slot 1 (the phone TextView) are found without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tilValidationOne, 2);
        sViewsWithIds.put(R.id.etValidationOne, 3);
        sViewsWithIds.put(R.id.tilValidationTwo, 4);
        sViewsWithIds.put(R.id.etValidationTwo, 5);
        sViewsWithIds.put(R.id.tilValidationThree, 6);
        sViewsWithIds.put(R.id.etValidationThree, 7);
        sViewsWithIds.put(R.id.tilValidationFour, 8);
        sViewsWithIds.put(R.id.etValidationFour, 9);
        sViewsWithIds.put(R.id.tilValidationCode, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentAccessPhoneValidationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 11 must exceed the highest slot index used in sViewsWithIds, which is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAccessPhoneValidationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. Slot 9
        // (etValidationFour) comes first and slot 4 (tilValidationTwo) comes last. The zero means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Links this binding to the root view, so a later bind call on the same root can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. Assigning instead of OR-ing replaces the all-ones
                // start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the variable id for passanger. Any other id returns false, telling the caller that
        // this layout has no such variable.
        if (21 == variableId) {
            setPassanger((br.com.veltezo.passenger.domain.access.Passenger) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPassanger(@Nullable br.com.veltezo.passenger.domain.access.Passenger Passanger) {
        this.mPassanger = Passanger;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about property 21 before the rebind that reads mPassanger is scheduled.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets a
            // fresh bit and schedules another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String passangerPhone = null;
        br.com.veltezo.passenger.domain.access.Passenger passanger = mPassanger;

        // Mask 0x3 covers both the passanger bit and the full-refresh bit. For example, after
        // setPassanger alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the phone is read
        // again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null passenger, passangerPhone stays null and the TextView is given null
                // text.
                if (passanger != null) {
                    // read passanger.phone
                    passangerPhone = passanger.phone;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, passangerPhone);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): passanger
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
