/*
 * Holds a distance as a nullable whole number of meters in a public field.
 */
package br.com.veltezo.passenger.domain.ride;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class Distance {

    public Integer meters;

    @ParcelConstructor
    public Distance(Integer meters) {
        this.meters = meters;
    }
}
