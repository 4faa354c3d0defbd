/*
 * Writes an address and a formatted estimated time into the marker's two TextViews, and hides the
 * time view when no time is set. The setters store their values, each sets its own dirty bit and
 * asks for a rebind. executeBindings takes the bits under the lock and then refreshes only the
 * views whose inputs changed. invalidateAll sets the refresh bit, so both views are rewritten on
 * the next pass.
 */
package br.com.veltezo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MarkerWhiteLocationBindingImpl extends MarkerWhiteLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MarkerWhiteLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, all three slots come from binding tags: 0 is the root, 1 is tvTime and 2
        // is tvAddress.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MarkerWhiteLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each view's lookup tag is cleared once the view has been stored.
        this.tvAddress.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The refresh bit 0x4 passes both the 0x6 and 0x5 masks, so the next pass rewrites
                // time and address.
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
        // Id 1 is the address and id 34 the time; other ids return false, and a value of the wrong
        // type fails at the cast.
        if (1 == variableId) {
            setAddress((java.lang.String) variable);
        }
        else if (34 == variableId) {
            setTime((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable java.lang.String Address) {
        this.mAddress = Address;
        synchronized(this) {
            // OR adds the address bit without clearing time or refresh bits that are still
            // pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable java.lang.Integer Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock makes reading and clearing the bits one step, so a setter running in parallel
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String address = mAddress;
        java.lang.Integer time = mTime;
        java.lang.String tvTimeTimeResources = null;
        boolean tvTimeBoolean = false;

        // 0x6 is the time bit or the refresh bit; for example, setAddress alone gives 0x1 & 0x6 =
        // 0, so the time view is left untouched.
        long dirtyFlagsOr = dirtyFlags & 0x6L;
        if (dirtyFlagsOr != 0) {
            if(time != null) {
                // read time != null
                tvTimeBoolean = true;
            }
            // read tvTime.getResources().getString(R.string.lbl_estimated_time_two_lines, time)
            tvTimeTimeResources = tvTime.getResources().getString(br.com.veltezo.passenger.R.string.lbl_estimated_time_two_lines, time);
        }
        if ((dirtyFlagsOr & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeTimeResources);
            br.com.veltezo.passenger.presentation.util.ViewUtils.setVisible(this.tvTime, tvTimeBoolean);
        }
        // 0x5 is the address bit or the refresh bit; setAddress alone gives 0x1 & 0x5 = 0x1, so
        // only the address is written.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, address);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): time
        flag 2 (0x4L): null
    flag mapping end*/
}
