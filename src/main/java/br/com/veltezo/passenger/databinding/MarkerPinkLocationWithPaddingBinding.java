/*
 * Typed handle for the marker_pink_location_with_padding layout: it holds a bindable address and
 * time, with no optional-address flag and no view fields. The inflate and bind factories create or
 * attach the binding, and a subclass supplies the abstract setters.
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

public abstract class MarkerPinkLocationWithPaddingBinding extends ViewDataBinding {
  /**
   * Both values stay null until their setters are called.
   */
  @Bindable
  protected String mAddress;

  @Bindable
  protected Integer mTime;

  /**
   * No views are passed in, so the base class receives only the component, the root and the field
   * count.
   */
  protected MarkerPinkLocationWithPaddingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAddress(@Nullable String address);

  @Nullable
  public String getAddress() {
    return mAddress;
  }

  public abstract void setTime(@Nullable Integer time);

  @Nullable
  public Integer getTime() {
    return mTime;
  }

  @NonNull
  public static MarkerPinkLocationWithPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; attachToRoot controls whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerPinkLocationWithPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarkerPinkLocationWithPaddingBinding>inflateInternal(inflater, R.layout.marker_pink_location_with_padding, root, attachToRoot, component);
  }

  @NonNull
  public static MarkerPinkLocationWithPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerPinkLocationWithPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied and the view is never
    // attached.
    return ViewDataBinding.<MarkerPinkLocationWithPaddingBinding>inflateInternal(inflater, R.layout.marker_pink_location_with_padding, null, false, component);
  }

  @NonNull
  public static MarkerPinkLocationWithPaddingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerPinkLocationWithPaddingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for an existing view of this layout, cast to this type.
    return (MarkerPinkLocationWithPaddingBinding) bind(component, view, R.layout.marker_pink_location_with_padding);
  }
}
