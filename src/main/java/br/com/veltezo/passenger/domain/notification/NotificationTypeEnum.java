/*
 * Notification kinds; Notification stores one in type as its name string.
 */
package br.com.veltezo.passenger.domain.notification;

public enum NotificationTypeEnum {
    NOTIFICATION_CENTER, ATM_CHAT, SCHEDULER_CHAT_MESSAGE_TO_PASSENGER
}
