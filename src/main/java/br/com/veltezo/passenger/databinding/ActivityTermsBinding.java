/*
 * Abstract data-binding class for the activity_terms layout. It exposes five views as public final
 * fields filled by the constructor. Its static inflate and bind factories all reach
 * ViewDataBinding with the layout id, so the binding library chooses the concrete subclass.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;

public abstract class ActivityTermsBinding extends ViewDataBinding {

  public final Button btAgree;

  public final CheckBox cbAgree;

  public final ImageView ivBack;

  public final ImageView ivTherms;

  public final TextView tvAllowTherms;

  /**
   * The subclass supplies the local field count and the views, already cast from its bindings
   * array, in this parameter order.
   */
  protected ActivityTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAgree, CheckBox cbAgree, ImageView ivBack, ImageView ivTherms,
      TextView tvAllowTherms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAgree = btAgree;
    this.cbAgree = cbAgree;
    this.ivBack = ivBack;
    this.ivTherms = ivTherms;
    this.tvAllowTherms = tvAllowTherms;
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. When attachToRoot is true, the inflated tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, R.layout.activity_terms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and the caller must attach the root
    // view itself.
    return ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, R.layout.activity_terms, null, false, component);
  }

  public static ActivityTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view. The cast holds because the layout id selects this binding
    // type.
    return (ActivityTermsBinding)bind(component, view, R.layout.activity_terms);
  }
}
