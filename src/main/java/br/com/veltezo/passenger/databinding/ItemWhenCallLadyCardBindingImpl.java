/*
 * Binds a FavoriteLocation to a card whose layout includes item_when_call_lady. setItem marks the
 * item dirty and schedules a rebind; executeBindings then reads the item's name and description,
 * uses a fixed string when the name is null, pushes both into the included binding and runs that
 * binding's own pass. Invalidation, the pending check and the lifecycle owner are each forwarded
 * to the included binding, so the two act as one.
 */
package br.com.veltezo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.favorite.FavoriteLocation;

public class ItemWhenCallLadyCardBindingImpl extends ItemWhenCallLadyCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are two slots: the root LinearLayout at 0 and the included layout at 1.
        // setIncludes states that the include sits inside slot 0 and that slot 1 holds a binding
        // rather than a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"item_when_call_lady"},
            new int[] {1},
            new int[] {br.com.veltezo.passenger.R.layout.item_when_call_lady});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final br.com.veltezo.passenger.databinding.ItemWhenCallLadyBinding mboundView01;

    public ItemWhenCallLadyCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemWhenCallLadyCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView01 = (br.com.veltezo.passenger.databinding.ItemWhenCallLadyBinding) bindings[1];
        // setContainedBinding links the child binding to this one.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit and 0x1 is the item bit; executeBindings acts
                // when either is set (mask 0x3).
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also reruns the child's pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for the card.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ID 13 is the item variable; a value that is not a FavoriteLocation throws
        // ClassCastException.
        if (13 == variableId) {
            setItem((FavoriteLocation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable FavoriteLocation Item) {
        // Stores the item, sets its dirty bit, notifies observers of property 13 and schedules a
        // rebind; the item's contents are read later, in executeBindings.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding uses the same lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter called during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDescription = null;
        java.lang.String itemName = null;
        br.com.veltezo.passenger.domain.favorite.FavoriteLocation item = mItem;
        boolean itemNameNull = false;
        java.lang.String itemNameOrSearchAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, both name and description stay null; getName needs the root's
                // Context.
                if (item != null) {
                    // read item.getName(getRoot().getContext())
                    itemName = item.getName(getRoot().getContext());
                    // read item.getDescription()
                    itemDescription = item.getDescription();
                }

                // read itemName == null
                itemNameNull = (itemName) == (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            if (itemNameNull) {
                // Bits 0x4 and 0x8 only record which branch the name test took; nothing later in
                // this method reads them.
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // read itemName == null ? @string/lbl_search_address : itemName
            itemNameOrSearchAddress = (itemNameNull) ? getRoot().getResources().getString(R.string.lbl_search_address) : itemName;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The child's setters do not schedule a rebind, so executeBindingsOn below runs the
            // child's pass directly after the values are set.
            this.mboundView01.setName(itemNameOrSearchAddress);
            this.mboundView01.setDescription(itemDescription);
        }
        executeBindingsOn(mboundView01);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
