/*
 * Gives typed access to the type image and title text of the item_location_last_destination layout
 * and holds one Location item for them. The item reaches the views through setItem, whose subclass
 * stores it in mItem and schedules the update, and getItem reads the field back. Instances come
 * from the inflate overloads, which inflate the layout, or from bind, which wraps a view already
 * inflated.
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
import br.com.veltezo.passenger.domain.location.Location;

public abstract class ItemLocationLastDestinationBinding extends ViewDataBinding {
  /**
   * Exposed for callers, and nothing in this class or its subclass binds data to it.
   */
  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvTitle;

  /**
   * May be null, in which case the subclass clears the title.
   */
  @Bindable
  protected Location mItem;

  protected ItemLocationLastDestinationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivType, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivType = ivType;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable Location item);

  @Nullable
  public Location getItem() {
    // Returns the last stored item, even before the title reflects it.
    return mItem;
  }

  @NonNull
  public static ItemLocationLastDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, matching the four-argument overload called with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationLastDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLocationLastDestinationBinding>inflateInternal(inflater, R.layout.item_location_last_destination, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationLastDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationLastDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLocationLastDestinationBinding>inflateInternal(inflater, R.layout.item_location_last_destination, null, false, component);
  }

  public static ItemLocationLastDestinationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationLastDestinationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view of this layout rather than inflating a new one.
    return (ItemLocationLastDestinationBinding)bind(component, view, R.layout.item_location_last_destination);
  }
}
