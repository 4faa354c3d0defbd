/*
 * Gives typed access to the button, check box and two image views of the dialog_tips layout, with
 * no data variables. The inflate and bind overloads all resolve to this type through the
 * dialog_tips layout id.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;

public abstract class DialogTipsBinding extends ViewDataBinding {
  /**
   * Each of these four handles is final and set once in the constructor.
   */
  @NonNull
  public final Button btNext;

  @NonNull
  public final CheckBox dontShowMessageCheckBox;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImageBackground;

  protected DialogTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btNext, CheckBox dontShowMessageCheckBox, ImageView ivClose, ImageView ivImageBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.dontShowMessageCheckBox = dontShowMessageCheckBox;
    this.ivClose = ivClose;
    this.ivImageBackground = ivImageBackground;
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is added to root only if attachToRoot is true and root is not null.
    return ViewDataBinding.<DialogTipsBinding>inflateInternal(inflater, R.layout.dialog_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attach leave the new tree unattached.
    return ViewDataBinding.<DialogTipsBinding>inflateInternal(inflater, R.layout.dialog_tips, null, false, component);
  }

  @NonNull
  public static DialogTipsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_tips.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the cast to this type holds.
    return (DialogTipsBinding)bind(component, view, R.layout.dialog_tips);
  }
}
