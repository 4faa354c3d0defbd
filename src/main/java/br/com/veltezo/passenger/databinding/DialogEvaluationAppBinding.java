/*
 * Gives typed access to the rating bar and text view of the dialog_evaluation_app layout, with no
 * data variables. All inflate and bind overloads resolve to this type through that layout id,
 * either creating a new view tree or wrapping an existing one.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;

public abstract class DialogEvaluationAppBinding extends ViewDataBinding {
  /**
   * Final handle to the rating bar, filled once by the constructor.
   */
  @NonNull
  public final RatingBar rtRatingApp;

  /**
   * Final handle to the text view, filled once by the constructor.
   */
  @NonNull
  public final TextView tvAvaliationPositive;

  protected DialogEvaluationAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar rtRatingApp, TextView tvAvaliationPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rtRatingApp = rtRatingApp;
    this.tvAvaliationPositive = tvAvaliationPositive;
  }

  @NonNull
  public static DialogEvaluationAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEvaluationAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree joins root only if attachToRoot is true and root is not null.
    return ViewDataBinding.<DialogEvaluationAppBinding>inflateInternal(inflater, R.layout.dialog_evaluation_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEvaluationAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEvaluationAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attach keep the tree unattached.
    return ViewDataBinding.<DialogEvaluationAppBinding>inflateInternal(inflater, R.layout.dialog_evaluation_app, null, false, component);
  }

  public static DialogEvaluationAppBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEvaluationAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is valid because the layout id maps to this binding type.
    return (DialogEvaluationAppBinding)bind(component, view, R.layout.dialog_evaluation_app);
  }
}
