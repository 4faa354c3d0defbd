/*
 * Exposes the fifteen views of R.layout.activity_change_personal_data as final fields, each set
 * once by the constructor from views the concrete binding has already found. Callers reach the
 * layout only through the static factories: inflate builds a new view tree and bind wraps an
 * existing one. The overloads without a component fetch DataBindingUtil's default one and forward
 * to the deprecated Object-typed overloads, which call ViewDataBinding.inflateInternal or bind
 * with this layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of R.layout.activity_change_personal_data: the new value field and the four
 * validation code digits.
 */
public abstract class ActivityChangePersonalDataBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order, which is also the constructor's parameter order;
   * the slot numbers in the subclass do not follow it.
   */
  @NonNull
  public final Button btnSendOrValidateCodeCPD;

  @NonNull
  public final TextInputEditText etDataCPD;

  @NonNull
  public final TextInputEditText etValidationFourCPD;

  @NonNull
  public final TextInputEditText etValidationOneCPD;

  @NonNull
  public final TextInputEditText etValidationThreeCPD;

  @NonNull
  public final TextInputEditText etValidationTwoCPD;

  @NonNull
  public final ImageView ivBackCPD;

  @NonNull
  public final TextInputLayout tilDataCPD;

  @NonNull
  public final TextInputLayout tilValidationCodeCPD;

  @NonNull
  public final TextInputLayout tilValidationFourCPD;

  @NonNull
  public final TextInputLayout tilValidationOneCPD;

  @NonNull
  public final TextInputLayout tilValidationThreeCPD;

  @NonNull
  public final TextInputLayout tilValidationTwoCPD;

  @NonNull
  public final TextView tvCancelValidationCodeCPD;

  @NonNull
  public final TextView tvResendValidationCodeCPD;

  /**
   * The base call receives only the local field count; the views are stored afterwards, so none of
   * these fields is set while super runs.
   */
  protected ActivityChangePersonalDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSendOrValidateCodeCPD, TextInputEditText etDataCPD,
      TextInputEditText etValidationFourCPD, TextInputEditText etValidationOneCPD,
      TextInputEditText etValidationThreeCPD, TextInputEditText etValidationTwoCPD,
      ImageView ivBackCPD, TextInputLayout tilDataCPD, TextInputLayout tilValidationCodeCPD,
      TextInputLayout tilValidationFourCPD, TextInputLayout tilValidationOneCPD,
      TextInputLayout tilValidationThreeCPD, TextInputLayout tilValidationTwoCPD,
      TextView tvCancelValidationCodeCPD, TextView tvResendValidationCodeCPD) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendOrValidateCodeCPD = btnSendOrValidateCodeCPD;
    this.etDataCPD = etDataCPD;
    this.etValidationFourCPD = etValidationFourCPD;
    this.etValidationOneCPD = etValidationOneCPD;
    this.etValidationThreeCPD = etValidationThreeCPD;
    this.etValidationTwoCPD = etValidationTwoCPD;
    this.ivBackCPD = ivBackCPD;
    this.tilDataCPD = tilDataCPD;
    this.tilValidationCodeCPD = tilValidationCodeCPD;
    this.tilValidationFourCPD = tilValidationFourCPD;
    this.tilValidationOneCPD = tilValidationOneCPD;
    this.tilValidationThreeCPD = tilValidationThreeCPD;
    this.tilValidationTwoCPD = tilValidationTwoCPD;
    this.tvCancelValidationCodeCPD = tvCancelValidationCodeCPD;
    this.tvResendValidationCodeCPD = tvResendValidationCodeCPD;
  }

  @NonNull
  public static ActivityChangePersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component, which is null
    // unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityChangePersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true, otherwise uses root
    // only for layout parameters, and returns the binding for the new tree.
    return ViewDataBinding.<ActivityChangePersonalDataBinding>inflateInternal(inflater, R.layout.activity_change_personal_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the detached overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityChangePersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean the returned root has no layout parameters from a
    // parent until the caller adds it.
    return ViewDataBinding.<ActivityChangePersonalDataBinding>inflateInternal(inflater, R.layout.activity_change_personal_data, null, false, component);
  }

  public static ActivityChangePersonalDataBinding bind(@NonNull View view) {
    // Adds the default component; the view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityChangePersonalDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that bind returns for this layout id.
    return (ActivityChangePersonalDataBinding)bind(component, view, R.layout.activity_change_personal_data);
  }
}
