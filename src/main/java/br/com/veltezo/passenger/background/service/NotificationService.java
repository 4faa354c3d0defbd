/*
 * Acts as OneSignal's handler for notifications received on the device: each call creates a new
 * NotificationBusiness, has the app's component inject its fields, and passes the event and
 * context to it, so all handling logic lives in NotificationBusiness.
 */
package br.com.veltezo.passenger.background.service;

import android.content.Context;
import android.content.SharedPreferences;

import br.com.veltezo.passenger.App;
import br.com.veltezo.passenger.domain.DaoSession;
import br.com.veltezo.passenger.presentation.helper.AppHelper;
import br.com.veltezo.passenger.presentation.helper.DbHelper;
import br.com.veltezo.passenger.storage.net.VelteZoMqtt;

import com.google.gson.Gson;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

import javax.inject.Inject;

public class NotificationService implements OneSignal.OSRemoteNotificationReceivedHandler {

  @Inject
  protected Gson mGson;

  @Inject
  protected DbHelper mDbHelper;

  @Inject
  protected AppHelper mAppHelper;

  @Inject
  protected SharedPreferences mSharedPreferences;

  @Inject
  protected VelteZoMqtt mMqtt;

  @Inject
  protected DaoSession mDaoSession;

  @Override
  public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent osNotificationReceivedEvent) {
    // A new instance per notification; the cast that follows requires the context OneSignal passes
    // to be the App, or a ClassCastException is thrown before any handling.
    NotificationBusiness notificationBusiness = new NotificationBusiness();
    ((App)context).getDaggerComponent().inject(notificationBusiness);
    notificationBusiness.remoteNotificationReceived(osNotificationReceivedEvent, context);
  }
}
