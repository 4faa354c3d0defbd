/*
 * Concrete binding for the request-support screen. One tree walk collects the root and sixteen
 * identified views, which are handed to the abstract parent. With no layout variables and no
 * observed fields, a rebind pass changes no views and only clears the dirty flag, which is
 * accessed only under this object's lock. The constructor's call to invalidateAll makes the
 * binding pending from the start.
 */
package br.com.veltezo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTicketTypeRequestSupportBindingImpl extends ActivityTicketTypeRequestSupportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 16 are assigned in the order listed. Slot 0 is the root, which is why mapBindings
     * receives 17.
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
        sViewsWithIds.put(br.com.veltezo.passenger.R.id.atmLinkWebView, 13);
        sViewsWithIds.put(br.com.veltezo.passenger.R.id.btRequestSupport, 14);
        sViewsWithIds.put(br.com.veltezo.passenger.R.id.guideline4, 15);
        sViewsWithIds.put(br.com.veltezo.passenger.R.id.guideline5, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Only bit 0x1 is used. The initial -1 is replaced by invalidateAll before the constructor
     * returns.
     */
    private long mDirtyFlags = -1L;

    public ActivityTicketTypeRequestSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityTicketTypeRequestSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the parent parameter at that position. For example, atmLinkWebView
        // is slot 13 and goes first as a WebView, and btRequestSupport, slot 14, goes second.
        // Mismatched indices would throw ClassCastException or attach the wrong view.
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[13]
            , (android.widget.Button) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (br.com.veltezo.passenger.presentation.ui.common.components.DotsProgress) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root tag and then calling setRootTag stores this binding on the root, so it
        // can later be retrieved from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and asks the library to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work until executeBindings zeroes the flag.
     */
    @Override
    public boolean hasPendingBindings() {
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
     * The parent was told of 0 local fields, so no field change can arrive and false is returned.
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
