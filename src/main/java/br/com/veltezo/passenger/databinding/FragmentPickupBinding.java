/*
 * Declares the base binding type for R.layout.fragment_pickup. It keeps the two included panel
 * bindings and the drag indicator as final fields, and holds the ride and the expanded flag behind
 * abstract setters. Static factories inflate that layout or bind an existing view of it.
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

public abstract class FragmentPickupBinding extends ViewDataBinding {

  @NonNull
  public final ContentPickupCollapsedBinding contentCollapsed;

  @NonNull
  public final ContentRideDetailsBinding contentExpanded;

  @NonNull
  public final View vwDragIndicator;

  @Bindable
  protected Ride mRide;

  @Bindable
  protected boolean mExpanded;

  /**
   * Receives views that the subclass has already located in the mapped layout. The local field
   * count is passed unchanged to ViewDataBinding.
   */
  protected FragmentPickupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentPickupCollapsedBinding contentCollapsed,
      ContentRideDetailsBinding contentExpanded, View vwDragIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentCollapsed = contentCollapsed;
    this.contentExpanded = contentExpanded;
    this.vwDragIndicator = vwDragIndicator;
  }

  public abstract void setRide(@Nullable Ride ride);

  @Nullable
  public Ride getRide() {
    return mRide;
  }

  public abstract void setExpanded(boolean expanded);

  public boolean getExpanded() {
    return mExpanded;
  }

  /**
   * The non-deprecated factories only fill in DataBindingUtil's default component and delegate to
   * the deprecated overloads.
   */
  @NonNull
  public static FragmentPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_pickup and returns the binding created for it. With
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentPickupBinding>inflateInternal(inflater, R.layout.fragment_pickup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the view is inflated detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentPickupBinding>inflateInternal(inflater, R.layout.fragment_pickup, null, false, component);
  }

  @NonNull
  public static FragmentPickupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_pickup, whose binding is this
    // type.
    return (FragmentPickupBinding)bind(component, view, R.layout.fragment_pickup);
  }
}
