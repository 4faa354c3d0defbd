/*
 * Gives typed access to the icon image and description text of the item_location_card layout and
 * holds the two values shown in it, a name and an icon. Callers get an instance from an inflate
 * overload, which inflates the layout, or from bind, which wraps a view already inflated. They
 * then push values through setName and setIcon, whose concrete subclass stores them in the
 * protected fields and schedules the views' update, while the getters read those fields back.
 */
package br.com.veltezo.passenger.databinding;

import android.graphics.drawable.Drawable;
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

/**
 * The public view fields are final and set once in the constructor, so each binding stays tied to
 * the views of the one layout it was created for.
 */
public abstract class ItemLocationCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDescription;

  @Bindable
  protected String mName;

  @Bindable
  protected Drawable mIcon;

  /**
   * The views arrive already located by the subclass, and _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected ItemLocationCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    // Returns the value last passed to setName, even if the views have not been refreshed yet.
    return mName;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  @NonNull
  public static ItemLocationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so this gives the same result as the four-argument
    // form called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLocationCardBinding>inflateInternal(inflater, R.layout.item_location_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLocationCardBinding>inflateInternal(inflater, R.layout.item_location_card, null, false, component);
  }

  public static ItemLocationCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_location_card instead of inflating a new one.
    return (ItemLocationCardBinding)bind(component, view, R.layout.item_location_card);
  }
}
