/*
 * Binds a route-origin confirmation screen to one selected Location: its description fills a text
 * view and the included pink marker's address, and it decides whether the ready button is enabled.
 * Setting the location ORs a dirty bit and requests a rebind. executeBindings then reads and
 * clears the bits under the object's lock and pushes the values to the views. The included marker
 * binding is a child: invalidation, pending checks, the lifecycle owner and binding passes all
 * reach it, and a change it reports marks this binding dirty too.
 */
package br.com.veltezo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;

public class ActivityRouteOriginConfirmationBindingImpl extends ActivityRouteOriginConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in the view array; the root in slot 0 holds the included marker layout, which
        // goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"marker_pink_location"},
            new int[] {3},
            new int[] {R.layout.marker_pink_location});
        // Views found by id and the slot each fills; slots 1 and 2 are located through binding
        // tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.vwMarkerBottom, 5);
        sViewsWithIds.put(R.id.fabCenter, 6);
        sViewsWithIds.put(R.id.vwMapBottom, 7);
        sViewsWithIds.put(R.id.lnConfirm, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRouteOriginConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the nine-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRouteOriginConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing the marker binding, which is the
        // only case onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (br.com.veltezo.passenger.databinding.MarkerPinkLocationBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            );
        // Views found through binding tags have those tags cleared once they are mapped.
        this.btReady.setTag(null);
        setContainedBinding(this.marker);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone stands for full invalidation, and
                // executeBindings treats it like a location change through the 0x6 mask.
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
        // A pending pass in the marker also counts as pending here.
        if (marker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 27, the id setSelectedLocation notifies, is accepted, and any other id returns
        // false with nothing changed; a variable of another type throws ClassCastException.
        if (27 == variableId) {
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
            // Bit 0x2 marks the location as changed; the lock guards only the flags, not the field
            // written above.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        marker.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMarker((br.com.veltezo.passenger.databinding.MarkerPinkLocationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMarker(br.com.veltezo.passenger.databinding.MarkerPinkLocationBinding Marker, int fieldId) {
        // fieldId 0 from the marker sets bit 0x1 and is reported as handled; any other fieldId is
        // ignored.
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
            // Reading and resetting together under the lock means a setter that runs during the
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String locationDescription = null;
        br.com.veltezo.passenger.domain.location.Location selectedLocation = mSelectedLocation;
        boolean locationDescriptionNotNull = false;
        boolean selectedLocationNotNull = false;

        if ((dirtyFlags & 0x6L) != 0) {

                if (selectedLocation != null) {
                    // read selectedLocation.description
                    locationDescription = selectedLocation.getDescription();
                }

                // read selectedLocation != null
                selectedLocationNotNull = (selectedLocation) != (null);
            // Bits 0x10 (location present) and 0x8 (absent) exist only in the local copy and are
            // never stored back to mDirtyFlags.
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedLocationNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read selectedLocation.description != null
                locationDescriptionNotNull = locationDescription != null;
        }

        // the button is enabled only when a location with a description is selected
        boolean buttonEnabled = false;
        // Example: a location with description "Centro" gives dirty 0x2, which becomes 0x12, so
        // the button is enabled and shows "Centro"; a null location gives 0xa, the button stays
        // disabled and both texts get null.
        if ((dirtyFlags & 0x10L) != 0) {
                buttonEnabled = locationDescriptionNotNull;
        }

        // A marker-only change (0x1) skips this block and leaves these views untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btReady.setEnabled(buttonEnabled);
            this.marker.setAddress(locationDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, locationDescription);
        }
        // Runs the marker's own pending bindings in the same pass, after its address was set
        // above.
        executeBindingsOn(marker);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
