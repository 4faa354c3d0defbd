/*
 * Gives typed access to the views of R.layout.activity_chat through nine public final fields, one
 * for each view the layout gives an id. Callers get an instance through the static inflate or bind
 * factories, which pass the layout id to the data binding library. A concrete subclass such as
 * ActivityChatBindingImpl then looks the views up and hands them to the protected constructor.
 * Each plain factory differs from its deprecated twin only in supplying DataBindingUtil's default
 * component.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;

import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView carInfo;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final EditText messageEditText;

  @NonNull
  public final ListView messagesListView;

  @NonNull
  public final TextView rating;

  @NonNull
  public final FloatingActionButton sendMessageFloatingActionButton;

  @NonNull
  public final RecordButton sendMessageRecordButton;

  @NonNull
  public final RecordView sendMessageRecordView;

  /**
   * Meant for subclasses that have already located the views. The local field count tells the base
   * class how many observable objects to track, and each view is stored exactly as passed, so the
   * subclass alone decides which view lands in which field.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView carInfo, TextView driverName, EditText messageEditText,
      ListView messagesListView, TextView rating, FloatingActionButton sendMessageFloatingActionButton,
      RecordButton sendMessageRecordButton, RecordView sendMessageRecordView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.carInfo = carInfo;
    this.driverName = driverName;
    this.messageEditText = messageEditText;
    this.messagesListView = messagesListView;
    this.rating = rating;
    this.sendMessageFloatingActionButton = sendMessageFloatingActionButton;
    this.sendMessageRecordButton = sendMessageRecordButton;
    this.sendMessageRecordView = sendMessageRecordView;
  }

  /**
   * Uses whatever component is registered as DataBindingUtil's default, which may be null. The
   * root supplies layout parameters and, when attachToRoot is true, also becomes the parent of the
   * inflated tree.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is the only thing tying this factory to the chat screen; inflateInternal
    // inflates that layout and binds the resulting tree in one step.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view has no parent and no
    // parent-derived layout parameters, so the caller must still place it somewhere.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    // Binds a view tree that was inflated elsewhere, for example by setContentView, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.activity_chat.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
