/*
 * Holds the root card and the action text of a notification row together with the Notification it
 * shows, and creates bindings for R.layout.item_notification by inflating the layout or by
 * wrapping an existing view. The title and message views are kept only by
 * ItemNotificationBindingImpl, which implements setItem. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.notification.Notification;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for item_notification. The item variable fills the title, the message and the action
 * text; cvBackground is the root card.
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvBackground;

  /**
   * Its text is chosen by ItemNotificationBindingImpl from the item's promotion code.
   */
  @NonNull
  public final TextView tvAction;

  /**
   * Set only by the subclass's setItem; getItem returns the last value, possibly null.
   */
  @Bindable
  protected Notification mItem;

  /**
   * The subclass passes slot 0 (the root) as cvBackground and slot 3 as tvAction.
   */
  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvBackground, TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBackground = cvBackground;
    this.tvAction = tvAction;
  }

  public abstract void setItem(@Nullable Notification item);

  @Nullable
  public Notification getItem() {
    return mItem;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_notification and returns the binding made for its root; attachToRoot
    // true also adds it to root.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  public static ItemNotificationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_notification.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for that layout id on the view and narrows it by cast.
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}
