/*
 * Exposes the confirm button and the decline text of the password recovery prompt. It builds the
 * binding by inflating R.layout.fragment_send_password_recovery or by wrapping a view already
 * inflated from it. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * their deprecated counterparts.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;

/**
 * Abstract so that a subclass does the view lookup; this class only stores the results and routes
 * the factories.
 */
public abstract class FragmentSendPasswordRecoveryBinding extends ViewDataBinding {
  @NonNull
  public final Button btYesPasswordRecovery;

  @NonNull
  public final TextView tvNoPasswordRecovery;

  /**
   * The button and text view come from the subclass; _localFieldCount is forwarded for the base
   * class to size its observed fields.
   */
  protected FragmentSendPasswordRecoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btYesPasswordRecovery, TextView tvNoPasswordRecovery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btYesPasswordRecovery = btYesPasswordRecovery;
    this.tvNoPasswordRecovery = tvNoPasswordRecovery;
  }

  @NonNull
  public static FragmentSendPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root, otherwise root only lends its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSendPasswordRecoveryBinding>inflateInternal(inflater, R.layout.fragment_send_password_recovery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is returned detached.
    return ViewDataBinding.<FragmentSendPasswordRecoveryBinding>inflateInternal(inflater, R.layout.fragment_send_password_recovery, null, false, component);
  }

  @NonNull
  public static FragmentSendPasswordRecoveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendPasswordRecoveryBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view inflated elsewhere; the base bind result is cast to this type.
    return (FragmentSendPasswordRecoveryBinding)bind(component, view, R.layout.fragment_send_password_recovery);
  }
}
