/*
 * Abstract binding for the ride details layout. It keeps non-null references to the layout's
 * button, cards, groups, icons, text views and dividers. It also holds three bindable values (a
 * Ride, a withPassenger flag and an arrival time string), which a concrete subclass sets and
 * pushes to the views. The getters only return the stored fields. Every static inflate and bind
 * factory resolves to the content_ride_details layout, either inflating it fresh or wrapping a
 * view that is already inflated.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.ride.Ride;
import br.com.veltezo.passenger.presentation.ui.common.components.LadyTextInputEditText;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ContentRideDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btCancel;

  @NonNull
  public final CardView cvDriver;

  @NonNull
  public final CardView cvPhoto;

  @NonNull
  public final LadyTextInputEditText etDestination;

  /**
   * A ConstraintLayout Group applies one visibility change to all the views it references. These
   * two groups are exposed to callers like any other view.
   */
  @NonNull
  public final Group gpArrivalTime;

  @NonNull
  public final Group gpWithoutPassenger;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextInputLayout tilDestination;

  @NonNull
  public final TextView tvArrivalTime;

  @NonNull
  public final TextView tvArrivalTimeTitle;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View vwDriverDivider;

  @NonNull
  public final View vwRideDivider;

  /**
   * The bindable fields are protected so that the subclass setters can store values in them;
   * object fields stay null until set.
   */
  @Bindable
  protected Ride mRide;

  /**
   * This is a primitive, so getWithPassenger returns false before any value is set.
   */
  @Bindable
  protected boolean mWithPassenger;

  @Bindable
  protected String mArrivalTime;

  /**
   * The subclass passes its views in exactly this order. Several neighbouring parameters share a
   * type (TextView, CardView, View), so a shifted argument would still compile but would bind the
   * wrong view.
   */
  protected ContentRideDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCancel, CardView cvDriver, CardView cvPhoto,
      LadyTextInputEditText etDestination, Group gpArrivalTime, Group gpWithoutPassenger,
      ImageView ivCall, ImageView ivMessage, ImageView ivPhoto, TextInputLayout tilDestination,
      TextView tvArrivalTime, TextView tvArrivalTimeTitle, TextView tvCar, TextView tvEdit,
      TextView tvName, TextView tvPaymentMethod, TextView tvPlate, TextView tvRating, TextView tvValue,
      View vwDriverDivider, View vwRideDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.cvDriver = cvDriver;
    this.cvPhoto = cvPhoto;
    this.etDestination = etDestination;
    this.gpArrivalTime = gpArrivalTime;
    this.gpWithoutPassenger = gpWithoutPassenger;
    this.ivCall = ivCall;
    this.ivMessage = ivMessage;
    this.ivPhoto = ivPhoto;
    this.tilDestination = tilDestination;
    this.tvArrivalTime = tvArrivalTime;
    this.tvArrivalTimeTitle = tvArrivalTimeTitle;
    this.tvCar = tvCar;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPlate = tvPlate;
    this.tvRating = tvRating;
    this.tvValue = tvValue;
    this.vwDriverDivider = vwDriverDivider;
    this.vwRideDivider = vwRideDivider;
  }

  /**
   * The setters are abstract, so each implementation decides which views a change rewrites.
   */
  public abstract void setRide(@Nullable Ride ride);

  public abstract void setWithPassenger(boolean WithPassenger);

  public abstract void setArrivalTime(@Nullable String arrivalTime);

  @Nullable
  public Ride getRide() {
    return mRide;
  }

  public boolean getWithPassenger() {
    return mWithPassenger;
  }

  @Nullable
  public String getArrivalTime() {
    return mArrivalTime;
  }

  @NonNull
  public static ContentRideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component, so every inflate path ends in inflateInternal
    // with this layout's resource id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentRideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root, and root may be null.
    return ViewDataBinding.<ContentRideDetailsBinding>inflateInternal(inflater, R.layout.content_ride_details, root, attachToRoot, component);
  }

  @NonNull
  public static ContentRideDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentRideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must insert the returned root view into a
    // hierarchy.
    return ViewDataBinding.<ContentRideDetailsBinding>inflateInternal(inflater, R.layout.content_ride_details, null, false, component);
  }

  public static ContentRideDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentRideDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the given view was inflated from content_ride_details.
    return (ContentRideDetailsBinding)bind(component, view, R.layout.content_ride_details);
  }
}
