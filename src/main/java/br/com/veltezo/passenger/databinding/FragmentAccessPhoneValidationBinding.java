/*
 * Declares handles to four TextInputEditText fields and five TextInputLayouts of the
 * fragment_access_phone_validation layout, along with a bindable Passenger variable named
 * passanger. Static inflate and bind overloads all resolve to this type through that layout id.
 * Callers set the passenger through the abstract setter and read it back through getPassanger.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.access.Passenger;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAccessPhoneValidationBinding extends ViewDataBinding {
  /**
   * One of four edit fields, each paired with a same-numbered TextInputLayout below.
   */
  @NonNull
  public final TextInputEditText etValidationFour;

  @NonNull
  public final TextInputEditText etValidationOne;

  @NonNull
  public final TextInputEditText etValidationThree;

  @NonNull
  public final TextInputEditText etValidationTwo;

  /**
   * A fifth layout with no matching edit field among these handles.
   */
  @NonNull
  public final TextInputLayout tilValidationCode;

  @NonNull
  public final TextInputLayout tilValidationFour;

  @NonNull
  public final TextInputLayout tilValidationOne;

  @NonNull
  public final TextInputLayout tilValidationThree;

  @NonNull
  public final TextInputLayout tilValidationTwo;

  /**
   * Last value given to setPassanger, which may be null; getPassanger returns it as stored.
   */
  @Bindable
  protected Passenger mPassanger;

  /**
   * The nine views arrive in the same order as the field declarations, and each is assigned once.
   */
  protected FragmentAccessPhoneValidationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etValidationFour, TextInputEditText etValidationOne, TextInputEditText etValidationThree, TextInputEditText etValidationTwo, TextInputLayout tilValidationCode, TextInputLayout tilValidationFour, TextInputLayout tilValidationOne, TextInputLayout tilValidationThree, TextInputLayout tilValidationTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etValidationFour = etValidationFour;
    this.etValidationOne = etValidationOne;
    this.etValidationThree = etValidationThree;
    this.etValidationTwo = etValidationTwo;
    this.tilValidationCode = tilValidationCode;
    this.tilValidationFour = tilValidationFour;
    this.tilValidationOne = tilValidationOne;
    this.tilValidationThree = tilValidationThree;
    this.tilValidationTwo = tilValidationTwo;
  }

  /**
   * Abstract so the subclass can record the change and request a rebind as well as store the
   * value.
   */
  public abstract void setPassanger(@Nullable Passenger passanger);

  @Nullable
  public Passenger getPassanger() {
    return mPassanger;
  }

  @NonNull
  public static FragmentAccessPhoneValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccessPhoneValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the tree to root only when attachToRoot is true and root is not null.
    return ViewDataBinding.<FragmentAccessPhoneValidationBinding>inflateInternal(inflater, R.layout.fragment_access_phone_validation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccessPhoneValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccessPhoneValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attach keep the tree out of any hierarchy.
    return ViewDataBinding.<FragmentAccessPhoneValidationBinding>inflateInternal(inflater, R.layout.fragment_access_phone_validation, null, false, component);
  }

  @NonNull
  public static FragmentAccessPhoneValidationBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccessPhoneValidationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, which keeps the cast valid.
    return (FragmentAccessPhoneValidationBinding)bind(component, view, R.layout.fragment_access_phone_validation);
  }
}
