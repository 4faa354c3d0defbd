/*
 * Declares the typed view references and the view-model slot for the dependant identification
 * form, along with the static factories that create it. The inflate overloads inflate the layout
 * either under an optional parent or with no parent. The bind overloads wrap a view that is
 * already inflated. Every factory routes to ViewDataBinding with
 * R.layout.fragment_add_kiddo_identification, and the overloads without a component use
 * DataBindingUtil's default one. mViewModel is protected so the concrete subclass can assign it.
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

/**
 * Base for the identification form of a dependant: name, birth date and CPF, plus the
 * responsible person's name and CPF. One variable, a KiddoViewModel.
 */
public abstract class FragmentAddKiddoIdentificationBinding extends ViewDataBinding {

  /**
   * The five TextInputLayout fields match the five TextInputEditText fields by name suffix, for
   * example inputLayoutAge and textAge.
   */
  @NonNull
  public final TextInputLayout inputLayoutAge;

  @NonNull
  public final TextInputLayout inputLayoutCpfKiddo;

  @NonNull
  public final TextInputLayout inputLayoutFullName;

  @NonNull
  public final TextInputLayout inputLayoutResponsibleCpf;

  @NonNull
  public final TextInputLayout inputLayoutResponsibleName;

  @NonNull
  public final TextInputEditText textAge;

  @NonNull
  public final TextInputEditText textCpfKiddo;

  /**
   * These two are plain TextViews, not editable inputs, named for the dependant's CPF and the
   * responsible person's CPF.
   */
  @NonNull
  public final TextView textCpfKiddoVerified;

  @NonNull
  public final TextView textCpfResponsibleVerified;

  @NonNull
  public final TextInputEditText textFullName;

  @NonNull
  public final TextInputEditText textResponsibleCpf;

  @NonNull
  public final TextInputEditText textResponsibleName;

  @Bindable
  protected KiddoViewModel mViewModel;

  /**
   * Views arrive in the order FragmentAddKiddoIdentificationBindingImpl casts them. Swapping two
   * views of the same type would still compile but bind the wrong views.
   */
  protected FragmentAddKiddoIdentificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout inputLayoutAge, TextInputLayout inputLayoutCpfKiddo,
      TextInputLayout inputLayoutFullName, TextInputLayout inputLayoutResponsibleCpf,
      TextInputLayout inputLayoutResponsibleName, TextInputEditText textAge,
      TextInputEditText textCpfKiddo, TextView textCpfKiddoVerified,
      TextView textCpfResponsibleVerified, TextInputEditText textFullName,
      TextInputEditText textResponsibleCpf, TextInputEditText textResponsibleName) {
    // The base class sizes its observable-field listener storage from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputLayoutAge = inputLayoutAge;
    this.inputLayoutCpfKiddo = inputLayoutCpfKiddo;
    this.inputLayoutFullName = inputLayoutFullName;
    this.inputLayoutResponsibleCpf = inputLayoutResponsibleCpf;
    this.inputLayoutResponsibleName = inputLayoutResponsibleName;
    this.textAge = textAge;
    this.textCpfKiddo = textCpfKiddo;
    this.textCpfKiddoVerified = textCpfKiddoVerified;
    this.textCpfResponsibleVerified = textCpfResponsibleVerified;
    this.textFullName = textFullName;
    this.textResponsibleCpf = textResponsibleCpf;
    this.textResponsibleName = textResponsibleName;
  }

  /**
   * Accepts null, which clears the view model.
   */
  public abstract void setViewModel(@Nullable KiddoViewModel viewModel);

  @Nullable
  public KiddoViewModel getViewModel() {
    // Returns the field as it is, with no copy and no default.
    return mViewModel;
  }

  @NonNull
  public static FragmentAddKiddoIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The usual entry point: it delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddKiddoIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentAddKiddoIdentificationBinding>inflateInternal(inflater, R.layout.fragment_add_kiddo_identification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddKiddoIdentificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddKiddoIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no parent layout
    // parameters and the caller attaches it.
    return ViewDataBinding.<FragmentAddKiddoIdentificationBinding>inflateInternal(inflater, R.layout.fragment_add_kiddo_identification, null, false, component);
  }

  @NonNull
  public static FragmentAddKiddoIdentificationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddKiddoIdentificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can match the view to this layout, then casts the
    // result to this type.
    return (FragmentAddKiddoIdentificationBinding)bind(component, view, R.layout.fragment_add_kiddo_identification);
  }
}
