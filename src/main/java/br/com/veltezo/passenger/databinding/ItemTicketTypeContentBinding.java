/*
 * Declares the button, the label and the bindable TicketType for the item_ticket_type_content
 * layout, along with static inflate and bind factories. Factories without a component argument
 * forward to deprecated overloads with DataBindingUtil.getDefaultComponent(). Those overloads then
 * call inflateInternal or bind with R.layout.item_ticket_type_content. A subclass implements
 * setItem and fills the label.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.help.TicketType;

public abstract class ItemTicketTypeContentBinding extends ViewDataBinding {
  /**
   * The button is exposed for callers to use, but no value is bound to it here.
   */
  @NonNull
  public final Button btSendReceipt;

  @NonNull
  public final TextView tvLabel;

  /**
   * Written only through the subclass's setItem and returned by getItem.
   */
  @Bindable
  protected TicketType mItem;

  /**
   * The subclass passes the mapped button and label in this order; both are final for the
   * binding's lifetime.
   */
  protected ItemTicketTypeContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btSendReceipt, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSendReceipt = btSendReceipt;
    this.tvLabel = tvLabel;
  }

  public abstract void setItem(@Nullable TicketType item);

  @Nullable
  public TicketType getItem() {
    return mItem;
  }

  /**
   * root and attachToRoot are passed through unchanged; only the component is defaulted.
   */
  @NonNull
  public static ItemTicketTypeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketTypeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketTypeContentBinding>inflateInternal(inflater, R.layout.item_ticket_type_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketTypeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketTypeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches the view.
    return ViewDataBinding.<ItemTicketTypeContentBinding>inflateInternal(inflater, R.layout.item_ticket_type_content, null, false, component);
  }

  @NonNull
  public static ItemTicketTypeContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketTypeContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_ticket_type_content.
    return (ItemTicketTypeContentBinding)bind(component, view, R.layout.item_ticket_type_content);
  }
}
