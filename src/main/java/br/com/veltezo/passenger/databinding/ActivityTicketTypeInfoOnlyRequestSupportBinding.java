/*
 * Declares the typed view handles for the info-only request-support ticket screen and the factory
 * methods that produce them. Each field is a final reference to one view in that layout, set once
 * by the protected constructor from views the subclass has already located. Callers get an
 * instance either by inflating the layout through an inflate overload or by wrapping an
 * already-inflated view with bind. The overloads without a component argument forward to the
 * deprecated ones, passing the library's default component.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.presentation.ui.common.components.DotsProgress;

public abstract class ActivityTicketTypeInfoOnlyRequestSupportBinding extends ViewDataBinding {
  @NonNull
  public final Button btRequestSupport;

  @NonNull
  public final ConstraintLayout clOk;

  @NonNull
  public final ConstraintLayout clWaiting;

  /**
   * DotsProgress is this app's own view class, so this handle exposes its API directly without a
   * cast.
   */
  @NonNull
  public final DotsProgress dpLoading;

  @NonNull
  public final EditText editText;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseBt;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final LinearLayout likesLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTyFeedback;

  @NonNull
  public final ImageView unlikeButton;

  @NonNull
  public final View vwValuesDivider;

  /**
   * Receives views already cast by the subclass, in alphabetical order of field name.
   * _localFieldCount tells the base class how many observable fields it must watch.
   */
  protected ActivityTicketTypeInfoOnlyRequestSupportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btRequestSupport, ConstraintLayout clOk,
      ConstraintLayout clWaiting, DotsProgress dpLoading, EditText editText,
      Guideline guideline10, Guideline guideline11, Guideline guideline4, Guideline guideline5,
      Guideline guideline6, Guideline guideline7, ImageView ivBack, ImageView ivClose,
      ImageView ivCloseBt, ImageView likeButton, LinearLayout likesLayout, ScrollView scrollView,
      TextView tvAsk, TextView tvContent, TextView tvTitle, TextView tvTyFeedback,
      ImageView unlikeButton, View vwValuesDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRequestSupport = btRequestSupport;
    this.clOk = clOk;
    this.clWaiting = clWaiting;
    this.dpLoading = dpLoading;
    this.editText = editText;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivCloseBt = ivCloseBt;
    this.likeButton = likeButton;
    this.likesLayout = likesLayout;
    this.scrollView = scrollView;
    this.tvAsk = tvAsk;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvTyFeedback = tvTyFeedback;
    this.unlikeButton = unlikeButton;
    this.vwValuesDivider = vwValuesDivider;
  }

  /**
   * Inflates into parent root. When attachToRoot is false, root only supplies layout parameters,
   * following LayoutInflater rules, and the new view is not added to it.
   */
  @NonNull
  public static ActivityTicketTypeInfoOnlyRequestSupportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketTypeInfoOnlyRequestSupportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_ticket_type_info_only_request_support through the
    // given component and returns the binding tied to the new root view.
    return ViewDataBinding.<ActivityTicketTypeInfoOnlyRequestSupportBinding>inflateInternal(inflater, R.layout.activity_ticket_type_info_only_request_support, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is left detached and carries no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityTicketTypeInfoOnlyRequestSupportBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketTypeInfoOnlyRequestSupportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTicketTypeInfoOnlyRequestSupportBinding>inflateInternal(inflater, R.layout.activity_ticket_type_info_only_request_support, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityTicketTypeInfoOnlyRequestSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketTypeInfoOnlyRequestSupportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type. The
    // layout id tells it which binding to build.
    return (ActivityTicketTypeInfoOnlyRequestSupportBinding)bind(component, view, R.layout.activity_ticket_type_info_only_request_support);
  }
}
