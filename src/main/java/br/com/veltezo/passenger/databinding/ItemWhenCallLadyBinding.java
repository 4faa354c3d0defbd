/*
 * Declares the typed handle for the item_when_call_lady layout: it exposes nine views of that
 * layout as final fields and holds three bindable values (an icon, a name and a description) whose
 * setters a subclass supplies. Static inflate methods build the layout, and bind methods attach to
 * a view that already exists; both return this type, so callers never name the subclass. Each
 * overload without a component argument delegates to the deprecated overload, passing
 * DataBindingUtil's default component.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;

/**
 * The constructor is protected, so callers get instances from the inflate and bind factories,
 * which return the concrete subclass.
 */
public abstract class ItemWhenCallLadyBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned, so a held reference
   * stays the same object across rebinds.
   */
  @NonNull
  public final ConstraintLayout constraintSchedule;

  @NonNull
  public final ConstraintLayout constraintSearch;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconSchedule;

  @NonNull
  public final LinearLayoutCompat linearContent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionDetail;

  @NonNull
  public final TextView tvDescriptionDetailSchedule;

  @NonNull
  public final TextView tvDescriptionSchedule;

  /**
   * The three bindable values start null, and each getter returns whatever its setter last stored;
   * the setters are abstract, so the subclass decides whether storing a value also schedules a
   * rebind.
   */
  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mName;

  @Bindable
  protected String mDescription;

  /**
   * Receives views the subclass has already located and passes the local field count to
   * ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  protected ItemWhenCallLadyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintSchedule, ConstraintLayout constraintSearch, ImageView ivIcon,
      ImageView ivIconSchedule, LinearLayoutCompat linearContent, TextView tvDescription,
      TextView tvDescriptionDetail, TextView tvDescriptionDetailSchedule,
      TextView tvDescriptionSchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintSchedule = constraintSchedule;
    this.constraintSearch = constraintSearch;
    this.ivIcon = ivIcon;
    this.ivIconSchedule = ivIconSchedule;
    this.linearContent = linearContent;
    this.tvDescription = tvDescription;
    this.tvDescriptionDetail = tvDescriptionDetail;
    this.tvDescriptionDetailSchedule = tvDescriptionDetailSchedule;
    this.tvDescriptionSchedule = tvDescriptionSchedule;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated view is added to
   * root.
   */
  @NonNull
  public static ItemWhenCallLadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWhenCallLadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_when_call_lady and returns the binding created for
    // that layout, typed by the explicit type argument.
    return ViewDataBinding.<ItemWhenCallLadyBinding>inflateInternal(inflater, R.layout.item_when_call_lady, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWhenCallLadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and the view is never
   * attached.
   */
  @NonNull
  @Deprecated
  public static ItemWhenCallLadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWhenCallLadyBinding>inflateInternal(inflater, R.layout.item_when_call_lady, null, false, component);
  }

  @NonNull
  public static ItemWhenCallLadyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWhenCallLadyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view and this layout id, then casts it to this type.
    return (ItemWhenCallLadyBinding) bind(component, view, R.layout.item_when_call_lady);
  }
}
