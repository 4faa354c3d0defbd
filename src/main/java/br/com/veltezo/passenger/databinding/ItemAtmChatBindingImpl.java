/*
 * Maps the two text views of item_atm_chat into slots and evaluates no expressions. A single dirty
 * bit records only whether a binding pass is still due. setVariable stores nothing, and
 * executeBindings simply clears that bit.
 */
package br.com.veltezo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;

public class ItemAtmChatBindingImpl extends ItemAtmChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so the include table is null.
        sIncludes = null;
        // The two text views go to slots 1 and 2, and slot 0 is the root, which gives the three
        // slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDriverAtmChat, 1);
        sViewsWithIds.put(R.id.tvUpdatedAtmChat, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemAtmChatBindingImpl(DataBindingComponent mBindingComponent, View root) {
        this(mBindingComponent, root, mapBindings(mBindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemAtmChatBindingImpl(DataBindingComponent mBindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange can never mark anything dirty.
        super(mBindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );

        // Initialize fields
        this.mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit and means a full rebind is due; hasPendingBindings stays true
            // until executeBindings clears it.
            mDirtyFlags = 0x1l;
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
        // Reports every id as set without storing any value, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void executeBindings() {
        // There is nothing to evaluate, so the pass only clears the flag, which makes
        // hasPendingBindings return false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
}
