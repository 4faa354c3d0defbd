/*
 * Exposes typed references to the favorite-locations list screen. These cover two included
 * location-card bindings for home and work, the locations list, an empty-state group with its
 * image and texts, and the add and back controls. The layout declares no data variable. Overloads
 * without a component pass DataBindingUtil's default component to their siblings. Inflation ends
 * in ViewDataBinding.inflateInternal with R.layout.activity_favorite_locations, and bind goes
 * through ViewDataBinding's bind with the same id.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.veltezo.passenger.R;

public abstract class ActivityFavoriteLocationsBinding extends ViewDataBinding {

  @NonNull
  public final Button btAdd;

  /**
   * Binding of an included card layout; the subclass sets its name and icon on a full rebind, and
   * does the same for contentAddWork.
   */
  @NonNull
  public final ItemLocationCardBinding contentAddHome;

  @NonNull
  public final ItemLocationCardBinding contentAddWork;

  /**
   * A ConstraintLayout Group, which shows or hides the views it references together.
   */
  @NonNull
  public final Group gpEmpty;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlace;

  @NonNull
  public final RecyclerView rvLocations;

  @NonNull
  public final TextView tvAddLocations;

  @NonNull
  public final TextView tvNoLocations;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes 2 as _localFieldCount, one for each included card binding.
   */
  protected ActivityFavoriteLocationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btAdd, ItemLocationCardBinding contentAddHome,
      ItemLocationCardBinding contentAddWork, Group gpEmpty, ImageView ivBack, ImageView ivPlace,
      RecyclerView rvLocations, TextView tvAddLocations, TextView tvNoLocations,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAdd = btAdd;
    this.contentAddHome = contentAddHome;
    this.contentAddWork = contentAddWork;
    this.gpEmpty = gpEmpty;
    this.ivBack = ivBack;
    this.ivPlace = ivPlace;
    this.rvLocations = rvLocations;
    this.tvAddLocations = tvAddLocations;
    this.tvNoLocations = tvNoLocations;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityFavoriteLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavoriteLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding typed by the generic argument.
    return ViewDataBinding.<ActivityFavoriteLocationsBinding>inflateInternal(inflater, R.layout.activity_favorite_locations, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFavoriteLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavoriteLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated root is detached until the caller adds it.
    return ViewDataBinding.<ActivityFavoriteLocationsBinding>inflateInternal(inflater, R.layout.activity_favorite_locations, null, false, component);
  }

  public static ActivityFavoriteLocationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFavoriteLocationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds by this layout id, so the view must be the root of activity_favorite_locations.
    return (ActivityFavoriteLocationsBinding)bind(component, view, R.layout.activity_favorite_locations);
  }
}
