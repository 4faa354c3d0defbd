/*
 * Handles a OneSignal notification when it arrives on the device. The notification's additional
 * data is parsed as JSON, and it is handled only when its "type" is listed in InterceptedTypeEnum
 * and a passenger id is stored. Central notifications are saved and shown according to the news
 * and promotion preferences; the three chat types show a chat notification or store an ATM chat,
 * each telling OneSignal to display nothing; other intercepted types start RideObserverService for
 * the ride. The fields must be injected before use, as NotificationService does.
 */
package br.com.veltezo.passenger.background.service;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import br.com.veltezo.passenger.broadcast.NotificationBroadcast;
import br.com.veltezo.passenger.domain.DaoSession;
import br.com.veltezo.passenger.domain.access.User;
import br.com.veltezo.passenger.domain.notification.InterceptedTypeEnum;
import br.com.veltezo.passenger.domain.notification.Notification;
import br.com.veltezo.passenger.domain.notification.NotificationTypeEnum;
import br.com.veltezo.passenger.domain.onesignal.NotificationData;
import br.com.veltezo.passenger.domain.onesignal.NotificationDataScheduler;
import br.com.veltezo.passenger.domain.ride.Ride;
import br.com.veltezo.passenger.presentation.helper.AppHelper;
import br.com.veltezo.passenger.presentation.helper.DbHelper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.onesignal.OSNotificationReceivedEvent;

import io.reactivex.Observable;

import javax.inject.Inject;

public class NotificationBusiness {

  @Inject
  protected Gson mGson;

  @Inject
  protected DbHelper mDbHelper;

  @Inject
  protected AppHelper mAppHelper;

  @Inject
  protected SharedPreferences mSharedPreferences;

  @Inject
  protected DaoSession mDaoSession;

  public void remoteNotificationReceived(OSNotificationReceivedEvent event, Context context) {
    // Notifications without additional data carry nothing to handle.
    if (event.getNotification().getAdditionalData() == null) {
      return;
    }

    // getAdditionalData is a JSONObject, so its text parses to a JSON object; the cast below
    // relies on that, and an empty object {} ends handling.
    JsonElement jsonElement = new JsonParser().parse(event.getNotification().getAdditionalData().toString());

    if (jsonElement == null || ((JsonObject) jsonElement).size() <= 0) {
      return;
    }

    JsonObject jsonObject = (JsonObject) jsonElement;
    // Payloads without "type" carry nothing to handle.
    if (!jsonObject.has("type") || jsonObject.get("type").isJsonNull()) {
      return;
    }
    // A non-string primitive is converted, so 3 becomes "3"; an object here makes getAsString
    // throw.
    String type = jsonObject.get("type").getAsString();

    NotificationData data = null;
    Notification notification = null;
    try {
      // Resetting data on failure keeps the rule that data != null means notification was parsed
      // too, which the branches rely on.
      data = mGson.fromJson(jsonElement, NotificationData.class);
      notification = mGson.fromJson(jsonElement, Notification.class);
    } catch (JsonSyntaxException ignore) {
      data = null;
    }

    // greenDAO's unique returns null when no user row exists and throws when there are several;
    // user is used only in the ATM chat branch.
    User user = mDaoSession.getUserDao().queryBuilder().unique();

    // blockingGet runs the type check synchronously; with no stored passenger id nothing is
    // handled and event.complete is not called.
    if (Observable.fromArray(InterceptedTypeEnum.getNames()).any(s -> type.equals(s)).blockingGet()
      &&  mSharedPreferences.contains("passenger-id"))
    {
      if (data != null && InterceptedTypeEnum.NOTIFICATION_CENTRAL.toString().equals(type)) {
        // Here and in the chat branches the app shows (or holds back) its own notification, so
        // OneSignal is told to show none.
        event.complete(null);
        notification.setEmptyFields();

        mDbHelper.insertNotification(notification);

        // Both preferences default to true, so with neither set every central notification is
        // shown. Example: a promotion code is present and promotions are switched off, so the
        // notification is saved but neither shown nor broadcast.
        boolean isPromotion = notification.getPromotionCode() != null;
        boolean receiveNewsNotification = mSharedPreferences.getBoolean("notifications-receive-news", true);
        boolean receivePromotionNotification = mSharedPreferences.getBoolean("notifications-receive-promotions", true);

        if ((!isPromotion && receiveNewsNotification) || (isPromotion && receivePromotionNotification)) {
          mAppHelper.showNotification(notification);
          LocalBroadcastManager.getInstance(context).sendBroadcast(NotificationBroadcast.getIntent(notification));
        }
      } else if (InterceptedTypeEnum.CHAT_MESSAGE_TO_PASSENGER.toString().equals(type)) {
        event.complete(null);
        if (AppHelper.isEnabledPushChat() && data != null) {
          mAppHelper.showNotification(notification);
        }
      } else if (InterceptedTypeEnum.SCHEDULER_CHAT_MESSAGE_TO_PASSENGER.toString().equals(type)) {
        event.complete(null);
        if (AppHelper.isEnabledPushChat()) {
          // Parsed again here because this branch runs even when data is null; the schedule comes
          // from this view.
          NotificationDataScheduler scheduler =
            mGson.fromJson(jsonElement, NotificationDataScheduler.class);
          Notification schedulerNotification =
            mGson.fromJson(jsonElement, Notification.class);
          // Type, title and body are overwritten from the OneSignal notification before it is
          // shown.
          schedulerNotification.setType(NotificationTypeEnum.SCHEDULER_CHAT_MESSAGE_TO_PASSENGER.toString());
          schedulerNotification.setTitle(event.getNotification().getTitle());
          schedulerNotification.setMessage(event.getNotification().getBody());
          if (scheduler != null) {
            mAppHelper.showChatNotification(schedulerNotification, scheduler.schedule);
          }
        }
      } else if (InterceptedTypeEnum.ATM_CHAT_MESSAGE_TO_PASSENGER.toString().equals(type)) {
        event.complete(null);
        if (data != null) {
          // Requires data.ride with a driver, and a stored user row.
          Ride ride = data.ride;
          // The chat is stored even when push chat is disabled; only its display depends on
          // isEnabledPushChat.
          mAppHelper.setAtmChatToLocalDatabase(mDaoSession,
            ride.getDriver().id,
            ride.getId(),
            user.getId(),
            ride.getDriver().firstName,
            ride.getDriver().lastName,
            ride.getDriver().photo,
            ride.getDriver().rating,
            ride.getDriver().carBrand,
            ride.getDriver().carModel,
            ride.getDriver().carColor,
            ride.getDriver().licensePlate);

          notification.setType(NotificationTypeEnum.ATM_CHAT.toString());
          notification.setTitle(event.getNotification().getTitle());
          notification.setMessage(event.getNotification().getBody());

          if (AppHelper.isEnabledPushChat()) {
            mAppHelper.showChatNotification(notification, ride);
          }
        }
      } else if (data != null) {
        // The remaining intercepted types start RideObserverService for data.ride; event.complete
        // is not called on this path.
        context.getApplicationContext().startService(RideObserverService.createStartIntent(context, data.ride, false));
      }
    }
  }
}
