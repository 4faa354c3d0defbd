package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.veltezo.passenger.R;

/**
 * This class holds all {@link android.view.View}s inflated by the layout {@code activity_your_rides.xml}.
 */
public abstract class ActivityYourRidesBinding extends ViewDataBinding {

  /* All UI elements inflated by the layout {@code activity_your_rides.xml}. */
  public final ImageView ivBack;
  /**
   * Typed as FrameLayout despite its name, so only View and FrameLayout methods are available on
   * it.
   */
  public final FrameLayout progressBar;
  public final RecyclerView rvRides;
  public final TextView tvTitle;

  /**
   * Each view field is final and assigned only here, so a binding keeps the same view references
   * for its whole life. The subclass locates the views in the inflated tree and passes them in.
   */
  protected ActivityYourRidesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, FrameLayout progressBar, RecyclerView rvRides, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.rvRides = rvRides;
    this.tvTitle = tvTitle;
  }

  /**
   * This method inflates the {@link android.view.View}s and all UI elements declared in {@code
   * activity_your_rides.xml}.
   *
   * @param inflater The {@link android.view.LayoutInflater} for inflating the entire layout.
   * @param container The container view for attaching the root.
   * @param attachToRoot If false, inflater will not attach the root to the container.
   * @return A new instance of {@link ActivityYourRidesBinding} mapped to all {@link
   * android.view.View}s of the layout {@code activity_your_rides.xml}.
   */
  @NonNull
  public static ActivityYourRidesBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToRoot) {
    // Delegates using the default component registered through DataBindingUtil, which is null
    // unless the app has set one.
    return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method inflates the {@link android.view.View}s and all UI elements declared in {@code
   * activity_your_rides.xml}.
   *
   * @param inflater The {@link android.view.LayoutInflater} for inflating the entire layout.
   * @param container The container view for attaching the root.
   * @param attachToRoot If false, inflater will not attach the root to the container.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   * @return A new instance of {@link ActivityYourRidesBinding} mapped to all {@link
   * android.view.View}s of the layout {@code activity_your_rides.xml}.
   * @param component The {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ActivityYourRidesBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, the container only supplies layout parameters. The root comes back
    // unattached, and the caller must add it.
    return ViewDataBinding
        .<ActivityYourRidesBinding>inflateInternal(inflater, R.layout.activity_your_rides,
            container, attachToRoot, component);
  }

  /**
   * This method inflates the {@link android.view.View}s and all UI elements declared in {@code
   * activity_your_rides.xml}.
   *
   * @param inflater The {@link android.view.LayoutInflater} for inflating the entire layout.
   * @return A new instance of {@link ActivityYourRidesBinding} mapped to all {@link
   * android.view.View}s of the layout {@code activity_your_rides.xml}.
   */
  @NonNull
  public static ActivityYourRidesBinding inflate(LayoutInflater inflater) {
    // Same as the container overload but with no parent, so the root gets no layout parameters
    // from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method inflates the {@link android.view.View}s and all UI elements declared in {@code
   * activity_your_rides.xml}.
   *
   * @param inflater The {@link android.view.LayoutInflater} for inflating the entire layout.
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   * @return A new instance of {@link ActivityYourRidesBinding} mapped to all {@link
   * android.view.View}s of the layout {@code activity_your_rides.xml}.
   * @param component The {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ActivityYourRidesBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null container and false, so the returned root is never attached here.
    return ViewDataBinding
        .<ActivityYourRidesBinding>inflateInternal(inflater, R.layout.activity_your_rides,
            null, false, component);
  }

  /**
   * This method binds an existing view mapping it to all {@link android.view.View}s and all UI
   * elements declared in {@code activity_your_rides.xml}.
   *
   * @param view The root view for binding the layout.
   * @return The {@link ActivityYourRidesBinding} bound to the given view.
   */
  @Nullable
  public static ActivityYourRidesBinding bind(View view) {
    // Binds views that already exist, such as those set by setContentView, without inflating
    // anything new.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method binds an existing view mapping it to all {@link android.view.View}s and all UI
   * elements declared in {@code activity_your_rides.xml}.
   *
   * @param view The root view for binding the layout.
   * @deprecated Use {@link #bind(View)} instead.
   * @return The {@link ActivityYourRidesBinding} bound to the given view.
   * @param component The {@link androidx.databinding.DataBindingComponent}.
   */
  @Nullable
  @Deprecated
  public static ActivityYourRidesBinding bind(View view, Object component) {
    // The layout id selects which binding class is built for the view, so this cast holds only for
    // views inflated from activity_your_rides.
    return ((ActivityYourRidesBinding) bind(component, view, R.layout.activity_your_rides));
  }
}
