/*
 * Declares the cancellation-confirmation binding: the Yes button, the No text view, a bindable tax
 * string and static factories. Every inflate and bind overload resolves to ViewDataBinding with
 * R.layout.fragment_cancellation_confirmation, using DataBindingUtil's default component when none
 * is given. Applying a new tax is left to the concrete subclass through setTax.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;

public abstract class FragmentCancellationConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final Button btYes;

  @NonNull
  public final TextView tvNo;

  /**
   * The tax is held as display text, not as a number, and null is allowed.
   */
  @Bindable
  protected String mTax;

  protected FragmentCancellationConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btYes, TextView tvNo) {
    // _localFieldCount sizes the base class's storage for observable-field listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.btYes = btYes;
    this.tvNo = tvNo;
  }

  public abstract void setTax(@Nullable String tax);

  @Nullable
  public String getTax() {
    // Returns the stored string unchanged, or null.
    return mTax;
  }

  @NonNull
  public static FragmentCancellationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancellationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCancellationConfirmationBinding>inflateInternal(inflater, R.layout.fragment_cancellation_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCancellationConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancellationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentCancellationConfirmationBinding>inflateInternal(inflater, R.layout.fragment_cancellation_confirmation, null, false, component);
  }

  public static FragmentCancellationConfirmationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCancellationConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding match the view to this binding type before the cast.
    return (FragmentCancellationConfirmationBinding)bind(component, view, R.layout.fragment_cancellation_confirmation);
  }
}
