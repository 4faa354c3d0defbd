/*
 * Gives typed access to the views of R.layout.activity_detail_schedule and carries one bindable
 * variable, a ScheduleDetailViewModel. The protected constructor fills the twenty-nine public
 * final view fields once, from views a concrete subclass has found. The view model is instead set
 * later through the abstract setViewModel, which that subclass implements, and read back through
 * getViewModel. Instances come from the static inflate and bind factories, which pass the layout
 * id to the data binding library; the deprecated overloads take the component as Object, and the
 * others supply DataBindingUtil's default component.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.presentation.ui.schedule.detail.ScheduleDetailViewModel;

import com.google.android.material.card.MaterialCardView;

public abstract class ActivityDetailScheduleBinding extends ViewDataBinding {
  /**
   * Each field's type is its widget class, not its name prefix: tvCallChat and tvCallPhone are
   * ImageViews, cvPhoto is a MaterialCardView and userInfoContainer is a ConstraintLayout.
   */
  @NonNull
  public final Button btCancelSchedule;

  @NonNull
  public final MaterialCardView cvPhoto;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPinkCircle;

  @NonNull
  public final ImageView ivWhiteCircle;

  @NonNull
  public final TextView lblDiscountAvailable;

  @NonNull
  public final TextView lblPaymentWay;

  @NonNull
  public final TextView lblTaxisCancel;

  @NonNull
  public final TextView lblValue;

  @NonNull
  public final CardView navPersonalData;

  @NonNull
  public final TextView textCarName;

  @NonNull
  public final TextView textCarPlate;

  @NonNull
  public final TextView textDestination;

  @NonNull
  public final TextView textDiscountAvailable;

  @NonNull
  public final TextView textEstimatePrice;

  @NonNull
  public final TextView textOrigin;

  @NonNull
  public final TextView textShowDate;

  @NonNull
  public final TextView textTaxCancelPrice;

  @NonNull
  public final TextView title1;

  @NonNull
  public final ImageView tvCallChat;

  @NonNull
  public final ImageView tvCallPhone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameCard;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final ConstraintLayout userInfoContainer;

  @NonNull
  public final TextView warnDisclosureDiscountAvailable;

  /**
   * The only variable of this binding. It is held here rather than in the subclass so getViewModel
   * can return it, and it stays null until a value is stored.
   */
  @Bindable
  protected ScheduleDetailViewModel mViewModel;

  /**
   * Receives the views already located by a subclass. The order must match this list exactly,
   * because many neighbours share a type; swapping textOrigin and textDestination, for example,
   * would still compile.
   */
  protected ActivityDetailScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btCancelSchedule, MaterialCardView cvPhoto, ImageView imgCard,
      ImageView ivArrow, ImageView ivBack, ImageView ivPhoto, ImageView ivPinkCircle,
      ImageView ivWhiteCircle, TextView lblDiscountAvailable, TextView lblPaymentWay,
      TextView lblTaxisCancel, TextView lblValue, CardView navPersonalData, TextView textCarName,
      TextView textCarPlate, TextView textDestination, TextView textDiscountAvailable,
      TextView textEstimatePrice, TextView textOrigin, TextView textShowDate,
      TextView textTaxCancelPrice, TextView title1, ImageView tvCallChat, ImageView tvCallPhone,
      TextView tvName, TextView tvNameCard, TextView tvRating, ConstraintLayout userInfoContainer,
      TextView warnDisclosureDiscountAvailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancelSchedule = btCancelSchedule;
    this.cvPhoto = cvPhoto;
    this.imgCard = imgCard;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivPhoto = ivPhoto;
    this.ivPinkCircle = ivPinkCircle;
    this.ivWhiteCircle = ivWhiteCircle;
    this.lblDiscountAvailable = lblDiscountAvailable;
    this.lblPaymentWay = lblPaymentWay;
    this.lblTaxisCancel = lblTaxisCancel;
    this.lblValue = lblValue;
    this.navPersonalData = navPersonalData;
    this.textCarName = textCarName;
    this.textCarPlate = textCarPlate;
    this.textDestination = textDestination;
    this.textDiscountAvailable = textDiscountAvailable;
    this.textEstimatePrice = textEstimatePrice;
    this.textOrigin = textOrigin;
    this.textShowDate = textShowDate;
    this.textTaxCancelPrice = textTaxCancelPrice;
    this.title1 = title1;
    this.tvCallChat = tvCallChat;
    this.tvCallPhone = tvCallPhone;
    this.tvName = tvName;
    this.tvNameCard = tvNameCard;
    this.tvRating = tvRating;
    this.userInfoContainer = userInfoContainer;
    this.warnDisclosureDiscountAvailable = warnDisclosureDiscountAvailable;
  }

  /**
   * Implemented by the concrete subclass, which stores the model and schedules a rebind; the
   * annotation allows null.
   */
  public abstract void setViewModel(@Nullable ScheduleDetailViewModel viewModel);

  @Nullable
  public ScheduleDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDetailScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; root gives layout parameters and becomes
    // the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDetailScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_detail_schedule and creates its binding in the
    // same step.
    return ViewDataBinding.<ActivityDetailScheduleBinding>inflateInternal(inflater, R.layout.activity_detail_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no parent-derived layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDetailScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the caller must attach the root view itself.
    return ViewDataBinding.<ActivityDetailScheduleBinding>inflateInternal(inflater, R.layout.activity_detail_schedule, null, false, component);
  }

  public static ActivityDetailScheduleBinding bind(@NonNull View view) {
    // Binds an already inflated tree instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDetailScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view was inflated from R.layout.activity_detail_schedule.
    return (ActivityDetailScheduleBinding)bind(component, view, R.layout.activity_detail_schedule);
  }
}
