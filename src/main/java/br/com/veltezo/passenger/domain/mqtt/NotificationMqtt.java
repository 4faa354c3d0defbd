package br.com.veltezo.passenger.domain.mqtt;

/**
 * Payload of the monitor/push topic (VelteZoMqtt.pushNotificationPublish).
 */
public class NotificationMqtt {
}
