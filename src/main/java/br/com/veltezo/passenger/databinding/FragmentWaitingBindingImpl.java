/*
 * Binds a ride to the waiting-screen layout by passing the ride's origin and destination locations
 * into the included origin/destination binding, which is always set read-only. Setters and
 * nested-change callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * a snapshot of the bits and applies only the parts they mark. The bits are: 0x1 for the included
 * binding changing, 0x2 for a new ride and 0x4 for a full invalidation. The constructor has to
 * finish with invalidateAll so that the first pass pushes every value.
 */
package br.com.veltezo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.location.Location;
import br.com.veltezo.passenger.domain.ride.Ride;
import br.com.veltezo.passenger.presentation.ui.common.components.DotsProgress;

public class FragmentWaitingBindingImpl extends FragmentWaitingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine binding slots, matching the count passed to mapBindings: slot 0 is the root, which
        // includes content_origin_destination at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"content_origin_destination"}, new int[]{1}, new int[]{R.layout.content_origin_destination});
        // Each id is mapped to the slot where mapBindings stores its view, and the constructor
        // reads slots 2 to 8 back with the matching casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vwDragIndicator, 2);
        sViewsWithIds.put(R.id.tsCallingLady, 3);
        sViewsWithIds.put(R.id.dpLoading, 4);
        sViewsWithIds.put(R.id.vwDivider, 5);
        sViewsWithIds.put(R.id.tvRoute, 6);
        sViewsWithIds.put(R.id.tvEdit, 7);
        sViewsWithIds.put(R.id.btCancel, 8);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentWaitingBindingImpl(DataBindingComponent mBindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a nine-element array, which the
        // private constructor unpacks.
        this(mBindingComponent, root, mapBindings(mBindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentWaitingBindingImpl(DataBindingComponent mBindingComponent, View root, Object[] bindings) {
        // One observed local field (id 0), the included binding, which onFieldChange routes to
        // onChangeContentOriginDestination.
        super(mBindingComponent, root, 1
                , (Button) bindings[8]
                , (ContentOriginDestinationBinding) bindings[1]
                , (DotsProgress) bindings[4]
                , (TextSwitcher) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (View) bindings[5]
                , (View) bindings[2]
        );

        // Links the included binding to this one so that its changes come back through
        // onFieldChange.
        setContainedBinding(this.contentOriginDestination);

        // Initialize fields
        mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view, then stores this binding on
        // the root.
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
            // Assigns rather than ORs, so any bits already pending are replaced by the single full
            // bit 0x4, and every mask in executeBindings includes that bit.
            mDirtyFlags = 0x4l;
        }
        // The nested binding is invalidated too, so its own values are reapplied when
        // executeBindingsOn runs it.
        this.contentOriginDestination.invalidateAll();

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
        // Work still pending only in the included binding also counts as pending here.
        if (this.contentOriginDestination.hasPendingBindings()) {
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
        // 25 is the generated id of the ride variable; any other id leaves state untouched and
        // returns false.
        if (25 == variableId) {
            setRide((Ride) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRide(@Nullable Ride ride) {
        this.mRide = ride;
        synchronized (this) {
            // Bit 0x2 marks the ride as changed for the next pass.
            mDirtyFlags |= 0x2l;
        }
        // Observers of property 25 are notified before the rebind is scheduled.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so that its own live data follows this
        // lifecycle.
        this.contentOriginDestination.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentOriginDestination((ContentOriginDestinationBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContentOriginDestination(ContentOriginDestinationBinding contentOriginDestination, int fieldId) {
        // Only field id 0, which stands for the whole included binding, marks bit 0x1; other field
        // ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1l;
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
        // Taking the bits and clearing them under the same lock means a setter that runs during
        // this pass sets its bit for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // ride
        Ride ride = mRide;
        // ride != null
        boolean javaLangObjectRideNull = false;
        // ride.destinationLocation
        Location rideDestinationLocation = null;
        // ride.originLocation
        Location rideOriginLocation = null;

        // 0x6 is ride 0x2 plus full 0x4. For example, after setRide the flags are 0x2, and 0x2 &
        // 0x6 is non-zero, so the locations are read; after only a nested change the flags are
        // 0x1, 0x1 & 0x6 is 0, and this is skipped.
        if ((dirtyFlags & 0x6l) != 0) {
            javaLangObjectRideNull = (ride) != (null);
            // A null ride leaves both locations null, so the included layout receives null origin
            // and destination.
            if (javaLangObjectRideNull) {
                rideDestinationLocation = ride.getDestinationLocation();
                rideOriginLocation = ride.getOriginLocation();
            }
        }
        if ((dirtyFlags & 0x6l) != 0) {
            this.contentOriginDestination.setOrigin(rideOriginLocation);
            this.contentOriginDestination.setDestination(rideDestinationLocation);
        }
        // The read-only flag is a constant, so it is pushed only on a full invalidation.
        if ((dirtyFlags & 0x4l) != 0) {
            this.contentOriginDestination.setReadOnly(true);
        }
        // Runs the included binding's pending work now, after its variables have been set above.
        executeBindingsOn(contentOriginDestination);
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
}
