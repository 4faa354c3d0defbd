/*
 * Declares the binding for the list of registered dependants. It holds the listKiddos RecyclerView
 * and offers inflate and bind factories, all of which route to ViewDataBinding with
 * R.layout.fragment_list_kiddos and use DataBindingUtil's default component when none is given.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.veltezo.passenger.R;

/**
 * Views of R.layout.fragment_list_kiddos: the list of registered dependants.
 */
public abstract class FragmentListKiddosBinding extends ViewDataBinding {

  /**
   * Set once in the constructor. With no variables here, the list's content is supplied elsewhere.
   */
  @NonNull
  public final RecyclerView listKiddos;

  protected FragmentListKiddosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listKiddos) {
    // FragmentListKiddosBindingImpl passes zero, because no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.listKiddos = listKiddos;
  }

  @NonNull
  public static FragmentListKiddosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListKiddosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListKiddosBinding>inflateInternal(inflater, R.layout.fragment_list_kiddos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListKiddosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListKiddosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentListKiddosBinding>inflateInternal(inflater, R.layout.fragment_list_kiddos, null, false, component);
  }

  @NonNull
  public static FragmentListKiddosBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListKiddosBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding match the view to this binding before the cast.
    return (FragmentListKiddosBinding)bind(component, view, R.layout.fragment_list_kiddos);
  }
}
