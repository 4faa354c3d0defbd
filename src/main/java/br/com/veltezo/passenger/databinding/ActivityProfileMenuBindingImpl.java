/*
 * The user's full name and photo path reach tvName and ivPhoto, while the three included row
 * bindings are driven from here. The rows are registered as contained bindings and as local fields
 * 0 to 2, so a whole-object change in a row marks this binding dirty. Invalidation, pending
 * checks, the lifecycle owner and each binding pass are forwarded to the rows. Bits in
 * mDirtyFlags, written under the lock, decide which groups of views a pass rewrites.
 */
package br.com.veltezo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.BR;
import br.com.veltezo.passenger.R;

/**
 * Shows the user's name and photo above the three menu rows. The rows are item_profile_menu
 * includes that get a fixed icon and label.
 */
public class ActivityProfileMenuBindingImpl extends ActivityProfileMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root, 1 and 2 the bound photo and name, 3 to 5 the includes, 6 and 7 the
        // views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // First argument 0 places the includes under the root slot; each layout name and layout
        // pairs with the slot at the same index, so slot 3 is the first include.
        sIncludes.setIncludes(0, 
            new String[] {"item_profile_menu", "item_profile_menu", "item_profile_menu"},
            new int[] {3, 4, 5},
            new int[] {R.layout.item_profile_menu,
                R.layout.item_profile_menu,
                R.layout.item_profile_menu});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.tvLogout, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProfileMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityProfileMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local fields, one per include; itemAddress takes slot 5 and
        // itemFavoriteLocations slot 3, matching the superclass parameter order.
        super(bindingComponent, root, 3
            , (br.com.veltezo.passenger.databinding.ItemProfileMenuBinding) bindings[5]
            , (br.com.veltezo.passenger.databinding.ItemProfileMenuBinding) bindings[4]
            , (br.com.veltezo.passenger.databinding.ItemProfileMenuBinding) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Registers each include as contained in this binding, so the library routes a rebind the
        // row requests through this one.
        setContainedBinding(this.itemAddress);
        setContainedBinding(this.itemEmergencyContacts);
        setContainedBinding(this.itemFavoriteLocations);
        this.ivPhoto.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending row and user bits, leaving 0x10, which both masks
                // in executeBindings test.
                mDirtyFlags = 0x10L;
        }
        // Each row is invalidated too, so it rewrites all of its own views on the next pass.
        itemFavoriteLocations.invalidateAll();
        itemEmergencyContacts.invalidateAll();
        itemAddress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending row makes this binding pending even when its own flags are clear.
        if (itemFavoriteLocations.hasPendingBindings()) {
            return true;
        }
        if (itemEmergencyContacts.hasPendingBindings()) {
            return true;
        }
        if (itemAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.user is accepted; other ids return false, and a value that is not a User fails
        // the cast.
        if (BR.user == variableId) {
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
            // OR keeps pending bits, so setting the user twice before a pass still costs one pass,
            // which uses the last value.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded because each row is a separate binding that holds its own owner.
        super.setLifecycleOwner(lifecycleOwner);
        itemFavoriteLocations.setLifecycleOwner(lifecycleOwner);
        itemEmergencyContacts.setLifecycleOwner(lifecycleOwner);
        itemAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is itemAddress, 1 itemEmergencyContacts and 2 itemFavoriteLocations; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemAddress((br.com.veltezo.passenger.databinding.ItemProfileMenuBinding) object, fieldId);
            case 1 :
                return onChangeItemEmergencyContacts((br.com.veltezo.passenger.databinding.ItemProfileMenuBinding) object, fieldId);
            case 2 :
                return onChangeItemFavoriteLocations((br.com.veltezo.passenger.databinding.ItemProfileMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemAddress(br.com.veltezo.passenger.databinding.ItemProfileMenuBinding ItemAddress, int fieldId) {
        // Only a fieldId equal to BR._all sets a bit and returns true; any other field id returns
        // false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemEmergencyContacts(br.com.veltezo.passenger.databinding.ItemProfileMenuBinding ItemEmergencyContacts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFavoriteLocations(br.com.veltezo.passenger.databinding.ItemProfileMenuBinding ItemFavoriteLocations, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a bit set by a setter after this point starts
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userFullName = null;
        java.lang.String userPhotoPath = null;
        br.com.veltezo.passenger.domain.access.User user = mUser;

        // Example: after setUser only, dirtyFlags is 0x8; 0x8 & 0x18 is nonzero so name and photo
        // are read, and 0x8 & 0x10 is 0 so the rows keep their icons and labels.
        if ((dirtyFlags & 0x18L) != 0) {

                // With a null user both values stay null and are passed on as null.
                if (user != null) {
                    // read user.fullName
                    userFullName = user.getFullName();
                    // read user.photoPath
                    userPhotoPath = user.getPhotoPath();
                }
        }
        // The rows' icons and labels are constants, set once after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            // Drawables are resolved with the root view's context through AppCompatResources at
            // each full invalidation.
            this.itemAddress.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_home));
            this.itemAddress.setName("Endereço");
            this.itemEmergencyContacts.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), android.R.drawable.ic_menu_call));
            this.itemEmergencyContacts.setName("Contato de emergência");
            this.itemFavoriteLocations.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_favorite_alt));
            this.itemFavoriteLocations.setName("Locais favoritos");
        }
        if ((dirtyFlags & 0x18L) != 0) {

            br.com.veltezo.passenger.presentation.util.ViewUtils.setStaticSrc(this.ivPhoto, userPhotoPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userFullName);
        }
        // Runs each row's pending pass after its icon and label were handed over, so one pass
        // carries them through; this runs on every pass, whatever the flags.
        executeBindingsOn(itemFavoriteLocations);
        executeBindingsOn(itemEmergencyContacts);
        executeBindingsOn(itemAddress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemAddress
        flag 1 (0x2L): itemEmergencyContacts
        flag 2 (0x4L): itemFavoriteLocations
        flag 3 (0x8L): user
        flag 4 (0x10L): null
    flag mapping end*/
}
