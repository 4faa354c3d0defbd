/*
 * Gives typed access to the three views of the promotion code screen and to the Promotion variable
 * bound into it. Each inflate overload either forwards to a sibling with the default binding
 * component, or calls inflateInternal with R.layout.activity_promotion_code. Every inflate path
 * therefore ends in one layout inflation, and bind does the same for a view tree already inflated.
 * setPromotionCode is abstract and is left to the concrete subclass, which stores the value in
 * mPromotionCode and schedules a rebind; getPromotionCode only reads that field.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.promotion.Promotion;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of R.layout.activity_promotion_code. The code field is two-way bound to
 * promotionCode.promocode.
 */
public abstract class ActivityPromotionCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btValidateCode;

  @NonNull
  public final TextInputEditText etPromotionCode;

  @NonNull
  public final ImageView ivBack;

  /**
   * Null until setPromotionCode runs. While it stays null, the subclass shows no text and drops
   * any edits.
   */
  @Bindable
  protected Promotion mPromotionCode;

  /**
   * The subclass passes views it has already looked up in the layout, and a local field count of 0
   * because nothing observable is watched.
   */
  protected ActivityPromotionCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btValidateCode, TextInputEditText etPromotionCode, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btValidateCode = btValidateCode;
    this.etPromotionCode = etPromotionCode;
    this.ivBack = ivBack;
  }

  public abstract void setPromotionCode(@Nullable Promotion promotionCode);

  @Nullable
  public Promotion getPromotionCode() {
    return mPromotionCode;
  }

  @NonNull
  public static ActivityPromotionCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPromotionCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation always targets R.layout.activity_promotion_code. With attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityPromotionCodeBinding>inflateInternal(inflater, R.layout.activity_promotion_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPromotionCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPromotionCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPromotionCodeBinding>inflateInternal(inflater, R.layout.activity_promotion_code, null, false, component);
  }

  public static ActivityPromotionCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPromotionCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an activity_promotion_code tree.
    return (ActivityPromotionCodeBinding)bind(component, view, R.layout.activity_promotion_code);
  }
}
