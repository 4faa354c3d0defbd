/*
 * Declares the base binding type for R.layout.fragment_save_kiddo, a form with a photo card, a
 * change-photo label and name fields inside text input layouts. It exposes those seven views as
 * final fields and keeps a screen mode and a KiddoViewModel behind abstract setters. Static
 * factories inflate the layout or bind an existing view to it.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.presentation.ui.kiddo.EnumTypeActivityOpen;
import br.com.veltezo.passenger.presentation.ui.kiddo.KiddoViewModel;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentSaveKiddoBinding extends ViewDataBinding {

  @NonNull
  public final TextInputLayout inputLayoutFullName;

  @NonNull
  public final TextInputLayout inputLayoutResponsibleName;

  @NonNull
  public final ImageView itemPhoto;

  @NonNull
  public final MaterialCardView itemPhotoMc;

  @NonNull
  public final TextView textChangePhoto;

  @NonNull
  public final TextInputEditText textFullName;

  @NonNull
  public final TextInputEditText textResponsibleName;

  @Bindable
  protected EnumTypeActivityOpen mEnumTypeActivityOpen;

  /**
   * The view model supplies the kiddo whose name is shown and edited in textFullName.
   */
  @Bindable
  protected KiddoViewModel mViewModel;

  /**
   * Views arrive in declaration order from the subclass, already located in the mapped layout.
   * Only the local field count goes to ViewDataBinding.
   */
  protected FragmentSaveKiddoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout inputLayoutFullName, TextInputLayout inputLayoutResponsibleName,
      ImageView itemPhoto, MaterialCardView itemPhotoMc, TextView textChangePhoto,
      TextInputEditText textFullName, TextInputEditText textResponsibleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputLayoutFullName = inputLayoutFullName;
    this.inputLayoutResponsibleName = inputLayoutResponsibleName;
    this.itemPhoto = itemPhoto;
    this.itemPhotoMc = itemPhotoMc;
    this.textChangePhoto = textChangePhoto;
    this.textFullName = textFullName;
    this.textResponsibleName = textResponsibleName;
  }

  public abstract void setEnumTypeActivityOpen(@Nullable EnumTypeActivityOpen enumTypeActivityOpen);

  @Nullable
  public EnumTypeActivityOpen getEnumTypeActivityOpen() {
    return mEnumTypeActivityOpen;
  }

  public abstract void setViewModel(@Nullable KiddoViewModel viewModel);

  /**
   * Returns the stored reference, which is null until setViewModel has been called with a value.
   */
  @Nullable
  public KiddoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in DataBindingUtil's default component; the deprecated overload does the work.
   */
  @NonNull
  public static FragmentSaveKiddoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaveKiddoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the new view is returned
    // unattached.
    return ViewDataBinding.<FragmentSaveKiddoBinding>inflateInternal(inflater, R.layout.fragment_save_kiddo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSaveKiddoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaveKiddoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<FragmentSaveKiddoBinding>inflateInternal(inflater, R.layout.fragment_save_kiddo, null, false, component);
  }

  @NonNull
  public static FragmentSaveKiddoBinding bind(@NonNull View view) {
    // Binds an already inflated view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaveKiddoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_save_kiddo.
    return (FragmentSaveKiddoBinding)bind(component, view, R.layout.fragment_save_kiddo);
  }
}
