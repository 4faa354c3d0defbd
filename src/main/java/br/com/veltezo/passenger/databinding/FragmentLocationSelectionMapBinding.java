/*
 * Declares the typed view handle for the fragment_location_selection_map layout. It holds the
 * floating action button, the included marker binding, the confirm card and its text, the view
 * under the marker, and one bindable Location variable. Every static inflate and bind overload
 * passes that layout id to ViewDataBinding, so the caller receives the concrete subclass, which
 * implements setSelectedLocation. Overloads without a component argument use DataBindingUtil's
 * default component.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.location.Location;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentLocationSelectionMapBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabCenter;

  @NonNull
  public final MarkerPinkLocationBinding marker;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final CardView vwConfirm;

  @NonNull
  public final View vwMarkerBottom;

  @Bindable
  protected Location mSelectedLocation;

  protected FragmentLocationSelectionMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fabCenter, MarkerPinkLocationBinding marker,
      TextView tvConfirm, CardView vwConfirm, View vwMarkerBottom) {
    // The local field count sizes the base class's table of observed fields, and each view is then
    // stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.fabCenter = fabCenter;
    this.marker = marker;
    this.tvConfirm = tvConfirm;
    this.vwConfirm = vwConfirm;
    this.vwMarkerBottom = vwMarkerBottom;
  }

  public abstract void setSelectedLocation(@Nullable Location selectedLocation);

  @Nullable
  public Location getSelectedLocation() {
    return mSelectedLocation;
  }

  @NonNull
  public static FragmentLocationSelectionMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths end in
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationSelectionMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationSelectionMapBinding>inflateInternal(inflater, R.layout.fragment_location_selection_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationSelectionMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationSelectionMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentLocationSelectionMapBinding>inflateInternal(inflater, R.layout.fragment_location_selection_map, null, false, component);
  }

  public static FragmentLocationSelectionMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationSelectionMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_location_selection_map
    // inflation.
    return (FragmentLocationSelectionMapBinding)bind(component, view, R.layout.fragment_location_selection_map);
  }
}
