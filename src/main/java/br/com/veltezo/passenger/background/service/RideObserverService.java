package br.com.veltezo.passenger.background.service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import br.com.veltezo.passenger.broadcast.RideBroadcast;
import br.com.veltezo.passenger.broadcast.RideRequestBroadcast;
import br.com.veltezo.passenger.domain.ride.Ride;
import br.com.veltezo.passenger.domain.ride.SimpleRide;
import br.com.veltezo.passenger.domain.ride.Status;
import br.com.veltezo.passenger.presentation.helper.DbHelper;
import br.com.veltezo.passenger.presentation.helper.DisposableHelper;
import br.com.veltezo.passenger.presentation.ui.common.AndroidObservable;
import br.com.veltezo.passenger.storage.net.VelteZoApi;
import br.com.veltezo.passenger.storage.net.VelteZoMqtt;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.Objects;

import javax.inject.Inject;

import org.parceler.Parcels;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * Follows the passenger's current ride (or ride request): on each start, force-verify or user-event intent it asks
 * the server for the ride's state, keeps it in the database and broadcasts it to the ride screens. A ride without id
 * is a request still waiting for a driver. The stop intent forgets the ride and stops the service.
 */
public class RideObserverService extends BaseDaggerService {

    @Inject
    VelteZoMqtt mMqtt;

    @Inject
    VelteZoApi mApi;

    @Inject
    SharedPreferences mSharedPreferences;

    @Inject
    DisposableHelper mDisposableHelper;

    @Inject
    DbHelper mDbHelper;

    private Ride mRide;

    private long mPassengerId;

    private Disposable mVerification;

    private boolean mBroadcastAlways;

    private boolean mVerifyAgain;

    @Override
    public void onCreate() {
        super.onCreate();
        super.getDaggerComponent().inject(this);
        mPassengerId = mSharedPreferences.getLong("passenger-id", 0L);
        mRide = mDbHelper.getRide();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent comes from a restart by the system and counts as a start.
        String action = intent == null ? Actions.START : intent.getAction();
        if (Actions.STOP.equals(action)) {
            stop();
        } else if (Actions.START.equals(action) && intent != null && intent.hasExtra(Extras.RIDE)) {
            Ride ride = Parcels.unwrap(intent.getParcelableExtra(Extras.RIDE));
            if (ride == null) {
                verify(true);
            } else if (intent.getBooleanExtra(Extras.VERIFY, true)) {
                follow(ride);
                if (mVerification != null) {
                    mVerification.dispose();
                }
                verify(true);
            } else {
                onRideReceived(ride, true);
            }
        } else if (Actions.USER_EVENTS.equals(action)) {
            Timber.d("User event: %s", intent.getStringExtra(Extras.EVENT));
            verify(false);
        } else {
            verify(Actions.START.equals(action));
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        mDisposableHelper.dispose();
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * A known ride is asked by id; otherwise the server names the current one, or, when none is
     * running, the last finished ride still waiting for its rating. Watchdog mode asks the watchdog
     * paths instead. With always false only a change is broadcast. One question is asked at a time.
     */
    private void verify(boolean always) {
        mBroadcastAlways |= always;
        if (mVerification != null && !mVerification.isDisposed()) {
            // The answer on its way may predate the news, so the server is asked once more after it.
            mVerifyAgain = true;
            return;
        }
        String authorization = mSharedPreferences.getString("oauth-authorization", "");
        if (TextUtils.isEmpty(authorization)) {
            stop();
            return;
        }
        boolean watchdog = mSharedPreferences.getBoolean("watchdog-mode-enabled", false);
        Long rideId = mRide == null ? null : mRide.getId();

        Single<Ride> single;
        if (rideId != null) {
            single = watchdog ? mApi.watchdogVerifyRide(authorization, rideId) : mApi.verifyRide(authorization, rideId);
        } else if (watchdog) {
            single = mApi.checkWatchdogVerifiedRide(authorization);
        } else if (mRide == null) {
            single = mApi.checkVerifiedRide(authorization)
                    .onErrorResumeNext(error -> isHttpStatusCode(error, 404)
                            ? mApi.checkLostFeedbackRide(authorization) : Single.error(error));
        } else {
            single = mApi.checkVerifiedRide(authorization);
        }

        mVerification = new AndroidObservable.Builder()
                .build(single)
                .subscribe(ride -> {
                    onRideReceived(ride, takeBroadcastAlways());
                    verifyAgain();
                }, error -> {
                    onVerifyError(error, takeBroadcastAlways(), watchdog);
                    verifyAgain();
                });
        mDisposableHelper.add(mVerification);
    }

    private boolean takeBroadcastAlways() {
        boolean always = mBroadcastAlways;
        mBroadcastAlways = false;
        return always;
    }

    private void verifyAgain() {
        if (mVerifyAgain) {
            mVerifyAgain = false;
            verify(false);
        }
    }

    private void onRideReceived(Ride ride, boolean always) {
        boolean changed = mRide == null || !Objects.equals(mRide.getId(), ride.getId())
                || mRide.getStatus() != ride.getStatus() || mRide.getMoment() != ride.getMoment();
        // While the passenger cancels, the cancel screen tells the outcome itself.
        boolean cancelling = mSharedPreferences.getBoolean("cancelling-ride", false);
        follow(ride);
        if (changed && !cancelling) {
            storeInfo(ride);
        }
        if ((always || changed) && !cancelling) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(ride.getId() == null
                    ? RideRequestBroadcast.getIntent(SimpleRide.fromRide(ride))
                    : RideBroadcast.getRideIntent(ride));
        }
    }

    private void onVerifyError(Throwable error, boolean always, boolean watchdog) {
        if (isHttpStatusCode(error, 404)) {
            if (mRide != null && mRide.getId() == null) {
                // The request has no ride yet: still waiting for a driver.
                if (always) {
                    LocalBroadcastManager.getInstance(this).sendBroadcast(RideRequestBroadcast.getIntent(SimpleRide.fromRide(mRide)));
                }
            } else {
                stop();
            }
        } else if (watchdog && isHttpStatusCode(error, 403)) {
            mSharedPreferences.edit().putBoolean("watchdog-mode-enabled", false).apply();
            stop();
        } else {
            Timber.e(error);
        }
    }

    /**
     * The routing and room topics follow the ride's id; a request without id is kept only here.
     */
    private void follow(Ride ride) {
        Long previousId = mRide == null ? null : mRide.getId();
        if (ride.getId() != null && !ride.getId().equals(previousId)) {
            try {
                if (previousId != null) {
                    mMqtt.rideRoutingUnsubscribe(previousId);
                    mMqtt.rideRoomPassengerUnsubscribe(previousId);
                }
                mMqtt.rideRoutingSubscribe(ride.getId());
                mMqtt.rideRoomPassengerSubscribe(ride.getId());
            } catch (IllegalStateException e) {
                Timber.e(e);
            }
        }
        mRide = ride;
        if (ride.getId() != null) {
            mDbHelper.setRide(ride);
        }
    }

    /**
     * Endings the passenger did not cause are told through the stored info, which the main screen
     * shows (BaseActivity.showStoredInfo).
     */
    private void storeInfo(Ride ride) {
        String title;
        String content;
        if (Status.WITHOUT_DRIVER.equals(ride.getStatus())) {
            title = "Nenhuma motorista";
            content = "Nenhuma motorista aceitou a sua corrida. Tente novamente.";
        } else if (Status.CANCELLED.equals(ride.getStatus())) {
            title = "Corrida cancelada";
            content = "PAYMENT_AUTHORIZATION_REFUSED".equals(ride.getCancellationReason())
                    ? "O pagamento não foi autorizado. Escolha outra forma de pagamento."
                    : "A motorista cancelou a corrida.";
        } else {
            return;
        }
        mSharedPreferences.edit()
                .putString("info-title", title)
                .putString("info-content", content)
                .apply();
        LocalBroadcastManager.getInstance(this).sendBroadcast(RideBroadcast.getMessageIntent(content));
    }

    private void stop() {
        try {
            if (mRide != null && mRide.getId() != null) {
                mMqtt.rideRoutingUnsubscribe(mRide.getId());
                mMqtt.rideRoomPassengerUnsubscribe(mRide.getId());
            }
            if (mRide != null && mRide.getDriver() != null) {
                mMqtt.driverLocationUnsubscribe(mRide.getDriver().id);
            }
            // After a logout the passenger's events are no longer followed.
            if (mPassengerId != 0L && mPassengerId != mSharedPreferences.getLong("passenger-id", 0L)) {
                mMqtt.eventsUserUnsubscribe(mPassengerId);
            }
        } catch (IllegalStateException e) {
            Timber.e(e);
        }
        mRide = null;
        mBroadcastAlways = false;
        mVerifyAgain = false;
        mDbHelper.setRide(null);
        mDisposableHelper.dispose();
        stopSelf();
    }

    private boolean isHttpStatusCode(Throwable throwable, int code) {
        return throwable instanceof HttpException && ((HttpException) throwable).code() == code;
    }

    public static Intent createStartIntent(Context context) {
        return new Intent(context, RideObserverService.class).setAction(Actions.START);
    }

    public static Intent createStartIntent(Context context, Ride ride) {
        return createStartIntent(context, ride, true);
    }

    /**
     * With verify false the given ride is taken as its current state (a ride push carries it).
     */
    public static Intent createStartIntent(Context context, Ride ride, boolean verify) {
        return createStartIntent(context)
                .putExtra(Extras.RIDE, Parcels.wrap(ride))
                .putExtra(Extras.VERIFY, verify);
    }

    public static Intent createStopIntent(Context context) {
        return new Intent(context, RideObserverService.class).setAction(Actions.STOP);
    }

    public static Intent createForceVerifyIntent(Context context) {
        return new Intent(context, RideObserverService.class).setAction(Actions.FORCE_VERIFY);
    }

    public static Intent createUserEventsIntent(Context context, String event) {
        return new Intent(context, RideObserverService.class)
                .setAction(Actions.USER_EVENTS)
                .putExtra(Extras.EVENT, event);
    }

    private static class Actions {
        private static final String START = "RideObserverService.Actions.START";
        private static final String STOP = "RideObserverService.Actions.STOP";
        private static final String FORCE_VERIFY = "RideObserverService.Actions.FORCE_VERIFY";
        private static final String USER_EVENTS = "RideObserverService.Actions.USER_EVENTS";
    }

    private static class Extras {
        private static final String RIDE = "RideObserverService.Extras.RIDE";
        private static final String VERIFY = "RideObserverService.Extras.VERIFY";
        private static final String EVENT = "RideObserverService.Extras.EVENT";
    }
}
