/*
 * Abstract binding for the schedule_time_config_activity layout. It holds public references to the
 * screen's buttons, labels, prices, payment spinner, card image, date and time options and a
 * recycler list, and carries three bindable values: a ScheduleConfigViewModel, an Estimate and a
 * credit-card-requirement flag. A subclass implements the three setters and maps these values to
 * views. The getters return the stored fields, and the static inflate and bind methods create or
 * wrap the layout's views.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.veltezo.passenger.domain.ride.Estimate;
import br.com.veltezo.passenger.presentation.ui.schedule.register.ScheduleConfigViewModel;

public abstract class ScheduleTimeConfigActivityBinding extends ViewDataBinding {
    /**
     * Every view field is set once in the constructor and is never null, so callers can use them
     * without null checks.
     */
    @NonNull
    public final Button btCall;
    @NonNull
    public final Button btCallFavorite;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ConstraintLayout containerDetails;
    @NonNull
    public final Guideline guideline13;
    @NonNull
    public final ImageView imgCard;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView labelCreditCard;
    @NonNull
    public final TextView labelDiscount;
    @NonNull
    public final TextView lblOptionsCheapest;
    @NonNull
    public final RecyclerView recyclerOptionsCheapest;
    @NonNull
    public final Spinner spPaymentMethodSchedule;
    @NonNull
    public final AppCompatTextView textAddTime;
    @NonNull
    public final TextView textOldPrice;
    @NonNull
    public final AppCompatTextView textOtherDay;
    @NonNull
    public final TextView textPrice;
    @NonNull
    public final AppCompatTextView textScheduleLabel;
    @NonNull
    public final AppCompatTextView textToday;
    @NonNull
    public final AppCompatTextView textTomorrow;
    @NonNull
    public final TextView tvNameCard;
    @NonNull
    public final TextView tvPaymentMethodTitle2;
    /**
     * The view model last passed to setViewModel; it is null until one is set.
     */
    @Bindable
    protected ScheduleConfigViewModel mViewModel;
    /**
     * The estimate last passed to setEstimate; it is null until one is set.
     */
    @Bindable
    protected Estimate mEstimate;
    /**
     * A boxed Boolean, so null is possible and means no value has been given.
     */
    @Bindable
    protected Boolean mIsCreditCardRequirement;
    /**
     * Arguments must follow this exact order, because the subclass passes views by position and
     * two views of the same type could be swapped without any compile error.
     */
    protected ScheduleTimeConfigActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btCall, Button btCallFavorite, ConstraintLayout container, ConstraintLayout containerDetails,
        Guideline guideline13, ImageView imgCard, ImageView ivBack, TextView labelCreditCard, TextView labelDiscount,
        TextView lblOptionsCheapest, RecyclerView recyclerOptionsCheapest, Spinner spPaymentMethodSchedule,
        AppCompatTextView textAddTime, TextView textOldPrice, AppCompatTextView textOtherDay, TextView textPrice,
        AppCompatTextView textScheduleLabel, AppCompatTextView textToday, AppCompatTextView textTomorrow,
        TextView tvNameCard, TextView tvPaymentMethodTitle2) {
        // The base class receives the component, the root and the count of observable fields
        // before the view fields are filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.btCall = btCall;
        this.btCallFavorite = btCallFavorite;
        this.container = container;
        this.containerDetails = containerDetails;
        this.guideline13 = guideline13;
        this.imgCard = imgCard;
        this.ivBack = ivBack;
        this.labelCreditCard = labelCreditCard;
        this.labelDiscount = labelDiscount;
        this.lblOptionsCheapest = lblOptionsCheapest;
        this.recyclerOptionsCheapest = recyclerOptionsCheapest;
        this.spPaymentMethodSchedule = spPaymentMethodSchedule;
        this.textAddTime = textAddTime;
        this.textOldPrice = textOldPrice;
        this.textOtherDay = textOtherDay;
        this.textPrice = textPrice;
        this.textScheduleLabel = textScheduleLabel;
        this.textToday = textToday;
        this.textTomorrow = textTomorrow;
        this.tvNameCard = tvNameCard;
        this.tvPaymentMethodTitle2 = tvPaymentMethodTitle2;
    }
    /**
     * Implemented by the subclass, which stores the value and schedules a rebind; getViewModel
     * only reads the field.
     */
    public abstract void setViewModel(@Nullable ScheduleConfigViewModel ViewModel);
    @Nullable
    public ScheduleConfigViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setEstimate(@Nullable Estimate Estimate);
    @Nullable
    public Estimate getEstimate() {
        return mEstimate;
    }
    /**
     * Takes a Boolean so a missing value can be passed as null.
     */
    public abstract void setIsCreditCardRequirement(@Nullable Boolean IsCreditCardRequirement);
    @Nullable
    public Boolean getIsCreditCardRequirement() {
        return mIsCreditCardRequirement;
    }
    /**
     * attachToRoot true adds the view to root; when false, root only gives layout parameters.
     */
    @NonNull
    public static ScheduleTimeConfigActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScheduleTimeConfigActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because this layout id maps to a ScheduleTimeConfigActivityBinding.
        return (ScheduleTimeConfigActivityBinding)inflateInternal(inflater, br.com.veltezo.passenger.R.layout.schedule_time_config_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ScheduleTimeConfigActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScheduleTimeConfigActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent, so the view stays detached, for example until an activity sets
        // it as its content.
        return (ScheduleTimeConfigActivityBinding)inflateInternal(inflater, br.com.veltezo.passenger.R.layout.schedule_time_config_activity, null, false, bindingComponent);
    }
    @NonNull
    public static ScheduleTimeConfigActivityBinding bind(@NonNull View view) {
        // Uses the default component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScheduleTimeConfigActivityBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Wraps views already inflated from this layout instead of creating new ones.
        return (ScheduleTimeConfigActivityBinding)bind(bindingComponent, view, br.com.veltezo.passenger.R.layout.schedule_time_config_activity);
    }
}
