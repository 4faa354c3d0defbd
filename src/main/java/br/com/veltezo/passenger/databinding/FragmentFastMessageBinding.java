/*
 * Declares the fast-message binding. It holds the fastMessage RecyclerView and offers inflate and
 * bind factories, all of which route to ViewDataBinding with R.layout.fragment_fast_message and
 * use DataBindingUtil's default component when none is given.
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
 * Binding for fragment_fast_message. No variables; fastMessage is the list of quick replies.
 */
public abstract class FragmentFastMessageBinding extends ViewDataBinding {
  /**
   * Set once in the constructor. The binding has no variables, so the list's content is supplied
   * outside it.
   */
  @NonNull
  public final RecyclerView fastMessage;

  protected FragmentFastMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fastMessage) {
    // FragmentFastMessageBindingImpl passes zero here, because there are no observable fields to
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.fastMessage = fastMessage;
  }

  @NonNull
  public static FragmentFastMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFastMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFastMessageBinding>inflateInternal(inflater, R.layout.fragment_fast_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFastMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFastMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentFastMessageBinding>inflateInternal(inflater, R.layout.fragment_fast_message, null, false, component);
  }

  public static FragmentFastMessageBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFastMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding match the view to this binding before the cast.
    return (FragmentFastMessageBinding)bind(component, view, R.layout.fragment_fast_message);
  }
}
