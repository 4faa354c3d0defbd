/*
 * Declares the typed view holder for a route's origin confirmation screen. It holds final
 * references to the views of the activity_route_origin_confirmation layout, a nested binding for
 * the included marker, and one bindable selected location. The static inflate and bind methods
 * create or attach that layout through ViewDataBinding. That call returns the concrete subclass
 * implementing setSelectedLocation, and callers set the location afterwards.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.location.Location;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityRouteOriginConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final Button btReady;

  @NonNull
  public final FloatingActionButton fabCenter;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lnConfirm;

  /**
   * Typed as the included marker layout's own binding rather than as a View, so the marker's views
   * are reached through this object.
   */
  @NonNull
  public final MarkerPinkLocationBinding marker;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final View vwMapBottom;

  @NonNull
  public final View vwMarkerBottom;

  /**
   * Written only by the subclass's setter and read back by getSelectedLocation.
   */
  @Bindable
  protected Location mSelectedLocation;

  /**
   * The nested marker binding is passed in whole, alongside the plain views, and stored like them.
   */
  protected ActivityRouteOriginConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btReady, FloatingActionButton fabCenter, ImageView ivBack,
      LinearLayout lnConfirm, MarkerPinkLocationBinding marker, TextView tvDescription,
      View vwMapBottom, View vwMarkerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btReady = btReady;
    this.fabCenter = fabCenter;
    this.ivBack = ivBack;
    this.lnConfirm = lnConfirm;
    this.marker = marker;
    this.tvDescription = tvDescription;
    this.vwMapBottom = vwMapBottom;
    this.vwMarkerBottom = vwMarkerBottom;
  }

  /**
   * Abstract so the concrete class decides how the location reaches the views. Null is accepted.
   */
  public abstract void setSelectedLocation(@Nullable Location selectedLocation);

  public Location getSelectedLocation() {
    return mSelectedLocation;
  }

  @NonNull
  public static ActivityRouteOriginConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The deprecated overload lets a caller pass its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRouteOriginConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_route_origin_confirmation and returns the binding typed
    // for it.
    return ViewDataBinding.<ActivityRouteOriginConfirmationBinding>inflateInternal(inflater, R.layout.activity_route_origin_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRouteOriginConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRouteOriginConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityRouteOriginConfirmationBinding>inflateInternal(inflater, R.layout.activity_route_origin_confirmation, null, false, component);
  }

  @NonNull
  public static ActivityRouteOriginConfirmationBinding bind(@NonNull View view) {
    // Attaches to views already inflated from this layout instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRouteOriginConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is looked up by layout id and cast to this type.
    return (ActivityRouteOriginConfirmationBinding)bind(component, view, R.layout.activity_route_origin_confirmation);
  }
}
