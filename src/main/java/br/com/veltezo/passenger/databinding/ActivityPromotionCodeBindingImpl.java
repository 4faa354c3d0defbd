/*
 * Keeps the code field and mPromotionCode in step through a dirty mask: setPromotionCode ORs in
 * 0x1, invalidateAll sets 0x2, and both call requestRebind so that a later executeBindings handles
 * the batch. That pass swaps the mask to zero under the lock. It writes promocode into the field
 * when either bit is set, and installs the text watcher only on the 0x2 pass. The watcher reads
 * typed text back into the same Promotion object, so the view and the model share one mutable
 * field.
 */
package br.com.veltezo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.veltezo.passenger.R;

/**
 * Shows the promotion code and writes every edit of the field back into promotionCode.promocode.
 */
public class ActivityPromotionCodeBindingImpl extends ActivityPromotionCodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.btValidateCode, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPromotionCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of promotionCode.promocode
            //         is promotionCode.promocode = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPromotionCode);
            // localize variables for thread safety
            // promotionCode
            br.com.veltezo.passenger.domain.promotion.Promotion promotionCode = mPromotionCode;
            // promotionCode != null
            boolean promotionCodeJavaLangObjectNull = false;

            // Edits typed while no Promotion is bound are read and then discarded instead of
            // throwing.
            promotionCodeJavaLangObjectNull = (promotionCode) != (null);
            if (promotionCodeJavaLangObjectNull) {

                // No dirty bit is set here, so this write does not loop back into a rebind of the
                // field.
                promotionCode.promocode = ((java.lang.String) (callbackArg_0));
            }
        }
    };

    public ActivityPromotionCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPromotionCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the button, slot 1 the code field and slot 2 the back icon, passed in the
        // parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.etPromotionCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Dropping a pending 0x1 does no harm, because the 0x3
                // mask in executeBindings covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the promotionCode id, the same one passed to notifyPropertyChanged; any other id
        // returns false.
        if (22 == variableId) {
            setPromotionCode((br.com.veltezo.passenger.domain.promotion.Promotion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromotionCode(@Nullable br.com.veltezo.passenger.domain.promotion.Promotion PromotionCode) {
        this.mPromotionCode = PromotionCode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under one lock, so bits set by a setter during the pass start
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String promotionCodePromocode = null;
        br.com.veltezo.passenger.domain.promotion.Promotion promotionCode = mPromotionCode;

        if ((dirtyFlags & 0x3L) != 0) {

                if (promotionCode != null) {
                    // read promotionCode.promocode
                    promotionCodePromocode = promotionCode.promocode;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setPromotionCode(p) the mask is 0x1, and 0x1 & 0x3 is nonzero, so the
            // field gets p.promocode, or null when p is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPromotionCode, promotionCodePromocode);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on 0x2 passes, so the watcher is attached after construction or
            // invalidateAll, not on each setPromotionCode.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPromotionCode, null, null, null, etPromotionCodeandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): promotionCode
        flag 1 (0x2L): null
    flag mapping end*/
}
