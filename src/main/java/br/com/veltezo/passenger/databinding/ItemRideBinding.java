/*
 * Holds typed references to the views of the item_ride layout and the Ride they display, and
 * creates instances by inflating or binding that layout. Each inflate or bind overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin. That
 * twin does the work through inflateInternal or ViewDataBinding.bind, using R.layout.item_ride.
 * getItem only returns mItem, so a subclass's setItem must store the ride there and schedule a
 * rebind before the views change.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.ride.Ride;

public abstract class ItemRideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icFavorite;

  @NonNull
  public final ImageView icFavoriteAlt;

  @NonNull
  public final ImageView ivPaymentMethod;

  @NonNull
  public final TextView tvChargeStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvRideTo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvValue;

  /**
   * Written by the subclass's setItem and read back by getItem; null is allowed.
   */
  @Bindable
  protected Ride mItem;

  /**
   * The views arrive already located by the subclass and are kept as public final fields, so
   * callers can reach them without looking them up again.
   */
  protected ItemRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icFavorite, ImageView icFavoriteAlt, ImageView ivPaymentMethod,
      TextView tvChargeStatus, TextView tvDate, TextView tvId, TextView tvLabel,
      TextView tvRideTo, TextView tvStatus, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icFavorite = icFavorite;
    this.icFavoriteAlt = icFavoriteAlt;
    this.ivPaymentMethod = ivPaymentMethod;
    this.tvChargeStatus = tvChargeStatus;
    this.tvDate = tvDate;
    this.tvId = tvId;
    this.tvLabel = tvLabel;
    this.tvRideTo = tvRideTo;
    this.tvStatus = tvStatus;
    this.tvValue = tvValue;
  }

  public abstract void setItem(@Nullable Ride item);

  @Nullable
  public Ride getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // the layout parameters.
    return ViewDataBinding.<ItemRideBinding>inflateInternal(inflater, R.layout.item_ride, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the layout comes back detached and
    // without parent layout parameters.
    return ViewDataBinding.<ItemRideBinding>inflateInternal(inflater, R.layout.item_ride, null, false, component);
  }

  public static ItemRideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding created for R.layout.item_ride being of this type.
    return (ItemRideBinding)bind(component, view, R.layout.item_ride);
  }
}
