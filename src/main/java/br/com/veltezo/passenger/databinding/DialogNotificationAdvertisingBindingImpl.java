/*
 * Stores the Notification given to setNotification, and on each binding pass reads its advertising
 * image URL and hands it with ivBanner to ViewUtils.setUrlSrc. Setters and invalidateAll set bits
 * in mDirtyFlags under the object lock. executeBindings takes and clears those bits and reloads
 * the banner when either bit is set.
 */
package br.com.veltezo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Loads the notification's advertising image into the banner, the only bound view.
 */
public class DialogNotificationAdvertisingBindingImpl extends DialogNotificationAdvertisingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings locates ivBanner by its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogNotificationAdvertisingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and ivBanner at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogNotificationAdvertisingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tag that was used to find the banner during mapping.
        this.ivBanner.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidation bit; both bits fall inside the 0x3 mask used in
                // executeBindings.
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
        // 17 is the id setNotification notifies. Any other id returns false with nothing changed,
        // and a value that is not a Notification throws ClassCastException.
        if (17 == variableId) {
            setNotification((br.com.veltezo.passenger.domain.notification.Notification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotification(@Nullable br.com.veltezo.passenger.domain.notification.Notification Notification) {
        // No equality check: setting the same Notification again still triggers a reload.
        this.mNotification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed together under the lock, so a setter that runs mid-pass
        // marks the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.veltezo.passenger.domain.notification.Notification notification = mNotification;
        // Stays null when notification is null, so the banner is still updated, with a null URL,
        // rather than skipped.
        java.lang.String notificationAdvertisingImageUrl = null;

        // 0x3 covers notification (0x1) and invalidation (0x2). For example, after only
        // invalidateAll the flags are 0x2, 0x2 & 0x3 is nonzero, and the URL is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (notification != null) {
                    // read notification.advertisingImageUrl
                    notificationAdvertisingImageUrl = notification.getAdvertisingImageUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            br.com.veltezo.passenger.presentation.util.ViewUtils.setUrlSrc(this.ivBanner, notificationAdvertisingImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): null
    flag mapping end*/
}
