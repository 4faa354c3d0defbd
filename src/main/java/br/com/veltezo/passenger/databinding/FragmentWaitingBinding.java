/*
 * Exposes the views of R.layout.fragment_waiting, among them a nested
 * ContentOriginDestinationBinding, and holds one bindable Ride that a subclass applies through
 * setRide. The static factories inflate that layout or wrap an existing view. Overloads lacking a
 * component argument supply DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.ride.Ride;
import br.com.veltezo.passenger.presentation.ui.common.components.DotsProgress;

public abstract class FragmentWaitingBinding extends ViewDataBinding {
  @NonNull
  public final Button btCancel;

  /**
   * Unlike the other fields this holds a ContentOriginDestinationBinding, not a View, and is
   * passed in by the subclass the same way.
   */
  @NonNull
  public final ContentOriginDestinationBinding contentOriginDestination;

  @NonNull
  public final DotsProgress dpLoading;

  @NonNull
  public final TextSwitcher tsCallingLady;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final View vwDivider;

  @NonNull
  public final View vwDragIndicator;

  /**
   * Nothing in this class assigns it, so getRide returns null until a subclass stores a ride, for
   * example in setRide.
   */
  @Bindable
  protected Ride mRide;

  /**
   * All eight references come from the subclass in this order and are stored as given;
   * _localFieldCount goes to the base class.
   */
  protected FragmentWaitingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCancel, ContentOriginDestinationBinding contentOriginDestination,
      DotsProgress dpLoading, TextSwitcher tsCallingLady, TextView tvEdit, TextView tvRoute,
      View vwDivider, View vwDragIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.contentOriginDestination = contentOriginDestination;
    this.dpLoading = dpLoading;
    this.tsCallingLady = tsCallingLady;
    this.tvEdit = tvEdit;
    this.tvRoute = tvRoute;
    this.vwDivider = vwDivider;
    this.vwDragIndicator = vwDragIndicator;
  }

  /**
   * The subclass decides how a ride, or null as the annotation allows, reaches the views.
   */
  public abstract void setRide(@Nullable Ride ride);

  @Nullable
  public Ride getRide() {
    return mRide;
  }

  @NonNull
  public static FragmentWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<FragmentWaitingBinding>inflateInternal(inflater, R.layout.fragment_waiting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the inflated root is returned detached.
    return ViewDataBinding.<FragmentWaitingBinding>inflateInternal(inflater, R.layout.fragment_waiting, null, false, component);
  }

  public static FragmentWaitingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaitingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWaitingBinding)bind(component, view, R.layout.fragment_waiting);
  }
}
