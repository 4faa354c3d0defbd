/*
 * Binds the location-selection map layout. It maps the inflated views into a six-slot array,
 * registers the included marker binding as a child, and copies the selected location's description
 * into the marker's address. State lives in a bit mask of dirty flags, guarded by synchronizing on
 * this. Setters and child-change callbacks set bits and request a rebind. executeBindings later
 * takes and clears the mask, updates only the parts whose bits are set, and then runs the marker's
 * pending bindings.
 */
package br.com.veltezo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLocationSelectionMapBindingImpl extends FragmentLocationSelectionMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root, 1 is the included marker, and 2 to 5 are the views
        // that have ids. setIncludes records that the root holds the marker_pink_location include
        // at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"marker_pink_location"},
            new int[] {1},
            new int[] {br.com.veltezo.passenger.R.layout.marker_pink_location});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.veltezo.passenger.R.id.vwMarkerBottom, 2);
        sViewsWithIds.put(br.com.veltezo.passenger.R.id.fabCenter, 3);
        sViewsWithIds.put(br.com.veltezo.passenger.R.id.vwConfirm, 4);
        sViewsWithIds.put(br.com.veltezo.passenger.R.id.tvConfirm, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLocationSelectionMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array at the indices declared in
        // sIncludes and sViewsWithIds. The private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLocationSelectionMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. That single field is the marker binding,
        // and its change notifications arrive in onFieldChange as local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (br.com.veltezo.passenger.databinding.MarkerPinkLocationBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.view.View) bindings[2]
            );
        // Registers marker as a child binding so its property changes reach onFieldChange under
        // local field id 0.
        setContainedBinding(this.marker);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout used to locate the root view during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which executeBindings tests through the mask 0x6, so the
                // address is pushed on the next pass. The marker is invalidated as well, so its
                // views refresh in the same pass.
                mDirtyFlags = 0x4L;
        }
        marker.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included marker also counts, so the result covers the whole tree.
        if (marker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27: selectedLocation
        if (27 == variableId) {
            // Any other id returns false, so callers can tell the variable is not in this layout.
            // A non-Location argument fails the cast.
            setSelectedLocation((br.com.veltezo.passenger.domain.location.Location) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectedLocation(@Nullable br.com.veltezo.passenger.domain.location.Location SelectedLocation) {
        this.mSelectedLocation = SelectedLocation;
        synchronized(this) {
            // Bit 0x2 marks selectedLocation. Observers of property 27 are notified before the
            // rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        marker.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the marker, is observed. Other ids report that no rebind is
                // needed.
                return onChangeMarker((br.com.veltezo.passenger.databinding.MarkerPinkLocationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMarker(br.com.veltezo.passenger.databinding.MarkerPinkLocationBinding Marker, int fieldId) {
        // A fieldId of 0 means the whole child binding changed. It sets bit 0x1, and returning
        // true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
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
            // The mask is copied and cleared under the lock. A setter that runs during this pass
            // therefore sets fresh bits and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String markerSelectedLocationDescription = null;
        br.com.veltezo.passenger.domain.location.Location selectedLocation = mSelectedLocation;

        // The mask 0x6 covers a new selectedLocation (0x2) and a full invalidate (0x4). For
        // example, after setSelectedLocation the flags are 0x2, and 0x2 & 0x6 = 2, so the
        // description is read. A null location leaves the description null, and that null is what
        // the marker receives.
        if ((dirtyFlags & 0x6L) != 0) {



                if (selectedLocation != null) {
                    // read selectedLocation.description
                    markerSelectedLocationDescription = selectedLocation.getDescription();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.marker.setAddress(markerSelectedLocationDescription);
        }
        // Runs the child's pending bindings in the same pass, after its address has been assigned.
        executeBindingsOn(marker);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): marker
        flag 1 (0x2L): selectedLocation
        flag 2 (0x4L): null
    flag mapping end*/
}
