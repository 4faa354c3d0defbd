/*
 * Holds typed references to the views of the item_subscription layout and the Subscription they
 * display, and creates instances by inflating or binding that layout. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 * Those counterparts call inflateInternal or ViewDataBinding.bind with R.layout.item_subscription.
 * The displayed values depend on a subclass: it implements setItem, which must store mItem and
 * schedule a rebind, since getItem only reads that field.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.promotion.Subscription;

public abstract class ItemSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvQuota;

  @NonNull
  public final TextView tvQuotaTitle;

  @NonNull
  public final TextView tvValidUntil;

  /**
   * Typed as a plain View rather than a TextView, so only View operations are available on it.
   */
  @NonNull
  public final View vwTop;

  /**
   * Set through the subclass's setItem and returned by getItem; it may be null.
   */
  @Bindable
  protected Subscription mItem;

  /**
   * The subclass locates the views and passes them in this parameter order, and they are kept as
   * public final fields for callers.
   */
  protected ItemSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvActive, TextView tvCity, TextView tvDiscount, TextView tvLimit, TextView tvQuota,
      TextView tvQuotaTitle, TextView tvValidUntil, View vwTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvActive = tvActive;
    this.tvCity = tvCity;
    this.tvDiscount = tvDiscount;
    this.tvLimit = tvLimit;
    this.tvQuota = tvQuota;
    this.tvQuotaTitle = tvQuotaTitle;
    this.tvValidUntil = tvValidUntil;
    this.vwTop = vwTop;
  }

  /**
   * A subclass decides how the subscription's values reach the views.
   */
  public abstract void setItem(@Nullable Subscription item);

  @Nullable
  public Subscription getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the inflated view stays detached, and root only provides layout
    // parameters.
    return ViewDataBinding.<ItemSubscriptionBinding>inflateInternal(inflater, R.layout.item_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so no parent layout parameters apply.
    return ViewDataBinding.<ItemSubscriptionBinding>inflateInternal(inflater, R.layout.item_subscription, null, false, component);
  }

  public static ItemSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding created for R.layout.item_subscription being of this type.
    return (ItemSubscriptionBinding)bind(component, view, R.layout.item_subscription);
  }
}
