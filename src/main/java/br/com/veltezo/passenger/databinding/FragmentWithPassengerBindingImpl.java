/*
 * Drives the with-passenger screen by sending the ride, the arrival time and the expanded state
 * into two included layouts, one collapsed and one expanded. Only one of those layouts is visible
 * at a time. Setters and nested-change callbacks OR bits into mDirtyFlags and request a rebind:
 * 0x1 and 0x2 for changes in the collapsed and expanded bindings, 0x4 for the ride, 0x8 for
 * expanded, 0x10 for arrival time and 0x20 for a full invalidation. executeBindings snapshots and
 * clears these bits, applies each value its mask selects and then runs both child bindings.
 */
package br.com.veltezo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.ride.Ride;

public class FragmentWithPassengerBindingImpl extends FragmentWithPassengerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 is the root, which includes the collapsed layout at 1 and the details
        // layout at 2, and the drag indicator is mapped to 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"content_with_passenger_collapsed", "content_ride_details"}, new int[]{1, 2}, new int[]{R.layout.content_with_passenger_collapsed, R.layout.content_ride_details});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vwDragIndicator, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentWithPassengerBindingImpl(DataBindingComponent mBindingComponent, View root) {
        this(mBindingComponent, root, mapBindings(mBindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentWithPassengerBindingImpl(DataBindingComponent mBindingComponent, View root, Object[] bindings) {
        // Two observed local fields: id 0 is contentCollapsed and id 1 is contentExpanded,
        // matching the cases in onFieldChange.
        super(mBindingComponent, root, 2
                , (ContentWithPassengerCollapsedBinding) bindings[1]
                , (ContentRideDetailsBinding) bindings[2]
                , (View) bindings[3]
        );

        // Both children are linked to this binding so that their changes are reported back through
        // onFieldChange.
        setContainedBinding(this.contentCollapsed);
        setContainedBinding(this.contentExpanded);

        // Initialize fields
        mboundView0 = (ConstraintLayout) bindings[0];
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
            // Sets only the full bit 0x20; every mask in executeBindings contains it, so one bit
            // refreshes everything.
            mDirtyFlags = 0x20l;
        }
        // Both children are invalidated as well, so executeBindingsOn reapplies all of their
        // values.
        this.contentCollapsed.invalidateAll();
        this.contentExpanded.invalidateAll();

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
        // The binding reports pending work if it has dirty bits itself or if either child has any.
        if (this.contentCollapsed.hasPendingBindings()) {
            return true;
        }
        if (this.contentExpanded.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids are 25 for ride, 10 for expanded and 2 for arrival time. A null for id 10 throws
        // when the Boolean is unboxed, and any other id returns false.
        if (25 == variableId) {
            setRide((Ride) variable);
        } else if (10 == variableId) {
            setExpanded((Boolean) variable);
        } else if (2 == variableId) {
            setArrivalTime((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRide(@Nullable Ride ride) {
        this.mRide = ride;
        synchronized (this) {
            // Bit 0x4 marks the ride as changed.
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
        synchronized (this) {
            // Bit 0x8 marks the expanded state as changed.
            mDirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setArrivalTime(@Nullable String arrivalTime) {
        this.mArrivalTime = arrivalTime;
        synchronized (this) {
            // Bit 0x10 marks the arrival time as changed.
            mDirtyFlags |= 0x10l;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contentCollapsed.setLifecycleOwner(lifecycleOwner);
        this.contentExpanded.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the constructor's order of fields, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeContentCollapsed((ContentWithPassengerCollapsedBinding) object, fieldId);
            case 1 :
                return onChangeContentExpanded((ContentRideDetailsBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContentCollapsed(ContentWithPassengerCollapsedBinding contentCollapsed, int fieldId) {
        // Only field id 0, the whole collapsed binding, sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentExpanded(ContentRideDetailsBinding contentExpanded, int fieldId) {
        // Only field id 0, the whole details binding, sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so a setter that runs during the pass
        // sets its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // ride
        Ride ride = mRide;
        // expanded
        boolean expanded = mExpanded;
        // arrivalTime
        String arrivalTime = mArrivalTime;
        // ride.destination
        String rideDestination = null;
        // expanded ? View.INVISIBLE : View.VISIBLE
        int collapsedVisibility = 0;
        // expanded ? View.VISIBLE : View.INVISIBLE
        int expandedVisibility = 0;

        // 0x24 is ride 0x4 plus full 0x20; a null ride leaves rideDestination null.
        if ((dirtyFlags & 0x24l) != 0) {
            if (ride != null) {
                // read ride.destination
                rideDestination = ride.getDestination();
            }
        }
        // 0x28 is expanded 0x8 plus full 0x20. For example, setExpanded(true) gives flags 0x8,
        // which passes this mask, so the collapsed view becomes INVISIBLE and the expanded view
        // VISIBLE.
        if ((dirtyFlags & 0x28l) != 0) {
            if (expanded) {
                dirtyFlags |= 0x280l;
            }
            else {
                dirtyFlags |= 0x140l;
            }
            // The two visibilities are always opposite. INVISIBLE is used rather than GONE, so the
            // hidden layout keeps its space.
            collapsedVisibility = ((expanded) ? (View.INVISIBLE) : (View.VISIBLE));
            expandedVisibility = ((expanded) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x28l) != 0) {
            this.contentCollapsed.getRoot().setVisibility(collapsedVisibility);
            this.contentExpanded.getRoot().setVisibility(expandedVisibility);
        }
        // 0x30 is arrival time 0x10 plus full 0x20; both children receive the same string.
        if ((dirtyFlags & 0x30l) != 0) {
            this.contentCollapsed.setArrivalTime(arrivalTime);
            this.contentExpanded.setArrivalTime(arrivalTime);
        }
        // The collapsed child gets only the destination string, while the details child gets the
        // whole ride, null included.
        if ((dirtyFlags & 0x24l) != 0) {
            this.contentCollapsed.setDestination(rideDestination);
            this.contentExpanded.setRide(ride);
        }
        // withPassenger is a constant true, so it is pushed only on a full invalidation.
        if ((dirtyFlags & 0x20l) != 0) {
            this.contentExpanded.setWithPassenger(true);
        }
        // The children run after all their variables above have been set, collapsed first and then
        // expanded.
        executeBindingsOn(contentCollapsed);
        executeBindingsOn(contentExpanded);
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
}
