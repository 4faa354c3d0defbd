/*
 * Runs an Android started service that owns one Paho MQTT Android client and carries out
 * subscribe, unsubscribe and publish requests sent to it as Intents. onCreate injects the fields,
 * loads or creates a persisted client UUID, and builds the client. Each onStartCommand connects if
 * needed and runs its request once a connection exists, chaining requests in mPendingListener
 * while a connect is under way. The connect-complete callback runs that chain, resubscribes
 * recorded topics after automatic reconnects, and mirrors connection state into the
 * "mqtt-client-connected" preference. Failures are logged to Timber and Crashlytics rather than
 * thrown, and callers build requests with the static create*Intent methods.
 */
package br.com.veltezo.passenger.background.service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.veltezo.passenger.storage.net.utils.ApiConfig;
import br.com.veltezo.passenger.storage.net.utils.MqttConnectCallback;
import br.com.veltezo.passenger.storage.net.utils.MqttConnectCompleteCallback;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

import timber.log.Timber;

public class MqttService extends BaseDaggerService {

  @Inject
  protected DisconnectedBufferOptions mDisconnectedBufferOptions;

  @Inject
  protected Gson mGson;

  @Inject
  protected MqttConnectOptions mMqttConnectOptions;

  @Inject
  protected SharedPreferences mSharedPreferences;

  /**
   * Set once in onCreate and null when construction failed, which onStartCommand checks before it
   * runs any request.
   */
  private MqttAndroidClient mMqttClient;

  /**
   * Chain of requests waiting for the connection in progress, null when none wait;
   * connectMqttClient extends it, and connectComplete takes and clears it.
   */
  private OnConnectedListener mPendingListener;

  /**
   * Topics whose subscribe the broker acknowledged and whose unsubscribe it has not; they are
   * replayed after reconnects, and as a set it holds each topic once.
   */
  private final Set<String> mSubscribedTopics = new HashSet<>();

  private String mUuid;

  @Override
  public void onCreate() {
    super.onCreate();
    // Injection must come before bindUuidForMqttClient, which reads mSharedPreferences, and that
    // must come before createMqttClient, which builds the client id from mUuid.
    super.getDaggerComponent().inject(this);
    this.bindUuidForMqttClient();
    mMqttClient = this.createMqttClient();
  }

  private void bindUuidForMqttClient() {
    String uuid;
    // The UUID is generated on the first run and persisted, so the client id stays the same across
    // service and process restarts.
    if (!mSharedPreferences.contains("mqtt-client-uuid")) {
      uuid = UUID.randomUUID().toString();
      mSharedPreferences.edit().putString("mqtt-client-uuid", uuid).apply();
    } else {
      uuid = mSharedPreferences.getString("mqtt-client-uuid", "");
    }
    mUuid = uuid;
  }

  @Override
  public void onDestroy() {
    // disconnectMqttClient also clears the connection flag; unregisterResources then releases what
    // the Paho client registered on the context.
    this.disconnectMqttClient();
    if (mMqttClient != null) {
      mMqttClient.unregisterResources();
    }
    super.onDestroy();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // An intent with no action carries no request, so the service stops itself.
    if (intent == null || intent.getAction() == null) {
      this.stopSelf();
    } else if (mMqttClient != null) {
      String action = intent.getAction();
      // The request runs inside the listener so it executes only once connected: at once if
      // already connected, otherwise when connectComplete fires.
      this.connectMqttClient(() -> {
        if (Actions.SUBSCRIBE.equals(action)) {
          String topic = intent.getStringExtra(Extras.TOPIC);
          boolean success = this.subscribe(topic);
          this.logOnlyOnNonSuccess(success, topic, "subscribe");

        } else if (Actions.UNSUBSCRIBE.equals(action)) {
          String topic = intent.getStringExtra(Extras.TOPIC);
          boolean success = this.unsubscribe(topic);
          this.logOnlyOnNonSuccess(success, topic, "un-subscribe");

        } else if (Actions.PUBLISH.equals(action)) {
          String topic = intent.getStringExtra(Extras.TOPIC);
          // A missing payload arrives as null, and publish then throws on getBytes inside its
          // catch and returns false.
          String payload = intent.getStringExtra(Extras.PAYLOAD);
          boolean retained = intent.getBooleanExtra(Extras.RETAINED, false);
          // These defaults match createPublishIntent(context, topic, payload): not retained, QoS
          // 0.
          int qos = intent.getIntExtra(Extras.QOS, 0);
          boolean success = this.publish(topic, payload, retained, qos);
          this.logOnlyOnNonSuccess(success, topic, "publish");
        }
      });

    } else {
      FirebaseCrashlytics.getInstance().log("W/MQTT" + "Perda de referência: mMqttClient.");
    }

    // With START_NOT_STICKY, if the system kills the process the service is not recreated just to
    // receive a null intent; only pending start intents bring it back.
    return START_NOT_STICKY;
  }

  private void logOnlyOnNonSuccess(boolean success, String topic, String action) {
    if (!success) {
      // For topic "a/b" and action "publish" the logged text is W/MQTT'a/b' error on publish.
      String messageError = String.format("'%s' error on %s.", topic, action);
      FirebaseCrashlytics.getInstance().log("W/MQTT" + messageError);
    }
  }

  @Nullable
  @Override
  public IBinder onBind(Intent intent) {
    // Started only, never bound.
    return null;
  }

  @Nullable
  private MqttAndroidClient createMqttClient() {
    try {
      // For a UUID u the id is passenger-u-nat, and it stays the same across runs because mUuid is
      // persisted.
      String clientId = String.format(Locale.getDefault(), "passenger-%s-nat", mUuid);
      MqttAndroidClient mqttClient = new MqttAndroidClient(this.getApplicationContext(), ApiConfig.mqttUri("tcp://mqtt.broker.example:1883"), clientId);
      Timber.tag("MQTT").d("mMqttClient instantiated.");
      return mqttClient;
    } catch (Throwable e) {
      Timber.tag("MQTT").d("mMqttClient instantiate error.");
      FirebaseCrashlytics.getInstance().recordException(new MqttServiceException("mMqttClient instantiate error.", e));
      return null;
    }
  }

  /**
   * When not yet connected, the listener is chained after those of the requests already waiting,
   * and the chain is stored in the client callback and called from connectComplete. The chain runs
   * once, on the first connectComplete after it is stored; later automatic reconnects do not run it
   * again. Errors are logged and the listener is not called.
   */
  private void connectMqttClient(OnConnectedListener listener) {
    try {
      // While a connect is still under way isConnected stays false, so each further request is
      // chained and connect is called again.
      if (!mMqttClient.isConnected()) {
        OnConnectedListener waiting = mPendingListener;
        // Example: request A is waiting when B arrives, so the pending chain becomes one listener
        // that runs A and then B. If connect throws below, the chain stays pending and the next
        // request extends it.
        mPendingListener = waiting == null ? listener : () -> { waiting.onConnected(); listener.onConnected(); };
        IMqttToken mqttToken = mMqttClient.connect(mMqttConnectOptions);
        mqttToken.setActionCallback(this.createMqttConnectCallback());
        // This replaces any earlier completion callback on the client; connectComplete runs
        // whatever chain mPendingListener holds at that moment.
        mMqttClient.setCallback(this.createMqttConnectCompleteCallback(mPendingListener));

      } else {
        listener.onConnected();
      }
    } catch (MqttException e) {
      Timber.tag("MQTT").d("mMqttClient connect known error.");
      FirebaseCrashlytics.getInstance().recordException(new MqttServiceException("mMqttClient connect known error.", e));

    } catch (Throwable e) {
      Timber.tag("MQTT").d("mMqttClient connect unknown error.");
      FirebaseCrashlytics.getInstance().recordException(new MqttServiceException("mMqttClient connect unknown error.", e));
    }
  }

  /**
   * Tries a graceful disconnect and falls back to a forced one; whatever happens, it records the
   * disconnected state and stops the service, removing its foreground notification.
   */
  public void disconnectMqttClient() {
    try {
      mMqttClient.disconnect();

    } catch (Throwable ex) {
      // Verificar se todos são tratados ou verificar o retorno para saber se foi ou não "tratado".
      Timber.tag("MQTT").d(ex, "mMqttClient disconnect error. Forcing disconnect...");

      try {
        // Verificar se todos são tratados ou verificar o retorno para saber se foi ou não "tratado".
        mMqttClient.disconnectForcibly();

      } catch (Throwable ex1) {
        Timber.tag("MQTT").e(ex1, "mMqttClient disconnectForcibly error.");
        FirebaseCrashlytics.getInstance().recordException(new MqttServiceException("mMqttClient disconnectForcibly error.", ex1));
      }
    } finally {
      // Inside finally, so the preference is set false even when both disconnect attempts throw.
      mSharedPreferences.edit().putBoolean("mqtt-client-connected", false).apply();
      super.stopSelf();
      super.stopForeground(true);
    }
  }

  /**
   * Returns true once the client accepts the message; delivery is asynchronous, so true does not
   * mean the broker received it. A qos outside 0 to 2 makes setQos throw, which is caught and
   * returns false.
   */
  public boolean publish(@NonNull String topic, @NonNull String value, boolean retained, int qos) {
    try {
      MqttMessage message = new MqttMessage();
      message.setRetained(retained);
      message.setQos(qos);
      // getBytes uses the platform default charset, which is UTF-8 on Android.
      message.setPayload(value.getBytes());
      mMqttClient.publish(topic, message);
      return true;

    } catch (Throwable ex) {
      Timber.tag("MQTT").e(ex, "mMqttClient publish error.");
      FirebaseCrashlytics.getInstance().recordException(new MqttServiceException("mMqttClient publish error.", ex));
      return false;
    }

  }

  /**
   * Subscribes at QoS 0. True only means the client took the request; the topic joins
   * mSubscribedTopics when the broker acknowledges it.
   */
  public boolean subscribe(String topic) {
    try {
      MqttConnectCallback subscribeCallback = createUnSubscribeCallback(topic, true);
      mMqttClient.subscribe(topic, 0, null, subscribeCallback);
      return true;

    } catch (Throwable ex) {
      Timber.tag("MQTT").e(ex, "mMqttClient subscribe error.");
      FirebaseCrashlytics.getInstance().recordException(new MqttServiceException("mMqttClient subscribe error.", ex));
      return false;
    }
  }

  /**
   * The topic leaves mSubscribedTopics only on an acknowledged unsubscribe, so a failed one is
   * still replayed on reconnect.
   */
  public boolean unsubscribe(String topic) {
    try {
      MqttConnectCallback unsubscribeCallback = createUnSubscribeCallback(topic, false);
      mMqttClient.unsubscribe(topic, null, unsubscribeCallback);
      return true;

    } catch (Throwable ex) {
      Timber.tag("MQTT").e(ex, "mMqttClient unsubscribe error.");
      FirebaseCrashlytics.getInstance().recordException(new MqttServiceException("mMqttClient unsubscribe error.", ex));
      return false;
    }
  }

  @NonNull
  private MqttConnectCompleteCallback createMqttConnectCompleteCallback(OnConnectedListener listener) {
    return new MqttConnectCompleteCallback(this.getApplicationContext(), mGson, mSharedPreferences) {
      @Override
      public void connectComplete(boolean reconnect, String serverURI) {
        // Paho passes reconnect as true for automatic reconnects, so recorded topics are
        // subscribed again on that path only.
        if (reconnect) {
          Timber.tag("MQTT").d("mMqttClient reconnected to %s.", serverURI);
          resubscribeOnTopics();
        } else {
          Timber.tag("MQTT").d("mMqttClient connected to %s.", serverURI);
        }

        MqttService.this.mSharedPreferences.edit().putBoolean("mqtt-client-connected", true).apply();
        // The chain is taken and cleared before it runs, so it runs once and later reconnects find
        // nothing pending.
        OnConnectedListener pending = mPendingListener;
        mPendingListener = null;
        if (pending != null) {
          pending.onConnected();
        }
      }

      @Override
      public void connectionLost(Throwable cause) {
        Timber.tag("MQTT").d(cause, "Connection lost to: %s", ApiConfig.mqttUri("tcp://mqtt.broker.example:1883"));
        // Only the flag changes here; resubscription waits for a later connectComplete with
        // reconnect set to true.
        MqttService.this.mSharedPreferences.edit().putBoolean("mqtt-client-connected", false).apply();
      }
    };
  }

  private MqttConnectCallback createMqttConnectCallback() {
    return new MqttConnectCallback() {
      @Override
      public void onSuccess(IMqttToken token) {
        // The disconnected-buffer options are applied only after a connect succeeds.
        mMqttClient.setBufferOpts(mDisconnectedBufferOptions);
      }
    };
  }

  /**
   * Shared by subscribe and unsubscribe: the flag chooses whether an acknowledgement adds or
   * removes the topic, and only onSuccess touches the set.
   */
  private MqttConnectCallback createUnSubscribeCallback(String topic, boolean subscribe) {
    return new MqttConnectCallback() {
      @Override
      public void onSuccess(IMqttToken token) {
        if (subscribe) {
          mSubscribedTopics.add(topic);
        } else {
          mSubscribedTopics.remove(topic);
        }
      }
    };
  }

  private void resubscribeOnTopics() {
    // Each call goes through subscribe at QoS 0, and its acknowledgement adds the topic again,
    // which the set keeps once.
    for (String topic : mSubscribedTopics) {
      subscribe(topic);
    }
  }

  /**
   * Builds an intent for startService; onStartCommand reads the action and extras set here.
   */
  public static Intent createSubscribeIntent(Context context, String topic) {
    Intent intent = new Intent(context, MqttService.class);
    intent.setAction(Actions.SUBSCRIBE);
    intent.putExtra(Extras.TOPIC, topic);
    return intent;
  }

  /**
   * Same as the two-argument form, plus a QOS extra.
   */
  public static Intent createSubscribeIntent(Context context, String topic, int qos) {
    Intent intent = new Intent(context, MqttService.class);
    intent.setAction(Actions.SUBSCRIBE);
    intent.putExtra(Extras.TOPIC, topic);
    intent.putExtra(Extras.QOS, qos);
    return intent;
  }

  public static Intent createUnsubscribeIntent(Context context, String topic) {
    Intent intent = new Intent(context, MqttService.class);
    intent.setAction(Actions.UNSUBSCRIBE);
    intent.putExtra(Extras.TOPIC, topic);
    return intent;
  }

  public static Intent createPublishIntent(Context context, String topic, String payload) {
    // Defaults: not retained, QoS 0.
    return createPublishIntent(context, topic, payload, false, 0);
  }

  public static Intent createPublishIntent(Context context, String topic, String payload, boolean retained, int qos) {
    Intent intent = new Intent(context, MqttService.class);
    intent.setAction(Actions.PUBLISH);
    intent.putExtra(Extras.TOPIC, topic);
    intent.putExtra(Extras.PAYLOAD, payload);
    intent.putExtra(Extras.RETAINED, retained);
    intent.putExtra(Extras.QOS, qos);
    return intent;
  }

  /**
   * Private, so code outside this class cannot name these actions and must use the create*Intent
   * factories.
   */
  private static class Actions {
    private static final String SUBSCRIBE = "MqttService.Actions.SUBSCRIBE";
    private static final String UNSUBSCRIBE = "MqttService.Actions.UNSUBSCRIBE";
    private static final String PUBLISH = "MqttService.Actions.PUBLISH";

  }

  private static class Extras {
    private static final String TOPIC = "MqttService.Extras.TOPIC";
    private static final String PAYLOAD = "MqttService.Extras.PAYLOAD";
    private static final String QOS = "MqttService.Extras.QOS";
    private static final String RETAINED = "MqttService.Extras.RETAINED";
  }

  private interface OnConnectedListener {
    void onConnected();
  }

  /**
   * Wraps failures with a fixed message so Crashlytics records them with the cause attached.
   */
  private static class MqttServiceException extends RuntimeException {

    private MqttServiceException(String message, Throwable cause) {
      super(message, cause);
    }
  }
}
