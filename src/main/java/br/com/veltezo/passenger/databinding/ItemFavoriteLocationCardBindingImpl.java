/*
 * Fills one favorite location card from a FavoriteLocation. setItem stores the item, ORs in dirty
 * bit 0x1 and requests a rebind, while invalidateAll replaces the flags with 0x2. executeBindings
 * swaps the flags for 0 under the lock and, when either bit is set, derives the name, description
 * and icon Drawable from the item. It then assigns all three to the views in a separate block.
 * With a null item or a null classification, the matching values stay null and null is what the
 * views receive.
 */
package br.com.veltezo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one FavoriteLocation card of the ride shortcuts: the classification icon, the name
 * (or the classification label when unnamed) and the address.
 */
public class ItemFavoriteLocationCardBindingImpl extends ItemFavoriteLocationCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No include or id table is given, so mapBindings relies on binding tags for every view.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemFavoriteLocationCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: the root CardView is 0, the icon 1, the name 2 and the
        // description 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFavoriteLocationCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order, icon then description then name, which is
        // why slot 3 comes before slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // The flags become 0x2 here, so the card is bound on the first pass even if no item is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Only id 13 stores the item, and any other id returns false. A non-FavoriteLocation value
        // fails at the cast with ClassCastException.
        if (13 == variableId) {
            setItem((br.com.veltezo.passenger.domain.favorite.FavoriteLocation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable br.com.veltezo.passenger.domain.favorite.FavoriteLocation Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2, and either bit leads to the same full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing inside the item is observed, so edits to a
        // FavoriteLocation need another setItem or invalidateAll to show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means a setItem arriving mid-pass marks the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item
        br.com.veltezo.passenger.domain.favorite.FavoriteLocation item = mItem;
        // item.getName(context)
        java.lang.String itemGetNameContext = null;
        // item.description
        java.lang.String itemDescription = null;
        // item.classification
        br.com.veltezo.passenger.domain.favorite.LocationClassification itemClassification = null;
        // item.classification.iconRes
        int itemClassificationIconRes = 0;
        // item.classification != null
        boolean itemClassificationJavaLangObjectNull = false;
        // item.classification != null ? AppCompatResources.getDrawable(context, item.classification.iconRes) : null
        android.graphics.drawable.Drawable itemClassificationIcon = null;

        // Example: invalidateAll followed by setItem gives 0x2 | 0x1 = 0x3, and 0x3 & 0x3 is
        // nonzero, so everything is recomputed once.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.getName(context)
                    itemGetNameContext = item.getName(getRoot().getContext());
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.classification
                    itemClassification = item.getClassification();
                }

                // read item.classification != null
                itemClassificationJavaLangObjectNull = (itemClassification) != (null);
                // A favorite without classification shows no icon.
                if (itemClassificationJavaLangObjectNull) {
                    // read item.classification.iconRes
                    itemClassificationIconRes = itemClassification.iconRes;
                    // The icon resource id is resolved through AppCompatResources, which also
                    // handles vector drawables on older API levels.
                    itemClassificationIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), itemClassificationIconRes);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written together, null included when the item or its
            // classification is missing.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, itemClassificationIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, itemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemGetNameContext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
