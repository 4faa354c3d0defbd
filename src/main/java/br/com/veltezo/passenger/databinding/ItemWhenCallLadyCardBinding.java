/*
 * Typed handle for the item_when_call_lady_card layout: it carries one bindable FavoriteLocation
 * and exposes no view fields. The inflate and bind factories create or attach the binding, and the
 * subclass turns the item into text for the included item layout.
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
import br.com.veltezo.passenger.domain.favorite.FavoriteLocation;

public abstract class ItemWhenCallLadyCardBinding extends ViewDataBinding {
  /**
   * Null until setItem is called; the subclass reads a null item as having no name and no
   * description.
   */
  @Bindable
  protected FavoriteLocation mItem;

  /**
   * There are no view fields to receive, so only the base state is passed up.
   */
  protected ItemWhenCallLadyCardBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable FavoriteLocation item);

  @Nullable
  public FavoriteLocation getItem() {
    return mItem;
  }

  /**
   * Default-component overload; the inflated view is attached to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ItemWhenCallLadyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWhenCallLadyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWhenCallLadyCardBinding>inflateInternal(inflater, R.layout.item_when_call_lady_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWhenCallLadyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWhenCallLadyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, and the view is never attached.
    return ViewDataBinding.<ItemWhenCallLadyCardBinding>inflateInternal(inflater, R.layout.item_when_call_lady_card, null, false, component);
  }

  @NonNull
  public static ItemWhenCallLadyCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWhenCallLadyCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this view and the card layout id.
    return (ItemWhenCallLadyCardBinding) bind(component, view, R.layout.item_when_call_lady_card);
  }
}
