/*
 * Abstract binding for the collapsed pickup layout. It holds non-null references to the layout's
 * card, icons and text views, plus the bindable driver and message values. Static factories either
 * inflate content_pickup_collapsed or bind an already inflated view. The setters are abstract, so
 * a concrete subclass decides how values reach the views, while the getters only return the stored
 * fields.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.ride.Driver;

public abstract class ContentPickupCollapsedBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvPhoto;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvRating;

  /**
   * The subclass setters write this field and getDriver reads it back; it is null until a value is
   * set.
   */
  @Bindable
  protected Driver mDriver;

  @Bindable
  protected String mMessage;

  /**
   * Parameter order is the contract with the subclass, which passes views cast from its slot array
   * in this same order.
   */
  protected ContentPickupCollapsedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvPhoto, ImageView ivCall, ImageView ivMessage, ImageView ivPhoto, TextView tvCar,
      TextView tvMessage, TextView tvPlate, TextView tvRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPhoto = cvPhoto;
    this.ivCall = ivCall;
    this.ivMessage = ivMessage;
    this.ivPhoto = ivPhoto;
    this.tvCar = tvCar;
    this.tvMessage = tvMessage;
    this.tvPlate = tvPlate;
    this.tvRating = tvRating;
  }

  public abstract void setDriver(@Nullable Driver driver);

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public Driver getDriver() {
    return mDriver;
  }

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static ContentPickupCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument form with the default component, so every inflation runs
    // through inflateInternal with this layout's resource id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPickupCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentPickupCollapsedBinding>inflateInternal(inflater, R.layout.content_pickup_collapsed, root, attachToRoot, component);
  }

  @NonNull
  public static ContentPickupCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPickupCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller must add the
    // returned root view to a hierarchy.
    return ViewDataBinding.<ContentPickupCollapsedBinding>inflateInternal(inflater, R.layout.content_pickup_collapsed, null, false, component);
  }

  public static ContentPickupCollapsedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentPickupCollapsedBinding bind(@NonNull View view, @Nullable Object component) {
    // This wraps a view that is already inflated; the cast assumes the view came from
    // content_pickup_collapsed.
    return (ContentPickupCollapsedBinding)bind(component, view, R.layout.content_pickup_collapsed);
  }
}
