/*
 * Holds the close icon, questions list and title of R.layout.activity_cancellation_questions as
 * final fields, filled once by the subclass constructor. The static inflate and bind overloads let
 * callers create or attach the binding. The short overloads supply DataBindingUtil's default
 * component and delegate to the Object-typed ones, which call ViewDataBinding's inflateInternal or
 * bind.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.veltezo.passenger.R;

public abstract class ActivityCancellationQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters arrive in field order, and the subclass has already cast each view from its
   * mapBindings slot.
   */
  protected ActivityCancellationQuestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, RecyclerView rvQuestions, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvQuestions = rvQuestions;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityCancellationQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancellationQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<ActivityCancellationQuestionsBinding>inflateInternal(inflater, R.layout.activity_cancellation_questions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancellationQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancellationQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityCancellationQuestionsBinding>inflateInternal(inflater, R.layout.activity_cancellation_questions, null, false, component);
  }

  public static ActivityCancellationQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancellationQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ActivityCancellationQuestionsBinding)bind(component, view, R.layout.activity_cancellation_questions);
  }
}
