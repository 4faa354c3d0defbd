/*
 * Gives typed access to the single WebView of R.layout.fragment_term_of_use_kiddo and creates the
 * binding either by inflating that layout or by wrapping a view already built from it. Factory
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and defer to
 * the deprecated versions.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;

/**
 * Views of R.layout.fragment_term_of_use_kiddo: the web view that shows one term.
 */
public abstract class FragmentTermOfUseKiddoBinding extends ViewDataBinding {

  @NonNull
  public final WebView webTerms;

  /**
   * Only one view is stored; _localFieldCount goes to the base class unchanged.
   */
  protected FragmentTermOfUseKiddoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webTerms = webTerms;
  }

  @NonNull
  public static FragmentTermOfUseKiddoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermOfUseKiddoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTermOfUseKiddoBinding>inflateInternal(inflater, R.layout.fragment_term_of_use_kiddo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermOfUseKiddoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermOfUseKiddoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root has no parent and no parent layout params.
    return ViewDataBinding.<FragmentTermOfUseKiddoBinding>inflateInternal(inflater, R.layout.fragment_term_of_use_kiddo, null, false, component);
  }

  @NonNull
  public static FragmentTermOfUseKiddoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermOfUseKiddoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout and narrows the base result to this type.
    return (FragmentTermOfUseKiddoBinding)bind(component, view, R.layout.fragment_term_of_use_kiddo);
  }
}
