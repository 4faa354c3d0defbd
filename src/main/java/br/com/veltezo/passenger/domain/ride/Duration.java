/*
 * Holds a time span as a nullable whole number of seconds in a public field.
 */
package br.com.veltezo.passenger.domain.ride;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class Duration {

    public Integer seconds;

    @ParcelConstructor
    public Duration(Integer seconds) {
        this.seconds = seconds;
    }
}
