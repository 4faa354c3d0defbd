package br.com.veltezo.passenger.presentation.ui.main;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/** Activities as Android finishes them: the result handed back is the one set when finish() was first called. */
@Implements(Activity.class)
public class HostActivity extends ShadowActivity {

    private boolean mFinishCalled;
    private int mFinishResultCode;
    private Intent mFinishResultIntent;

    @Implementation
    @Override
    protected void finish() {
        if (!mFinishCalled) {
            mFinishCalled = true;
            mFinishResultCode = getResultCode();
            mFinishResultIntent = getResultIntent();
        }
        super.finish();
    }

    int finishResultCode() {
        return mFinishResultCode;
    }

    Intent finishResultIntent() {
        return mFinishResultIntent;
    }
}
