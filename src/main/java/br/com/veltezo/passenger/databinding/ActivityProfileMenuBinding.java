/*
 * Declares four views and three bindings of included rows, together with a bindable User that a
 * subclass shows. Callers pass the user through the abstract setUser and read it with getUser.
 * Instances come from the static inflate and bind factories, which resolve the default component
 * and defer to ViewDataBinding with R.layout.activity_profile_menu.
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
import br.com.veltezo.passenger.domain.access.User;

/**
 * Views of R.layout.activity_profile_menu. itemFavoriteLocations, itemEmergencyContacts and
 * itemAddress are the bindings of the included item_profile_menu rows.
 */
public abstract class ActivityProfileMenuBinding extends ViewDataBinding {
  @NonNull
  public final ItemProfileMenuBinding itemAddress;

  @NonNull
  public final ItemProfileMenuBinding itemEmergencyContacts;

  @NonNull
  public final ItemProfileMenuBinding itemFavoriteLocations;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvName;

  /**
   * Set through setUser, which flags the name and photo for the next pass; writing the field
   * directly updates nothing.
   */
  @Bindable
  protected User mUser;

  /**
   * The three row bindings and four views arrive in alphabetical order of field name; the subclass
   * picks each from its slot.
   */
  protected ActivityProfileMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemProfileMenuBinding itemAddress, ItemProfileMenuBinding itemEmergencyContacts,
      ItemProfileMenuBinding itemFavoriteLocations, ImageView ivBack, ImageView ivPhoto,
      TextView tvLogout, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAddress = itemAddress;
    this.itemEmergencyContacts = itemEmergencyContacts;
    this.itemFavoriteLocations = itemFavoriteLocations;
    this.ivBack = ivBack;
    this.ivPhoto = ivPhoto;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
  }

  /**
   * A null user is accepted; the subclass then passes a null name and photo path to its views.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * With attachToRoot false a non-null root only supplies layout parameters; with true the
   * inflated tree is added to root.
   */
  @NonNull
  public static ActivityProfileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityProfileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileMenuBinding>inflateInternal(inflater, R.layout.activity_profile_menu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityProfileMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityProfileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileMenuBinding>inflateInternal(inflater, R.layout.activity_profile_menu, null, false, component);
  }

  /**
   * Wraps a view inflated from R.layout.activity_profile_menu using the default component; the
   * included rows are bound along with it.
   */
  public static ActivityProfileMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityProfileMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProfileMenuBinding)bind(component, view, R.layout.activity_profile_menu);
  }
}
