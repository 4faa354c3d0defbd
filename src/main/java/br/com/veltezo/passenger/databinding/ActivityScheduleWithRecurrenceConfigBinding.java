/*
 * Declares the views of the recurring-schedule configuration layout and one bindable
 * ScheduleConfigViewModel variable, with static methods to inflate that layout or bind an existing
 * view. A subclass locates each view and passes it to the constructor, which stores it in a final
 * field. setViewModel is left abstract, so how model values reach the views is decided by the
 * subclass.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.presentation.ui.schedule.register.ScheduleConfigViewModel;

public abstract class ActivityScheduleWithRecurrenceConfigBinding extends ViewDataBinding {
  @NonNull
  public final Button btCallFavorite;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerDetails;

  @NonNull
  public final AppCompatTextView goingScheduleTime;

  @NonNull
  public final TextView goingScheduleTimeLabel;

  /**
   * Guideline and plain View fields are layout helpers and separators; each gets a field like any
   * other view with an id.
   */
  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView labelCreditCard;

  /**
   * No adapter or layout manager is set on this list here.
   */
  @NonNull
  public final RecyclerView pricesList;

  @NonNull
  public final TextView pricesTitle;

  @NonNull
  public final Button reserveButton;

  @NonNull
  public final AppCompatTextView returnScheduleTime;

  @NonNull
  public final TextView returnScheduleTimeLabel;

  @NonNull
  public final TextView roundTripLabel;

  @NonNull
  public final View roundTripSeparator;

  /**
   * Only the widget is held; its checked state is not kept anywhere in this class.
   */
  @NonNull
  public final SwitchCompat roundTripSwitch;

  @NonNull
  public final AppCompatTextView scheduleDetails;

  @NonNull
  public final View scheduleTypeSeparator;

  /**
   * Nothing here assigns this spinner's adapter or selection listener.
   */
  @NonNull
  public final Spinner spPaymentMethodSchedule;

  @NonNull
  public final AppCompatTextView textRecurrenceLabel;

  @NonNull
  public final AppCompatTextView textScheduleLabel;

  @NonNull
  public final TextView tvNameCard;

  @NonNull
  public final TextView tvPaymentMethodTitle2;

  @NonNull
  public final Guideline verticalMiddleGuideLine;

  @NonNull
  public final AppCompatTextView weeklyScheduleTextButton;

  /**
   * Last view model given to setViewModel, null until one is set; getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected ScheduleConfigViewModel mViewModel;

  /**
   * Fields are assigned in parameter order, so a caller that swaps two views of the same type
   * compiles fine but binds them to the wrong fields.
   */
  protected ActivityScheduleWithRecurrenceConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btCallFavorite, ConstraintLayout container,
      ConstraintLayout containerDetails, AppCompatTextView goingScheduleTime,
      TextView goingScheduleTimeLabel, Guideline guideline13, ImageView imgCard, ImageView ivBack,
      TextView labelCreditCard, RecyclerView pricesList, TextView pricesTitle, Button reserveButton,
      AppCompatTextView returnScheduleTime, TextView returnScheduleTimeLabel,
      TextView roundTripLabel, View roundTripSeparator, SwitchCompat roundTripSwitch,
      AppCompatTextView scheduleDetails, View scheduleTypeSeparator, Spinner spPaymentMethodSchedule,
      AppCompatTextView textRecurrenceLabel, AppCompatTextView textScheduleLabel, TextView tvNameCard,
      TextView tvPaymentMethodTitle2, Guideline verticalMiddleGuideLine,
      AppCompatTextView weeklyScheduleTextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCallFavorite = btCallFavorite;
    this.container = container;
    this.containerDetails = containerDetails;
    this.goingScheduleTime = goingScheduleTime;
    this.goingScheduleTimeLabel = goingScheduleTimeLabel;
    this.guideline13 = guideline13;
    this.imgCard = imgCard;
    this.ivBack = ivBack;
    this.labelCreditCard = labelCreditCard;
    this.pricesList = pricesList;
    this.pricesTitle = pricesTitle;
    this.reserveButton = reserveButton;
    this.returnScheduleTime = returnScheduleTime;
    this.returnScheduleTimeLabel = returnScheduleTimeLabel;
    this.roundTripLabel = roundTripLabel;
    this.roundTripSeparator = roundTripSeparator;
    this.roundTripSwitch = roundTripSwitch;
    this.scheduleDetails = scheduleDetails;
    this.scheduleTypeSeparator = scheduleTypeSeparator;
    this.spPaymentMethodSchedule = spPaymentMethodSchedule;
    this.textRecurrenceLabel = textRecurrenceLabel;
    this.textScheduleLabel = textScheduleLabel;
    this.tvNameCard = tvNameCard;
    this.tvPaymentMethodTitle2 = tvPaymentMethodTitle2;
    this.verticalMiddleGuideLine = verticalMiddleGuideLine;
    this.weeklyScheduleTextButton = weeklyScheduleTextButton;
  }

  /**
   * Abstract: the subclass decides how the model reaches the views.
   */
  public abstract void setViewModel(@Nullable ScheduleConfigViewModel viewModel);

  @Nullable
  public ScheduleConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityScheduleWithRecurrenceConfigBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleWithRecurrenceConfigBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates activity_schedule_with_recurrence_config under root and adds it there only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityScheduleWithRecurrenceConfigBinding>inflateInternal(inflater, R.layout.activity_schedule_with_recurrence_config, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScheduleWithRecurrenceConfigBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleWithRecurrenceConfigBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so it is neither attached nor given parent layout parameters.
    return ViewDataBinding.<ActivityScheduleWithRecurrenceConfigBinding>inflateInternal(inflater, R.layout.activity_schedule_with_recurrence_config, null, false, component);
  }

  public static ActivityScheduleWithRecurrenceConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScheduleWithRecurrenceConfigBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout; the cast assumes that is where the view came
    // from.
    return (ActivityScheduleWithRecurrenceConfigBinding)bind(component, view, R.layout.activity_schedule_with_recurrence_config);
  }
}
