/*
 * Copies the fields of a User into five text fields and a photo view, and a Drawable into the
 * avatar view, each group only when its input was set or everything was invalidated. Setters store
 * the value, set a bit in mDirtyFlags under the lock and ask for a rebind. executeBindings later
 * takes and clears the bits in one step and uses them to choose which views to write.
 */
package br.com.veltezo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.veltezo.passenger.R;

/**
 * Shows the user's data and photo and the chosen avatar. The fields are one-way: edits go through
 * ChangePersonalDataActivity, never back into the User.
 */
public class ActivityPersonalDataBindingImpl extends ActivityPersonalDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 are the bound views, found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 11 are located through this table and are never written by the binding pass.
        sViewsWithIds.put(R.id.ivBack, 8);
        sViewsWithIds.put(R.id.cvPhoto, 9);
        sViewsWithIds.put(R.id.tvChangePhoto, 10);
        sViewsWithIds.put(R.id.tvChangeAvatar, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPersonalDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags mapBindings read to locate the seven bound views; the four views from
        // sViewsWithIds are left alone.
        this.etCpf.setTag(null);
        this.etEmail.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.etPhone.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; executeBindings tests it in both of its masks, so
                // the next pass writes every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Id 35 goes to setUser and id 3 to setAvatar; any other id leaves both values alone and
        // returns false, and a value of the wrong type fails the cast with ClassCastException.
        if (35 == variableId) {
            setUser((br.com.veltezo.passenger.domain.access.User) variable);
        }
        else if (3 == variableId) {
            setAvatar((android.graphics.drawable.Drawable) variable);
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
            // OR keeps bits already pending, so setting user and then avatar before a pass leaves
            // 0x3 and one pass updates both groups.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setAvatar(@Nullable android.graphics.drawable.Drawable Avatar) {
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy, then clear under the lock: a setter that runs after this point sets its bit
            // again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userFirstName = null;
        java.lang.String userLastName = null;
        java.lang.String userCpf = null;
        java.lang.String userPhone = null;
        br.com.veltezo.passenger.domain.access.Login userLogin = null;
        java.lang.String userLoginEmail = null;
        java.lang.String userPhotoPath = null;
        // Each field is read once, so every write in this pass uses the same user and avatar even
        // if a setter runs meanwhile.
        br.com.veltezo.passenger.domain.access.User user = mUser;
        android.graphics.drawable.Drawable avatar = mAvatar;

        // Example: after setUser alone dirtyFlags is 0x1; 0x1 & 0x5 is nonzero so the user fields
        // are read, while 0x1 & 0x6 is 0 so the avatar view is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null user leaves the login and all six strings null, and those nulls are what
                // the views receive.
                if (user != null) {
                    // read user.firstName
                    userFirstName = user.getFirstName();
                    // read user.lastName
                    userLastName = user.getLastName();
                    // read user.cpf
                    userCpf = user.getCpf();
                    // read user.phone
                    userPhone = user.getPhone();
                    // read user.login
                    userLogin = user.getLogin();
                    // read user.photoPath
                    userPhotoPath = user.getPhotoPath();
                }

                // The email comes from the login's public field and stays null when the user has
                // no login.
                if (userLogin != null) {
                    // read user.login.email
                    userLoginEmail = userLogin.email;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // There is no per-field flag: replacing the user rewrites all five texts and the photo
            // together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCpf, userCpf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, userLoginEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, userFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastName, userLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, userPhone);
            br.com.veltezo.passenger.presentation.util.ViewUtils.setStaticSrc(this.ivPhoto, userPhotoPath);
        }
        // Example: after setAvatar alone dirtyFlags is 0x2; 0x2 & 0x5 is 0 so the user group is
        // skipped, while 0x2 & 0x6 is nonzero and the drawable is set.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAvatar, avatar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): avatar
        flag 2 (0x4L): null
    flag mapping end*/
}
