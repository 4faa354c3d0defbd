/*
 * Abstract data-binding class for the activity_address form: a save button, a back image, a state
 * spinner, and text inputs for street, number, complement, neighborhood, city and postal code,
 * each paired with a TextInputLayout. It also carries a bindable Address variable that the
 * concrete subclass sets through setAddress, and getAddress returns the stored value. The static
 * inflate and bind methods create or attach the binding the same way across overloads, filling in
 * DataBindingUtil's default component when none is given.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.access.address.Address;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  /**
   * The edit fields hold the text itself; the matching til* fields below are their TextInputLayout
   * wrappers, which is where Material hint and error text attach.
   */
  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etComplement;

  @NonNull
  public final TextInputEditText etNeighborhood;

  @NonNull
  public final TextInputEditText etNumber;

  @NonNull
  public final TextInputEditText etPostalCode;

  @NonNull
  public final TextInputEditText etStreet;

  @NonNull
  public final ImageView ivBack;

  /**
   * The state is chosen from a spinner rather than typed into a text field.
   */
  @NonNull
  public final Spinner spState;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilComplement;

  @NonNull
  public final TextInputLayout tilNeighborhood;

  @NonNull
  public final TextInputLayout tilNumber;

  @NonNull
  public final TextInputLayout tilPostalCode;

  @NonNull
  public final TextInputLayout tilStreet;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected Address mAddress;

  /**
   * Each view argument is assigned to the field of the same name, and _localFieldCount is
   * forwarded to ViewDataBinding.
   */
  protected ActivityAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSave, TextInputEditText etCity, TextInputEditText etComplement,
      TextInputEditText etNeighborhood, TextInputEditText etNumber, TextInputEditText etPostalCode,
      TextInputEditText etStreet, ImageView ivBack, Spinner spState, TextInputLayout tilCity,
      TextInputLayout tilComplement, TextInputLayout tilNeighborhood, TextInputLayout tilNumber,
      TextInputLayout tilPostalCode, TextInputLayout tilStreet, TextView tvState, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.etCity = etCity;
    this.etComplement = etComplement;
    this.etNeighborhood = etNeighborhood;
    this.etNumber = etNumber;
    this.etPostalCode = etPostalCode;
    this.etStreet = etStreet;
    this.ivBack = ivBack;
    this.spState = spState;
    this.tilCity = tilCity;
    this.tilComplement = tilComplement;
    this.tilNeighborhood = tilNeighborhood;
    this.tilNumber = tilNumber;
    this.tilPostalCode = tilPostalCode;
    this.tilStreet = tilStreet;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  public abstract void setAddress(@Nullable Address address);

  @Nullable
  public Address getAddress() {
    // Returns whatever was last stored, possibly null.
    return mAddress;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_address with the given parent and attach flag and binds the result in one
    // step.
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent layout params.
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, null, false, component);
  }

  public static ActivityAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from activity_address; the cast
    // fails for views from other layouts.
    return (ActivityAddressBinding)bind(component, view, R.layout.activity_address);
  }
}
