/*
 * Abstract data-binding class for the activity_about layout, exposing its views as final fields
 * and its included item_profile_menu as a nested ItemProfileMenuBinding. The static inflate
 * overloads inflate the layout and bind it, and bind wraps an already inflated view. The overloads
 * without a component argument pass DataBindingUtil's default component and delegate to the ones
 * that take it. The concrete subclass supplies the views through the protected constructor.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView3;

  /**
   * Binding for the included menu row rather than a plain view; the subclass sets its icon and
   * label.
   */
  @NonNull
  public final ItemProfileMenuBinding itemOurTaxes;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAllowTherms;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPaymentMethod;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks; the subclass passes 1,
   * for itemOurTaxes.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView3, ItemProfileMenuBinding itemOurTaxes, ImageView ivBack,
      TextView tvAllowTherms, TextView tvContent, TextView tvPaymentMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.itemOurTaxes = itemOurTaxes;
    this.ivBack = ivBack;
    this.tvAllowTherms = tvAllowTherms;
    this.tvContent = tvContent;
    this.tvPaymentMethod = tvPaymentMethod;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater; with attachToRoot false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is left detached.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_about; a view from another
    // layout would not yield this type.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
