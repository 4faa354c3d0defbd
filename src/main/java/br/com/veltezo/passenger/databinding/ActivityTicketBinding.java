/*
 * Abstract data-binding class for the activity_ticket layout. It exposes the layout's nineteen
 * views as public final fields and holds a bindable Ticket. setTicket is abstract so the concrete
 * subclass can record the change and schedule a rebind, while getTicket simply returns the stored
 * field. Static inflate and bind factories resolve the layout id through ViewDataBinding, which
 * picks the concrete subclass.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.help.Ticket;
import br.com.veltezo.passenger.presentation.ui.common.components.DotsProgress;

public abstract class ActivityTicketBinding extends ViewDataBinding {

  public final Button btAgree;

  public final ImageView btClose;

  public final Button btNotAgree;

  public final ConstraintLayout clOk;

  public final ConstraintLayout clWaiting;

  /**
   * A custom progress component from the app's common components, filled from the layout like the
   * standard views.
   */
  public final DotsProgress dpLoading;

  public final Guideline guideline;

  public final Guideline guideline10;

  public final Guideline guideline11;

  public final Guideline guideline2;

  public final Guideline guideline3;

  public final ImageView ivClose;

  public final TextView textView;

  public final TextView textView2;

  public final TextView tvDateResolution;

  public final TextView tvDateSolicitation;

  public final TextView tvDescription;

  public final TextView tvTitle;

  public final View vwValuesDivider;

  @Bindable
  protected Ticket mTicket;

  /**
   * The subclass must pass the views in exactly this parameter order, since each one is cast from
   * a fixed slot in its bindings array.
   */
  protected ActivityTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAgree, ImageView btClose, Button btNotAgree, ConstraintLayout clOk,
      ConstraintLayout clWaiting, DotsProgress dpLoading, Guideline guideline,
      Guideline guideline10, Guideline guideline11, Guideline guideline2, Guideline guideline3,
      ImageView ivClose, TextView textView, TextView textView2, TextView tvDateResolution,
      TextView tvDateSolicitation, TextView tvDescription, TextView tvTitle, View vwValuesDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAgree = btAgree;
    this.btClose = btClose;
    this.btNotAgree = btNotAgree;
    this.clOk = clOk;
    this.clWaiting = clWaiting;
    this.dpLoading = dpLoading;
    this.guideline = guideline;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.ivClose = ivClose;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvDateResolution = tvDateResolution;
    this.tvDateSolicitation = tvDateSolicitation;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vwValuesDivider = vwValuesDivider;
  }

  /**
   * Implementations store the ticket, mark it dirty and request a rebind, so the views reflect it
   * on the next binding pass rather than at once.
   */
  public abstract void setTicket(@Nullable Ticket ticket);

  @Nullable
  public Ticket getTicket() {
    // Returns the last value given to setTicket, or null if none has been set.
    return mTicket;
  }

  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTicketBinding>inflateInternal(inflater, R.layout.activity_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityTicketBinding>inflateInternal(inflater, R.layout.activity_ticket, null, false, component);
  }

  public static ActivityTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding class.
    return (ActivityTicketBinding)bind(component, view, R.layout.activity_ticket);
  }
}
