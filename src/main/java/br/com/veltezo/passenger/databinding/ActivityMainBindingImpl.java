/*
 * Connects activity_main's views to four variables (a user and three show flags) and to an
 * included drawer binding. Each setter stores its value, sets one dirty bit under the object lock
 * and asks for a rebind. executeBindings later takes and clears the bits in one step, then updates
 * only the views whose own bit, or the full-invalidate bit 0x20, is set. The user is pushed into
 * the included drawer binding, and that binding's pending work runs at the end of every pass.
 * Invalidation, pending checks and the lifecycle owner are all forwarded to the include as well.
 */
package br.com.veltezo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.BR;
import br.com.veltezo.passenger.R;

/**
 * Dirty bits: 0x1 the included drawer, 0x2 user, 0x4 showAtmChat, 0x8 showCenter,
 * 0x10 showLocationWaiting and 0x20 everything.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 slots: 0 the root, 1 to 5 the views with expressions, 6 the drawer include (a child of
        // drawerView, slot 5) and 7 to 11 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The three arrays line up by position: the include's layout tag name, the slot it fills
        // and its layout resource.
        sIncludes.setIncludes(5, 
            new String[] {"content_drawer_view"},
            new int[] {6},
            new int[] {R.layout.content_drawer_view});
        // These views carry no expressions, so they are looked up only by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map, 7);
        sViewsWithIds.put(R.id.flContent, 8);
        sViewsWithIds.put(R.id.ivBack, 9);
        sViewsWithIds.put(R.id.cvPhoto, 10);
        sViewsWithIds.put(R.id.rlWatchdogModeEnabled, 11);
    }
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the array the private constructor
        // reads; the count 12 must match the slot count given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0. Slot 6 is cast to a binding rather than a
        // View because an include slot holds its binding object.
        super(bindingComponent, root, 1
            , (br.com.veltezo.passenger.databinding.ContentDrawerViewBinding) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            );
        // Registers the include as local field 0, so its changes come back through onFieldChange.
        setContainedBinding(this.contentDrawerView);
        // Clears the binding tags that mapBindings used to find these views.
        this.drawerLayout.setTag(null);
        this.drawerView.setTag(null);
        this.fabAtmChatMessages.setTag(null);
        this.fabCenter.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns it.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x20 so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The include is invalidated too, since the user it shows comes from this binding.
        contentDrawerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change waiting only in the drawer still counts as pending here.
        if (contentDrawerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the same one the matching setter passes to notifyPropertyChanged; an unknown
        // id changes nothing and returns false.
        if (35 == variableId) {
            setUser((br.com.veltezo.passenger.domain.access.User) variable);
        }
        else if (28 == variableId) {
            setShowAtmChat((boolean) variable);
        }
        else if (29 == variableId) {
            setShowCenter((boolean) variable);
        }
        else if (30 == variableId) {
            setShowLocationWaiting((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable br.com.veltezo.passenger.domain.access.User User) {
        this.mUser = User;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear the flags,
            // so a set made during a pass is kept for the next one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setShowAtmChat(boolean ShowAtmChat) {
        this.mShowAtmChat = ShowAtmChat;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setShowCenter(boolean ShowCenter) {
        this.mShowCenter = ShowCenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setShowLocationWaiting(boolean ShowLocationWaiting) {
        this.mShowLocationWaiting = ShowLocationWaiting;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included drawer binding observes with the same owner.
        contentDrawerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the drawer include, is observed; any other id reports no
                // change.
                return onChangeContentDrawerView((br.com.veltezo.passenger.databinding.ContentDrawerViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentDrawerView(br.com.veltezo.passenger.databinding.ContentDrawerViewBinding ContentDrawerView, int fieldId) {
        // Only a whole-binding change of the include is recorded. Its 0x1 bit is tested by no
        // block in executeBindings, so such a change only reruns
        // executeBindingsOn(contentDrawerView).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock, so a setter that runs during this pass sets its bit
            // for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.veltezo.passenger.domain.access.User user = mUser;
        boolean showAtmChat = mShowAtmChat;
        boolean showCenter = mShowCenter;
        boolean showLocationWaiting = mShowLocationWaiting;
        java.lang.String userPhotoPath = null;

        // 0x22 is the user bit 0x2 plus the full-invalidate bit 0x20. With no user the photo path
        // stays null, and that null is still passed on.
        if ((dirtyFlags & 0x22L) != 0) {

                if (user != null) {
                    // read user.photoPath
                    userPhotoPath = user.getPhotoPath();
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            br.com.veltezo.passenger.presentation.util.ViewUtils.setStaticSrc(this.mboundView1, userPhotoPath);
            this.contentDrawerView.setUser(user);
        }
        // Each mask pairs one bit with 0x20. For example, after setShowCenter(true) alone the
        // flags are 0x8, so only the 0x28 test passes and only fabCenter changes.
        if ((dirtyFlags & 0x24L) != 0) {

            br.com.veltezo.passenger.presentation.util.ViewUtils.setVisible(this.fabAtmChatMessages, showAtmChat);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            br.com.veltezo.passenger.presentation.util.ViewUtils.setVisible(this.fabCenter, showCenter);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            br.com.veltezo.passenger.presentation.util.ViewUtils.setVisible(this.mboundView2, showLocationWaiting);
        }
        // Runs the include's pending bindings after setUser above, so the drawer shows the new
        // user in the same pass.
        executeBindingsOn(contentDrawerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentDrawerView
        flag 1 (0x2L): user
        flag 2 (0x4L): showAtmChat
        flag 3 (0x8L): showCenter
        flag 4 (0x10L): showLocationWaiting
        flag 5 (0x20L): null
    flag mapping end*/
}
