/*
 * Declares the two text views and the two string variables, arrival time and destination, of the
 * content_with_passenger_collapsed layout, plus the static ways to get a binding for it. Every
 * inflate and bind overload ends in a ViewDataBinding call with this layout id, so each one yields
 * an instance of this type. Callers push values through the abstract setters and read the last
 * stored values back through the getters.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;

public abstract class ContentWithPassengerCollapsedBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvArrivalTime;

  @NonNull
  public final TextView tvDestination;

  /**
   * Last value handed to setArrivalTime, null allowed; getArrivalTime returns it unchanged.
   */
  @Bindable
  protected String mArrivalTime;

  @Bindable
  protected String mDestination;

  protected ContentWithPassengerCollapsedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvArrivalTime, TextView tvDestination) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvArrivalTime = tvArrivalTime;
    this.tvDestination = tvDestination;
  }

  /**
   * Abstract because the subclass must also mark the value dirty and schedule the view update, not
   * only store it.
   */
  public abstract void setArrivalTime(@Nullable String arrivalTime);

  @Nullable
  public String getArrivalTime() {
    return mArrivalTime;
  }

  public abstract void setDestination(@Nullable String destination);

  @Nullable
  public String getDestination() {
    return mDestination;
  }

  @NonNull
  public static ContentWithPassengerCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentWithPassengerCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with root null nothing is
    // attached.
    return ViewDataBinding.<ContentWithPassengerCollapsedBinding>inflateInternal(inflater, R.layout.content_with_passenger_collapsed, root, attachToRoot, component);
  }

  @NonNull
  public static ContentWithPassengerCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view comes back detached and the caller must add it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentWithPassengerCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attach leave the new tree detached.
    return ViewDataBinding.<ContentWithPassengerCollapsedBinding>inflateInternal(inflater, R.layout.content_with_passenger_collapsed, null, false, component);
  }

  public static ContentWithPassengerCollapsedBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentWithPassengerCollapsedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to a binding of this type.
    return (ContentWithPassengerCollapsedBinding)bind(component, view, R.layout.content_with_passenger_collapsed);
  }
}
