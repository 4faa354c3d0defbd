// Stands in for devlomi's record_view OnRecordListener: what RecordView reports while the button is held.
package com.devlomi.record_view;

public interface OnRecordListener {

    void onStart();

    void onCancel();

    void onFinish(long recordTime);

    void onLessThanSecond();
}
