package br.com.veltezo.passenger.domain.events;

import java.io.Serializable;

/**
 * Travels as a Serializable extra of UserEventBroadcast.
 */
public class UserEvent implements Serializable {
}
