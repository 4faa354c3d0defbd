/*
 * Declares the typed binding for the item_atm_chat layout, which exposes its two text views and
 * holds no bindable variables. The static inflate and bind methods create or attach an instance
 * through the data binding library.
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

import br.com.veltezo.passenger.R;

public abstract class ItemAtmChatBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDriverAtmChat;

  @NonNull
  public final TextView tvUpdatedAtmChat;

  /**
   * The generated subclass passes 0 for _localFieldCount because nothing in this layout is
   * observed.
   */
  protected ItemAtmChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDriverAtmChat, TextView tvUpdatedAtmChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDriverAtmChat = tvDriverAtmChat;
    this.tvUpdatedAtmChat = tvUpdatedAtmChat;
  }

  @NonNull
  public static ItemAtmChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAtmChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates item_atm_chat under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ItemAtmChatBinding>inflateInternal(inflater, R.layout.item_atm_chat, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAtmChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAtmChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the result is detached, which is the usual form for an item that a
    // list adapter later adds.
    return ViewDataBinding.<ItemAtmChatBinding>inflateInternal(inflater, R.layout.item_atm_chat, null, false, bindingComponent);
  }

  public static ItemAtmChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAtmChatBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from item_atm_chat for the layout id to match and for the cast to hold.
    return (ItemAtmChatBinding)bind(bindingComponent, view, R.layout.item_atm_chat);
  }
}
