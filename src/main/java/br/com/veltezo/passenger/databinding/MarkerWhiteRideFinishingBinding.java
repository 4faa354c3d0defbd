/*
 * Abstract binding for the marker_white_ride_finishing layout, exposing only its address TextView.
 * It has no bindable values, so the caller fills the view directly. The static inflate and bind
 * methods give the three ways to obtain it. The overloads without a component use the default
 * component from DataBindingUtil and forward to the deprecated overloads that take one.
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

public abstract class MarkerWhiteRideFinishingBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAddress;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the shown subclass
     * passes 0.
     */
    protected MarkerWhiteRideFinishingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAddress = tvAddress;
    }
    /**
     * attachToRoot decides whether the new view is added to root, or whether root only gives
     * layout parameters.
     */
    @NonNull
    public static MarkerWhiteRideFinishingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkerWhiteRideFinishingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MarkerWhiteRideFinishingBinding)inflateInternal(inflater, br.com.veltezo.passenger.R.layout.marker_white_ride_finishing, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MarkerWhiteRideFinishingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkerWhiteRideFinishingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent: the view is returned detached.
        return (MarkerWhiteRideFinishingBinding)inflateInternal(inflater, br.com.veltezo.passenger.R.layout.marker_white_ride_finishing, null, false, bindingComponent);
    }
    @NonNull
    public static MarkerWhiteRideFinishingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkerWhiteRideFinishingBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout.
        return (MarkerWhiteRideFinishingBinding)bind(bindingComponent, view, br.com.veltezo.passenger.R.layout.marker_white_ride_finishing);
    }
}
