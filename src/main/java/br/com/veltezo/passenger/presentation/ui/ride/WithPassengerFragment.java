/*
 * Shows a ride in progress and an estimated arrival clock. The route saved in shared preferences
 * under "last-ride-route" is parsed with Gson each second; its duration is added to the current
 * time, and the result is shown as HH:mm. The refresh loop reposts itself on the root view while
 * the fragment is started, and onStart and onStop manage that loop. The bottom sheet callback
 * keeps the binding's expanded flag in step with the sheet state.
 */
package br.com.veltezo.passenger.presentation.ui.ride;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.FragmentWithPassengerBinding;
import br.com.veltezo.passenger.domain.ride.Route;
import br.com.veltezo.passenger.presentation.ui.common.BottomSheetBehaviorOwner;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class WithPassengerFragment extends BaseRideFragment implements BottomSheetBehaviorOwner {

    private FragmentWithPassengerBinding mBinding;
    /**
     * One final instance is needed so that removeCallbacks finds exactly what postDelayed queued.
     */
    private final Runnable mArrivalTimeUpdater = this::updateArrivalTime;
    @Inject
    protected Gson mGson;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.getDaggerComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_with_passenger, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.setRide(getRide());
        updateArrivalTime();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onViewCreated has already started a loop, so the pending post is removed first;
        // otherwise two loops would run side by side.
        mBinding.getRoot().removeCallbacks(mArrivalTimeUpdater);
        updateArrivalTime();
    }

    @Override
    public void onStop() {
        // Stops the once-a-second refresh while the fragment is not started.
        mBinding.getRoot().removeCallbacks(mArrivalTimeUpdater);
        super.onStop();
    }

    /**
     * With a stored route of 600 seconds at 14:05:30, the text becomes 14:15. Without a stored
     * route, the text is left unchanged but the next update is still scheduled.
     */
    private void updateArrivalTime() {
        String routeJson = super.getSharedPreferences().getString("last-ride-route", null);
        if (routeJson != null) {
            Calendar now = Calendar.getInstance();
            now.setTime(new Date());
            Route route = mGson.fromJson(routeJson, Route.class);
            now.add(Calendar.SECOND, route.duration.seconds);
            mBinding.setArrivalTime(DateFormat.format("HH:mm", now.getTime()).toString());
        }
        mBinding.getRoot().postDelayed(mArrivalTimeUpdater, 1000);
    }

    @Override
    public BottomSheetBehavior getBottomSheetBehavior(Context context) {
        BottomSheetBehavior<View> bottomSheetBehavior = new BottomSheetBehavior<>();
        bottomSheetBehavior.setPeekHeight(context.getResources().getDimensionPixelSize(R.dimen.fragment_with_passenger_peek_height));
        bottomSheetBehavior.setHideable(false);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Any state other than collapsed, including dragging and settling, counts as
                // expanded.
                mBinding.setExpanded(newState != BottomSheetBehavior.STATE_COLLAPSED);
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });
        return bottomSheetBehavior;
    }
}
