/*
 * Holds the icon, name and description views of a favorite location row, plus the FavoriteLocation
 * shown in them. setItem is abstract, so the concrete subclass decides how the item reaches the
 * views. getItem returns whatever was last stored in mItem, null included. The static inflate and
 * bind methods build the binding from R.layout.item_favorite_location or from a view already
 * inflated from it. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent().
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
import br.com.veltezo.passenger.domain.favorite.FavoriteLocation;

/**
 * One row of the favorite locations list, bound to a FavoriteLocation item.
 */
public abstract class ItemFavoriteLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected FavoriteLocation mItem;

  protected ItemFavoriteLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvDescription, TextView tvName) {
    // _localFieldCount is the number of observable fields the subclass tracks, and the view
    // references arrive already cast.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable FavoriteLocation item);

  @Nullable
  public FavoriteLocation getItem() {
    // Returns the stored reference with no copy, so it is null until setItem is called.
    return mItem;
  }

  @NonNull
  public static ItemFavoriteLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated views are added to root, following LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFavoriteLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects item_favorite_location, and the untyped component may be null.
    return ViewDataBinding.<ItemFavoriteLocationBinding>inflateInternal(inflater, R.layout.item_favorite_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavoriteLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFavoriteLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root element's layout_ attributes yield no LayoutParams.
    return ViewDataBinding.<ItemFavoriteLocationBinding>inflateInternal(inflater, R.layout.item_favorite_location, null, false, component);
  }

  public static ItemFavoriteLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemFavoriteLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result, so the view must have been inflated from item_favorite_location.
    return (ItemFavoriteLocationBinding)bind(component, view, R.layout.item_favorite_location);
  }
}
