/*
 * Keeps the schedule screen's price views in step with an observable field of the view model.
 * setViewModel sets bit 0x2 and requests a rebind. executeBindings then reads
 * viewModel.showDataRemote and registers that field in slot 0. A later set() on the field comes
 * back through onFieldChange as bit 0x1, and the next pass re-reads the whole chain and formats
 * both prices with the default locale's currency format. Taps on ivBack reach
 * _internalCallbackOnClick through a listener built with source id 1.
 */
package br.com.veltezo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.veltezo.passenger.R;

import java.text.NumberFormat;

/**
 * Binds the single-schedule screen to its ScheduleConfigViewModel: the estimate held in
 * viewModel.showDataRemote fills the price, the crossed-out price and the discount, and the back
 * arrow calls viewModel.backPressed(). Dirty bits: 0x1 showDataRemote changed, 0x2 viewModel
 * replaced, 0x4 full rebind. estimate and isCreditCardRequirement are only stored.
 */
public class ScheduleTimeConfigActivityBindingImpl extends ScheduleTimeConfigActivityBinding implements br.com.veltezo.passenger.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 (ivBack, labelDiscount, textOldPrice, textPrice) carry expressions and are
        // found by tag; the views below only have ids. The map fragment is not a binding slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textScheduleLabel, 5);
        sViewsWithIds.put(R.id.textToday, 6);
        sViewsWithIds.put(R.id.textTomorrow, 7);
        sViewsWithIds.put(R.id.textOtherDay, 8);
        sViewsWithIds.put(R.id.textAddTime, 9);
        sViewsWithIds.put(R.id.guideline13, 10);
        sViewsWithIds.put(R.id.containerDetails, 11);
        sViewsWithIds.put(R.id.labelCreditCard, 12);
        sViewsWithIds.put(R.id.imgCard, 13);
        sViewsWithIds.put(R.id.tvNameCard, 14);
        sViewsWithIds.put(R.id.tvPaymentMethodTitle2, 15);
        sViewsWithIds.put(R.id.spPaymentMethodSchedule, 16);
        sViewsWithIds.put(R.id.lblOptionsCheapest, 17);
        sViewsWithIds.put(R.id.recyclerOptionsCheapest, 18);
        sViewsWithIds.put(R.id.btCall, 19);
        sViewsWithIds.put(R.id.btCallFavorite, 20);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ScheduleTimeConfigActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots, 0 to 20: the root, the four tagged views in slots 1 to 4 and the sixteen
        // id-mapped views in slots 5 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ScheduleTimeConfigActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, viewModel.showDataRemote, at localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.Spinner) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // After mapping, the binding tags on the root and on slots 1 to 4 are cleared.
        this.container.setTag(null);
        this.ivBack.setTag(null);
        this.labelDiscount.setTag(null);
        this.textOldPrice.setTag(null);
        this.textPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new br.com.veltezo.passenger.generated.callback.OnClickListener(this, 1);
        // The full-rebind bit is what attaches the click listener, since executeBindings sets it
        // only when 0x4 is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1 or 0x2 bits, which is harmless because the
                // value bindings test 0x7 and so 0x4 already covers them.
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
        // 36 viewModel, 9 estimate, 12 isCreditCardRequirement. Other ids return false.
        if (36 == variableId) {
            setViewModel((br.com.veltezo.passenger.presentation.ui.schedule.register.ScheduleConfigViewModel) variable);
        }
        else if (9 == variableId) {
            setEstimate((br.com.veltezo.passenger.domain.ride.Estimate) variable);
        }
        else if (12 == variableId) {
            setIsCreditCardRequirement((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable br.com.veltezo.passenger.presentation.ui.schedule.register.ScheduleConfigViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read showDataRemote from the new view model and move the
            // slot 0 registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setEstimate(@Nullable br.com.veltezo.passenger.domain.ride.Estimate Estimate) {
        this.mEstimate = Estimate;
    }
    @Override
    public void setIsCreditCardRequirement(@Nullable java.lang.Boolean IsCreditCardRequirement) {
        this.mIsCreditCardRequirement = IsCreditCardRequirement;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the showDataRemote field registered in executeBindings; it is the only
            // slot.
            case 0 :
                return onChangeViewModelShowDataRemote((androidx.databinding.ObservableField<br.com.veltezo.passenger.data.schedule.model.ScheduleDataRemote>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowDataRemote(androidx.databinding.ObservableField<br.com.veltezo.passenger.data.schedule.model.ScheduleDataRemote> ViewModelShowDataRemote, int fieldId) {
        // fieldId 0 means the whole value changed, which is how ObservableField.set reports it;
        // any other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind for the bit just set.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so a field change during this pass sets
            // 0x1 again for a later pass.
            mDirtyFlags = 0;
        }
        br.com.veltezo.passenger.presentation.ui.schedule.register.ScheduleConfigViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<br.com.veltezo.passenger.data.schedule.model.ScheduleDataRemote> viewModelShowDataRemote = null;
        br.com.veltezo.passenger.data.schedule.model.ScheduleDataRemote viewModelShowDataRemoteGet = null;
        java.lang.Double viewModelShowDataRemoteValue = null;
        br.com.veltezo.passenger.data.schedule.model.DiscountApplied viewModelShowDataRemoteDiscountApplied = null;
        java.lang.Double viewModelShowDataRemoteDiscountAppliedTotalValueEstimate = null;
        boolean viewModelShowDataRemoteDiscountAppliedHasDiscountApplied = false;
        java.lang.String viewModelShowDataRemoteDiscountAppliedToString = null;
        java.lang.String viewModelShowDataRemoteValueFormatted = null;
        java.lang.String viewModelShowDataRemoteDiscountAppliedTotalValueEstimateFormatted = null;

        // Example: showDataRemote.set(x) on the current view model sets only 0x1, and 0x1 & 0x7 is
        // nonzero, so the whole chain below is re-read and all three text views are updated.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showDataRemote
                    viewModelShowDataRemote = viewModel.showDataRemote;
                }
                // Registration is renewed on every pass, so replacing the view model moves the
                // listener to the new field; with no view model the field is null and the
                // registration is dropped.
                updateRegistration(0, viewModelShowDataRemote);


                if (viewModelShowDataRemote != null) {
                    // read viewModel.showDataRemote.get()
                    viewModelShowDataRemoteGet = viewModelShowDataRemote.get();
                }


                // A null value in the field leaves every derived value at its default: no discount
                // flag, null discount text and null amounts.
                if (viewModelShowDataRemoteGet != null) {
                    // read viewModel.showDataRemote.get().value
                    viewModelShowDataRemoteValue = viewModelShowDataRemoteGet.getValue();
                    // read viewModel.showDataRemote.get().discountApplied
                    viewModelShowDataRemoteDiscountApplied = viewModelShowDataRemoteGet.getDiscountApplied();
                }


                // Without a discount object the discount text and the old price stay hidden.
                if (viewModelShowDataRemoteDiscountApplied != null) {
                    // read viewModel.showDataRemote.get().discountApplied.hasDiscountApplied()
                    viewModelShowDataRemoteDiscountAppliedHasDiscountApplied = viewModelShowDataRemoteDiscountApplied.hasDiscountApplied();
                    // read viewModel.showDataRemote.get().discountApplied.toString()
                    viewModelShowDataRemoteDiscountAppliedToString = viewModelShowDataRemoteDiscountApplied.toString();
                    // read viewModel.showDataRemote.get().discountApplied.totalValueEstimate
                    viewModelShowDataRemoteDiscountAppliedTotalValueEstimate = viewModelShowDataRemoteDiscountApplied.getTotalValueEstimate();
                }


                // read NumberFormat.getCurrencyInstance().format(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDataRemote.get().value))
                viewModelShowDataRemoteValueFormatted = NumberFormat.getCurrencyInstance().format(androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowDataRemoteValue));
                // read NumberFormat.getCurrencyInstance().format(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDataRemote.get().discountApplied.totalValueEstimate))
                viewModelShowDataRemoteDiscountAppliedTotalValueEstimateFormatted = NumberFormat.getCurrencyInstance().format(androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowDataRemoteDiscountAppliedTotalValueEstimate));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The same listener object is kept for the binding's life and is attached only on a
            // full rebind.
            this.ivBack.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // labelDiscount shows the text from DiscountApplied.toString(), not one of its fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelDiscount, viewModelShowDataRemoteDiscountAppliedToString);
            // labelDiscount and textOldPrice are given the same flag, so their visibility changes
            // together.
            br.com.veltezo.passenger.presentation.util.ViewUtils.setVisible(this.labelDiscount, viewModelShowDataRemoteDiscountAppliedHasDiscountApplied);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOldPrice, viewModelShowDataRemoteDiscountAppliedTotalValueEstimateFormatted);
            br.com.veltezo.passenger.presentation.util.ViewUtils.setVisible(this.textOldPrice, viewModelShowDataRemoteDiscountAppliedHasDiscountApplied);
            // textPrice always gets a formatted string: safeUnbox turns a null value into 0.0, so
            // with no data the price shows zero in the default locale's currency format, and
            // textOldPrice does the same.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPrice, viewModelShowDataRemoteValueFormatted);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        br.com.veltezo.passenger.presentation.ui.schedule.register.ScheduleConfigViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, a tap on ivBack does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Only the ivBack listener, built with source id 1, calls here, so sourceId is not
        // checked.
        if (viewModelJavaLangObjectNull) {




            viewModel.backPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showDataRemote
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
