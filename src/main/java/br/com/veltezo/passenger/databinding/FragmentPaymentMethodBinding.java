/*
 * Declares the typed view handle for the fragment_payment_method layout. It holds a barrier, the
 * call button, a payment-method spinner, four text views and a bindable Estimate variable. A
 * subclass implements setEstimate and receives the views from the mapped layout. The static
 * inflate and bind overloads route through ViewDataBinding with the fragment_payment_method layout
 * id and substitute DataBindingUtil's default component when the caller gives none.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.ride.Estimate;

public abstract class FragmentPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final Barrier brValue;

  @NonNull
  public final Button btCall;

  @NonNull
  public final Spinner spPaymentMethod;

  @NonNull
  public final TextView tvActivePromotion;

  @NonNull
  public final TextView tvEstimatedPrice;

  @NonNull
  public final TextView tvEstimatedPriceTitle;

  @NonNull
  public final TextView tvPaymentMethodTitle;

  @Bindable
  protected Estimate mEstimate;

  protected FragmentPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier brValue, Button btCall, Spinner spPaymentMethod,
      TextView tvActivePromotion, TextView tvEstimatedPrice, TextView tvEstimatedPriceTitle,
      TextView tvPaymentMethodTitle) {
    // The local field count sizes the base class's table of observed fields, and each view is then
    // stored as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.brValue = brValue;
    this.btCall = btCall;
    this.spPaymentMethod = spPaymentMethod;
    this.tvActivePromotion = tvActivePromotion;
    this.tvEstimatedPrice = tvEstimatedPrice;
    this.tvEstimatedPriceTitle = tvEstimatedPriceTitle;
    this.tvPaymentMethodTitle = tvPaymentMethodTitle;
  }

  public abstract void setEstimate(@Nullable Estimate estimate);

  @Nullable
  public Estimate getEstimate() {
    return mEstimate;
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both forms end in
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_payment_method, and when attachToRoot is true it adds the root to the
    // given parent.
    return ViewDataBinding.<FragmentPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must place the root.
    return ViewDataBinding.<FragmentPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_payment_method, null, false, component);
  }

  public static FragmentPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_payment_method inflation.
    return (FragmentPaymentMethodBinding)bind(component, view, R.layout.fragment_payment_method);
  }
}
