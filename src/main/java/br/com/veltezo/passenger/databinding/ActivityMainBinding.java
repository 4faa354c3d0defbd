/*
 * Declares the main screen binding: final references to its ten named views, one of them a child
 * binding for an included drawer layout, plus four @Bindable values that a subclass turns into
 * view state. Setters are abstract and getters read the protected fields, so the subclass must
 * both store each value and refresh the views that depend on it. Creation goes through static
 * factories. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.activity_main, and the bind overloads reach the library's bind. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.access.User;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for the activity_main layout: the map, the ride fragment container flContent and the
 * drawer with the included content_drawer_view. user goes to the photo and the drawer, and the
 * show flags drive the visibility of the buttons and of the waiting indicator.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * A separate binding object for the included drawer layout; its own views are reached through it
   * rather than through this class.
   */
  @NonNull
  public final ContentDrawerViewBinding contentDrawerView;

  @NonNull
  public final MaterialCardView cvPhoto;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout drawerView;

  @NonNull
  public final FloatingActionButton fabAtmChatMessages;

  @NonNull
  public final FloatingActionButton fabCenter;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final RelativeLayout rlWatchdogModeEnabled;

  @Bindable
  protected User mUser;

  /**
   * Like the other flags, false until its setter stores a value.
   */
  @Bindable
  protected boolean mShowAtmChat;

  @Bindable
  protected boolean mShowCenter;

  @Bindable
  protected boolean mShowLocationWaiting;

  /**
   * The subclass must pass its views in this alphabetical parameter order. fabAtmChatMessages and
   * fabCenter share a type, as do drawerView and flContent, so swapping either pair would still
   * compile but bind the wrong view.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentDrawerViewBinding contentDrawerView, MaterialCardView cvPhoto,
      DrawerLayout drawerLayout, FrameLayout drawerView, FloatingActionButton fabAtmChatMessages,
      FloatingActionButton fabCenter, FrameLayout flContent, ImageView ivBack,
      FragmentContainerView map, RelativeLayout rlWatchdogModeEnabled) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentDrawerView = contentDrawerView;
    this.cvPhoto = cvPhoto;
    this.drawerLayout = drawerLayout;
    this.drawerView = drawerView;
    this.fabAtmChatMessages = fabAtmChatMessages;
    this.fabCenter = fabCenter;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.map = map;
    this.rlWatchdogModeEnabled = rlWatchdogModeEnabled;
  }

  /**
   * Abstract, so the subclass decides how the value is stored and shown; getUser just returns the
   * mUser reference.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setShowAtmChat(boolean showAtmChat);

  public boolean getShowAtmChat() {
    return mShowAtmChat;
  }

  public abstract void setShowCenter(boolean showCenter);

  public boolean getShowCenter() {
    return mShowCenter;
  }

  public abstract void setShowLocationWaiting(boolean showLocationWaiting);

  public boolean getShowLocationWaiting() {
    return mShowLocationWaiting;
  }

  /**
   * root may be null; views are added to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * view should be the root inflated from R.layout.activity_main; the library's result is cast to
   * this type.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
