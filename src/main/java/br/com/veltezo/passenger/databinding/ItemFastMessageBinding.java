/*
 * Declares the two views of the fast-message layout and the static entry points that produce a
 * binding for it. The inflate overloads build R.layout.item_fast_message through
 * ViewDataBinding.inflateInternal. bind wraps a view already inflated from that layout. Each
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent() to its
 * deprecated twin. The view fields are final and are set once by the constructor.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;

/**
 * Binding for item_fast_message. No variables; messageCardView is the root card.
 */
public abstract class ItemFastMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @NonNull
  public final CardView messageCardView;

  protected ItemFastMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message, CardView messageCardView) {
    // The base class receives the count of observable local fields. The view references arrive
    // already cast by the subclass constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.messageCardView = messageCardView;
  }

  @NonNull
  public static ItemFastMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the new views are added to root, and root may
    // be null only when nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFastMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFastMessageBinding>inflateInternal(inflater, R.layout.item_fast_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFastMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root element's layout_ attributes
    // produce no LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFastMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFastMessageBinding>inflateInternal(inflater, R.layout.item_fast_message, null, false, component);
  }

  public static ItemFastMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFastMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this class, so the view must come from item_fast_message.
    return (ItemFastMessageBinding)bind(component, view, R.layout.item_fast_message);
  }
}
