/*
 * Binds an Estimate to the payment-method screen. The bonus flag shows or hides the
 * active-promotion label and picks the colour of the estimated price. The price text is the first
 * ride type's taxi value, formatted as currency for the default locale. setEstimate stores the
 * estimate and sets bit 0x1, invalidateAll sets bit 0x2, and both request a rebind.
 * executeBindings later takes and clears the bits under the object lock and updates the views only
 * when bit 0x1 or 0x2 was set. mDirtyFlags is the state shared between the setters and that pass,
 * so each method here touches it inside synchronized blocks.
 */
package br.com.veltezo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.presentation.util.ViewUtils;

public class FragmentPaymentMethodBindingImpl extends FragmentPaymentMethodBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps view ids to slots in the array that mapBindings fills; slots 0 to 2 are absent here
        // and are found through the layout's binding tags instead.
        sViewsWithIds.put(R.id.tvPaymentMethodTitle, 3);
        sViewsWithIds.put(R.id.spPaymentMethod, 4);
        sViewsWithIds.put(R.id.brValue, 5);
        sViewsWithIds.put(R.id.tvEstimatedPriceTitle, 6);
        sViewsWithIds.put(R.id.btCall, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 8 is the highest slot index, 7, plus one; mapBindings walks the inflated tree
        // once and hands the filled array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, which is why onFieldChange
        // returns false; the casts are positional and must match the parent constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These views were located through tags during mapping; the tags are cleared once each
        // view is held in a field.
        this.mboundView0.setTag(null);
        this.tvActivePromotion.setTag(null);
        this.tvEstimatedPrice.setTag(null);
        setRootTag(root);
        // Runs a first binding pass even if setEstimate is never called, so the views start from a
        // null estimate.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, drops any pending bits, but 0x2 alone falls inside the 0x3
                // mask, so the next pass still recomputes everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has marked work that the next executeBindings
            // has not yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 goes to setEstimate, and a value that is not an Estimate fails at the
        // cast; other ids return false so the caller learns this layout has no such variable.
        if (9 == variableId) {
            setEstimate((br.com.veltezo.passenger.domain.ride.Estimate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEstimate(@Nullable br.com.veltezo.passenger.domain.ride.Estimate Estimate) {
        // The field is written before the flag and the rebind request, so the pass that follows
        // reads the new estimate.
        this.mEstimate = Estimate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 9, that setVariable accepts, so listeners of that property hear about
        // the change.
        notifyPropertyChanged(9);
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
            // Snapshot and clear happen together under the lock; a setter running during this pass
            // sets a fresh bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean rideWithBonus = null;
        java.util.List<br.com.veltezo.passenger.domain.ride.Type> rideTypes = null;
        boolean getTypesRideWithBonus = false;
        br.com.veltezo.passenger.domain.ride.Estimate mEstimate = this.mEstimate;
        java.lang.Integer TextViewAndroidTextColorVwSelectionOlMcJavaLangIntegerVwClrResColorPrimaryTextViewTextcolorVwClrResBlack = null;
        br.com.veltezo.passenger.domain.ride.Type typeAtIndex = null;
        java.lang.String stringFormatValueGetTaxiValue = null;
        br.com.veltezo.passenger.domain.ride.Value value = null;
        java.lang.Double valueTaxi = null;
        java.text.NumberFormat instance = null;
        double getTaxiValue = 0.0;

        // The 0x3 mask covers both the estimate bit and the invalidate bit, so either one triggers
        // the full recompute below.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null estimate both reads are skipped; safeUnbox then turns the null
                // Boolean into false, giving a hidden promotion label and a black price.
                if (mEstimate != null) {
                    // read estimate.rideWithBonus
                    rideWithBonus = mEstimate.rideWithBonus;
                    // read estimate.rideTypes
                    rideTypes = mEstimate.rideTypes;
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(estimate.rideWithBonus)
                getTypesRideWithBonus = androidx.databinding.ViewDataBinding.safeUnbox(rideWithBonus);
            // Bits 0x8 and 0x4 record which colour branch was taken, but only in the local copy;
            // nothing later in this method reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(getTypesRideWithBonus) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read estimate.rideTypes.get(0)
                typeAtIndex = rideTypes != null && !rideTypes.isEmpty() ? rideTypes.get(0) : null;

                // read androidx.databinding.ViewDataBinding.safeUnbox(estimate.rideWithBonus) ? @color/colorPrimary : @color/black
                TextViewAndroidTextColorVwSelectionOlMcJavaLangIntegerVwClrResColorPrimaryTextViewTextcolorVwClrResBlack = ((getTypesRideWithBonus) ? (getColorFromResource(tvEstimatedPrice, R.color.colorPrimary)) : (getColorFromResource(tvEstimatedPrice, R.color.black)));
                if (typeAtIndex != null) {
                    // read estimate.rideTypes.get(0).value
                    value = typeAtIndex.value;
                }
                if (value != null) {
                    // read estimate.rideTypes.get(0).value.taxi
                    valueTaxi = value.taxi;
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(estimate.rideTypes.get(0).value.taxi)
                getTaxiValue = androidx.databinding.ViewDataBinding.safeUnbox(valueTaxi);


                // read java.text.NumberFormat.getCurrencyInstance()
                instance = java.text.NumberFormat.getCurrencyInstance();

                // read java.text.NumberFormat.getCurrencyInstance().format(androidx.databinding.ViewDataBinding.safeUnbox(estimate.rideTypes.get(0).value.taxi))
                stringFormatValueGetTaxiValue = instance.format(getTaxiValue);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Label visibility follows the same unboxed flag that picked the price colour, so the
            // two always agree.
            ViewUtils.setVisible(this.tvActivePromotion, getTypesRideWithBonus);
            this.tvEstimatedPrice.setTextColor(TextViewAndroidTextColorVwSelectionOlMcJavaLangIntegerVwClrResColorPrimaryTextViewTextcolorVwClrResBlack);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEstimatedPrice, stringFormatValueGetTaxiValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): estimate
        flag 1 (0x2L): null
        flag 2 (0x4L): androidx.databinding.ViewDataBinding.safeUnbox(estimate.rideWithBonus) ? @color/colorPrimary : @color/black == false
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(estimate.rideWithBonus) ? @color/colorPrimary : @color/black == true
    flag mapping end*/
}
