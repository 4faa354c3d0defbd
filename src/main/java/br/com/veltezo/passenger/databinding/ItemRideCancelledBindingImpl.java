/*
 * Fills the cancelled ride list item's views from a Ride, using the same dirty-flag cycle as the
 * regular ride item. setItem sets bit 0x1, and invalidateAll replaces the flags with 0x2.
 * executeBindings takes a snapshot of the flags and clears them under the lock, then computes the
 * values from a local copy of mItem. It writes the views only when one of those two bits was
 * present. Compared with the regular item, it has no favorite icons and no charge status, and it
 * asks the payment method for getIconRes(true).
 */
package br.com.veltezo.passenger.databinding;

import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.presentation.util.ViewUtils;

public class ItemRideCancelledBindingImpl extends ItemRideCancelledBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only tvRideTo is found by id, at slot 7; the remaining slots are filled from the binding
        // tags on the other views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvRideTo, 7);
    }
    /**
     * The root CardView at slot 0, kept so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.cardview.widget.CardView boundCardView;

    public ItemRideCancelledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 8 slots, indexes 0 to 7, covers every view the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRideCancelledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slots mapBindings assigned; for example, tvId is slot 1 and
        // tvRideTo slot 7. Zero local fields means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Removes the binding tags that were read during mapping.
        this.ivPaymentMethod.setTag(null);
        this.boundCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.boundCardView.setTag(null);
        this.tvDate.setTag(null);
        this.tvId.setTag(null);
        this.tvLabel.setTag(null);
        this.tvStatus.setTag(null);
        this.tvValue.setTag(null);
        // Attaches this binding to the root and then schedules the initial pass, so the views are
        // populated even before setItem.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits, including the all-ones initial value, with 0x2,
                // which executeBindings handles the same as an item change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13 reaches setItem; other ids report false without touching the binding.
        if (13 == variableId) {
            setItem((br.com.veltezo.passenger.domain.ride.Ride) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable br.com.veltezo.passenger.domain.ride.Ride Item) {
        // The assignment itself is not locked; only setting bit 0x1 is, and the listener
        // notification and rebind request follow.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags as one locked step lets a concurrent setItem re-mark
            // the binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item.total
        java.lang.Double itemTotal = null;
        // item
        br.com.veltezo.passenger.domain.ride.Ride item = mItem;
        // @string/lbl_id
        java.lang.String androidStringLblIdItemId = null;
        // item.status
        br.com.veltezo.passenger.domain.ride.Status itemStatus = null;
        // item.startedAt == null ? item.createdAt : item.startedAt
        java.util.Date itemStartedAtItemCreatedAtItemStartedAt = null;
        // NumberFormat.getCurrencyInstance().format(safeUnbox(item.total))
        java.lang.String nfCurrencyFormatSafeUnboxItemTotal = null;
        // item.startedAt == null
        boolean itemStartedAtNull = false;
        // item.createdAt
        java.util.Date itemCreatedAt = null;
        // item.paymentMethod
        br.com.veltezo.passenger.domain.payment.PaymentMethod itemPaymentMethod = null;
        // item.id
        java.lang.Long itemId = null;
        // item.paymentMethod.getIconRes(true)
        int itemPaymentMethodGetIconResTrue = 0;
        // item.destination
        java.lang.String itemDestination = null;
        // item.startedAt
        java.util.Date itemStartedAt = null;
        // safeUnbox(item.total)
        double itemTotalDouble = 0.0;
        // NumberFormat.getCurrencyInstance()
        java.text.NumberFormat nfCurrencyInstance = null;
        // item.status.toString()
        java.lang.String itemStatusToString = null;
        // ContextCompat.getDrawable(context, item.paymentMethod.getIconRes(true))
        Drawable contextCompatGetDrawable = null;
        // ViewUtils.getCapitalized(DateFormat.format(@string/lbl_full_date_time_format, date))
        java.lang.CharSequence viewUtilsGetCapitalized = null;

        // All values are derived only for bit 0x1 or 0x2; without either, the method writes
        // nothing.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves every read null, so the total unboxes to 0.0 and the id is
                // formatted from null.
                if (item != null) {
                    // read item.total
                    itemTotal = item.getTotal();
                    // read item.paymentMethod
                    itemPaymentMethod = item.getPaymentMethod();
                    // read item.destination
                    itemDestination = item.getDestination();
                    // read item.id
                    itemId = item.getId();
                    // read item.startedAt
                    itemStartedAt = item.getStartedAt();
                    // read item.status
                    itemStatus = item.getStatus();
                }


                // read safeUnbox(itemTotal)
                itemTotalDouble = androidx.databinding.ViewDataBinding.safeUnbox(itemTotal);
                // read @string/lbl_id
                androidStringLblIdItemId = tvId.getResources().getString(R.string.lbl_id, itemId);
                // read item.startedAt == null
                itemStartedAtNull = (itemStartedAt) == (null);
            // 0x8 marks that startedAt is null, so the createdAt read below runs; 0x4 marks the
            // other case.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemStartedAtNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read item.paymentMethod.getIconRes(true)
                itemPaymentMethodGetIconResTrue = (itemPaymentMethod != null) ? (itemPaymentMethod.getIconRes(true)) : (0);
                // read item.status.toString()
                itemStatusToString = (itemStatus != null) ? itemStatus.toString() : null;
                // read NumberFormat.getCurrencyInstance()
                nfCurrencyInstance = java.text.NumberFormat.getCurrencyInstance();
                // read NumberFormat.getCurrencyInstance().format(safeUnbox(item.total))
                nfCurrencyFormatSafeUnboxItemTotal = nfCurrencyInstance.format(itemTotalDouble);
                // read ContextCompat.getDrawable(context, item.paymentMethod.getIconRes(true))
                contextCompatGetDrawable = ContextCompat.getDrawable(getRoot().getContext(), itemPaymentMethodGetIconResTrue);
        }

        // createdAt is read only in the 0x8 case, because it is displayed only then.
        if ((dirtyFlags & 0x8L) != 0) {

                if (item != null) {
                    // read item.createdAt
                    itemCreatedAt = item.getCreatedAt();
                }
        }

        // For example, a ride with startedAt set shows startedAt even if createdAt is also
        // present.
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.startedAt == null ? item.createdAt : item.startedAt
                itemStartedAtItemCreatedAtItemStartedAt = ((itemStartedAtNull) ? (itemCreatedAt) : (itemStartedAt));
                // read ViewUtils.getCapitalized(DateFormat.format(@string/lbl_full_date_time_format, date))
                viewUtilsGetCapitalized = ViewUtils.getCapitalized(DateFormat.format(tvDate.getResources().getString(R.string.lbl_full_date_time_format), itemStartedAtItemCreatedAtItemStartedAt));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable comes from getIconRes(true), or from resource id 0 when there is no
            // payment method.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPaymentMethod, contextCompatGetDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewUtilsGetCapitalized);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, androidStringLblIdItemId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, itemDestination);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, itemStatusToString);
            // The total is formatted with the default locale's currency, so a null total is
            // displayed as zero.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, nfCurrencyFormatSafeUnboxItemTotal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
