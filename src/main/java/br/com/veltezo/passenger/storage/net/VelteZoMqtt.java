/*
 * Turns app actions into MQTT subscribe, unsubscribe and publish requests and hands each one to
 * MqttService as an Intent started through the injected Context. Each public method first checks
 * the context. If it is null, the method logs to Timber and Crashlytics and does nothing, and the
 * publish methods that return a value return false. Payloads are serialized to JSON with Gson, and
 * ELK monitor messages are stamped with the stored passenger id and the device before sending. The
 * nested Topics class builds every topic string, and its no-argument variants return "+" wildcard
 * filters instead of a single id.
 */
package br.com.veltezo.passenger.storage.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import br.com.veltezo.passenger.background.service.MqttService;
import br.com.veltezo.passenger.domain.message.Message;
import br.com.veltezo.passenger.domain.mqtt.ElkMonitor;
import br.com.veltezo.passenger.domain.mqtt.ElkMonitorEvent;
import br.com.veltezo.passenger.domain.mqtt.ElkMonitorHttp;
import br.com.veltezo.passenger.domain.mqtt.NotificationMqtt;
import br.com.veltezo.passenger.presentation.helper.AppHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Holds no state beyond its four injected collaborators, and callers never learn whether the MQTT
 * operation succeeded, because startService only queues the Intent.
 */
public class VelteZoMqtt {
	private final static String TAG = "VelteZoMqtt";

	private Context mContext;
	private SharedPreferences mSharedPreferences;
	private Gson mGson;
	private AppHelper mAppHelper;

	@Inject
	public VelteZoMqtt(Context context, SharedPreferences sharedPreferences, Gson gson, AppHelper appHelper) {
		this.mContext = context;
		this.mSharedPreferences = sharedPreferences;
		this.mGson = gson;
		this.mAppHelper = appHelper;
	}

	// USER EVENTS TOPICS ------------------------------------------------------------------------------------------

	public void eventsUserSubscribe(Long passengerId) {
		// The null check is repeated in every method because the context arrives once through the
		// constructor and is not replaced.
		if (this.mContext != null) {
			// A null or zero id means there is no user to subscribe for
			if (passengerId != null && !passengerId.equals(0L)) {
				String topic = Topics.getEventsUser(passengerId);
				try {
					// startService can throw IllegalStateException when the app may not start
					// services from the background; here the error is only logged, so the
					// subscription is skipped without telling the caller.
					this.mContext.startService(MqttService.createSubscribeIntent(this.mContext, topic));
				} catch (IllegalStateException e) {
					Log.e(TAG, "Exception occurred while App Background Service Limitation: " + e);
				}
			} else {
				logMissingDriverId();
			}
		} else {
			logContextLossError();
		}
	}

	public void eventsUserUnsubscribe(Long passengerId) {

		if (this.mContext != null) {
			String topic = Topics.getEventsUser(passengerId);
			this.mContext.startService(MqttService.createUnsubscribeIntent(this.mContext, topic));
		} else {
			logContextLossError();
		}
	}

	// ELK METRICS TOPICS ------------------------------------------------------------------------------------------

	public long getPassengerId() {
		// Returns 0 when no passenger id is stored, so ELK messages then carry passengerId 0.
		return this.mSharedPreferences.getLong("passenger-id", 0);
	}

	public boolean isConnected() {
		// Reads a flag from preferences rather than asking the client, and gives false when the
		// key was never written.
		return mSharedPreferences.getBoolean("mqtt-client-connected", false);
	}


	public void elkMonitorActionPublish(ElkMonitorEvent event) {
		this.elkMonitorPublish(Topics.getMonitorAction(), event);
	}

	public void elkMonitorHttpPublish(ElkMonitorHttp event) {
		this.elkMonitorPublish(Topics.getMonitorHttp(), event);
	}

	public void elkMonitorNavPublish(ElkMonitorEvent event) {
		this.elkMonitorPublish(Topics.getMonitorNav(), event);
	}

	private void elkMonitorPublish(String topic, ElkMonitor message) {
		if (this.mContext != null) {
			// Changes the caller's object: passengerId and the "device" entry of extras are
			// overwritten on every publish, so an event sent twice carries the values current at
			// each send. It needs extras to be non-null.
			message.passengerId = this.getPassengerId();
			message.extras.put("device", this.mAppHelper.getDevice());
			// Serialization happens after stamping, so the JSON includes the passenger id and the
			// device.
			String messageJson = mGson.toJson(message);
			Timber.tag("MQTT").d(messageJson);
			try {
				// Any exception from starting the service, not only IllegalStateException, is
				// recorded to Crashlytics as non-fatal and swallowed.
				mContext.startService(MqttService.createPublishIntent(mContext, topic, messageJson));
			} catch (Exception e) {
				FirebaseCrashlytics.getInstance().recordException(e);
			}
		} else {
			logContextLossError();
		}
	}

	// DRIVER LOCATION TOPICS --------------------------------------------------------------------------------------
	// driver/{id}

	public void driverLocationSubscribe(Long driverId) {

		if (this.mContext != null) {

			// START SUBS MQTT DRIVER LOCATION  ---------------------------------------------------------------------------------------------------
			String driverLocationTopic = Topics.getDriverLocation(driverId);
			// Passes QoS 1 explicitly, while the other subscriptions use the two-argument
			// overload.
			this.mContext.startService(MqttService.createSubscribeIntent(this.mContext, driverLocationTopic, 1));
		} else {
			logContextLossError();
		}
	}

	public void driverLocationUnsubscribe(Long driverId) {

		if (this.mContext != null) {
			String topic = Topics.getDriverLocation(driverId);
			try {
				this.mContext.startService(MqttService.createUnsubscribeIntent(this.mContext, topic));
			} catch (IllegalStateException e) {
				Log.e(TAG, "Exception occurred while App Background Service Limitation: " + e);
			}
		} else {
			logContextLossError();
		}
	}

	/**
	 * Unsubscribes from the wildcard filter "driver/+", not from one driver's topic.
	 */
	public void driverLocationUnsubscribe() {

		if (this.mContext != null) {
			String topic = Topics.getDriverLocation();
			this.mContext.startService(MqttService.createUnsubscribeIntent(this.mContext, topic));
		} else {
			logContextLossError();
		}
	}

	// RIDE ROUTE TOPICS -------------------------------------------------------------------------------------------

	public void rideRoutingSubscribe(Long rideId) {

		if (this.mContext != null) {
			// rideId 7 gives "ride/7/routing".
			String topic = Topics.getRideRouting(rideId);
			this.mContext.startService(MqttService.createSubscribeIntent(this.mContext, topic));
		} else {
			logContextLossError();
		}
	}

	public void rideRoutingUnsubscribe(Long rideId) {

		if (this.mContext != null) {
			String topic = Topics.getRideRouting(rideId);
			this.mContext.startService(MqttService.createUnsubscribeIntent(this.mContext, topic));
		} else {
			logContextLossError();
		}
	}

	public void rideRoutingUnsubscribe() {

		if (this.mContext != null) {
			String topic = Topics.getRideRouting();
			this.mContext.startService(MqttService.createUnsubscribeIntent(this.mContext, topic));
		} else {
			logContextLossError();
		}
	}

	// RIDE CHAT PASSENGER TOPICS --------------------------------------------------------------------------------------------

	public void rideRoomPassengerSubscribe(Long rideId) {

		if (this.mContext != null) {
			String topic = Topics.getRideRoomPassenger(rideId);
			this.mContext.startService(MqttService.createSubscribeIntent(this.mContext, topic));
		} else {
			logContextLossError();
		}
	}

	public void rideRoomPassengerUnsubscribe(Long rideId) {

		if (this.mContext != null) {
			String topic = Topics.getRideRoomPassenger(rideId);
			this.mContext.startService(MqttService.createUnsubscribeIntent(this.mContext, topic));
		} else {
			logContextLossError();
		}
	}

	public void rideRoomPassengerUnsubscribe() {

		if (this.mContext != null) {
			String topic = Topics.getRideRoomPassenger();
			this.mContext.startService(MqttService.createUnsubscribeIntent(this.mContext, topic));
		} else {
			logContextLossError();
		}
	}

	// RIDE CHAT DRIVER TOPICS ------------------------------------------------------------------------------------------

	public boolean rideRoomDriverPublish(Message message) {

		if (this.mContext != null) {
			// The topic comes from the message's own rideId, so the message must have it set
			// before this call.
			String topic = Topics.getRideRoomDriver(message.rideId);
			String messageJson = this.mGson.toJson(message);
			this.mContext.startService(MqttService.createPublishIntent(this.mContext, topic, messageJson, true, 1));
			// True means only that the Intent was started, not that the broker received the
			// message.
			return true;
		} else {
			logContextLossError();
			return false;
		}
	}

	// ------------------------------------------------------------------------------------------------------------------

	/**
	 * Log error on Crashlytics.
	 */
	private void logContextLossError() {
		// Crashlytics log() adds a breadcrumb rather than a report, so this text appears only when
		// attached to a later crash or non-fatal report.
		String error = "mContext null on VelteZoMqtt instance.";
		Timber.tag("MQTT").d(error);
		FirebaseCrashlytics.getInstance().log(error);
	}

	/**
	 * Log error on Crashlytics.
	 */
	private void logMissingDriverId() {
		// Reached when eventsUserSubscribe gets a null or 0 id.
		String error = "driverId is null or ZERO on VelteZoMqtt subscription to events/user/{id} topic.";
		Timber.tag("MQTT").d(error);
		FirebaseCrashlytics.getInstance().log(error);
	}

	// PUSH NOTIFICATION --------------------------------------------------------------------------------------
	// TOPIC: monitor/push

	public boolean pushNotificationPublish(NotificationMqtt notificationMqtt) {
		if (this.mContext != null) {
			String topic = Topics.getPushNotification();
			String messageJson = this.mGson.toJson(notificationMqtt);
			// Uses different flag and QoS arguments from the chat publish above.
			this.mContext.startService(MqttService.createPublishIntent(this.mContext, topic, messageJson, false, 0));
			return true;
		} else {
			logContextLossError();
			return false;
		}
	}

	// TOPICS DEFINITIONS -------------------------------------------------------------------------------------------------------------------

	public static class Topics {
		// monitor/* (ELK)
		static String getMonitorAction() {
			// The monitor topics are fixed strings with no id, and the passenger is identified
			// inside the payload instead.
			return "monitor/action";
		}

		static String getMonitorHttp() {
			return "monitor/http";
		}

		static String getMonitorNav() {
			return "monitor/nav";
		}

		// driver/{id}

		static String getDriverLocation(Long driverId) {
			// driverId 42 gives "driver/42". %d uses ASCII digits here, and null
			// gives "driver/null".
			return String.format(Locale.US, "driver/%d", driverId);
		}

		static String getDriverLocation() {
			// In MQTT filters, "+" matches exactly one level, such as "42" in "driver/42".
			return "driver/+";
		}

		// ride/{rideId}/routing
		static String getRideRouting(Long rideId) {
			// Locale.US keeps the digits ASCII whatever the device locale is. For example, 7 gives
			// "ride/7/routing".
			return String.format(Locale.US, "ride/%d/routing", rideId);
		}

		static String getRideRouting() {
			return "ride/+/routing";
		}

		// ride/{rideId}/room/passenger
		static String getRideRoomPassenger(Long rideId) {
			// rideId 7 gives "ride/7/room/passenger". The passenger subscribes to this topic, and
			// outgoing chat goes to the sibling ".../room/driver" topic.
			return String.format(Locale.US, "ride/%d/room/passenger", rideId);
		}

		static String getRideRoomPassenger() {
			return "ride/+/room/passenger";
		}

		// ride/{rideId}/room/driver
		static String getRideRoomDriver(Long rideId) {
			// rideId 7 gives "ride/7/room/driver".
			return String.format(Locale.US, "ride/%d/room/driver", rideId);
		}

		// monitor/push
		static String getPushNotification() {
			// The format has no arguments, so it returns "monitor/push" unchanged.
			return String.format("monitor/push");
		}

		// events/user/{id}
		static String getEventsUser(Long userId) {
			// %s formats the Long with toString, so the locale has no effect. 42 gives
			// "events/user/42", and null gives "events/user/null". eventsUserSubscribe screens out
			// null and 0 before calling this.
			return String.format(Locale.getDefault(), "events/user/%s", userId);
		}

	}
}
