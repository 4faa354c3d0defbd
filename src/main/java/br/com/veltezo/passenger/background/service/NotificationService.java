package br.com.veltezo.passenger.background.service;

import android.content.Context;

import br.com.veltezo.passenger.App;

import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

/**
 * OneSignal handler. Each notification gets a new NotificationBusiness, injected from the App
 * component.
 */
public class NotificationService implements OneSignal.OSRemoteNotificationReceivedHandler {

  @Override
  public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent osNotificationReceivedEvent) {
    NotificationBusiness notificationBusiness = new NotificationBusiness();
    ((App)context).getDaggerComponent().inject(notificationBusiness);
    notificationBusiness.remoteNotificationReceived(osNotificationReceivedEvent, context);
  }
}
