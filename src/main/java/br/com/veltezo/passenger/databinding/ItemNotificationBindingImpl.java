/*
 * Binds one Notification to its title, stripped message and action text. setItem stores the item
 * and sets bit 0x1, invalidateAll sets 0x2, and each asks for a rebind. executeBindings takes and
 * clears the bits under the lock, reads title, strippedMessage and promotionCode, and picks the
 * action text by whether promotionCode is null. With a null item the title and message are null
 * and the action reads "Ver detalhes".
 */
package br.com.veltezo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one notification of the list: title, message without markup, and the action text, which
 * depends on whether the notification carries a promotion code.
 */
public class ItemNotificationBindingImpl extends ItemNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every slot after the root is a bound view found by its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root card 0, title 1, message 2, action 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself is the card, so no separate root field is kept.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.cvBackground.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAction.setTag(null);
        setRootTag(root);
        // Called after every field is set; it makes the first pass bind all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards a pending 0x1, which 0x2 already covers.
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
        // 13 is the id of the item variable, the one BindableItemAdapter sets.
        if (13 == variableId) {
            // A null value passes the cast; an object that is not a Notification throws
            // ClassCastException.
            setItem((br.com.veltezo.passenger.domain.notification.Notification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable br.com.veltezo.passenger.domain.notification.Notification Item) {
        // Written before the flag is set under the lock, so a pass that sees bit 0x1 reads this
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        // Only schedules executeBindings; the texts update on that pass.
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
            // Snapshot and clear under the lock so a change made during binding is kept for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemStrippedMessage = null;
        java.lang.String itemPromotionCode = null;
        // item.promotionCode != null
        boolean itemPromotionCodeJavaLangObjectNull = false;
        java.lang.String itemPromotionCodeJavaLangObjectNullTvActionUsarCodigoTvActionVerDetalhes = null;
        br.com.veltezo.passenger.domain.notification.Notification item = mItem;

        // Either bit rebinds all three texts from the item.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null item promotionCode stays null, so the action falls to "Ver detalhes".
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.strippedMessage
                    itemStrippedMessage = item.getStrippedMessage();
                    // read item.promotionCode
                    itemPromotionCode = item.getPromotionCode();
                }


                // read item.promotionCode != null
                itemPromotionCodeJavaLangObjectNull = (itemPromotionCode) != (null);
                // read item.promotionCode != null ? "Usar código" : "Ver detalhes"
                itemPromotionCodeJavaLangObjectNullTvActionUsarCodigoTvActionVerDetalhes = ((itemPromotionCodeJavaLangObjectNull) ? ("Usar código") : ("Ver detalhes"));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemStrippedMessage);
            // Only null selects "Ver detalhes": an empty promotion code is non-null and shows
            // "Usar código".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, itemPromotionCodeJavaLangObjectNullTvActionUsarCodigoTvActionVerDetalhes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
