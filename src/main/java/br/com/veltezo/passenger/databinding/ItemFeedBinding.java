/*
 * Declares the five views of a feed card, namely a button, the card, an image and two texts,
 * together with the static methods that create the binding. The inflate methods hand
 * R.layout.item_feed to ViewDataBinding.inflateInternal, and bind wraps a view already inflated
 * from that layout. Each method without a component argument uses
 * DataBindingUtil.getDefaultComponent(). The view fields are final, so callers read them but never
 * replace them.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;

/**
 * Binding for item_feed. No variables; FeedAdapter sets the texts and the image. cvItemFeed is
 * the root card.
 */
public abstract class ItemFeedBinding extends ViewDataBinding {
  @NonNull
  public final Button btKnowMore;

  @NonNull
  public final CardView cvItemFeed;

  @NonNull
  public final ImageView ivFeed;

  @NonNull
  public final TextView tvFeedText;

  @NonNull
  public final TextView tvTitle;

  protected ItemFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btKnowMore, CardView cvItemFeed, ImageView ivFeed, TextView tvFeedText,
      TextView tvTitle) {
    // The base class gets the local observable field count, and the views arrive cast by the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.btKnowMore = btKnowMore;
    this.cvItemFeed = cvItemFeed;
    this.ivFeed = ivFeed;
    this.tvFeedText = tvFeedText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the card is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The untyped component is passed on as is and may be null.
    return ViewDataBinding.<ItemFeedBinding>inflateInternal(inflater, R.layout.item_feed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the card's layout_ attributes produce no
    // LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedBinding>inflateInternal(inflater, R.layout.item_feed, null, false, component);
  }

  public static ItemFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so the view must come from item_feed.
    return (ItemFeedBinding)bind(component, view, R.layout.item_feed);
  }
}
