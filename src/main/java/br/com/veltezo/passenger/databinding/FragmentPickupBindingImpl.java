/*
 * Binds the pickup screen with the same collapsed summary and expanded detail panels, drag
 * indicator and dirty-bit scheme as FragmentPickupArrivalBindingImpl. The only difference is that
 * the message for the collapsed panel is formatted from lbl_driver_coming. Setting the ride or the
 * expanded flag marks a bit and schedules a rebind. executeBindings then rebuilds only the parts
 * whose bits are set and runs both child bindings in that same pass.
 */
package br.com.veltezo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;

public class FragmentPickupBindingImpl extends FragmentPickupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Slot 0 is the root ConstraintLayout, and its two includes take slots 1 and 2 in the
        // listed order. The table size matches the 4 passed to mapBindings.
        sIncludes.setIncludes(0, 
            new String[] {"content_pickup_collapsed", "content_ride_details"},
            new int[] {1, 2},
            new int[] {R.layout.content_pickup_collapsed,
                R.layout.content_ride_details});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vwDragIndicator, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPickupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPickupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slots: 1 is the collapsed panel, 2 the expanded panel and 3
        // the drag indicator. The 2 is the number of observed local fields.
        super(bindingComponent, root, 2
            , (br.com.veltezo.passenger.databinding.ContentPickupCollapsedBinding) bindings[1]
            , (br.com.veltezo.passenger.databinding.ContentRideDetailsBinding) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Contained children send their rebind requests to this binding instead of scheduling
        // their own.
        setContainedBinding(this.contentCollapsed);
        setContainedBinding(this.contentExpanded);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x10 is set alone, discarding any other bits. Because 0x10 belongs to both masks in
     * executeBindings, every computed value is rebuilt on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        contentCollapsed.invalidateAll();
        contentExpanded.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own bits first under the lock, then asks each child, and returns on
     * the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentCollapsed.hasPendingBindings()) {
            return true;
        }
        if (contentExpanded.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Unknown variable ids fall through to false without touching any state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setRide((br.com.veltezo.passenger.domain.ride.Ride) variable);
        }
        else if (10 == variableId) {
            setExpanded((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The stored ride is read only when the pass runs, so the last value set before that pass
     * wins.
     */
    public void setRide(@Nullable br.com.veltezo.passenger.domain.ride.Ride Ride) {
        this.mRide = Ride;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Bit 0x8 reaches only the visibility block, since 0x8 & 0x14 is 0.
     */
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentCollapsed.setLifecycleOwner(lifecycleOwner);
        contentExpanded.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentCollapsed((br.com.veltezo.passenger.databinding.ContentPickupCollapsedBinding) object, fieldId);
            case 1 :
                return onChangeContentExpanded((br.com.veltezo.passenger.databinding.ContentRideDetailsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole child changed; that case marks 0x1, and other property ids are
     * ignored.
     */
    private boolean onChangeContentCollapsed(br.com.veltezo.passenger.databinding.ContentPickupCollapsedBinding ContentCollapsed, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeContentExpanded(br.com.veltezo.passenger.databinding.ContentRideDetailsBinding ContentExpanded, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading the flags and zeroing them in one locked step keeps a concurrent setter's bit
        // for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ContentPickupCollapsedBindingDriverComing = null;
        boolean expanded = mExpanded;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxRideDriverFirstName = null;
        int expandedContentExpandedRootAndroidVisibilityViewVISIBLEViewINVISIBLE = 0;
        int expandedContentCollapsedRootAndroidVisibilityViewINVISIBLEViewVISIBLE = 0;
        br.com.veltezo.passenger.domain.ride.Ride ride = mRide;
        br.com.veltezo.passenger.domain.ride.Driver rideDriver = null;

        // Example: after setRide alone, dirtyFlags is 0x4. Since 0x4 & 0x14 is 0x4, the driver and
        // message are recomputed, while 0x4 & 0x18 is 0, so the visibilities are left alone.
        if ((dirtyFlags & 0x14L) != 0) {



                if (ride != null) {
                    // read ride.driver
                    rideDriver = ride.getDriver();
                }


                // A null driver leaves the first name null, and getString is still called with
                // that null argument.
                if (rideDriver != null) {
                    // read ride.driver.firstName
                    androidxDatabindingViewDataBindingSafeUnboxRideDriverFirstName = rideDriver.firstName;
                }


                ContentPickupCollapsedBindingDriverComing = getRoot().getResources().getString(R.string.lbl_driver_coming, androidxDatabindingViewDataBindingSafeUnboxRideDriverFirstName);
        }

        // expanded true gives the detail panel VISIBLE and the summary INVISIBLE, and false the
        // reverse. Exactly one panel shows, and the hidden one keeps its layout space.
        if ((dirtyFlags & 0x18L) != 0) {

                // read expanded ? View.VISIBLE : View.INVISIBLE
                expandedContentExpandedRootAndroidVisibilityViewVISIBLEViewINVISIBLE = expanded ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                // read expanded ? View.INVISIBLE : View.VISIBLE
                expandedContentCollapsedRootAndroidVisibilityViewINVISIBLEViewVISIBLE = expanded ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.contentCollapsed.getRoot().setVisibility(expandedContentCollapsedRootAndroidVisibilityViewINVISIBLEViewVISIBLE);
            this.contentExpanded.getRoot().setVisibility(expandedContentExpandedRootAndroidVisibilityViewVISIBLEViewINVISIBLE);
        }
        // Only the values are handed to the children here; they apply them to their own views
        // during executeBindingsOn below.
        if ((dirtyFlags & 0x14L) != 0) {

            this.contentCollapsed.setDriver(rideDriver);
            this.contentCollapsed.setMessage(ContentPickupCollapsedBindingDriverComing);
            this.contentExpanded.setRide(ride);
        }
        // Runs the pending child bindings after the new values were set, so they apply in this
        // same pass.
        executeBindingsOn(contentCollapsed);
        executeBindingsOn(contentExpanded);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentCollapsed
        flag 1 (0x2L): contentExpanded
        flag 2 (0x4L): ride
        flag 3 (0x8L): expanded
        flag 4 (0x10L): null
    flag mapping end*/
}
