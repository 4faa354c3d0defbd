package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.location.Location;

/**
 * This class holds all {@link android.view.View}s inflated by the layout {@code content_origin_destination.xml}.
 */
public abstract class ContentOriginDestinationBinding extends ViewDataBinding {

  /* All UI elements inflated by the layout {@code content_origin_destination.xml}. */
  public final br.com.veltezo.passenger.presentation.ui.common.components.LadyTextInputEditText etDestination;
  /**
   * Both address fields use LadyTextInputEditText. The TextInputLayout fields tilOrigin and
   * tilDestination are held as separate references.
   */
  public final br.com.veltezo.passenger.presentation.ui.common.components.LadyTextInputEditText etOrigin;
  public final android.widget.ImageView ivArrow;
  public final android.widget.ImageView ivPinkCircle;
  public final android.widget.ImageView ivWhiteCircle;
  public final com.google.android.material.textfield.TextInputLayout tilDestination;
  public final com.google.android.material.textfield.TextInputLayout tilOrigin;
  public final View vwDivider;
  // variable values
  @Bindable
  @Nullable
  protected Location mOrigin;
  /**
   * Origin and destination are independent and nullable, so either one may be set while the other
   * stays null.
   */
  @Bindable
  @Nullable
  protected Location mDestination;
  /**
   * readOnly is a primitive, so it starts false and can never be null, unlike the two Location
   * variables.
   */
  @Bindable
  protected boolean mReadOnly;

  /**
   * Views arrive in alphabetical field order. A subclass must keep that order, or the wrong view
   * is stored in a field.
   */
  protected ContentOriginDestinationBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      br.com.veltezo.passenger.presentation.ui.common.components.LadyTextInputEditText etDestination,
      br.com.veltezo.passenger.presentation.ui.common.components.LadyTextInputEditText etOrigin,
      android.widget.ImageView ivArrow, android.widget.ImageView ivPinkCircle,
      android.widget.ImageView ivWhiteCircle,
      com.google.android.material.textfield.TextInputLayout tilDestination,
      com.google.android.material.textfield.TextInputLayout tilOrigin, View vwDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDestination = etDestination;
    this.etOrigin = etOrigin;
    this.ivArrow = ivArrow;
    this.ivPinkCircle = ivPinkCircle;
    this.ivWhiteCircle = ivWhiteCircle;
    this.tilDestination = tilDestination;
    this.tilOrigin = tilOrigin;
    this.vwDivider = vwDivider;
  }

  /**
   * Gets the current value of the variable <code>origin</code>.
   */
  @Nullable
  public Location getOrigin() {
    // Returns whatever was last stored in mOrigin, which is null until setOrigin is called with a
    // value.
    return mOrigin;
  }

  /**
   * Gets the current value of the variable <code>destination</code>.
   */
  @Nullable
  public Location getDestination() {
    // Returns whatever was last stored in mDestination, which is null until setDestination is
    // called with a value.
    return mDestination;
  }

  /**
   * Gets the current value of the variable <code>readOnly</code>.
   */
  public boolean getReadOnly() {
    // Returns false until setReadOnly(true) is called.
    return mReadOnly;
  }

  /**
   * Sets the given value to the variable <code>origin</code>.
   */
  public abstract void setOrigin(@Nullable Location origin);

  /**
   * Sets the given value to the variable <code>destination</code>.
   */
  public abstract void setDestination(@Nullable Location destination);

  /**
   * Sets the given value to the variable <code>readOnly</code>.
   */
  public abstract void setReadOnly(boolean readOnly);

  /**
   * This method inflates the {@link android.view.View}s and all UI elements declared in {@code
   * content_origin_destination.xml}.
   *
   * @param inflater The {@link android.view.LayoutInflater} for inflating the entire layout.
   * @param container The container view for attaching the root.
   * @param attachToRoot If false, inflater will not attach the root to the container.
   * @return A new instance of {@link ContentOriginDestinationBinding} mapped to all {@link
   * android.view.View}s of the layout {@code content_origin_destination.xml}.
   */
  @NonNull
  public static ContentOriginDestinationBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil, which is null unless the app has
    // registered one.
    return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method inflates the {@link android.view.View}s and all UI elements declared in {@code
   * content_origin_destination.xml}.
   *
   * @param inflater The {@link android.view.LayoutInflater} for inflating the entire layout.
   * @param container The container view for attaching the root.
   * @param attachToRoot If false, inflater will not attach the root to the container.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   * @return A new instance of {@link ContentOriginDestinationBinding} mapped to all {@link
   * android.view.View}s of the layout {@code content_origin_destination.xml}.
   * @param component The {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ContentOriginDestinationBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean attachToRoot, Object component) {
    // With attachToRoot false, the container only supplies layout parameters. The caller must add
    // the returned root itself.
    return ViewDataBinding
        .<ContentOriginDestinationBinding>inflateInternal(inflater, R.layout.content_origin_destination, container, attachToRoot, component);
  }

  /**
   * This method inflates the {@link android.view.View}s and all UI elements declared in {@code
   * content_origin_destination.xml}.
   *
   * @param inflater The {@link android.view.LayoutInflater} for inflating the entire layout.
   * @return A new instance of {@link ContentOriginDestinationBinding} mapped to all {@link
   * android.view.View}s of the layout {@code content_origin_destination.xml}.
   */
  @NonNull
  public static ContentOriginDestinationBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method inflates the {@link android.view.View}s and all UI elements declared in {@code
   * content_origin_destination.xml}.
   *
   * @param inflater The {@link android.view.LayoutInflater} for inflating the entire layout.
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   * @return A new instance of {@link ContentOriginDestinationBinding} mapped to all {@link
   * android.view.View}s of the layout {@code content_origin_destination.xml}.
   * @param component The {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ContentOriginDestinationBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null container and false, so the root is returned detached and has no parent layout
    // parameters.
    return ViewDataBinding
        .<ContentOriginDestinationBinding>inflateInternal(inflater, R.layout.content_origin_destination, null, false, component);
  }

  /**
   * This method binds an existing view mapping it to all {@link android.view.View}s and all UI
   * elements declared in {@code content_origin_destination.xml}.
   *
   * @param view The root view for binding the layout.
   * @return The {@link ContentOriginDestinationBinding} bound to the given view.
   */
  @Nullable
  public static ContentOriginDestinationBinding bind(View view) {
    // Binds an existing origin and destination view tree without inflating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method binds an existing view mapping it to all {@link android.view.View}s and all UI
   * elements declared in {@code content_origin_destination.xml}.
   *
   * @param view The root view for binding the layout.
   * @deprecated Use {@link #bind(View)} instead.
   * @return The {@link ContentOriginDestinationBinding} bound to the given view.
   * @param component The {@link androidx.databinding.DataBindingComponent}.
   */
  @Nullable
  @Deprecated
  public static ContentOriginDestinationBinding bind(View view, Object component) {
    // The layout id decides which binding class is built, so this cast holds only for views
    // inflated from content_origin_destination.
    return ((ContentOriginDestinationBinding) bind(component, view, R.layout.content_origin_destination));
  }
}
