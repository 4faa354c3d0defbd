/*
 * Connects a Ride and a Rating to the feedback screen. setRide and setRating store the value,
 * raise a dirty bit and schedule a rebind. executeBindings later copies and clears the bits and
 * refreshes only the views those bits affect: the driver's name and the favorite button label from
 * the ride, and the comment field from the rating. Text typed into the comment field flows back
 * into rating.commentary through an inverse binding listener, which executeBindings attaches on
 * full refreshes.
 */
package br.com.veltezo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.veltezo.passenger.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only slots 4 to 9 are listed; slots 1 to 3 hold the views with expressions, which
        // mapBindings finds through their tags, and the constructor then clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.tvEmoji, 5);
        sViewsWithIds.put(R.id.rbRating, 6);
        sViewsWithIds.put(R.id.tvDescription, 7);
        sViewsWithIds.put(R.id.rvComments, 8);
        sViewsWithIds.put(R.id.btRate, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the comment text changes and copies the text into the current rating.
        @Override
        public void onChange() {
            // Inverse of rating.commentary
            //         is rating.commentary = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // rating
            br.com.veltezo.passenger.domain.ride.Rating rating = mRating;
            // rating != null
            boolean ratingJavaLangObjectNull = false;



            // mRating is read once into a local, so a concurrent setRating cannot swap it between
            // the null check and the write.
            ratingJavaLangObjectNull = (rating) != (null);
            // With no rating set, the typed text is dropped and not stored anywhere.
            if (ratingJavaLangObjectNull) {




                rating.commentary = ((java.lang.String) (callbackArg_0));
            }
        }
    };

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, three tagged views and six views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RatingBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find btFavorite and the two other bound views.
        this.btFavorite.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; executeBindings tests it together with the ride and
                // rating bits, so this one value refreshes everything and also attaches the text
                // watcher.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 and 23 are the same ids that setRide and setRating pass to notifyPropertyChanged; any
        // other id returns false and changes nothing.
        if (25 == variableId) {
            setRide((br.com.veltezo.passenger.domain.ride.Ride) variable);
        }
        else if (23 == variableId) {
            setRating((br.com.veltezo.passenger.domain.ride.Rating) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRide(@Nullable br.com.veltezo.passenger.domain.ride.Ride Ride) {
        this.mRide = Ride;
        synchronized(this) {
            // Bit 0x1 is ORed in, so a pending rating or full refresh is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered with addOnPropertyChangedCallback that the ride changed,
        // before the rebind is scheduled.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setRating(@Nullable br.com.veltezo.passenger.domain.ride.Rating Rating) {
        this.mRating = Rating;
        synchronized(this) {
            // Bit 0x2 is for the rating; for example, after setRating alone the flags are 0x2, so
            // the next pass rewrites only the comment field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets setters that run during this pass raise bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.veltezo.passenger.domain.ride.Ride ride = mRide;
        br.com.veltezo.passenger.domain.ride.Driver rideDriver = null;
        java.lang.String rideDriverFullName = null;
        boolean rideDriverFavorite = false;
        java.lang.String rideDriverFavoriteBtFavoriteAndroidStringLblNameFavoritedBtFavoriteAndroidStringLblFavorite = null;
        br.com.veltezo.passenger.domain.ride.Rating rating = mRating;
        java.lang.String ratingCommentary = null;

        // Mask 0x5 covers the ride bit and the full-refresh bit.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null ride or driver leaves the name null and favorite false.
                if (ride != null) {
                    // read ride.driver
                    rideDriver = ride.getDriver();
                }


                if (rideDriver != null) {
                    // read ride.driver.fullName
                    rideDriverFullName = rideDriver.getFullName();
                    // read ride.driver.favorite
                    rideDriverFavorite = rideDriver.isFavorite();
                }
            // These bits go only into the local copy and record which label the favorite choice
            // picks: 0x10 for true, 0x8 for false. A favorited driver gets
            // R.string.lbl_name_favorited; otherwise, including when there is no ride or driver,
            // the button gets R.string.lbl_favorite.
            if((dirtyFlags & 0x5L) != 0) {
                if(rideDriverFavorite) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ride.driver.favorite ? @string/lbl_name_favorited : @string/lbl_favorite
                rideDriverFavoriteBtFavoriteAndroidStringLblNameFavoritedBtFavoriteAndroidStringLblFavorite = ((rideDriverFavorite) ? (btFavorite.getResources().getString(R.string.lbl_name_favorited)) : (btFavorite.getResources().getString(R.string.lbl_favorite)));
        }
        // Mask 0x6 covers the rating bit and the full-refresh bit.
        if ((dirtyFlags & 0x6L) != 0) {



                if (rating != null) {
                    // read rating.commentary
                    ratingCommentary = rating.commentary;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the text is unchanged, so a
            // rebind does not disturb a view already showing the value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btFavorite, rideDriverFavoriteBtFavoriteAndroidStringLblNameFavoritedBtFavoriteAndroidStringLblFavorite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rideDriverFullName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // On passes after the watcher is attached, a changed text also fires the inverse
            // listener, which writes the same value back into rating.commentary.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ratingCommentary);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when the full-refresh bit is set, which the constructor's invalidateAll
            // ensures for the first pass. The three callback hooks are null and only the inverse
            // listener is passed. setTextWatcher replaces any watcher it added before, so repeated
            // full refreshes do not stack watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ride
        flag 1 (0x2L): rating
        flag 2 (0x4L): null
        flag 3 (0x8L): ride.driver.favorite ? @string/lbl_name_favorited : @string/lbl_favorite == false
        flag 4 (0x10L): ride.driver.favorite ? @string/lbl_name_favorited : @string/lbl_favorite == true
    flag mapping end*/
}
