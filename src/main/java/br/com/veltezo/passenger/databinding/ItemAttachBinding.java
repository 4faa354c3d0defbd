/*
 * Declares the typed binding for the item_attach layout. It exposes two guidelines, an arrow image
 * and a label, and holds one bindable attachment item whose setter a generated subclass
 * implements. The static inflate and bind methods create or attach an instance through the data
 * binding library, using the default component when none is given.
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
import br.com.veltezo.passenger.domain.help.Attachment;

public abstract class ItemAttachBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvLabel;

  /**
   * Backs getItem; only the subclass setter writes it, and it stays null until an item is set.
   */
  @Bindable
  protected Attachment mItem;

  /**
   * The subclass passes 0 for _localFieldCount because the item is a plain object and is not
   * observed for changes.
   */
  protected ItemAttachBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline8, Guideline guideline9, ImageView ivArrow, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.ivArrow = ivArrow;
    this.tvLabel = tvLabel;
  }

  /**
   * The implementation stores the item, sets its dirty bit and schedules a rebind.
   */
  public abstract void setItem(@Nullable Attachment item);

  @Nullable
  public Attachment getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates item_attach under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ItemAttachBinding>inflateInternal(inflater, R.layout.item_attach, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAttachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent and left detached.
    return ViewDataBinding.<ItemAttachBinding>inflateInternal(inflater, R.layout.item_attach, null, false, bindingComponent);
  }

  public static ItemAttachBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttachBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from item_attach for the cast to hold.
    return (ItemAttachBinding)bind(bindingComponent, view, R.layout.item_attach);
  }
}
