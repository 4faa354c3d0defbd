/*
 * Copies a ScheduleItem into the date, origin, destination, price and favourite-driver texts of
 * one row. setItem stores the item and sets bit 0x1, invalidateAll sets 0x2, and each asks for a
 * rebind. executeBindings takes and clears the flags under the lock, reads every value from the
 * item once, formats the amount as currency in the default locale and shows the driver text only
 * when a name is present. A null item leaves every text null except the price, which shows zero.
 */
package br.com.veltezo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.text.NumberFormat;

/**
 * Binds one ScheduleItem. Dirty bits: 0x1 item set, 0x2 full invalidate.
 */
public class ItemLayoutScheduleListBindingImpl extends ItemLayoutScheduleListBinding  {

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

    public ItemLayoutScheduleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root at 0, then date 1, origin 2, destination 3, price 4 and favourite driver
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLayoutScheduleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDate.setTag(null);
        this.textDestination.setTag(null);
        this.textDriverFavorite.setTag(null);
        this.textOrigin.setTag(null);
        this.textPrice.setTag(null);
        setRootTag(root);
        // Runs after all fields are set: flags become 0x2 and the first full bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A pending 0x1 is dropped without loss, because 0x2 rebinds the whole item.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        // Returns false for ids other than 13; null passes the cast, while an object that is not a
        // ScheduleItem throws ClassCastException.
        boolean variableSet = true;
        // 13 is the id of the item variable that BindableItemAdapter sets.
        if (13 == variableId) {
            setItem((br.com.veltezo.passenger.data.schedule.model.ScheduleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable br.com.veltezo.passenger.data.schedule.model.ScheduleItem Item) {
        // Written before the flag is set under the lock, so a pass that sees bit 0x1 also sees
        // this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        // Only schedules the pass; the texts change when executeBindings runs.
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
            // Snapshot and clear under the lock, so a change arriving mid-pass sets a bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of mItem keeps all six texts consistent within the pass.
        br.com.veltezo.passenger.data.schedule.model.ScheduleItem item = mItem;
        java.lang.String itemGetDateTimeFormatted = null;
        java.lang.String itemOriginName = null;
        java.lang.String itemDestName = null;
        java.lang.Double itemAmount = null;
        double itemAmountSafeUnbox = 0.0;
        java.lang.String itemAmountFormatted = null;
        java.lang.String itemDriverFavoriteName = null;
        boolean itemDriverFavoriteNameJavaLangObjectNull = false;

        // Either bit rebinds every text, since all come from the one item.
        if ((dirtyFlags & 0x3L) != 0) {



                // The date is formatted only for a non-null item; the row needs its ride date.
                if (item != null) {
                    // read item.getDateTimeFormatted()
                    itemGetDateTimeFormatted = item.getDateTimeFormatted();
                    // read item.originName
                    itemOriginName = item.getOriginName();
                    // read item.destName
                    itemDestName = item.getDestName();
                    // read item.amount
                    itemAmount = item.getAmount();
                    // read item.driverFavoriteName
                    itemDriverFavoriteName = item.getDriverFavoriteName();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.amount)
                itemAmountSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(itemAmount);
                // read item.driverFavoriteName != null
                itemDriverFavoriteNameJavaLangObjectNull = (itemDriverFavoriteName) != (null);


                // read NumberFormat.getCurrencyInstance().format(androidx.databinding.ViewDataBinding.safeUnbox(item.amount))
                itemAmountFormatted = NumberFormat.getCurrencyInstance().format(itemAmountSafeUnbox);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, itemGetDateTimeFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDestination, itemDestName);
            // A null name sets null text and a false visibility flag; an empty name still counts
            // as present and passes true.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDriverFavorite, itemDriverFavoriteName);
            br.com.veltezo.passenger.presentation.util.ViewUtils.setVisible(this.textDriverFavorite, itemDriverFavoriteNameJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOrigin, itemOriginName);
            // Example: amount 45.9 with a US default locale shows "$45.90"; a null amount or item
            // becomes 0.0 via safeUnbox and shows "$0.00".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPrice, itemAmountFormatted);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
