/*
 * Holds the views of the schedule list layout (back icon, title, tab strip, pager and a button)
 * and offers static inflate and bind entry points; with no bindable variables, a subclass only has
 * to map views.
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
import androidx.viewpager.widget.ViewPager;

import br.com.veltezo.passenger.R;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityScheduleListBinding extends ViewDataBinding {
  @NonNull
  public final Button btCallNewSchedule;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabsSchedule;

  @NonNull
  public final TextView title1;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Each view arrives already located by the subclass and is stored once in a final, non-null
   * field.
   */
  protected ActivityScheduleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCallNewSchedule, ImageView ivBack, TabLayout tabsSchedule, TextView title1,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCallNewSchedule = btCallNewSchedule;
    this.ivBack = ivBack;
    this.tabsSchedule = tabsSchedule;
    this.title1 = title1;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; root may be null.
    return ViewDataBinding.<ActivityScheduleListBinding>inflateInternal(inflater, R.layout.activity_schedule_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching it anywhere.
    return ViewDataBinding.<ActivityScheduleListBinding>inflateInternal(inflater, R.layout.activity_schedule_list, null, false, component);
  }

  public static ActivityScheduleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScheduleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_schedule_list; the result is cast to this type.
    return (ActivityScheduleListBinding)bind(component, view, R.layout.activity_schedule_list);
  }
}
