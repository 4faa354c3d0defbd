/*
 * Two kinds of notified chat message: plain text or an audio recording.
 */
package br.com.veltezo.passenger.domain.chat;

public enum NotificationMessageTypeEnum {
    TEXT,
    AUDIO
}
