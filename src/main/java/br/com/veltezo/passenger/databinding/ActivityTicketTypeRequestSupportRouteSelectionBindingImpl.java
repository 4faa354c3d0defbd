/*
 * A concrete binding that maps the route-selection layout's views into the base class and keeps
 * them in step with the origin, destination and readOnly variables, using a bitmask of dirty
 * flags. Each setter stores its value, sets its flag and schedules a rebind. executeBindings later
 * snapshots and clears the mask under the lock, then updates only the views whose inputs changed.
 * Origin and destination are forwarded to the included origin/destination binding and are also
 * written as text into the two input fields. The request button is enabled only when both are
 * non-null. Changes raised by the included binding set flag 0x1, and that binding's own pending
 * work is run at the end of each pass.
 */
package br.com.veltezo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.location.Location;
import br.com.veltezo.passenger.presentation.ui.common.components.DotsProgress;
import br.com.veltezo.passenger.presentation.ui.common.components.LadyTextInputEditText;

import com.google.android.material.textfield.TextInputLayout;

public class ActivityTicketTypeRequestSupportRouteSelectionBindingImpl extends ActivityTicketTypeRequestSupportRouteSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 24 binding slots; the included layout sits inside the view in slot 1
        // (clOk), and its nested binding is placed in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"content_origin_destination"},
            new int[] {6},
            new int[] {R.layout.content_origin_destination});
        // Maps view ids to slots 7 to 23 of the bindings array; slots 0 to 5 hold the root, clOk,
        // etOrigin, vwDivider, etDestination and btRequestSupport, as the constructor casts show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clWaiting, 7);
        sViewsWithIds.put(R.id.ivCloseBt, 8);
        sViewsWithIds.put(R.id.dpLoading, 9);
        sViewsWithIds.put(R.id.guideline10, 10);
        sViewsWithIds.put(R.id.guideline11, 11);
        sViewsWithIds.put(R.id.ivBack, 12);
        sViewsWithIds.put(R.id.ivClose, 13);
        sViewsWithIds.put(R.id.tvTitle, 14);
        sViewsWithIds.put(R.id.vwValuesDivider, 15);
        sViewsWithIds.put(R.id.tvDescription, 16);
        sViewsWithIds.put(R.id.contentDestination, 17);
        sViewsWithIds.put(R.id.tilOrigin, 18);
        sViewsWithIds.put(R.id.tilDestination, 19);
        sViewsWithIds.put(R.id.ivWhiteCircle, 20);
        sViewsWithIds.put(R.id.ivArrow, 21);
        sViewsWithIds.put(R.id.ivPinkCircle, 22);
        sViewsWithIds.put(R.id.guideline12, 23);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityTicketTypeRequestSupportRouteSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 24-element array, indexed as in the
        // static tables, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityTicketTypeRequestSupportRouteSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the included binding, which is the
        // only case onFieldChange handles.
        super(bindingComponent, root, 1
            , (Button) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[7]
            , (CardView) bindings[17]
            , (ContentOriginDestinationBinding) bindings[6]
            , (DotsProgress) bindings[9]
            , (LadyTextInputEditText) bindings[4]
            , (LadyTextInputEditText) bindings[2]
            , (Guideline) bindings[10]
            , (Guideline) bindings[11]
            , (Guideline) bindings[23]
            , (ImageView) bindings[21]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[8]
            , (ImageView) bindings[22]
            , (ImageView) bindings[20]
            , (TextInputLayout) bindings[19]
            , (TextInputLayout) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (View) bindings[3]
            , (View) bindings[15]
            );
        // The tags that located these views while mapping are cleared, so they do not stay on the
        // views.
        this.btRequestSupport.setTag(null);
        this.clOk.setTag(null);
        // Registers the included binding as a child, so it can report changes through local field
        // 0.
        setContainedBinding(this.contentOriginDestination);
        this.etDestination.setTag(null);
        this.etOrigin.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vwDivider.setTag(null);
        // Stores this binding on the root view, so bind and similar lookups on the same view can
        // find it again.
        setRootTag(root);
        // Forces a first pass that writes every bound view, since no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, and every mask tested in executeBindings (0x12, 0x14, 0x18,
                // 0x1a) includes it, so a full invalidation runs every block whatever the
                // variables hold.
                mDirtyFlags = 0x10L;
        }
        // The nested binding is invalidated as well, so a full refresh also reaches the included
        // views.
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
        // Work can be pending in the included binding even when this binding's own mask is zero.
        if (contentOriginDestination.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids: 6 = destination, 24 = readOnly, 20 = origin
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 6, 24 or 20, so a caller can tell that this layout
        // does not declare the variable.
        boolean variableSet = true;
        if (6 == variableId) {
            setDestination((Location) variable);
        }
        else if (24 == variableId) {
            setReadOnly((Boolean) variable);
        }
        else if (20 == variableId) {
            setOrigin((Location) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDestination(@Nullable Location Destination) {
        // The field is written before the flag is set, so a pass that sees the flag also reads the
        // new value.
        this.mDestination = Destination;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change listeners for id 6; requestRebind then schedules
        // executeBindings instead of updating views right away.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setReadOnly(boolean ReadOnly) {
        this.mReadOnly = ReadOnly;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners under id 24, the readOnly id used in setVariable.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setOrigin(@Nullable Location Origin) {
        this.mOrigin = Origin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners under id 20, the origin id used in setVariable.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding follows the same lifecycle as this one.
        contentOriginDestination.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, for the included binding; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeContentOriginDestination((ContentOriginDestinationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentOriginDestination(ContentOriginDestinationBinding ContentOriginDestination, int fieldId) {
        // 0 = any property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that this binding is now dirty and needs a
            // rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh flags for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Location destination = mDestination;
        String destinationDescription = null;
        boolean readOnly = mReadOnly;
        Location origin = mOrigin;
        String originDescription = null;
        int readOnlyViewINVISIBLEViewVISIBLE = 0;
        boolean originNotNull = false;
        boolean destinationNotNull = false;
        boolean btRequestSupportEnabled = false;

        // 0x12 covers a destination change (0x2) or a full invalidation (0x10); the description
        // stays null when the destination is null.
        if ((dirtyFlags & 0x12L) != 0) {
                if (destination != null) {
                    // read destination.description
                    destinationDescription = destination.getDescription();
                }
        }
        // Example: readOnly true gives View.INVISIBLE, which hides the divider but keeps its space
        // in the layout; false gives View.VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {
            if((dirtyFlags & 0x14L) != 0) {
                if(readOnly) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read readOnly ? View.INVISIBLE : View.VISIBLE
                readOnlyViewINVISIBLEViewVISIBLE = ((readOnly) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // 0x1a covers origin (0x8), destination (0x2) or a full invalidation; the button depends
        // on both variables, so a change to either one recomputes originNotNull.
        if ((dirtyFlags & 0x1aL) != 0) {
            // The origin description is read only when the origin itself changed or everything was
            // invalidated, not on a destination-only change.
            if ((dirtyFlags & 0x18L) != 0) {
                if (origin != null) {
                    // read origin.description
                    originDescription = origin.getDescription();
                }
            }

                // read origin != null
                originNotNull = (origin) != (null);
            if((dirtyFlags & 0x1aL) != 0) {
                if(originNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // The destination check runs only when the origin is non-null (flag 0x100). Example:
        // origin null, destination set gives flag 0x80, destinationNotNull stays false and the
        // button ends up disabled.
        if ((dirtyFlags & 0x100L) != 0) {
                // read destination != null
                destinationNotNull = (destination) != (null);
        }

        // Works as origin != null && destination != null, spelled as a conditional so the
        // destination is checked only when the origin exists.
        if ((dirtyFlags & 0x1aL) != 0) {

                // read origin != null ? destination != null : false
                btRequestSupportEnabled = ((originNotNull) ? (destinationNotNull) : (false));
            if((dirtyFlags & 0x1aL) != 0) {
                if(btRequestSupportEnabled) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.btRequestSupport.setEnabled(btRequestSupportEnabled);
        }
        // The destination goes both to the included binding and, as description text, into
        // etDestination, so both displays change in the same pass.
        if ((dirtyFlags & 0x12L) != 0) {
            this.contentOriginDestination.setDestination(destination);
            TextViewBindingAdapter.setText(this.etDestination, destinationDescription);
        }
        // Mirrors the destination block for the origin, gated by 0x18 so a destination-only change
        // leaves etOrigin untouched.
        if ((dirtyFlags & 0x18L) != 0) {
            this.contentOriginDestination.setOrigin(origin);
            TextViewBindingAdapter.setText(this.etOrigin, originDescription);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.vwDivider.setVisibility(readOnlyViewINVISIBLEViewVISIBLE);
        }
        // The nested binding runs after this pass has pushed origin and destination into it, so it
        // binds the new values rather than the previous ones.
        executeBindingsOn(contentOriginDestination);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentOriginDestination
        flag 1 (0x2L): destination
        flag 2 (0x4L): readOnly
        flag 3 (0x8L): origin
        flag 4 (0x10L): null
        flag 5 (0x20L): readOnly ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): readOnly ? View.INVISIBLE : View.VISIBLE
        flag 7 (0x80L): origin != null ? destination != null : false
        flag 8 (0x100L): origin != null ? destination != null : false
        flag 9 (0x200L): btRequestSupport enabled
        flag 10 (0x400L): btRequestSupport enabled
    flag mapping end*/
}
