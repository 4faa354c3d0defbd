/*
 * Keeps one row's views in step with an EconomicSuggestion. setItem stores the item and sets bit
 * 0x1, invalidateAll sets bit 0x2, and both ask the base class for a rebind, which later runs
 * executeBindings. executeBindings takes and clears mDirtyFlags under the object lock, reads the
 * date text, value, selected flag and discount from the item, and writes them into the four tagged
 * views. With a null item every text is null, both visibility flags are false and the value shows
 * as zero in the default locale's currency.
 */
package br.com.veltezo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.text.NumberFormat;

/**
 * Binds one EconomicSuggestion. Dirty bits: 0x1 item set, 0x2 full invalidate. The adapter sets
 * the same item again after a tap, which redraws the selected mark.
 */
public class ItemLayoutEconomicSuggestionBindingImpl extends ItemLayoutEconomicSuggestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view after the root has an expression, so all are found by tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLayoutEconomicSuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 5-slot array, the root in slot 0 and the four tagged
        // views in slots 1 to 4; the private constructor casts those slots to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLayoutEconomicSuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag mapBindings used to find each view, now that the view is held as a field.
        this.ivSelected.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDate.setTag(null);
        this.textDiscount.setTag(null);
        this.textValue.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Runs after every view field is assigned: it replaces the all-ones starting flags with
        // 0x2 and schedules the first executeBindings, which fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, which loses nothing because 0x2 already
                // makes executeBindings reread the whole item.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones value the field starts with, means a bind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 13, so a caller setting variables by id learns this
        // layout lacks that variable; a null value passes the cast, and an object of another type
        // throws ClassCastException.
        boolean variableSet = true;
        // 13 is the id of the item variable that BindableItemAdapter sets.
        if (13 == variableId) {
            setItem((br.com.veltezo.passenger.data.schedule.model.EconomicSuggestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable br.com.veltezo.passenger.data.schedule.model.EconomicSuggestion Item) {
        // The field is written before the flag is set under the lock, so an executeBindings that
        // sees bit 0x1 also sees the new item.
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2, so a full invalidate is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        // Schedules executeBindings instead of running it, so several setItem calls before the
        // next pass are bound once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setItem arriving while views are written sets a
        // fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every view in this pass comes from the same item even if
        // mItem is replaced meanwhile.
        br.com.veltezo.passenger.data.schedule.model.EconomicSuggestion item = mItem;
        java.lang.String itemGetDateTimeFormatted = null;
        java.lang.Double itemValue = null;
        double itemValueSafeUnbox = 0.0;
        java.lang.String itemValueFormatted = null;
        boolean itemSelected = false;
        br.com.veltezo.passenger.data.schedule.model.DiscountApplied itemDiscountApplied = null;
        boolean itemDiscountAppliedJavaLangObjectNull = false;
        boolean itemDiscountAppliedHasDiscountApplied = false;
        java.lang.String itemDiscountAppliedToString = null;

        // Either bit (0x1 | 0x2 = 0x3) rebinds everything, since the single item variable feeds
        // every view.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every read is skipped and the defaults above stay: null texts,
                // false flags and a null value.
                if (item != null) {
                    // read item.getDateTimeFormatted()
                    itemGetDateTimeFormatted = item.getDateTimeFormatted();
                    // read item.value
                    itemValue = item.getValue();
                    // read item.selected
                    itemSelected = item.isSelected();
                    // read item.discountApplied
                    itemDiscountApplied = item.getDiscountApplied();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.value)
                itemValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(itemValue);
                // read item.discountApplied != null
                itemDiscountAppliedJavaLangObjectNull = (itemDiscountApplied) != (null);
                // A suggestion without a discount object shows no discount text.
                if (itemDiscountAppliedJavaLangObjectNull) {
                    // read item.discountApplied.hasDiscountApplied()
                    itemDiscountAppliedHasDiscountApplied = itemDiscountApplied.hasDiscountApplied();
                    // read item.discountApplied.toString()
                    itemDiscountAppliedToString = itemDiscountApplied.toString();
                }


                // read NumberFormat.getCurrencyInstance().format(androidx.databinding.ViewDataBinding.safeUnbox(item.value))
                itemValueFormatted = NumberFormat.getCurrencyInstance().format(itemValueSafeUnbox);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            br.com.veltezo.passenger.presentation.util.ViewUtils.setVisible(this.ivSelected, itemSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, itemGetDateTimeFormatted);
            // The discount text is set even when it will be hidden; a null discountApplied gives
            // null text and a false visibility flag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDiscount, itemDiscountAppliedToString);
            br.com.veltezo.passenger.presentation.util.ViewUtils.setVisible(this.textDiscount, itemDiscountAppliedHasDiscountApplied);
            // Example: a value of 12.5 with a US default locale appears as "$12.50"; a null value
            // or item becomes 0.0 through safeUnbox and appears as "$0.00".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textValue, itemValueFormatted);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
