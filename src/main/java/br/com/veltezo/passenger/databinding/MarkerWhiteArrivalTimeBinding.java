/*
 * Abstract binding for the marker_white_arrival_time layout. It exposes the layout's address and
 * time TextViews plus one bindable time value, and offers static inflate and bind entry points. A
 * subclass supplies setTime and does the binding. The overloads without a component argument use
 * the default component from DataBindingUtil and forward to the overloads marked deprecated.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MarkerWhiteArrivalTimeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvTime;
    /**
     * Holds the last value passed to setTime; getTime returns it unchanged, and it is null until a
     * time is set.
     */
    @Bindable
    protected Integer mTime;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the shown subclass
     * passes 0.
     */
    protected MarkerWhiteArrivalTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAddress,
        TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAddress = tvAddress;
        this.tvTime = tvTime;
    }
    public abstract void setTime(@Nullable Integer Time);
    @Nullable
    public Integer getTime() {
        return mTime;
    }
    /**
     * As with LayoutInflater, attachToRoot true adds the view to root; when false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static MarkerWhiteArrivalTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkerWhiteArrivalTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because this layout id maps to this binding type.
        return (MarkerWhiteArrivalTimeBinding)inflateInternal(inflater, br.com.veltezo.passenger.R.layout.marker_white_arrival_time, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MarkerWhiteArrivalTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkerWhiteArrivalTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the inflated view is left detached and gets no layout parameters from a
        // container.
        return (MarkerWhiteArrivalTimeBinding)inflateInternal(inflater, br.com.veltezo.passenger.R.layout.marker_white_arrival_time, null, false, bindingComponent);
    }
    @NonNull
    public static MarkerWhiteArrivalTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkerWhiteArrivalTimeBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated from this layout instead of inflating a new one.
        return (MarkerWhiteArrivalTimeBinding)bind(bindingComponent, view, br.com.veltezo.passenger.R.layout.marker_white_arrival_time);
    }
}
