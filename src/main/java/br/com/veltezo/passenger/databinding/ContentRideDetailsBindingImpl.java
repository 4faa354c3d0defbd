/*
 * Binds a Ride, a with-passenger flag and an arrival-time string into the ride details layout,
 * each with its own dirty bit: ride 0x1, withPassenger 0x2, arrivalTime 0x4, plus 0x8 for a full
 * refresh. Every setter stores its value, ORs in its bit, notifies observers and requests a
 * rebind. executeBindings takes and clears the mask under the lock and reads the ride, driver and
 * payment data into locals. It then tests combined masks, so each view group is rewritten only
 * when its source or the full-refresh bit is set: 0x9 ride texts, photo and price; 0xa the
 * visibility groups; 0xc arrival time.
 */
package br.com.veltezo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.veltezo.passenger.R;

public class ContentRideDetailsBindingImpl extends ContentRideDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 12 to 21 are views with ids but no binding. Slots 1 to 11 hold the views written
        // in executeBindings, and slot 0 the root.
        sViewsWithIds.put(R.id.cvDriver, 12);
        sViewsWithIds.put(R.id.cvPhoto, 13);
        sViewsWithIds.put(R.id.ivCall, 14);
        sViewsWithIds.put(R.id.ivMessage, 15);
        sViewsWithIds.put(R.id.vwDriverDivider, 16);
        sViewsWithIds.put(R.id.tilDestination, 17);
        sViewsWithIds.put(R.id.tvEdit, 18);
        sViewsWithIds.put(R.id.tvArrivalTimeTitle, 19);
        sViewsWithIds.put(R.id.vwRideDivider, 20);
        sViewsWithIds.put(R.id.btCancel, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ContentRideDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots, indices 0 to 21, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ContentRideDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, which is alphabetical by field name, not
        // slot order; for instance, tvName is slot 2 and tvRating slot 3.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (br.com.veltezo.passenger.presentation.ui.common.components.LadyTextInputEditText) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[20]
            );
        // Tags are cleared only for the root and the eleven bound views; views with ids only are
        // left as they are.
        this.etDestination.setTag(null);
        this.gpArrivalTime.setTag(null);
        this.gpWithoutPassenger.setTag(null);
        this.ivPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArrivalTime.setTag(null);
        this.tvCar.setTag(null);
        this.tvName.setTag(null);
        this.tvPaymentMethod.setTag(null);
        this.tvPlate.setTag(null);
        this.tvRating.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and is part of every mask in executeBindings, so the
                // first pass writes all eleven bound views.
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
        // 25, 37 and 2 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (25 == variableId) {
            setRide((br.com.veltezo.passenger.domain.ride.Ride) variable);
        }
        else if (37 == variableId) {
            // The value must be a non-null Boolean, since it is unboxed into setWithPassenger's
            // boolean parameter.
            setWithPassenger((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setArrivalTime((java.lang.String) variable);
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
            // Marks only the ride group, mask 0x9; the visibility groups and the arrival time view
            // stay untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setWithPassenger(boolean WithPassenger) {
        this.mWithPassenger = WithPassenger;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setArrivalTime(@Nullable java.lang.String ArrivalTime) {
        this.mArrivalTime = ArrivalTime;
        synchronized(this) {
            // Marks only the arrival time view, mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        br.com.veltezo.passenger.domain.ride.Ride ride = mRide;
        boolean withPassenger = mWithPassenger;
        java.lang.String arrivalTime = mArrivalTime;
        // Derived values start as null or false, and each is assigned and applied under the same
        // mask. This means a view is never written with a value that this pass did not compute.
        br.com.veltezo.passenger.domain.ride.Driver rideDriver = null;
        br.com.veltezo.passenger.domain.payment.PaymentMethod ridePaymentMethod = null;
        java.lang.String rideDestination = null;
        java.lang.Double rideMaxValue = null;
        java.lang.String rideDriverPhotoPath = null;
        java.lang.String rideDriverFullName = null;
        java.lang.String rideDriverFormattedRating = null;
        java.lang.String rideDriverCar = null;
        java.lang.String rideDriverLicensePlate = null;
        java.lang.String ridePaymentMethodName = null;
        java.lang.String javaTextNumberFormatGetCurrencyInstanceFormatRideMaxValue = null;
        boolean notWithPassenger = false;

        // Covers ride or full refresh. With a null ride every derived string stays null, and
        // safeUnbox turns a null maxValue into 0, so the price still formats as zero in the
        // default locale's currency.
        if ((dirtyFlags & 0x9L) != 0) {



                if (ride != null) {
                    // read ride.driver
                    rideDriver = ride.getDriver();
                    // read ride.destination
                    rideDestination = ride.getDestination();
                    // read ride.paymentMethod
                    ridePaymentMethod = ride.getPaymentMethod();
                    // read ride.maxValue
                    rideMaxValue = ride.getMaxValue();
                }


                // Without a driver, the name, car, plate, rating and photo path stay null. The
                // destination, payment method and price still come from the ride.
                if (rideDriver != null) {
                    // read ride.driver.photoPath
                    rideDriverPhotoPath = rideDriver.getPhotoPath();
                    // read ride.driver.fullName
                    rideDriverFullName = rideDriver.getFullName();
                    // read ride.driver.formattedRating
                    rideDriverFormattedRating = rideDriver.getFormattedRating();
                    // read ride.driver.car
                    rideDriverCar = rideDriver.getCar();
                    // read ride.driver.licensePlate
                    rideDriverLicensePlate = rideDriver.getLicensePlate();
                }
                if (ridePaymentMethod != null) {
                    // read ride.paymentMethod.name
                    ridePaymentMethodName = ridePaymentMethod.name;
                }
                // read java.text.NumberFormat.getCurrencyInstance().format(androidx.databinding.ViewDataBinding.safeUnbox(ride.maxValue))
                javaTextNumberFormatGetCurrencyInstanceFormatRideMaxValue = java.text.NumberFormat.getCurrencyInstance().format(androidx.databinding.ViewDataBinding.safeUnbox(rideMaxValue));
        }
        // Example: setWithPassenger(true) leaves the mask at 0x2. 0x2 & 0xa is nonzero, but 0x2 &
        // 0x9 and 0x2 & 0xc are zero, so only the two groups are updated.
        if ((dirtyFlags & 0xaL) != 0) {

                // read !withPassenger
                notWithPassenger = !withPassenger;
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // Every view in the ride group is written together, null values included, so a null
            // ride passes null to each of them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDestination, rideDestination);
            br.com.veltezo.passenger.presentation.util.ViewUtils.setStaticSrc(this.ivPhoto, rideDriverPhotoPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCar, rideDriverCar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, rideDriverFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentMethod, ridePaymentMethodName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlate, rideDriverLicensePlate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRating, rideDriverFormattedRating);
            // The price text always comes from the currency formatter, not from maxValue directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, javaTextNumberFormatGetCurrencyInstanceFormatRideMaxValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The two groups always receive opposite flags, both computed from the same snapshot
            // of withPassenger.
            br.com.veltezo.passenger.presentation.util.ViewUtils.setVisible(this.gpArrivalTime, withPassenger);
            br.com.veltezo.passenger.presentation.util.ViewUtils.setVisible(this.gpWithoutPassenger, notWithPassenger);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Covers arrival time or full refresh; arrivalTime is passed as it is, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrivalTime, arrivalTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ride
        flag 1 (0x2L): withPassenger
        flag 2 (0x4L): arrivalTime
        flag 3 (0x8L): null
    flag mapping end*/
}
