/*
 * Holds a scheduled ride's date and time as plain strings.
 */
package br.com.veltezo.passenger.domain.ride;

import org.parceler.Parcel;

@Parcel
public class Scheduling {
    public String schedulingDate;
    public String schedulingTime;
}
