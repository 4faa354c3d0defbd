package br.com.veltezo.passenger.domain.notification;

import java.util.Arrays;

/**
 * Push types the app handles itself; they are compared by name with the payload's type. The ride types carry the
 * ride as payload and go to RideObserverService.
 */
public enum InterceptedTypeEnum {
    NOTIFICATION_CENTRAL, CHAT_MESSAGE_TO_PASSENGER, SCHEDULER_CHAT_MESSAGE_TO_PASSENGER, ATM_CHAT_MESSAGE_TO_PASSENGER,
    RIDE_ACCEPTED, RIDE_DRIVER_ARRIVED, RIDE_STARTED, RIDE_FINISHED, RIDE_CANCELLED, RIDE_WITHOUT_DRIVER;

    public static String[] getNames() {
        return Arrays.stream(values()).map(Enum::name).toArray(String[]::new);
    }
}
