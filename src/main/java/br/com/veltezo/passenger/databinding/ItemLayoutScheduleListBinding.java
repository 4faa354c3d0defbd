/*
 * Holds the five text views of a schedule row and the ScheduleItem it shows, and creates bindings
 * for R.layout.item_layout_schedule_list by inflating it or by wrapping an existing view. The
 * subclass constructor sets each view field once; setItem is abstract and implemented by
 * ItemLayoutScheduleListBindingImpl. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.data.schedule.model.ScheduleItem;

/**
 * Base binding for item_layout_schedule_list, one schedule row: date, origin, destination, price and
 * the favourite driver when there is one.
 */
public abstract class ItemLayoutScheduleListBinding extends ViewDataBinding {
  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDestination;

  @NonNull
  public final TextView textDriverFavorite;

  @NonNull
  public final TextView textOrigin;

  @NonNull
  public final TextView textPrice;

  /**
   * Written only by the subclass's setItem; getItem returns the last value set, possibly null.
   */
  @Bindable
  protected ScheduleItem mItem;

  /**
   * The parameter order fixes which mapped view becomes which field; the subclass passes slots 1,
   * 3, 5, 2 and 4 in this order.
   */
  protected ItemLayoutScheduleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textDate, TextView textDestination, TextView textDriverFavorite, TextView textOrigin, TextView textPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textDate = textDate;
    this.textDestination = textDestination;
    this.textDriverFavorite = textDriverFavorite;
    this.textOrigin = textOrigin;
    this.textPrice = textPrice;
  }

  public abstract void setItem(@Nullable ScheduleItem item);

  @Nullable
  public ScheduleItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLayoutScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated row to root; otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutScheduleListBinding>inflateInternal(inflater, R.layout.item_layout_schedule_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutScheduleListBinding>inflateInternal(inflater, R.layout.item_layout_schedule_list, null, false, component);
  }

  @NonNull
  public static ItemLayoutScheduleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutScheduleListBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing view by layout id and narrows the result by cast.
    return (ItemLayoutScheduleListBinding)bind(component, view, R.layout.item_layout_schedule_list);
  }
}
