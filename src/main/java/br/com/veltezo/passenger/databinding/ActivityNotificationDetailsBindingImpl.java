/*
 * Fills the notification details screen from one Notification variable. setNotification stores it,
 * sets bit 0x1 and requests a rebind. executeBindings then takes and clears the flags and reads
 * the image URL, title, message and promotion code once. From these it derives the null checks and
 * the HTML-parsed message, then writes all five values in one batch. A null notification leaves
 * every value null, so the image and use-code views are hidden and null is passed as both texts.
 */
package br.com.veltezo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;

/**
 * Binds the opened notification: image (shown only when there is one), title, the message parsed
 * as HTML so that its links work, and the use-code button, shown only with a promotion code.
 */
public class ActivityNotificationDetailsBindingImpl extends ActivityNotificationDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 are the bound views found by tag; ivClose, found by id, comes after them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivClose has no expression, so it is found by id and takes the slot after the tagged
        // views.
        sViewsWithIds.put(R.id.ivClose, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityNotificationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root, the four tagged views and ivClose.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields: the Notification is read through getters only, so changes
        // inside it do not trigger a rebind, and setNotification must be called again to refresh.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that were used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvMessage.setTag(null);
        this.tvUseCode.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit 0x2 so the first pass fills every view even before a
        // notification is set.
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
        // 17 is the id setNotification passes to notifyPropertyChanged; any other id returns false
        // and changes nothing.
        if (17 == variableId) {
            setNotification((br.com.veltezo.passenger.domain.notification.Notification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotification(@Nullable br.com.veltezo.passenger.domain.notification.Notification Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            // Set under the lock executeBindings uses to take the flags, so it is not lost during
            // a pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear together, so a set made during this pass waits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.veltezo.passenger.domain.notification.Notification notification = mNotification;
        java.lang.String notificationImageUrl = null;
        java.lang.String notificationTitle = null;
        java.lang.String notificationMessage = null;
        java.lang.String notificationPromotionCode = null;
        // notification.imageUrl != null
        boolean notificationImageUrlJavaLangObjectNull = false;
        // notification.message != null
        boolean notificationMessageJavaLangObjectNull = false;
        // notification.promotionCode != null
        boolean notificationPromotionCodeJavaLangObjectNull = false;
        android.text.Spanned notificationMessageJavaLangObjectNullAndroidTextHtmlFromHtmlNotificationMessageJavaLangObjectNull = null;

        // 0x3 covers the notification bit and the full invalidate, so either one causes the values
        // to be read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null notification all four strings stay null, so both visibility flags
                // below are false.
                if (notification != null) {
                    // read notification.imageUrl
                    notificationImageUrl = notification.getImageUrl();
                    // read notification.title
                    notificationTitle = notification.getTitle();
                    // read notification.message
                    notificationMessage = notification.getMessage();
                    // read notification.promotionCode
                    notificationPromotionCode = notification.getPromotionCode();
                }


                // read notification.imageUrl != null
                notificationImageUrlJavaLangObjectNull = (notificationImageUrl) != (null);
                // read notification.message != null
                notificationMessageJavaLangObjectNull = (notificationMessage) != (null);
                // read notification.promotionCode != null
                notificationPromotionCodeJavaLangObjectNull = (notificationPromotionCode) != (null);
                // read notification.message != null ? android.text.Html.fromHtml(notification.message) : null
                // Html.fromHtml throws on null, hence the check.
                notificationMessageJavaLangObjectNullAndroidTextHtmlFromHtmlNotificationMessageJavaLangObjectNull = ((notificationMessageJavaLangObjectNull) ? (android.text.Html.fromHtml(notificationMessage)) : (null));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            br.com.veltezo.passenger.presentation.util.ViewUtils.setVisible(this.mboundView1, notificationImageUrlJavaLangObjectNull);
            // The URL is passed even when null; visibility was already set from the same value.
            br.com.veltezo.passenger.presentation.util.ViewUtils.setUrlSrc(this.mboundView1, notificationImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, notificationTitle);
            // tvMessage gets the Spanned result rather than the raw string, so the markup is shown
            // formatted.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, notificationMessageJavaLangObjectNullAndroidTextHtmlFromHtmlNotificationMessageJavaLangObjectNull);
            // Only visibility depends on the promotion code; the code itself is not written into
            // tvUseCode here.
            br.com.veltezo.passenger.presentation.util.ViewUtils.setVisible(this.tvUseCode, notificationPromotionCodeJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): null
    flag mapping end*/
}
