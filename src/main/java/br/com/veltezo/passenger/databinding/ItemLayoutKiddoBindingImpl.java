/*
 * Fills the name and CPF texts of a dependant row from a Kiddo, leaving the photo and its card
 * without bound values. setItem stores the item, sets dirty bit 0x1 and asks for a rebind;
 * invalidateAll sets 0x2. executeBindings later takes and clears the bits under the lock and, if
 * either is set, writes item.getName() and item.getCpf() into the two text views. A null item sets
 * both texts to null.
 */
package br.com.veltezo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;

/**
 * Binds one Kiddo to its name and CPF. Dirty bits: 0x1 item set, 0x2 full invalidate.
 */
public class ItemLayoutKiddoBindingImpl extends ItemLayoutKiddoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 (name and CPF) are found by tag; the photo frame and photo by id.
        sIncludes = null;
        // Maps a view id to its slot in the bindings array for views that carry no binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemKiddoColorMc, 3);
        sViewsWithIds.put(R.id.itemKiddoColor, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLayoutKiddoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, name at 1, CPF at 2, card at 3 and image at 4, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLayoutKiddoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared only on views mapBindings found by tag; the card and image were found
        // by id.
        this.itemKiddoCpf.setTag(null);
        this.itemKiddoName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, so the first bind can reach all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1 without loss, because 0x2 already rebinds the
                // whole item.
                mDirtyFlags = 0x2L;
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
        // 13 is the id of the item variable that BindableItemAdapter sets.
        if (13 == variableId) {
            // Null passes the cast; an object that is not a Kiddo throws ClassCastException.
            setItem((br.com.veltezo.passenger.data.kiddo.Kiddo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable br.com.veltezo.passenger.data.kiddo.Kiddo Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2 from being cleared.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        // Only schedules executeBindings; the views change when that pass runs.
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
            // Snapshot and clear under the lock, so a setItem during binding leaves a bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.veltezo.passenger.data.kiddo.Kiddo item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemCpf = null;

        // Either bit means the item may have changed, so both texts are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.cpf
                    itemCpf = item.getCpf();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item both texts become null, which clears a row reused from an earlier
            // item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemKiddoCpf, itemCpf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemKiddoName, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
