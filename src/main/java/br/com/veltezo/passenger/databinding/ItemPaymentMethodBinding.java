/*
 * Holds the type icon and name views of a payment method row and the PaymentMethod it shows, and
 * creates bindings for R.layout.item_payment_method by inflating the layout or by wrapping an
 * existing view. The subclass constructor sets the view fields once and implements setItem.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones
 * that take it.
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
import br.com.veltezo.passenger.domain.payment.PaymentMethod;

/**
 * One payment method row. The adapter sets the icon of ivType; the name comes from the item.
 */
public abstract class ItemPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvName;

  /**
   * Written only by the subclass's setItem; getItem returns the last value set, possibly null.
   */
  @Bindable
  protected PaymentMethod mItem;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected ItemPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivType, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivType = ivType;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable PaymentMethod item);

  @Nullable
  public PaymentMethod getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated row to root; otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_payment_method through DataBindingUtil and returns
    // the binding for its root, cast to this type.
    return ViewDataBinding.<ItemPaymentMethodBinding>inflateInternal(inflater, R.layout.item_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentMethodBinding>inflateInternal(inflater, R.layout.item_payment_method, null, false, component);
  }

  public static ItemPaymentMethodBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_payment_method instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for this layout id on the existing view; the cast narrows the
    // ViewDataBinding result.
    return (ItemPaymentMethodBinding)bind(component, view, R.layout.item_payment_method);
  }
}
