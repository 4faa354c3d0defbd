/*
 * Holds a place as a mutable bean that Parceler copies through its getters and setters. The
 * constructors fill any subset of the three fields and leave the rest null.
 */
package br.com.veltezo.passenger.domain.location;

import br.com.veltezo.passenger.domain.gson.Exclude;

import com.google.android.gms.maps.model.LatLng;

import org.parceler.Parcel;

/**
 * A place: its address text and coordinates. The id only keys the LOCATION table, which keeps the
 * last known location.
 */
@Parcel(Parcel.Serialization.BEAN)
public class Location {

    @Exclude
    private Long id;

    private String description;

    private LatLng coordinates;

    public Location() {
    }

    public Location(LatLng coordinates) {
        this.coordinates = coordinates;
    }

    public Location(String description, LatLng coordinates) {
        this.description = description;
        this.coordinates = coordinates;
    }

    public Location(Long id, String description, LatLng coordinates) {
        this.id = id;
        this.description = description;
        this.coordinates = coordinates;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public LatLng getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(LatLng coordinates) {
        this.coordinates = coordinates;
    }
}
