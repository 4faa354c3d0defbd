/*
 * Exposes four typed views of the help list layout and the static factories that create or attach
 * the binding. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.activity_help_list. Attaching to existing views goes through the library's bind, and
 * each result is cast to this type. The component-free overloads forward
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, so every creation path ends in
 * one of two library calls.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.veltezo.passenger.R;

/**
 * Views of R.layout.activity_help_list: back and close buttons, the breadcrumb title and one level of ticket types.
 */
public abstract class ActivityHelpListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvTicketTypes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclass-only; the view arguments come in alphabetical field order and each is stored once in
   * a final field.
   */
  protected ActivityHelpListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivClose, RecyclerView rvTicketTypes, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.rvTicketTypes = rvTicketTypes;
    this.tvTitle = tvTitle;
  }

  /**
   * root may be null; the views join root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityHelpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpListBinding>inflateInternal(inflater, R.layout.activity_help_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpListBinding>inflateInternal(inflater, R.layout.activity_help_list, null, false, component);
  }

  /**
   * view should be the root inflated from R.layout.activity_help_list; the library's result is
   * cast to this type.
   */
  @NonNull
  public static ActivityHelpListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHelpListBinding)bind(component, view, R.layout.activity_help_list);
  }
}
