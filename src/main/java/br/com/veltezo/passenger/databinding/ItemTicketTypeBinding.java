/*
 * Declares the view references and the bindable TicketType for the item_ticket_type layout, plus
 * static factories that inflate that layout or bind it to an existing view. The overloads without
 * a component argument forward to deprecated overloads with DataBindingUtil.getDefaultComponent().
 * Those overloads reach inflateInternal or bind with R.layout.item_ticket_type. A subclass
 * implements setItem and writes the label text.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.help.TicketType;

public abstract class ItemTicketTypeBinding extends ViewDataBinding {
  /**
   * The guidelines and the arrow are exposed as fields, but no value is bound to them.
   */
  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvLabel;

  /**
   * Only setItem in the subclass changes this field; getItem reads it back.
   */
  @Bindable
  protected TicketType mItem;

  /**
   * The subclass supplies the views in this fixed order after mapping them from the inflated
   * layout.
   */
  protected ItemTicketTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline8, Guideline guideline9, ImageView ivArrow, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.ivArrow = ivArrow;
    this.tvLabel = tvLabel;
  }

  public abstract void setItem(@Nullable TicketType item);

  @Nullable
  public TicketType getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component; root and attachToRoot are passed unchanged to
   * inflateInternal.
   */
  @NonNull
  public static ItemTicketTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketTypeBinding>inflateInternal(inflater, R.layout.item_ticket_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is never attached.
    return ViewDataBinding.<ItemTicketTypeBinding>inflateInternal(inflater, R.layout.item_ticket_type, null, false, component);
  }

  @NonNull
  public static ItemTicketTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_ticket_type.
    return (ItemTicketTypeBinding)bind(component, view, R.layout.item_ticket_type);
  }
}
