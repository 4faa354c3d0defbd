/*
 * Binds an address and an estimated time onto a LinearLayout that wraps an included
 * marker_pink_location layout, and passes both values on to that included binding instead of
 * setting views itself. Each setter stores its value, sets one dirty bit and asks for a rebind.
 * executeBindings later takes a snapshot of the bits and clears them under the lock, pushes only
 * the changed values into the child binding, then runs the child's pending bindings straight away.
 * invalidateAll also marks the child dirty, so a full refresh reaches both levels.
 */
package br.com.veltezo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MarkerPinkLocationWithPaddingBindingImpl extends MarkerPinkLocationWithPaddingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are two binding slots: slot 0 is the root LinearLayout, and slot 1 holds the
        // binding of the layout included inside it.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"marker_pink_location"},
            new int[] {1},
            new int[] {br.com.veltezo.passenger.R.layout.marker_pink_location});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final MarkerPinkLocationBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public MarkerPinkLocationWithPaddingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MarkerPinkLocationWithPaddingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 1 is the included binding, not a view; registering it with setContainedBinding
        // links its rebinds to this binding.
        this.mboundView0 = (MarkerPinkLocationBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only the full-refresh bit is left; that bit
                // alone passes the 0x5 and 0x6 masks in executeBindings (0x4 & 0x5 = 0x4), so
                // address, time and the optional-address flag are all pushed again.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has dirty bits or if the included child still has
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 is the address and id 34 the time; any other id returns false. A value of the wrong
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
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
            // OR keeps bits already set by other changes that have not been bound yet, so no
            // pending value is dropped.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included child gets the same lifecycle owner, so both bindings react to the same
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock, so a setter racing with this pass sets
        // a fresh bit for the next pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String address = mAddress;
        java.lang.Integer time = mTime;

        // 0x6 selects the time bit or the full-refresh bit; for example, setTime alone gives 0x2 &
        // 0x6 = 0x2, so the time is forwarded.
        long dirtyFlagsOr = dirtyFlags & 0x6L;
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setAddress(address);
        }
        if (dirtyFlagsOr != 0) {

            this.mboundView0.setTime(time);
        }
        // The optional-address flag is sent only on a full refresh: after construction or after
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOptionalAddress(true);
        }
        // Runs the child's bindings now, so its views change in this same pass instead of on a
        // later frame.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): time
        flag 2 (0x4L): null
    flag mapping end*/
}
