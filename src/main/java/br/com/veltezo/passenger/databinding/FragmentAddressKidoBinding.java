/*
 * Declares the typed view fields and factory methods for the fragment_address_kido layout. The
 * constructor stores six TextInputLayout wrappers, six TextInputEditText fields and the
 * textCepVerified label. The inflate and bind methods create a binding for that layout or attach
 * one to a view already inflated from it. mViewModel holds the KiddoViewModel; setting it and
 * filling the fields are left to a subclass.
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
import br.com.veltezo.passenger.presentation.ui.kiddo.KiddoViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAddressKidoBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout inputLayoutAddressComplement;

  @NonNull
  public final TextInputLayout inputLayoutAddressDistrict;

  @NonNull
  public final TextInputLayout inputLayoutAddressNumber;

  @NonNull
  public final TextInputLayout inputLayoutCity;

  @NonNull
  public final TextInputLayout inputLayoutPostalCode;

  @NonNull
  public final TextInputLayout inputLayoutStreet;

  @NonNull
  public final TextInputEditText texAddressComplement;

  @NonNull
  public final TextInputEditText textAddressDistrict;

  @NonNull
  public final TextInputEditText textAddressNumber;

  @NonNull
  public final TextView textCepVerified;

  @NonNull
  public final TextInputEditText textCity;

  @NonNull
  public final TextInputEditText textPostalCode;

  @NonNull
  public final TextInputEditText textStreet;

  /**
   * Protected so a subclass can assign it in setViewModel. getViewModel returns null until that
   * happens.
   */
  @Bindable
  protected KiddoViewModel mViewModel;

  /**
   * Subclasses must pass views in exactly this parameter order. _localFieldCount sizes the base
   * class's table of observable slots.
   */
  protected FragmentAddressKidoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout inputLayoutAddressComplement, TextInputLayout inputLayoutAddressDistrict,
      TextInputLayout inputLayoutAddressNumber, TextInputLayout inputLayoutCity,
      TextInputLayout inputLayoutPostalCode, TextInputLayout inputLayoutStreet,
      TextInputEditText texAddressComplement, TextInputEditText textAddressDistrict,
      TextInputEditText textAddressNumber, TextView textCepVerified, TextInputEditText textCity,
      TextInputEditText textPostalCode, TextInputEditText textStreet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputLayoutAddressComplement = inputLayoutAddressComplement;
    this.inputLayoutAddressDistrict = inputLayoutAddressDistrict;
    this.inputLayoutAddressNumber = inputLayoutAddressNumber;
    this.inputLayoutCity = inputLayoutCity;
    this.inputLayoutPostalCode = inputLayoutPostalCode;
    this.inputLayoutStreet = inputLayoutStreet;
    this.texAddressComplement = texAddressComplement;
    this.textAddressDistrict = textAddressDistrict;
    this.textAddressNumber = textAddressNumber;
    this.textCepVerified = textCepVerified;
    this.textCity = textCity;
    this.textPostalCode = textPostalCode;
    this.textStreet = textStreet;
  }

  /**
   * FragmentAddressKidoBindingImpl stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable KiddoViewModel viewModel);

  @Nullable
  public KiddoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, the inflated layout is added
   * to root.
   */
  @NonNull
  public static FragmentAddressKidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressKidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_address_kido, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view's layout parameters are not
   * resolved against a container.
   */
  @NonNull
  public static FragmentAddressKidoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressKidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_address_kido, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_address_kido. The cast in the two-argument
   * form assumes that layout.
   */
  public static FragmentAddressKidoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressKidoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddressKidoBinding)bind(component, view, R.layout.fragment_address_kido);
  }
}
