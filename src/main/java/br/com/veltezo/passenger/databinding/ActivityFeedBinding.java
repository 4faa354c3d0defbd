/*
 * Gives typed access to the feed screen's back button, feed list, title text and not-found text,
 * and offers static inflate and bind entry points for R.layout.activity_feed. Overloads without a
 * component pass DataBindingUtil's default component to their siblings. Inflation goes through
 * ViewDataBinding.inflateInternal and binding an existing view through ViewDataBinding's bind,
 * both keyed by the layout id. No data variable is declared.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.veltezo.passenger.R;

public abstract class ActivityFeedBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvFeeds;

  @NonNull
  public final TextView tvFeed;

  @NonNull
  public final TextView tvNotFound;

  /**
   * The subclass passes 0 as _localFieldCount, because nothing is observed.
   */
  protected ActivityFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rvFeeds, TextView tvFeed, TextView tvNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvFeeds = rvFeeds;
    this.tvFeed = tvFeed;
    this.tvNotFound = tvNotFound;
  }

  @NonNull
  public static ActivityFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding typed by the generic argument.
    return ViewDataBinding.<ActivityFeedBinding>inflateInternal(inflater, R.layout.activity_feed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityFeedBinding>inflateInternal(inflater, R.layout.activity_feed, null, false, component);
  }

  public static ActivityFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by this layout id, so the view must be the root of activity_feed.
    return (ActivityFeedBinding)bind(component, view, R.layout.activity_feed);
  }
}
