/*
 * Declares the views and two Location variables, origin and destination, for the route selection
 * layout, and gives static ways to inflate it or bind an existing view; a subclass supplies the
 * setters and the update logic.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.location.Location;

public abstract class ActivityRouteSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ContentOriginDestinationBinding contentOriginDestination;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ImageView ivBack;

  /**
   * Last origin passed to setOrigin, null until one is set; getOrigin returns it unchanged.
   */
  @Bindable
  protected Location mOrigin;

  @Bindable
  protected Location mDestination;

  protected ActivityRouteSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentOriginDestinationBinding contentOriginDestination, FrameLayout flSearch,
      ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentOriginDestination = contentOriginDestination;
    this.flSearch = flSearch;
    this.ivBack = ivBack;
  }

  /**
   * The shown implementation stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setOrigin(@Nullable Location origin);

  @Nullable
  public Location getOrigin() {
    return mOrigin;
  }

  public abstract void setDestination(@Nullable Location destination);

  @Nullable
  public Location getDestination() {
    return mDestination;
  }

  @NonNull
  public static ActivityRouteSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRouteSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_route_selection; with attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityRouteSelectionBinding>inflateInternal(inflater, R.layout.activity_route_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRouteSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRouteSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ActivityRouteSelectionBinding>inflateInternal(inflater, R.layout.activity_route_selection, null, false, component);
  }

  public static ActivityRouteSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRouteSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the cast assumes the view came from it.
    return (ActivityRouteSelectionBinding)bind(component, view, R.layout.activity_route_selection);
  }
}
