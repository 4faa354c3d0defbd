/*
 * Fills the emergency-contact form from a User and writes text edits back to it. setUser stores
 * the user and sets a dirty bit; executeBindings then copies the emergency name, phone, email and
 * switch state into the views. On a full refresh it also installs text watchers whose listeners
 * push each edited text into the matching User setter. Nothing inside User is observed, so changes
 * made to the user elsewhere reach the views only when setUser or invalidateAll runs again.
 */
package br.com.veltezo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.veltezo.passenger.R;

public class ActivityEmergencyContactBindingImpl extends ActivityEmergencyContactBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 12 hold views needed by id only; slot 1 is the switch, slots 2 to 4 are the
        // name, phone and email fields bound by expressions, and slot 0 is the root.
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.gpContactInfo, 7);
        sViewsWithIds.put(R.id.svContactInfo, 8);
        sViewsWithIds.put(R.id.tilName, 9);
        sViewsWithIds.put(R.id.tilPhone, 10);
        sViewsWithIds.put(R.id.tilEmail, 11);
        sViewsWithIds.put(R.id.btSave, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits of pending work: 0x1 means a user was set, and 0x2 means a full refresh that also
     * installs the text watchers. It starts as all ones until the constructor's invalidateAll sets
     * it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.emergencyEmail
            //         is user.setEmergencyEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // user
            br.com.veltezo.passenger.domain.access.User user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;



            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {




                user.setEmergencyEmail(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same write-back for the name field, into setEmergencyName, also skipped when no user is
     * bound.
     */
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.emergencyName
            //         is user.setEmergencyName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // user
            br.com.veltezo.passenger.domain.access.User user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;



            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {




                user.setEmergencyName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same write-back for the phone field, into setEmergencyPhone; the text goes in as typed.
     */
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.emergencyPhone
            //         is user.setEmergencyPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // user
            br.com.veltezo.passenger.domain.access.User user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;



            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {




                user.setEmergencyPhone(((java.lang.String) callbackArg_0));
            }
        }
    };

    public ActivityEmergencyContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of view slots to collect, indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityEmergencyContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields: the user is a plain variable, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ScrollView) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // The bound views' layout tags only served mapBindings to find them, so they are cleared
        // here.
        this.etEmail.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swEnable.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes both the 0x3 and 0x2 masks, so a full refresh rewrites the form
                // and reinstalls the watchers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the id of the user variable, the same id passed to notifyPropertyChanged in
        // setUser; any other id is reported as not set.
        if (35 == variableId) {
            setUser((br.com.veltezo.passenger.domain.access.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable br.com.veltezo.passenger.domain.access.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can trigger a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a setUser that arrives during this
            // pass set a fresh bit for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String userEmergencyPhone = null;
        java.lang.String userEmergencyName = null;
        java.lang.Boolean userEmergencyControl = null;
        boolean userEmergencyControlSafeUnbox = false;
        java.lang.String userEmergencyEmail = null;
        br.com.veltezo.passenger.domain.access.User user = mUser;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user, all three texts receive null and the switch becomes unchecked,
                // because safeUnbox of a null Boolean is false.
                if (user != null) {
                    // read user.emergencyControl
                    userEmergencyControl = user.getEmergencyControl();
                    // read user.emergencyPhone
                    userEmergencyPhone = user.getEmergencyPhone();
                    // read user.emergencyEmail
                    userEmergencyEmail = user.getEmergencyEmail();
                    // read user.emergencyName
                    userEmergencyName = user.getEmergencyName();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(user.emergencyControl)
                userEmergencyControlSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(userEmergencyControl);
        }
        // For example, setUser alone sets 0x1, which matches 0x3 but not 0x2, so the texts and
        // switch are rewritten while the watchers already installed stay in place.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, userEmergencyEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, userEmergencyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, userEmergencyPhone);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swEnable, userEmergencyControlSafeUnbox);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The three null arguments mean only the inverse listener reacts to edits. Only the
            // text fields write back; the switch is set from emergencyControl but has no listener
            // here.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, null, null, null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, null, null, null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null, etPhoneandroidTextAttrChanged);
        }
    }
}
