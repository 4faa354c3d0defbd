/*
 * Builds the bound views for a pickup screen that shows a ride as either a collapsed summary or an
 * expanded detail panel, plus a drag indicator. Both panels are included layouts with their own
 * bindings. Setters store the ride or the expanded flag, set a bit in mDirtyFlags and schedule a
 * rebind. executeBindings takes those bits, formats a lbl_driver_arrived message from the driver's
 * first name, toggles which panel is visible and pushes the ride data into both children, then
 * runs the children in the same pass.
 */
package br.com.veltezo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;

public class FragmentPickupArrivalBindingImpl extends FragmentPickupArrivalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included-layout table and mapBindings both use 4 slots. The two includes inside root
        // slot 0 land in slots 1 and 2, in the order their names and layout ids are listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"content_pickup_collapsed", "content_ride_details"},
            new int[] {1, 2},
            new int[] {R.layout.content_pickup_collapsed,
                R.layout.content_ride_details});
        sViewsWithIds = new SparseIntArray();
        // The drag indicator has no binding expression, so it is found by id and stored in slot 3.
        sViewsWithIds.put(R.id.vwDragIndicator, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPickupArrivalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the four-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPickupArrivalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (br.com.veltezo.passenger.databinding.ContentPickupCollapsedBinding) bindings[1]
            , (br.com.veltezo.passenger.databinding.ContentRideDetailsBinding) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Making each child a contained binding sends its rebind requests through this binding,
        // which runs them in executeBindingsOn.
        setContainedBinding(this.contentCollapsed);
        setContainedBinding(this.contentExpanded);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every bit with 0x10 alone. That bit lies inside both masks used by executeBindings
     * (0x14 and 0x18), so the next pass recomputes the message and both visibilities. The children
     * are invalidated separately.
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
     * Work is pending if this binding has any dirty bit or either child still has its own. The
     * lock covers only this binding's flags.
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
     * Id 25 is routed to setRide and id 10 to setExpanded. Any other id returns false, so a caller
     * can tell the variable does not belong to this layout.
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
     * Sets bit 0x4 under the lock before asking for a rebind. Several setters called in a row
     * therefore lead to one executeBindings pass that sees all their bits.
     */
    public void setRide(@Nullable br.com.veltezo.passenger.domain.ride.Ride Ride) {
        this.mRide = Ride;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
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
     * Only fieldId 0, meaning the whole object changed, marks bit 0x1 and returns true. A change
     * to a single property returns false.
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
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // then sets fresh bits for the next pass instead of losing them.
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

        // Mask 0x14 is the ride bit 0x4 plus the invalidation bit 0x10. For example, a call to
        // setExpanded alone leaves 0x8, and 0x8 & 0x14 is 0, so the message is not rebuilt.
        if ((dirtyFlags & 0x14L) != 0) {



                // Each read is guarded, so a null ride, or a ride without a driver, leaves the
                // first name null instead of throwing.
                if (ride != null) {
                    // read ride.driver
                    rideDriver = ride.getDriver();
                }


                if (rideDriver != null) {
                    // read ride.driver.firstName
                    androidxDatabindingViewDataBindingSafeUnboxRideDriverFirstName = rideDriver.firstName;
                }


                ContentPickupCollapsedBindingDriverComing = getRoot().getResources().getString(R.string.lbl_driver_arrived, androidxDatabindingViewDataBindingSafeUnboxRideDriverFirstName);
        }

        // Mask 0x18 is the expanded bit 0x8 plus 0x10. With expanded true the detail panel gets
        // VISIBLE and the summary INVISIBLE; false gives the reverse. INVISIBLE keeps each panel's
        // space in the layout.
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
        if ((dirtyFlags & 0x14L) != 0) {

            this.contentCollapsed.setDriver(rideDriver);
            this.contentCollapsed.setMessage(ContentPickupCollapsedBindingDriverComing);
            this.contentExpanded.setRide(ride);
        }
        // Runs the children's pending bindings right after they received new values, so both
        // panels update within this same pass.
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
