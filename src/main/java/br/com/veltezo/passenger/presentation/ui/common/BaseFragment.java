/*
 * Base for fragments hosted by a BaseActivity subtype T. It holds injected helpers, forwards
 * logging and dialog requests to the host activity, and handles a few lifecycle chores. Most
 * forwarding methods fetch the activity through getBaseActivity and do nothing when it is null, so
 * calls made while the fragment is detached are dropped. getDaggerComponent,
 * getClientAuthorization and onActivityCreated skip that check and need an attached activity.
 * onActivityCreated applies the title and action bar colour that subclasses return from getTitle
 * and getActionBarColor. onResume reports the fragment class to the activity, and onDestroy
 * disposes the injected DisposableHelper.
 */
package br.com.veltezo.passenger.presentation.ui.common;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import br.com.veltezo.passenger.dagger.AppComponent;
import br.com.veltezo.passenger.domain.DaoSession;
import br.com.veltezo.passenger.presentation.helper.AppHelper;
import br.com.veltezo.passenger.presentation.helper.DbHelper;
import br.com.veltezo.passenger.presentation.helper.DisposableHelper;
import br.com.veltezo.passenger.presentation.util.arch.SingleLiveEvent;
import br.com.veltezo.passenger.storage.net.VelteZoApi;

import javax.inject.Inject;

import retrofit2.HttpException;

public abstract class BaseFragment<T extends BaseActivity> extends Fragment {

    @Inject
    protected AppHelper mAppHelper;
    @Inject
    protected DisposableHelper mDisposableHelper;
    @Inject
    protected VelteZoApi mApi;
    @Inject
    protected SharedPreferences mSharedPreferences;
    @Inject
    protected DaoSession mDaoSession;
    @Inject
    protected DbHelper mDbHelper;

    /**
     * Returns null before attach and after detach. Because of erasure, the cast only checks for
     * BaseActivity, so a host of the wrong subtype surfaces as a ClassCastException where the
     * caller uses the result as T.
     */
    @SuppressWarnings("unchecked")
    public T getBaseActivity() {
        return (T) super.getActivity();
    }

    /**
     * Dereferences the activity without a null check, so calling it while detached throws
     * NullPointerException.
     */
    protected AppComponent getDaggerComponent() {
        return getBaseActivity().getDaggerComponent();
    }

    protected void logFirebase(String eventLogName, Bundle bundle) {
        T activity = getBaseActivity();
        if (activity != null) {
            activity.logFirebase(eventLogName, bundle);
        }
    }

    @Nullable
    protected String getAuthorization() {
        // When no value is stored under this key, the empty-string default is returned, not null.
        return mSharedPreferences.getString("oauth-authorization", "");
    }

    @Nullable
    public String getClientAuthorization() {
        return getBaseActivity().getClientAuthorization();
    }

    @SuppressWarnings("unused")
    protected AppHelper getAppHelper() {
        return mAppHelper;
    }

    @SuppressWarnings("unused")
    public DisposableHelper getDisposableHelper() {
        return mDisposableHelper;
    }

    @SuppressWarnings("WeakerAccess")
    protected VelteZoApi getApi() {
        return mApi;
    }

    @SuppressWarnings("WeakerAccess")
    protected SharedPreferences getSharedPreferences() {
        return mSharedPreferences;
    }

    @SuppressWarnings("WeakerAccess")
    protected DaoSession getDaoSession() {
        return mDaoSession;
    }

    @SuppressWarnings("WeakerAccess")
    protected DbHelper getDbHelper() {
        return mDbHelper;
    }

    @SuppressWarnings("unused")
    protected void showErrorDialog(Throwable error) {
        T activity = getBaseActivity();
        if (activity != null) {
            activity.showErrorDialog(error);
        }
    }

    @SuppressWarnings("unused")
    protected void showErrorDialog(SingleLiveEvent<Throwable> singleLiveEvent,
                                   DialogInterface.OnDismissListener dismissListener) {
        // The handled check comes before the activity check, so when no activity is attached the
        // event is not consumed and can still be shown later.
        if (!singleLiveEvent.isHandled()) {
            T activity = getBaseActivity();
            if (activity != null) {
                activity.showErrorDialog(singleLiveEvent.getContentIfNotHandled(), dismissListener, null);
            }
        }
    }

    @SuppressWarnings("unused")
    protected void showErrorDialog(SingleLiveEvent<Throwable> singleLiveEvent) {
        if (!singleLiveEvent.isHandled()) {
            T activity = getBaseActivity();
            if (activity != null) {
                activity.showErrorDialog(singleLiveEvent.getContentIfNotHandled());
            }
        }
    }

    @SuppressWarnings("WeakerAccess")
    public void showErrorDialog(Throwable error, DialogInterface.OnDismissListener dismissListener) {
        // Delegates with a null OnApiError, so no API-error callback is passed on to the activity.
        showErrorDialog(error, dismissListener, null);
    }

    @SuppressWarnings("SameParameterValue")
    public void showErrorDialog(Throwable error, DialogInterface.OnDismissListener dismissListener,
                                BaseActivity.OnApiError onApiError) {
        T activity = getBaseActivity();
        if (activity != null) {
            activity.showErrorDialog(error, dismissListener, onApiError);
        }
    }

    @SuppressWarnings({"unused", "SameParameterValue"})
    protected void showErrorDialog(Throwable error, int messageDefaultResource,
                                   int httpCodeNotHandled) {
        T activity = getBaseActivity();
        if (activity != null) {
            activity.showErrorDialog(error, messageDefaultResource, httpCodeNotHandled);
        }
    }

    @SuppressWarnings("unused")
    protected void showDialog(String title, String message) {
        T activity = getBaseActivity();
        if (activity != null) {
            activity.showDialog(title, message);
        }
    }

    @SuppressWarnings("unused")
    protected void showDialog(int title, int message) {
        T activity = getBaseActivity();
        if (activity != null) {
            activity.showDialog(title, message);
        }
    }

    @SuppressWarnings("unused")
    protected void showDialog(int title, int message, DialogInterface.OnDismissListener dismissListener) {
        T activity = getBaseActivity();
        if (activity != null) {
            activity.showDialog(title, message, dismissListener);
        }
    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    protected void showDialog(Dialog dialog) {
        T activity = getBaseActivity();
        if (activity != null) {
            activity.showDialog(dialog);
        }
    }

    /**
     * The caller owns the dialog and must keep the returned reference and pass it back. For
     * example, calling with show true and null creates and shows a dialog and returns it; a later
     * call with show false and that dialog dismisses it. Calling with show false and null does
     * nothing and returns null.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    protected Dialog showProgress(boolean show, Dialog progressDialog) {
        if (show) {
            if (progressDialog == null) {
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // showing progress while detached fails here.
                progressDialog = mAppHelper.createProgressDialog(requireContext());
            }
            progressDialog.show();
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
        return progressDialog;
    }

    /**
     * Zero means no title; subclasses return a string resource id to have onActivityCreated set
     * the activity title.
     */
    @SuppressWarnings("unused")
    protected int getTitle() {
        return 0;
    }

    /**
     * Zero means the action bar is left unchanged; a non-zero value is read as a colour resource
     * id.
     */
    @SuppressWarnings("unused")
    protected int getActionBarColor() {
        return 0;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getTitle() != 0) {
            getBaseActivity().setTitle(getTitle());
        }

        // Both conditions are required: an activity without a support action bar, or a zero
        // colour, leaves the bar as it is.
        if (getBaseActivity().getSupportActionBar() != null && getActionBarColor() != 0) {
            ColorDrawable colorDrawable = new ColorDrawable(
                    ContextCompat.getColor(getBaseActivity(), getActionBarColor()));
            getBaseActivity().getSupportActionBar().setBackgroundDrawable(colorDrawable);
        }
    }

    @Override
    public void onDestroy() {
        // The null check covers a fragment whose fields were never injected. Disposing before
        // super.onDestroy ends the helper's work while the fragment is still being torn down.
        if (mDisposableHelper != null) {
            mDisposableHelper.dispose();
        }
        super.onDestroy();
    }

    protected void showIfHasActivity(Dialog dialog) {
        if (hasActivity()) {
            dialog.show();
        }
    }

    protected boolean hasActivity() {
        // Requires both a non-null activity and isAdded, so a fragment that still has an activity
        // reference but has been removed counts as detached.
        return getActivity() != null && isAdded();
    }

    @SuppressWarnings("unused")
    protected boolean isHttpStatusCode(Throwable throwable, int code) {
        // Returns false for any throwable that is not an HttpException. For example, an
        // HttpException carrying 401, checked with code 401, returns true, while the same
        // exception checked with 404 returns false.
        return throwable instanceof HttpException
                && ((HttpException) throwable).code() == code;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the concrete fragment class after super.onResume, and only while attached.
        if (hasActivity()) {
            getBaseActivity().elkMonitorPublishNavResumed(this.getClass());
        }
    }
}
