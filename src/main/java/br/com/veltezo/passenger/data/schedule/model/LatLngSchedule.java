/*
 * A coordinate pair written to JSON as latitude and longitude. The constructor is the only code
 * that sets them.
 */
package br.com.veltezo.passenger.data.schedule.model;

import com.google.gson.annotations.SerializedName;

/**
 * A point of a schedule request.
 */
public class LatLngSchedule {

    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    public LatLngSchedule(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
