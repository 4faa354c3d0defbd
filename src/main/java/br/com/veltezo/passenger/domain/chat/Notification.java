package br.com.veltezo.passenger.domain.chat;

/**
 * Body of the chat notification calls: the ride and the message text. Not the notification-centre
 * entity domain.notification.Notification.
 */
public class Notification {

    private Long rideId;

    private String message;

    public Notification(Long rideId, String message) {
        this.rideId = rideId;
        this.message = message;
    }
}
