/*
 * Typed handle for the marker_pink_location layout: two text views plus three bindable values, an
 * address, a time held as an Integer and an optional-address flag. The concrete subclass derives
 * the texts, a background and view visibility from these values. The factories inflate or bind the
 * layout and return this type.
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

public abstract class MarkerPinkLocationBinding extends ViewDataBinding {
  /**
   * The two text views are the only views exposed here, and each reference is set once by the
   * constructor.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTime;

  /**
   * Address and time may be null, and the subclass uses null to choose placeholder text and to
   * hide views.
   */
  @Bindable
  protected String mAddress;

  @Bindable
  protected Integer mTime;

  /**
   * A primitive flag that is false by default and, unlike the other two values, has no null state.
   */
  @Bindable
  protected boolean mOptionalAddress;

  /**
   * Takes only the two exposed text views, which the subclass picks from its mapped array.
   */
  protected MarkerPinkLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddress, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvTime = tvTime;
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

  public abstract void setOptionalAddress(boolean optionalAddress);

  public boolean getOptionalAddress() {
    return mOptionalAddress;
  }

  @NonNull
  public static MarkerPinkLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload of the parented inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerPinkLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarkerPinkLocationBinding>inflateInternal(inflater, R.layout.marker_pink_location, root, attachToRoot, component);
  }

  @NonNull
  public static MarkerPinkLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerPinkLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<MarkerPinkLocationBinding>inflateInternal(inflater, R.layout.marker_pink_location, null, false, component);
  }

  @NonNull
  public static MarkerPinkLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerPinkLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view of this layout, cast to this type.
    return (MarkerPinkLocationBinding) bind(component, view, R.layout.marker_pink_location);
  }
}
