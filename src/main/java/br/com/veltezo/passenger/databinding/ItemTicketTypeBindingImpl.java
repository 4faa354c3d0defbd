/*
 * Shows a ticket type's label in a constraint-layout row. setItem and invalidateAll set bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings then clears the bits
 * and writes tvLabel from getLabel only when bit 0x1 or 0x2 was set. The arrow and guidelines are
 * found by id in the constructor but are never written.
 */
package br.com.veltezo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;

public class ItemTicketTypeBindingImpl extends ItemTicketTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have no binding expression, so they are found by id and placed in slots 2, 3
        // and 4. Slot 0 is the root and slot 1 is tvLabel, giving 5 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivArrow, 2);
        sViewsWithIds.put(R.id.guideline8, 3);
        sViewsWithIds.put(R.id.guideline9, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public ItemTicketTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 5 slots, matching the highest index 4 used in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTicketTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 are the guidelines, slot 2 the arrow and slot 1 the label, in the order
        // the base constructor expects.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the views that had binding tags, the root and tvLabel, get their tags reset.
        this.constraintRoot.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting 0x2 forces the label to be rewritten on the next pass even if the item did not
     * change.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 13 reaches setItem. A non-TicketType value throws ClassCastException, and any other
     * id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setItem((br.com.veltezo.passenger.domain.help.TicketType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x1, notifies property 13, and then requests a rebind. A null item leads to null
     * label text.
     */
    public void setItem(@Nullable br.com.veltezo.passenger.domain.help.TicketType Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * No observable fields exist, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.veltezo.passenger.domain.help.TicketType Item = mItem;
        java.lang.String ItemGetLabel = null;

        // Bit 0x1 (item set) or 0x2 (invalidated) is required before the label is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // Example: a null item leaves the text null, so tvLabel is cleared.
                if (Item != null) {
                    // read Item.getLabel()
                    ItemGetLabel = Item.getLabel();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The write uses the same 0x3 test as the read, so the label is never written from a
            // stale value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, ItemGetLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
