/*
 * Base activity for the app's screens. It exposes injected API, MQTT, database, preference and
 * helper objects to subclasses. It keeps OAuth client credentials, the authorization and the login
 * email in SharedPreferences and shows error, info and progress dialogs through AppHelper. It
 * swaps fragments in the flContent container and handles logout by stopping the ride observer
 * service, clearing stored data and restarting at HomeActivity. Lifecycle: onCreate sets up
 * Firebase and schedules the MQTT user subscription; onResume keeps the screen on and publishes a
 * navigation event; onPause clears the screen flag; onDestroy disposes the subscriptions collected
 * in DisposableHelper.
 */
package br.com.veltezo.passenger.presentation.ui.common;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import br.com.veltezo.passenger.App;
import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.background.service.RideObserverService;
import br.com.veltezo.passenger.dagger.AppComponent;
import br.com.veltezo.passenger.domain.DaoSession;
import br.com.veltezo.passenger.domain.api.AccessToken;
import br.com.veltezo.passenger.domain.api.ApiError;
import br.com.veltezo.passenger.domain.mqtt.ElkMonitorEvent;
import br.com.veltezo.passenger.domain.mqtt.ElkMonitorEventType;
import br.com.veltezo.passenger.domain.onesignal.Device;
import br.com.veltezo.passenger.domain.onesignal.NotificationDevice;
import br.com.veltezo.passenger.presentation.helper.AppHelper;
import br.com.veltezo.passenger.presentation.helper.DbHelper;
import br.com.veltezo.passenger.presentation.helper.DisposableHelper;
import br.com.veltezo.passenger.presentation.helper.ErrorHelper;
import br.com.veltezo.passenger.presentation.helper.FeatureToggleHelper;
import br.com.veltezo.passenger.presentation.ui.access.HomeActivity;
import br.com.veltezo.passenger.presentation.ui.ride.RouteFragment;
import br.com.veltezo.passenger.storage.net.VelteZoApi;
import br.com.veltezo.passenger.storage.net.VelteZoMqtt;
import br.com.veltezo.passenger.storage.net.VelteZoOAuthApi;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;
import com.onesignal.OSDeviceState;
import com.onesignal.OneSignal;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import okhttp3.Credentials;

import timber.log.Timber;

public abstract class BaseActivity extends AppCompatActivity {
    @Inject
    protected VelteZoApi mApi;
    @Inject
    protected VelteZoOAuthApi mAuthApi;
    @Inject
    protected VelteZoMqtt mMqtt;
    @Inject
    protected DaoSession mDaoSession;
    @Inject
    protected AppHelper mAppHelper;
    @Inject
    protected DisposableHelper mDisposableHelper;
    @Inject
    protected SharedPreferences mSharedPreferences;
    @Inject
    protected ErrorHelper mErrorHelper;
    @Inject
    protected DbHelper mDbHelper;

    @Inject
    protected FeatureToggleHelper mFeatureToggleHelper;

    /**
     * Set in onCreate and used by showDialog and onResume, so those paths expect onCreate to have
     * run.
     */
    private FirebaseCrashlytics crashlytics;
    private FirebaseAnalytics mFirebaseAnalytics;

    protected App getApp() {
        return (App) getApplication();
    }

    public AppComponent getDaggerComponent() {
        return getApp().getDaggerComponent();
    }

    public AppHelper getAppHelper() {
        return mAppHelper;
    }

    public DisposableHelper getDisposableHelper() {
        return mDisposableHelper;
    }

    public VelteZoApi getApi() {
        return mApi;
    }

    public SharedPreferences getSharedPreferences() {
        return mSharedPreferences;
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    public VelteZoMqtt getMqtt() {
        return mMqtt;
    }

    //region DATA PERSISTER
    public DbHelper getDbHelper() {
        return mDbHelper;
    }

    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.crashlytics = FirebaseCrashlytics.getInstance();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // The delayed subscription uses mMqtt and mSharedPreferences, so injection must have
        // happened before the callback fires.
        scheduleEventsUser();

        // On API 30 and above, asks for dark status bar icons for a light status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().getDecorView().getWindowInsetsController().
                    setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        }
    }

    protected void scheduleEventsUser() {
            // Runs one second later on the looper of the calling thread; the passenger id is read
            // when it fires and is 0 if none is stored.
            new Handler().postDelayed(() ->
                    mMqtt.eventsUserSubscribe(getPassengerId()), 1000
            );
    }

    /**
     * Analytics failures are recorded in Crashlytics and not rethrown, so logging never interrupts
     * the caller.
     */
    protected void logFirebase(String event, Bundle params) {
        try {
            mFirebaseAnalytics.logEvent(event, params);
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

    }

    public String getAuthorization() {
        // Returns the empty string when no authorization has been stored.
        return mSharedPreferences.getString("oauth-authorization", "");
    }

    protected void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        // Throws if no action bar exists after setSupportActionBar.
        ActionBar actionBar = Objects.requireNonNull(getSupportActionBar());
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(v -> this.onBackPressed());
    }

    /**
     * Uses the stored client credential when one exists. Otherwise it falls back to
     * getClientAuthorization, which starts a token request and returns what is stored at that
     * moment.
     */
    public String getClientCredentials() {
        String clientCredentials = mSharedPreferences.getString("oauth-client-credentials", "");
        if (clientCredentials != null && !clientCredentials.isEmpty()) {
            return clientCredentials;
        } else {
            return this.getClientAuthorization();
        }
    }

    public void createClientCredentialsBeforeLogin() {
        // A missing preferences object is treated like a missing credential. The token is fetched
        // only when none is stored, and the method returns without waiting for it.
        String clientCredentials =
                mSharedPreferences != null
                        ? mSharedPreferences.getString("oauth-client-credentials", "")
                        : "";
        if (clientCredentials.equals("")) {
            String clientId = getString(R.string.oauth_client);
            String clientSecret = getString(R.string.oauth_secret);
            Single<AccessToken> observable =
                    getAccessTokenCall(clientId, clientSecret, "client_credentials");
            // The progress dialog shows while the request runs and closes when it ends. A failure
            // shows the client-auth error dialog. The saved credential is written by both this
            // consumer and getAccessTokenCall's doOnSuccess.
            Disposable disposable =
                    new AndroidObservable.Builder()
                            .setDialog(getAppHelper().createProgressDialog(this))
                            .setDismiss(true)
                            .build(observable)
                            .subscribe(
                                    accessToken -> mSharedPreferences.edit()
                                            .putString("oauth-client-credentials", accessToken.getCredential())
                                            .apply()
                                    ,
                                    throwable -> this.showErrorDialog(throwable, R.string.error_client_auth_title, R.string.error_client_auth)
                            );
            // Registering the disposable lets onDestroy cancel the request if the activity goes
            // away first.
            this.getDisposableHelper().add(disposable);
        }
    }

    public String getClientAuthorization() {
        String clientCredentials = mSharedPreferences.getString("oauth-client-credentials", "");
        if (clientCredentials.equals("")) {
            String clientId = getString(R.string.oauth_client);
            String clientSecret = getString(R.string.oauth_secret);
            Single<AccessToken> observable = getAccessTokenCall(clientId, clientSecret, "client_credentials");
            // The request runs on the io scheduler. The read below therefore usually happens
            // before the token is saved and returns the empty default, and the credential is only
            // available to later calls.
            Disposable disposable =
                    new AndroidObservable.Builder()
                            .setDialog(this.getAppHelper().createProgressDialog(this))
                            .setDismiss(true)
                            .build(observable)
                            .subscribe(
                                    accessToken -> this.mSharedPreferences.edit()
                                            .putString("oauth-client-credentials", accessToken.getCredential())
                                            .apply()
                                    ,
                                    throwable -> this.showErrorDialog(throwable, R.string.error_client_auth_title, R.string.error_client_auth)
                            );
            this.getDisposableHelper().add(disposable);
        }
        // requireNonNull only fails if a null was stored under the key, because the default is the
        // empty string.
        return Objects.requireNonNull(mSharedPreferences.getString("oauth-client-credentials", ""));
    }

    public void clearClientAuthorization() {
        mSharedPreferences.edit()
                .remove("oauth-client-credentials")
                .apply();
    }

    /**
     * Password grant. On success only the login email is stored here; the returned token is left
     * to the caller.
     */
    public Single<AccessToken> getAccessTokenCall(String username, String password) {
        return getAccessTokenCall(username, password, "password");
    }

    private Single<AccessToken> getAccessTokenCall(String username, String password, String grantType) {
        // The Basic header always carries the app's client id and secret. For client_credentials
        // grants the same pair is also sent as username and password.
        String credentials =
                Credentials.basic(getString(R.string.oauth_client), getString(R.string.oauth_secret));

        return mAuthApi.passwordToken(credentials, username, password, grantType)
                .doOnSuccess(
                        accessToken -> {
                            // Password grants save the username as the current login email; any
                            // other grant saves the token's credential as the client credential.
                            if (grantType.equals("password")) {
                                mSharedPreferences.edit()
                                        .putString("current-login-email", username)
                                        .apply();
                            } else {
                                mSharedPreferences.edit()
                                        .putString("oauth-client-credentials", accessToken.getCredential())
                                        .apply();
                            }
                        }
                );
    }

    // region FRAGMENT MANAGER

    protected void replaceFragment(Fragment fragment, boolean addToBackStack, int enter, int exit) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        @SuppressLint("CommitTransaction") FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Animations apply only when both enter and exit ids are non-zero; one zero disables both.
        if (enter != 0 && exit != 0) {
            transaction.setCustomAnimations(enter, exit);
        }
        transaction.replace(R.id.flContent, fragment);
        // A back stack entry is added only when flContent already holds a fragment, so the first
        // fragment shown is not recorded on the back stack.
        if (addToBackStack && fragmentManager.findFragmentById(R.id.flContent) != null) {
            transaction.addToBackStack(null);
        }
        // Allows committing after state was saved, at the cost of the change being lost if the
        // activity state is restored.
        transaction.commitAllowingStateLoss();
    }

    protected void replaceFragment(Fragment fragment, boolean addToBackStack) {
        replaceFragment(fragment, addToBackStack, 0, 0);
    }

    /**
     * Public default: push onto the back stack with no animation.
     */
    public void replaceFragment(Fragment fragment) {
        replaceFragment(fragment, true);
    }

    public Fragment getCurrentFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        return fragmentManager.findFragmentById(R.id.flContent);
    }

    // endregion

    // region DIALOGS METHODS
    public void showErrorDialog(Throwable throwable) {
        showErrorDialog(throwable, null);
    }

    public void showErrorDialog(Throwable throwable, DialogInterface.OnDismissListener dismissListener) {
        showErrorDialog(throwable, dismissListener, null);
    }

    public void showErrorDialog(
            Throwable throwable,
            DialogInterface.OnDismissListener dismissListener,
            OnApiError onApiError
    ) {
        // ErrorHelper turns the throwable into an ApiError with text and/or title and content
        // resource ids.
        ApiError error = mErrorHelper.parseError(throwable);
        this.showErrorDialog(error, dismissListener, onApiError);
    }

    public void showErrorDialog(Throwable throwable, int title, int content) {
        ApiError error = mErrorHelper.parseError(throwable, title, content);
        this.showErrorDialog(error, null, null);
    }

    private void showErrorDialog(
            ApiError error,
            DialogInterface.OnDismissListener dismissListener,
            OnApiError onApiError
    ) {
        Dialog dialog;
        // No server text, so the dialog uses resource ids. An unauthorized title replaces the
        // dismiss listener with logout, and onApiError, when given, replaces both because it is
        // assigned last.
        if (TextUtils.isEmpty(error.error) && TextUtils.isEmpty(error.errorDescription)) {
            dialog = mAppHelper.createSimpleDialog(this, error.titleRes, error.contentRes);
            if (error.titleRes == R.string.error_unauthorized_title) {
                dismissListener = dialogInterface -> logout();
            }
            if (onApiError != null) {
                dismissListener = dialogInterface -> onApiError.onError(error);
            }
        } else {
            // Server text is shown as is, with the caller's listener; onApiError is not used in
            // this branch.
            dialog = mAppHelper.createSimpleDialog(this, error.error, error.errorDescription);
        }
        this.showDialog(dialog, dismissListener);
    }

    public void showDialog(int titleRes, int contentRes) {
        showDialog(titleRes, contentRes, null);
    }

    public void showDialog(int titleRes, int contentRes, DialogInterface.OnDismissListener onDismissListener) {
        Dialog dialog = mAppHelper.createSimpleDialog(this, titleRes, contentRes);
        this.showDialog(dialog, onDismissListener);
    }

    public void showDialog(String title, String content) {
        showDialog(title, content, null);
    }

    public void showDialog(String title, String content, DialogInterface.OnDismissListener onDismissListener) {
        Dialog dialog = mAppHelper.createSimpleDialog(this, title, content);
        this.showDialog(dialog, onDismissListener);
    }

    public void showDialog(Dialog dialog) {
        showDialog(dialog, null);
    }

    private void showDialog(Dialog dialog, DialogInterface.OnDismissListener onDismissListener) {
        try {
            // Only a non-null listener is set, so a listener already on the dialog is kept
            // otherwise.
            if (onDismissListener != null) dialog.setOnDismissListener(onDismissListener);

            dialog.show();
            // Looked up after show() because the message view is created when the dialog is shown;
            // LinkMovementMethod makes links in the message clickable.
            View dialogBody = dialog.findViewById(android.R.id.message);
            if (dialogBody instanceof TextView) {
                ((TextView) dialogBody).setMovementMethod(LinkMovementMethod.getInstance());
            }
        } catch (Exception ex) {
            Timber.e(ex);
            this.crashlytics.recordException(ex);
        }

    }

    public interface OnApiError {
        void onError(ApiError error);
    }

    protected void showStoredInfo() {
        if (mSharedPreferences == null) return;
        String title = mSharedPreferences.getString("info-title", null);
        String content = mSharedPreferences.getString("info-content", null);

        // Shown once, then removed. With no title the content goes to a long Snackbar, otherwise
        // to a dialog. For example, title null and content "x" gives a Snackbar with "x".
        if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(content)) {
            if (title == null) {
                Snackbar.make(findViewById(android.R.id.content), content, Snackbar.LENGTH_LONG).show();
            } else {
                this.showDialog(title, content);
            }
            removeStoredInfo();
        }
    }


    private void removeStoredInfo() {
        mSharedPreferences.edit()
                .remove("info-title")
                .remove("info-content")
                .apply();
    }
    //endregion

    public Single<NotificationDevice> getNotificationDevice() {
        // The OneSignal state is captured when this method is called; push token, user id and
        // device are read when the Single is subscribed.
        OSDeviceState deviceState = OneSignal.getDeviceState();
        return Single.create(emitter -> {
            String registrationToken = deviceState.getPushToken();
            Device device = getAppHelper().getDevice();
            NotificationDevice notificationDevice = new NotificationDevice(
                    deviceState.getUserId(),
                    registrationToken,
                    device,
                    "6.6.02"
            );
            emitter.onSuccess(notificationDevice);
        });
    }

    /**
     * Removes the stored user rows and session keys. The client credential and current login email
     * are not in the list, so both survive logout.
     */
    protected void clearData() {
        mDaoSession.getUserDao().deleteAll();
        mSharedPreferences.edit()
                .remove("passenger-id")
                .remove("app-version-name")
                .remove("oauth-authorization")
                .remove("oauth-refresh-token")
                .remove("info-title")
                .remove("info-content")
                .remove("last-driver-location")
                .remove("last-ride-route")
                .remove("current-login-password")
                .apply();
    }

    /**
     * Stops the ride observer service before clearing data. The home intent clears the task, so
     * back cannot return to the logged-in screens.
     */
    protected void logout() {
        Intent intent = RideObserverService.createStopIntent(this);
        this.startService(intent);
        this.clearData();
        super.startActivity(this.getIntentClearPreviews(HomeActivity.class));
    }

    public <T extends AppCompatActivity>
    Intent getIntentClearPreviews(Class<T> activity) {
        Intent intent = new Intent(this, activity);
        intent.setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK |
                        Intent.FLAG_ACTIVITY_NEW_TASK
        );
        return intent;
    }

    @Override
    protected void onDestroy() {
        // Null-checked because injection may not have run if the activity failed early.
        if (mDisposableHelper != null) mDisposableHelper.dispose();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // The class is taken before the try so the catch blocks can name it. If super.onResume
        // throws, the screen flag and the monitor event are skipped and the exception is recorded,
        // not rethrown.
        final Class<? extends BaseActivity> clazz = this.getClass();
        try {
            super.onResume();
            // Screen stays on only while resumed; onPause clears the flag.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            this.elkMonitorPublishNavResumed(clazz);
        } catch (IllegalArgumentException e) {
            FirebaseCrashlytics.getInstance().log("W/" + clazz.getSimpleName() + "IllegalArgumentException in onResume.");
            this.crashlytics.recordException(e);
        } catch (Throwable throwable) {
            this.crashlytics.recordException(throwable);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void elkMonitorPublishNavResumed(Class<?> clazz) {
        // getCanonicalName is null for anonymous and local classes, so the event may carry no
        // name.
        String callerClassName = clazz.getCanonicalName();
        ElkMonitorEvent event = new ElkMonitorEvent(
                ElkMonitorEventType.RESUMED, callerClassName
        );
        mMqtt.elkMonitorNavPublish(event);
    }

    public long getPassengerId() {
        // 0 means no passenger id is stored.
        return mSharedPreferences.getLong("passenger-id", 0L);
    }

    public void refreshFeatureTogglesIbge(
            double lat,
            double lng,
            RouteFragment.RetrofitResponseListener listener) {
        // Uses getClientCredentials, which may be the empty string on first use while the client
        // token is still being fetched.
        mFeatureToggleHelper.updateFeatureTogglesIbge(lat, lng, this.getClientCredentials(), listener);
    }
    public JsonElement getFeatureToggleByKey(String key) {
        return mFeatureToggleHelper.get(key);
    }

    public void refreshFeatureToggles(double lat, double lng) {
        // Fetches only when no features are loaded yet, with no listener; any exception from
        // starting the update is dropped.
        if (mFeatureToggleHelper.getFeatures() == null) {
            try {
                mFeatureToggleHelper.updateFeatureTogglesIbge(lat, lng, this.getClientCredentials(), null);
            } catch (Exception ignored) {
            }
        }
    }

    public List<Integer> getListFromResource(int ArrayId) {
        TypedArray typedArray = getResources().obtainTypedArray(ArrayId);
        int length = typedArray.length();
        List<Integer> ids = new ArrayList<>();
        // Each entry's resource id, or 0 for an entry that is not a resource reference.
        for (int i = 0; i < length; i++) {
            ids.add(typedArray.getResourceId(i, 0));
        }
        // Recycling returns the TypedArray to the resources pool; it must not be used afterwards.
        typedArray.recycle();
        return ids;
    }

    public void performLogout() {
        String authorization = this.getAuthorization();
        Disposable disposable =
                new AndroidObservable.Builder()
                        .setDialog(getAppHelper().createProgressDialog(this))
                        .build(
                                getApi().unregisterDevice(authorization)
                                        .andThen(
                                                mAuthApi.revokeToken(authorization,
                                                        AccessToken.getTokenFromAuthorization(authorization)
                                                )
                                        )
                        )
                        .onErrorComplete()
                        .subscribe(
                                this::logout,
                                Timber::e
                        );
        // Tracked so onDestroy disposes it; logout then runs only if the activity is still alive
        // when the calls finish.
        this.getDisposableHelper().add(disposable);

    }

    public boolean isVersionSuported() {
        // Always reports the version as supported.
        return true;
    }
}
