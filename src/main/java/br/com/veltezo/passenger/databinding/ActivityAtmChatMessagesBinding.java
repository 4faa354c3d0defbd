/*
 * Holds typed references to the five id-bearing views of the activity_atm_chat_messages layout: an
 * ImageView, a RecyclerView, the SwipeRefreshLayout around it and two TextViews. It also offers
 * static ways to get an instance. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout, while bind wraps a tree that is already inflated. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.veltezo.passenger.R;

public abstract class ActivityAtmChatMessagesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvAtmChatMessageHistory;

  @NonNull
  public final SwipeRefreshLayout srLayoutAtmChat;

  @NonNull
  public final TextView tvMessageAtmChat;

  @NonNull
  public final TextView tvTitle;

  protected ActivityAtmChatMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rvAtmChatMessageHistory, SwipeRefreshLayout srLayoutAtmChat,
      TextView tvMessageAtmChat, TextView tvTitle) {
    // The fields are final and set only here; a subclass supplies the views it located in the
    // layout, plus its count of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvAtmChatMessageHistory = rvAtmChatMessageHistory;
    this.srLayoutAtmChat = srLayoutAtmChat;
    this.tvMessageAtmChat = tvMessageAtmChat;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAtmChatMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAtmChatMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAtmChatMessagesBinding>inflateInternal(inflater, R.layout.activity_atm_chat_messages, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAtmChatMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAtmChatMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the result has no parent and no parent-derived
    // layout parameters until the caller adds it somewhere.
    return ViewDataBinding.<ActivityAtmChatMessagesBinding>inflateInternal(inflater, R.layout.activity_atm_chat_messages, null, false, component);
  }

  @NonNull
  public static ActivityAtmChatMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAtmChatMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_atm_chat_messages.
    return (ActivityAtmChatMessagesBinding)bind(component, view, R.layout.activity_atm_chat_messages);
  }
}
