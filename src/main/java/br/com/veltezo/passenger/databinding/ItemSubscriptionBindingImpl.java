/*
 * Binds one Subscription to a card layout: it fills the city, discount, limit, quota and
 * valid-until texts, and it toggles whether the limit and valid-until views are visible. setItem
 * and invalidateAll set bits in the shared mDirtyFlags while holding the instance lock, then
 * request a rebind. On the next pass, executeBindings takes a copy of those bits and clears them.
 * It then reads the item.campaign chain with a null check at every step and formats strings
 * through each view's resources. It writes the views only when bit 0x1 (item changed) or 0x2 (full
 * invalidation) was set. The constructor finds the views once through mapBindings.
 */
package br.com.veltezo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;

public class ItemSubscriptionBindingImpl extends ItemSubscriptionBinding {

    /**
     * This layout includes no sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without a binding expression are found by id and placed in fixed slots 6, 7 and 8.
        // Together with slots 0 to 5, which hold the root and the bound text views, this gives the
        // 9 slots that mapBindings is asked for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vwTop, 6);
        sViewsWithIds.put(R.id.tvActive, 7);
        sViewsWithIds.put(R.id.tvQuotaTitle, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardRoot;

    /**
     * mapBindings walks the view tree under root and returns the 9-slot array. The private
     * constructor then unpacks that array by index.
     */
    public ItemSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type expected at that argument position. The 0 is the
        // local field count, which matches onFieldChange observing nothing.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        // Slot 0 is the root card view.
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        // Tags on the captured views are reset to null once the views are held in fields.
        this.cardRoot.setTag(null);
        this.tvCity.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvLimit.setTag(null);
        this.tvQuota.setTag(null);
        this.tvValidUntil.setTag(null);
        // The root is linked to this binding before invalidateAll schedules the first pass. That
        // pass therefore writes every view even before setItem runs, using null-derived defaults;
        // for example, the quota text becomes "0".
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This overwrites all pending bits with 0x2. Because 0x2 lies inside the 0x3 mask tested in
     * executeBindings, the next pass rewrites every view whether or not the item changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check uses the same lock as the setters, so it reports pending work whenever any bit
        // is still set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 13 is accepted, and it is passed to setItem with a cast, so a value that is
     * not a Subscription throws ClassCastException. Any other id leaves the binding unchanged and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setItem((br.com.veltezo.passenger.domain.promotion.Subscription) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted here. On the next pass, a null item clears every text to its null-derived
     * default. For example, tvQuota shows "0", and tvValidUntil gets null text and setVisible
     * false.
     */
    public void setItem(@Nullable br.com.veltezo.passenger.domain.promotion.Subscription Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of bindable property 13 are told before the rebind request, so they see the
        // new mItem at once.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * No observable local fields are registered, so a field change never causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every display value is first computed into locals and only then written to the views in a
     * single block, so a partly read item never reaches the screen.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy-and-clear happens under the lock. Any bit a setter sets while this pass runs
        // stays in mDirtyFlags and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        br.com.veltezo.passenger.domain.promotion.Subscription item = mItem;
        // item.quota
        java.lang.Integer itemQuota = null;
        // item.campaign.voucher.limit
        java.lang.Double itemCampaignVoucherLimit = null;
        // item.campaign.validUntil
        java.util.Date itemCampaignValidUntil = null;
        // item.campaign.voucher
        br.com.veltezo.passenger.domain.promotion.Voucher itemCampaignVoucher = null;
        // item.campaign.city.name
        java.lang.String itemCampaignCityName = null;
        // safeUnbox(item.quota)
        int itemQuotaJavaLangObjectNull = 0;
        // item.campaign
        br.com.veltezo.passenger.domain.promotion.Campaign itemCampaign = null;
        // safeUnbox(item.campaign.voucher.limit)
        double itemCampaignVoucherLimitJavaLangObjectNull = 0;
        // item.campaign.city
        br.com.veltezo.passenger.domain.promotion.City itemCampaignCity = null;
        // item.campaign.voucher.formattedDiscount
        java.lang.String itemCampaignVoucherFormattedDiscount = null;
        // String.valueOf(safeUnbox(item.quota))
        java.lang.String StringValueOfItemQuotaJavaLangObjectNull = null;
        // tvCity.getResources()
        android.content.res.Resources tvCityResources = null;
        // tvCity.getResources().getString(R.string.lbl_only_city, itemCampaignCityName)
        java.lang.String tvCityResourcesGetStringLblOnlyCityItemCampaignCityName = null;
        // item.campaign.voucher.type
        br.com.veltezo.passenger.domain.promotion.Type itemCampaignVoucherType = null;
        // item.campaign.voucher.type.equals(Type.PC)
        boolean itemCampaignVoucherTypeEqualsTypePC = false;
        // tvLimit.getResources().getString(R.string.lbl_limited_to, java.text.NumberFormat.getCurrencyInstance().format(safeUnbox(item.campaign.voucher.limit)))
        java.lang.String tvLimitResourcesGetStringLblLimitedTo = null;
        // item.campaign.validUntil != null
        boolean allowDate = false;
        // tvValidUntil.getResources()
        android.content.res.Resources tvValidUntilResources = null;
        // tvValidUntil.getResources().getString(R.string.lbl_valid_until, android.text.format.DateFormat.format(tvValidUntil.getResources().getString(R.string.lbl_date_time_format), itemCampaignValidUntil))
        java.lang.String tvValidUntilResourcesGetStringLblValidUntilAndroidTextFormatDateFormatFormatTvValidUntilResourcesGetStringLblDateTimeFormatItemCampaignValidUntil = null;
        // android.text.format.DateFormat.format(tvValidUntil.getResources().getString(R.string.lbl_date_time_format), itemCampaignValidUntil)
        java.lang.CharSequence androidTextFormatDateFormatFormatTvValidUntilResourcesGetStringLblDateTimeFormatItemCampaignValidUntil = null;
        // allowDate ? valid-until text : null
        java.lang.String allowDateTvValidUntilText = null;

        // This block runs for bit 0x1 or 0x2. With a null item every intermediate stays null:
        // safeUnbox turns the quota into 0, and the campaign reads are skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.quota
                    itemQuota = item.quota;
                    // read item.campaign
                    itemCampaign = item.campaign;
                }


                // read safeUnbox(item.quota)
                itemQuotaJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(itemQuota);


                // With a null campaign, the voucher, city and validUntil stay null, so every later
                // read in the chain falls back to its default.
                if (itemCampaign != null) {
                    // read item.campaign.voucher
                    itemCampaignVoucher = itemCampaign.voucher;
                    // read item.campaign.city
                    itemCampaignCity = itemCampaign.city;
                    // read item.campaign.validUntil
                    itemCampaignValidUntil = itemCampaign.validUntil;
                }


                // read String.valueOf(safeUnbox(item.quota))
                StringValueOfItemQuotaJavaLangObjectNull = java.lang.String.valueOf(itemQuotaJavaLangObjectNull);
            // The only condition behind the valid-until text and its visibility is whether
            // validUntil is present.
            if(itemCampaignValidUntil != null) {
                // read allowDate
                allowDate = true;
            }
            // The chosen branch is recorded in the local copy only: 0x4 when a date exists, which
            // enables the formatting block below, and 0x8 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(allowDate) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // With no voucher, the limit stays null and safeUnbox gives 0.0, so lbl_limited_to
                // receives the local currency format of zero. The type also stays null, which
                // keeps the limit visibility flag false.
                if (itemCampaignVoucher != null) {
                    // read item.campaign.voucher.limit
                    itemCampaignVoucherLimit = itemCampaignVoucher.limit;
                    // read item.campaign.voucher.formattedDiscount
                    itemCampaignVoucherFormattedDiscount = itemCampaignVoucher.getFormattedDiscount();
                    // read item.campaign.voucher.type
                    itemCampaignVoucherType = itemCampaignVoucher.type;
                }
                // A missing city leaves the name null, and that null is still passed as the format
                // argument of lbl_only_city.
                if (itemCampaignCity != null) {
                    // read item.campaign.city.name
                    itemCampaignCityName = itemCampaignCity.name;
                }


                // read safeUnbox(item.campaign.voucher.limit)
                itemCampaignVoucherLimitJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(itemCampaignVoucherLimit);
                // read tvCity.getResources()
                tvCityResources = tvCity.getResources();
                // read tvCity.getResources().getString(R.string.lbl_only_city, itemCampaignCityName)
                tvCityResourcesGetStringLblOnlyCityItemCampaignCityName = tvCityResources.getString(R.string.lbl_only_city, itemCampaignCityName);


                // Example: a voucher of type Type.PC yields true. Any other type, or a null type,
                // leaves the value false.
                if (itemCampaignVoucherType != null) {
                    // read item.campaign.voucher.type.equals(Type.PC)
                    itemCampaignVoucherTypeEqualsTypePC = itemCampaignVoucherType.equals(br.com.veltezo.passenger.domain.promotion.Type.PC);
                }


                // read tvLimit.getResources().getString(R.string.lbl_limited_to, java.text.NumberFormat.getCurrencyInstance().format(safeUnbox(item.campaign.voucher.limit)))
                tvLimitResourcesGetStringLblLimitedTo = tvLimit.getResources().getString(R.string.lbl_limited_to, java.text.NumberFormat.getCurrencyInstance().format(itemCampaignVoucherLimitJavaLangObjectNull));
        }
        // the valid-until text is only formatted when the campaign has a date
        if ((dirtyFlags & 0x4L) != 0) {
                // read tvValidUntil.getResources()
                tvValidUntilResources = tvValidUntil.getResources();
                // read android.text.format.DateFormat.format(tvValidUntil.getResources().getString(R.string.lbl_date_time_format), itemCampaignValidUntil)
                androidTextFormatDateFormatFormatTvValidUntilResourcesGetStringLblDateTimeFormatItemCampaignValidUntil = android.text.format.DateFormat.format(tvValidUntilResources.getString(R.string.lbl_date_time_format), itemCampaignValidUntil);
                // read tvValidUntil.getResources().getString(R.string.lbl_valid_until, ...)
                tvValidUntilResourcesGetStringLblValidUntilAndroidTextFormatDateFormatFormatTvValidUntilResourcesGetStringLblDateTimeFormatItemCampaignValidUntil = tvValidUntilResources.getString(R.string.lbl_valid_until, androidTextFormatDateFormatFormatTvValidUntilResourcesGetStringLblDateTimeFormatItemCampaignValidUntil);
        }

        // The valid-until string was built only when bit 0x4 was set, and 0x4 is set exactly when
        // allowDate is true. This ternary therefore gives null whenever there is no date. Example:
        // validUntil null gives allowDate false, so the text is null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read allowDate ? valid-until text : null
                allowDateTvValidUntilText = ((allowDate) ? (tvValidUntilResourcesGetStringLblValidUntilAndroidTextFormatDateFormatFormatTvValidUntilResourcesGetStringLblDateTimeFormatItemCampaignValidUntil) : (null));
        }
        // All view writes are grouped here and happen only when 0x1 or 0x2 was in the copy taken
        // at the start of the pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, tvCityResourcesGetStringLblOnlyCityItemCampaignCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, itemCampaignVoucherFormattedDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLimit, tvLimitResourcesGetStringLblLimitedTo);
            // Visibility of the limit follows the voucher type alone: true only for Type.PC.
            br.com.veltezo.passenger.presentation.util.ViewUtils.setVisible(this.tvLimit, itemCampaignVoucherTypeEqualsTypePC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuota, StringValueOfItemQuotaJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValidUntil, allowDateTvValidUntilText);
            // The valid-until text and its visibility both follow allowDate, so the view is shown
            // only when the text is non-null.
            br.com.veltezo.passenger.presentation.util.ViewUtils.setVisible(this.tvValidUntil, allowDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
