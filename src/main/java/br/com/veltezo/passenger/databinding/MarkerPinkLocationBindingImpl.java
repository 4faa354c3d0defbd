/*
 * Renders a map marker from an address, a time and an optional-address flag. Each setter sets its
 * own dirty bit (flag 0x1, address 0x2, time 0x4, full invalidate 0x8) and schedules a rebind.
 * executeBindings then recomputes only the outputs whose inputs changed, tested with the masks
 * 0xb, 0xa and 0xc. The address sets the marker text, the background and which of the container
 * and the image view is visible, and the time sets the time text and whether it shows.
 */
package br.com.veltezo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;

public class MarkerPinkLocationBindingImpl extends MarkerPinkLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Views without an id, reached only through these fields: slot 0 is the root, slot 1 the
     * ConstraintLayout whose background and visibility change, and slot 4 the ImageView.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public MarkerPinkLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots; there is no id table, so mapBindings locates every view by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MarkerPinkLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is tvAddress and slot 2 is tvTime, passed in the order of the parent
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view has its layout tag cleared before the root is tagged with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAddress.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every output mask, so a full refresh recomputes every output.
                mDirtyFlags = 0x8L;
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
        // A null value for ID 19 throws NullPointerException when it is unboxed to boolean; IDs 1
        // and 34 accept null.
        if (19 == variableId) {
            setOptionalAddress((boolean) variable);
        }
        else if (1 == variableId) {
            setAddress((String) variable);
        }
        else if (34 == variableId) {
            setTime((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOptionalAddress(boolean OptionalAddress) {
        this.mOptionalAddress = OptionalAddress;
        synchronized(this) {
            // 0x1 feeds only the outputs under mask 0xb: the visibility of the container and of
            // the image view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setAddress(@Nullable String Address) {
        this.mAddress = Address;
        synchronized(this) {
            // 0x2 feeds the outputs under masks 0xa and 0xb: text, background and both
            // visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable Integer Time) {
        this.mTime = Time;
        synchronized(this) {
            // 0x4 feeds only the outputs under mask 0xc: the time text and its visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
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
            // Takes a snapshot of the flags and clears them under the lock, so a setter called
            // during the pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean optionalAddress = mOptionalAddress;
        java.lang.String address = mAddress;
        java.lang.Integer time = mTime;
        android.graphics.drawable.Drawable mboundView1AndroidDrawableDrawableMarkerBackgroundPink = null;
        boolean addressTag = false;
        java.lang.String tvTimeAndroidStringLblEstimatedTimeTwoLinesTime = null;
        boolean addressTag1 = false;
        boolean timeTag = false;
        boolean notOptionalAddress = false;
        java.lang.String tvAddressAndroidStringLblSelectLocationOnMap = null;
        boolean ViewUtilssetVisibleMboundView1TimeTag = false;
        boolean ViewUtilssetVisibleMboundView4TimeTimeTag = false;

        // Runs when the flag, the address or a full invalidate has changed, because the
        // visibilities depend on both the address and the flag.
        if ((dirtyFlags & 0xbL) != 0) {

                // read address != null
                addressTag = (address) != (null);
                // read address == null
                addressTag1 = (address) == (null);
                // Bits 0x10 through 0x800 record which branch each address test took; of these,
                // only 0x400 (address null) is read later.
                if((dirtyFlags & 0xbL) != 0) {
                    if(addressTag) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(addressTag1) {
                            dirtyFlags |= 0xa0L;
                    }
                    else {
                            dirtyFlags |= 0x50L;
                    }
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(addressTag1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    // gray background while no address is chosen, pink otherwise
                    mboundView1AndroidDrawableDrawableMarkerBackgroundPink = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), ((addressTag1) ? (R.drawable.marker_background_gray) : (R.drawable.marker_background_pink)));
                }
        }
        // The time text is built whenever the time changes or a full invalidate occurs, whatever
        // value the time has.
        if ((dirtyFlags & 0xcL) != 0) {

                // read time != null
                timeTag = (time) != (null);
                // read @string/lbl_estimated_time_two_lines
                tvTimeAndroidStringLblEstimatedTimeTwoLinesTime = tvTime.getResources().getString(R.string.lbl_estimated_time_two_lines, time);
        }
        // The negated flag is computed only when the address is null, because a non-null address
        // shows the container without consulting the flag.
        if ((dirtyFlags & 0x600L) != 0 && (dirtyFlags & 0x400L) != 0) {

                // read !optionalAddress
                notOptionalAddress = !optionalAddress;
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // read address == null ? @string/lbl_select_location_on_map : address
                tvAddressAndroidStringLblSelectLocationOnMap = ((addressTag1) ? (tvAddress.getResources().getString(R.string.lbl_select_location_on_map)) : (address));
        }
        if ((dirtyFlags & 0xbL) != 0) {

                // Example: a null address with the flag true hides the container and shows the
                // image; a null address with the flag false shows the container and hides the
                // image; any non-null address shows the container and hides the image.
                ViewUtilssetVisibleMboundView1TimeTag = (addressTag) ? true : notOptionalAddress;
                ViewUtilssetVisibleMboundView4TimeTimeTag = (addressTag1) ? optionalAddress : false;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The background and the address text are written only when the address has changed or
            // a full invalidate occurred.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1AndroidDrawableDrawableMarkerBackgroundPink);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, tvAddressAndroidStringLblSelectLocationOnMap);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            br.com.veltezo.passenger.presentation.util.ViewUtils.setVisible(this.mboundView1, ViewUtilssetVisibleMboundView1TimeTag);
            br.com.veltezo.passenger.presentation.util.ViewUtils.setVisible(this.mboundView4, ViewUtilssetVisibleMboundView4TimeTimeTag);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeAndroidStringLblEstimatedTimeTwoLinesTime);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // tvTime is visible only when a time is set.
            br.com.veltezo.passenger.presentation.util.ViewUtils.setVisible(this.tvTime, timeTag);
        }
    }

    /**
     * Every bit is set at the start, so the first pass computes every output.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
