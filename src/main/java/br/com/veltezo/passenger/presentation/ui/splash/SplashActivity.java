/*
 * Splash screen that runs a chain of gates before routing the user. On resume it may ask about
 * exact alarms, then about location permission, then checks the app version against the API, and
 * finally opens HomeActivity or MainActivity. Each step starts the next one from its dialog
 * callbacks or as its fallback, so every branch ends in handleNextActivity unless a required
 * update dialog blocks it. The version subscription is the only state kept between these steps.
 */
package br.com.veltezo.passenger.presentation.ui.splash;

import android.Manifest;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.access.User;
import br.com.veltezo.passenger.presentation.ui.access.HomeActivity;
import br.com.veltezo.passenger.presentation.ui.common.AndroidObservable;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;
import br.com.veltezo.passenger.presentation.ui.main.MainActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.BaseMultiplePermissionsListener;
import com.onesignal.OneSignal;

import io.reactivex.disposables.Disposable;

import java.util.List;

import timber.log.Timber;

public class SplashActivity extends BaseActivity {

  /**
   * Holds the version-check subscription so handleNextActivity can dispose it once navigation
   * starts.
   */
  private Disposable mDisposableCheckAppVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before the base-class helpers such as getApi and getDaoSession are
        // used later in the chain.
        super.getDaggerComponent().inject(this);
        super.clearClientAuthorization();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start, before onResume begins the permission and version chain that uses
        // getClientCredentials.
        createClientCredentialsBeforeLogin();
    }

    /**
     * Este método verifica se existe uma atualização disponível.
     */
    private void checkAppVersion() {
        // The API call and its callbacks go through AndroidObservable.Builder; a network or API
        // error takes the second lambda and continues to routing.
        mDisposableCheckAppVersion = new AndroidObservable.Builder()
                .build(super.getApi().checkAppVersion(getClientCredentials()))
                .subscribe(version -> {
                    try {
                        if (version != null && version.version != null) {
                            String versionCurrentAPP = "6.6.02";
                            String versionReceived = version.version;
                            // The current version is a fixed string compared with the server's
                            // version; a negative result from compareVersions(current, received)
                            // is what opens the update dialog.
                            if (super.getAppHelper().compareVersions(
                                    versionCurrentAPP, versionReceived) < 0) {
                                AlertDialog.Builder mDialog = new AlertDialog.Builder(SplashActivity.this)
                                        .setTitle(R.string.dialog_new_update_title)
                                        .setMessage(R.string.dialog_new_update_message)
                                        .setPositiveButton(R.string.lbl_update, (dialog, which) -> {
                                            Uri uri = Uri.parse(version.market);
                                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                            SplashActivity.super.startActivity(intent);
                                        })
                                        .setCancelable(false);
                                // A required update adds no ignore button, and the dialog is not
                                // cancelable, so the user can only go to the store link and
                                // routing never happens.
                                if (!version.isRequired) {
                                    mDialog.setNegativeButton(R.string.lbl_ignore, (dialog, which) -> {
                                        handleNextActivity();
                                    });
                                }
                                mDialog.show();
                                // Returning here skips the handleNextActivity call below, so
                                // navigation waits for the dialog's ignore button.
                                return;
                            }
                        }
                    } catch (Exception e) {
                        Timber.e(e);
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    // Reached when there is no version data, no newer version, or any exception
                    // while handling the response.
                    handleNextActivity();

                }, throwable -> {
                    // Caso ocorra uma falha, continua com a execução normal
                    handleNextActivity();
                });
    }

    /**
     * Este metodo trata qual a próxima Activity que deve ser executada.
     */
    private void handleNextActivity() {
        // Disposing here stops the version subscription once routing begins, whichever path led
        // here.
        if (mDisposableCheckAppVersion != null) {
            mDisposableCheckAppVersion.dispose();
        }

        User loggedUser = null;
        try {
            // unique() expects at most one stored user; the catch below treats any failure, which
            // the log message ties to several stored users, as no logged user.
            loggedUser = super.getDaoSession().getUserDao().queryBuilder().unique();
            if (loggedUser != null) {
                OneSignal.setExternalUserId(loggedUser.getId().toString());
            }
        } catch (Exception e) {
            Timber.w(e, "Non unique logged user detected.");
            loggedUser = null;
        }

        // Finishing in both branches removes the splash from the back stack.
        if (loggedUser == null) {
            super.startActivity(new Intent(this, HomeActivity.class));
            super.finish();
        } else {
            setCrashlyticsUserData(loggedUser);
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        }
    }

    private void setCrashlyticsUserData (User user) {
        FirebaseCrashlytics.getInstance().setUserId(String.valueOf(user.getId()));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Exact-alarm permission only exists from API level S; older devices go straight to the
        // location check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            AlarmManager alarmManager = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);
            boolean isAlarmEnabled = alarmManager.canScheduleExactAlarms();

            // onResume runs again when the user comes back from the settings screen, so this whole
            // chain can repeat.
            if (!isAlarmEnabled) {
                    new android.app.AlertDialog.Builder(this)
                            .setMessage(Html.fromHtml(getString(R.string.dialog_prominent_disclosure_alarm_allow_message), Html.FROM_HTML_MODE_LEGACY))
                            .setPositiveButton("Confirmar", ((dialog, which) -> {
                                // Passing true makes checkPermissionLocation open the exact-alarm
                                // settings screen after starting the location step.
                                checkPermissionLocation(true);
                            }))
                            .setCancelable(true)
                            .setNegativeButton("Cancelar", (dialog, which) -> {
                                dialog.dismiss();
                                checkPermissionLocation(false);
                            })
                            .show();
            } else {
                checkPermissionLocation(false);
            }
        } else {
            checkPermissionLocation(false);
        }
    }


    private void getStartActivity() {
        // Opens the system screen for this package's exact-alarm access, using a "package:" URI
        // built from the package name.
        startActivity(new Intent(android.provider.Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:"+getPackageName())));
    }

    private void checkPermissionLocation(boolean isStartActivity) {
        // The disclosure dialog only appears when both fine and coarse location are denied; having
        // either one skips straight to the version check.
        if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            new android.app.AlertDialog.Builder(this)
                    .setMessage(Html.fromHtml(getString(R.string.dialog_prominent_disclosure_location_allow_message), Html.FROM_HTML_MODE_LEGACY))
                    .setPositiveButton("Confirmar", ((dialog, which) -> {
                        dialogPermissionGeoLocation();
                    }))
                    .setCancelable(true)
                    .setNegativeButton("Cancelar", (dialog, which) -> {
                        checkAppVersion();
                    })
                    .show();
        } else {
            checkAppVersion();
        }
        // This runs right after the dialog is shown or the version check starts, without waiting
        // for either to finish.
        if (isStartActivity) {
            getStartActivity();
        }
    }

    private void dialogPermissionGeoLocation() {
        // The listener continues to the version check whatever the user grants or denies, so
        // permission results never stop routing.
        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new BaseMultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        checkAppVersion();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // The request continues to the system prompt; onPermissionsChecked then
                        // moves on to the version check.
                        token.continuePermissionRequest();
                    }
                }).onSameThread()
                .check();
    }
}
