/*
 * Holds the card-removal screen's twelve view references and the CreditCard they display. The
 * constructor assigns the views once. The card sits in the bindable mCard field: getCard reads it,
 * and the subclass's setCard writes it and must also schedule the view refresh. Every static
 * inflate and bind helper resolves to R.layout.fragment_payment_method_remove, and the short forms
 * supply DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.payment.CreditCard;

public abstract class FragmentPaymentMethodRemoveBinding extends ViewDataBinding {
  @NonNull
  public final Button btSaveCredentialCard;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final TextView tvCcv;

  @NonNull
  public final TextView tvCcvTitle;

  @NonNull
  public final TextView tvCreditCard;

  @NonNull
  public final TextView tvCreditCardTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvValidDate;

  @NonNull
  public final TextView tvValidDateTitle;

  @Bindable
  protected CreditCard mCard;

  /**
   * Views are passed positionally; the subclass constructor's argument order must mirror this list
   * exactly, or views land in the wrong fields.
   */
  protected FragmentPaymentMethodRemoveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btSaveCredentialCard, ImageView ivBack, ImageView ivBrand,
      TextView tvCcv, TextView tvCcvTitle, TextView tvCreditCard, TextView tvCreditCardTitle,
      TextView tvName, TextView tvNameTitle, TextView tvPaymentMethod, TextView tvValidDate,
      TextView tvValidDateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSaveCredentialCard = btSaveCredentialCard;
    this.ivBack = ivBack;
    this.ivBrand = ivBrand;
    this.tvCcv = tvCcv;
    this.tvCcvTitle = tvCcvTitle;
    this.tvCreditCard = tvCreditCard;
    this.tvCreditCardTitle = tvCreditCardTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvValidDate = tvValidDate;
    this.tvValidDateTitle = tvValidDateTitle;
  }

  /**
   * Abstract because storing the card is not enough; the implementation also marks the binding
   * dirty and requests a rebind so the texts change.
   */
  public abstract void setCard(@Nullable CreditCard card);

  @Nullable
  public CreditCard getCard() {
    // Returns the card last given to setCard, or null before any card is set.
    return mCard;
  }

  @NonNull
  public static FragmentPaymentMethodRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentMethodRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the removal layout detached from any parent, so the caller must attach the root
    // view.
    return ViewDataBinding.<FragmentPaymentMethodRemoveBinding>inflateInternal(inflater, R.layout.fragment_payment_method_remove, null, false, component);
  }

  @NonNull
  public static FragmentPaymentMethodRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentMethodRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null parent with attachToRoot false only provides layout parameters.
    return ViewDataBinding.<FragmentPaymentMethodRemoveBinding>inflateInternal(inflater, R.layout.fragment_payment_method_remove, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentMethodRemoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentMethodRemoveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view comes from fragment_payment_method_remove.
    return (FragmentPaymentMethodRemoveBinding)bind(component, view, R.layout.fragment_payment_method_remove);
  }
}
