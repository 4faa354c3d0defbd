/*
 * Binds a card holding origin and destination text fields to two Location values and a read-only
 * flag. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later copies those bits under the lock, clears them, and writes only the views
 * whose bits are set. The constructor finds the views through mapBindings, passes them to the
 * superclass, and ends with invalidateAll so that the first pass writes every view. Bit 0x8 marks
 * a full refresh and is part of every mask tested, so it forces all three groups of writes.
 */
package br.com.veltezo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.veltezo.passenger.R;

public class ContentOriginDestinationBindingImpl extends ContentOriginDestinationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are found by resource id rather than by a binding expression. Slots 4 to 8
        // hold the two text input layouts and the three image views, and executeBindings writes to
        // none of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tilOrigin, 4);
        sViewsWithIds.put(R.id.tilDestination, 5);
        sViewsWithIds.put(R.id.ivWhiteCircle, 6);
        sViewsWithIds.put(R.id.ivArrow, 7);
        sViewsWithIds.put(R.id.ivPinkCircle, 8);
    }
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;
    /**
     * Every bit starts set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ContentOriginDestinationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots: index 0 is the root card, 1 to 3 are the views written by
        // expressions, and 4 to 8 are the id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContentOriginDestinationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor's parameters. Slot 3 goes in as the
        // destination field and slot 1 as the origin field, so swapping the indexes would bind the
        // wrong field without any error.
        super(bindingComponent, root, 0
            , (br.com.veltezo.passenger.presentation.ui.common.components.LadyTextInputEditText) bindings[3]
            , (br.com.veltezo.passenger.presentation.ui.common.components.LadyTextInputEditText) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.etDestination.setTag(null);
        this.etOrigin.setTag(null);
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
        this.vwDivider.setTag(null);
        setRootTag(root);
        // This runs last so that every view field is assigned before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing into them, because bit 0x8 alone is
                // enough to satisfy every mask tested in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x8 full-refresh bit, means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id is routed to its typed setter. An unknown id returns false and leaves all
        // state unchanged.
        if (20 == variableId) {
            setOrigin((br.com.veltezo.passenger.domain.location.Location) variable);
        }
        else if (6 == variableId) {
            setDestination((br.com.veltezo.passenger.domain.location.Location) variable);
        }
        else if (24 == variableId) {
            setReadOnly((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrigin(@Nullable br.com.veltezo.passenger.domain.location.Location Origin) {
        this.mOrigin = Origin;
        synchronized(this) {
            // Bit 0x1 limits the next pass to rewriting the origin text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setDestination(@Nullable br.com.veltezo.passenger.domain.location.Location Destination) {
        this.mDestination = Destination;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setReadOnly(boolean ReadOnly) {
        this.mReadOnly = ReadOnly;
        synchronized(this) {
            // Bit 0x4 controls the focusability of both fields and the visibility of the divider.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under one lock means a setter that runs during a pass
        // sets a fresh bit, which starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        br.com.veltezo.passenger.domain.location.Location origin = mOrigin;
        java.lang.String originDescription = null;
        br.com.veltezo.passenger.domain.location.Location destination = mDestination;
        java.lang.String destinationDescription = null;
        boolean readOnly = mReadOnly;
        int readOnlyViewINVISIBLEViewVISIBLE = 0;
        boolean notReadOnly = false;

        // Mask 0x9 means an origin change or a full refresh. A null origin leaves
        // originDescription null, which is then written to the field as its text.
        if ((dirtyFlags & 0x9L) != 0) {



                if (origin != null) {
                    // read origin.description
                    originDescription = origin.getDescription();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                if (destination != null) {
                    // read destination.description
                    destinationDescription = destination.getDescription();
                }
        }
        // Example: after setReadOnly(true), only bit 0x4 is set. 0x4 & 0xc is nonzero, so the
        // divider becomes INVISIBLE and both fields lose focusability. 0x4 & 0x9 and 0x4 & 0xa are
        // both zero, so neither text is rewritten.
        if ((dirtyFlags & 0xcL) != 0) {



                // read readOnly ? View.INVISIBLE : View.VISIBLE
                readOnlyViewINVISIBLEViewVISIBLE = readOnly ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            if((dirtyFlags & 0xcL) != 0) {
                if(readOnly) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !readOnly
                notReadOnly = !readOnly;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDestination, destinationDescription);
        }
        // One flag drives both fields, so origin and destination always become focusable or
        // unfocusable together.
        if ((dirtyFlags & 0xcL) != 0) {

            this.etDestination.setFocusable(notReadOnly);
            this.etOrigin.setFocusable(notReadOnly);
            this.vwDivider.setVisibility(readOnlyViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOrigin, originDescription);
        }
    }

    // This layout observes no fields.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change triggers a rebind; only the setters and
        // invalidateAll do.
        return false;
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): origin
        flag 1 (0x2L): destination
        flag 2 (0x4L): readOnly
        flag 3 (0x8L): null
    flag mapping end*/
}
