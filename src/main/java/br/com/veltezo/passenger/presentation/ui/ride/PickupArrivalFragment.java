/*
 * Shows the current ride in a bottom sheet with call and message actions in both its collapsed and
 * expanded contents, plus a cancel button in the expanded content only. The view is bound from the
 * base class ride in onViewCreated. getBottomSheetBehavior supplies a fixed-peek behavior that
 * cannot be hidden and whose state changes switch the binding between its two layouts, so mBinding
 * must exist before the sheet changes state.
 */
package br.com.veltezo.passenger.presentation.ui.ride;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.FragmentPickupArrivalBinding;
import br.com.veltezo.passenger.presentation.ui.common.BottomSheetBehaviorOwner;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class PickupArrivalFragment extends BaseRideFragment implements BottomSheetBehaviorOwner {

    private FragmentPickupArrivalBinding mBinding;

    /**
     * No arguments are set; only the callback is attached to the instance.
     */
    public static PickupArrivalFragment newInstance(Callback callback) {
        PickupArrivalFragment fragment = new PickupArrivalFragment();
        fragment.setCallback(callback);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.getDaggerComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_pickup_arrival, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The ride comes from the base class and is bound once, when the view is created.
        mBinding.setRide(super.getRide());

        // Both layouts wire the same actions, so calling and messaging behave the same whatever
        // state the sheet is in.
        mBinding.contentCollapsed.ivCall.setOnClickListener(v -> super.callDriver());
        mBinding.contentExpanded.ivCall.setOnClickListener(v -> super.callDriver());
        mBinding.contentCollapsed.ivMessage.setOnClickListener(v -> super.showQuickMessagesDialog());
        mBinding.contentExpanded.ivMessage.setOnClickListener(v -> super.showQuickMessagesDialog());

        // Cancelling is reachable only from the expanded content.
        mBinding.contentExpanded.btCancel.setOnClickListener(view1 -> super.cancelRide());
    }

    @Override
    public BottomSheetBehavior getBottomSheetBehavior(Context context) {
        // A new behavior is built on each call, with its callback bound to this fragment's
        // binding.
        BottomSheetBehavior bottomSheetBehavior = new BottomSheetBehavior();
        bottomSheetBehavior.setPeekHeight(context.getResources().getDimensionPixelSize(R.dimen.fragment_pickup_peek_height));
        // The sheet can collapse to its peek height but cannot be hidden.
        bottomSheetBehavior.setHideable(false);

        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                // Every state other than collapsed, such as dragging, settling or expanded, counts
                // as expanded for the binding.
                mBinding.setExpanded(newState != BottomSheetBehavior.STATE_COLLAPSED);
            }

            @Override
            public void onSlide(@NonNull View view, float v) { /*-- Not implemented. --*/ }

        });

        return bottomSheetBehavior;
    }

}
