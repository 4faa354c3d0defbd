/*
 * Holds typed references to the six id-bearing views of the activity_auth_welcome layout: a
 * Button, a Guideline, an ImageView, two TextViews and a plain View. It also provides static
 * inflate and bind entry points. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;

public abstract class ActivityAuthWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final Button btAccess;

  @NonNull
  public final Guideline glBackground;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final TextView tvStartNow;

  @NonNull
  public final View vwBackground;

  protected ActivityAuthWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAccess, Guideline glBackground, ImageView ivLogin, TextView tvSlogan,
      TextView tvStartNow, View vwBackground) {
    // Stores each view once in a final field; the subclass passes the views it mapped from the
    // layout, in this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btAccess = btAccess;
    this.glBackground = glBackground;
    this.ivLogin = ivLogin;
    this.tvSlogan = tvSlogan;
    this.tvStartNow = tvStartNow;
    this.vwBackground = vwBackground;
  }

  @NonNull
  public static ActivityAuthWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree joins root; when it is false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthWelcomeBinding>inflateInternal(inflater, R.layout.activity_auth_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityAuthWelcomeBinding>inflateInternal(inflater, R.layout.activity_auth_welcome, null, false, component);
  }

  @NonNull
  public static ActivityAuthWelcomeBinding bind(@NonNull View view) {
    // Use this overload for a view already inflated from the layout, such as the one passed to an
    // activity's setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_auth_welcome.
    return (ActivityAuthWelcomeBinding)bind(component, view, R.layout.activity_auth_welcome);
  }
}
