package br.com.veltezo.passenger.background.service;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import br.com.veltezo.passenger.StandIns;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The host's part for the push and telemetry jobs: a OneSignal push handed to the SDK's own worker as its FCM
 * receiver would, the services the app starts or binds run as Android runs them, and where the device is.
 */
public final class PushHost {

    private static final Map<String, ServiceController<? extends Service>> SERVICES = new HashMap<>();
    private static int sStartId;

    private PushHost() {
    }

    /**
     * A OneSignal push (title, body and the additional data the back end sent), run by WorkManager's thread through
     * OneSignal's worker; then the 25 s after which OneSignal shows a push that its handler did not complete.
     */
    public static void push(String title, String body, JsonObject additionalData) {
        JsonObject custom = new JsonObject();
        custom.addProperty("i", UUID.randomUUID().toString());
        if (additionalData != null) {
            custom.add("a", additionalData);
        }
        JsonObject payload = new JsonObject();
        payload.addProperty("custom", custom.toString());
        payload.addProperty("title", title);
        payload.addProperty("alert", body);
        Data input = new Data.Builder()
                .putInt("android_notif_id", (int) System.nanoTime())
                .putString("json_payload", payload.toString())
                .putLong("timestamp", System.currentTimeMillis() / 1000)
                .putBoolean("is_restoring", false)
                .build();
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
        Application app = RuntimeEnvironment.getApplication();
        Worker notificationWorker = (Worker) WorkerFactory.getDefaultWorkerFactory().createWorkerWithDefaultFallback(app,
                "com.onesignal.OSNotificationWorkManager$NotificationWorker", parameters);
        Thread worker = new Thread(notificationWorker::doWork);
        worker.start();
        try {
            worker.join(10000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // OneSignal shows the push itself when the app's handler has not completed it within 25 s.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(26));
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper.getThread().getName().contains("OSTimeoutHandler")) {
                shadowOf(looper).idle();
            }
        }
        StandIns.idleUntil(() -> true, 0);
    }

    /** Registers paho's MQTT service for the app's binding, as Android would create it. */
    public static void bindMqtt() {
        SERVICES.clear();
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<org.eclipse.paho.android.service.MqttService> paho =
                Robolectric.buildService(org.eclipse.paho.android.service.MqttService.class).create();
        SERVICES.put(org.eclipse.paho.android.service.MqttService.class.getName(), paho);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, org.eclipse.paho.android.service.MqttService.class), paho.get().onBind(new Intent()));
    }

    /**
     * Runs the start requests the app made, each on its service's living instance (a new one after it stopped itself).
     * A service asked to start in the foreground (one of foregroundStarts) that does not enter it fails, as Android
     * then stops the app.
     */
    public static void runServices(Set<Intent> foregroundStarts) {
        Application app = RuntimeEnvironment.getApplication();
        destroyStopped();
        for (Intent intent = shadowOf(app).getNextStartedService(); intent != null; intent = shadowOf(app).getNextStartedService()) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> service = SERVICES.get(name);
            if (service == null) {
                try {
                    service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
                SERVICES.put(name, service);
            }
            service.withIntent(intent).startCommand(0, ++sStartId);
            if (foregroundStarts.remove(intent) && shadowOf(service.get()).getLastForegroundNotification() == null) {
                throw new IllegalStateException("Context.startForegroundService() did not then call Service.startForeground(): " + intent);
            }
            destroyStopped();
        }
    }

    /** The screen that tapping the shown notification whose extra (Notification.EXTRA_TEXT, EXTRA_TITLE) has the value opens. */
    public static Intent opens(String extra, String value) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getAllNotifications().stream()
                .filter(n -> value.equals(String.valueOf(n.extras.getCharSequence(extra)))).findFirst().get();
        Intent[] stack = shadowOf(shown.contentIntent).getSavedIntents();
        return stack[stack.length - 1];
    }

    /** The living instance of a service the app started, or null. */
    public static Service running(Class<? extends Service> type) {
        ServiceController<? extends Service> service = SERVICES.get(type.getName());
        return service == null ? null : service.get();
    }

    private static void destroyStopped() {
        SERVICES.entrySet().removeIf(e -> {
            if (!shadowOf(e.getValue().get()).isStoppedBySelf()) return false;
            e.getValue().destroy();
            return true;
        });
    }

    /** Runs the main looper and the started services until the condition holds. */
    public static void idleUntil(BooleanSupplier condition, long timeoutMillis) {
        StandIns.idleUntil(() -> {
            runServices(Collections.emptySet());
            return condition.getAsBoolean();
        }, timeoutMillis);
    }

    /** Puts the device at the point. */
    public static void place(double latitude, double longitude) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(location);
    }
}
