/*
 * Shows the current ride in a bottom sheet whose collapsed and expanded contents both offer
 * calling and messaging the driver, with cancelling only in the expanded one. onViewCreated binds
 * the ride from the base class and wires these buttons to the base class actions.
 * getBottomSheetBehavior returns a behavior that cannot be hidden, uses the shared pickup peek
 * height, and reports every non-collapsed state to the binding as expanded. The behavior's
 * callback writes to mBinding, so the view must be created before the sheet changes state.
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
import br.com.veltezo.passenger.databinding.FragmentPickupBinding;
import br.com.veltezo.passenger.domain.ride.Ride;
import br.com.veltezo.passenger.presentation.ui.common.BottomSheetBehaviorOwner;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class PickupFragment extends BaseRideFragment implements BottomSheetBehaviorOwner {

    private FragmentPickupBinding mBinding;

    /**
     * Builds the fragment without a callback. Use the other factory when the caller needs
     * completion events.
     */
    public static PickupFragment newInstance() {
        return new PickupFragment();
    }

    /**
     * Nothing is put in the arguments; the callback is set directly on the instance.
     */
    public static PickupFragment newInstance(Callback callback) {
        PickupFragment fragment = new PickupFragment();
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
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_pickup, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The ride held by the base class is bound once, when the view is created, and is not
        // refreshed later in this fragment.
        Ride ride = super.getRide();
        mBinding.setRide(ride);

        // The collapsed and expanded contents get identical call and message handlers, so both
        // layouts act the same.
        mBinding.contentCollapsed.ivCall.setOnClickListener(view1 -> super.callDriver());
        mBinding.contentExpanded.ivCall.setOnClickListener(view1 -> super.callDriver());
        mBinding.contentCollapsed.ivMessage.setOnClickListener(view1 -> super.showQuickMessagesDialog());
        mBinding.contentExpanded.ivMessage.setOnClickListener(view1 -> super.showQuickMessagesDialog());

        // Cancel exists only in the expanded content, so the sheet must be pulled up before the
        // ride can be cancelled.
        mBinding.contentExpanded.btCancel.setOnClickListener(view1 -> super.cancelRide());
    }

    @Override
    public BottomSheetBehavior getBottomSheetBehavior(Context context) {
        BottomSheetBehavior bottomSheetBehavior = new BottomSheetBehavior();
        // Uses the same peek height resource as the pickup arrival sheet.
        bottomSheetBehavior.setPeekHeight(context.getResources().getDimensionPixelSize(R.dimen.fragment_pickup_peek_height));
        bottomSheetBehavior.setHideable(false);

        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                // Only STATE_COLLAPSED shows the collapsed content. Dragging, settling and
                // expanded all set the expanded flag to true.
                mBinding.setExpanded(newState != BottomSheetBehavior.STATE_COLLAPSED);
            }

            @Override
            public void onSlide(@NonNull View view, float v) { /*-- Not implemented. --*/ }

        });

        return bottomSheetBehavior;
    }

}
