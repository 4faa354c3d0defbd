/*
 * Data-bound map marker for a Location. setLocation stores it, writes its description into the
 * layout's address variable and moves the marker to its coordinates. setEstimatedTime writes a
 * time into the time variable. Changes reach the map only on a later apply, when the pending
 * bindings redraw the icon.
 */
package br.com.veltezo.passenger.presentation.ui.ride.marker;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.BR;
import br.com.veltezo.passenger.domain.location.Location;

import com.google.android.gms.maps.GoogleMap;

public class LocationMarker<T extends ViewDataBinding> extends ViewBindingMarker<T> {

    private Location mLocation;
    private Integer mTime;

    public LocationMarker(GoogleMap googleMap, Context context, int layoutId) {
        super(googleMap, context, layoutId);
    }

    public Location getLocation() {
        return mLocation;
    }

    public LocationMarker setLocation(Location location) {
        // A null location is ignored, keeping the previous location and position.
        if (location != null) {
            mLocation = location;
            setAddress(location.getDescription()).setPosition(location.getCoordinates());
        }

        return this;
    }

    private LocationMarker setAddress(String address) {
        // generated data binding variable id
        mBinding.setVariable(BR.address, address);
        return this;
    }

    public Integer getEstimatedTime() {
        return mTime;
    }

    public LocationMarker setEstimatedTime(Integer estimatedTime) {

        mTime = estimatedTime;
        // generated data binding variable id
        mBinding.setVariable(BR.time, estimatedTime);

        return this;
    }
}
