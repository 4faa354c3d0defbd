/*
 * Implements the drawer-content binding: it maps 24 views into the abstract class's fields, stores
 * the user and click-listener variables, and pushes them into the views on rebind. Each setter
 * stores its value, sets a dirty bit (0x1 for user, 0x2 for listener), fires a property change and
 * requests a rebind. invalidateAll sets 0x4 instead. executeBindings snapshots and clears the
 * flags under the lock. When bit 0 or 2 is set it reads the user's rating, first name and photo
 * path into views. When bit 1 or 2 is set it installs one shared wrapper listener on the thirteen
 * nav views.
 */
package br.com.veltezo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;

public class ContentDrawerViewBindingImpl extends ContentDrawerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views in this table never receive a value in executeBindings and sit at slots 17 to
        // 23. The views that get text, images or listeners use slots 1 to 16, and the root uses
        // slot 0, giving the 24 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vwBackground, 17);
        sViewsWithIds.put(R.id.userInfoContainer, 18);
        sViewsWithIds.put(R.id.cvPhoto, 19);
        sViewsWithIds.put(R.id.tvEdit, 20);
        sViewsWithIds.put(R.id.swWatchdogModeEnabled, 21);
        sViewsWithIds.put(R.id.vwDivider, 22);
        sViewsWithIds.put(R.id.tvNotificationCount, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mOnItemClickListenerOnClickAndroidViewViewOnClickListener;

    public ContentDrawerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ContentDrawerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, cvPhoto is passed first but comes from slot 19.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Switch) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[22]
            );
        // Each view written in executeBindings, plus the root, has its tag cleared once its
        // reference is captured. Views listed only in sViewsWithIds keep their tags.
        this.ivPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navAbout.setTag(null);
        this.navAtmChatMessages.setTag(null);
        this.navHelp.setTag(null);
        this.navKiddos.setTag(null);
        this.navNews.setTag(null);
        this.navNotifications.setTag(null);
        this.navOffers.setTag(null);
        this.navPayment.setTag(null);
        this.navPersonalData.setTag(null);
        this.navPreferences.setTag(null);
        this.navSchedule.setTag(null);
        this.navSeniors.setTag(null);
        this.navYourRides.setTag(null);
        this.tvName.setTag(null);
        this.tvRating.setTag(null);
        setRootTag(root);
        // The first executeBindings therefore runs both branches even if no setter was called.
        // That pushes null text and image paths and removes the nav click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the 0x4 bit alone triggers both branches through the
                // masks 0x5 and 0x6, so the per-variable bits are not needed.
                mDirtyFlags = 0x4L;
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

    // variable ids: 35 is user, 18 is onItemClickListener
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones passed to notifyPropertyChanged in the setters. An id matching
        // neither variable returns false and changes nothing.
        if (35 == variableId) {
            // A value of the wrong type throws ClassCastException at this cast instead of being
            // ignored.
            setUser((br.com.veltezo.passenger.domain.access.User) variable);
        }
        else if (18 == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable br.com.veltezo.passenger.domain.access.User User) {
        this.mUser = User;
        // Synchronized because executeBindings reads and clears mDirtyFlags under the same lock.
        // The OR keeps a bit already set by the other setter.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        // The bits accumulate until executeBindings clears them, so calling both setters before
        // the rebind runs is handled in a single pass.
        super.requestRebind();
    }
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags together means a setter that runs while the views are
        // being updated sets a fresh bit, which a later pass handles, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userFormattedRating = null;
        br.com.veltezo.passenger.domain.access.User user = mUser;
        java.lang.String userFirstName = null;
        java.lang.String userPhotoPath = null;
        android.view.View.OnClickListener onItemClickListener = mOnItemClickListener;
        OnClickListenerImpl onItemClickListenerOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x5 is user (0x1) or full invalidation (0x4). For example, if only
        // setOnItemClickListener was called, the flags are 0x2, so this read block and the later
        // text and image updates are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null user leaves all three strings null, which later clears the name and
                // rating and passes null to setStaticSrc.
                if (user != null) {
                    // read user.formattedRating
                    userFormattedRating = user.getFormattedRating();
                    // read user.firstName
                    userFirstName = user.getFirstName();
                    // read user.photoPath
                    userPhotoPath = user.getPhotoPath();
                }
        }
        // Mask 0x6 is listener (0x2) or full invalidation (0x4), so a user-only change (0x1)
        // leaves the nav handlers untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                if (onItemClickListener != null) {
                    // the wrapper listener is created once and reused on later rebinds
                    if (mOnItemClickListenerOnClickAndroidViewViewOnClickListener == null) {
                        mOnItemClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null only for a null listener. Here the listener is
                    // non-null, so this yields the shared wrapper, now forwarding to the new
                    // listener.
                    onItemClickListenerOnClickAndroidViewViewOnClickListener = mOnItemClickListenerOnClickAndroidViewViewOnClickListener.setValue(onItemClickListener);
                }
            // If the listener is null, the local wrapper stays null, so every nav view has its
            // click handler removed.
            this.navAbout.setOnClickListener(onItemClickListenerOnClickAndroidViewViewOnClickListener);
            this.navAtmChatMessages.setOnClickListener(onItemClickListenerOnClickAndroidViewViewOnClickListener);
            this.navHelp.setOnClickListener(onItemClickListenerOnClickAndroidViewViewOnClickListener);
            this.navKiddos.setOnClickListener(onItemClickListenerOnClickAndroidViewViewOnClickListener);
            this.navNews.setOnClickListener(onItemClickListenerOnClickAndroidViewViewOnClickListener);
            this.navNotifications.setOnClickListener(onItemClickListenerOnClickAndroidViewViewOnClickListener);
            this.navOffers.setOnClickListener(onItemClickListenerOnClickAndroidViewViewOnClickListener);
            this.navPayment.setOnClickListener(onItemClickListenerOnClickAndroidViewViewOnClickListener);
            this.navPersonalData.setOnClickListener(onItemClickListenerOnClickAndroidViewViewOnClickListener);
            this.navPreferences.setOnClickListener(onItemClickListenerOnClickAndroidViewViewOnClickListener);
            this.navSchedule.setOnClickListener(onItemClickListenerOnClickAndroidViewViewOnClickListener);
            this.navSeniors.setOnClickListener(onItemClickListenerOnClickAndroidViewViewOnClickListener);
            this.navYourRides.setOnClickListener(onItemClickListenerOnClickAndroidViewViewOnClickListener);
        }
        // Same 0x5 test as the read block: the strings read there are written only when the user
        // or a full invalidation marked them dirty.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRating, userFormattedRating);
            br.com.veltezo.passenger.presentation.util.ViewUtils.setStaticSrc(this.ivPhoto, userPhotoPath);
        }
    }
    /**
     * Forwards clicks to whichever listener was last stored through setValue, so all thirteen nav
     * views share one handler object while its target can change.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever executeBindings has attached this wrapper to a view,
            // because setValue returns this only for a non-null listener.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): onItemClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
