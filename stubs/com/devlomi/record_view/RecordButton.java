// Stands in for devlomi's record_view RecordButton: holding it records; it passes its touches to its RecordView.
package com.devlomi.record_view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class RecordButton extends AppCompatImageView {

    private RecordView mRecordView;

    public RecordButton(Context context) {
        super(context);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecordView(RecordView recordView) {
        mRecordView = recordView;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mRecordView == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only the raw x reaches RecordView here; the library passes the button and the
                // whole MotionEvent.
                mRecordView.onActionDown(event.getRawX());
                break;
            case MotionEvent.ACTION_MOVE:
                mRecordView.onActionMove(event.getRawX());
                break;
            case MotionEvent.ACTION_UP:
                mRecordView.onActionUp();
                break;
            case MotionEvent.ACTION_CANCEL:
                mRecordView.onActionCancel();
                break;
        }
        return true;
    }
}
