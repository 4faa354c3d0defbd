/*
 * Gives typed access to the type image and the title and subtitle texts of the
 * item_location_prediction layout, and holds one Prediction item for them. setItem, implemented by
 * the subclass, stores the item and schedules the update, and getItem reads it back. Instances
 * come from inflate, which inflates the layout, or from bind, which wraps an existing view.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.location.Prediction;

public abstract class ItemLocationPredictionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * May be null, and the subclass then clears both texts.
   */
  @Bindable
  protected Prediction mItem;

  /**
   * The two TextViews share a type, so swapping tvSubtitle and tvTitle here compiles but shows
   * each text in the other's place.
   */
  protected ItemLocationPredictionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivType, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivType = ivType;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable Prediction item);

  @Nullable
  public Prediction getItem() {
    // Returns the last stored prediction, even before the texts reflect it.
    return mItem;
  }

  @NonNull
  public static ItemLocationPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, matching the four-argument overload called with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLocationPredictionBinding>inflateInternal(inflater, R.layout.item_location_prediction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLocationPredictionBinding>inflateInternal(inflater, R.layout.item_location_prediction, null, false, component);
  }

  public static ItemLocationPredictionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationPredictionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return (ItemLocationPredictionBinding)bind(component, view, R.layout.item_location_prediction);
  }
}
