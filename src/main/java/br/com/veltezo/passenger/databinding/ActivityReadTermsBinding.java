/*
 * Gives typed access to the back icon and to the title and body text views of the terms screen.
 * Every inflate overload ends in inflateInternal with R.layout.activity_read_terms. Where
 * arguments are omitted, the shorter overloads add the default binding component or a null,
 * unattached root. bind wraps a tree already built from that layout.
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

import br.com.veltezo.passenger.R;

public abstract class ActivityReadTermsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView termTextTextView;

  @NonNull
  public final TextView termTitleTextView;

  /**
   * termTextTextView comes before termTitleTextView here, so the subclass passes slot 3 before
   * slot 2.
   */
  protected ActivityReadTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView termTextTextView, TextView termTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.termTextTextView = termTextTextView;
    this.termTitleTextView = termTitleTextView;
  }

  @NonNull
  public static ActivityReadTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<ActivityReadTermsBinding>inflateInternal(inflater, R.layout.activity_read_terms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReadTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the tree is returned detached.
    return ViewDataBinding.<ActivityReadTermsBinding>inflateInternal(inflater, R.layout.activity_read_terms, null, false, component);
  }

  @NonNull
  public static ActivityReadTermsBinding bind(@NonNull View view) {
    // Uses the default component; a custom component needs the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_read_terms.
    return (ActivityReadTermsBinding)bind(component, view, R.layout.activity_read_terms);
  }
}
