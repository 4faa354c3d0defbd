/*
 * Declares the four views of an economic suggestion item, namely a selection mark, the date, the
 * discount and the value, plus the EconomicSuggestion they show. setItem is abstract and left to a
 * subclass, and getItem returns the last stored item, which may be null. The static inflate
 * methods create the binding from R.layout.item_layout_economic_suggestion through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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
import br.com.veltezo.passenger.data.schedule.model.EconomicSuggestion;

/**
 * Base binding for item_layout_economic_suggestion, one cheaper date offered on the schedule
 * screen, with its price, its discount and a mark when it is the chosen one.
 */
public abstract class ItemLayoutEconomicSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDiscount;

  @NonNull
  public final TextView textValue;

  @Bindable
  protected EconomicSuggestion mItem;

  protected ItemLayoutEconomicSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelected, TextView textDate, TextView textDiscount, TextView textValue) {
    // The local field count tells the base class how many observable fields the subclass watches,
    // and the views are kept in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.textDate = textDate;
    this.textDiscount = textDiscount;
    this.textValue = textValue;
  }

  public abstract void setItem(@Nullable EconomicSuggestion item);

  @Nullable
  public EconomicSuggestion getItem() {
    // Returns the stored reference with no copy, so it is null before setItem.
    return mItem;
  }

  @NonNull
  public static ItemLayoutEconomicSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the item to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutEconomicSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed on untyped and may be null.
    return ViewDataBinding.<ItemLayoutEconomicSuggestionBinding>inflateInternal(inflater, R.layout.item_layout_economic_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutEconomicSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root element's layout_ attributes produce
    // no LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutEconomicSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutEconomicSuggestionBinding>inflateInternal(inflater, R.layout.item_layout_economic_suggestion, null, false, component);
  }

  @NonNull
  public static ItemLayoutEconomicSuggestionBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutEconomicSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result, so the view must come from item_layout_economic_suggestion.
    return (ItemLayoutEconomicSuggestionBinding)bind(component, view, R.layout.item_layout_economic_suggestion);
  }
}
