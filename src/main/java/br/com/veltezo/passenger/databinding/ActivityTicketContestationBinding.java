/*
 * Abstract data-binding class for the activity_ticket_contestation layout. It exposes seven views
 * as public final fields and a bindable Ticket, read through getTicket and written through the
 * abstract setTicket. Static inflate and bind factories pass the layout id to ViewDataBinding so
 * it can build the concrete subclass.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.help.Ticket;

public abstract class ActivityTicketContestationBinding extends ViewDataBinding {

  public final Button btSend;

  public final EditText editText;

  public final Guideline guideline;

  public final Guideline guideline2;

  public final ImageView ivBack;

  public final TextView tvDescription;

  public final View vwValuesDivider;

  @Bindable
  protected Ticket mTicket;

  /**
   * The subclass passes the number of observables it watches, then the views in this parameter
   * order, each cast from its slot in the bindings array.
   */
  protected ActivityTicketContestationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btSend, EditText editText, Guideline guideline,
      Guideline guideline2, ImageView ivBack, TextView tvDescription, View vwValuesDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSend = btSend;
    this.editText = editText;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.ivBack = ivBack;
    this.tvDescription = tvDescription;
    this.vwValuesDivider = vwValuesDivider;
  }

  /**
   * Abstract so the concrete binding can mark the ticket dirty and schedule a rebind as well as
   * storing it.
   */
  public abstract void setTicket(@Nullable Ticket ticket);

  @Nullable
  public Ticket getTicket() {
    // Null until setTicket has been called.
    return mTicket;
  }

  @NonNull
  public static ActivityTicketContestationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot controls whether the result is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketContestationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTicketContestationBinding>inflateInternal(inflater, R.layout.activity_ticket_contestation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketContestationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketContestationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree is inflated unattached and the caller must add it to
    // a parent.
    return ViewDataBinding.<ActivityTicketContestationBinding>inflateInternal(inflater, R.layout.activity_ticket_contestation, null, false, component);
  }

  public static ActivityTicketContestationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketContestationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree. The cast is valid because the layout id resolves to this
    // binding type.
    return (ActivityTicketContestationBinding)bind(component, view, R.layout.activity_ticket_contestation);
  }
}
