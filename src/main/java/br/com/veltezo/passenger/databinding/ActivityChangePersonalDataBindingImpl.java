/*
 * Builds the binding for the personal data screen. mapBindings collects the root ConstraintLayout
 * and fifteen child views into a sixteen-slot array, and the private constructor casts them into
 * ActivityChangePersonalDataBinding's parameter order. No values flow into the views:
 * invalidateAll raises one flag, requestRebind schedules a pass, and executeBindings lowers the
 * flag again, which is all hasPendingBindings reports on.
 */
package br.com.veltezo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;

/**
 * This layout declares no variables. The activity fills and enables the fields itself.
 */
public class ActivityChangePersonalDataBindingImpl extends ActivityChangePersonalDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Built once when the class loads and shared by every instance.
        sViewsWithIds = new SparseIntArray();
        // Every view is found by id. Slot 0 is the root, so mapBindings is asked for 16 slots.
        sViewsWithIds.put(R.id.ivBackCPD, 1);
        sViewsWithIds.put(R.id.tilDataCPD, 2);
        sViewsWithIds.put(R.id.etDataCPD, 3);
        sViewsWithIds.put(R.id.tilValidationOneCPD, 4);
        sViewsWithIds.put(R.id.etValidationOneCPD, 5);
        sViewsWithIds.put(R.id.tilValidationTwoCPD, 6);
        sViewsWithIds.put(R.id.etValidationTwoCPD, 7);
        sViewsWithIds.put(R.id.tilValidationThreeCPD, 8);
        sViewsWithIds.put(R.id.etValidationThreeCPD, 9);
        sViewsWithIds.put(R.id.tilValidationFourCPD, 10);
        sViewsWithIds.put(R.id.etValidationFourCPD, 11);
        sViewsWithIds.put(R.id.tilValidationCodeCPD, 12);
        sViewsWithIds.put(R.id.tvResendValidationCodeCPD, 13);
        sViewsWithIds.put(R.id.tvCancelValidationCodeCPD, 14);
        sViewsWithIds.put(R.id.btnSendOrValidateCodeCPD, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChangePersonalDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before either constructor body, since its result is an argument to
        // this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityChangePersonalDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot for that parameter's field; for example
        // btnSendOrValidateCodeCPD is the first parameter and comes from slot 15, and etDataCPD
        // comes from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag next links the root to this binding under its
        // own key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after all fields are set, so the pass it schedules sees a finished object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x1 is the only flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Nonzero between invalidateAll and the next executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Keeps no value; the result is true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding watches no observable fields, so no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is dropped under the lock; there is no view work to do.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
