/*
 * Gives typed access to the back icon, the button and the RecyclerView of the promotions screen;
 * no variable is declared, so the class holds only view references. Each inflate overload ends in
 * inflateInternal with R.layout.activity_promotions, either directly or after adding the default
 * binding component. bind wraps a tree already inflated from that layout.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.veltezo.passenger.R;

/**
 * Views of R.layout.activity_promotions: the subscription list and the add-code button.
 */
public abstract class ActivityPromotionsBinding extends ViewDataBinding {
  @NonNull
  public final Button btAddCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvCodes;

  /**
   * The subclass passes the views in this order, already cast, with a local field count of 0.
   */
  protected ActivityPromotionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAddCode, ImageView ivBack, RecyclerView rvCodes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddCode = btAddCode;
    this.ivBack = ivBack;
    this.rvCodes = rvCodes;
  }

  @NonNull
  public static ActivityPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root lends layout parameters but the tree is not added to it.
    return ViewDataBinding.<ActivityPromotionsBinding>inflateInternal(inflater, R.layout.activity_promotions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the returned tree has no parent and gets no layout parameters from one.
    return ViewDataBinding.<ActivityPromotionsBinding>inflateInternal(inflater, R.layout.activity_promotions, null, false, component);
  }

  public static ActivityPromotionsBinding bind(@NonNull View view) {
    // Uses the default component; a custom component needs the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPromotionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_promotions.
    return (ActivityPromotionsBinding)bind(component, view, R.layout.activity_promotions);
  }
}
