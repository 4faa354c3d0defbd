/*
 * Holds typed references to the views of the item_ride_cancelled layout and the Ride they display,
 * and creates instances by inflating or binding that layout. Each overload without a component
 * argument forwards DataBindingUtil.getDefaultComponent() to its deprecated counterpart. That
 * counterpart calls inflateInternal or ViewDataBinding.bind with R.layout.item_ride_cancelled.
 * There are no favorite-icon or charge-status fields, unlike the regular ride item. getItem
 * returns mItem, which only the subclass's setItem writes.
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

public abstract class ItemRideCancelledBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPaymentMethod;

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
   * Set by the subclass's setItem and returned unchanged by getItem; it may be null.
   */
  @Bindable
  protected Ride mItem;

  /**
   * Receives the views already located by the subclass and stores them as public final fields for
   * direct access by callers.
   */
  protected ItemRideCancelledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPaymentMethod, TextView tvDate, TextView tvId, TextView tvLabel,
      TextView tvRideTo, TextView tvStatus, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPaymentMethod = ivPaymentMethod;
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
  public static ItemRideCancelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRideCancelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the inflated view stays
    // detached.
    return ViewDataBinding.<ItemRideCancelledBinding>inflateInternal(inflater, R.layout.item_ride_cancelled, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRideCancelledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRideCancelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout parameters are applied.
    return ViewDataBinding.<ItemRideCancelledBinding>inflateInternal(inflater, R.layout.item_ride_cancelled, null, false, component);
  }

  public static ItemRideCancelledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRideCancelledBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding created for R.layout.item_ride_cancelled being of this type.
    return (ItemRideCancelledBinding)bind(component, view, R.layout.item_ride_cancelled);
  }
}
