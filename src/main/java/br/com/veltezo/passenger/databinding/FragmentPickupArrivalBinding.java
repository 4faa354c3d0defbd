/*
 * Declares the pickup-arrival layout's binding: a nested binding for the collapsed pickup content,
 * one for the expanded ride details, and a drag-indicator view. It carries two bindable values,
 * the Ride and an expanded flag, each read through a getter. A subclass must supply the setters.
 * Every static inflate and bind helper resolves to R.layout.fragment_pickup_arrival, and the short
 * forms supply DataBindingUtil's default component.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.ride.Ride;

public abstract class FragmentPickupArrivalBinding extends ViewDataBinding {
  /**
   * These two fields are bindings of included layouts, not views; reach their views through them.
   */
  @NonNull
  public final ContentPickupCollapsedBinding contentCollapsed;

  @NonNull
  public final ContentRideDetailsBinding contentExpanded;

  @NonNull
  public final View vwDragIndicator;

  @Bindable
  protected Ride mRide;

  /**
   * A primitive boolean, so it reads false until setExpanded is called.
   */
  @Bindable
  protected boolean mExpanded;

  /**
   * Arguments are assigned positionally, so the subclass must pass the collapsed binding, the
   * expanded binding and the indicator in that order.
   */
  protected FragmentPickupArrivalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentPickupCollapsedBinding contentCollapsed,
      ContentRideDetailsBinding contentExpanded, View vwDragIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentCollapsed = contentCollapsed;
    this.contentExpanded = contentExpanded;
    this.vwDragIndicator = vwDragIndicator;
  }

  /**
   * Abstract; the implementation decides how the ride reaches the views, including the included
   * layouts.
   */
  public abstract void setRide(@Nullable Ride ride);

  @Nullable
  public Ride getRide() {
    // Returns the last ride given to setRide, or null before one is set.
    return mRide;
  }

  public abstract void setExpanded(boolean expanded);

  public boolean getExpanded() {
    return mExpanded;
  }

  @NonNull
  public static FragmentPickupArrivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickupArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must attach the root view.
    return ViewDataBinding.<FragmentPickupArrivalBinding>inflateInternal(inflater, R.layout.fragment_pickup_arrival, null, false, component);
  }

  @NonNull
  public static FragmentPickupArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickupArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null parent with attachToRoot false only supplies layout parameters.
    return ViewDataBinding.<FragmentPickupArrivalBinding>inflateInternal(inflater, R.layout.fragment_pickup_arrival, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPickupArrivalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPickupArrivalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_pickup_arrival.
    return (FragmentPickupArrivalBinding)bind(component, view, R.layout.fragment_pickup_arrival);
  }
}
