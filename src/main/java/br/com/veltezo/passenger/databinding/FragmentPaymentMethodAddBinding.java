/*
 * Declares the typed view handle for the fragment_payment_method_add layout. It exposes the save
 * button, four text inputs with their TextInputLayout wrappers, a back image, three labels, and a
 * bindable CreditCard variable. The implementing subclass fills the card's fields into the inputs
 * and writes user edits back into the card. This class holds only the view references and the
 * static inflate and bind entry points. Those entry points pass the layout id to ViewDataBinding
 * and use DataBindingUtil's default component when none is given.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.payment.CreditCard;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentPaymentMethodAddBinding extends ViewDataBinding {
  @NonNull
  public final Button btSaveCredentialCard;

  /**
   * Two-way bound to card.verificationValue by the implementation.
   */
  @NonNull
  public final EditText etCcv;

  /**
   * Two-way bound to card.name by the implementation.
   */
  @NonNull
  public final EditText etName;

  /**
   * Two-way bound to card.number by the implementation.
   */
  @NonNull
  public final EditText etNumberCreditCard;

  /**
   * Two-way bound to card.completeDate by the implementation.
   */
  @NonNull
  public final EditText etValidityData;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextInputLayout tilCcv;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilNumberCreditCard;

  @NonNull
  public final TextInputLayout tilValidityData;

  @NonNull
  public final TextView tvDataSecure;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvScanCreditCard;

  @Bindable
  protected CreditCard mCard;

  protected FragmentPaymentMethodAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btSaveCredentialCard, EditText etCcv, EditText etName,
      EditText etNumberCreditCard, EditText etValidityData, ImageView ivBack,
      TextInputLayout tilCcv, TextInputLayout tilName, TextInputLayout tilNumberCreditCard,
      TextInputLayout tilValidityData, TextView tvDataSecure, TextView tvPaymentMethod,
      TextView tvScanCreditCard) {
    // Each view is stored exactly as passed. The subclass supplies the views from its mapped array
    // in this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btSaveCredentialCard = btSaveCredentialCard;
    this.etCcv = etCcv;
    this.etName = etName;
    this.etNumberCreditCard = etNumberCreditCard;
    this.etValidityData = etValidityData;
    this.ivBack = ivBack;
    this.tilCcv = tilCcv;
    this.tilName = tilName;
    this.tilNumberCreditCard = tilNumberCreditCard;
    this.tilValidityData = tilValidityData;
    this.tvDataSecure = tvDataSecure;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvScanCreditCard = tvScanCreditCard;
  }

  public abstract void setCard(@Nullable CreditCard card);

  @Nullable
  public CreditCard getCard() {
    return mCard;
  }

  @NonNull
  public static FragmentPaymentMethodAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentMethodAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_payment_method_add, and when attachToRoot is true it adds the root to the
    // given parent.
    return ViewDataBinding.<FragmentPaymentMethodAddBinding>inflateInternal(inflater, R.layout.fragment_payment_method_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentMethodAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentMethodAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, leaving placement to the caller.
    return ViewDataBinding.<FragmentPaymentMethodAddBinding>inflateInternal(inflater, R.layout.fragment_payment_method_add, null, false, component);
  }

  public static FragmentPaymentMethodAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentMethodAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_payment_method_add inflation.
    return (FragmentPaymentMethodAddBinding)bind(component, view, R.layout.fragment_payment_method_add);
  }
}
