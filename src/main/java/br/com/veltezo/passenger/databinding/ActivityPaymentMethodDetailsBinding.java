/*
 * Holds a back arrow and three text views as final fields and offers static factories that either
 * inflate R.layout.activity_payment_method_details or wrap a view already inflated from it. Each
 * factory without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin. That twin hands the layout to ViewDataBinding and casts the result, so the
 * object returned is the subclass the library pairs with that layout.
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

/**
 * Views of R.layout.activity_payment_method_details. The texts are set by the activity.
 */
public abstract class ActivityPaymentMethodDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvEmoji;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the views it located in the inflated tree; the fields never change
   * afterwards.
   */
  protected ActivityPaymentMethodDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvEmoji, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvEmoji = tvEmoji;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false a non-null root only supplies layout parameters, as LayoutInflater
   * does; with true the new tree is added to root.
   */
  @NonNull
  public static ActivityPaymentMethodDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPaymentMethodDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentMethodDetailsBinding>inflateInternal(inflater, R.layout.activity_payment_method_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityPaymentMethodDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPaymentMethodDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentMethodDetailsBinding>inflateInternal(inflater, R.layout.activity_payment_method_details, null, false, component);
  }

  /**
   * view must come from R.layout.activity_payment_method_details, since the cast assumes the
   * binding made for that layout.
   */
  public static ActivityPaymentMethodDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPaymentMethodDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaymentMethodDetailsBinding)bind(component, view, R.layout.activity_payment_method_details);
  }
}
