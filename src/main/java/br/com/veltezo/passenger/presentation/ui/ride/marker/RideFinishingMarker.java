/*
 * Data-bound marker drawn at 70% opacity; the anchor is centred horizontally and lies below the
 * image (v 1.17), so the image sits above the point.
 */
package br.com.veltezo.passenger.presentation.ui.ride.marker;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.GoogleMap;

public class RideFinishingMarker<T extends ViewDataBinding> extends ViewBindingMarker<T> {

    public RideFinishingMarker(GoogleMap googleMap, Context context, int layoutId) {
        super(googleMap, context, layoutId);

        setAnchor(0.5f, 1.17f);
        setAlpha(0.7f);
    }
}
