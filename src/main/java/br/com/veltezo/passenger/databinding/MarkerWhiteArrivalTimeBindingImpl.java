/*
 * Shows the marker's time TextView with a formatted estimated-time string, and hides it when no
 * time is set. The address TextView is only looked up by id and never bound. setTime stores the
 * value, sets bit 0x1 and asks for a rebind. executeBindings then reads and clears the bits, and
 * if either is set it formats lbl_estimated_time with the time and applies the text and visibility
 * together.
 */
package br.com.veltezo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MarkerWhiteArrivalTimeBindingImpl extends MarkerWhiteArrivalTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvAddress is found by its id and goes into slot 2; the root (slot 0) and tvTime (slot 1)
        // are found through their binding tags, which makes three slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.veltezo.passenger.R.id.tvAddress, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MarkerWhiteArrivalTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MarkerWhiteArrivalTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that mapBindings used to find these views are cleared once the views are
        // stored.
        this.mboundView0.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The refresh bit 0x2 makes the first pass set the time view even if setTime is
                // never called, so it starts hidden.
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
        // Only id 34, the time, is accepted; any other id returns false so the caller knows it was
        // not set.
        if (34 == variableId) {
            setTime((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTime(@Nullable java.lang.Integer Time) {
        this.mTime = Time;
        synchronized(this) {
            // OR keeps the refresh bit if it is still pending, so an early setTime does not cancel
            // the first full bind.
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer time = mTime;
        java.lang.String tvTimeTimeResources = null;
        boolean tvTimeBoolean = false;

        // 0x3 covers the time bit and the refresh bit; either one forces the text and visibility
        // to be recomputed.
        long dirtyFlagsOr = dirtyFlags & 0x3L;
        if (dirtyFlagsOr != 0) {
            // The view is visible only for a non-null time; with null the string is still
            // formatted and set, but the view is hidden.
            if(time != null) {
                // read time != null
                tvTimeBoolean = true;
            }
            // read tvTime.getResources().getString(R.string.lbl_estimated_time, time)
            tvTimeTimeResources = tvTime.getResources().getString(br.com.veltezo.passenger.R.string.lbl_estimated_time, time);
        }
        // This uses the same mask as the check above, so text and visibility are only applied when
        // they were just computed.
        if ((dirtyFlagsOr & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeTimeResources);
            br.com.veltezo.passenger.presentation.util.ViewUtils.setVisible(this.tvTime, tvTimeBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): time
        flag 1 (0x2L): null
    flag mapping end*/
}
