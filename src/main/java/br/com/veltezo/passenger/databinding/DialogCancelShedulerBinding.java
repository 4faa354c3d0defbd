/*
 * Exposes the four views of the cancel-schedule dialog layout as final fields, with no data
 * variables. It also provides static inflate and bind entry points that all resolve to this type
 * through the dialog_cancel_sheduler layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;

/**
 * Views of R.layout.dialog_cancel_sheduler, the confirmation shown before a schedule is cancelled.
 */
public abstract class DialogCancelShedulerBinding extends ViewDataBinding {

  /**
   * Set once in the constructor from the mapped view and never reassigned; the same holds for the
   * three fields below.
   */
  @NonNull
  public final Button back;

  @NonNull
  public final Button cancelSheduler;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView valueCancel;

  /**
   * The view arguments follow the field names in alphabetical order, not their slot order, so the
   * subclass must pass each one from the right slot.
   */
  protected DialogCancelShedulerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button back, Button cancelSheduler, ImageView close, TextView valueCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cancelSheduler = cancelSheduler;
    this.close = close;
    this.valueCancel = valueCancel;
  }

  @NonNull
  public static DialogCancelShedulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelShedulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the tree to root only when attachToRoot is true and root is not null.
    return ViewDataBinding.<DialogCancelShedulerBinding>inflateInternal(inflater, R.layout.dialog_cancel_sheduler, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCancelShedulerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent used for layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelShedulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attach keep the new tree out of any hierarchy.
    return ViewDataBinding.<DialogCancelShedulerBinding>inflateInternal(inflater, R.layout.dialog_cancel_sheduler, null, false, component);
  }

  @NonNull
  public static DialogCancelShedulerBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelShedulerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, which makes the cast to this type hold.
    return (DialogCancelShedulerBinding)bind(component, view, R.layout.dialog_cancel_sheduler);
  }
}
