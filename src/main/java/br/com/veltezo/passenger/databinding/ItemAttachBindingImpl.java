/*
 * Binds an attachment's file name to the label of the item_attach layout. setItem stores the item,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets the full bit 0x2.
 * executeBindings snapshots and clears those bits and, if either one is set, reads the file name
 * and sets it as the label text. The constructor ends with invalidateAll so that the first pass
 * always sets the label.
 */
package br.com.veltezo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.help.Attachment;

public class ItemAttachBindingImpl extends ItemAttachBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts. Only the unbound views are listed by id: the label in slot 1
        // carries a binding expression, so mapBindings finds it through its binding tag instead.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivArrow, 2);
        sViewsWithIds.put(R.id.guideline8, 3);
        sViewsWithIds.put(R.id.guideline9, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemAttachBindingImpl(DataBindingComponent mBindingComponent, View root) {
        // Five slots: 0 is the root, 1 the label, and 2 to 4 the arrow and the two guidelines.
        this(mBindingComponent, root, mapBindings(mBindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemAttachBindingImpl(DataBindingComponent mBindingComponent, View root, Object[] bindings) {
        // The slot order differs from the order of the constructor parameters, so each cast has to
        // match the index assigned above.
        super(mBindingComponent, root, 0
                , (Guideline) bindings[3]
                , (Guideline) bindings[4]
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );

        // Initialize fields
        this.mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // The label's binding tag is cleared once mapBindings has used it to locate the view.
        this.tvLabel.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full bit, and it is part of the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2l;
        }
        requestRebind();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 13 is the generated id of the item variable; any other id returns false.
        if (13 == variableId) {
            setItem((Attachment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable Attachment item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 0x1 marks the item as changed.
            mDirtyFlags |= 0x1l;
        }
        // Observers of property 13 are told before the rebind is queued.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen under one lock, so a setItem call during the pass sets its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        Attachment item = mItem;
        // item.filename
        String itemFilename = null;

        // 0x3 is item 0x1 plus full 0x2. For example, after setItem the flags are 0x1 and 0x1 &
        // 0x3 is non-zero, so the name is read; a null item leaves itemFilename null.
        if ((dirtyFlags & 0x3l) != 0) {
                if (item != null) {
                    // read item.filename
                    itemFilename = item.getFilename();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3l) != 0) {
            // A null item therefore gives the label null text instead of keeping the previous file
            // name.
            TextViewBindingAdapter.setText(this.tvLabel, itemFilename);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
}
