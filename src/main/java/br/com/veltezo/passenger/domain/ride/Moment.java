package br.com.veltezo.passenger.domain.ride;

/**
 * Stage of an accepted ride, stored by name (MomentConverter).
 */
public enum Moment {
    PICKUP,
    PICKUP_ARRIVAL,
    WITH_PASSENGER,
    FEEDBACK
}
