/*
 * Holds typed references to the views of the screen for adding or editing a favorite location,
 * plus the FavoriteLocation it shows, and offers static inflate and bind entry points for that
 * layout. Each overload without a component passes DataBindingUtil's default component to its
 * sibling. Inflation then goes through ViewDataBinding.inflateInternal with
 * R.layout.activity_favorite_location_add, and binding an existing view goes through
 * ViewDataBinding's bind with the same layout id. The concrete subclass implements setLocation,
 * which stores mLocation and schedules a rebind; getLocation just returns the stored value.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.favorite.FavoriteLocation;
import br.com.veltezo.passenger.presentation.ui.common.components.LadyTextInputEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityFavoriteLocationAddBinding extends ViewDataBinding {

  @NonNull
  public final Button btSave;

  /**
   * Binding of an included layout rather than a plain view; the subclass pushes the location's
   * classification into it on each binding pass.
   */
  @NonNull
  public final ItemLocationClassificationBinding contentClassification;

  @NonNull
  public final CardView cvAddress;

  @NonNull
  public final LadyTextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvClassifications;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextView tvClassification;

  @NonNull
  public final TextView tvDelete;

  /**
   * The location the views are bound to; it is read by getLocation and by the subclass's binding
   * pass. When it is null, the subclass hides the coordinates group and the delete text and shows
   * the classification list.
   */
  @Bindable
  protected FavoriteLocation mLocation;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed fields; the subclass
   * passes 1, for the included classification binding.
   */
  protected ActivityFavoriteLocationAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btSave, ItemLocationClassificationBinding contentClassification,
      CardView cvAddress, LadyTextInputEditText etAddress, TextInputEditText etName,
      ImageView ivBack, RecyclerView rvClassifications, TextInputLayout tilAddress,
      TextInputLayout tilName, TextView tvClassification, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.contentClassification = contentClassification;
    this.cvAddress = cvAddress;
    this.etAddress = etAddress;
    this.etName = etName;
    this.ivBack = ivBack;
    this.rvClassifications = rvClassifications;
    this.tilAddress = tilAddress;
    this.tilName = tilName;
    this.tvClassification = tvClassification;
    this.tvDelete = tvDelete;
  }

  /**
   * An implementation must also mark the binding dirty and request a rebind; otherwise the views
   * would keep showing the old location.
   */
  public abstract void setLocation(@Nullable FavoriteLocation location);

  @Nullable
  public FavoriteLocation getLocation() {
    return mLocation;
  }

  @NonNull
  public static ActivityFavoriteLocationAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavoriteLocationAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the explicit generic
    // argument.
    return ViewDataBinding.<ActivityFavoriteLocationAddBinding>inflateInternal(inflater, R.layout.activity_favorite_location_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFavoriteLocationAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavoriteLocationAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityFavoriteLocationAddBinding>inflateInternal(inflater, R.layout.activity_favorite_location_add, null, false, component);
  }

  public static ActivityFavoriteLocationAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFavoriteLocationAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds by this layout id, so the view passed in must be the root of
    // activity_favorite_location_add.
    return (ActivityFavoriteLocationAddBinding)bind(component, view, R.layout.activity_favorite_location_add);
  }
}
