/*
 * Abstract binding for the marker_white_location layout. It exposes the address and time TextViews
 * and two bindable values, an address string and a time integer. A subclass implements both
 * setters and does the binding, while the getters just return the stored fields. The static
 * inflate and bind methods without a component use the default component from DataBindingUtil and
 * forward to the deprecated overloads.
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

public abstract class MarkerWhiteLocationBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvTime;
    /**
     * The last address given to setAddress; it is null until one is set.
     */
    @Bindable
    protected String mAddress;
    /**
     * The last time given to setTime; it is null until one is set, and the subclass uses null to
     * hide the time view.
     */
    @Bindable
    protected Integer mTime;
    /**
     * The two TextViews must be passed in this order, address then time, to match the fields they
     * fill.
     */
    protected MarkerWhiteLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAddress,
        TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAddress = tvAddress;
        this.tvTime = tvTime;
    }
    public abstract void setAddress(@Nullable String Address);
    @Nullable
    public String getAddress() {
        return mAddress;
    }
    public abstract void setTime(@Nullable Integer Time);
    @Nullable
    public Integer getTime() {
        return mTime;
    }
    /**
     * attachToRoot true adds the view to root; when false, root only gives layout parameters.
     */
    @NonNull
    public static MarkerWhiteLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkerWhiteLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MarkerWhiteLocationBinding)inflateInternal(inflater, br.com.veltezo.passenger.R.layout.marker_white_location, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MarkerWhiteLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkerWhiteLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the view stays detached until the caller adds it somewhere.
        return (MarkerWhiteLocationBinding)inflateInternal(inflater, br.com.veltezo.passenger.R.layout.marker_white_location, null, false, bindingComponent);
    }
    @NonNull
    public static MarkerWhiteLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkerWhiteLocationBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Binds an existing view of this layout; it does not inflate a new one.
        return (MarkerWhiteLocationBinding)bind(bindingComponent, view, br.com.veltezo.passenger.R.layout.marker_white_location);
    }
}
