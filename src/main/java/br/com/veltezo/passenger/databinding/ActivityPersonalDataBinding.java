/*
 * Declares eleven views and two bindable values, a User and a Drawable, that a subclass pushes
 * into those views. Callers hand the values in through the abstract setters, which the subclass
 * implements, and read them back through the getters. Instances come from the static inflate and
 * bind factories, which resolve the default component and defer to ViewDataBinding with
 * R.layout.activity_personal_data.
 */
package br.com.veltezo.passenger.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.access.User;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of R.layout.activity_personal_data, filled from the user and the avatar drawable.
 */
public abstract class ActivityPersonalDataBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvPhoto;

  @NonNull
  public final TextInputEditText etCpf;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvChangeAvatar;

  @NonNull
  public final TextView tvChangePhoto;

  /**
   * Written only through setUser so the subclass can flag a rebind; assigning the field directly
   * would leave the views showing the old user.
   */
  @Bindable
  protected User mUser;

  /**
   * Same rule as mUser: go through setAvatar, whose flag updates only the avatar image.
   */
  @Bindable
  protected Drawable mAvatar;

  /**
   * The eleven views arrive in alphabetical order of field name; the subclass picks each one out
   * of its slot in the bindings array.
   */
  protected ActivityPersonalDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvPhoto, TextInputEditText etCpf, TextInputEditText etEmail,
      TextInputEditText etFirstName, TextInputEditText etLastName, TextInputEditText etPhone,
      ImageView ivAvatar, ImageView ivBack, ImageView ivPhoto, TextView tvChangeAvatar,
      TextView tvChangePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPhoto = cvPhoto;
    this.etCpf = etCpf;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhone = etPhone;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivPhoto = ivPhoto;
    this.tvChangeAvatar = tvChangeAvatar;
    this.tvChangePhoto = tvChangePhoto;
  }

  /**
   * Implementations must store the value and request a rebind; a null user is allowed.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * A null drawable is allowed and is passed on to the avatar image as it is.
   */
  public abstract void setAvatar(@Nullable Drawable avatar);

  @Nullable
  public Drawable getAvatar() {
    return mAvatar;
  }

  /**
   * A non-null root with attachToRoot false is used only for layout parameters; getRoot() of the
   * returned binding is the inflated view either way.
   */
  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalDataBinding>inflateInternal(inflater, R.layout.activity_personal_data, root, attachToRoot, component);
  }

  /**
   * Inflates detached and without parent layout parameters.
   */
  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalDataBinding>inflateInternal(inflater, R.layout.activity_personal_data, null, false, component);
  }

  /**
   * Reuses the default component; the view must come from R.layout.activity_personal_data for the
   * cast to hold.
   */
  public static ActivityPersonalDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPersonalDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPersonalDataBinding)bind(component, view, R.layout.activity_personal_data);
  }
}
