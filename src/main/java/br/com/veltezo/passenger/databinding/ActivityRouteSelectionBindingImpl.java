/*
 * Passes the screen's origin and destination Locations down to an included origin/destination
 * binding, each only when its own dirty bit or full invalidation is set. Setters record a bit and
 * request a rebind. executeBindings snapshots and clears the bits under the lock, forwards the
 * changed values and then runs the child's pending bindings. Invalidation, pending checks and the
 * lifecycle owner are passed down to the child as well.
 */
package br.com.veltezo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;

public class ActivityRouteSelectionBindingImpl extends ActivityRouteSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots; the root in slot 0 includes content_origin_destination into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"content_origin_destination"},
            new int[] {1},
            new int[] {R.layout.content_origin_destination});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.flSearch, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRouteSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the four slots once from the inflated tree, and the private
        // constructor casts them into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRouteSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (br.com.veltezo.passenger.databinding.ContentOriginDestinationBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Links the child binding to this one; its update passes then run through
        // executeBindingsOn here.
        setContainedBinding(this.contentOriginDestination);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone means full invalidation, and both forwarding masks in
                // executeBindings include it.
                mDirtyFlags = 0x8L;
        }
        contentOriginDestination.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentOriginDestination.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 20 and 6 are the ones the two setters notify; any other id returns false with
        // nothing changed.
        if (20 == variableId) {
            setOrigin((br.com.veltezo.passenger.domain.location.Location) variable);
        }
        else if (6 == variableId) {
            setDestination((br.com.veltezo.passenger.domain.location.Location) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrigin(@Nullable br.com.veltezo.passenger.domain.location.Location Origin) {
        this.mOrigin = Origin;
        synchronized(this) {
            // Bit map: 0x1 child changed, 0x2 origin, 0x4 destination, 0x8 everything.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setDestination(@Nullable br.com.veltezo.passenger.domain.location.Location Destination) {
        this.mDestination = Destination;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentOriginDestination.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentOriginDestination((br.com.veltezo.passenger.databinding.ContentOriginDestinationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentOriginDestination(br.com.veltezo.passenger.databinding.ContentOriginDestinationBinding ContentOriginDestination, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // fieldId 0 from the child sets 0x1 and is reported as handled; any other
                    // fieldId is ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset together under the lock, so a setter that runs during the pass keeps
            // its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.veltezo.passenger.domain.location.Location origin = mOrigin;
        br.com.veltezo.passenger.domain.location.Location destination = mDestination;

        // 0xa is origin (0x2) or full (0x8). Example: after only setDestination the dirty value is
        // 0x4, so this test fails and only the destination step below runs.
        if ((dirtyFlags & 0xaL) != 0) {
            this.contentOriginDestination.setOrigin(origin);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.contentOriginDestination.setDestination(destination);
        }
        // Runs the child's pending bindings right after the new values were handed to it.
        executeBindingsOn(contentOriginDestination);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
