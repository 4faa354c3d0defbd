/*
 * Holds the ticket list and its label from R.layout.fragment_tickets and supplies factories that
 * inflate that layout or wrap an already inflated view. The overloads lacking a component argument
 * forward DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * inflateInternal or the base bind with the layout id.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.veltezo.passenger.R;

/**
 * Views of R.layout.fragment_tickets: the ticket list and the label shown when there are none.
 */
public abstract class FragmentTicketsBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvTickets;

  @NonNull
  public final TextView tvLabel;

  /**
   * The subclass finds both views and passes them here together with the observed-field count for
   * the base class.
   */
  protected FragmentTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTickets, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTickets = rvTickets;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the inflated tree joins root; if false, root is used only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketsBinding>inflateInternal(inflater, R.layout.fragment_tickets, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root comes back detached.
    return ViewDataBinding.<FragmentTicketsBinding>inflateInternal(inflater, R.layout.fragment_tickets, null, false, component);
  }

  @NonNull
  public static FragmentTicketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view rather than inflating; the base result is cast to this type.
    return (FragmentTicketsBinding)bind(component, view, R.layout.fragment_tickets);
  }
}
