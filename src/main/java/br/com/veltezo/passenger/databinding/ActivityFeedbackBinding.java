/*
 * Holds the seven views of R.layout.activity_feedback and the two bindable values, a Ride and a
 * Rating, that the layout's expressions read. The getters return the stored fields. The setters
 * are abstract so the concrete binding can store the value, mark its dirty flag and schedule a
 * rebind. The static inflate and bind overloads create or attach the binding, supplying
 * DataBindingUtil's default component when none is given.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.ride.Rating;
import br.com.veltezo.passenger.domain.ride.Ride;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Button btFavorite;

  @NonNull
  public final Button btRate;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RatingBar rbRating;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEmoji;

  @Bindable
  protected Ride mRide;

  @Bindable
  protected Rating mRating;

  /**
   * Views are stored after the base call, in parameter order, which is alphabetical rather than
   * layout order.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btFavorite, Button btRate, ImageView ivClose, RatingBar rbRating,
      RecyclerView rvComments, TextView tvDescription, TextView tvEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFavorite = btFavorite;
    this.btRate = btRate;
    this.ivClose = ivClose;
    this.rbRating = rbRating;
    this.rvComments = rvComments;
    this.tvDescription = tvDescription;
    this.tvEmoji = tvEmoji;
  }

  /**
   * The implementation stores the ride, marks it dirty and schedules a rebind; writing mRide
   * directly would skip that refresh.
   */
  public abstract void setRide(@Nullable Ride ride);

  @Nullable
  public Ride getRide() {
    // Returns the last value passed to setRide, or null.
    return mRide;
  }

  public abstract void setRating(@Nullable Rating rating);

  @Nullable
  public Rating getRating() {
    return mRating;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding; attachToRoot has the
    // LayoutInflater meaning.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
