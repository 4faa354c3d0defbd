/*
 * Holds final references to four views of the kiddo screen layout and provides static ways to
 * obtain them. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.activity_kiddo. The bind overloads reach the library's bind for a tree that already
 * exists. The variants lacking a component argument supply DataBindingUtil.getDefaultComponent().
 * No variables are declared, so after creation the binding serves only to reach views.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;

/**
 * Views of R.layout.activity_kiddo: the header, the container that holds the wizard steps and the next button.
 */
public abstract class ActivityKiddoBinding extends ViewDataBinding {

  @NonNull
  public final Button btnNext;

  @NonNull
  public final FrameLayout containerFrag;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView title;

  /**
   * A subclass must pass its views in this parameter order; each is kept in a final field.
   */
  protected ActivityKiddoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, FrameLayout containerFrag, ImageView ivBack, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.containerFrag = containerFrag;
    this.ivBack = ivBack;
    this.title = title;
  }

  /**
   * Adds the new views to root only if attachToRoot is true; root may be null.
   */
  @NonNull
  public static ActivityKiddoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKiddoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKiddoBinding>inflateInternal(inflater, R.layout.activity_kiddo, root, attachToRoot, component);
  }

  /**
   * Leaves the new views without a parent, as the null root and false flag in the forwarded call
   * show.
   */
  @NonNull
  public static ActivityKiddoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKiddoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKiddoBinding>inflateInternal(inflater, R.layout.activity_kiddo, null, false, component);
  }

  /**
   * Reuses an inflated R.layout.activity_kiddo tree rather than inflating a new one.
   */
  @NonNull
  public static ActivityKiddoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKiddoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKiddoBinding)bind(component, view, R.layout.activity_kiddo);
  }
}
