/*
 * Concrete binding for item_when_call_lady: it maps the layout's views into a nine-slot array,
 * passes them to the parent constructor, and keeps one dirty-flag word to report pending work. Its
 * setters only store values, and its executeBindings only clears the flags, so this class writes
 * none of the bound values into the views. The card binding that includes this layout calls
 * setName, setDescription and then executeBindingsOn to run this binding's pass.
 */
package br.com.veltezo.passenger.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;

public class ItemWhenCallLadyBindingImpl extends ItemWhenCallLadyBinding  {

    /**
     * The layout has no nested include tags, so there is no included-layout table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, which has no entry
     * here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintSearch, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tvDescription, 3);
        sViewsWithIds.put(R.id.tvDescriptionDetail, 4);
        sViewsWithIds.put(R.id.constraintSchedule, 5);
        sViewsWithIds.put(R.id.ivIconSchedule, 6);
        sViewsWithIds.put(R.id.tvDescriptionSchedule, 7);
        sViewsWithIds.put(R.id.tvDescriptionDetailSchedule, 8);
    }

    public ItemWhenCallLadyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills nine slots, one more than the
        // highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemWhenCallLadyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the order of the parent constructor's parameters, not slot order: slot
        // 5 comes first as constraintSchedule, and slot 0, the root, becomes linearContent.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the root's layout tag once it has been mapped, then tags the root with this
        // binding so a later bind call can find it, and finally marks everything dirty.
        this.linearContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the only bit this class sets; any non-zero value means a rebind is
                // pending.
                mDirtyFlags = 0x8L;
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
        // IDs 11, 16 and 5 route to the icon, name and description setters, and any other ID
        // returns false. A value of the wrong type throws ClassCastException.
        if (11 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (16 == variableId) {
            setName((String) variable);
        }
        else if (5 == variableId) {
            setDescription((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable Drawable Icon) {
        // Stores the value without touching the dirty flags or requesting a rebind.
        this.mIcon = Icon;
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all this pass does, and it makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so a new binding reports pending work until executeBindings runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
