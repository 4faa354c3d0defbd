// Stands in for devlomi's record_view RecordView: shows the time while its RecordButton is held and reports start,
// finish with the held time (under a second: onLessThanSecond), or cancel when the finger slides left far enough.
package com.devlomi.record_view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

public class RecordView extends LinearLayout {

    private static final long BASKET_ANIMATION_MILLIS = 1000;
    private static final float CANCEL_DISTANCE_DP = 120;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final View mSmallMic;
    private final TextView mTime;
    private OnRecordListener mOnRecordListener;
    private OnBasketAnimationEnd mOnBasketAnimationEnd;
    private boolean mRecording;
    private long mStartTime;
    private float mStartX;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            long seconds = (SystemClock.uptimeMillis() - mStartTime) / 1000;
            mTime.setText(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
            mHandler.postDelayed(this, 1000);
        }
    };

    public RecordView(Context context) {
        this(context, null);
    }

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int dp = Math.round(getResources().getDisplayMetrics().density);
        mSmallMic = new View(context);
        mSmallMic.setBackgroundColor(Color.RED);
        addView(mSmallMic, new LayoutParams(12 * dp, 12 * dp));
        mTime = new TextView(context);
        mTime.setText("0:00");
        mTime.setPadding(8 * dp, 0, 8 * dp, 0);
        addView(mTime);
        TextView hint = new TextView(context);
        hint.setText("‹ Deslize para cancelar");
        addView(hint);
    }

    public void setOnRecordListener(OnRecordListener listener) {
        mOnRecordListener = listener;
    }

    public void setOnBasketAnimationEndListener(OnBasketAnimationEnd listener) {
        mOnBasketAnimationEnd = listener;
    }

    public void setSmallMicColor(int color) {
        mSmallMic.setBackgroundColor(color);
    }

    void onActionDown(float x) {
        mRecording = true;
        mStartX = x;
        mStartTime = SystemClock.uptimeMillis();
        mTime.setText("0:00");
        mHandler.removeCallbacks(mTick);
        mHandler.postDelayed(mTick, 1000);
        if (mOnRecordListener != null) mOnRecordListener.onStart();
    }

    void onActionMove(float x) {
        if (mRecording && mStartX - x > CANCEL_DISTANCE_DP * getResources().getDisplayMetrics().density) {
            onActionCancel();
        }
    }

    void onActionUp() {
        if (!mRecording) return;
        stop();
        long recordTime = SystemClock.uptimeMillis() - mStartTime;
        if (mOnRecordListener == null) return;
        if (recordTime < 1000) {
            mOnRecordListener.onLessThanSecond();
        } else {
            mOnRecordListener.onFinish(recordTime);
        }
    }

    void onActionCancel() {
        if (!mRecording) return;
        stop();
        if (mOnRecordListener != null) mOnRecordListener.onCancel();
        // Nothing is animated here: the end callback simply fires a fixed second after the cancel,
        // on the main thread.
        mHandler.postDelayed(() -> {
            if (mOnBasketAnimationEnd != null) mOnBasketAnimationEnd.onAnimationEnd();
        }, BASKET_ANIMATION_MILLIS);
    }

    private void stop() {
        mRecording = false;
        mHandler.removeCallbacks(mTick);
    }
}
