/*
 * Map marker drawn from a data-bound layout that shows a time. setTime stores the value and sets
 * the layout's time variable, and the bitmap is redrawn on the next apply.
 */
package br.com.veltezo.passenger.presentation.ui.ride.marker;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.BR;

import com.google.android.gms.maps.GoogleMap;

public class ArrivalTimeMarker<T extends ViewDataBinding> extends ViewBindingMarker<T> {

    private Integer mTime;

    public ArrivalTimeMarker(GoogleMap googleMap, Context context, int layoutId) {
        super(googleMap, context, layoutId);
    }

    public Integer getTime() {
        return mTime;
    }

    /**
     * Returns this so calls can be chained.
     */
    public ArrivalTimeMarker setTime(Integer time) {

        mTime = time;
        // generated data binding variable id
        mBinding.setVariable(BR.time, time);

        return this;
    }
}
