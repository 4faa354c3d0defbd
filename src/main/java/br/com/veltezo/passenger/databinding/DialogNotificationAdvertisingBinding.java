/*
 * Declares the banner image view and the bindable Notification variable of the
 * dialog_notification_advertising layout, plus static ways to obtain the binding. Every inflate
 * and bind overload funnels into ViewDataBinding with this layout id.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.notification.Notification;

/**
 * Binding for dialog_notification_advertising. The notification variable loads its advertising
 * image into ivBanner.
 */
public abstract class DialogNotificationAdvertisingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  /**
   * Last value given to setNotification; it may be null, and getNotification returns it as stored.
   */
  @Bindable
  protected Notification mNotification;

  protected DialogNotificationAdvertisingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
  }

  /**
   * Abstract so the subclass can flag the change and request a rebind along with storing the
   * value.
   */
  public abstract void setNotification(@Nullable Notification notification);

  @Nullable
  public Notification getNotification() {
    return mNotification;
  }

  @NonNull
  public static DialogNotificationAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotificationAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the tree to root only when attachToRoot is true and root is not null.
    return ViewDataBinding.<DialogNotificationAdvertisingBinding>inflateInternal(inflater, R.layout.dialog_notification_advertising, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNotificationAdvertisingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotificationAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attach keep the tree unattached.
    return ViewDataBinding.<DialogNotificationAdvertisingBinding>inflateInternal(inflater, R.layout.dialog_notification_advertising, null, false, component);
  }

  public static DialogNotificationAdvertisingBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotificationAdvertisingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id determines the binding class, which keeps this cast valid.
    return (DialogNotificationAdvertisingBinding)bind(component, view, R.layout.dialog_notification_advertising);
  }
}
