/*
 * Holds three nullable amounts for a ride type: driver, taxi and profit.
 */
package br.com.veltezo.passenger.domain.ride;

import org.parceler.Parcel;

@Parcel
public class Value {
    public Double driver;
    public Double taxi;
    public Double profit;
}
