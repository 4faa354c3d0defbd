package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.access.User;

/**
 * This class holds all {@link android.view.View}s inflated by the layout {@code content_drawer_view.xml}.
 */
public abstract class ContentDrawerViewBinding extends ViewDataBinding {

  /* All UI elements inflated by the layout {@code content_drawer_view.xml}. */
  public final com.google.android.material.card.MaterialCardView cvPhoto;
  /**
   * Only ivPhoto, tvName, tvRating and the nav entries are updated from the user and
   * onItemClickListener variables. All other fields are plain references that code must update
   * itself.
   */
  public final android.widget.ImageView ivPhoto;
  public final android.widget.TextView navAbout;
  public final android.widget.TextView navAtmChatMessages;
  public final android.widget.TextView navHelp;
  public final android.widget.TextView navKiddos;
  public final android.widget.TextView navNews;
  public final android.widget.TextView navNotifications;
  public final android.widget.TextView navOffers;
  public final android.widget.TextView navPayment;
  /**
   * navPersonalData is a CardView, not a TextView, yet it receives the same click listener as the
   * text entries.
   */
  public final androidx.cardview.widget.CardView navPersonalData;
  public final android.widget.TextView navPreferences;
  public final android.widget.TextView navSchedule;
  public final android.widget.TextView navSeniors;
  public final android.widget.TextView navYourRides;
  /**
   * The switch is bound to no variable, so its checked state and any change listener must be set
   * from code.
   */
  public final android.widget.Switch swWatchdogModeEnabled;
  public final android.widget.TextView tvEdit;
  public final android.widget.TextView tvName;
  /**
   * tvNotificationCount is not bound to any variable either, so its text must be set from code.
   */
  public final android.widget.TextView tvNotificationCount;
  public final android.widget.TextView tvRating;
  public final androidx.constraintlayout.widget.ConstraintLayout userInfoContainer;
  public final View vwBackground;
  public final View vwDivider;
  // variable values
  @Bindable
  @Nullable
  protected User mUser;
  /**
   * Both variables start null. While the listener is null, every nav entry is left with no click
   * handler after the next rebind.
   */
  @Bindable
  @Nullable
  protected android.view.View.OnClickListener mOnItemClickListener;

  /**
   * Views arrive in alphabetical field order, not layout order. A subclass must pass each view in
   * the matching position, or the wrong view ends up in a field.
   */
  protected ContentDrawerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.card.MaterialCardView cvPhoto, android.widget.ImageView ivPhoto,
      android.widget.TextView navAbout, android.widget.TextView navAtmChatMessages,
      android.widget.TextView navHelp, android.widget.TextView navKiddos,
      android.widget.TextView navNews, android.widget.TextView navNotifications,
      android.widget.TextView navOffers, android.widget.TextView navPayment,
      androidx.cardview.widget.CardView navPersonalData, android.widget.TextView navPreferences,
      android.widget.TextView navSchedule, android.widget.TextView navSeniors,
      android.widget.TextView navYourRides, android.widget.Switch swWatchdogModeEnabled,
      android.widget.TextView tvEdit, android.widget.TextView tvName,
      android.widget.TextView tvNotificationCount, android.widget.TextView tvRating,
      androidx.constraintlayout.widget.ConstraintLayout userInfoContainer, View vwBackground,
      View vwDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPhoto = cvPhoto;
    this.ivPhoto = ivPhoto;
    this.navAbout = navAbout;
    this.navAtmChatMessages = navAtmChatMessages;
    this.navHelp = navHelp;
    this.navKiddos = navKiddos;
    this.navNews = navNews;
    this.navNotifications = navNotifications;
    this.navOffers = navOffers;
    this.navPayment = navPayment;
    this.navPersonalData = navPersonalData;
    this.navPreferences = navPreferences;
    this.navSchedule = navSchedule;
    this.navSeniors = navSeniors;
    this.navYourRides = navYourRides;
    this.swWatchdogModeEnabled = swWatchdogModeEnabled;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvNotificationCount = tvNotificationCount;
    this.tvRating = tvRating;
    this.userInfoContainer = userInfoContainer;
    this.vwBackground = vwBackground;
    this.vwDivider = vwDivider;
  }

  /**
   * Gets the current value of the variable <code>user</code>.
   */
  @Nullable
  public User getUser() {
    // Returns the value last passed to setUser, even if the views have not yet been rebound from
    // it.
    return mUser;
  }

  /**
   * Gets the current value of the variable <code>onItemClickListener</code>.
   */
  @Nullable
  public android.view.View.OnClickListener getOnItemClickListener() {
    // Returns the listener last passed to setOnItemClickListener. The nav views hold a wrapper
    // around it, not this object itself.
    return mOnItemClickListener;
  }

  /**
   * Sets the given value to the variable <code>user</code>.
   */
  public abstract void setUser(@Nullable User user);

  /**
   * Sets the given value to the variable <code>onItemClickListener</code>.
   */
  public abstract void setOnItemClickListener(
      @Nullable android.view.View.OnClickListener onItemClickListener);

  /**
   * This method inflates the {@link android.view.View}s and all UI elements declared in {@code
   * content_drawer_view.xml}.
   *
   * @param inflater The {@link android.view.LayoutInflater} for inflating the entire layout.
   * @param container The container view for attaching the root.
   * @param attachToRoot If false, inflater will not attach the root to the container.
   * @return A new instance of {@link ContentDrawerViewBinding} mapped to all {@link
   * android.view.View}s of the layout {@code content_drawer_view.xml}.
   */
  @NonNull
  public static ContentDrawerViewBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil, which is null unless one has
    // been registered.
    return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method inflates the {@link android.view.View}s and all UI elements declared in {@code
   * content_drawer_view.xml}.
   *
   * @param inflater The {@link android.view.LayoutInflater} for inflating the entire layout.
   * @param container The container view for attaching the root.
   * @param attachToRoot If false, inflater will not attach the root to the container.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   * @return A new instance of {@link ContentDrawerViewBinding} mapped to all {@link
   * android.view.View}s of the layout {@code content_drawer_view.xml}.
   * @param component The {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ContentDrawerViewBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, the container only supplies layout parameters, and the caller must
    // add the returned root.
    return ViewDataBinding
        .<ContentDrawerViewBinding>inflateInternal(inflater, R.layout.content_drawer_view,
            container, attachToRoot, component);
  }

  /**
   * This method inflates the {@link android.view.View}s and all UI elements declared in {@code
   * content_drawer_view.xml}.
   *
   * @param inflater The {@link android.view.LayoutInflater} for inflating the entire layout.
   * @return A new instance of {@link ContentDrawerViewBinding} mapped to all {@link
   * android.view.View}s of the layout {@code content_drawer_view.xml}.
   */
  @NonNull
  public static ContentDrawerViewBinding inflate(LayoutInflater inflater) {
    // No container is used, so the drawer root gets no layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method inflates the {@link android.view.View}s and all UI elements declared in {@code
   * content_drawer_view.xml}.
   *
   * @param inflater The {@link android.view.LayoutInflater} for inflating the entire layout.
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   * @return A new instance of {@link ContentDrawerViewBinding} mapped to all {@link
   * android.view.View}s of the layout {@code content_drawer_view.xml}.
   * @param component The {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ContentDrawerViewBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null container and false, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding
        .<ContentDrawerViewBinding>inflateInternal(inflater, R.layout.content_drawer_view,
            null, false, component);
  }

  /**
   * This method binds an existing view mapping it to all {@link android.view.View}s and all UI
   * elements declared in {@code content_drawer_view.xml}.
   *
   * @param view The root view for binding the layout.
   * @return The {@link ContentDrawerViewBinding} bound to the given view.
   */
  @Nullable
  public static ContentDrawerViewBinding bind(View view) {
    // Binds an existing drawer view tree without inflating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method binds an existing view mapping it to all {@link android.view.View}s and all UI
   * elements declared in {@code content_drawer_view.xml}.
   *
   * @param view The root view for binding the layout.
   * @deprecated Use {@link #bind(View)} instead.
   * @return The {@link ContentDrawerViewBinding} bound to the given view.
   * @param component The {@link androidx.databinding.DataBindingComponent}.
   */
  @Nullable
  @Deprecated
  public static ContentDrawerViewBinding bind(View view, Object component) {
    // The layout id picks the binding class, so this cast holds only for views inflated from
    // content_drawer_view.
    return ((ContentDrawerViewBinding) bind(component, view, R.layout.content_drawer_view));
  }
}
