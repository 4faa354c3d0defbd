/*
 * Concrete binding for the info-only request-support screen. It finds the root and twenty-three
 * identified views in one tree walk, passes them to the abstract parent, and tracks a single
 * pending-rebind flag. The layout declares no variables and no observed fields, so a rebind pass
 * updates no views and only clears the flag that invalidateAll set. The flag is read and written
 * only while holding this object's lock.
 */
package br.com.veltezo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTicketTypeInfoOnlyRequestSupportBindingImpl extends ActivityTicketTypeInfoOnlyRequestSupportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 through 23 follow the order listed here. Slot 0 belongs to the root, which gives the
     * array size of 24 used by mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(br.com.veltezo.passenger.R.id.clWaiting, 1);
        sViewsWithIds.put(br.com.veltezo.passenger.R.id.ivCloseBt, 2);
        sViewsWithIds.put(br.com.veltezo.passenger.R.id.dpLoading, 3);
        sViewsWithIds.put(br.com.veltezo.passenger.R.id.guideline10, 4);
        sViewsWithIds.put(br.com.veltezo.passenger.R.id.guideline11, 5);
        sViewsWithIds.put(br.com.veltezo.passenger.R.id.clOk, 6);
        sViewsWithIds.put(br.com.veltezo.passenger.R.id.ivBack, 7);
        sViewsWithIds.put(br.com.veltezo.passenger.R.id.ivClose, 8);
        sViewsWithIds.put(br.com.veltezo.passenger.R.id.tvTitle, 9);
        sViewsWithIds.put(br.com.veltezo.passenger.R.id.vwValuesDivider, 10);
        sViewsWithIds.put(br.com.veltezo.passenger.R.id.scrollView, 11);
        sViewsWithIds.put(br.com.veltezo.passenger.R.id.tvContent, 12);
        sViewsWithIds.put(br.com.veltezo.passenger.R.id.tvAsk, 13);
        sViewsWithIds.put(br.com.veltezo.passenger.R.id.likesLayout, 14);
        sViewsWithIds.put(br.com.veltezo.passenger.R.id.likeButton, 15);
        sViewsWithIds.put(br.com.veltezo.passenger.R.id.unlikeButton, 16);
        sViewsWithIds.put(br.com.veltezo.passenger.R.id.tvTyFeedback, 17);
        sViewsWithIds.put(br.com.veltezo.passenger.R.id.editText, 18);
        sViewsWithIds.put(br.com.veltezo.passenger.R.id.guideline6, 19);
        sViewsWithIds.put(br.com.veltezo.passenger.R.id.guideline7, 20);
        sViewsWithIds.put(br.com.veltezo.passenger.R.id.btRequestSupport, 21);
        sViewsWithIds.put(br.com.veltezo.passenger.R.id.guideline4, 22);
        sViewsWithIds.put(br.com.veltezo.passenger.R.id.guideline5, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 is the only flag used here. The initial -1 marks everything pending until the
     * constructor's invalidateAll sets the flag to exactly 0x1.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the tree from root once and returns a 24-element array, with each slot
     * holding the view whose id maps to it and the root in slot 0.
     */
    public ActivityTicketTypeInfoOnlyRequestSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityTicketTypeInfoOnlyRequestSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a slot with the parent's alphabetical parameter list. For example,
        // btRequestSupport is slot 21 and comes first, while clWaiting, slot 1, comes third. A
        // wrong index would throw ClassCastException or wire up the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (br.com.veltezo.passenger.presentation.ui.common.components.DotsProgress) bindings[3]
            , (android.widget.EditText) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared and the binding is stored on the root with setRootTag, so the
        // root view can later be mapped back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag counts as pending. Only executeBindings brings it back to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observed fields were registered, since the count given to the parent was 0, so there is
     * never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
