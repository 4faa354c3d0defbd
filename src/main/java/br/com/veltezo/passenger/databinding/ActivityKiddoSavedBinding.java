/*
 * Wraps the kiddo saved screen layout with one typed view reference and static factories for it.
 * inflate reaches ViewDataBinding.inflateInternal with R.layout.activity_kiddo_saved, and bind
 * reaches the library's bind for an existing tree. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Any other view must be found from getRoot().
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;

/**
 * Views of R.layout.activity_kiddo_saved. Only the back button has an id.
 */
public abstract class ActivityKiddoSavedBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  /**
   * Subclass-only; _localFieldCount is 0 in the implementation, as nothing is observed.
   */
  protected ActivityKiddoSavedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }

  /**
   * With attachToRoot false, root may still be given and is then not a parent of the new views.
   */
  @NonNull
  public static ActivityKiddoSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKiddoSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKiddoSavedBinding>inflateInternal(inflater, R.layout.activity_kiddo_saved, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKiddoSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKiddoSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKiddoSavedBinding>inflateInternal(inflater, R.layout.activity_kiddo_saved, null, false, component);
  }

  /**
   * view should be the root of an inflated R.layout.activity_kiddo_saved tree; the result is cast
   * to this type.
   */
  @NonNull
  public static ActivityKiddoSavedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKiddoSavedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKiddoSavedBinding)bind(component, view, R.layout.activity_kiddo_saved);
  }
}
