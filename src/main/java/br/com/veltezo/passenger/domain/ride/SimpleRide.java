package br.com.veltezo.passenger.domain.ride;

import org.parceler.Parcel;

/**
 * A ride request of the serverless flow. uid identifies the request until a ride exists; status
 * stays null while it waits for a driver.
 */
@Parcel
public class SimpleRide {

    private String uid;

    private Status status;

    private Ride ride;

    public static SimpleRide fromRide(Ride ride) {
        SimpleRide simpleRide = new SimpleRide();
        simpleRide.ride = ride;
        return simpleRide;
    }

    public String getUid() {
        return uid;
    }

    public Status getStatus() {
        return status;
    }

    public Ride getRide() {
        return ride;
    }

    public void setRide(Ride ride) {
        this.ride = ride;
    }
}
