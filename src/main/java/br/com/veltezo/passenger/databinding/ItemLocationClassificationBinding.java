/*
 * Gives typed access to the views of item_location_classification: an icon, a remove image and a
 * description text. It carries a LocationClassification item and a selected flag. Callers set them
 * through the abstract setters, whose subclass stores them in the protected fields and schedules
 * the views' update, and the getters read the fields back. Instances come from inflate, which
 * inflates the layout, or from bind, which wraps an existing view.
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
import br.com.veltezo.passenger.domain.favorite.LocationClassification;

public abstract class ItemLocationClassificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextView tvDescription;

  /**
   * May be null, and the subclass then clears both the icon and the text.
   */
  @Bindable
  protected LocationClassification mItem;

  /**
   * Stays false until setSelected is called.
   */
  @Bindable
  protected boolean mSelected;

  /**
   * ivIcon and ivRemove share a type, so swapping them in this argument list compiles but wires
   * each field to the other image.
   */
  protected ItemLocationClassificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, ImageView ivRemove, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivRemove = ivRemove;
    this.tvDescription = tvDescription;
  }

  public abstract void setItem(@Nullable LocationClassification item);

  @Nullable
  public LocationClassification getItem() {
    return mItem;
  }

  public abstract void setSelected(boolean selected);

  public boolean getSelected() {
    // Returns the last stored flag, whether or not the remove view has been updated yet.
    return mSelected;
  }

  @NonNull
  public static ItemLocationClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLocationClassificationBinding>inflateInternal(inflater, R.layout.item_location_classification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLocationClassificationBinding>inflateInternal(inflater, R.layout.item_location_classification, null, false, component);
  }

  public static ItemLocationClassificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationClassificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view inflated from item_location_classification rather than inflating a
    // new one.
    return (ItemLocationClassificationBinding)bind(component, view, R.layout.item_location_classification);
  }
}
