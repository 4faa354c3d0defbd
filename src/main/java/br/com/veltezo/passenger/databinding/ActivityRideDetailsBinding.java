/*
 * Declares the typed view holder for the ride details screen. It holds one public final reference
 * per view in the activity_ride_details layout, plus two bindable variables, a ride and a status.
 * The static inflate and bind methods either inflate that layout or attach to a view tree that is
 * already inflated. Both paths end in ViewDataBinding, which returns the concrete subclass that
 * implements the two setters. Callers set the variables after creation, and the subclass turns
 * them into text, images and visibility on the referenced views.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.ride.Ride;
import br.com.veltezo.passenger.domain.ride.Status;

public abstract class ActivityRideDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the parameter in the same position.
   * Adding or removing a view means changing the field, the parameter list and the argument order
   * in every subclass together.
   */
  @NonNull
  public final Barrier brValuesEnd;

  @NonNull
  public final Barrier brValuesStart;

  @NonNull
  public final Button btHelp;

  @NonNull
  public final CardView cvDriver;

  @NonNull
  public final ImageView cvFavorite;

  @NonNull
  public final CardView cvPhoto;

  @NonNull
  public final ImageView cvUnfavorite;

  @NonNull
  public final Group gpDiscount;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPaymentMethod;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPinkCircle;

  @NonNull
  public final ImageView ivSendReceipt;

  @NonNull
  public final ImageView ivWhiteCircle;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvChargeStatus;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvFinal;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvReceipt;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView tvRouteInfo;

  @NonNull
  public final TextView tvSendReceipt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final View vwDivider;

  @NonNull
  public final View vwValuesDivider;

  /**
   * Kept here so getRide can read it back. Only the subclass's setRide writes it and schedules the
   * views to refresh.
   */
  @Bindable
  protected Ride mRide;

  /**
   * Read back by getStatus. The subclass's setStatus is the only place that stores it.
   */
  @Bindable
  protected Status mStatus;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The subclass shown
   * passes 0.
   */
  protected ActivityRideDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier brValuesEnd, Barrier brValuesStart, Button btHelp, CardView cvDriver,
      ImageView cvFavorite, CardView cvPhoto, ImageView cvUnfavorite, Group gpDiscount,
      ImageView ivArrow, ImageView ivBack, ImageView ivPaymentMethod, ImageView ivPhoto,
      ImageView ivPinkCircle, ImageView ivSendReceipt, ImageView ivWhiteCircle, TextView tvCar,
      TextView tvChargeStatus, TextView tvDiscount, TextView tvDiscountTitle, TextView tvFinal,
      TextView tvLabel, TextView tvName, TextView tvOrigin, TextView tvRating, TextView tvReceipt,
      TextView tvRoute, TextView tvRouteInfo, TextView tvSendReceipt, TextView tvTitle,
      TextView tvTotal, TextView tvTotalTitle, View vwDivider, View vwValuesDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brValuesEnd = brValuesEnd;
    this.brValuesStart = brValuesStart;
    this.btHelp = btHelp;
    this.cvDriver = cvDriver;
    this.cvFavorite = cvFavorite;
    this.cvPhoto = cvPhoto;
    this.cvUnfavorite = cvUnfavorite;
    this.gpDiscount = gpDiscount;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivPaymentMethod = ivPaymentMethod;
    this.ivPhoto = ivPhoto;
    this.ivPinkCircle = ivPinkCircle;
    this.ivSendReceipt = ivSendReceipt;
    this.ivWhiteCircle = ivWhiteCircle;
    this.tvCar = tvCar;
    this.tvChargeStatus = tvChargeStatus;
    this.tvDiscount = tvDiscount;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvFinal = tvFinal;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvOrigin = tvOrigin;
    this.tvRating = tvRating;
    this.tvReceipt = tvReceipt;
    this.tvRoute = tvRoute;
    this.tvRouteInfo = tvRouteInfo;
    this.tvSendReceipt = tvSendReceipt;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
    this.vwDivider = vwDivider;
    this.vwValuesDivider = vwValuesDivider;
  }

  /**
   * Abstract so the concrete class decides how a new ride reaches the views. Null is accepted.
   */
  public abstract void setRide(@Nullable Ride ride);

  public Ride getRide() {
    return mRide;
  }

  /**
   * Abstract like setRide. Whether a new status refreshes any view is left to the subclass.
   */
  public abstract void setStatus(@Nullable Status status);

  public Status getStatus() {
    return mStatus;
  }

  /**
   * Uses the default component from DataBindingUtil. attachToRoot has LayoutInflater's meaning:
   * when true, the inflated tree is added to root.
   */
  @NonNull
  public static ActivityRideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the activity_ride_details layout and returns the binding typed for
    // it. The component may be null.
    return ViewDataBinding.<ActivityRideDetailsBinding>inflateInternal(inflater, R.layout.activity_ride_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRideDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, delegating to the deprecated overload with
    // the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRideDetailsBinding>inflateInternal(inflater, R.layout.activity_ride_details, null, false, component);
  }

  @NonNull
  public static ActivityRideDetailsBinding bind(@NonNull View view) {
    // Binds to an existing view tree instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRideDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is looked up by layout id and cast to this type.
    return (ActivityRideDetailsBinding)bind(component, view, R.layout.activity_ride_details);
  }
}
