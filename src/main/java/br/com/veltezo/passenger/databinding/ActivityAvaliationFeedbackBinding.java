/*
 * Holds typed references to the eight id-bearing views of the activity_avaliation_feedback layout:
 * a Button, an editable comment field, an ImageView, a RatingBar, two TextInputLayouts and two
 * TextViews. It also supplies static inflate and bind entry points. Every inflate overload passes
 * that layout to ViewDataBinding.inflateInternal. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The rating bar and the comment text are exposed only as
 * raw views, so callers read their values directly from them.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityAvaliationFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Button btFeedback;

  @NonNull
  public final TextInputEditText etComment;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RatingBar rtRatingApp;

  @NonNull
  public final TextInputLayout tilComment;

  @NonNull
  public final TextInputLayout tilCommentAux;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  protected ActivityAvaliationFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btFeedback, TextInputEditText etComment, ImageView ivClose,
      RatingBar rtRatingApp, TextInputLayout tilComment, TextInputLayout tilCommentAux,
      TextView tvSubtitle, TextView tvTitle) {
    // Each view is stored once in a final field in parameter order; a subclass passes the views it
    // mapped from the layout, plus its count of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btFeedback = btFeedback;
    this.etComment = etComment;
    this.ivClose = ivClose;
    this.rtRatingApp = rtRatingApp;
    this.tilComment = tilComment;
    this.tilCommentAux = tilCommentAux;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAvaliationFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvaliationFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAvaliationFeedbackBinding>inflateInternal(inflater, R.layout.activity_avaliation_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAvaliationFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvaliationFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ActivityAvaliationFeedbackBinding>inflateInternal(inflater, R.layout.activity_avaliation_feedback, null, false, component);
  }

  @NonNull
  public static ActivityAvaliationFeedbackBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvaliationFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_avaliation_feedback.
    return (ActivityAvaliationFeedbackBinding)bind(component, view, R.layout.activity_avaliation_feedback);
  }
}
