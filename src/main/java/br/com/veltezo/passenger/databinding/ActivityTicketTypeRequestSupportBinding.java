/*
 * Declares typed view handles for the request-support ticket screen, including a WebView, along
 * with the static factories that create them. The protected constructor fills each final field
 * once from views the subclass has already located and cast. inflate builds a fresh view tree from
 * R.layout.activity_ticket_type_request_support, with or without a parent, while bind wraps an
 * existing view from that layout. The overloads without a component pass the library's default
 * one.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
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

public abstract class ActivityTicketTypeRequestSupportBinding extends ViewDataBinding {
  /**
   * This class only exposes the WebView; nothing here loads content into it.
   */
  @NonNull
  public final WebView atmLinkWebView;

  @NonNull
  public final Button btRequestSupport;

  @NonNull
  public final ConstraintLayout clOk;

  @NonNull
  public final ConstraintLayout clWaiting;

  @NonNull
  public final DotsProgress dpLoading;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseBt;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vwValuesDivider;

  /**
   * Parameters arrive in alphabetical order of field name, not layout order. _localFieldCount is
   * the number of observable fields the base class must watch.
   */
  protected ActivityTicketTypeRequestSupportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView atmLinkWebView, Button btRequestSupport,
      ConstraintLayout clOk, ConstraintLayout clWaiting, DotsProgress dpLoading,
      Guideline guideline10, Guideline guideline11, Guideline guideline4, Guideline guideline5,
      ImageView ivBack, ImageView ivClose, ImageView ivCloseBt, ScrollView scrollView,
      TextView tvContent, TextView tvTitle, View vwValuesDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atmLinkWebView = atmLinkWebView;
    this.btRequestSupport = btRequestSupport;
    this.clOk = clOk;
    this.clWaiting = clWaiting;
    this.dpLoading = dpLoading;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivCloseBt = ivCloseBt;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vwValuesDivider = vwValuesDivider;
  }

  /**
   * With attachToRoot false, root only contributes layout parameters and the new view is not added
   * to it.
   */
  @NonNull
  public static ActivityTicketTypeRequestSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketTypeRequestSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the given component and returns the binding tied
    // to the new root view.
    return ViewDataBinding.<ActivityTicketTypeRequestSupportBinding>inflateInternal(inflater, R.layout.activity_ticket_type_request_support, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view tree is detached and gets no parent layout parameters.
   */
  @NonNull
  public static ActivityTicketTypeRequestSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketTypeRequestSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTicketTypeRequestSupportBinding>inflateInternal(inflater, R.layout.activity_ticket_type_request_support, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new tree.
   */
  public static ActivityTicketTypeRequestSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketTypeRequestSupportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the layout id selects the binding and
    // the cast narrows the type.
    return (ActivityTicketTypeRequestSupportBinding)bind(component, view, R.layout.activity_ticket_type_request_support);
  }
}
