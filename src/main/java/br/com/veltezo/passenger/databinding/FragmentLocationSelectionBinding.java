/*
 * Keeps references to the select-on-map text and the predictions list of the location selection
 * layout, and offers static factories that either inflate that layout or wrap a view already built
 * from it. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one. As a result
 * every inflation ends in inflateInternal and every wrap in the base bind, both keyed by
 * R.layout.fragment_location_selection.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.veltezo.passenger.R;

/**
 * Binding for the fragment_location_selection layout: the select-on-map row and the list of
 * last destinations or predictions. It has no layout variables.
 */
public abstract class FragmentLocationSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLocationPredictions;

  @NonNull
  public final TextView vwSelectOnMap;

  /**
   * Subclasses locate the two views and hand them in; _localFieldCount tells the base class how
   * many observable fields it must track.
   */
  protected FragmentLocationSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvLocationPredictions, TextView vwSelectOnMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLocationPredictions = rvLocationPredictions;
    this.vwSelectOnMap = vwSelectOnMap;
  }

  @NonNull
  public static FragmentLocationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationSelectionBinding>inflateInternal(inflater, R.layout.fragment_location_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view comes back unattached and without parent layout
    // params.
    return ViewDataBinding.<FragmentLocationSelectionBinding>inflateInternal(inflater, R.layout.fragment_location_selection, null, false, component);
  }

  public static FragmentLocationSelectionBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLocationSelectionBinding)bind(component, view, R.layout.fragment_location_selection);
  }
}
