package br.com.veltezo.passenger.domain.ride;

import org.parceler.Parcel;

/**
 * A point of a directions answer (Route.waypoint). Not the maps LatLng: both values are boxed and
 * may be missing.
 */
@Parcel
public class LatLng {

    public Double latitude;

    public Double longitude;
}
