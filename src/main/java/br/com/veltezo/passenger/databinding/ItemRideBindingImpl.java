/*
 * Fills the ride list item's views from a Ride. setItem and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes a snapshot of the flags and clears them under
 * the lock, then derives every display value from one local copy of mItem. It writes the views
 * only when bit 0x1 (item set) or 0x2 (full invalidation) was present. A null item or null fields
 * fall back to defaults: total 0.0, no favorite, no icon resource. The date shown is startedAt, or
 * createdAt when startedAt is null.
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

public class ItemRideBindingImpl extends ItemRideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; only tvRideTo is located by its id and placed at slot 10 of the
        // bindings array. The other views carry binding tags, which mapBindings uses to fill the
        // remaining slots.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvRideTo, 10);
    }
    /**
     * The root CardView at slot 0; it is kept so that its binding tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final androidx.cardview.widget.CardView boundCardView;

    public ItemRideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 slots, indexes 0 to 10, matching the highest slot used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemRideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot mapBindings assigned; for example, tvRideTo is slot 10 and
        // tvValue slot 8. The local field count is 0 because no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags mapBindings read, so these views no longer hold that marker once
        // they are bound.
        this.icFavorite.setTag(null);
        this.icFavoriteAlt.setTag(null);
        this.ivPaymentMethod.setTag(null);
        this.boundCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.boundCardView.setTag(null);
        this.tvChargeStatus.setTag(null);
        this.tvDate.setTag(null);
        this.tvId.setTag(null);
        this.tvLabel.setTag(null);
        this.tvStatus.setTag(null);
        this.tvValue.setTag(null);
        // Links the root view to this binding so later bind calls on the same view can find it.
        setRootTag(root);
        // Schedules the first binding pass, so the views are filled even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, which the 0x3 mask in executeBindings treats like an
                // item change; this also discards the initial all-ones value of the field.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted and routed to setItem; any other id returns false and
        // changes nothing.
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
        // The field is assigned outside the lock; only the flag update is synchronized, and
        // executeBindings later reads mItem once into a local.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding that the item property changed, then asks
        // for a rebind.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock means that a setItem arriving
        // during this pass sets its bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        br.com.veltezo.passenger.domain.ride.Ride item = mItem;
        // item.getTotal()
        java.lang.Double itemTotal = null;
        // item.driver.isFavorite()
        boolean itemDriverIsFavorite = false;
        // item.driver
        br.com.veltezo.passenger.domain.ride.Driver itemDriver = null;
        // @string/lbl_id
        java.lang.String androidStringLblIdItemId = null;
        // item.paymentMethod
        br.com.veltezo.passenger.domain.payment.PaymentMethod itemPaymentMethod = null;
        // item.paymentMethod.getIconRes(false)
        int itemPaymentMethodGetIconResFalse = 0;
        // ContextCompat.getDrawable(context, item.paymentMethod.getIconRes(false))
        Drawable contextCompatGetDrawable = null;
        // item.status
        br.com.veltezo.passenger.domain.ride.Status itemStatus = null;
        // item.destination
        java.lang.String itemDestination = null;
        // item.createdAt
        java.util.Date itemCreatedAt = null;
        // item.chargeStatus
        java.lang.String itemChargeStatus = null;
        // item.id
        java.lang.Long itemId = null;
        // safeUnbox(item.total)
        double itemTotalDouble = 0.0;
        // item.total > 0
        boolean itemTotalDouble0 = false;
        // NumberFormat.getCurrencyInstance().format(safeUnbox(item.total))
        java.lang.String nfCurrencyFormatSafeUnboxItemTotal = null;
        // NumberFormat.getCurrencyInstance()
        java.text.NumberFormat nfCurrencyInstance = null;
        // item.driver.isFavorite() ? View.VISIBLE : View.GONE
        int itemDriverIsFavoriteViewVISIBLEViewGONE = 0;
        // item.startedAt
        java.util.Date itemStartedAt = null;
        // item.startedAt == null
        boolean itemStartedAtNull = false;
        // item.status.toString()
        java.lang.String itemStatusToString = null;
        // item.driver.isFavorite() ? View.GONE : View.VISIBLE
        int itemDriverIsFavoriteViewGONEViewVISIBLE = 0;
        // item.startedAt == null ? item.createdAt : item.startedAt
        java.util.Date itemStartedAtItemCreatedAtItemStartedAt = null;
        // ViewUtils.getCapitalized(DateFormat.format(@string/lbl_full_date_time_format, date))
        java.lang.CharSequence viewUtilsGetCapitalized = null;

        // Every derived value is computed only when the item changed (0x1) or everything was
        // invalidated (0x2); otherwise all locals keep their defaults.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every read below stays null, so safeUnbox gives 0.0,
                // tvChargeStatus is passed false, and icFavorite shows while icFavoriteAlt hides.
                if (item != null) {
                    // read item.getTotal()
                    itemTotal = item.getTotal();
                    // read item.driver
                    itemDriver = item.getDriver();
                    // read item.paymentMethod
                    itemPaymentMethod = item.getPaymentMethod();
                    // read item.destination
                    itemDestination = item.getDestination();
                    // read item.id
                    itemId = item.getId();
                    // read item.startedAt
                    itemStartedAt = item.getStartedAt();
                    // read item.chargeStatus
                    itemChargeStatus = item.getChargeStatus();
                    // read item.status
                    itemStatus = item.getStatus();
                }


                // read safeUnbox(itemTotal)
                itemTotalDouble = androidx.databinding.ViewDataBinding.safeUnbox(itemTotal);
                // read @string/lbl_id
                androidStringLblIdItemId = tvId.getResources().getString(R.string.lbl_id, itemId);
                // read item.startedAt == null
                itemStartedAtNull = (itemStartedAt) == (null);
            // Records which branch of the date choice applies: 0x8 when startedAt is null, so that
            // createdAt is read later, and 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemStartedAtNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // A missing driver leaves the favorite flag false, which takes the not-favorite
                // branch.
                if (itemDriver != null) {
                    // read item.driver.isFavorite()
                    itemDriverIsFavorite = itemDriver.isFavorite();
                }
            // Records the favorite branch in the local flags: 0x20 and 0x80 for a favorite driver,
            // 0x10 and 0x40 otherwise. The visibilities themselves come from the boolean.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDriverIsFavorite) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read item.paymentMethod.getIconRes(false)
                itemPaymentMethodGetIconResFalse = (itemPaymentMethod != null) ? (itemPaymentMethod.getIconRes(false)) : (0);
                // read item.status.toString()
                itemStatusToString = (itemStatus != null) ? itemStatus.toString() : null;
                // read safeUnbox(item.total) > 0
                itemTotalDouble0 = itemTotalDouble > 0;
                // read NumberFormat.getCurrencyInstance()
                nfCurrencyInstance = java.text.NumberFormat.getCurrencyInstance();
                // read NumberFormat.getCurrencyInstance().format(safeUnbox(item.total))
                nfCurrencyFormatSafeUnboxItemTotal = nfCurrencyInstance.format(itemTotalDouble);
                // read item.driver.isFavorite() ? View.VISIBLE : View.GONE
                itemDriverIsFavoriteViewVISIBLEViewGONE = ((itemDriverIsFavorite) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.driver.isFavorite() ? View.GONE : View.VISIBLE
                itemDriverIsFavoriteViewGONEViewVISIBLE = ((itemDriverIsFavorite) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ContextCompat.getDrawable(context, item.paymentMethod.getIconRes(false))
                contextCompatGetDrawable = ContextCompat.getDrawable(getRoot().getContext(), itemPaymentMethodGetIconResFalse);
        }

        // createdAt is fetched only when startedAt was null, because that is the only case in
        // which it is displayed.
        if ((dirtyFlags & 0x8L) != 0) {

                if (item != null) {
                    // read item.createdAt
                    itemCreatedAt = item.getCreatedAt();
                }
        }

        // Picks the date to format. For example, if startedAt is null and createdAt is set, the
        // text is createdAt in the lbl_full_date_time_format pattern, passed through
        // ViewUtils.getCapitalized.
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.startedAt == null ? item.createdAt : item.startedAt
                itemStartedAtItemCreatedAtItemStartedAt = ((itemStartedAtNull) ? (itemCreatedAt) : (itemStartedAt));
                // read ViewUtils.getCapitalized(DateFormat.format(@string/lbl_full_date_time_format, date))
                viewUtilsGetCapitalized = ViewUtils.getCapitalized(DateFormat.format(tvDate.getResources().getString(R.string.lbl_full_date_time_format), itemStartedAtItemCreatedAtItemStartedAt));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The two icons are complements: icFavorite is visible for a non-favorite driver and
            // icFavoriteAlt for a favorite one, so exactly one of them shows.
            this.icFavorite.setVisibility(itemDriverIsFavoriteViewGONEViewVISIBLE);
            this.icFavoriteAlt.setVisibility(itemDriverIsFavoriteViewVISIBLEViewGONE);
            // The drawable comes from getIconRes(false), or from resource id 0 when the ride has
            // no payment method.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPaymentMethod, contextCompatGetDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChargeStatus, itemChargeStatus);
            // The charge status is visible only for a positive total; for example, 12.5 shows it,
            // while 0 or a null total passes false.
            ViewUtils.setVisible(this.tvChargeStatus, itemTotalDouble0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewUtilsGetCapitalized);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, androidStringLblIdItemId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, itemDestination);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, itemStatusToString);
            // Formats with the default locale's currency instance, so a null total is shown as
            // zero in that currency.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, nfCurrencyFormatSafeUnboxItemTotal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
