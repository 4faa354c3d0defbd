/*
 * Holds the four views of a dependant row and the Kiddo it shows, and creates bindings for
 * R.layout.item_layout_kiddo, either by inflating the layout or by wrapping a view already
 * inflated. The view fields are final and set once by the subclass constructor. setItem is
 * abstract; ItemLayoutKiddoBindingImpl stores the item in mItem and schedules the rebind. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * deprecated overload that takes one.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.data.kiddo.Kiddo;

import com.google.android.material.card.MaterialCardView;

/**
 * Base binding for item_layout_kiddo, one row of the dependants list. The name and CPF come from
 * the item; the photo and its frame are set by KiddoListAdapter.
 */
public abstract class ItemLayoutKiddoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemKiddoColor;

  @NonNull
  public final MaterialCardView itemKiddoColorMc;

  @NonNull
  public final TextView itemKiddoCpf;

  @NonNull
  public final TextView itemKiddoName;

  /**
   * Written only through the subclass's setItem; getItem returns whatever was last set, possibly
   * null.
   */
  @Bindable
  protected Kiddo mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ItemLayoutKiddoBindingImpl passes 0.
   */
  protected ItemLayoutKiddoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemKiddoColor, MaterialCardView itemKiddoColorMc, TextView itemKiddoCpf,
      TextView itemKiddoName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemKiddoColor = itemKiddoColor;
    this.itemKiddoColorMc = itemKiddoColorMc;
    this.itemKiddoCpf = itemKiddoCpf;
    this.itemKiddoName = itemKiddoName;
  }

  public abstract void setItem(@Nullable Kiddo item);

  @Nullable
  public Kiddo getItem() {
    return mItem;
  }

  /**
   * root supplies layout params; attachToRoot true also adds the inflated row to root.
   */
  @NonNull
  public static ItemLayoutKiddoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutKiddoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_layout_kiddo through DataBindingUtil and returns the
    // binding made for its root, cast to this type.
    return ViewDataBinding.<ItemLayoutKiddoBinding>inflateInternal(inflater, R.layout.item_layout_kiddo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutKiddoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from the XML take effect only once
    // it is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutKiddoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutKiddoBinding>inflateInternal(inflater, R.layout.item_layout_kiddo, null, false, component);
  }

  @NonNull
  public static ItemLayoutKiddoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutKiddoBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's helper to build the binding for this layout id on an existing view;
    // the cast narrows its ViewDataBinding result.
    return (ItemLayoutKiddoBinding)bind(component, view, R.layout.item_layout_kiddo);
  }
}
