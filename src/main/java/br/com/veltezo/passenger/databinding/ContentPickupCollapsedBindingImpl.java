/*
 * Binds the collapsed pickup layout to a driver and an HTML message. Each setter stores its value,
 * sets one dirty bit and requests a rebind. executeBindings copies and clears the bits under the
 * lock. It then writes the photo and three driver texts when the driver bit is set, and the parsed
 * message when the message bit is set. Bit 0x4 is the full-refresh bit set by invalidateAll, which
 * the constructor calls so that the first pass fills every bound view.
 */
package br.com.veltezo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.veltezo.passenger.R;

public class ContentPickupCollapsedBindingImpl extends ContentPickupCollapsedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The photo card and the call and message icons are found by id, and executeBindings never
        // writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvPhoto, 6);
        sViewsWithIds.put(R.id.ivCall, 7);
        sViewsWithIds.put(R.id.ivMessage, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ContentPickupCollapsedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots: 0 is the root ConstraintLayout, 1 to 5 are the views written by
        // expressions, and 6 to 8 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContentPickupCollapsedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to views as follows: photo from 1, message from 2, rating from 3, car from 4
        // and plate from 5. Each must line up with the superclass parameter in the same position.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.ivPhoto.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCar.setTag(null);
        this.tvMessage.setTag(null);
        this.tvPlate.setTag(null);
        this.tvRating.setTag(null);
        setRootTag(root);
        // The constructor ends by marking everything dirty, so the first pass fills all five bound
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with 0x4, which is part of both the 0x5 and 0x6
                // masks.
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
        // Id 15 is routed to setMessage and id 7 to setDriver. Any other id is rejected by
        // returning false.
        if (15 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setDriver((br.com.veltezo.passenger.domain.ride.Driver) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x1 limits the next pass to the message view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setDriver(@Nullable br.com.veltezo.passenger.domain.ride.Driver Driver) {
        this.mDriver = Driver;
        synchronized(this) {
            // Bit 0x2 limits the next pass to the photo, car, plate and rating views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the clear happen under one lock, so a bit set by a concurrent setter
        // survives for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String message = mMessage;
        android.text.Spanned tvMessageJavaLangStringMessageAndroidTextHtmlFromHtmlMessage0 = null;
        br.com.veltezo.passenger.domain.ride.Driver driver = mDriver;
        java.lang.String driverLicensePlate = null;
        java.lang.String driverCar = null;
        java.lang.String driverPhotoPath = null;
        java.lang.String driverFormattedRating = null;

        // The message is parsed with Html.fromHtml, so markup tags in it become styled spans
        // rather than literal text.
        if ((dirtyFlags & 0x5L) != 0) {



                // read android.text.Html.fromHtml(message)
                tvMessageJavaLangStringMessageAndroidTextHtmlFromHtmlMessage0 = android.text.Html.fromHtml(message);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null driver, all four values stay null and are passed on as null to the
                // photo and text setters.
                if (driver != null) {
                    // read driver.licensePlate
                    driverLicensePlate = driver.getLicensePlate();
                    // read driver.car
                    driverCar = driver.getCar();
                    // read driver.photoPath
                    driverPhotoPath = driver.getPhotoPath();
                    // read driver.FormattedRating
                    driverFormattedRating = driver.getFormattedRating();
                }
        }
        // Example: calling only setDriver(d) leaves bit 0x2 set. 0x2 & 0x6 is nonzero, so these
        // four views are rewritten. 0x2 & 0x5 is zero, so the message view keeps its current text.
        if ((dirtyFlags & 0x6L) != 0) {

            br.com.veltezo.passenger.presentation.util.ViewUtils.setStaticSrc(this.ivPhoto, driverPhotoPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCar, driverCar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlate, driverLicensePlate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRating, driverFormattedRating);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, tvMessageJavaLangStringMessageAndroidTextHtmlFromHtmlMessage0);
        }
    }

    // This layout observes no fields.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so rebinds come only from the setters and
        // invalidateAll.
        return false;
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): driver
        flag 2 (0x4L): null
    flag mapping end*/
}
