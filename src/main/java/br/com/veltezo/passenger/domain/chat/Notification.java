package br.com.veltezo.passenger.domain.chat;

/**
 * Body of the chat notification calls: the ride (or, for a scheduled ride's chat, the schedule) and
 * the message text. Not the notification-centre entity domain.notification.Notification.
 */
public class Notification {

    private Long rideId;

    private String schedulerId;

    private String message;

    public Notification(Long rideId, String message) {
        this.rideId = rideId;
        this.message = message;
    }

    public Notification(String schedulerId, String message) {
        this.schedulerId = schedulerId;
        this.message = message;
    }
}
