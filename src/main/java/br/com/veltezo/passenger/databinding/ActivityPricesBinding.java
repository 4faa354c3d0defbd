/*
 * Gives callers a back arrow and six text views as final fields, with nothing bindable, plus
 * factories that create the binding by inflating R.layout.activity_prices or by wrapping a view
 * already inflated from it. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and funnel into the deprecated versions, which call
 * ViewDataBinding and cast the result.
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
 * Binding for activity_prices. No variables; PricesActivity writes the values.
 */
public abstract class ActivityPricesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvServiceTax;

  @NonNull
  public final TextView tvServiceTaxTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValuePerKm;

  @NonNull
  public final TextView tvValuePerMinute;

  /**
   * Views are passed in alphabetical order of field name; ActivityPricesBindingImpl picks each
   * from its slot.
   */
  protected ActivityPricesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvCancel, TextView tvServiceTax, TextView tvServiceTaxTitle,
      TextView tvTitle, TextView tvValuePerKm, TextView tvValuePerMinute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvCancel = tvCancel;
    this.tvServiceTax = tvServiceTax;
    this.tvServiceTaxTitle = tvServiceTaxTitle;
    this.tvTitle = tvTitle;
    this.tvValuePerKm = tvValuePerKm;
    this.tvValuePerMinute = tvValuePerMinute;
  }

  /**
   * With attachToRoot false a non-null root is used only for layout parameters; with true the
   * inflated tree is added to it.
   */
  @NonNull
  public static ActivityPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPricesBinding>inflateInternal(inflater, R.layout.activity_prices, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the tree is neither attached nor given parent layout parameters.
   */
  @NonNull
  public static ActivityPricesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPricesBinding>inflateInternal(inflater, R.layout.activity_prices, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.activity_prices; the cast assumes that layout.
   */
  public static ActivityPricesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPricesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPricesBinding)bind(component, view, R.layout.activity_prices);
  }
}
