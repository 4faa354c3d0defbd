/*
 * Shows the current ride while the passenger waits, with a cancel button and a text switcher that
 * rotates through the waiting_messages array. Each message schedules the next one on the switcher
 * view every 7 seconds, wrapping to the first message. onDestroyView removes the pending callback,
 * and the fragment supplies a bottom sheet behaviour that cannot be hidden.
 */
package br.com.veltezo.passenger.presentation.ui.ride;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.FragmentWaitingBinding;
import br.com.veltezo.passenger.presentation.ui.common.BottomSheetBehaviorOwner;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Arrays;
import java.util.List;

public class WaitingFragment extends BaseRideFragment implements BottomSheetBehaviorOwner {

    /**
     * Delay between messages, in milliseconds.
     */
    private static final long CHANGE_MESSAGE_INTERVAL = 7000;
    private FragmentWaitingBinding mBinding;
    private List<String> mMessages;
    private Runnable mNextMessage;

    public static WaitingFragment newInstance(Callback callback) {
        WaitingFragment fragment = new WaitingFragment();
        fragment.setCallback(callback);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.getDaggerComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_waiting, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.setRide(getRide());
        mBinding.btCancel.setOnClickListener(v -> super.cancelRide());

        setUpTextSwitcher();
    }

    private void setUpTextSwitcher() {
        // The array needs at least one entry, since index 0 is shown at once.
        mMessages = Arrays.asList(getResources().getStringArray(R.array.waiting_messages));
        mBinding.tsCallingLady.setFactory(() -> {
            TextView view = new TextView(getBaseActivity());
            view.setTextAppearance(getBaseActivity(), R.style.AppTheme_TextAppearance_Title);
            view.setGravity(Gravity.CENTER);
            return view;
        });
        setTextSwitcherText(0);
    }

    /**
     * Each call shows one message and posts the next. With three messages the indices run 0, 1, 2,
     * 0, and so on. mNextMessage is replaced on every step, so it always refers to the one
     * callback still pending.
     */
    private void setTextSwitcherText(int index) {
        mBinding.tsCallingLady.setText(mMessages.get(index));
        mNextMessage = () -> setTextSwitcherText((index == mMessages.size()-1)?0:index+1);
        mBinding.tsCallingLady.postDelayed(mNextMessage, CHANGE_MESSAGE_INTERVAL);
    }

    @Override
    public void onDestroyView() {
        // Removing the pending callback stops the rotation once the view is gone; mNextMessage is
        // null when setUpTextSwitcher never ran.
        if (mBinding != null && mNextMessage != null) {
            mBinding.tsCallingLady.removeCallbacks(mNextMessage);
        }
        super.onDestroyView();
    }

    @Override
    public BottomSheetBehavior getBottomSheetBehavior(Context context) {
        // The sheet peeks at a fixed dimension and setHideable(false) keeps it from being swiped
        // away.
        BottomSheetBehavior<View> bottomSheetBehavior = new BottomSheetBehavior<>();
        bottomSheetBehavior.setPeekHeight(context.getResources().getDimensionPixelSize(R.dimen.fragment_waiting_peek_height));
        bottomSheetBehavior.setHideable(false);
        return bottomSheetBehavior;
    }

}
