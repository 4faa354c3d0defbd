/*
 * Gives typed access to a menu row layout that shows a name and an icon. The name and icon are
 * kept in bindable fields that a concrete subclass fills through its setters, and the getters read
 * them back. Every inflate and bind overload ends in a deprecated variant that takes the binding
 * component as an Object, and the short forms pass DataBindingUtil's default component.
 */
package br.com.veltezo.passenger.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;

/**
 * Binding for the item_profile_menu layout: a menu row that shows icon and name.
 */
public abstract class ItemProfileMenuBinding extends ViewDataBinding {
  @Bindable
  protected String mName;

  @Bindable
  protected Drawable mIcon;

  protected ItemProfileMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so getName returns a new name only if the implementation stores it in mName.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * As with setName, getIcon sees a new icon only through mIcon.
   */
  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  /**
   * Inflates item_profile_menu. When attachToRoot is false, root only supplies layout params.
   */
  @NonNull
  public static ItemProfileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate call that takes root and attachToRoot ends here, including the three-argument
    // overload above.
    return ViewDataBinding.<ItemProfileMenuBinding>inflateInternal(inflater, R.layout.item_profile_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the layout_ attributes on the layout's root view have no parent to apply
    // to, and the view comes back detached.
    return ViewDataBinding.<ItemProfileMenuBinding>inflateInternal(inflater, R.layout.item_profile_menu, null, false, component);
  }

  /**
   * The view must be the root of an item_profile_menu layout, because the result is cast to this
   * type.
   */
  public static ItemProfileMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProfileMenuBinding)bind(component, view, R.layout.item_profile_menu);
  }
}
