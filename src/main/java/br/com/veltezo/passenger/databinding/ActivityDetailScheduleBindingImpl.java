/*
 * Binds a schedule-detail screen to its view model by copying values from the view model's
 * scheduleDetailField, scheduleItem and showButton into the text and visibility of views found in
 * a 30-slot array. The base class receives most of those views, and this class keeps the root.
 * Pending work lives in the mDirtyFlags bit set. setViewModel, invalidateAll and the two
 * observable change handlers set bits under the object lock and request a rebind, and
 * executeBindings later takes the bits to choose which groups of views to refresh. Clicks on the
 * chat, phone and cancel views come back through _internalCallbackOnClick, which forwards them to
 * whichever view model is bound at click time.
 */
package br.com.veltezo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.veltezo.passenger.R;

import java.text.NumberFormat;

/**
 * Implements the generated click Listener so that the three OnClickListener instances built in the
 * constructor can all call back into _internalCallbackOnClick, each with its own source id.
 */
public class ActivityDetailScheduleBindingImpl extends ActivityDetailScheduleBinding implements br.com.veltezo.passenger.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array: slots 17 to 29 are views the
        // layout needs by id but with no bound expression, slots 1 to 16 are found through binding
        // tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 17);
        sViewsWithIds.put(R.id.title1, 18);
        sViewsWithIds.put(R.id.ivWhiteCircle, 19);
        sViewsWithIds.put(R.id.ivArrow, 20);
        sViewsWithIds.put(R.id.ivPinkCircle, 21);
        sViewsWithIds.put(R.id.userInfoContainer, 22);
        sViewsWithIds.put(R.id.cvPhoto, 23);
        sViewsWithIds.put(R.id.ivPhoto, 24);
        sViewsWithIds.put(R.id.lblValue, 25);
        sViewsWithIds.put(R.id.lblPaymentWay, 26);
        sViewsWithIds.put(R.id.imgCard, 27);
        sViewsWithIds.put(R.id.tvNameCard, 28);
        sViewsWithIds.put(R.id.lblTaxisCancel, 29);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Bits of pending work: 0x1 means scheduleDetailField changed, 0x2 means showButton changed,
     * 0x4 means a view model was set, and 0x8 means a full refresh that includes click listeners.
     * It starts as all ones until the constructor's invalidateAll narrows it to 0x8, and every
     * read and write happens inside synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDetailScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the number of view slots to collect, indices 0 to 29, matching the highest index
        // used in sViewsWithIds and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityDetailScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding tracks: scheduleDetailField as
        // local field 0 and showButton as local field 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[14]
            );
        // Each bound view's layout tag only served mapBindings to locate it, so the tags are
        // cleared once the views are stored.
        this.btCancelSchedule.setTag(null);
        this.lblDiscountAvailable.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navPersonalData.setTag(null);
        this.textCarName.setTag(null);
        this.textCarPlate.setTag(null);
        this.textDestination.setTag(null);
        this.textDiscountAvailable.setTag(null);
        this.textEstimatePrice.setTag(null);
        this.textOrigin.setTag(null);
        this.textShowDate.setTag(null);
        this.textTaxCancelPrice.setTag(null);
        this.tvCallChat.setTag(null);
        this.tvCallPhone.setTag(null);
        this.tvName.setTag(null);
        this.tvRating.setTag(null);
        this.warnDisclosureDiscountAvailable.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new br.com.veltezo.passenger.generated.callback.OnClickListener(this, 1);
        mCallback4 = new br.com.veltezo.passenger.generated.callback.OnClickListener(this, 3);
        mCallback3 = new br.com.veltezo.passenger.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; without it the views keep their layout defaults and no
        // click listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x8 alone already passes every mask in
                // executeBindings (0xf, 0xd, 0xc and 0xe), so earlier bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 is the id of the viewModel variable, the same id passed to notifyPropertyChanged in
        // setViewModel; any other id is reported as not set.
        if (36 == variableId) {
            setViewModel((br.com.veltezo.passenger.presentation.ui.schedule.detail.ScheduleDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable br.com.veltezo.passenger.presentation.ui.schedule.detail.ScheduleDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings re-read every part of the view model,
            // including scheduleItem, which is a plain field and is otherwise read only on a full
            // refresh.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These casts hold because executeBindings registers scheduleDetailField as local
                // field 0 and showButton as local field 1; moving either registration index needs
                // the same change here.
                return onChangeViewModelScheduleDetailField((androidx.databinding.ObservableField<br.com.veltezo.passenger.data.schedule.model.ScheduleDetail>) object, fieldId);
            case 1 :
                return onChangeViewModelShowButton((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScheduleDetailField(androidx.databinding.ObservableField<br.com.veltezo.passenger.data.schedule.model.ScheduleDetail> ViewModelScheduleDetailField, int fieldId) {
        // fieldId 0 is the whole-value notification sent when the observable is set; any other
        // field id returns false, so no rebind follows.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Marks only the detail group, so a new ScheduleDetail refreshes the
                        // driver, price and discount views without touching the route text or the
                        // cancel button.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShowButton(androidx.databinding.ObservableBoolean ViewModelShowButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // For example, showButton.set(false) arrives here and sets 0x2. The next
                        // pass then matches only mask 0xe, so only the cancel button's visibility
                        // is rewritten.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while the
            // views are being written sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.veltezo.passenger.presentation.ui.schedule.detail.ScheduleDetailViewModel viewModel = mViewModel;
        boolean viewModelHasDriverPhone = false;
        java.lang.String viewModelDriverFormattedRating = null;
        java.lang.String viewModelAmountCancelEstimationFormatted = null;
        boolean viewModelShowButtonGet = false;
        java.lang.String viewModelScheduleItemGetDateTimeFormatted = null;
        boolean viewModelHasDiscountAvailable = false;
        boolean viewModelHasScheduleOpen = false;
        boolean viewModelHasDriver = false;
        java.lang.String viewModelDriverCarBrand = null;
        java.lang.String viewModelDriverFirstName = null;
        java.lang.String viewModelAmountFormatted = null;
        java.lang.String viewModelDiscountAvailableFormatted = null;
        java.lang.String viewModelDriverLicensePlate = null;
        java.lang.String viewModelScheduleItemGetOriginName = null;
        java.lang.String viewModelScheduleItemGetDestName = null;
        boolean viewModelHasDriverPhoneViewModelHasDriver = false;
        br.com.veltezo.passenger.domain.ride.Driver viewModelDriver = null;
        java.lang.Double viewModelDiscountAvailable = null;
        java.lang.Double viewModelScheduleDetailFieldGetAmount = null;
        java.lang.Double viewModelScheduleDetailFieldGetAmountCancelEstimation = null;
        double viewModelDiscountAvailableSafeUnbox = 0.0;
        double viewModelAmountSafeUnbox = 0.0;
        double viewModelAmountCancelEstimationSafeUnbox = 0.0;
        androidx.databinding.ObservableField<br.com.veltezo.passenger.data.schedule.model.ScheduleDetail> viewModelScheduleDetailField = null;
        br.com.veltezo.passenger.data.schedule.model.ScheduleDetail viewModelScheduleDetailFieldGet = null;
        br.com.veltezo.passenger.data.schedule.model.ScheduleItem viewModelScheduleItem = null;
        androidx.databinding.ObservableBoolean viewModelShowButton = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: the detail object is re-read when it changed, when the view
            // model was replaced, or on a full refresh, but not when only showButton changed.
            if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.scheduleDetailField
                            viewModelScheduleDetailField = viewModel.scheduleDetailField;
                        }
                        // Links local field 0 to the scheduleDetailField that is current now, so
                        // its later set calls reach onFieldChange and mark bit 0x1.
                        updateRegistration(0, viewModelScheduleDetailField);


                        if (viewModelScheduleDetailField != null) {
                            // read viewModel.scheduleDetailField.get()
                            viewModelScheduleDetailFieldGet = viewModelScheduleDetailField.get();
                        }


                        // With no view model, field or detail object, every flag below stays false
                        // and every value stays null. setVisible then receives false for the
                        // discount, driver, chat and phone views, and the driver texts receive
                        // null.
                        if (viewModelScheduleDetailFieldGet != null) {
                            // read viewModel.scheduleDetailField.get().hasDriverPhone
                            viewModelHasDriverPhone = viewModelScheduleDetailFieldGet.hasDriverPhone();
                            // read viewModel.scheduleDetailField.get().hasDiscountAvailable
                            viewModelHasDiscountAvailable = viewModelScheduleDetailFieldGet.hasDiscountAvailable();
                            // read viewModel.scheduleDetailField.get().discountAvailable
                            viewModelDiscountAvailable = viewModelScheduleDetailFieldGet.getDiscountAvailable();
                            // read viewModel.scheduleDetailField.get().driver
                            viewModelDriver = viewModelScheduleDetailFieldGet.getDriver();
                            // read viewModel.scheduleDetailField.get().amount
                            viewModelScheduleDetailFieldGetAmount = viewModelScheduleDetailFieldGet.getAmount();
                            // read viewModel.scheduleDetailField.get().hasScheduleOpen
                            viewModelHasScheduleOpen = viewModelScheduleDetailFieldGet.hasScheduleOpen();
                            // read viewModel.scheduleDetailField.get().hasDriver
                            viewModelHasDriver = viewModelScheduleDetailFieldGet.hasDriver();
                            // read viewModel.scheduleDetailField.get().amountCancelEstimation
                            viewModelScheduleDetailFieldGetAmountCancelEstimation = viewModelScheduleDetailFieldGet.getAmountCancelEstimation();
                        }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelHasDriverPhone) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.scheduleDetailField.get().discountAvailable)
                        viewModelDiscountAvailableSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDiscountAvailable);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.scheduleDetailField.get().amount)
                        viewModelAmountSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScheduleDetailFieldGetAmount);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.scheduleDetailField.get().amountCancelEstimation)
                        viewModelAmountCancelEstimationSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScheduleDetailFieldGetAmountCancelEstimation);
                if (viewModelDriver != null) {
                    // read viewModel.scheduleDetailField.get().driver.licensePlate
                    viewModelDriverLicensePlate = viewModelDriver.getLicensePlate();
                    // read viewModel.scheduleDetailField.get().driver.firstName
                    viewModelDriverFirstName = viewModelDriver.firstName;
                    // read viewModel.scheduleDetailField.get().driver.carBrand
                    viewModelDriverCarBrand = viewModelDriver.getCarBrand();
                    // read viewModel.scheduleDetailField.get().driver.formattedRating
                    viewModelDriverFormattedRating = viewModelDriver.getFormattedRating();
                }


                    // read NumberFormat.getCurrencyInstance().format(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.scheduleDetailField.get().discountAvailable))
                    viewModelDiscountAvailableFormatted = NumberFormat.getCurrencyInstance().format(viewModelDiscountAvailableSafeUnbox);
                    // read NumberFormat.getCurrencyInstance().format(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.scheduleDetailField.get().amount))
                    viewModelAmountFormatted = NumberFormat.getCurrencyInstance().format(viewModelAmountSafeUnbox);
                    // read NumberFormat.getCurrencyInstance().format(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.scheduleDetailField.get().amountCancelEstimation))
                    viewModelAmountCancelEstimationFormatted = NumberFormat.getCurrencyInstance().format(viewModelAmountCancelEstimationSafeUnbox);
            }
            // 0xc is 0x4 | 0x8. scheduleItem is not observable, so its origin, destination and
            // date are refreshed only when a view model is set or everything is invalidated, and
            // later changes to it do not show until then.
            if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.scheduleItem
                            viewModelScheduleItem = viewModel.scheduleItem;
                        }


                        if (viewModelScheduleItem != null) {
                            // read viewModel.scheduleItem.getDateTimeFormatted()
                            viewModelScheduleItemGetDateTimeFormatted = viewModelScheduleItem.getDateTimeFormatted();
                            // read viewModel.scheduleItem.destName
                            viewModelScheduleItemGetDestName = viewModelScheduleItem.getDestName();
                            // read viewModel.scheduleItem.originName
                            viewModelScheduleItemGetOriginName = viewModelScheduleItem.getOriginName();
                        }
            }
            // 0xe is 0x2 | 0x4 | 0x8, so the cancel button follows showButton changes as well as
            // view model swaps and full refreshes.
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showButton
                            viewModelShowButton = viewModel.showButton;
                        }
                        // Links local field 1 to showButton so that its set calls reach
                        // onChangeViewModelShowButton.
                        updateRegistration(1, viewModelShowButton);


                        if (viewModelShowButton != null) {
                            // read viewModel.showButton.get()
                            viewModelShowButtonGet = viewModelShowButton.get();
                        }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.scheduleDetailField.get().hasDriverPhone ? viewModel.scheduleDetailField.get().hasDriver : false
                viewModelHasDriverPhoneViewModelHasDriver = ((viewModelHasDriverPhone) ? (viewModelHasDriver) : (false));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            br.com.veltezo.passenger.presentation.util.ViewUtils.setVisible(this.btCancelSchedule, viewModelShowButtonGet);
        }
        // Listeners are attached only on a full refresh because each callback reads mViewModel
        // when clicked, so a later setViewModel needs no re-wiring.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btCancelSchedule.setOnClickListener(mCallback4);
            this.tvCallChat.setOnClickListener(mCallback2);
            this.tvCallPhone.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Every detail-driven view is written under the same mask, so all of them reflect the
            // one ScheduleDetail read earlier in this pass.
            br.com.veltezo.passenger.presentation.util.ViewUtils.setVisible(this.lblDiscountAvailable, viewModelHasDiscountAvailable);
            br.com.veltezo.passenger.presentation.util.ViewUtils.setVisible(this.navPersonalData, viewModelHasDriver);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCarName, viewModelDriverCarBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCarPlate, viewModelDriverLicensePlate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDiscountAvailable, viewModelDiscountAvailableFormatted);
            // The discount label, the discount amount and the disclosure warning share
            // hasDiscountAvailable, so they are shown or hidden together.
            br.com.veltezo.passenger.presentation.util.ViewUtils.setVisible(this.textDiscountAvailable, viewModelHasDiscountAvailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEstimatePrice, viewModelAmountFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTaxCancelPrice, viewModelAmountCancelEstimationFormatted);
            // Chat visibility depends on hasScheduleOpen alone, not on whether a driver is
            // assigned.
            br.com.veltezo.passenger.presentation.util.ViewUtils.setVisible(this.tvCallChat, viewModelHasScheduleOpen);
            br.com.veltezo.passenger.presentation.util.ViewUtils.setVisible(this.tvCallPhone, viewModelHasDriverPhoneViewModelHasDriver);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelDriverFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRating, viewModelDriverFormattedRating);
            br.com.veltezo.passenger.presentation.util.ViewUtils.setVisible(this.warnDisclosureDiscountAvailable, viewModelHasDiscountAvailable);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDestination, viewModelScheduleItemGetDestName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOrigin, viewModelScheduleItemGetOriginName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textShowDate, viewModelScheduleItemGetDateTimeFormatted);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 comes from tvCallChat, id 2 from tvCallPhone and id 3 from btCancelSchedule, as
        // wired in the constructor and executeBindings.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                br.com.veltezo.passenger.presentation.ui.schedule.detail.ScheduleDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickChatSchedule();
                }
                break;
            }
            // The phone view's click reaches onClickCall under the same null rule.
            case 2: {
                // localize variables for thread safety
                // viewModel
                br.com.veltezo.passenger.presentation.ui.schedule.detail.ScheduleDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickCall();
                }
                break;
            }
            // The cancel button's click reaches onClickCancelSchedule; with no view model bound it
            // is ignored.
            case 3: {
                // localize variables for thread safety
                // viewModel
                br.com.veltezo.passenger.presentation.ui.schedule.detail.ScheduleDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickCancelSchedule();
                }
                break;
            }
        }
    }
}
