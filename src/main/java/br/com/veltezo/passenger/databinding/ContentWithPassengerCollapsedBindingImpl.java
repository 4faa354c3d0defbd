/*
 * Keeps the arrival time and destination strings and copies them into tvArrivalTime and
 * tvDestination during a binding pass, refreshing only what changed. Each setter stores its value,
 * ORs its bit into mDirtyFlags under the object lock, notifies listeners and asks for a rebind.
 * executeBindings later takes the flags and resets them to zero under the same lock, then writes
 * only the views whose bits were set. The constructor ends with invalidateAll, so the first pass
 * fills both views.
 */
package br.com.veltezo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ContentWithPassengerCollapsedBindingImpl extends ContentWithPassengerCollapsedBinding  {

    /**
     * No included layouts and no id table: all three slots are filled from binding tags in the
     * layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContentWithPassengerCollapsedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, 1 is tvDestination and 2 is tvArrivalTime, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContentWithPassengerCollapsedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to find these views during mapping are cleared once each view has been
        // stored.
        this.mboundView0.setTag(null);
        this.tvArrivalTime.setTag(null);
        this.tvDestination.setTag(null);
        // Marks the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that both masks in executeBindings include, so a full
                // invalidation refreshes both views even when neither setter has run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 6 are the same ids the setters pass to notifyPropertyChanged. An unknown id
        // changes nothing and returns false, and a non-String value throws ClassCastException.
        if (2 == variableId) {
            setArrivalTime((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setDestination((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArrivalTime(@Nullable java.lang.String ArrivalTime) {
        // There is no equality check: setting the same string again still marks it dirty and
        // rebinds.
        this.mArrivalTime = ArrivalTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // requestRebind schedules a pass instead of running one now, so calling both setters in a
        // row can share a single pass.
        super.requestRebind();
    }
    @Override
    public void setDestination(@Nullable java.lang.String Destination) {
        this.mDestination = Destination;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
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
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step lets a setter that runs during
            // this pass set its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String arrivalTime = mArrivalTime;
        java.lang.String destination = mDestination;

        // 0x5 is arrivalTime (0x1) or full invalidation (0x4). After only setDestination the flags
        // are 0x2, 0x2 & 0x5 is 0, and tvArrivalTime is left alone.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrivalTime, arrivalTime);
        }
        // 0x6 pairs destination (0x2) with invalidation (0x4). For example, 0x4 & 0x6 is nonzero,
        // so invalidateAll rewrites this view too.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDestination, destination);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): arrivalTime
        flag 1 (0x2L): destination
        flag 2 (0x4L): null
    flag mapping end*/
}
