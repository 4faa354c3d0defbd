/*
 * Declares the views of the payment-method list layout: a back image, the options RecyclerView, an
 * add-card button, a title text and a divider. Each is a public final reference set once by the
 * constructor. Every static inflate and bind helper resolves to
 * R.layout.fragment_payment_method_list. The short forms pass DataBindingUtil's default component
 * on to the deprecated overloads that take an explicit one. No bindable variable is declared, so
 * the class exposes views only.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.veltezo.passenger.R;

public abstract class FragmentPaymentMethodListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvPaymentsOptions;

  @NonNull
  public final Button tvAddCreditCard;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final View vwPaymentDivider;

  /**
   * Views arrive positionally, so the subclass must pass them in this exact order;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentPaymentMethodListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView rvPaymentsOptions, Button tvAddCreditCard,
      TextView tvPaymentMethod, View vwPaymentDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvPaymentsOptions = rvPaymentsOptions;
    this.tvAddCreditCard = tvAddCreditCard;
    this.tvPaymentMethod = tvPaymentMethod;
    this.vwPaymentDivider = vwPaymentDivider;
  }

  @NonNull
  public static FragmentPaymentMethodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentMethodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached tree; the caller must add the root
    // view to a hierarchy itself.
    return ViewDataBinding.<FragmentPaymentMethodListBinding>inflateInternal(inflater, R.layout.fragment_payment_method_list, null, false, component);
  }

  @NonNull
  public static FragmentPaymentMethodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentMethodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is given but attachToRoot is false, the parent only supplies layout parameters
    // and the view is not added to it.
    return ViewDataBinding.<FragmentPaymentMethodListBinding>inflateInternal(inflater, R.layout.fragment_payment_method_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentMethodListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentMethodListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's tree was inflated from fragment_payment_method_list.
    return (FragmentPaymentMethodListBinding)bind(component, view, R.layout.fragment_payment_method_list);
  }
}
