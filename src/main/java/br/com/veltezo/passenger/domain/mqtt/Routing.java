package br.com.veltezo.passenger.domain.mqtt;

import org.parceler.Parcel;

/**
 * Parceler's default field mode reads the public fields directly.
 */
@Parcel
public class Routing {

    public String polyline;
    /**
     * Boxed, so an unknown duration stays null and survives parcelling as null.
     */
    public Integer duration;
}
