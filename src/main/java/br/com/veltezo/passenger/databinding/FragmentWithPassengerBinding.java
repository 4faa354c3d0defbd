/*
 * Declares the typed binding for the fragment_with_passenger layout. It exposes the collapsed and
 * expanded included bindings and the drag indicator view as public fields, and holds three
 * bindable variables: ride, arrival time and expanded. The setters are left abstract for a
 * generated subclass to mark dirty bits and rebind. The static inflate and bind methods create or
 * attach an instance through the data binding library, using the default component when none is
 * given.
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

public abstract class FragmentWithPassengerBinding extends ViewDataBinding {
  @NonNull
  public final ContentWithPassengerCollapsedBinding contentCollapsed;

  @NonNull
  public final ContentRideDetailsBinding contentExpanded;

  @NonNull
  public final View vwDragIndicator;

  /**
   * Backs getRide; only the subclass setter writes it.
   */
  @Bindable
  protected Ride mRide;

  @Bindable
  protected String mArrivalTime;

  /**
   * Stays false until setExpanded is called, so a fresh binding starts in the collapsed state.
   */
  @Bindable
  protected boolean mExpanded;

  /**
   * _localFieldCount is the number of observed fields; the implementation passes 2, one for each
   * included binding.
   */
  protected FragmentWithPassengerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentWithPassengerCollapsedBinding contentCollapsed,
      ContentRideDetailsBinding contentExpanded, View vwDragIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentCollapsed = contentCollapsed;
    this.contentExpanded = contentExpanded;
    this.vwDragIndicator = vwDragIndicator;
  }

  /**
   * Each abstract setter is implemented by recording a dirty bit, notifying the property id and
   * requesting a rebind.
   */
  public abstract void setRide(@Nullable Ride ride);

  @Nullable
  public Ride getRide() {
    return mRide;
  }

  public abstract void setArrivalTime(@Nullable String arrivalTime);

  @Nullable
  public String getArrivalTime() {
    return mArrivalTime;
  }

  public abstract void setExpanded(boolean expanded);

  public boolean getExpanded() {
    return mExpanded;
  }

  @NonNull
  public static FragmentWithPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates fragment_with_passenger under root and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentWithPassengerBinding>inflateInternal(inflater, R.layout.fragment_with_passenger, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentWithPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is passed, so the inflated view is never attached.
    return ViewDataBinding.<FragmentWithPassengerBinding>inflateInternal(inflater, R.layout.fragment_with_passenger, null, false, bindingComponent);
  }

  public static FragmentWithPassengerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithPassengerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must have been inflated from fragment_with_passenger for the layout id to match and
    // for the cast to hold.
    return (FragmentWithPassengerBinding)bind(bindingComponent, view, R.layout.fragment_with_passenger);
  }
}
